/*
 * Retrofit interface for the login call: login posts the map's entries as URL-encoded form fields
 * and returns an Observable of the HttpResult-wrapped LoginInfo.
 */
package com.ralmedor.ralmedor.funcmodule.login;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.LoginInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {
    @FormUrlEncoded
    @POST("index.php?r=public%2Flogin")
    Observable<HttpResult<LoginInfo>> login(@FieldMap Map<String,String> map);
}
