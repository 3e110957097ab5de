/*
 * Declares the Retrofit endpoints for customer data: each method POSTs the caller's map as
 * form-encoded fields to an index.php route and returns an RxJava Observable of the server body
 * wrapped in HttpResult. Nothing is sent until the Observable is subscribed, and callers choose
 * the threads.
 */
package com.ralmedor.ralmedor.funcmodule.customers;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.CustomerDetailInfo;
import com.ralmedor.ralmedor.bean.CustomerListInfo;
import com.ralmedor.ralmedor.bean.CustomerOrderListInfo;
import com.ralmedor.ralmedor.bean.OrderDetailInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CustomerService {
    /**
     * 获取客户列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?r=customer%2Findex")
    Observable<HttpResult<CustomerListInfo>> getCustomerlist(@FieldMap Map<String, String> params);

    /**
     * 获取客户订单列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?r=customer%2Fcustomer-order")
    Observable<HttpResult<CustomerOrderListInfo>> getCustomerOrderList(@FieldMap Map<String, String> params);
    /**
     * 获取客户详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?r=customer%2Fcustomer-detail")
    Observable<HttpResult<CustomerDetailInfo>> getCustomerDetail(@FieldMap Map<String, String> params);

    /**
     * 获取客户订单详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?r=customer%2Forder-detail")
    Observable<HttpResult<OrderDetailInfo>> getCustomerOrderdetail(@FieldMap Map<String,String> params);
}
