/*
 * RxJava subscriber for HttpResult responses. A status of "1" passes the result's info to
 * _onSuccess, "1105" shows a login-expired toast, and any other status shows the server's message.
 * Transport errors go through onError.
 */
package com.ralmedor.ralmedor.base;

import com.ralmedor.ralmedor.utils.LogUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpResultSubscriber<T> extends Subscriber<HttpResult<T>> {
    protected abstract void _onSuccess(T tHttpResult);

    protected abstract void _onError(Throwable e);

    @Override
    public void onCompleted() {

    }

    /**
     * Every error is logged, shown as the network toast and then handed to _onError.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        UIUtils.showToast("请检查您的网络连接");
        if (e instanceof HttpException) {

        }

        _onError(e);

    }

    @Override
    public void onNext(HttpResult<T> t) {

        // Putting the literal first means a null status does not throw; it falls through to the
        // last branch.
        if ("1".equals(t.getStatus())) {
            _onSuccess(t.info);
        } else if ("1105".equals(t.getStatus())) {
            UIUtils.showToast("登录已过期,请重新登录");
        } else {
            UIUtils.showToast(t.getMsg());
        }

    }
}
