/*
 * Shows a paged, filterable list of stock entries and lets the user pick entries into a selection
 * that is sent as an order queue. Three check-box tabs open drop-down popups for category and
 * level, brand, and size plus bag number. Each popup writes into the shared filter fields, resets
 * page and firstLoad, and calls initData, which builds its request from those fields through
 * getSortScreenParams. Rows added with the plus icon move into selectedList, leave the visible
 * list, and are filtered out of every later page until the order-queue request succeeds and clears
 * them. Category and level choices arrive as EventBus events on the main thread.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralmedor.ralmedor.bean.OrderQueueInfo;
import com.ralmedor.ralmedor.bean.StockDetailListInfo;
import com.ralmedor.ralmedor.bean.WarnBrandInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.event.CategoryEvent;
import com.ralmedor.ralmedor.event.LevelEvent;
import com.ralmedor.ralmedor.event.OrderQueueDeleteEvent;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryOneActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.LevelActivity;
import com.ralmedor.ralmedor.utils.LogUtils;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as its own load-more listener for the refresh layout and as the click listener for the
 * three filter tabs.
 */
public class StocksMingXiListActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener,
        View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.cb_level)
    CheckBox cbLevel;
    @BindView(R.id.cb_brand)
    CheckBox cbBrand;
    @BindView(R.id.cb_size)
    CheckBox cbSize;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.lv_stocks_list)
    ListView lvStocksList;
    @BindView(R.id.layers)
    TextView layers;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    /**
     * Holds stockList by reference, so any change to stockList must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    StockDetailListAdapter stockDetailListAdapter;

    /**
     * Built once in initPopup and reused; only one is meant to be open at a time, enforced in
     * onClick.
     */
    PopupWindow sizePopup, levelPopup, brandPopup;

    ListView lvBrand;

    LinearLayout llLevel, llWoodName;

    TextView tvLevel, tvWoodName;
    EditText etPackageNum;

    /**
     * Next page number to request; starts at 1 and advances only after a response returns a full
     * page of 20 rows.
     */
    int page = 1;
    /**
     * When true, the next successful response replaces stockList instead of appending to it; every
     * filter change and reload sets it back to true.
     */
    boolean firstLoad = true;
    /**
     * Gate for onLoad: true only while the last response was a full page, so scrolling to the end
     * requests nothing after a short page.
     */
    boolean loadMore = false;
    /**
     * Replaced by getSort; BrandHolder unchecks every entry of this field, so it must stay the
     * same list that was handed to BrandAdapter.
     */
    List<WarnBrandInfo.BrandListEntity> brandList = new ArrayList<>();
    List<StockDetailListInfo.StockListEntity> stockList = new ArrayList<>();
    /**
     * stockInId values the user has added; they are hidden from every loaded page and submitted
     * when the order-queue button is pressed.
     */
    List<String> selectedList = new ArrayList<>();

    /**
     * Filter values sent with each request; an empty string means unset and is still sent as a
     * parameter.
     */
    String categoryId = "", bagNo = "", classId = "", nameId = "", levelId = "";
    String lengthS = "", lengthE = "", thickS = "", thickE = "", widthS = "", widthE = "", brandId = "";
    StocksService stocksService;

    TextView tvClearNameLevel, btCompleted;
    EditText etThickMin, etThickMax, etWideMin, etWideMax, etLengMin, etLengMax;

    Button btNameLevelCompleted;
    TextView tvClearSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    Map<String, String> paramsMap;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_stocks_ming_xi_list);
        ButterKnife.bind(this);
        // Registered here, before the category and level screens can post their events; paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        stocksService = RetrofitUtils.createApi(StocksService.class);

        tvTitle.setText("库存明细");

        //订单队列按钮：提交已选库存后进入订单队列
        btRight.setVisibility(View.VISIBLE);
        btRight.setText("订单队列");
        // Sends the selected ids with the stored token; on success the selection is cleared and
        // the order queue opens, while on error the selection is kept unchanged.
        btRight.setOnClickListener(v -> {
            stocksService.submitStockOrderQueue(
                    SPUtils.getString(this, "token", ""),
                    selectedList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpResultSubscriber<OrderQueueInfo>() {
                        @Override
                        protected void _onSuccess(OrderQueueInfo orderQueueInfo) {
                            selectedList.clear();
                            startActivity(new Intent(StocksMingXiListActivity.this,
                                    OrderQueueActivity.class));
                        }

                        @Override
                        protected void _onError(Throwable e) {

                        }
                    });
        });
        btRight.setTextColor(getResources().getColor(R.color.bgWhite));
        btRight.setBackgroundColor(getResources().getColor(R.color.textBlue));

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefresh.setOnRefreshListener(() -> {
            resetAndReload();
        });
        swipeRefresh.setOnLoadListener(this);

        // The adapter receives stockList itself, not a copy, which is why the rest of the class
        // edits stockList directly.
        stockDetailListAdapter = new StockDetailListAdapter(lvStocksList, stockList);
        lvStocksList.setAdapter(stockDetailListAdapter);

        // initPopup must run first: initListener attaches listeners to views inside the popups,
        // and getSort sets an adapter on lvBrand, both of which exist only after the popups are
        // inflated.
        initPopup();
        initListener();
        getSort();
    }

    /**
     * Clears the visible rows at once, then reloads from page 1. The load listener is attached
     * again because a short last page removes it in initData.
     */
    private void resetAndReload() {
        page = 1;
        stockList.clear();
        stockDetailListAdapter.notifyDataSetChanged();
        firstLoad = true;
        swipeRefresh.setOnLoadListener(this);
        initData();
    }

    //初始化获取品牌
    private void getSort() {
        // Uses the same parameter map as the stock list; since it runs once from initView, page is
        // 1 and every filter is still empty.
        stocksService.getWarnBrand(getSortScreenParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<WarnBrandInfo>() {
                    @Override
                    protected void _onSuccess(WarnBrandInfo warnBrandInfo) {
                        brandList = warnBrandInfo.getBrandList();
                        lvBrand.setAdapter(new BrandAdapter(lvBrand, brandList));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    private void initListener() {
        cbLevel.setOnClickListener(this);
        cbBrand.setOnClickListener(this);
        cbSize.setOnClickListener(this);
        // Dismiss listeners also fire for outside touches and the back key, so the tab check box
        // and the dim overlay reset however the popup closes.
        levelPopup.setOnDismissListener(() -> {
            layers.setVisibility(View.GONE);
            cbLevel.setChecked(false);
        });
        brandPopup.setOnDismissListener(() -> {
            layers.setVisibility(View.GONE);
            cbBrand.setChecked(false);
        });
        sizePopup.setOnDismissListener(() -> {
            layers.setVisibility(View.GONE);
            cbSize.setChecked(false);
        });
        llWoodName.setOnClickListener(v ->
                startActivity(new Intent(this, CategoryOneActivity.class)));
        // LevelActivity needs classId and nameId as extras, so a level can only be picked after a
        // category event has set both.
        llLevel.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(nameId)) {
                startActivity(new Intent(this, LevelActivity.class).putExtra("classId", classId)
                        .putExtra("nameId", nameId));
            } else {
                UIUtils.showToast("请先选择品类");
            }
        });
        // Clears the chosen category and level immediately, but no request is made; the list
        // changes only when the completed button is pressed.
        tvClearNameLevel.setOnClickListener(v -> {
            categoryId = "";
            classId = "";
            nameId = "";
            levelId = "";
            tvWoodName.setText("");
            tvLevel.setText("");
        });
        // firstLoad makes the next response replace the list; stockList is not cleared here, so
        // the old rows stay visible until the response arrives.
        btNameLevelCompleted.setOnClickListener(v -> {
            levelPopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        });
        // Clears only the input boxes; the applied size and bag-number filters keep their values
        // until the completed button copies the empty text into them.
        tvClearSize.setOnClickListener(v -> {
            etLengMax.setText("");
            etLengMin.setText("");
            etWideMax.setText("");
            etWideMin.setText("");
            etThickMax.setText("");
            etThickMin.setText("");
            etPackageNum.setText("");
        });
        // Copies the text fields into the filter values; a blank box becomes an empty string,
        // which removes that bound from the request.
        btCompleted.setOnClickListener(v -> {
            lengthS = etLengMin.getText().toString();
            lengthE = etLengMax.getText().toString();

            widthS = etWideMin.getText().toString();
            widthE = etWideMax.getText().toString();

            thickS = etThickMin.getText().toString();
            thickE = etThickMax.getText().toString();

            bagNo = etPackageNum.getText().toString();
            sizePopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        });
    }

    private void initPopup() {
        View sortPopupView = UIUtils.inflate(R.layout.popup_sort);
        lvBrand = (ListView) sortPopupView.findViewById(R.id.lv_sort);
        brandPopup = new PopupWindow(sortPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(brandPopup);


        View levelPopupView = UIUtils.inflate(R.layout.popup_level);
        llWoodName = (LinearLayout) levelPopupView.findViewById(R.id.ll_wood_name);
        tvWoodName = (TextView) levelPopupView.findViewById(R.id.tv_wood_name);
        llLevel = (LinearLayout) levelPopupView.findViewById(R.id.ll_level);
        tvLevel = (TextView) levelPopupView.findViewById(R.id.tv_level);
        tvClearNameLevel = (TextView) levelPopupView.findViewById(R.id.tv_clear_name_level);
        btNameLevelCompleted = (Button) levelPopupView.findViewById(R.id.bt_name_level_completed);
        levelPopup = new PopupWindow(levelPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(levelPopup);


        View sizePopupView = UIUtils.inflate(R.layout.popup_screen_stocks);
        etThickMin = (EditText) sizePopupView.findViewById(R.id.et_thickMin);
        etThickMax = (EditText) sizePopupView.findViewById(R.id.et_thickMax);
        etWideMin = (EditText) sizePopupView.findViewById(R.id.et_wideMin);
        etWideMax = (EditText) sizePopupView.findViewById(R.id.et_wideMax);
        etLengMin = (EditText) sizePopupView.findViewById(R.id.et_lengMin);
        etLengMax = (EditText) sizePopupView.findViewById(R.id.et_lengMax);
        tvClearSize = (TextView) sizePopupView.findViewById(R.id.tv_clear_selected);
        btCompleted = (TextView) sizePopupView.findViewById(R.id.bt_completed);
        etPackageNum = (EditText) sizePopupView.findViewById(R.id.et_package_num);
        sizePopup = new PopupWindow(sizePopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(sizePopup);
    }


    /**
     * A background drawable together with outside-touchable lets a touch outside the popup close
     * it. Focusable lets the EditTexts in the size popup take keyboard input and lets the back key
     * dismiss the popup.
     */
    private void configPopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    @Override
    protected void initData() {
        // Requests the page and filters currently held in the fields. The result either replaces
        // or extends stockList, depending on firstLoad.
        stocksService.getStockDetailList(getSortScreenParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<StockDetailListInfo>() {
                    @Override
                    protected void _onSuccess(StockDetailListInfo stockDetailListInfo) {
                        List<StockDetailListInfo.StockListEntity> list =
                                stockDetailListInfo.getStockList();

                        // Drops rows already in selectedList. Stepping i back after a removal
                        // re-checks the element that shifted into slot i: with [A, B, C] and A and
                        // B selected, i=0 removes A, i=0 again removes B, and then C at i=0 is
                        // kept.
                        for (int i = 0; i < list.size(); i++) {
                            if (selectedList.contains(list.get(i).getStockInId())) {
                                list.remove(i);
                                i--;
                            }
                        }

                        // Logs every selected id on each response.
                        for (String s : selectedList) {
                            LogUtils.e(s);
                        }

                        // First page after a reset or filter change: the list is replaced and the
                        // empty view reflects whether anything came back.
                        if (firstLoad) {
                            stockList.clear();
                            stockList.addAll(list);
                            if (list.size()==0){
                                emptyView.setVisibility(View.VISIBLE);
                                tvEmpty.setText("没有库存");
                            }else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // A full page of 20 means more may follow: page 1 returning 20 rows
                            // sets page to 2 and enables loading more; page 2 returning 7 rows
                            // then appends them, clears loadMore and removes the load listener.
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                                swipeRefresh.setOnLoadListener(StocksMingXiListActivity.this);
                            } else if (list.size() > 0 && list.size() < 20) {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            firstLoad = false;
                        } else {
                            // Later pages are appended; anything short of 20 rows, including 0,
                            // ends paging.
                            stockList.addAll(list);
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                            } else {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                        }
                        stockDetailListAdapter.notifyDataSetChanged();
                        // Both indicators are stopped on success and on error, so neither the
                        // pull-to-refresh spinner nor the load-more footer stays active after a
                        // response.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }

                    @Override
                    protected void _onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }
                });
    }

    /**
     * Builds a fresh map on each call from the current field values, so the request always
     * reflects the latest filters and page. The map is also kept in paramsMap.
     */
    private Map<String, String> getSortScreenParams() {
        paramsMap =
                new ParamsMap()
                        .putParams("token", SPUtils.getString(this, "token", ""))
                        .putParams("page", page + "")
                        .putParams("bagNo", bagNo)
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
    public void onLoad() {
        // Ignored once a short page has arrived, so the end of the list does not trigger repeated
        // requests for a page that is not there.
        if (loadMore) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        // The three tabs behave as exclusive toggles: clicking one unchecks the other two, and its
        // own checked state decides whether its popup and the overlay are shown or hidden.
        switch (v.getId()) {
            case R.id.cb_level:
                cbBrand.setChecked(false);
                cbSize.setChecked(false);
                if (cbLevel.isChecked()) {
                    layers.setVisibility(View.VISIBLE);
                    levelPopup.showAsDropDown(v);
                } else {
                    layers.setVisibility(View.GONE);
                    levelPopup.dismiss();
                }
                break;
            case R.id.cb_brand:
                cbLevel.setChecked(false);
                cbSize.setChecked(false);
                if (cbBrand.isChecked()) {
                    layers.setVisibility(View.VISIBLE);
                    brandPopup.showAsDropDown(v);
                } else {
                    layers.setVisibility(View.GONE);
                    brandPopup.dismiss();
                }
                break;
            case R.id.cb_size:
                cbLevel.setChecked(false);
                cbBrand.setChecked(false);
                if (cbSize.isChecked()) {
                    sizePopup.showAsDropDown(v);
                    layers.setVisibility(View.VISIBLE);
                } else {
                    layers.setVisibility(View.GONE);
                    sizePopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the picked level; the list is not reloaded until the completed button in the level
     * popup is pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLevel(LevelEvent levelEvent) {
        levelId = levelEvent.levelId;
        tvLevel.setText(levelEvent.levelName);
    }

    /**
     * Stores the picked category ids and shows the three names joined with slashes; these ids then
     * unlock level selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWoodName(CategoryEvent categoryEvent) {
        categoryId = categoryEvent.categoryId;
        classId = categoryEvent.classId;
        nameId = categoryEvent.nameId;
        tvWoodName.setText(categoryEvent.categotyName + "/" + categoryEvent.className +
                "/" + categoryEvent.name);
        // A level picked for the previous category no longer applies.
        levelId = "";
        tvLevel.setText("");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveOrderQueueEvent(OrderQueueDeleteEvent orderQueueDeleteEvent) {
        page = 1;
        stockList.clear();
        stockDetailListAdapter.notifyDataSetChanged();
        firstLoad = true;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds one stock row and its add button, working directly on the activity's stockList and
     * selectedList.
     */
    protected class StockDetailListHolder extends BaseHolder<StockDetailListInfo.StockListEntity> {

        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.tv_unit_num)
        TextView tvUnitNum;
        @BindView(R.id.tv_code_table)
        TextView tvCodeTable;
        @BindView(R.id.tv_company_sn)
        TextView tvCompanySn;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_in_stocks_time)
        TextView tvInStocksTime;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_stocks_name)
        TextView tvStocksName;
        @BindView(R.id.tv_size)
        TextView tvSize;

        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_stocks_detail_list);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(StockDetailListInfo.StockListEntity entity) {
            tvCodeTable.setText(entity.getBagNo());
            tvCompanySn.setText(entity.getBrandName());
            tvSize.setText(entity.getFormat());
            tvUnitNum.setText(entity.getUnitNumber());
            tvNums.setText(entity.getNum());
            tvPrice.setText(entity.getGuidePrice());
            tvInStocksTime.setText(entity.getStockTime());
            tvDuration.setText(entity.getStockDays());
            tvStocksName.setText(entity.getStoreName());

            // Moves the row's id into the selection and removes the row from the visible list;
            // later pages skip the id through the filter in initData.
            imgAdd.setOnClickListener(v -> {
                selectedList.add(entity.getStockInId());
                stockList.remove(entity);
                stockDetailListAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Creates a StockDetailListHolder for each row that the shared adapter base needs.
     */
    private class StockDetailListAdapter extends DefaultAdapter {
        public StockDetailListAdapter(AbsListView absListView,
                                      List data) {
            super(absListView, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new StockDetailListHolder();
        }
    }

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
            // An isChecked value of "1" marks the active brand, shown with the tick icon and blue
            // text; any other value is drawn as unselected.
            if ("1".equals(brandListEntity.getIsChecked())) {
                ivImg.setVisibility(View.VISIBLE);
                tvName.setTextColor(getResources().getColor(R.color.textBlue));
            } else {
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(getResources().getColor(R.color.textLightBlack));
            }
            tvName.setText(brandListEntity.getName());

            // Marks this brand as the only checked one by first resetting every entry of brandList
            // to "0". It then sets brandId, closes the popup and reloads the list from page 1.
            view.setOnClickListener(v -> {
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
            });
        }
    }


    /**
     * Creates a BrandHolder for each row of the brand popup list.
     */
    private class BrandAdapter extends DefaultAdapter {
        public BrandAdapter(AbsListView absListView,
                            List data) {
            super(absListView, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new BrandHolder();
        }
    }
}
