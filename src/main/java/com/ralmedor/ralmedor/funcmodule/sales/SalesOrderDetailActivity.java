/*
 * Shows one sales order with its sub-orders and lets the user tick sub-orders to edit or submit
 * for stock-out. initView binds the layout, registers on the event bus, reads the orderSn extra
 * and builds the SalesService; initData then fetches the detail and fills the header and the list,
 * whose rows are OrderHolders. Ticking a row updates the shared selectedList and the selected
 * total, and both buttons read that list after a permission check. A ChangeOrderCompleteEvent
 * refetches and resets the selection; a successful submit posts RefreshSalesOrderListEvent and
 * closes the screen.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.ralmedor.ralmedor.event.ChangeOrderCompleteEvent;
import com.ralmedor.ralmedor.event.RefreshSalesOrderListEvent;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalesOrderDetailActivity extends BaseActivity {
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
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.bt_change_order)
    Button btChangeOrder;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.total_money)
    TextView totalMoney;

    /**
     * Created in initView; initData and the confirm button both call it, so neither may run before
     * initView.
     */
    SalesService salesService;
    /**
     * Sub-orders the user has ticked. OrderHolder checkbox clicks add and remove entries, both
     * buttons read the list, and a ChangeOrderCompleteEvent clears it.
     */
    List<SalesOrderDetailInfo.OrderListEntity> selectedList = new ArrayList<>();
    /**
     * Holds the sub-order ids for a single submit; it is cleared and rebuilt on every confirm
     * click.
     */
    List<String> idList = new ArrayList<>();
    /**
     * Read from the "orderSn" intent extra and sent as the orderSn parameter of the detail
     * request.
     */
    String orderSn;
    /**
     * Total of the selected sub-orders; each checkbox click rebuilds it from zero.
     */
    private BigDecimal sumMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; without it the bus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sales_order_detail);
        ButterKnife.bind(this);
        // Registered so receiveChangeOrderEvent gets ChangeOrderCompleteEvent posts; undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        initListtener();
        tvTitle.setText("订单详情");
        // Must be set before initData, because the detail request sends it; it is null if the
        // extra is absent.
        orderSn = getIntent().getStringExtra("orderSn");
        salesService = RetrofitUtils.createApi(SalesService.class);

        sv.smoothScrollTo(0, 0);

    }

    private void initListtener() {
        btChangeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改订单
                //跳转修改订单界面，传id
                UserPermissionCheckUtil.checkPermission("order/batch-update-info", new UserPermissionCheckUtil.OnHasPermissionListener() {
                    @Override
                    public void onHasPermission() {
                        if (selectedList.size() > 0) {//当有可选的订单时
                            // Builds an id list that ends with a comma and passes it to
                            // EditOrderActivity under "selectedIds", e.g. ids 11 and 12 give
                            // "11,12,".
                            String selecteIds = "";
                            for (SalesOrderDetailInfo.OrderListEntity entity : selectedList
                                    ) {
                                selecteIds = selecteIds + entity.getOrderId() + ",";
                            }
                            startActivity(new Intent(SalesOrderDetailActivity.this, EditOrderActivity.class).putExtra("selectedIds",
                                    selecteIds));

                        } else {
                            UIUtils.showToast("没有可修改订单");
                        }
                    }
                });
            }
        });

        btConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交订单
                UserPermissionCheckUtil.checkPermission("order/confirm-stock-out", new UserPermissionCheckUtil.OnHasPermissionListener() {
                    @Override
                    public void onHasPermission() {
                        // Cleared first so that ids from an earlier click are not sent again.
                        idList.clear();
                        for (SalesOrderDetailInfo.OrderListEntity entity : selectedList
                                ) {
                            idList.add(entity.getOrderId());
                        }
                        // When nothing is ticked, no request is made and only a toast is shown.
                        if (idList.size() > 0) {
                            // Sends the ids with the stored token, or an empty string if none is
                            // saved; the request runs on the io scheduler and the callbacks run on
                            // the main thread, so they can touch views and call finish().
                            salesService.commitToStock(idList, SPUtils.getString(context, "token", ""))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new HttpResultSubscriber<EditOrderUpdateInfo>() {
                                        @Override
                                        protected void _onSuccess(EditOrderUpdateInfo result) {
                                            UIUtils.showToast("提交成功");
                                            //通知界面刷新
                                            EventBus.getDefault().post(new RefreshSalesOrderListEvent());
                                            finish();


                                        }

                                        @Override
                                        protected void _onError(Throwable e) {

                                        }
                                    });
                        } else {
                            UIUtils.showToast("没有可提交订单");
                        }
                    }
                });

            }
        });
    }

    @Override
    protected void initData() {
        // Relies on orderSn and salesService from initView; the token is read through the
        // application context, with an empty string as the fallback.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("orderSn", orderSn);
        salesService.getSalseOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<SalesOrderDetailInfo>() {
                    @Override
                    protected void _onSuccess(SalesOrderDetailInfo result) {
                        // Header values are shown as returned; note that tvJianshu receives
                        // getTotal() and tvTotalAmount receives getNums().
                        tvOrderNumber.setText(result.getOrderSn());
                        tvDealDate.setText(result.getAddTime());
                        tvYewuName.setText(result.getFullName());
                        tvCarNumber.setText(result.getCarSn());
                        tvDriverPhone.setText(result.getDriverPhone());
                        tvJianshu.setText(result.getTotal());
                        tvTotalAmount.setText(result.getNums());

                        List<SalesOrderDetailInfo.OrderListEntity> orderList = result.getOrderList();
                        // Each fetch installs a new adapter, so after a refetch every row is
                        // rebuilt from the fresh entities and their isSelected values.
                        lvOrder.setAdapter(new OrderAdapter(lvOrder, orderList));

                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChangeOrderEvent(ChangeOrderCompleteEvent changeOrderCompleteEvent) {
        // Only a true flag triggers a reset: the detail is fetched again, and the shown total and
        // the selection are cleared so they match the new rows rather than the old entities still
        // held in selectedList.
        if (changeOrderCompleteEvent.changeOrderComplete) {
            initData();
            totalMoney.setText("0.0");
            selectedList.clear();
        }
    }

    /**
     * Feeds the list rows from the entity list and supplies a new OrderHolder whenever the base
     * adapter asks for one.
     */
    private class OrderAdapter extends DefaultAdapter {
        public OrderAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new OrderHolder();
        }
    }

    /**
     * Row view for one sub-order; as an inner class it writes directly into the activity's
     * selectedList, sumMoney and totalMoney.
     */
    protected class OrderHolder extends BaseHolder<SalesOrderDetailInfo.OrderListEntity> {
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
        @BindView(R.id.tv_car_sn)
        TextView tvCarSn;
        @BindView(R.id.tv_driver_phone)
        TextView tvDriverPhone;
        View view;

        @Override
        protected View initView() {
            // Inflates the row layout and binds the fields above to it, then returns that view to
            // serve as the row.
            view = UIUtils.inflate(R.layout.holder_sales_order_detail);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(final SalesOrderDetailInfo.OrderListEntity entity) {
            //设置单子的类型（待提交，待出库）
            //1 待提交 2已出库 3待退货 4已退货 5 出库驳回 6待出库
            String status = entity.getOrderStatus();
            // Only statuses "1" and "5" show the checkbox, so only those rows can be ticked; any
            // other value leaves the checkbox visibility and status text as they were before this
            // call.
            if ("1".equals(status)) {
                cbSelect.setVisibility(View.VISIBLE);
                tvStatus.setText("待提交");
            } else if ("2".equals(status)) {
                cbSelect.setVisibility(View.GONE);
                tvStatus.setText("已出库");
            } else if ("3".equals(status)) {
                cbSelect.setVisibility(View.GONE);
                tvStatus.setText("待退货");
            } else if ("4".equals(status)) {
                cbSelect.setVisibility(View.GONE);
                tvStatus.setText("已退货");
            } else if ("5".equals(status)) {
                cbSelect.setVisibility(View.VISIBLE);
                tvStatus.setText("出库驳回");
            } else if ("6".equals(status)) {
                cbSelect.setVisibility(View.GONE);
                tvStatus.setText("待出库");
            }

            //选中状态显示
            if (entity.getIsSelected().equals("1")) {
                cbSelect.setChecked(true);
            } else {
                cbSelect.setChecked(false);
            }

            // A new listener is set on every refresh, so a click always acts on the entity
            // currently shown in this row.
            cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset before summing, so the total is rebuilt from the whole selection
                    // rather than adjusted by one row.
                    sumMoney = BigDecimal.ZERO;
                    //当前处于选中状态
                    if (cbSelect.isChecked()) {
                        // isChecked already shows the new state when the click arrives: ticking
                        // records the entity, and unticking removes entries with the same order
                        // id.
                        entity.setIsSelected("1");
                        selectedList.add(entity);
                    } else {
                        entity.setIsSelected("0");
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (selectedList.get(i).getOrderId().equals(entity.getOrderId())) {
                                selectedList.remove(i);
                            }
                        }
                    }

                    for (SalesOrderDetailInfo.OrderListEntity entity : selectedList
                            ) {
                        // BigDecimal keeps decimal digits exact, e.g. "12.50" plus "7.5" gives
                        // 20.00; a total that is not a numeric string makes the constructor throw.
                        sumMoney = sumMoney.add(new BigDecimal(entity.getTotal()));
                    }
                    // The label is the clicked entity's currency text followed by the sum, e.g.
                    // the currency text then 20.00.
                    totalMoney.setText(entity.getCurrency() + sumMoney);

                }
            });

            tvCarSn.setText(entity.getCarSn());
            tvDriverPhone.setText(entity.getDriverPhone());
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
}
