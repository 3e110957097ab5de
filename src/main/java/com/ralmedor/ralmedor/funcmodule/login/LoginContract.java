/*
 * Pairs the login screen with its presenter. View exposes the entered credentials, navigation and
 * the current context, and Presenter offers the empty check and the login action that reads from
 * the View.
 */
package com.ralmedor.ralmedor.funcmodule.login;

import android.content.Context;

import com.ralmedor.ralmedor.base.BasePresenter;
import com.ralmedor.ralmedor.base.BaseView;

/**
 *desc:契约管理,用于管理View和Presenter
 */

public interface LoginContract {

    interface View extends BaseView {
        String getAccountName();

        String getPassWord();

        void moveToMainActivity();

        void finishActivity();

        Context getCurrentActivity();

    }

    interface Presenter extends BasePresenter {
        /**
         * Returns true when a field is missing, so callers go on only on false.
         */
        boolean checkEmpty();

        void login();
    }
}
