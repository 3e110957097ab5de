/*
 * Shows a paged list of sales orders with pull-to-refresh and load-more, narrowed by a sort
 * choice, a category and level choice, and a salesman and date-range choice. Three drop-down
 * popups under checkbox tabs collect these choices into string fields, and choices made in other
 * screens come back through EventBus subscribers. Both requests build their parameters through
 * getSortScreenParams, which reads the current fields and page at call time. Each completed choice
 * resets page to 1 and firstLoad to true before initData, so the next response replaces the list
 * instead of appending to it.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseFragment;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.SalesOrderListInfo;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.event.CategoryEvent;
import com.ralmedor.ralmedor.event.LevelEvent;
import com.ralmedor.ralmedor.event.RefreshSalesOrderListEvent;
import com.ralmedor.ralmedor.event.SalesManEvent;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryOneActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.LevelActivity;
import com.ralmedor.ralmedor.utils.DateTimePickDialogUtil;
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
 * Implements the load listener so swipeRefresh can call onLoad for the next page, and the click
 * listener for the three filter tabs.
 */
public class SalesOrderFragment extends BaseFragment implements MyRefreshLayout.OnLoadListener, View.OnClickListener {
    @BindView(R.id.lv_sales_order_list)
    ListView lvSalesOrderList;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.cb_level)
    CheckBox cbLevel;
    @BindView(R.id.cb_screen)
    CheckBox cbScreen;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.layers)
    TextView layers;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Holds the layout inflated in initView.
     */
    View view;
    //单据信息
    List<SalesOrderListInfo.OrderListEntity> orderList = new ArrayList<>();
    SalesOrderAdapter salesOrderAdapter;
    /**
     * Next page number to request; it starts at 1 and advances only after a response of exactly 20
     * rows.
     */
    int page = 1;
    /**
     * When true, the next response replaces orderList and rebuilds the adapter instead of
     * appending.
     */
    boolean firstLoad = true;//是否是第一次加载的标志
    /**
     * Gates onLoad, so a load-more request is only sent after a full page.
     */
    boolean loadMore = false;//是否加载更多
    SalesService salesService;
    //排序筛选弹窗
    ListView lvSort;
    List<SortInfo.SortordEntity> sortList = new ArrayList<>();
    SortAdapter sortAdapter;
    PopupWindow sortPopup;
    //级别弹窗
    LinearLayout llWoodName;
    TextView tvWoodName;
    LinearLayout llLevel;
    TextView tvLevel;
    TextView tvClearNameLevel;      //清空选择
    Button btNameLevelCompleted;    //完成
    PopupWindow levelPopup;
    //筛选弹窗
    TextView tvYeWuName;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvClearSelected;       //清空选择
    Button btCompleted;              //完成
    PopupWindow screenPopup;
    //请求参数
    String categoryId = "";
    String classId = "";
    String nameId = "";
    String levelId = "";
    String salesman = "";   //业务人员/销售员id
    String startTime = "";  //开始时间
    String endTime = "";    //结束时间
    String orderStatus = "";//订单状态
    /**
     * Rebuilt on every call to getSortScreenParams.
     */
    Map<String, String> paramsMap;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Registration must precede the subscriber methods receiving events from the picker
        // screens; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        view = inflater.inflate(R.layout.fragment_sales_order, null);
        ButterKnife.bind(this, view);
        // Must exist before getSort below and before any initData call.
        salesService = RetrofitUtils.createApi(SalesService.class);
        firstLoad = true;
        loadMore = false;
        page = 1;
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A refresh restarts from page 1 and attaches the load listener again, because a short
        // page may have removed it.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            firstLoad = true;
            swipeRefresh.setOnLoadListener(this);
            initData();

        });
        swipeRefresh.setOnLoadListener(this);
        // initPopup must run before initListener and getSort, since both use views and popups
        // created there.
        initPopup();
        initListener();
        getSort();
        // getSort has already built its parameter map, so these resets do not affect that request.
        categoryId = "";
        classId = "";
        nameId = "";
        levelId = "";
        salesman = "";
        startTime = "";
        endTime = "";
        orderStatus = "";
        return view;
    }

    /**
     * Loads the sort options into lvSort. On error nothing is shown and the sort popup list stays
     * empty.
     */
    private void getSort() {
        salesService.getSalesOrderSort(getSortScreenParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<SortInfo>() {
                    @Override
                    protected void _onSuccess(SortInfo sortInfo) {
                        // Replaces the field, so the click loop in SortHolder walks the list that
                        // is shown.
                        sortList = sortInfo.getSortord();
                        sortAdapter = new SortAdapter(lvSort, sortList);
                        lvSort.setAdapter(sortAdapter);
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    private void initListener() {
        cbSort.setOnClickListener(this);
        cbLevel.setOnClickListener(this);
        cbScreen.setOnClickListener(this);
        // A popup can close by an outside touch or the back key, so each dismiss listener unchecks
        // its tab and hides the layers overlay to keep the tab state in step.
        sortPopup.setOnDismissListener(() -> {
            layers.setVisibility(View.GONE);
            cbSort.setChecked(false);
        });
        levelPopup.setOnDismissListener(() -> {
            layers.setVisibility(View.GONE);
            cbLevel.setChecked(false);
        });
        screenPopup.setOnDismissListener(() -> {
            layers.setVisibility(View.GONE);
            cbScreen.setChecked(false);
        });
        //完成
        btCompleted.setOnClickListener(v -> {
            startTime = tvStartTime.getText().toString();
            endTime = tvEndTime.getText().toString();
            screenPopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        });
        //清空已选
        tvClearSelected.setOnClickListener(v -> {
            salesman = "";
            startTime = "";
            endTime = "";
            tvYeWuName.setText("");
            tvStartTime.setText("");
            tvEndTime.setText("");
        });
        //选择开始时间
        tvStartTime.setOnClickListener(v -> {
            // The picker writes the chosen time into the label, which Completed reads back.
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(getActivity(), "");
            dateTimePicKDialog.dateTimePicKDialog(tvStartTime);
        });
        //选择结束时间
        tvEndTime.setOnClickListener(v -> {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(getActivity(), "");
            dateTimePicKDialog.dateTimePicKDialog(tvEndTime);
        });
        //选择品名
        llWoodName.setOnClickListener(v -> {
            // The choice returns through a CategoryEvent handled by receiveWoodName.
            startActivity(new Intent(getActivity(), CategoryOneActivity.class));
        });
        //选择级别
        llLevel.setOnClickListener(v -> {
            // Levels depend on the chosen class and name, which only receiveWoodName sets.
            if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(nameId)) {
                UIUtils.showToast("请先选择品类");
            } else {
                startActivity(new Intent(getActivity(), LevelActivity.class).putExtra("classId", classId).putExtra("nameId", nameId));
            }
        });
        //清空选择
        tvClearNameLevel.setOnClickListener(v -> {
            categoryId = "";
            classId = "";
            nameId = "";
            levelId = "";
            tvWoodName.setText("");
            tvLevel.setText("");
        });
        //完成
        btNameLevelCompleted.setOnClickListener(v -> {
            levelPopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        });
        //选择业务员
        tvYeWuName.setOnClickListener(v -> {
            // The choice returns through a SalesManEvent handled by receiveSalesMan.
            startActivity(new Intent(getActivity(), SalesManActivity.class).putExtra("type", "salesMan"));
        });
    }

    /**
     * Inflates the three popup layouts once and keeps their child views in fields for the
     * listeners and event handlers.
     */
    private void initPopup() {
        View sortPopupView = UIUtils.inflate(R.layout.popup_sort);
        lvSort = (ListView) sortPopupView.findViewById(R.id.lv_sort);
        sortPopup = new PopupWindow(sortPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(sortPopup);
        View levelPopupView = UIUtils.inflate(R.layout.popup_level);
        llWoodName = (LinearLayout) levelPopupView.findViewById(R.id.ll_wood_name);
        tvWoodName = (TextView) levelPopupView.findViewById(R.id.tv_wood_name);
        llLevel = (LinearLayout) levelPopupView.findViewById(R.id.ll_level);
        tvLevel = (TextView) levelPopupView.findViewById(R.id.tv_level);
        tvClearNameLevel = (TextView) levelPopupView.findViewById(R.id.tv_clear_name_level);
        btNameLevelCompleted = (Button) levelPopupView.findViewById(R.id.bt_name_level_completed);
        levelPopup = new PopupWindow(levelPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(levelPopup);
        View screenPopupView = UIUtils.inflate(R.layout.popup_screen_order);
        tvYeWuName = (TextView) screenPopupView.findViewById(R.id.tv_yewu_name);
        tvStartTime = (TextView) screenPopupView.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) screenPopupView.findViewById(R.id.tv_end_time);
        tvClearSelected = (TextView) screenPopupView.findViewById(R.id.tv_clear_selected);
        btCompleted = (Button) screenPopupView.findViewById(R.id.bt_completed);
        screenPopup = new PopupWindow(screenPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(screenPopup);
    }

    /**
     * The background drawable together with outside-touchable lets a touch outside close the
     * popup, and focusable lets the back key close it.
     */
    private void configPopup(PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Builds a new map on each call from the current page and filter fields, with the token read
     * through SPUtils and an empty string as its fallback.
     */
    private Map<String, String> getSortScreenParams() {
        paramsMap = new ParamsMap()
                .putParams("token", SPUtils.getString(getActivity(), "token", ""))
                .putParams("page", page + "")
                //排序
                .putParams("orderStatus", orderStatus)
                //筛选
                .putParams("categoryId", categoryId)
                .putParams("classId", classId)
                .putParams("nameId", nameId)
                .putParams("levelId", levelId)
                .putParams("startTime", startTime)
                .putParams("endTime", endTime)
                .putParams("salesman", salesman)
                ;
        return paramsMap;
    }

    @Override
    protected void initData() {
        // The parameters are taken at call time, so page, filters and orderStatus must be set
        // before calling; the result is handled on the main thread.
        salesService.getSalseOrderList(getSortScreenParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<SalesOrderListInfo>() {

                    @Override
                    protected void _onSuccess(SalesOrderListInfo salesOrderListInfo) {
                        List<SalesOrderListInfo.OrderListEntity> list = salesOrderListInfo.getOrderList();
                        // A new adapter is built around orderList, which also resets the list view
                        // to the first rows.
                        if (firstLoad) {
                            orderList.clear();
                            orderList.addAll(list);
                            salesOrderAdapter = new SalesOrderAdapter(lvSalesOrderList, orderList);
                            lvSalesOrderList.setAdapter(salesOrderAdapter);
                            if (list.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                tvEmpty.setText("没有销售订单");
                            } else
                                emptyView.setVisibility(View.GONE);
                            // A full page of 20 rows means more may exist, so the next request
                            // asks for the following page. Fewer than 20 ends paging until a
                            // refresh or a full first page puts the load listener back. An empty
                            // first page matches neither branch, so loadMore and the listener keep
                            // their previous values.
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                                swipeRefresh.setOnLoadListener(SalesOrderFragment.this);
                            } else if (list.size() > 0 && list.size() < 20) {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();//没有加载更多的数据了，就移除加载监听
                            }
                            firstLoad = false;
                        } else {
                            // Example: page 1 returned 20 rows and page became 2; page 2 returns
                            // 7, so the list holds 27 rows, loadMore turns false and the load
                            // listener is removed.
                            orderList.addAll(list);
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                            } else {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();//没有加载更多的数据了，就移除加载监听
                            }
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }

                    @Override
                    protected void _onError(Throwable e) {
                        // A failed refresh or page ends its indicator too, so the list can be
                        // pulled again.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }

                });
    }

    /**
     * Binds the view fields again on the view returned by the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The checkbox has already toggled when this runs, so its new state picks between showing
        // and hiding its popup; the other two tabs are unchecked first.
        switch (v.getId()) {
            case R.id.cb_sort:
                cbLevel.setChecked(false);
                cbScreen.setChecked(false);
                if (!cbSort.isChecked()) {
                    layers.setVisibility(View.GONE);
                    sortPopup.dismiss();
                } else {
                    layers.setVisibility(View.VISIBLE);
                    sortPopup.showAsDropDown(v);
                }
                break;
            case R.id.cb_level:
                cbSort.setChecked(false);
                cbScreen.setChecked(false);
                if (!cbLevel.isChecked()) {
                    layers.setVisibility(View.GONE);
                    levelPopup.dismiss();
                } else {
                    layers.setVisibility(View.VISIBLE);
                    levelPopup.showAsDropDown(v);
                }
                break;
            case R.id.cb_screen:
                cbLevel.setChecked(false);
                cbSort.setChecked(false);
                if (!cbScreen.isChecked()) {
                    layers.setVisibility(View.GONE);
                    screenPopup.dismiss();
                } else {
                    // The overlay is shown behind the screen popup as with the other two tabs.
                    screenPopup.showAsDropDown(v);
                    layers.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onLoad() {
        // page was already advanced after the last full page, so this requests the following one.
        if (loadMore) {
            initData();
        }
    }

    //接收品名id
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWoodName(CategoryEvent event) {
        // The label joins the three names, for example "A/B/C".
        categoryId = event.categoryId;
        classId = event.classId;
        nameId = event.nameId;
        tvWoodName.setText(event.categotyName + "/" + event.className + "/" + event.name);
    }

    //接收级别id
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLevel(LevelEvent event) {
        // The level is only stored and shown; the list reloads when Completed is pressed.
        levelId = event.levelId;
        tvLevel.setText(event.levelName);
    }

    //接收销售员名称和id
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSalesMan(SalesManEvent event) {
        tvYeWuName.setText(event.name);
        // The id is sent as the salesman parameter on the next request.
        salesman = event.id;
    }

    //刷新销售单列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSalesOrderList(RefreshSalesOrderListEvent event) {
        // Reloads from page 1 with the current filters when another screen posts this event.
        page = 1;
        firstLoad = true;
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens in onDestroy, so events still arrive while only the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills one order row and, on tap, checks the "order/order-detail" permission before opening
     * the detail screen for that order's orderSn.
     */
    protected class SalesOrderHolder extends BaseHolder<SalesOrderListInfo.OrderListEntity> {
        @BindView(R.id.tv_money_amount)
        TextView tvMoneyAmount;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_customer)
        TextView tvCustomer;
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_out_stock_order_list);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(final SalesOrderListInfo.OrderListEntity salesOrderListEntity) {
            tvWoodName.setText(salesOrderListEntity.getGoodsName());
            tvNumber.setText(salesOrderListEntity.getNumCount());
            tvName.setText(salesOrderListEntity.getSalesManName());
            tvMoneyAmount.setText(salesOrderListEntity.getOrderPriceTotal());
            tvDate.setText(salesOrderListEntity.getAddTime());
            tvCustomer.setText(salesOrderListEntity.getCustomerName());
            tvStatus.setText(salesOrderListEntity.getOrderStatus());
            // The listener is set on each refresh because holders are reused, so it captures the
            // entity now shown in this row.
            view.setOnClickListener(v -> UserPermissionCheckUtil.checkPermission("order/order-detail"
                    , new UserPermissionCheckUtil.OnHasPermissionListener() {
                        @Override
                        public void onHasPermission() {
                            startActivity(new Intent(getActivity(), SalesOrderDetailActivity.class).putExtra("orderSn", salesOrderListEntity.getOrderSn()));
                        }
                    }));
        }
    }

    /**
     * Supplies a SalesOrderHolder for each row of the order list.
     */
    private class SalesOrderAdapter extends DefaultAdapter {

        public SalesOrderAdapter(AbsListView absListView, List list) {
            super(absListView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new SalesOrderHolder();
        }
    }

    /**
     * Fills one sort option row, marking the option whose isChecked is "1" with the tick image and
     * blue text.
     */
    protected class SortHolder extends BaseHolder<SortInfo.SortordEntity> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(final SortInfo.SortordEntity sortordEntity) {
            if ("1".equals(sortordEntity.getIsChecked())) {
                ivImg.setVisibility(View.VISIBLE);
                tvName.setTextColor(getResources().getColor(R.color.textBlue));
            } else {
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(getResources().getColor(R.color.textLightBlack));
            }
            tvName.setText(sortordEntity.getName());
            //item点击事件
            view.setOnClickListener(v -> {
                // Clears every flag and then marks this option, so at most one option in sortList
                // is checked; its id becomes orderStatus and the list reloads from page 1.
                for (SortInfo.SortordEntity entity : sortList) {
                    entity.setIsChecked("0");
                }
                ivImg.setVisibility(View.VISIBLE);
                sortordEntity.setIsChecked("1");
                orderStatus = sortordEntity.getId();
                sortPopup.dismiss();
                page = 1;
                firstLoad = true;
                initData();
            });
        }
    }

    /**
     * Supplies a SortHolder for each row of the sort popup list.
     */
    private class SortAdapter extends DefaultAdapter {

        public SortAdapter(AbsListView absListView, List list) {
            super(absListView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new SortHolder();
        }
    }
}
