/*
 * Drives login. login first runs checkEmpty, which trims both fields from the view into name and
 * password and reports the first blank one by toast. Only when both are present does it post them
 * as username and password through LoginService. The request runs on an IO thread and its result
 * arrives on the main thread. There, success stores the returned token under "token" in SPUtils
 * and moves the view on to the main screen.
 */
package com.ralmedor.ralmedor.funcmodule.login;

import android.text.TextUtils;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.LoginInfo;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *desc:登录逻辑实现,完成View和Model之间的交互
 */

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View view;
    private LoginService loginService;
    /**
     * Filled by checkEmpty and read by login, so checkEmpty must run before these values are used.
     */
    private String name;
    private String password;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        loginService = RetrofitUtils.createApi(LoginService.class);
    }

    @Override
    public void start() {}

    @Override
    public boolean checkEmpty() {
        // Starts as true and is cleared only when both values pass. Example: account "  bob " and
        // password "   " trim to "bob" and "", so the password toast shows and true is returned.
        boolean isEmpty = true;
        name = view.getAccountName().trim();
        password = view.getPassWord().trim();
        if (TextUtils.isEmpty(name)) {
            view.showToast("用户名不能为空");
        } else if (TextUtils.isEmpty(password)) {
            view.showToast("密码不能为空");
        } else {
            isEmpty = false;
        }
        return isEmpty;
    }

    @Override
    public void login() {
        if(!checkEmpty()){
            HashMap<String, String> params = new ParamsMap()
                    .putParams("username",name)
                    .putParams("password",password);
            loginService.login(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new HttpResultSubscriber<LoginInfo>() {
                @Override
                protected void _onError(Throwable e) {

                }

                @Override
                protected void _onSuccess(LoginInfo loginInfo) {
                    view.showToast("登录成功");
                    // The token is stored before navigating; MinePresenter reads it back from the
                    // same "token" key.
                    SPUtils.putString(MyApplication.getApplication(),"token",loginInfo.getToken());
                    view.moveToMainActivity();
                }
            });
        }
    }
}
