/*
 * Retrofit interface for the purchase-contract server routes: each method posts its map as
 * form-encoded fields to an index.php route and returns an RxJava Observable of the
 * HttpResult-wrapped bean.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.CodeTableInfo;
import com.ralmedor.ralmedor.bean.ContractDetailInfo;
import com.ralmedor.ralmedor.bean.ContractListInfo;
import com.ralmedor.ralmedor.bean.SortInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PurchaseService {

    /**
     * The params map becomes the form body, one field per entry.
     */
    @FormUrlEncoded
    @POST("index.php?r=contract/index")
    Observable<HttpResult<ContractListInfo>> getPurchaseContractList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?r=get-base-info/get-contract-sortord")
    Observable<HttpResult<SortInfo>> getPurchaseSort(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?r=contract/contract-detail")
    Observable<HttpResult<ContractDetailInfo>> getPurchaseContractDetail(@FieldMap Map<String, String> params);

    /**
     * This route string matches the permission key that the detail activity checks before it
     * creates the code-table fragment.
     */
    @FormUrlEncoded
    @POST("index.php?r=contract/contract-package")
    Observable<HttpResult<CodeTableInfo>> getCodeTable(@FieldMap Map<String, String> params);
}
