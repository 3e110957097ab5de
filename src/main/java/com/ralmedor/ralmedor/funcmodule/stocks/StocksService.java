/*
 * Declares the Retrofit endpoints for stock queries, the pending order queue and order creation.
 * Each is a form-encoded POST returning an rx Observable of HttpResult that wraps the response
 * bean. Paths are relative to the client's base URL and select the server route through the r
 * query parameter. Methods taking a Map send whatever fields the caller puts in it, while the
 * others send a token plus fixed fields.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.BuyerInfo;
import com.ralmedor.ralmedor.bean.CommitInfo;
import com.ralmedor.ralmedor.bean.CreateOrderInfo;
import com.ralmedor.ralmedor.bean.OrderQueueInfo;
import com.ralmedor.ralmedor.bean.StockDetailListInfo;
import com.ralmedor.ralmedor.bean.StocksDetailInfo;
import com.ralmedor.ralmedor.bean.StocksListInfo;
import com.ralmedor.ralmedor.bean.WarnBrandInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface StocksService {

    @FormUrlEncoded
    @POST("index.php?r=stock/index")
    Observable<HttpResult<StocksListInfo>> getStocksList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?r=get-base-info/get-stock-select")
    Observable<HttpResult<WarnBrandInfo>> getWarnBrand(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?r=stock/stock-detail")
    Observable<HttpResult<StocksDetailInfo>> getStocksDetail(@FieldMap Map<String, String> map);

    //提交待下单队列
    @FormUrlEncoded
    @POST("index.php?r=stock/submit-queue")
    Observable<HttpResult<OrderQueueInfo>> submitStockOrderQueue(@Field("token") String token,
                                                           @Field("stockInId[]") List<String> stockInId);

    /**
     * Same route as getStockDetailList, but sends only token and queue and parses the reply as
     * OrderQueueInfo instead of StockDetailListInfo.
     */
    @FormUrlEncoded
    @POST("index.php?r=stock/storage-detail-lists")
    Observable<HttpResult<OrderQueueInfo>> getStockOrderQueue(@Field("token") String token,
                                                              @Field("queue") String queue);

    @FormUrlEncoded
    @POST("index.php?r=stock/delete-queue")
    Observable<HttpResult<OrderQueueInfo>> deleteStockOrderQueue(@Field("token") String token,
                                                                 @Field("stockInId[]") List<String> stockInId);

    /**
     * Sends the chosen stock-in ids the same way as the queue calls and returns the new order as
     * CreateOrderInfo.
     */
    @FormUrlEncoded
    @POST("index.php?r=order/create-order")
    Observable<HttpResult<CreateOrderInfo>> createOrder(@Field("token") String token,
                                                        @Field("stockInId[]") List<String> stockInId);

    @FormUrlEncoded
    @POST("index.php?r=stock/storage-detail-lists")
    Observable<HttpResult<StockDetailListInfo>> getStockDetailList(@FieldMap Map<String, String> map);

    //与订购商匹配
    @FormUrlEncoded
    @POST("index.php?r=resource/get-buyer")
    Observable<HttpResult<BuyerInfo>> getMatchBuyer(@FieldMap Map<String, String> map);

    /**
     * Caller-built form fields go to the batch order route, and the result is parsed as
     * CommitInfo.
     */
    @FormUrlEncoded
    @POST("index.php?r=order/batch-add-order-by-stock-in")
    Observable<HttpResult<CommitInfo>> commiteOrder(@FieldMap Map<String, String> map);
}
