/*
 * Declares the Retrofit endpoints for sales orders and stock-out records. Each is a form-encoded
 * POST whose route travels in the r query parameter and whose reply is wrapped in HttpResult and
 * delivered as an RxJava Observable. List and detail queries take a map of fields built by the
 * caller. Batch actions take a list of order ids plus a token.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.ChangeOrderInfo;
import com.ralmedor.ralmedor.bean.EditOrderUpdateInfo;
import com.ralmedor.ralmedor.bean.OutStockListInfo;
import com.ralmedor.ralmedor.bean.SalesManInfo;
import com.ralmedor.ralmedor.bean.SalesOrderDetailInfo;
import com.ralmedor.ralmedor.bean.SalesOrderListInfo;
import com.ralmedor.ralmedor.bean.SortInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SalesService {

    /**
     * Every entry of params is sent as its own form field, so the caller decides which keys the
     * server receives. The route matches the permission key that SalesOrderListActivity checks
     * before showing the sales list.
     */
    @FormUrlEncoded
    @POST("index.php?r=order/index")
    public Observable<HttpResult<SalesOrderListInfo>> getSalseOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?r=order/order-detail")
    public Observable<HttpResult<SalesOrderDetailInfo>> getSalseOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?r=get-base-info/order-select")
    public Observable<HttpResult<SortInfo>> getSalesOrderSort(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("index.php?r=order/get-order-no-and-select")
    public Observable<HttpResult<SalesManInfo>> getSalesMan(@FieldMap Map<String,String> params);

    /**
     * Retrofit sends one orderIds[] field per list element, so two ids produce
     * orderIds[]=a&orderIds[]=b, which the index.php endpoint reads as an array. shippingTime
     * carries the date string exactly as given.
     */
    @FormUrlEncoded
    @POST("index.php?r=order/order-stock-out")
    public Observable<HttpResult<EditOrderUpdateInfo>> allowOutStock(@Field("orderIds[]") List<String> orderIds,
                                                                     @Field("token") String token,
                                                                     @Field("shippingTime") String date);

    @FormUrlEncoded
    @POST("index.php?r=order/stock-out-disallowance")
    public Observable<HttpResult<EditOrderUpdateInfo>> returnOrder(@Field("orderIds[]") List<String> orderIds,
                                                                   @Field("token") String token);

    @FormUrlEncoded
    @POST("index.php?r=stock-out/stock-out-list")
    public Observable<HttpResult<OutStockListInfo>> getOutStocks(@FieldMap Map<String,String> params);

    /**
     * Returns the same SalesOrderDetailInfo type as the sales order detail call, so one detail
     * model serves both sales orders and stock-out records.
     */
    @FormUrlEncoded
    @POST("index.php?r=stock-out/stock-out-detail-lists")
    public Observable<HttpResult<SalesOrderDetailInfo>> getOutStockDetail(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("index.php?r=order/edit-order")
    public Observable<HttpResult<ChangeOrderInfo>> getChangeOrder(@Field("orderIds[]") List<String> orderIds,
                                                                  @Field("token") String token);

    /**
     * orderJson carries all edited orders in one string, unlike the other batch calls, which send
     * ids as repeated fields. carSn and driverPhone are sent alongside it.
     */
    @FormUrlEncoded
    @POST("index.php?r=order/batch-update-info")
    public Observable<HttpResult<EditOrderUpdateInfo>> commitEditOrder(@Field("orderJson") String orderJson,
                                                                       @Field("token") String token,
                                                                       @Field("carSn") String carSn,
                                                                       @Field("driverPhone") String driverPhone);

    @FormUrlEncoded
    @POST("index.php?r=order/confirm-stock-out")
    public Observable<HttpResult<EditOrderUpdateInfo>> commitToStock(@Field("orderIds[]") List<String> orderIds,
                                                                     @Field("token") String token);
}
