/*
 * Talks to the profile endpoints for MineActivity. Both calls read the token saved at login from
 * SPUtils under "token", falling back to an empty string, and send it as a form field. Each
 * request runs on an IO thread and its reply is handled on the main thread. start fetches the
 * user's details and passes them to setData. logOut asks the server to end the session and, on
 * success, blanks the stored token before sending the view back to the login screen.
 */
package com.ralmedor.ralmedor.funcmodule.mine;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.LoginInfo;
import com.ralmedor.ralmedor.bean.MineInfo;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter implements MineContract.Presenter {
    MineService mineService;
    MineContract.View view;

    public MinePresenter(MineContract.View view) {
        this.view = view;
        mineService = RetrofitUtils.createApi(MineService.class);
    }

    @Override
    public void start() {
        // With no saved token the default "" is used, so the request still goes out with an empty
        // token value.
        HashMap<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""));
        mineService.getMineInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<MineInfo>() {
                    @Override
                    protected void _onError(Throwable e) {

                    }

                    @Override
                    protected void _onSuccess(MineInfo mineInfo) {
                        view.setData(mineInfo);
                    }
                });
    }

    @Override
    public void logOut() {
        HashMap<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""));
        mineService.logOut(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<LoginInfo>() {
                    @Override
                    protected void _onError(Throwable e) {

                    }

                    @Override
                    protected void _onSuccess(LoginInfo loginInfo) {
                        view.showToast("退出成功");
                        // The token is blanked before navigating, so later reads of "token" get an
                        // empty value, the same as the default used when nothing was saved.
                        SPUtils.putString(MyApplication.getApplication(),"token","");
                        view.moveToLoginActivity();
                    }
                });
    }
}
