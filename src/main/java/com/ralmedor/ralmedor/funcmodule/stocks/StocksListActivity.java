/*
 * Shows a paged, filterable list of stock items, with four drop-down filter popups opened from
 * checkbox tabs: name and grade, brand, warning and size. Filter choices are kept in string
 * fields, and getSortScreenParams packs them, with the token and page number, into the map sent by
 * both the filter-options request and the list request. Confirming any filter resets paging and
 * calls initData. That method replaces the list on a first load, appends on later pages, and
 * allows load-more only after a page of exactly 20 items. Wood name and grade come back from other
 * activities as EventBus events, so the activity is registered in initView and unregistered in
 * onDestroy.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.StocksListInfo;
import com.ralmedor.ralmedor.bean.WarnBrandInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.event.CategoryEvent;
import com.ralmedor.ralmedor.event.LevelEvent;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryOneActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.LevelActivity;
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

/**
 * Receives load-more callbacks from MyRefreshLayout through onLoad, and clicks from the four
 * filter checkboxes through onClick.
 */
public class StocksListActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.cb_level)
    CheckBox cbLevel;
    @BindView(R.id.cb_brand)
    CheckBox cbBrand;
    @BindView(R.id.cb_warn)
    CheckBox cbWarn;
    @BindView(R.id.cb_size)
    CheckBox cbSize;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.layers)
    TextView layers;
    @BindView(R.id.lv_stocks_list)
    ListView lvStocksList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Next page number sent to the server. It starts at 1, moves up only after a full page of 20
     * arrives, and goes back to 1 on every refresh or confirmed filter.
     */
    int page = 1;
    /**
     * When true, the next successful list response replaces stockList instead of appending to it.
     * It is cleared once that response is handled.
     */
    boolean firstLoad = true;
    /**
     * Gates onLoad and is true only while the last response held exactly 20 items, so a short page
     * stops further paging.
     */
    boolean loadMore = false;
    /**
     * StocksListAdapter is built on this same instance, so the code clears and appends to it in
     * place rather than assigning a new list.
     */
    List<StocksListInfo.StockListEntity> stockList = new ArrayList<>();
    /**
     * Replaced with the server's list in getSort. BrandHolder walks this field to clear every
     * check mark, so it must be the list the brand adapter shows.
     */
    List<WarnBrandInfo.BrandListEntity> brandList = new ArrayList<>();
    List<WarnBrandInfo.StockWarningEntity> warnList = new ArrayList<>();
    StocksListAdapter stocksListAdapter;
    PopupWindow brandPopup, warnPopup, levelPopup, sizePopup;
    ListView lvBrand, lvWarn;
    LinearLayout llWoodName, llLevel;
    TextView tvWoodName, tvLevel, tvClearNameLevel, btCompleted;
    TextView tvClearSize;
    Button btNameLevelCompleted;
    StocksService stocksService;
    Map<String, String> paramsMap;
    /**
     * Name and grade filter ids. An empty string is the cleared state set by clearNameLevel, and
     * it is still sent as a parameter.
     */
    String categoryId = "", classId = "", nameId = "", levelId = "";
    /**
     * Size bounds, where the S fields take the minimum inputs and the E fields the maximum inputs.
     * They change only when the size popup is confirmed.
     */
    String lengthS = "", lengthE = "";
    String thickS = "", thickE = "";
    String widthS = "", widthE = "";
    String stockWarning = "";
    String brandId = "";
    /**
     * Inputs inside the size popup. Text typed here has no effect on the query until confirmSize
     * copies it into the bound fields.
     */
    EditText etLengMax, etLengMin, etThickMax, etThickMin, etWideMax, etWideMin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_stocks_list);
        // Views must be bound before anything below touches them, including the title, the right
        // button and the refresh layout.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText("库存列表");
        btRight.setVisibility(View.VISIBLE);
        btRight.setText("库存明细");
        btRight.setTextColor(getResources().getColor(R.color.bgWhite));
        btRight.setBackgroundColor(getResources().getColor(R.color.textBlue));
        // Opens the detail list and finishes this screen, so pressing back from there does not
        // return here.
        btRight.setOnClickListener(v -> {
            startActivity(new Intent(this, StocksMingXiListActivity.class));
            finish();
        });



        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // A pull-to-refresh goes through reloadList, which resets paging before it fetches.
        swipeRefresh.setOnRefreshListener(this::reloadList);
        swipeRefresh.setOnLoadListener(this);

        // The service must exist before getSort below and before any initData call, since both use
        // it.
        stocksService = RetrofitUtils.createApi(StocksService.class);
        stocksListAdapter = new StocksListAdapter(lvStocksList, stockList);
        lvStocksList.setAdapter(stocksListAdapter);

        // Order matters here. initListener attaches dismiss and click listeners to popups and
        // views that initPopup creates, and getSort fills lvBrand and lvWarn, which initPopup also
        // creates.
        initPopup();
        initListener();
        getSort();
    }

    /**
     * Clears the rows and notifies the adapter right away, so old items vanish before the new
     * response arrives. The load listener is attached again because a short page earlier may have
     * removed it.
     */
    private void reloadList() {
        page = 1;
        stockList.clear();
        stocksListAdapter.notifyDataSetChanged();
        firstLoad = true;
        swipeRefresh.setOnLoadListener(this);
        initData();
    }

    /**
     * Fetches the brand and warning options, sending the current filter parameters, which still
     * hold their defaults when called from initView. Errors are ignored, so the two popups simply
     * stay empty.
     */
    private void getSort() {
        stocksService.getWarnBrand(getSortScreenParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<WarnBrandInfo>() {
                    @Override
                    protected void _onSuccess(WarnBrandInfo warnBrandInfo) {
                        // A new adapter is made each time because the field now points to a
                        // different list object.
                        brandList = warnBrandInfo.getBrandList();
                        lvBrand.setAdapter(new BrandAdapter(lvBrand, brandList));
                        warnList = warnBrandInfo.getStockWarning();
                        lvWarn.setAdapter(new WarnAdapter(lvWarn, warnList));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }


    /**
     * Each popup's dismiss listener unchecks its own tab and hides the layers view. This keeps the
     * tab state right whether the popup closes by an outside touch or by a code call.
     */
    private void initListener() {
        cbLevel.setOnClickListener(this);
        cbBrand.setOnClickListener(this);
        cbWarn.setOnClickListener(this);
        cbSize.setOnClickListener(this);
        levelPopup.setOnDismissListener(this::resetLevelCheck);
        brandPopup.setOnDismissListener(this::resetBrandCheck);
        warnPopup.setOnDismissListener(this::resetWarnCheck);
        sizePopup.setOnDismissListener(this::resetSizeCheck);
        llWoodName.setOnClickListener(this::openCategoryPage);
        llLevel.setOnClickListener(this::openLevelPage);
        tvClearNameLevel.setOnClickListener(this::clearNameLevel);
        btNameLevelCompleted.setOnClickListener(this::confirmNameLevel);
        tvClearSize.setOnClickListener(this::clearSize);
        btCompleted.setOnClickListener(this::confirmSize);
    }

    /**
     * Runs on every dismissal of the level popup, including the ones made in onClick and in
     * confirmNameLevel.
     */
    private void resetLevelCheck() {
        layers.setVisibility(View.GONE);
        cbLevel.setChecked(false);
    }

    private void resetBrandCheck() {
        layers.setVisibility(View.GONE);
        cbBrand.setChecked(false);
    }

    private void resetWarnCheck() {
        layers.setVisibility(View.GONE);
        cbWarn.setChecked(false);
    }

    private void resetSizeCheck() {
        layers.setVisibility(View.GONE);
        cbSize.setChecked(false);
    }

    private void openCategoryPage(View v) {
        startActivity(new Intent(this, CategoryOneActivity.class));
    }

    /**
     * The grade list needs both the class id and the name id, which only receiveWoodName sets.
     * Until a wood name is picked, a toast is shown instead of opening the page.
     */
    private void openLevelPage(View v) {
        if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(nameId)) {
            UIUtils.showToast("请先选择品类");
        } else {
            startActivity(new Intent(this, LevelActivity.class).putExtra("classId", classId).putExtra("nameId", nameId));
        }
    }

    /**
     * Resets only the ids and labels. The list is not reloaded until Completed is pressed.
     */
    private void clearNameLevel(View v) {
        categoryId = "";
        classId = "";
        nameId = "";
        levelId = "";
        tvWoodName.setText("");
        tvLevel.setText("");
    }

    /**
     * Dismissing the popup also fires resetLevelCheck. Setting page to 1 and firstLoad to true
     * makes the response replace the list instead of adding to it.
     */
    private void confirmNameLevel(View v) {
        levelPopup.dismiss();
        page = 1;
        firstLoad = true;
        initData();
    }

    /**
     * Empties only the input fields. The stored bounds keep their values until confirmSize copies
     * these empty fields over them.
     */
    private void clearSize(View v) {
        etLengMax.setText("");
        etLengMin.setText("");
        etWideMax.setText("");
        etWideMin.setText("");
        etThickMax.setText("");
        etThickMin.setText("");
    }

    /**
     * Each min field goes to an S field and each max field to an E field. For example, length min
     * "2" and max "4" give lengthS "2" and lengthE "4". The values are passed on as typed, and
     * empty text is allowed.
     */
    private void confirmSize(View v) {
        lengthS = etLengMin.getText().toString();
        lengthE = etLengMax.getText().toString();
        widthS = etWideMin.getText().toString();
        widthE = etWideMax.getText().toString();
        thickS = etThickMin.getText().toString();
        thickE = etThickMax.getText().toString();
        sizePopup.dismiss();
        page = 1;
        firstLoad = true;
        initData();
    }

    /**
     * The brand and warning popups each inflate their own copy of popup_sort, so each gets a
     * separate lv_sort list.
     */
    private void initPopup() {
        //品牌
        View sortPopupView = UIUtils.inflate(R.layout.popup_sort);
        lvBrand = (ListView) sortPopupView.findViewById(R.id.lv_sort);
        brandPopup = new PopupWindow(sortPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        configPopup(brandPopup);
        //库存预警
        View warnPopupView = UIUtils.inflate(R.layout.popup_sort);
        lvWarn = (ListView) warnPopupView.findViewById(R.id.lv_sort);
        warnPopup = new PopupWindow(warnPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        configPopup(warnPopup);
        //名称、等级
        View levelPopupView = UIUtils.inflate(R.layout.popup_level);
        llWoodName = (LinearLayout) levelPopupView.findViewById(R.id.ll_wood_name);
        tvWoodName = (TextView) levelPopupView.findViewById(R.id.tv_wood_name);
        llLevel = (LinearLayout) levelPopupView.findViewById(R.id.ll_level);
        tvLevel = (TextView) levelPopupView.findViewById(R.id.tv_level);
        tvClearNameLevel = (TextView) levelPopupView.findViewById(R.id.tv_clear_name_level);
        btNameLevelCompleted = (Button) levelPopupView.findViewById(R.id.bt_name_level_completed);
        levelPopup = new PopupWindow(levelPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        configPopup(levelPopup);
        //尺寸
        View sizePopupView = UIUtils.inflate(R.layout.popup_screen_stocks);
        etThickMin = (EditText) sizePopupView.findViewById(R.id.et_thickMin);
        etThickMax = (EditText) sizePopupView.findViewById(R.id.et_thickMax);
        etWideMin = (EditText) sizePopupView.findViewById(R.id.et_wideMin);
        etWideMax = (EditText) sizePopupView.findViewById(R.id.et_wideMax);
        etLengMin = (EditText) sizePopupView.findViewById(R.id.et_lengMin);
        etLengMax = (EditText) sizePopupView.findViewById(R.id.et_lengMax);
        tvClearSize = (TextView) sizePopupView.findViewById(R.id.tv_clear_selected);
        btCompleted = (TextView) sizePopupView.findViewById(R.id.bt_completed);
        sizePopup = new PopupWindow(sizePopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        configPopup(sizePopup);
    }

    /**
     * The background drawable and outside touchability let a tap outside close the popup.
     * Focusable lets the size popup's EditTexts take keyboard input.
     */
    private void configPopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Builds a new map on each call from the current field values, and keeps it in paramsMap.
     * Every filter is included even when empty, and the token falls back to "" when none is
     * stored.
     */
    private Map<String, String> getSortScreenParams() {
        paramsMap = new ParamsMap()
                .putParams("token", SPUtils.getString(this, "token", ""))
                .putParams("page", page + "")
                .putParams("stockWarning", stockWarning)
                .putParams("categoryId", categoryId)
                .putParams("classId", classId)
                .putParams("nameId", nameId)
                .putParams("levelId", levelId)
                .putParams("lengthS", lengthS)
                .putParams("lengthE", lengthE)
                .putParams("thickS", thickS)
                .putParams("thickE", thickE)
                .putParams("widthS", widthS)
                .putParams("widthE", widthE)
                .putParams("brandId", brandId);
        return paramsMap;
    }

    @Override
    protected void initData() {
        // The page value is read when the request is built, so the increments made in the success
        // callback decide which page the next call asks for.
        stocksService.getStocksList(getSortScreenParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<StocksListInfo>() {
                    @Override
                    protected void _onSuccess(StocksListInfo stocksListInfo) {
                        List<StocksListInfo.StockListEntity> list = stocksListInfo.getStockList();
                        // This branch covers a first load, reached after a refresh or a filter
                        // change. It swaps in the new rows and shows the empty view when nothing
                        // came back.
                        if (firstLoad) {
                            stockList.clear();
                            stockList.addAll(list);
                            if(list.size()==0){
                                emptyView.setVisibility(View.VISIBLE);
                                tvEmpty.setText("没有库存");
                            }else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // A page of exactly 20 counts as full, so more may follow. For
                            // example, a first load of 20 sets page to 2 and loadMore to true. If
                            // the next onLoad then returns 7 rows, they are appended, loadMore
                            // turns false and the load listener is removed.
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                                swipeRefresh.setOnLoadListener(StocksListActivity.this);
                            } else if (list.size() > 0 && list.size() < 20) {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            firstLoad = false;
                        } else {
                            // This is the append path for later pages, where anything under 20
                            // rows, including none, ends paging.
                            stockList.addAll(list);
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                            } else {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                        }
                        // Runs after both branches: it refreshes the rows once and stops both the
                        // pull and load-more spinners.
                        stocksListAdapter.notifyDataSetChanged();
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }

                    @Override
                    protected void _onError(Throwable e) {
                        // Only the spinners are reset here. The page number and the list stay as
                        // they were, so a retry asks for the same page again.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }
                });

    }

    @Override
    public void onLoad() {
        // Load-more requests are ignored unless the last page was full.
        if (loadMore)
            initData();
    }

    @Override
    public void onClick(View v) {
        // By the time the click arrives the CheckBox has already toggled, so isChecked gives its
        // new state. The other three tabs are unchecked first. If the tapped tab is now unchecked,
        // its popup is closed and the layers view hidden rather than shown.
        switch (v.getId()) {
            case R.id.cb_level:
                cbBrand.setChecked(false);
                cbWarn.setChecked(false);
                cbSize.setChecked(false);
                if (!cbLevel.isChecked()) {
                    layers.setVisibility(View.GONE);
                    levelPopup.dismiss();
                    return;
                }
                layers.setVisibility(View.VISIBLE);
                levelPopup.showAsDropDown(v);
                break;
            case R.id.cb_brand:
                cbLevel.setChecked(false);
                cbSize.setChecked(false);
                cbWarn.setChecked(false);
                if (!cbBrand.isChecked()) {
                    layers.setVisibility(View.GONE);
                    brandPopup.dismiss();
                    return;
                }
                layers.setVisibility(View.VISIBLE);
                brandPopup.showAsDropDown(v);
                break;
            case R.id.cb_warn:
                cbLevel.setChecked(false);
                cbBrand.setChecked(false);
                cbSize.setChecked(false);
                if (!cbWarn.isChecked()) {
                    layers.setVisibility(View.GONE);
                    warnPopup.dismiss();
                    return;
                }
                warnPopup.showAsDropDown(v);
                layers.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_size:
                cbLevel.setChecked(false);
                cbWarn.setChecked(false);
                cbBrand.setChecked(false);
                if (!cbSize.isChecked()) {
                    layers.setVisibility(View.GONE);
                    sizePopup.dismiss();
                    return;
                }
                sizePopup.showAsDropDown(v);
                layers.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Row view for one stock item. refreshView attaches its click listeners again on every bind,
     * so a reused row always acts on the item it currently shows.
     */
    protected class StocksListHolder extends BaseHolder<StocksListInfo.StockListEntity> {
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_jianshu)
        TextView tvJianshu;
        @BindView(R.id.tv_total_in_out)
        TextView tvTotalInOut;
        @BindView(R.id.tv_match_buyer)
        TextView tvMatchBuyer;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_stocks_list);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(StocksListInfo.StockListEntity listEntity) {
            tvWoodName.setText(listEntity.getName());
            tvSize.setText(listEntity.getFormat());
            tvNum.setText(listEntity.getTotalNumber());
            tvJianshu.setText(listEntity.getNumsTotal());
            // Joins two counts with a slash: a numTotal of 50 and an outStockNum of 12 display as
            // "50/12".
            tvTotalInOut.setText(listEntity.getNumTotal() + "/" + listEntity.getOutStockNum());
            view.setOnClickListener(v->onDetailClick(listEntity,v));
            tvMatchBuyer.setOnClickListener(v->onMatchBuyerClick(listEntity,v));
        }

        /**
         * The detail page opens only from the permission check's success callback, keyed by
         * "stock/stock-detail". This code does nothing on the other outcome.
         */
        private void onDetailClick(StocksListInfo.StockListEntity listEntity,View v){
            UserPermissionCheckUtil.checkPermission("stock/stock-detail", new UserPermissionCheckUtil.OnHasPermissionListener() {
                @Override
                public void onHasPermission() {
                    startActivity(new Intent(StocksListActivity.this,StocksDetailActivity.class).putExtra("id",listEntity.getGoodsId()));
                }
            });
        }

        private void onMatchBuyerClick(StocksListInfo.StockListEntity listEntity,View v){
            startActivity(new Intent(StocksListActivity.this,MatchBuyerActivity.class).putExtra("goodsId",listEntity.getGoodsId()));
        }
    }

    /**
     * Gives the stock list a new StocksListHolder for each row it needs.
     */
    private class StocksListAdapter extends DefaultAdapter {

        public StocksListAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new StocksListHolder();
        }
    }

    /**
     * Brand option row. An isChecked value of "1" marks the chosen brand with the icon and blue
     * text.
     */
    protected class BrandHolder extends BaseHolder<WarnBrandInfo.BrandListEntity> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(WarnBrandInfo.BrandListEntity brandListEntity) {
            if ("1".equals(brandListEntity.getIsChecked())) {
                ivImg.setVisibility(View.VISIBLE);
                tvName.setTextColor(getResources().getColor(R.color.textBlue));
            } else {
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(getResources().getColor(R.color.textLightBlack));
            }
            tvName.setText(brandListEntity.getName());
            view.setOnClickListener(v->onBrandItemClick(brandListEntity,v));
        }

        /**
         * Keeps a single selection by clearing the flag on every brand and then setting this one.
         * Only this row's icon is updated at once; the other rows show their cleared flag on their
         * next refreshView. The chosen id then drives a page-1 reload.
         */
        private void onBrandItemClick(WarnBrandInfo.BrandListEntity brandListEntity, View v) {
            for (WarnBrandInfo.BrandListEntity entity : brandList) {
                entity.setIsChecked("0");
            }
            ivImg.setVisibility(View.VISIBLE);
            brandListEntity.setIsChecked("1");
            brandId = brandListEntity.getId();
            brandPopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        }
    }

    private class BrandAdapter extends DefaultAdapter {
        public BrandAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new BrandHolder();
        }
    }

    /**
     * Warning option row, with the same "1" check marking used by BrandHolder.
     */
    protected class WarnHolder extends BaseHolder<WarnBrandInfo.StockWarningEntity> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(WarnBrandInfo.StockWarningEntity stockWarningEntity) {
            if ("1".equals(stockWarningEntity.getIsChecked())) {
                ivImg.setVisibility(View.VISIBLE);
                tvName.setTextColor(getResources().getColor(R.color.textBlue));
            } else {
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(getResources().getColor(R.color.textLightBlack));
            }
            tvName.setText(stockWarningEntity.getName());
            view.setOnClickListener(v->onWarnItemClick(stockWarningEntity,v));
        }

        /**
         * Works the same way as the brand click, but stores the chosen item's id in stockWarning
         * before the page-1 reload.
         */
        private void onWarnItemClick(WarnBrandInfo.StockWarningEntity stockWarningEntity, View v) {
            for (WarnBrandInfo.StockWarningEntity entity : warnList) {
                entity.setIsChecked("0");
            }
            ivImg.setVisibility(View.VISIBLE);
            stockWarningEntity.setIsChecked("1");
            stockWarning = stockWarningEntity.getId();
            warnPopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        }

    }

    /**
     * Gives the warning popup list a new WarnHolder for each row.
     */
    private class WarnAdapter extends DefaultAdapter {
        public WarnAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new WarnHolder();
        }
    }

    //获取类别
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWoodName(CategoryEvent categoryEvent) {
        // Together with classId, nameId must be non-empty before the grade page opens.
        categoryId = categoryEvent.categoryId;
        classId = categoryEvent.classId;
        nameId = categoryEvent.nameId;
        // The label joins the three names with slashes. For example, category "A", class "B" and
        // name "C" show as "A/B/C".
        tvWoodName.setText(categoryEvent.categotyName + "/" + categoryEvent.className + "/" + categoryEvent.name);
        // A grade picked for the previous wood name no longer applies.
        levelId = "";
        tvLevel.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLevel(LevelEvent levelEvent) {
        // Delivered on the main thread. The grade id only affects the query once Completed is
        // pressed in the level popup.
        levelId = levelEvent.levelId;
        tvLevel.setText(levelEvent.levelName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the default bus stops delivering events to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
