/*
 * Pairs the profile screen with its presenter. The View shows profile data, the log-out prompt and
 * the return to login, and the Presenter adds the log-out request.
 */
package com.ralmedor.ralmedor.funcmodule.mine;

import com.ralmedor.ralmedor.base.BasePresenter;
import com.ralmedor.ralmedor.base.BaseView;
import com.ralmedor.ralmedor.bean.MineInfo;

public interface MineContract {
    interface View extends BaseView{
        void setData(MineInfo mineInfo);
        void showLogOutDialog();
        void moveToLoginActivity();
    }

    interface Presenter extends BasePresenter{
        void logOut();
    }
}
