/*
 * Shows one customer's details as the view half of an MVP pair. The customer id arrives as the
 * "id" intent extra; the presenter fetches the record and hands it back through setData, which
 * fills the bound text views. Tapping the trade-record row runs a permission check and, once it is
 * granted, opens the customer's order list with the same id. The presenter is created in initView
 * and used in initData, so initView must run first.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerdetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.bean.CustomerDetailInfo;
import com.ralmedor.ralmedor.funcmodule.customers.customerorder.CustomerOrderListActivity;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

public class CustomerDetailActivity extends BaseActivity implements CustomerDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.rl_trade_record)
    LinearLayout rlTradeRecord;
    @BindView(R.id.tv_latest_deal_time)
    TextView tvLatestDealTime;
    @BindView(R.id.ll_near_trade)
    LinearLayout llNearTrade;
    @BindView(R.id.tv_averange_money)
    TextView tvAverangeMoney;
    @BindView(R.id.ll_average_amount)
    LinearLayout llAverageAmount;
    @BindView(R.id.tv_purchase_rate)
    TextView tvPurchaseRate;
    @BindView(R.id.ll_purchase_rate)
    LinearLayout llPurchaseRate;
    @BindView(R.id.tv_single_highest)
    TextView tvSingleHighest;
    @BindView(R.id.ll_single_higher)
    LinearLayout llSingleHigher;
    @BindView(R.id.tv_purchase_type)
    TextView tvPurchaseType;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_trade_amount)
    LinearLayout llTradeAmount;
    /**
     * Set from the launching intent in initData and null if that extra is missing; it is reused
     * when opening the order list.
     */
    String id;
    CustomerDetailPresenter presenter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_customer_detail);
        // Binding must follow setContentView, because the generated binding looks up every id as
        // required and throws if a view is missing.
        ButterKnife.bind(this);
        presenter = new CustomerDetailPresenter(this);
        tvTitle.setText("客户详情");
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        presenter.loadDetail(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    @OnClick(R.id.rl_trade_record)
    public void onClick() {
        // Navigation happens only inside the callback, so the order list opens only when the check
        // reports the permission under this key.
        UserPermissionCheckUtil.checkPermission("customer/customer-order", new UserPermissionCheckUtil.OnHasPermissionListener() {
            @Override
            public void onHasPermission() {
                moveToCustomerOrderListActivity();
            }
        });
    }

    @Override
    public void moveToCustomerOrderListActivity() {
        startActivity(new Intent(this, CustomerOrderListActivity.class)
                .putExtra("id", id)
        );
    }

    @Override
    public void setData(CustomerDetailInfo customerDetailInfo) {
        // Called from the presenter's success callback on the main thread, so the views can be set
        // directly.
        tvCompanyName.setText(customerDetailInfo.getName());
        tvAverangeMoney.setText(customerDetailInfo.getAverage());
        tvContactName.setText("联系人: " + customerDetailInfo.getFull_name());
        tvLatestDealTime.setText(customerDetailInfo.getLately());
        tvOrderAmount.setText(customerDetailInfo.getCount());
        // The currency is prefixed by string concatenation: for example, currency "$" and top
        // "120" show "$120". A null part prints as "null".
        tvSingleHighest.setText(customerDetailInfo.getCurrency() + customerDetailInfo.getTop());
        // Frequency is shown as days per order, so 7 becomes "7天/次".
        tvPurchaseRate.setText(customerDetailInfo.getFrequency() + "天/次");
        tvPurchaseType.setText(customerDetailInfo.getCategory());
        tvTotalMoney.setText(customerDetailInfo.getCurrency() + customerDetailInfo.getOrderTotal());
    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void showProgressDialog(String msg) {

    }
}
