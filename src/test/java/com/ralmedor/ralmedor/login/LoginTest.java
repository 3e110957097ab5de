/*
 * Drives the login screen through typed input and button taps, then checks the toast, the stored
 * token and which screen opens next. Each test starts a fresh LoginActivity. The network case
 * stops the backend midway, so the same screen then meets a failing request.
 */
package com.ralmedor.ralmedor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.login.LoginActivity;
import com.ralmedor.ralmedor.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Fills both fields and taps login in one call, so each call is a full submit. setText
     * replaces the text, so repeated calls never append.
     */
    private void type(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity.findViewById(R.id.bt_login));
    }

    @Test
    public void loginStoresTokenAndOpensHome() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // The spaces around the account must be ignored, because this login is expected to
        // succeed.
        type(activity, " admin ", "123456");
        waitUntil("home", activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getString(MyApplication.getApplication(), "token", "").isEmpty());
        follow(activity, MainActivity.class);
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // An account made only of spaces counts as empty.
        type(activity, "  ", "123456");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, "admin", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, "admin", "wrong");
        waitForToast("用户名或密码错误");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SPUtils.getString(MyApplication.getApplication(), "token", ""));

        // From here no request reaches the backend, so the correct password now gets the network
        // toast instead of success.
        backend.stop();
        type(activity, "admin", "123456");
        waitForToast("请检查您的网络连接");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        LoginActivity activity = start(LoginActivity.class);
        // The first back press only warns with a toast. The second, with no time passing in
        // between, finishes the activity.
        activity.onBackPressed();
        assertEquals("再点击一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
