/*
 * Login screen: the account and password fields and the button are bound from the layout, and a
 * tap on the button hands control to LoginPresenter. The presenter reads the fields back through
 * getAccountName and getPassWord, checks them and sends the request. On success it calls
 * moveToMainActivity, which opens MainActivity and closes this screen. The activity is the
 * presenter's only view, so every toast and navigation the presenter triggers goes through the
 * methods here. Back presses are tracked so that two presses within two seconds leave the app.
 */
package com.ralmedor.ralmedor.funcmodule.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.AppManager;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.utils.UIUtils;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    LoginContract.Presenter presenter;
    /**
     * Time in milliseconds of the last back press that only showed the warning; starting at 0
     * makes the first press always count as the first of a pair.
     */
    private long exitTime = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The presenter is created here, and initData calls start on it, so initView has to run
        // before initData.
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initData() {
        presenter.start();
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(this,toast,Toast.LENGTH_LONG).show();

    }

    @Override
    public String getAccountName() {
        return etAccount.getText().toString();
    }

    @Override
    public String getPassWord() {
        return etPassword.getText().toString();
    }

    @Override
    public void moveToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the login screen keeps it from coming back when the user presses back on the
        // main screen.
        finishActivity();
    }


    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public Context getCurrentActivity() {
        return this.getContext();
    }


    @OnClick(R.id.bt_login)
    public void onClick() {
        presenter.login();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Example: with exitTime 0, a press at 10000 ms shows the toast and stores 10000. A press
        // at 11500 ms is 1500 ms later, not over 2000, so the app exits. A press at 12500 ms would
        // instead warn again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            UIUtils.showToast("再点击一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().exitApp(this);
            finish();
        }
    }
}
