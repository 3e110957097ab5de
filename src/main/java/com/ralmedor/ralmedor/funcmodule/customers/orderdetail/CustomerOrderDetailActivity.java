/*
 * Shows one customer order as a set of header text fields plus a list of order lines. initView
 * sets the layout, binds the views, creates the presenter and reads the order number from the
 * launching intent. initData passes that number to the presenter, which calls setData back with
 * the loaded OrderDetailInfo. setData fills the header and gives the line list to an adapter whose
 * holders each inflate and fill one row. initView must run before initData, because initData uses
 * the presenter and orderSn that initView sets.
 */
package com.ralmedor.ralmedor.funcmodule.customers.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.bean.OrderDetailInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;

public class CustomerOrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_yewu_name)
    TextView tvYewuName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_deal_date)
    TextView tvDealDate;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.lv_order)
    MyListView lvOrder;
    @BindView(R.id.sv)
    ScrollView sv;
    OrderDetailInfo info;
    List<OrderDetailInfo.OrderListEntity> orderList;
    OrderDetailPresenter presenter;
    /**
     * Order number from the intent extra "orderSn". getStringExtra returns null when the extra is
     * absent, and that value is passed to the presenter unchanged.
     */
    String orderSn;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_customer_order_detail);
        // Binding must come after setContentView, because the lookups search the content view that
        // was just set.
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        presenter = new OrderDetailPresenter(this);

        orderSn = getIntent().getStringExtra("orderSn");

        sv.smoothScrollTo(0,0);
    }


    @Override
    protected void initData() {
        presenter.LoadOrderDetail(orderSn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setData(OrderDetailInfo orderDetailInfo) {
        info = orderDetailInfo;
        // The order number shown here comes from the intent, not from the loaded info.
        tvOrderNumber.setText(orderSn);
        tvJianshu.setText(orderDetailInfo.getTotal());
        tvTotalAmount.setText(orderDetailInfo.getNums());
        tvYewuName.setText(orderDetailInfo.getFullName());

        tvCarNumber.setText(orderDetailInfo.getCarSn());
        tvDealDate.setText(orderDetailInfo.getAddTime());
        tvDriverPhone.setText(orderDetailInfo.getDriverPhone());
        orderList = orderDetailInfo.getOrderList();
        // A new adapter is built on every call, so a reload replaces the whole list instead of
        // updating rows.
        lvOrder.setAdapter(new OrderSnAdapter(lvOrder, orderList));
    }

    /**
     * Both BaseView callbacks are empty, so progress and toast requests show nothing on this
     * screen.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showToast(String toast) {

    }

    /**
     * Adapter for the order lines. It returns a new OrderSnHolder each time getHolder is called.
     */
    private class OrderSnAdapter extends DefaultAdapter {

        public OrderSnAdapter(AbsListView absListView, List<OrderDetailInfo.OrderListEntity> data) {
            super(absListView, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new OrderSnHolder();
        }
    }

    /**
     * One order line row. Its fields are bound to views inside its own inflated row layout, not to
     * views in the activity layout.
     */
    protected class OrderSnHolder extends BaseHolder<OrderDetailInfo.OrderListEntity> {
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_company_sn)
        TextView tvCompanySn;
        @BindView(R.id.tv_wood_name_level)
        TextView tvWoodNameLevel;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_unit_num)
        TextView tvUnitNum;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;

        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_customer_order_detail);
            // Binds against the row view that was just inflated, so the ids resolve only within
            // this row.
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(OrderDetailInfo.OrderListEntity entity) {
            tvOrderSn.setText(entity.getOrderSn());
            tvCompanySn.setText(entity.getBrandName());
            // Name and level are joined with two dashes; for example "Oak" and "A" give "Oak--A".
            tvWoodNameLevel.setText(entity.getName() + "--" + entity.getLevelName());
            tvSize.setText(entity.getFormat());
            tvUnitNum.setText(entity.getUnitNumber());
            tvNums.setText(entity.getNum() + entity.getNumCom());
            // The price reads as currency, amount, a slash and the unit; for example "$", "25" and
            // "pcs" give "$25/pcs".
            tvPrice.setText(entity.getCurrency() + entity.getOrderPrice() + "/" + entity.getNumCom());
            tvTotalMoney.setText(entity.getTotal());
        }
    }
}
