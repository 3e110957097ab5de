/*
 * Declares the Retrofit calls for the statistics screens. Each call posts the form fields in the
 * given map and emits the server reply, wrapped in HttpResult, as an RxJava Observable.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.BusinessStastisticsInfo;
import com.ralmedor.ralmedor.bean.FinanceStatisticsInfo;
import com.ralmedor.ralmedor.bean.GoodsStatisticsInfo;
import com.ralmedor.ralmedor.bean.TimeStatisticsInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <p>
 * 功能描述：统计数据api
 */

public interface StatisticsService {
    /**
     * Shares its route with getTimeStatistics, and only the parsed response type differs. The
     * fields in the map must therefore suit the reply the caller expects.
     */
    @FormUrlEncoded
    @POST("index.php?r=sale-count/get-count-result")
    Observable<HttpResult<GoodsStatisticsInfo>> getGoodsStatistics(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?r=sale-count/time-and-sale-man")
    Observable<HttpResult<BusinessStastisticsInfo>> getBusinessStatistics(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?r=sale-count/purchase")
    Observable<HttpResult<FinanceStatisticsInfo>> getFinanceStatistics(@FieldMap Map<String, String> map);

    /**
     * Same route as getGoodsStatistics; TimeStatisticsFragment calls it with countMethod set to 5.
     */
    @FormUrlEncoded
    @POST("index.php?r=sale-count/get-count-result")
    Observable<HttpResult<TimeStatisticsInfo>> getTimeStatistics(@FieldMap Map<String, String> map);
}
