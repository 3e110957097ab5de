/*
 * Loads one goods item by the id passed in the intent and shows its summary and its storage
 * entries. Ticking an entry rebuilds a shared cart list (addedList), and the running total
 * (sumMoney) and cart state are redrawn from it. The cart sits in a bottom popup where entries can
 * be removed one by one or cleared together, and either action also unticks the matching storage
 * entries. Creating an order passes the chosen stock-in ids and a currency to
 * ConfirmOrderActivity. The screen closes when an OrderCommitedEvent arrives. The row holders are
 * inner classes, so they mutate the activity's lists, total and views directly.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ralmedor.ralmedor.bean.PopupStocksInfo;
import com.ralmedor.ralmedor.bean.StocksDetailInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.event.OrderCommitedEvent;
import com.ralmedor.ralmedor.utils.NoDoubleClickUtils;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//库存详情
public class StocksDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv)                                              ScrollView sv;
    @BindView(R.id.tv_wood_name)                                    TextView tvWoodName;
    @BindView(R.id.tv_amount)                                       TextView tvAmount;
    @BindView(R.id.tv_level)                                        TextView tvLevel;
    @BindView(R.id.tv_turnover_rate)                                TextView tvTurnoverRate;
    @BindView(R.id.lv_wood_list)                                    MyListView lvWoodList;
    @BindView(R.id.iv_cart_blue)                                    ImageView ivCartBlue;
    @BindView(R.id.iv_cart_gray)                                    ImageView ivCartGray;
    @BindView(R.id.tv_point)                                        TextView tvPoint;
    @BindView(R.id.iv_right)                                        ImageView ivRight;
    @BindView(R.id.bt_right)                                        Button btRight;
    @BindView(R.id.layers)                                          View layers;
    @BindView(R.id.ll_popup_stocks)                                 LinearLayout llPopupStocks;
    @BindView(R.id.tv_clear)                                        TextView tvClear;
    @BindView(R.id.lv_added)                                        ListView lvAdded;
    @BindView(R.id.tv_total_money)                                  TextView tvTotalMoney;
    @BindView(R.id.bt_create_order_gray)                            Button btCreateOrderGray;
    @BindView(R.id.bt_create_order_green)                           Button btCreateOrderGreen;
    @BindView(R.id.iv_back)                                         ImageView ivBack;
    /**
     * Created only when the detail request succeeds. Until then it and storageList are null, and
     * the clear dialog and the minus button dereference both.
     */
    WoodAdapter woodAdapter;
    AddedAdapter addedAdapter;
    String id;
    StocksService service;
    /**
     * The entries returned by the server. Their isChecked strings ("1" ticked, "0" not) are the
     * source from which addedList is rebuilt.
     */
    List<StocksDetailInfo.StorageListEntity> storageList;
    /**
     * The cart. It is cleared and refilled in place, never reassigned, and this same instance is
     * handed to every AddedAdapter that is created.
     */
    List<PopupStocksInfo.AddedListEntity> addedList=new ArrayList<>();
    /**
     * The cart total. Each change recomputes it from zero rather than adjusting it incrementally.
     */
    private float sumMoney=0f;
    /**
     * A blank 20dp strip in the divider colour, appended under the cart list.
     */
    TextView footer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the layout and binds views, then registers for events and creates the service. initData
     * uses that service, so this must run before it.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_stocks_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Starts the page scrolled to the top.
        sv.smoothScrollTo(0, 0);
        tvTitle.setText("库存详情");
        // The goods id. It is sent as goodsId in the detail request.
        id=getIntent().getStringExtra("id");
        service=RetrofitUtils.createApi(StocksService.class);
        // Gives lvAdded an adapter before any data arrives. initData replaces it with a new one
        // over the same list.
        addedAdapter=new AddedAdapter(lvAdded,addedList);
        footer=new TextView(this);
        footer.setHeight(UIUtils.dip2px(20));
        footer.setWidth(UIUtils.dip2px(100));
        footer.setBackgroundColor(getResources().getColor(R.color.dividerGray));//对这个控件的属性进行设置
        initListener();
    }

    private void initListener() {
        layers.setOnClickListener(view -> hideAddedList());
        lvAdded.setAdapter(addedAdapter);
        lvAdded.addFooterView(footer);
        // Acts as a toggle: it opens the popup when it is hidden and closes it otherwise. The blue
        // cart icon is shown only while the cart is non-empty.
        ivCartBlue.setOnClickListener(view -> {
           if(llPopupStocks.getVisibility()==View.GONE){
               showAddedList();
           }else{
               hideAddedList();
           }
        });
        tvClear.setOnClickListener(view -> showAlertDialog());
        // The green button is visible only after onAddedNotEmpty, so an order can be started only
        // with at least one entry.
        btCreateOrderGreen.setOnClickListener(view -> {
            //检验权限
            UserPermissionCheckUtil.checkPermission("order/create-order", new UserPermissionCheckUtil.OnHasPermissionListener() {
                @Override
                public void onHasPermission() {
                    // Ids are joined with a trailing comma, for example entries A1 and B2 give
                    // "A1,B2,". priceCom ends up as the currency of the last entry.
                    String stockId="";
                    String priceCom="";
                    for (PopupStocksInfo.AddedListEntity entity:addedList){
                        stockId+=entity.getStockInId()+",";
                        priceCom=entity.getCurrency();
                    }
                    startActivity(new Intent(StocksDetailActivity.this,ConfirmOrderActivity.class).putExtra("stockId",stockId).putExtra("priceCom",priceCom));
                }
            });
        });
    }

    private void showAlertDialog() {
        // Cancel only dismisses. Confirm empties the cart, closes the popup, resets the cart bar
        // and unticks every storage entry.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("确定清空已选").setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        }).setPositiveButton("确定", (dialogInterface, i) -> {
            addedList.clear();
            hideAddedList();
            onAddedEmpty();
            for(int n=0;n<storageList.size();n++){
                storageList.get(n).setIsChecked("0");
                woodAdapter.notifyDataSetChanged();
            }
        }).create();
        alertDialog.show();
    }

    /**
     * Hides both the dim layer and the popup before playing their exit animations. Tapping the
     * layer also calls this.
     */
    private void hideAddedList() {
        layers.setVisibility(View.GONE);
        layers.startAnimation(AnimationUtils.loadAnimation(this,R.anim.layer_hidden));
        llPopupStocks.setVisibility(View.GONE);
        llPopupStocks.startAnimation(AnimationUtils.loadAnimation(this,R.anim.popup_bottom_anim_out));
    }

    private void showAddedList() {
        layers.setVisibility(View.VISIBLE);
        layers.startAnimation(AnimationUtils.loadAnimation(this,R.anim.layer_show));
        llPopupStocks.setVisibility(View.VISIBLE);
        llPopupStocks.startAnimation(AnimationUtils.loadAnimation(this,R.anim.popup_bottom_anim_in));
    }
    /**
     * Resets the cart bar to its empty look and sets the total to ¥0. The count badge is hidden,
     * not reset.
     */
    private void onAddedEmpty(){
        ivCartBlue.setVisibility(View.GONE);
        ivCartGray.setVisibility(View.VISIBLE);
        btCreateOrderGray.setVisibility(View.VISIBLE);
        btCreateOrderGreen.setVisibility(View.GONE);
        tvPoint.setVisibility(View.GONE);
        tvTotalMoney.setText("¥0");
        tvTotalMoney.setTextColor(getResources().getColor(R.color.textGray));
    }
    /**
     * Only toggles visibility and colour; callers set the total and badge text themselves.
     */
    private void onAddedNotEmpty(){
        ivCartBlue.setVisibility(View.VISIBLE);
        ivCartGray.setVisibility(View.GONE);
        btCreateOrderGray.setVisibility(View.GONE);
        btCreateOrderGreen.setVisibility(View.VISIBLE);
        tvPoint.setVisibility(View.VISIBLE);
        tvTotalMoney.setTextColor(getResources().getColor(R.color.textRed));
    }

    @Override
    protected void initData() {
        // The token is read through SPUtils, with "" when none is stored.
        Map<String,String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(),"token",""))
                .putParams("goodsId",id);
        // The request runs on an io thread and results come back on the main thread, which lets
        // _onSuccess touch views.
        service.getStocksDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<StocksDetailInfo>() {
                    @Override
                    protected void _onSuccess(StocksDetailInfo data) {
                        tvWoodName.setText(data.getGoodsName());
                        tvAmount.setText(data.getNums());
                        tvLevel.setText(data.getLevelName());
                        tvTurnoverRate.setText(data.getStockDays()+"天");
                        // From here the storage rows, the clear dialog and the cart all work on
                        // this list.
                        storageList=data.getStorageList();
                        woodAdapter=new WoodAdapter(lvWoodList,storageList);
                        addedAdapter=new AddedAdapter(lvAdded,addedList);
                        lvWoodList.setAdapter(woodAdapter);
                        lvAdded.setAdapter(addedAdapter);
                    }

                    // Failures are ignored, leaving the screen empty and storageList null.
                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes this screen once an order has been committed, so the user does not return to a stale
     * selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommited(OrderCommitedEvent event) {
        finish();
    }

    /**
     * Supplies a WoodHolder for each storage row. Row views and data binding are left to
     * DefaultAdapter and BaseHolder.
     */
    private class WoodAdapter extends DefaultAdapter {
        public WoodAdapter(AbsListView lv, List data) {
            super(lv, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new WoodHolder();
        }
    }
    /**
     * Renders one storage entry. Its hidden check box's listener rebuilds the cart from
     * storageList.
     */
    protected class WoodHolder extends BaseHolder<StocksDetailInfo.StorageListEntity> {
        View view;
        @BindView(R.id.tv_code_table)                       TextView tvCodeTable;
        @BindView(R.id.tv_company_sn)                       TextView tvCompanySn;
        @BindView(R.id.tv_size)                             TextView tvSize;
        @BindView(R.id.tv_unit_num)                         TextView tvUnitNum;
        @BindView(R.id.tv_nums)                              TextView tvNums;
        @BindView(R.id.tv_price)                            TextView tvPrice;
        @BindView(R.id.tv_duration)                         TextView tvDuration;
        @BindView(R.id.tv_in_stocks_time)                   TextView tvInStocksTime;
        @BindView(R.id.tv_stocks_name)                      TextView tvStocksName;
        @BindView(R.id.cb_select)   CheckBox cbSelect;
        @Override
        protected View initView() {
            // ButterKnife.bind(this, view) goes through WoodHolder_ViewBinding, so the layout
            // needs all ten ids.
            view= UIUtils.inflate(R.layout.holder_stocks_detail);
            ButterKnife.bind(this,view);
            return view;
        }

        @Override
        protected void refreshView(StocksDetailInfo.StorageListEntity data) {
            // WoodHolder declares no tvWoodName, so this writes the activity's header field, and
            // each refreshed row overwrites it with that row's name.
            tvWoodName.setText(data.getName());
            tvCodeTable.setText(data.getBagNo());
            tvCompanySn.setText(data.getBrandName());
            tvSize.setText(data.getFormat());
            tvUnitNum.setText(data.getUnitNumber());
            tvNums.setText(data.getNum());
            tvPrice.setText(data.getGuidePrice());
            tvInStocksTime.setText(data.getStockTime());
            tvDuration.setText(data.getStockDays());
            tvStocksName.setText(data.getStoreName());
            // The box is hidden, but its checked state still mirrors isChecked.
            cbSelect.setVisibility(View.GONE);
            // Only "0" counts as unticked; any other value, including null, shows as ticked.
            if("0".equals(data.getIsChecked())){
                cbSelect.setChecked(false);
            }else{
                cbSelect.setChecked(true);
            }
            // Flips the tapped entry, then rebuilds the cart and total from every entry. For
            // example, ticked entries with sumPrice "100" and "50" give sumMoney 150, shown as the
            // currency followed by 150.0.
            cbSelect.setOnClickListener(view -> {
                if(cbSelect.isChecked()){
                    data.setIsChecked("1");
                }else{
                    data.setIsChecked("0");
                }
                    sumMoney=0;
                addedList.clear();
                for(int n=0;n<storageList.size();n++){
                    String inId=storageList.get(n).getStockInId();
                    if("1".equals(storageList.get(n).getIsChecked())){//进行赋值
                        addedList.add(new PopupStocksInfo.AddedListEntity(
                                    storageList.get(n).getName()+storageList.get(n).getLevelName(),
                                    storageList.get(n).getFormat(),
                                    storageList.get(n).getGuidePrice(),inId,storageList.get(n).getCurrency(),
                                    storageList.get(n).getSumPrice()
                            ));
                        // sumPrice must parse as a float: Float.valueOf throws on null or
                        // non-numeric text. onAddedNotEmpty runs once per ticked entry.
                        sumMoney+=Float.valueOf(storageList.get(n).getSumPrice());
                        onAddedNotEmpty();
                    }else{
                        // Because the cart was just cleared, this only finds entries added earlier
                        // in this same pass that share this stock-in id, and it subtracts their
                        // sumPrice.
                        for(int m=0;m<addedList.size();m++){
                            if(inId.equals(addedList.get(m).getStockInId())){
                                sumMoney-=Float.valueOf(addedList.get(m).getSumPrice());
                                addedList.remove(m);
                            }
                        }
                    }
                }
                if(addedList.size()==0){
                    onAddedEmpty();
                }
                // The shown currency comes from the tapped entry, not from the cart contents.
                tvTotalMoney.setText(data.getCurrency()+sumMoney);
                    addedAdapter.notifyDataSetChanged();
                tvPoint.setText(addedList.size()+"");
            });

        }

    }
    /**
     * Supplies an AddedHolder for each cart row in the popup.
     */
    private class AddedAdapter extends DefaultAdapter {
        public AddedAdapter(AbsListView lv, List data) {
            super(lv, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new AddedHolder();
        }
    }
    /**
     * Renders one cart entry with a minus button that takes it out of the cart and unticks it in
     * storageList.
     */
    protected class AddedHolder extends BaseHolder<PopupStocksInfo.AddedListEntity> {
        View view;
        @BindView(R.id.tv_wood_name)                TextView tvWoodName;
        @BindView(R.id.tv_size)                     TextView tvSize;
        @BindView(R.id.tv_price)                    TextView tvPrice;
        @BindView(R.id.iv_minus)                    ImageView ivMinus;
        @Override
        protected View initView() {
            view= UIUtils.inflate(R.layout.holder_popup_stocks);
            ButterKnife.bind(this,view);
            return view;
        }

        @Override
        protected void refreshView(PopupStocksInfo.AddedListEntity data) {
            tvWoodName.setText(data.getName());
            tvSize.setText(data.getFormat());
            tvPrice.setText(data.getGuidePrice());
            // Repeated taps are filtered by NoDoubleClickUtils. The total is then recomputed from
            // the entries that remain, for example "30" and "20" give 50.0.
            ivMinus.setOnClickListener(view -> {
                if(!NoDoubleClickUtils.isDoubleClick()){
                    sumMoney=0f;
                    // remove(Object) drops the first element equal to the entry at this holder's
                    // position.
                    addedList.remove(addedList.get(getPosition()));
                    tvPoint.setText(addedList.size()+"");
                    addedAdapter.notifyDataSetChanged();
                    // Emptying the cart closes the popup and resets the cart bar.
                    if(addedList.size()==0){
                        hideAddedList();
                        onAddedEmpty();
                    }
                    // Unticks the storage entry with the same stock-in id so its row no longer
                    // shows it as selected.
                    for(int n=0;n<storageList.size();n++){
                        if(data.getStockInId().equals(storageList.get(n).getStockInId())){
                            storageList.get(n).setIsChecked("0");
                            woodAdapter.notifyDataSetChanged();
                        }
                    }
                    for(int m=0;m<addedList.size();m++){
                        sumMoney+=Float.valueOf(addedList.get(m).getSumPrice());
                    }
                    // Uses the removed entry's currency, which still applies when the cart is now
                    // empty.
                    tvTotalMoney.setText(data.getCurrency()+sumMoney);
                }

            });
        }
    }
}
