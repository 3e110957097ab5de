/*
 * Shows the stock items picked for a new order and lets the user price each row, mark tax, and
 * choose a salesman, customer and ship date before submitting. initView reads the comma-separated
 * stock ids and a price prefix from the intent and registers for events, and initData asks the
 * server to build the order and fills the list. Each row edits its StorageListEntity in place, and
 * the commit button runs checkPrice over that same storageList to build the JSON it sends.
 * Salesman and customer choices reach this screen only through the two event handlers, and a
 * successful commit posts two events and closes the screen.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.CommitInfo;
import com.ralmedor.ralmedor.bean.CreateOrderInfo;
import com.ralmedor.ralmedor.bean.StockInJsonInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.event.CustomerEvent;
import com.ralmedor.ralmedor.event.FinishOrderQueueActivityEvent;
import com.ralmedor.ralmedor.event.OrderCommitedEvent;
import com.ralmedor.ralmedor.event.SalesManEvent;
import com.ralmedor.ralmedor.funcmodule.sales.SalesManActivity;
import com.ralmedor.ralmedor.utils.DateTimePickDialogUtil;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_yewu_name)
    LinearLayout llYewuName;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.ll_sendgoods_date)
    LinearLayout llSendgoodsDate;
    @BindView(R.id.et_cart_number)
    EditText etCartNumber;
    @BindView(R.id.et_driver_phone)
    EditText etDriverPhone;
    @BindView(R.id.lv_package)
    MyListView lvPackage;
    /**
     * Assigned in initData and reused by the commit button, so initData has to run before any
     * commit.
     */
    StocksService service;
    @BindView(R.id.tv_total_jian)
    TextView tvTotalJian;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_yewu_name)
    TextView tvYewuName;
    @BindView(R.id.tv_yewu_hint)
    TextView tvYewuHint;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer_hint)
    TextView tvCustomerHint;
    @BindView(R.id.tv_sendgoods_date)
    TextView tvSendgoodsDate;
    @BindView(R.id.tv_sendgoods_date_hint)
    TextView tvSendgoodsDateHint;
    /**
     * Set only by receiveSalesMan and receiveCustomer; while either is empty the commit button
     * refuses to submit.
     */
    String salesmanId;
    String customerId;
    String estimatedShippingTime;
    @BindView(R.id.sv)
    ScrollView sv;
    String driverPhone;
    String carSn;
    @BindView(R.id.bt_commit_order)
    Button btCommitOrder;
    /**
     * Null until createOrder succeeds. Rows write price and tax into these entities, and
     * checkPrice and the total computation read them back.
     */
    List<CreateOrderInfo.StorageListEntity> storageList;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_money_bottom)
    TextView tvTotalMoneyBottom;
    /**
     * Text from the intent put in front of each total, so a prefix "¥" and a total of 12.5 show
     * "¥12.5".
     */
    String priceCom;
    /**
     * Rebuilt by each checkPrice call; idJson is its JSON form and is sent as stockInJson.
     */
    List<StockInJsonInfo> jsons = new ArrayList<>();
    String idJson;
    /**
     * Comes only from SalesManEvent, so it stays null until a salesman is chosen.
     */
    String orderSn;
    List<String> stockIdlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        tvTitle.setText("生成订单");
        // Paired with the unregister in onDestroy; without it the two @Subscribe handlers never
        // fire.
        EventBus.getDefault().register(this);
        String stockId = getIntent().getStringExtra("stockId");
        priceCom = getIntent().getStringExtra("priceCom");
        // The extra holds ids joined by commas, so "12,34" becomes ["12", "34"]; initData sends
        // this list to createOrder.
        stockIdlist = Arrays.asList(stockId.split(","));
        initListener();
    }

    private void initListener() {
        // Both rows open the same picker with a different type. The result does not come back
        // through a return value but through the SalesManEvent or CustomerEvent handlers.
        llYewuName.setOnClickListener(v -> {
            startActivity(new Intent(this, SalesManActivity.class).putExtra("type","salesMan"));
        });
        llCustomer.setOnClickListener(v -> {
            startActivity(new Intent(this, SalesManActivity.class).putExtra("type","customer"));
        });

        llSendgoodsDate.setOnClickListener(v -> {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, "");
            // The picker writes its result into tvSendgoodsDate, whose text the commit button
            // later reads as estimatedShippingTime. The hint is cleared as soon as the picker
            // opens, before a date is chosen.
            dateTimePicKDialog.dateTimePicKDialog(tvSendgoodsDate);
            tvSendgoodsDateHint.setText("");
        });
        btCommitOrder.setOnClickListener(v -> {
            // Values are read at click time, so edits made after an earlier failed commit are
            // picked up.
            carSn = etCartNumber.getText().toString();
            driverPhone = etDriverPhone.getText().toString();
            estimatedShippingTime = tvSendgoodsDate.getText().toString();
            // checkPrice runs first, both as a check and because it fills idJson for the request.
            // The checks run in order and only the first failure shows its toast.
            if (!checkPrice()) {
                UIUtils.showToast("请填写价格");
            } else if (TextUtils.isEmpty(salesmanId)) {
                UIUtils.showToast("请选择业务员");
            } else if (TextUtils.isEmpty(customerId)) {
                UIUtils.showToast("请选择客户公司");
            } else if (TextUtils.isEmpty(estimatedShippingTime)) {
                UIUtils.showToast("请选择发货日期");
            } else {
                // The token comes from shared preferences with "" as its default. Car number and
                // driver phone are sent even when empty, because only the earlier fields are
                // checked.
                Map<String, String> params = new ParamsMap()
                        .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                        .putParams("stockInJson", idJson)
                        .putParams("salesmanId", salesmanId)
                        .putParams("customerId", customerId)
                        .putParams("estimatedShippingTime", estimatedShippingTime)
                        .putParams("driverPhone", driverPhone)
                        .putParams("carSn", carSn)
                        .putParams("orderSn", orderSn);
                service.commiteOrder(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpResultSubscriber<CommitInfo>() {
                            // Two events are posted before finish so that other screens can react
                            // to the new order while this one closes.
                            @Override
                            protected void _onSuccess(CommitInfo commitInfo) {
                                //订单生成事件
                                EventBus.getDefault().post(new OrderCommitedEvent());
                                //关闭优先队列事件
                                EventBus.getDefault().post(new FinishOrderQueueActivityEvent());
                                finish();
                            }

                            @Override
                            protected void _onError(Throwable e) {

                            }
                        });
            }
        });

    }

    /**
     * Returns false if the items have not loaded or any item has no price. Otherwise it fills jsons
     * with one entry per item (tax flag, stock-in id, price) and serialises them to idJson. An
     * empty storageList gives "[]" and true.
     */
    public boolean checkPrice() {
        // rebuild the list from scratch so repeated commits do not append duplicates
        jsons.clear();
        // Items are not loaded yet, so there is nothing to price and commit is blocked.
        if (storageList == null) {
            return false;
        }
        for (CreateOrderInfo.StorageListEntity entity : storageList) {
            StockInJsonInfo stockInJson = new StockInJsonInfo();
            stockInJson.setIsTax(entity.getContainTax());
            stockInJson.setStockInId(entity.getStockInId());
            if (TextUtils.isEmpty(entity.getPrice())) {
                // Drops the entries added before the unpriced item so jsons never holds a partial
                // set. idJson keeps its earlier value, but a commit only proceeds after a call
                // that returned true.
                jsons.clear();
                return false;
            } else {
                stockInJson.setOrderPrice(entity.getPrice());
            }
            jsons.add(stockInJson);
        }
        idJson = new Gson().toJson(jsons);
        return true;
    }

    @Override
    protected void initData() {
        // The service is kept in the field because the commit button calls commiteOrder on the
        // same instance.
        service = RetrofitUtils.createApi(StocksService.class);
        service.createOrder(SPUtils.getString(MyApplication.getApplication(), "token", ""), stockIdlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CreateOrderInfo>() {
                    @Override
                    protected void _onSuccess(CreateOrderInfo info) {
                        // Bag count and quantity are shown exactly as the server sends them, with
                        // no local recount.
                        tvTotalJian.setText(info.getBagNum());
                        tvTotalNum.setText(info.getNums());
                        // Assigned before the adapter is built, so the rows and checkPrice work on
                        // the same entity objects.
                        storageList = info.getStorageList();
                        lvPackage.setAdapter(new OrderAdapter(lvPackage, storageList));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    private class OrderAdapter extends DefaultAdapter {

        /**
         * Takes a raw List; the rows cast their items to StorageListEntity when refreshView is
         * called.
         */
        public OrderAdapter(AbsListView absListView, List list) {
            super(absListView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            // Each call makes a new holder, and each holder builds its own price dialog in
            // initView.
            return new OrderlistHolder();
        }
    }

    /**
     * Displays one StorageListEntity and edits its price and tax flag in place. Because holders
     * are reused for other items, refreshView reattaches every listener so that it acts on the
     * current entity.
     */
    protected class OrderlistHolder extends BaseHolder<CreateOrderInfo.StorageListEntity> {
        @BindView(R.id.tv_code_table)
        TextView tvCodeTable;
        @BindView(R.id.tv_company_sn)
        TextView tvCompanySn;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_unit_num)
        TextView tvUnitNum;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.tv_stocks_name)
        TextView tvStocksName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cb_tax)
        CheckBox cbTax;
        View view;
        View dialogView;
        TextView tvConfirm;
        EditText dialogEtPrice;
        TextView tvCancel;
        DialogPlus priceDialog;

        @Override
        protected View initView() {
            // The row layout is inflated and bound before the dialog is built, so tvPrice and the
            // other fields exist when refreshView runs.
            view = UIUtils.inflate(R.layout.holder_confirm_order);
            ButterKnife.bind(this, view);
            initEditPriceDialog();
            return view;
        }

        private void initEditPriceDialog() {
            dialogView = UIUtils.inflate(R.layout.dialog_price);
            dialogEtPrice = (EditText) dialogView.findViewById(R.id.dialog_et_price);
            tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
            // Built once per row and shown again each time; margins keep it 30dp from the screen
            // sides.
            priceDialog = DialogPlus.newDialog(ConfirmOrderActivity.this)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setGravity(Gravity.CENTER)
                    .setMargin(UIUtils.dip2px(30), 0, UIUtils.dip2px(30), 0)
                    .setOnDismissListener(dialog -> {
                        // Uses etCartNumber only to get the window token; every view here shares
                        // one window, so this hides the keyboard opened for the price field.
                        closeSoftKeybord(etCartNumber, ConfirmOrderActivity.this.context);
                    })
                    .create();

        }

        @Override
        protected void refreshView(CreateOrderInfo.StorageListEntity entity) {
            tvCodeTable.setText(entity.getBagNo());
            tvCompanySn.setText(entity.getBrandName());
            tvSize.setText(entity.getFormat());
            tvUnitNum.setText(entity.getUnitNumber());
            tvDuration.setText(entity.getStockDays());
            tvNums.setText(entity.getNum());
            tvStocksName.setText(entity.getName());
            // Focus is requested after show so that the keyboard opens on the dialog's price
            // field.
            tvPrice.setOnClickListener(v -> {
                priceDialog.show();
                showSoftKeyboard(dialogEtPrice, ConfirmOrderActivity.this.context);
            });
            tvConfirm.setOnClickListener(v -> {
                // Only a number is kept (a lone "." is none), so anything else shows and is stored
                // empty, and checkPrice still rejects it.
                String typed = dialogEtPrice.getText().toString();
                tvPrice.setText(typed.matches("\\d+\\.?\\d*|\\.\\d+") ? typed : "");
                // The stored price is copied from what is displayed, so a rejected entry also
                // clears any price saved earlier.
                entity.setPrice(tvPrice.getText().toString());
                //计算总金额
                float total=0;
                // Adds up the unit prices of all rows without multiplying by quantity. Prices "10"
                // and "2.5" give 12.5, unpriced rows add nothing, and with no prices the total
                // shows as "0.0".
                for (CreateOrderInfo.StorageListEntity item : storageList) {
                    if(!TextUtils.isEmpty(item.getPrice())){
                        total += Float.valueOf(item.getPrice());
                    }
                }
                // The same total is shown at the top and at the bottom of the screen.
                tvTotalMoneyBottom.setText(priceCom+total);
                tvTotalMoney.setText(priceCom+ total);
                // Cleared so the shared dialog opens empty next time. Cancel leaves any typed text
                // in place.
                dialogEtPrice.setText("");
                priceDialog.dismiss();
            });
            // The tax flag is stored as the string "true" or "false"; the box shows the entity's flag
            // and only a click changes it. An untouched row keeps the value from the server.
            cbTax.setChecked("true".equals(entity.getContainTax()));
            // The entity is updated on each click, so checkPrice sends the flag that is shown.
            cbTax.setOnClickListener(v -> {
                if (cbTax.isChecked()) {
                    entity.setContainTax("true");
                } else {
                    entity.setContainTax("false");
                }
            });
            tvCancel.setOnClickListener(v -> {
                priceDialog.dismiss();
            });
        }
    }

    /**
     * The keyboard is requested only when the view actually takes focus; if it does not, nothing
     * happens.
     */
    public void showSoftKeyboard(View view, Context mContext){
        if(view.requestFocus()){
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    /**
     * Static and needs only a view for its window token; flag 0 hides the keyboard whether it was
     * opened implicitly or explicitly.
     */
    public static void closeSoftKeybord(final EditText mEditText, final Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents the bus from delivering events to this closed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSalesMan(SalesManEvent event) {
        // The salesman event also carries the order number, which is shown here and sent as
        // orderSn on commit.
        tvOrderNumber.setText(event.orderNo);
        tvYewuName.setText(event.name);
        tvYewuHint.setText("");
        salesmanId = event.id;
        orderSn = event.orderNo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCustomer(CustomerEvent event) {
        tvCustomer.setText(event.name);
        tvCustomerHint.setText("");
        // A later CustomerEvent replaces the earlier choice; the commit sends whichever id came
        // last.
        customerId = event.id;
    }


}
