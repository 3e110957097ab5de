/*
 * Lets the user change the prices of several existing orders and send them back with a car number
 * and driver phone. initView binds the views and splits the comma-separated ids from the intent.
 * initData loads those orders and hands the list to the adapter, whose holders show each row and
 * open a price dialog that writes the new price into the shared entity and recomputes the totals.
 * On commit, checkAllPricesSet rebuilds orderJson from those same entities, and only then is the
 * update request sent; on success it posts ChangeOrderCompleteEvent(true) and closes the screen.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.ChangeOrderInfo;
import com.ralmedor.ralmedor.bean.EditOrderJsonInfo;
import com.ralmedor.ralmedor.bean.EditOrderUpdateInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.event.ChangeOrderCompleteEvent;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.tv_total_jian)
    TextView tvTotalJian;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.et_driver_phone)
    EditText etDriverPhone;
    @BindView(R.id.et_cart_number)
    EditText etCartNumber;
    @BindView(R.id.lv_package_list)
    MyListView lvPackageList;
    @BindView(R.id.tv_total_money_bottom)
    TextView tvTotalMoneyBottom;
    @BindView(R.id.bt_commit_order)
    Button btCommitOrder;

    /**
     * Ids of the orders being edited, parsed once in initView and sent unchanged with the load
     * request.
     */
    List<String> orderIdList;
    /**
     * Stays null until the load request succeeds, which is why checkAllPricesSet tests it before
     * looping.
     */
    List<ChangeOrderInfo.OrderListEntity> orderList;

    /**
     * Assigned in initData and used again by the commit listener for the update request.
     */
    SalesService service;
    /**
     * carSn and driverPhone are re-read and trimmed from their fields on every commit click, so
     * they always match what was typed at that moment.
     */
    String carSn = "";
    String driverPhone = "";

    /**
     * editOrderJsonInfos and orderJson hold the commit payload and are only current right after
     * checkAllPricesSet returns true.
     */
    List<EditOrderJsonInfo> editOrderJsonInfos = new ArrayList<>();
    String orderJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_edit_order);
        ButterKnife.bind(this);
        tvTitle.setText("修改订单");

        Intent intent = getIntent();
        String idStr = intent.getStringExtra("selectedIds");
        // The extra is a comma-separated id string, for example "12,15" gives the list ["12",
        // "15"]; Arrays.asList returns a fixed-size list backed by this array.
        String[] ids = idStr.split(",");
        orderIdList = Arrays.asList(ids);

        initListener();
    }

    private void initListener() {
        btCommitOrder.setOnClickListener(v -> {
            carSn = etCartNumber.getText().toString().trim();
            driverPhone = etDriverPhone.getText().toString().trim();
            // The request is sent only after checkAllPricesSet returns true, because that call is
            // also what rebuilds orderJson from the current prices.
            if (!checkAllPricesSet()) {
                UIUtils.showToast("请输入所有包件的价格");
            } else {
                // The token comes from shared preferences, with "" as the default. The request
                // runs on the io scheduler and its callbacks on the main thread, so the toast and
                // finish touch the UI safely from there.
                service.commitEditOrder(orderJson, SPUtils.getString(context, "token", ""), carSn, driverPhone).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpResultSubscriber<EditOrderUpdateInfo>() {
                            @Override
                            protected void _onSuccess(EditOrderUpdateInfo editOrderUpdateInfo) {
                                UIUtils.showToast("修改成功");
                                // Tells other screens that subscribe to this event that the change
                                // went through before this screen closes.
                                EventBus.getDefault().post(new ChangeOrderCompleteEvent(true));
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
     * Returns true only when every order has a non-zero price, so false while the orders have not
     * loaded. On success it also serializes every orderId/price pair into orderJson. The price is
     * written as float + "", so 3 becomes "3.0" and 12.5 stays "12.5".
     */
    private boolean checkAllPricesSet() {
        // Rebuild the list on every commit attempt
        editOrderJsonInfos.clear();
        if (orderList == null) {
            return false;
        }
        for (ChangeOrderInfo.OrderListEntity entity : orderList) {
            if (entity.getPrice() == 0) {
                // Clearing again on the first missing price means no partial list is left behind
                // for a later commit.
                editOrderJsonInfos.clear();
                return false;
            }
            EditOrderJsonInfo editOrderJsonInfo = new EditOrderJsonInfo();
            editOrderJsonInfo.setOrderId(entity.getOrderId());
            editOrderJsonInfo.setOrderPrice(entity.getPrice() + "");
            editOrderJsonInfos.add(editOrderJsonInfo);
        }
        Gson gson = new Gson();
        // Gives a JSON array with one object per order, in orderList order, and overwrites any
        // orderJson from an earlier attempt.
        orderJson = gson.toJson(editOrderJsonInfos);
        return true;
    }

    public void showSoftKeyboard(View view, Context mContext) {
        // The keyboard is only asked for when the view actually takes focus; SHOW_IMPLICIT marks
        // the request as not explicitly made by the user.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭键盘
     */
    public static void closeSoftKeybord(EditText mEditText, Context mContext) {
        // Hides whatever soft keyboard is attached to the window that holds the given field; the
        // field itself does not need focus.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    protected void initData() {
        service = RetrofitUtils.createApi(SalesService.class);
        // The ids and the stored token go to the server, and the result is delivered on the main
        // thread so the adapter can be set directly.
        service.getChangeOrder(orderIdList, SPUtils.getString(context, "token", "")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<ChangeOrderInfo>() {
                    @Override
                    protected void _onSuccess(ChangeOrderInfo info) {
                        // The adapter, the holders' total loop and checkAllPricesSet all share
                        // these same entity objects. Prices typed in a row are written straight
                        // into them.
                        orderList = info.getOrderList();
                        lvPackageList.setAdapter(new EditOrderAdapter(lvPackageList, orderList));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    /**
     * Only supplies the holder type; DefaultAdapter is handed the list view and the list.
     */
    private class EditOrderAdapter extends DefaultAdapter {

        public EditOrderAdapter(AbsListView absListView, List list) {
            super(absListView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new EditOrderHolder();
        }
    }

    /**
     * Each holder inflates its own row and its own price dialog, and it writes edits straight into
     * the entity it is shown with.
     */
    protected class EditOrderHolder extends BaseHolder<ChangeOrderInfo.OrderListEntity> {

        @BindView(R.id.tv_code_table)
        TextView tvCodeTable;
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        View view;

        View dialogView;
        EditText dialogEtPrice;
        TextView tvCancel;
        TextView tvConfirm;

        DialogPlus priceDialog;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_edit_order);
            ButterKnife.bind(this, view);
            initEditPriceDialog();
            return view;
        }

        private void initEditPriceDialog() {
            // The dialog layout is separate from the row, so its views are looked up by hand here
            // rather than bound by Butter Knife.
            dialogView = UIUtils.inflate(R.layout.dialog_price);
            dialogEtPrice = (EditText) dialogView.findViewById(R.id.dialog_et_price);
            tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);

            // A centered dialog with 30dp side margins. Whichever way it is dismissed, the
            // keyboard is hidden through the window token of the activity's car number field.
            priceDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(dialogView))
                    .setGravity(Gravity.CENTER)
                    .setMargin(UIUtils.dip2px(30), 0, UIUtils.dip2px(30), 0)
                    .setOnDismissListener(dialog -> {
                        closeSoftKeybord(etCartNumber, context);
                    })
                    .create();
        }

        @Override
        protected void refreshView(ChangeOrderInfo.OrderListEntity entity) {
            tvCodeTable.setText(entity.getOrderSn());
            tvWoodName.setText(entity.getName());
            tvSize.setText(entity.getFormat());
            tvPrice.setText(entity.getOrderPrice());
            // Seeds the float price from the server price, which the price dialog replaces, so rows
            // that are never edited still count in the totals and the commit and edited ones keep
            // their price when bound again.
            entity.setPrice(Float.valueOf(tvPrice.getText().toString()));
            tvNums.setText(entity.getNum());

            // The listeners are set again on every refreshView so that they act on the entity
            // passed in that call. Cancel leaves the typed text in the field, because only confirm
            // clears it.
            tvCancel.setOnClickListener(v -> {
                priceDialog.dismiss();
            });
            tvConfirm.setOnClickListener(v -> {
                // An empty field or a lone "." is no price: the dialog stays open.
                if (dialogEtPrice.getText().toString().replace(".", "").isEmpty()) {
                    return;
                }

                // The currency of the row being edited becomes the prefix of both total texts.
                String priceCom = entity.getCurrency();

                // The view, the string price and the float price are updated together, so that
                // refreshView, the totals loop and the commit all see the same value.
                tvPrice.setText(dialogEtPrice.getText().toString());
                entity.setOrderPrice(tvPrice.getText().toString());
                entity.setPrice(Float.valueOf(dialogEtPrice.getText().toString()));

                // Sums every non-zero price in the shared list. For example, prices 3 and 12.5
                // give 15.5, shown as the currency followed by "15.5".
                float price = 0;
                for (ChangeOrderInfo.OrderListEntity conEntity : orderList) {
                    if (conEntity.getPrice() != 0) {
                        price = price + conEntity.getPrice();
                    }
                }

                priceDialog.dismiss();
                // Emptied after a confirm so that the next time the dialog opens it starts blank.
                dialogEtPrice.setText("");

                tvTotalMoneyBottom.setText(priceCom + price);
                tvTotalMoney.setText(priceCom + price);
            });

            tvPrice.setOnClickListener(v -> {
                // The dialog is shown first so that its price field can take focus before the
                // keyboard is requested.
                priceDialog.show();
                showSoftKeyboard(dialogEtPrice, context);
            });
        }

    }
}
