/*
 * Profile screen. It binds the header and profile views, titles the page and has MinePresenter
 * load the signed-in user's details. The details come back through setData, which fills each text
 * view and the photo. Tapping the log-out button opens a confirm dialog. Confirming calls the
 * presenter's logOut, whose success path clears the token and calls moveToLoginActivity to return
 * to the login screen, while cancelling just dismisses the dialog.
 */
package com.ralmedor.ralmedor.funcmodule.mine;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.bean.MineInfo;
import com.ralmedor.ralmedor.funcmodule.login.LoginActivity;
import com.ralmedor.ralmedor.utils.LogUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

public class MineActivity extends BaseActivity implements MineContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.iv_photo)
    SimpleDraweeView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_superiors)
    TextView tvSuperiors;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.bt_log_out)
    Button btLogOut;
    MinePresenter presenter;
    /**
     * Kept as a field so the cancel handler can dismiss the dialog it belongs to. It is assigned
     * before show, so it is set by the time any button is tapped.
     */
    AlertDialog alertDialog;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
        LogUtils.e("kkkkk");
        // Created in initView, and initData calls start on it, so initView has to run before
        // initData.
        presenter = new MinePresenter(this);
        tvTitle.setText("个人中心");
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
        UIUtils.showToast(toast);
    }

    @Override
    public void setData(MineInfo info) {
        // The photo view loads its image from the address string in the info; the other values are
        // copied to their labels one to one.
        ivPhoto.setImageURI(info.getImg());
        tvName.setText(info.getName());
        tvCompanyName.setText(info.getCompany_name());
        tvDepartment.setText(info.getDepartment_name());
        tvEmail.setText(info.getEmail());
        tvPhone.setText(info.getPhone());
        tvSuperiors.setText(info.getSupervisor());
        tvPosition.setText(info.getJob_name());
    }

    @Override
    public void showLogOutDialog() {
        alertDialog = new AlertDialog.Builder(this)
                .setPositiveButton("确定", (dialog, which) -> {
                    // This only sends the request. Navigation happens in the presenter's success
                    // callback, so when the request fails the user stays on this screen.
                    presenter.logOut();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    alertDialog.dismiss();
                })
                .setMessage("确定退出登录?")
                .create();
        alertDialog.show();
    }

    @Override
    public void moveToLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the profile screen, so pressing back on the login screen does not
        // return to it.
        finish();
    }


    @OnClick(R.id.bt_log_out)
    public void onClick() {
        showLogOutDialog();
    }


}
