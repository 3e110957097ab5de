/*
 * Asks the server whether the stored login token may use a given route and reports the answer
 * through callbacks. checkPermission builds the Retrofit service, reads the token from shared
 * preferences, posts it with the route, runs the request on an IO thread and delivers the result
 * on the main thread. A status of "1" calls the has-permission listener. Any other status goes to
 * the optional no-permission listener with the server message, or to a default toast when that
 * listener is absent.
 */
package com.ralmedor.ralmedor.utils;

import android.support.annotation.Nullable;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.BaseInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户权限检查的逻辑处理
 */

public class UserPermissionCheckUtil {

    public interface OnHasPermissionListener {
        void onHasPermission();
    }

    public interface OnNoPermissionListener {
        void onNoPermission(String msg);
    }

    public interface CheckPermissionService {
        @FormUrlEncoded
        @POST("index.php?r=public/check-auth")
        Observable<BaseInfo> getPermissionResult(@Field("token") String token,
                                                 @Field("route") String route);
    }


    /**
     * Returns at once; the listeners fire later on the main thread, and when the request fails
     * neither listener is called.
     */
    public static void checkPermission(String route, final OnHasPermissionListener hasPermissionListener, @Nullable final OnNoPermissionListener noPermissionListener) {
        CheckPermissionService checkPermissionService = RetrofitUtils.createApi(CheckPermissionService.class);
        String token = SPUtils.getString(MyApplication.getApplication(), "token", "");
        checkPermissionService.getPermissionResult(token, route)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.showToast("请检查您的网络连接");
                        LogUtils.e(e.toString());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // Status is compared as a string, so only exactly "1" grants access.
                        if ("1".equals(baseInfo.getStatus())) {
                            hasPermissionListener.onHasPermission();
                        } else {
                            if (noPermissionListener != null) {
                                noPermissionListener.onNoPermission(baseInfo.getMsg());
                            } else {
                                UIUtils.showToast("没有操作权限");
                            }
                        }
                    }
                });
    }

    /**
     * Shorthand that passes no no-permission listener, so a denial shows the default toast.
     */
    public static void checkPermission(String route, OnHasPermissionListener hasPermissionListener) {
        checkPermission(route, hasPermissionListener, null);
    }
}
