/*
 * Retrofit interface for the profile server calls, each a URL-encoded form POST that returns an
 * RxJava Observable. getMineInfo and logOut wrap their payloads in HttpResult, and they are the
 * two calls MinePresenter makes. checkToken posts to the same path as getMineInfo but reads the
 * whole body as TokenInfo.
 */
package com.ralmedor.ralmedor.funcmodule.mine;

import com.ralmedor.ralmedor.base.HttpResult;
import com.ralmedor.ralmedor.bean.LoginInfo;
import com.ralmedor.ralmedor.bean.MineInfo;
import com.ralmedor.ralmedor.bean.TokenInfo;
import com.ralmedor.ralmedor.bean.VersionInfo;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MineService {
    @FormUrlEncoded
    @POST("index.php?r=user%2Fuser-info")
    Observable<TokenInfo> checkToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php?r=user%2Fuser-info")
    Observable<HttpResult<MineInfo>> getMineInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("index.php?r=public/get-version")
    Observable<VersionInfo> checkVersion(@Field("sss")String s);

    @FormUrlEncoded
    @POST("index.php?r=public/destroy-token")
    Observable<HttpResult<LoginInfo>> logOut(@FieldMap Map<String, String> map);
}
