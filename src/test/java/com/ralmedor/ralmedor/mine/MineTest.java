/*
 * Covers the profile screen: opening it from home after logging in as a given user, the fields it
 * fills from the backend, and the log-out confirmation. Cancelling the dialog must leave the
 * stored token in place. Confirming must clear the token and hand over to the login screen.
 */
package com.ralmedor.ralmedor.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.login.LoginActivity;
import com.ralmedor.ralmedor.funcmodule.mine.MineActivity;
import com.ralmedor.ralmedor.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineTest extends AppTest {

    private String text(MineActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeOpensProfileWithTheUsersData() throws Exception {
        login("zhangsan");
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_mine));
        MineActivity mine = follow(home, MineActivity.class);
        // The phone field turning non-empty is taken as the sign that the profile reply has been
        // bound. The other fields are read only after that.
        waitUntil("profile", () -> !text(mine, R.id.tv_phone).isEmpty());
        assertEquals("张三", text(mine, R.id.tv_name));
        assertEquals("13800000002", text(mine, R.id.tv_phone));
        assertEquals("业务员", text(mine, R.id.tv_position));
        assertEquals("销售部", text(mine, R.id.tv_department));
        assertEquals("王经理", text(mine, R.id.tv_superiors));
    }

    @Test
    public void logOutAsksThenClearsTokenAndReturnsToLogin() throws Exception {
        login("admin");
        MineActivity mine = start(MineActivity.class);
        click(mine.findViewById(R.id.bt_log_out));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels: the dialog closes and the token stays stored.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(false, dialog.isShowing());
        assertEquals(false, SPUtils.getString(MyApplication.getApplication(), "token", "").isEmpty());

        // A second tap opens a new dialog. It is fetched again as the latest dialog rather than
        // reusing the dismissed instance.
        click(mine.findViewById(R.id.bt_log_out));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil("logout", mine::isFinishing);
        assertEquals("", SPUtils.getString(MyApplication.getApplication(), "token", ""));
        follow(mine, LoginActivity.class);
    }
}
