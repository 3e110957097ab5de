/*
 * Retrofit interface declaring six form-encoded POST endpoints. Each takes its fields as a map and
 * emits an RxJava Observable of an HttpResult wrapping the typed body. Each path selects a route
 * through the r query parameter, relative to the client's configured base URL.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.CategoryInfo;
import com.ralmedor.ralmedor.bean.LevelInfo;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.bean.SourcesListInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SourcesListService {

    @FormUrlEncoded
    @POST("index.php?r=resource/get-resource")
    Observable<HttpResult<SourcesListInfo>> getSourcesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?r=get-base-info/get-sortord")
    Observable<HttpResult<SortInfo>> getSort(@FieldMap Map<String, String> params);

    /**
     * The three category lookups share the CategoryInfo body type and differ only in their route.
     */
    @FormUrlEncoded
    @POST("index.php?r=get-base-info/get-category-list")
    Observable<HttpResult<CategoryInfo>> getCategoryOne(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?r=get-base-info/get-class-list")
    Observable<HttpResult<CategoryInfo>> getCategoryTwo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index.php?r=get-base-info/get-name-list")
    Observable<HttpResult<CategoryInfo>> getCategoryThree(@FieldMap Map<String, String> params);

    /**
     * LevelActivity calls this with the token, classId and class fields.
     */
    @FormUrlEncoded
    @POST("index.php?r=get-base-info/get-level-list")
    Observable<HttpResult<LevelInfo>> getLevel(@FieldMap Map<String, String> params);

}
