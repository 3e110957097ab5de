/*
 * Shows a paged list of purchase contracts fetched from the server, with three drop-down popups
 * for sort order, wood name and level, and contract number and date filters. The sort and filter
 * choices live in string fields. getSortScreenParams packs them, with the stored token and the
 * current page, into the request map used by both the sort-option call and the contract-list call.
 * Every filter or sort change sets page to 1 and firstLoad to true before calling initData, which
 * replaces the list on a first load and appends on later pages. Wood name and level choices come
 * back from other screens through EventBus, so the registration in initView is paired with the
 * unregister in onDestroy.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.ralmedor.ralmedor.bean.ContractListInfo;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.event.CategoryEvent;
import com.ralmedor.ralmedor.event.LevelEvent;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryOneActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.LevelActivity;
import com.ralmedor.ralmedor.utils.DateTimePickDialogUtil;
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
 * Implements the refresh layout's load listener for pull-up paging, and the click listener for the
 * three tab checkboxes.
 */
public class PurchaseContractListActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener,
        View.OnClickListener{

    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.lv_purchase_contract_list)
    ListView lvPurchaseContractList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.cb_level)
    CheckBox cbLevel;
    @BindView(R.id.cb_screen)
    CheckBox cbScreen;
    /**
     * Overlay shown whenever one of the three popups opens, and hidden by each popup's dismiss
     * listener.
     */
    @BindView(R.id.layers)
    TextView layers;

    /**
     * Next page number to request; it starts at 1 and rises only after a full page of 20 arrives,
     * so onLoad always fetches the page after the last one shown.
     */
    int page = 1;
    /**
     * Tells initData whether to replace the list (true) or append to it (false); it is set true
     * before each reset and cleared after the first successful response.
     */
    boolean firstLoad = true;
    /**
     * Gate for onLoad: true only while the last page that arrived was full.
     */
    boolean loadMore = false;
    /**
     * Backing list handed to the contract adapter; a first load clears and refills it in place
     * rather than replacing the reference.
     */
    List<ContractListInfo.ContractListEntity> contractList = new ArrayList<>();
    ContractListAdapter contractListAdapter;
    PopupWindow sortPopup, levelPopup, screenPopup;
    ListView lvSort;
    List<SortInfo.SortordEntity> sortList = new ArrayList<>();
    SortAdapter sortAdapter;
    /**
     * Rebuilt on every getSortScreenParams call, so it reflects the fields at the moment of the
     * request.
     */
    Map<String, String> paramsMap;
    PurchaseService purchaseService;
    //筛选选项
    TextView tvWoodName, tvLevel, tvClearNameLevel, tvClearSelected, tvStartTime, tvEndTime;
    EditText etContractSn;
    LinearLayout llWoodName, llLevel;
    Button btNameLevelCompleted, btCompleted;
    //筛选用的参数
    String categoryId = "";
    String classId = "";
    String nameId = "";
    String levelId = "";
    String contractSn = "";
    String startTime = "";
    String endTime = "";
    /**
     * Id of the chosen sort entry, set when a row in the sort popup is clicked.
     */
    String order = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_purchase_contract);
        ButterKnife.bind(this);
        // Needed for receiveWoodName and receiveLevel to get events from the category and level
        // screens; undone in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText("采购合同");
        //刷新，加载的颜色的颜色变化
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull-down refresh restarts from page 1 and re-attaches the load listener, which a short
        // last page may have removed.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            firstLoad = true;
            swipeRefresh.setOnLoadListener(PurchaseContractListActivity.this);
            initData();
        });
        swipeRefresh.setOnLoadListener(this);
        // The service must exist before getSort and initData run. initPopup must run before
        // initListener and getSort, because both use views created there.
        purchaseService = RetrofitUtils.createApi(PurchaseService.class);
        initPopup();
        initListener();
        getSort();
    }

    //获取排序列表
    private void getSort() {
        // Sends the same filter map as the list request; on success it replaces sortList and gives
        // the sort ListView a new adapter over it.
        purchaseService.getPurchaseSort(getSortScreenParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<SortInfo>() {
                    @Override
                    protected void _onSuccess(SortInfo sortInfo) {
                        // The field now points at the list the adapter shows, so SortHolder's loop
                        // that clears the marks works on the displayed entries.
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

        // Each dismiss listener hides the overlay and unchecks its tab, covering dismissal by an
        // outside touch as well as by code.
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

        //筛选
        btCompleted.setOnClickListener(v -> {
            contractSn = etContractSn.getText().toString();
            startTime = tvStartTime.getText().toString();
            endTime = tvEndTime.getText().toString();
            screenPopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        });
        // Clears only the views; the stored filter fields keep their old values until Completed is
        // pressed again.
        tvClearSelected.setOnClickListener(v -> {
            etContractSn.setText("");
            tvStartTime.setText("");
            tvEndTime.setText("");
        });
        // The date picker writes its result into the TextView, which is read back when Completed
        // is pressed.
        tvStartTime.setOnClickListener(v -> {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, "");
            dateTimePicKDialog.dateTimePicKDialog(tvStartTime);
        });
        tvEndTime.setOnClickListener(v -> {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, "");
            dateTimePicKDialog.dateTimePicKDialog(tvEndTime);
        });

        //木材名称和等级
        llWoodName.setOnClickListener(v -> {
            startActivity(new Intent(this, CategoryOneActivity.class));
        });
        llLevel.setOnClickListener(v -> {
            // The level list is keyed by class and name, so it cannot open until a category has
            // been received.
            if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(nameId)) {
                UIUtils.showToast("请先选择品类");
                return;
            }
            startActivity(new Intent(this, LevelActivity.class).putExtra("classId", classId)
                    .putExtra("nameId", nameId));
        });
        // Clears the stored ids and labels at once, but the list is reloaded only when Completed
        // is pressed.
        tvClearNameLevel.setOnClickListener(v -> {
            categoryId = "";
            classId = "";
            nameId = "";
            levelId = "";
            tvWoodName.setText("");
            tvLevel.setText("");
        });
        // Reloads from page 1 with whatever category and level ids are stored at this point.
        btNameLevelCompleted.setOnClickListener(v -> {
            levelPopup.dismiss();
            page = 1;
            firstLoad = true;
            initData();
        });
    }

    /**
     * Each popup view is inflated once; its inner views are kept in fields so the listeners and
     * event handlers can reach them.
     */
    private void initPopup() {
        View sortPopupView = UIUtils.inflate(R.layout.popup_sort);
        lvSort = (ListView) sortPopupView.findViewById(R.id.lv_sort);
        // Every popup is full width and as tall as its content, and is shown below the tab that
        // opened it.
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

        View screenPopupView = UIUtils.inflate(R.layout.popup_screen_purchase);
        etContractSn = (EditText) screenPopupView.findViewById(R.id.et_contract_sn);
        tvStartTime = (TextView) screenPopupView.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) screenPopupView.findViewById(R.id.tv_end_time);
        tvClearSelected = (TextView) screenPopupView.findViewById(R.id.tv_clear_selected);
        btCompleted = (Button) screenPopupView.findViewById(R.id.bt_completed);
        screenPopup = new PopupWindow(screenPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(screenPopup);
    }

    //设置PopupWindow
    private void configPopup(PopupWindow popupWindow) {
        // Together with outside touch, the background lets a tap outside close the popup, which
        // fires that popup's dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//此操作用来使windows的touch能有效
        popupWindow.setOutsideTouchable(true);//使点击window周围消失
        popupWindow.setFocusable(true);//设置window里组件的焦点
    }

    /**
     * Builds a new map from the current fields on each call, with page sent as text; after a full
     * first page page is 2, so the next load sends "2".
     */
    private Map<String, String> getSortScreenParams() {
        paramsMap = new ParamsMap()
                .putParams("token", SPUtils.getString(this, "token", ""))
                .putParams("page", page + "")
                .putParams("order", order)
                .putParams("categoryId", categoryId)
                .putParams("classId", classId)
                .putParams("nameId", nameId)
                .putParams("levelId", levelId)
                .putParams("startTime", startTime)
                .putParams("endTime", endTime)
                .putParams("contractSn", contractSn);
        return paramsMap;
    }


    @Override
    protected void initData() {
        // One request serves three cases: a first load or filter reset (firstLoad true), a pull-up
        // page (firstLoad false), and the refresh path.
        purchaseService.getPurchaseContractList(getSortScreenParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<ContractListInfo>() {
                    @Override
                    protected void _onSuccess(ContractListInfo contractListInfo) {
                        List<ContractListInfo.ContractListEntity> list = contractListInfo.getContractList();
                        // A new adapter is made over the shared list so the ListView starts again
                        // from the top with the reset results.
                        if (firstLoad) {
                            contractList.clear();
                            contractList.addAll(list);
                            contractListAdapter = new ContractListAdapter(lvPurchaseContractList, contractList);
                            lvPurchaseContractList.setAdapter(contractListAdapter);
                            // The empty view is set only here, so an empty appended page never
                            // shows it.
                            if (list.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                tvEmpty.setText("没有采购合同");
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // Exactly 20 rows counts as a full page. For example, 20 rows move
                            // page from 1 to 2 and attach the load listener, while 7 rows set
                            // loadMore to false and remove it. With 0 rows neither branch runs,
                            // and both keep their earlier state.
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                                swipeRefresh.setOnLoadListener(PurchaseContractListActivity.this);
                            } else if (list.size() > 0 && list.size() < 20) {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            firstLoad = false;
                        } else {
                            // On an appended page any size other than 20, including 0, ends
                            // paging.
                            contractList.addAll(list);
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                            } else {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            contractListAdapter.notifyDataSetChanged();
                        }
                        // Both indicators are stopped, because this handler serves pull-down
                        // refresh and pull-up loading alike.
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

    @Override
    public void onLoad() {
        // Pull-up fetches only when the previous page was full; otherwise the gesture does
        // nothing.
        if (loadMore) {
            initData();
        }
    }


    @Override
    public void onClick(View v) {
        // The CheckBox has already toggled when this runs. Each tab unchecks the other two, then
        // shows or hides its own popup according to its new checked state.
        switch (v.getId()) {
            case R.id.cb_sort:
                cbLevel.setChecked(false);
                cbScreen.setChecked(false);
                if (cbSort.isChecked()) {
                    layers.setVisibility(View.VISIBLE);
                    sortPopup.showAsDropDown(v);
                } else {
                    layers.setVisibility(View.GONE);
                    sortPopup.dismiss();
                }
                break;
            case R.id.cb_level:
                cbSort.setChecked(false);
                cbScreen.setChecked(false);
                if (cbLevel.isChecked()) {
                    layers.setVisibility(View.VISIBLE);
                    levelPopup.showAsDropDown(v);
                } else {
                    layers.setVisibility(View.GONE);
                    levelPopup.dismiss();
                }
                break;
            case R.id.cb_screen:
                cbLevel.setChecked(false);
                cbSort.setChecked(false);
                if (cbScreen.isChecked()) {
                    screenPopup.showAsDropDown(v);
                    layers.setVisibility(View.VISIBLE);
                } else {
                    layers.setVisibility(View.GONE);
                    screenPopup.dismiss();
                }
                break;
        }
    }

    /**
     * A new category makes any earlier level invalid, so levelId and its label are cleared along
     * with the update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWoodName(CategoryEvent event) {
        categoryId = event.categoryId;
        classId = event.classId;
        // nameId is later passed to LevelActivity as "nameId".
        nameId = event.nameId;
        // Shows the category, class and name joined with slashes.
        tvWoodName.setText(event.categotyName + "/" + event.className + "/" + event.name);
        levelId = "";
        tvLevel.setText("");
    }

    /**
     * The level is stored for the next request, which is sent when the level popup's Completed
     * button is pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLevel(LevelEvent event) {
        levelId = event.levelId;
        tvLevel.setText(event.levelName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row holder for one contract; it inflates its layout once and rebinds its fields in
     * refreshView.
     */
    protected class ContractListHolder extends BaseHolder<ContractListInfo.ContractListEntity> {


        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_contract_number)
        TextView tvContractNumber;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_supplyer)
        TextView tvSupplyer;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_contract_list);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(ContractListInfo.ContractListEntity contractListEntity) {
            tvWoodName.setText(contractListEntity.getContractGoods());
            tvContractNumber.setText(contractListEntity.getContractSn());
            tvNum.setText(contractListEntity.getNums() + contractListEntity.getNumCom());
            tvDate.setText(contractListEntity.getContractTime());
            tvSupplyer.setText(contractListEntity.getSupplierName());
            // The click listener is set again on every bind, so it always opens the detail screen
            // for the entity currently shown in the row, passing its contract id under "id".
            view.setOnClickListener(v -> {
                Intent intent = new Intent(PurchaseContractListActivity.this, PurchaseContractDetailActivity.class);
                intent.putExtra("id", contractListEntity.getContractId());
                startActivity(intent);
            });
        }
    }

    /**
     * Supplies ContractListHolder rows for the contract ListView.
     */
    private class ContractListAdapter extends DefaultAdapter {

        public ContractListAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new ContractListHolder();
        }
    }

    /**
     * Row holder for one sort option.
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
        protected void refreshView(SortInfo.SortordEntity entity) {
            // "1" marks the selected option, which is drawn in blue with its check image shown.
            if ("1".equals(entity.getIsChecked())) {
                ivImg.setVisibility(View.VISIBLE);
                tvName.setTextColor(getResources().getColor(R.color.textBlue));
            } else {
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(getResources().getColor(R.color.textLightBlack));
            }
            tvName.setText(entity.getName());

            // Clears the mark on every entry in sortList, marks this one, stores its id as order,
            // then closes the popup and reloads from page 1.
            view.setOnClickListener(v -> {
                for (SortInfo.SortordEntity sortEntity : sortList) {
                    sortEntity.setIsChecked("0");
                }
                ivImg.setVisibility(View.VISIBLE);
                entity.setIsChecked("1");
                order = entity.getId();
                sortPopup.dismiss();
                page = 1;
                firstLoad = true;
                initData();
            });
        }
    }

    /**
     * Supplies SortHolder rows for the sort popup's ListView.
     */
    private class SortAdapter extends DefaultAdapter {

        public SortAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new SortHolder();
        }
    }
}
