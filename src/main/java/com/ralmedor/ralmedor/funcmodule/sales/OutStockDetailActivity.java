/*
 * Screen that shows one sales out-stock order with its sub-orders and lets the user reject or
 * confirm shipment of the checked ones. initView binds the views, sets up the two buttons, reads
 * the order number from the intent and creates the service. initData loads the detail and fills a
 * list whose row holders add entries to, or remove them from, the shared selectedList and show the
 * sum of their totals. Both buttons first pass a permission check, then copy the selected order
 * ids into idList. Reject posts them at once and closes the screen. Confirm opens a date popup,
 * and its OK posts the ids with that date and then reloads.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.EditOrderUpdateInfo;
import com.ralmedor.ralmedor.bean.SalesOrderDetailInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.utils.DateTimePickDialogUtil;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutStockDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_deal_date)
    TextView tvDealDate;
    @BindView(R.id.tv_yewu_name)
    TextView tvYewuName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.lv_order)
    MyListView lvOrder;
    /**
     * Sub-order number from the launching intent's "orderSn" extra, sent as subOrderSn when the
     * detail loads; it is null if the extra is absent.
     */
    String orderSn;
    @BindView(R.id.bt_return_order)
    Button btReturnOrder;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.sv)
    ScrollView sv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view inside it.
        setContentView(R.layout.activity_out_stock_detail);
        ButterKnife.bind(this);
        // The button lambdas read salesService and idList only when clicked, so assigning
        // salesService a few lines later is still in time.
        initListtener();
        tvTitle.setText("出库详情");
        orderSn = getIntent().getStringExtra("orderSn");
        // initData and both button flows call salesService, so it has to exist before any of them
        // runs.
        salesService = RetrofitUtils.createApi(SalesService.class);
        sv.smoothScrollTo(0, 0);
    }

    private void initListtener() {
        // Reject flow: once the permission check passes, idList is rebuilt from the currently
        // checked rows and sent in one request.
        btReturnOrder.setOnClickListener((view) -> {
            UserPermissionCheckUtil.checkPermission(
                    "order/stock-out-disallowance", new UserPermissionCheckUtil.OnHasPermissionListener() {
                        @Override
                        public void onHasPermission() {
                            // Clearing first keeps idList equal to the present selection, so ids
                            // from an earlier tap are not sent again.
                            idList.clear();
                            for (SalesOrderDetailInfo.OrderListEntity entity : selectedList) {
                                idList.add(entity.getOrderId());
                            }
                            //有选中订单时才提交驳回
                            if (idList.size() > 0) {
                                // The call runs on an IO thread and reports back on the main
                                // thread, where the toast and finish can touch the UI.
                                salesService
                                        .returnOrder(idList, SPUtils.getString(context, "token", ""))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new HttpResultSubscriber<EditOrderUpdateInfo>() {

                                            @Override
                                            protected void _onSuccess(EditOrderUpdateInfo editOrderUpdateInfo) {
                                                UIUtils.showToast("提交成功");
                                                // On success the screen closes, so no selection
                                                // state needs resetting.
                                                OutStockDetailActivity.this.finish();
                                            }

                                            @Override
                                            protected void _onError(Throwable e) {
                                            }
                                        });
                            } else {
                                // Shown when no row is checked, and no request is made.
                                UIUtils.showToast("没有可驳回订单");
                            }
                        }
                    });
        });

        //确认出库
        btConfirmOrder.setOnClickListener((view) ->
                UserPermissionCheckUtil.checkPermission("order/order-stock-out", new UserPermissionCheckUtil.OnHasPermissionListener() {
                    @Override
                    public void onHasPermission() {
                        // Confirm flow collects the ids the same way but does not send them. The
                        // date popup reads this same idList when OK is tapped.
                        idList.clear();
                        for (SalesOrderDetailInfo.OrderListEntity entity : selectedList) {
                            idList.add(entity.getOrderId());
                        }
                        if (idList.size() > 0) {
                            //弹出选取出库日期弹框
                            showSelectOutTimePopup();
                        } else {
                            UIUtils.showToast("没有可出库订单");
                        }
                    }
                }));
    }

    /**
     * Bottom popup for picking the out-stock date. OK sends the shared idList, not a copy, so the
     * list must still hold the confirm button's ids at that moment.
     */
    private void showSelectOutTimePopup() {
        View inflate = UIUtils.inflate(this, R.layout.popup_selecte_out_time);
        TextView tvTime = (TextView) inflate.findViewById(R.id.tv_out_time);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tvOk = (TextView) inflate.findViewById(R.id.tv_ok);
        final PopupWindow popupWindow = new PopupWindow(inflate, ActionBar
                .LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with the outside-touchable and focusable settings, lets
        // a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The popup spans the full width at the bottom of the window, lifted 46 dp, converted to
        // pixels, above the bottom edge.
        popupWindow.showAtLocation(sv, Gravity.BOTTOM, 0, UIUtils.dip2px(46));

        tvTime.setOnClickListener((view) -> {
            // tvTime is passed to the picker, and OK later reads its text as the chosen date.
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(OutStockDetailActivity.this, "");
            dateTimePicKDialog.dateTimePicKDialog(tvTime);
        });
        tvCancel.setOnClickListener((view) -> {
            popupWindow.dismiss();
        });
        tvOk.setOnClickListener((view) -> {
            // Empty text means no date has been picked yet, so nothing is sent.
            if (TextUtils.isEmpty(tvTime.getText().toString())) {
                UIUtils.showToast("请选择出库日期");
            } else {
                // The date string is sent exactly as shown in tvTime, together with the stored
                // token.
                salesService.allowOutStock(idList, SPUtils.getString(context, "token", ""), tvTime.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpResultSubscriber<EditOrderUpdateInfo>() {
                            @Override
                            protected void _onSuccess(EditOrderUpdateInfo editOrderUpdateInfo) {
                                UIUtils.showToast("提交成功");
                                popupWindow.dismiss();
                                // The selection and its shown total are cleared and the detail
                                // reloaded so that statuses and checkboxes come from the server
                                // again.
                                selectedList.clear();
                                totalMoney.setText("0.0");
                                idList.clear();
                                initData();
                            }

                            @Override
                            protected void _onError(Throwable e) {
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        // The detail is requested by the intent's sub-order number plus the token stored under
        // "token", which is read through the application context.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("subOrderSn", orderSn);
        salesService
                .getOutStockDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<SalesOrderDetailInfo>() {

                    @Override
                    protected void _onSuccess(SalesOrderDetailInfo info) {
                        tvOrderNumber.setText(info.getOrderSn());
                        tvDealDate.setText(info.getAddTime());
                        tvYewuName.setText(info.getFullName());
                        tvCarNumber.setText(info.getCarSn());
                        tvDriverPhone.setText(info.getDriverPhone());
                        tvJianshu.setText(info.getTotal());
                        tvTotalAmount.setText(info.getNums());
                        List<SalesOrderDetailInfo.OrderListEntity> orderList = info.getOrderList();
                        // Each load installs a new adapter built from the returned list. This
                        // replaces the rows from any earlier load, but selectedList is not touched
                        // here.
                        lvOrder.setAdapter(new OrderAdapter(lvOrder, orderList));
                    }

                    @Override
                    protected void _onError(Throwable e) {
                    }
                });
    }

    /**
     * Entities of the rows currently checked. The holders' checkbox handler adds and removes
     * entries, and both buttons read the list to build idList.
     */
    List<SalesOrderDetailInfo.OrderListEntity> selectedList = new ArrayList<>();
    SalesService salesService;
    /**
     * Order ids copied from selectedList just before a reject or confirm. The date popup reads the
     * same list.
     */
    List<String> idList = new ArrayList<>();
    /**
     * Recomputed from zero on every checkbox click as the sum of the totals of all checked rows.
     */
    private BigDecimal sumMoney;

    /**
     * Row holder for one sub-order. refreshView sets the checkbox's visibility and state from the
     * entity and installs a click handler that edits the activity's shared selection.
     */
    protected class OrderHolder extends BaseHolder<SalesOrderDetailInfo.OrderListEntity> {
        View view;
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
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @Override
        protected View initView() {
            // The row layout is inflated and bound once per holder. The returned view is the row
            // that the list shows.
            view = UIUtils.inflate(R.layout.holder_out_stock_order_detail);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(SalesOrderDetailInfo.OrderListEntity entity) {
            String status = entity.getOrderStatus();
            // Status "1" hides the checkbox and labels the row as pending submission, so such rows
            // cannot be picked. Status "6" shows the checkbox and labels the row as awaiting
            // out-stock. Any other status leaves visibility and label unchanged.
            if ("1".equals(status)) {
                cbSelect.setVisibility(View.GONE);
                tvStatus.setText("待提交");
            } else if ("6".equals(status)) {
                cbSelect.setVisibility(View.VISIBLE);
                tvStatus.setText("待出库");
            }
            // The checked state comes from the entity's isSelected flag, which the click handler
            // below keeps in step, so redrawing the row shows the same choice.
            if (entity.getIsSelected().equals("1")) {
                cbSelect.setChecked(true);
            } else {
                cbSelect.setChecked(false);
            }
            // By the time this click handler runs the checkbox has already toggled, so isChecked
            // gives the new state. entity is the row captured at this refresh.
            cbSelect.setOnClickListener((view) -> {
                // The sum is rebuilt from the whole selection on each click, not adjusted by the
                // one row that changed.
                sumMoney = BigDecimal.ZERO;
                if (cbSelect.isChecked()) {
                    entity.setIsSelected("1");
                    selectedList.add(entity);
                } else {
                    entity.setIsSelected("0");
                    // The entry to drop is matched by order id, not by object identity.
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedList.get(i).getOrderId().equals(entity.getOrderId())) {
                            selectedList.remove(i);
                        }
                    }
                }
                //遍历集合,计算总的订单价格
                for (SalesOrderDetailInfo.OrderListEntity selectedEntity : selectedList) {
                    // Each total string is added as an exact decimal, e.g. "120.5" and "30" give
                    // 150.5. A non-numeric total throws NumberFormatException.
                    sumMoney = sumMoney.add(new BigDecimal(selectedEntity.getTotal()));
                }
                // The text is the clicked row's currency followed by the sum. For example,
                // currency C with a sum of 150.5 gives "C150.5", and an empty selection gives
                // "C0".
                totalMoney.setText(entity.getCurrency() + sumMoney);
            });
            // The remaining text fields are copied straight from the entity on each refresh.
            tvOrderSn.setText(entity.getSubOrderSn());
            tvCompanySn.setText(entity.getBrandName());
            tvWoodNameLevel.setText(entity.getName());
            tvSize.setText(entity.getFormat());
            tvUnitNum.setText(entity.getUnitNumber());
            tvNums.setText(entity.getNum());
            tvPrice.setText(entity.getOrderPrice());
            tvTotalMoney.setText(entity.getTotal());
            tvStockName.setText(entity.getStoreName());
        }
    }

    /**
     * Adapter for the sub-order list. getHolder supplies OrderHolder instances, which as
     * inner-class objects share this activity's selectedList and total view.
     */
    private class OrderAdapter extends DefaultAdapter {

        public OrderAdapter(AbsListView absListView, List list) {
            super(absListView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            // A new non-static holder is created on each call, so it can reach the activity's
            // fields.
            return new OrderHolder();
        }
    }
}
