/*
 * Shows a paged list of wood sources fetched through a presenter, with three drop-down popups
 * (sort, name and level, and screen filters) whose choices are kept in string fields. Every
 * request goes through getSortScreenParams, which rebuilds the parameter map from the current page
 * and all filter fields. setData replaces the list contents while refreshList appends a further
 * page, and the loadMore flag and page counter decide whether onLoad asks for more. Name and level
 * picks come back from other activities as EventBus events, registered in initView and
 * unregistered in onDestroy.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.bean.SourcesListInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.event.CategoryEvent;
import com.ralmedor.ralmedor.event.LevelEvent;
import com.ralmedor.ralmedor.utils.DateTimePickDialogUtil;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SourcesListActivity extends BaseActivity implements SourcesListContract.View, MyRefreshLayout.OnLoadListener, View.OnClickListener{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.cb_level)
    CheckBox cbLevel;
    @BindView(R.id.cb_screen)
    CheckBox cbScreen;
    @BindView(R.id.lv_source_list)
    ListView lvSourceList;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.layers)
    TextView layers;
    /**
     * Created in initView; every list request and the sort-option load go through it, and it
     * reports back through the View methods below.
     */
    private SourcesListContract.Presenter presenter;
    ProgressDialog progressDialog;
    SourcesListAdapter sourcesListAdapter;



    /**
     * Backing list shared with the list adapter: setData replaces its contents, refreshList
     * appends to it, and applying a sort or filter clears it first.
     */
    List<SourcesListInfo.ResourceListEntity> sourcesList = new ArrayList<>();
    /**
     * True only when the last page returned exactly 20 rows; onLoad requests nothing while it is
     * false.
     */
    boolean loadMore = false;
    /**
     * One-based page number that getSortScreenParams writes into the request, so it must hold the
     * wanted page before that call; reset to 1 on refresh or a new filter, raised by onLoad.
     */
    int page = 1;

    PopupWindow sortPopup;
    PopupWindow levelPopup;
    PopupWindow screenPopup;
    Map<String, String> paramsMap;
    SortAdapter sortAdapter;
    PriceComAdapter priceComAdapter;

    @Override
    protected void initView() {
        // Layout and binding come first because the rest of this method and the popup setup touch
        // the bound views; initPopup must precede initListener, which attaches listeners to views
        // it creates.
        setContentView(R.layout.activity_sources_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText("货源列表");
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light, android.R.color.holo_orange_light,
            android.R.color.holo_red_light);
        // Pull-to-refresh restarts from page 1 with the current sort and filters.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            presenter.getSourceList(page,getSortScreenParams());
        });
        swipeRefresh.setOnLoadListener(this);
        presenter = new SourcesListPresenter(this);
        progressDialog = new ProgressDialog(this);
        initPopup();
        initListener();
    }

    /**
     * Builds a fresh map on every call, so it always reflects the latest page and filter fields.
     * Unset filters are empty strings. For example, after picking a sort entry with id "2" and
     * scrolling to page 3, the map carries order "2" and page "3". The token comes from SPUtils
     * with an empty default.
     */
    private Map<String, String> getSortScreenParams() {
        paramsMap = new ParamsMap()
            .putParams("token", SPUtils.getString(this, "token",""))
            .putParams("page", page + "")
            .putParams("order", order)
            .putParams("categoryId", categoryId)
            .putParams("classId", classId)
            .putParams("nameId", nameId)
            .putParams("levelId", levelId)
            .putParams("startTime", startTime)
            .putParams("endTime", endTime)
            .putParams("thickMin", thickMin)
            .putParams("thickMax", thickMax)
            .putParams("wideMin", wideMin)
            .putParams("wideMax", wideMax)
            .putParams("lengthMin", lengthMin)
            .putParams("lengthMax", lengthMax)
            .putParams("priceMin", priceMin)
            .putParams("priceMax", priceMax)
            .putParams("price_com", price_com);
        return paramsMap;
    }

    private void initListener() {
        cbSort.setOnClickListener(this);
        cbLevel.setOnClickListener(this);
        cbScreen.setOnClickListener(this);
        // Dismissing a popup in any way, including an outside tap, hides the dim layer and
        // unchecks its box, keeping the box in step with whether its popup is open.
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
        // Typed screen values are copied into the filter fields only here, so edits have no effect
        // until this is pressed; price_com is already set by taps in the price grid. The query
        // then restarts at page 1.
        btCompleted.setOnClickListener(v -> {
            startTime = tvStartTime.getText().toString();
            endTime = tvEndTime.getText().toString();
            thickMin = etThickMin.getText().toString();
            thickMax = etThickMax.getText().toString();
            wideMin = etWideMin.getText().toString();
            wideMax = etWideMax.getText().toString();
            lengthMin = etLengMin.getText().toString();
            lengthMax = etLengMax.getText().toString();
            priceMin = etPriceMin.getText().toString();
            priceMax = etPriceMax.getText().toString();
            screenPopup.dismiss();
            sourcesList.clear();
            page = 1;
            presenter.getSourceList(1,getSortScreenParams());
        });
        // Clears the inputs and the price selection; price_com is emptied at once, while the other
        // stored filter fields keep their values until Completed reads the now empty inputs.
        tvClearSelected.setOnClickListener(v -> {
            etThickMin.setText("");
            etThickMax.setText("");
            etWideMin.setText("");
            etWideMax.setText("");
            etLengMin.setText("");
            etLengMax.setText("");
            etPriceMin.setText("");
            etPriceMax.setText("");
            tvStartTime.setText("");
            tvEndTime.setText("");
            for (SortInfo.CurrencyListEntity entity : priceComList) {
                entity.setIsSelected("0");
            }
            priceComAdapter.notifyDataSetChanged();
            price_com = "";
        });
        // Uses the category, class, name and level ids already stored by the event handlers and
        // restarts the query at page 1.
        btNameLevelCompleted.setOnClickListener(v -> {
            levelPopup.dismiss();
            sourcesList.clear();
            page = 1;
            presenter.getSourceList(1,getSortScreenParams());
        });
        // Clears both the labels and the ids; the change reaches the server with the next query.
        tvClearNameLevel.setOnClickListener(v -> {
            tvWoodName.setText("");
            tvLevel.setText("");
            categoryId = "";
            classId = "";
            nameId = "";
            levelId = "";
        });
        // The picker is handed the start-time view to fill; its text is read only when Completed
        // is pressed.
        tvStartTime.setOnClickListener(v -> {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(SourcesListActivity.this, "");
            dateTimePicKDialog.dateTimePicKDialog(tvStartTime);
        });
        tvEndTime.setOnClickListener(v -> {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(SourcesListActivity.this, "");
            dateTimePicKDialog.dateTimePicKDialog(tvEndTime);
        });
        // The choice made there returns as a CategoryEvent, handled by receiveCategoryId.
        llWoodName.setOnClickListener(v -> startActivity(new Intent(SourcesListActivity.this,CategoryOneActivity.class)));
        llLevel.setOnClickListener(v -> {
            // A level can only be picked once receiveCategoryId has set classId and nameId, which
            // are passed to the level screen; otherwise a toast asks the user to choose a name
            // first.
            if (!TextUtils.isEmpty(classId)&&!TextUtils.isEmpty(nameId)) {
                startActivity(new Intent(SourcesListActivity.this,LevelActivity.class)
                    .putExtra("classId", classId).putExtra("nameId", nameId));
            } else {
                UIUtils.showToast("请先选择品名");
            }
        });
    }

    /**
     * Inflates the three popup layouts and looks up their controls by hand, since they live
     * outside the activity layout that ButterKnife bound; each popup is full width and wraps its
     * height.
     */
    private void initPopup() {
        //排序PopupWindow
        View sortPopupView = UIUtils.inflate(R.layout.popup_sort);
        lvSort = ((ListView) sortPopupView.findViewById(R.id.lv_sort));
        sortPopup = new PopupWindow(sortPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(sortPopup);
        //类别等级PopupWindow
        View levelPopupView = UIUtils.inflate(R.layout.popup_level);
        llWoodName = (LinearLayout) levelPopupView.findViewById(R.id.ll_wood_name);
        tvWoodName = (TextView) levelPopupView.findViewById(R.id.tv_wood_name);
        llLevel = (LinearLayout) levelPopupView.findViewById(R.id.ll_level);
        tvLevel = (TextView) levelPopupView.findViewById(R.id.tv_level);
        tvClearNameLevel = (TextView) levelPopupView.findViewById(R.id.tv_clear_name_level);
        btNameLevelCompleted = (Button) levelPopupView.findViewById(R.id.bt_name_level_completed);
        levelPopup = new PopupWindow(levelPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(levelPopup);
        //筛选PopupWindow
        View screenPopupView = UIUtils.inflate(R.layout.popup_screen);
        etThickMin = (EditText) screenPopupView.findViewById(R.id.et_thickMin);
        etThickMax = (EditText) screenPopupView.findViewById(R.id.et_thickMax);
        etWideMin = (EditText) screenPopupView.findViewById(R.id.et_wideMin);
        etWideMax = (EditText) screenPopupView.findViewById(R.id.et_wideMax);
        etLengMin = (EditText) screenPopupView.findViewById(R.id.et_lengMin);
        etLengMax = (EditText) screenPopupView.findViewById(R.id.et_lengMax);
        etPriceMin = (EditText) screenPopupView.findViewById(R.id.et_priceMin);
        etPriceMax = (EditText) screenPopupView.findViewById(R.id.et_priceMax);
        gvPriceCom = (GridView) screenPopupView.findViewById(R.id.gv_price_com);
        tvClearSelected = (TextView) screenPopupView.findViewById(R.id.tv_clear_selected);
        btCompleted = (TextView) screenPopupView.findViewById(R.id.bt_completed);
        tvStartTime = (TextView) screenPopupView.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) screenPopupView.findViewById(R.id.tv_end_time);
        screenPopup = new PopupWindow(screenPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        configPopup(screenPopup);
    }

    private void configPopup(PopupWindow popupWindow) {
        // A background drawable together with outside-touchable and focusable lets an outside tap
        // or the back key close the popup, which then runs its dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    @Override
    protected void initData() {
        // Loads the first page with the current, initially empty, filters and asks for the sort
        // and price options.
        presenter.getSourceList(page, getSortScreenParams());
        presenter.getSort();

    }

    @Override
    public void showProgressDialog(String msg) {
        // One dialog is reused for every message; hideProgressDialog closes it.
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void showToast(String toast) {

    }



    /**
     * Replaces the whole list and builds a new adapter each time, then stops both the
     * pull-to-refresh and load-more indicators. In the empty branch loadMore keeps its previous
     * value.
     */
    @Override
    public void setData(List list) {
        if (list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText("没有货源信息");
        } else {
            emptyView.setVisibility(View.GONE);
            // A full page of 20 rows is taken as a sign that more pages may exist, which lets
            // onLoad ask for the next one. A shorter page ends the paging.
            loadMore = list.size() == 20;
        }
        sourcesList.clear();
        sourcesList.addAll(list);
        sourcesListAdapter = new SourcesListAdapter(lvSourceList, sourcesList);
        lvSourceList.setAdapter(sourcesListAdapter);
        swipeRefresh.setLoading(false);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoad() {
        // The page is raised before the request so the new number goes into the map; after a first
        // page of 20 rows, for example, page becomes 2.
        if (loadMore) {
            page++;
            presenter.getSourceList(page,getSortScreenParams());
        }
    }



    @Override
    public void setSort(List<SortInfo.SortordEntity> list) {
        // sortList is kept so that a tap in SortHolder can unmark every entry before marking one.
        sortList = list;
        sortAdapter = new SortAdapter(lvSort, sortList);
        lvSort.setAdapter(sortAdapter);
    }

    @Override
    public void setPriceCom(List<SortInfo.CurrencyListEntity> list) {
        // priceComList is kept for the single-choice reset in PriceComHolder and for the clear
        // button.
        priceComList = list;
        priceComAdapter = new PriceComAdapter(gvPriceCom, priceComList);
        gvPriceCom.setAdapter(priceComAdapter);
    }

    @Override
    public void refreshList(List<SourcesListInfo.ResourceListEntity> resourceList) {
        // Appends a further page to the adapter made by setData, so setData must have run first.
        // For example, 20 rows plus 20 gives 40 rows with loadMore true, while a page of 7 rows
        // sets it false and ends paging.
        sourcesList.addAll(resourceList);
        loadMore = resourceList.size() == 20;
        sourcesListAdapter.notifyDataSetChanged();
        swipeRefresh.setLoading(false);
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        // Each box unchecks the other two, then opens or closes its own popup according to the
        // checked state the click has just given it; the dim layer is shown only while a popup is
        // open.
        switch (v.getId()) {
            case R.id.cb_sort://排序按钮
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
                    screenPopup.showAsDropDown(v);
                    layers.setVisibility(View.VISIBLE);
                }
                break;


        }
    }

    /**
     * Row view for one source, with a dial or text-message option for its contact number.
     */
    protected class SourcesHolder extends BaseHolder<SourcesListInfo.ResourceListEntity> {
        @BindView(R.id.iv_photo)
        SimpleDraweeView ivPhoto;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.dash_line)
        View dashLine;
        View view;
        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sources);
            ButterKnife.bind(this,view);
            dashLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            return view;
        }

        @Override
        protected void refreshView(SourcesListInfo.ResourceListEntity data) {
            // The image is loaded from the entry's URL through the drawee view; the other fields
            // are shown as the server sent them.
            ivPhoto.setImageURI(Uri.parse(data.getImg()));
            tvCompanyName.setText(data.getJiancheng());
            tvPrice.setText(data.getPrice());
            tvWoodName.setText(data.getTitle());
            tvLevel.setText(data.getDengji());
            tvSize.setText(data.getFormat());
            tvAddress.setText(data.getName());
            tvTime.setText(data.getC_time());
            // The listener is set again on each refresh, so a reused row acts on its current
            // entry. The dial choice opens the dialer with the number filled in, without placing
            // the call; the message choice opens a texting app addressed to the number with the
            // sms_body text prefilled.
            ivPhone.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("选择联系方式");
                builder.setPositiveButton("电话", (dialog, which) -> {
                    Uri uri = Uri.parse("tel:" + data.getContact());
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    context.startActivity(intent);
                });
                builder.setNegativeButton("短信", (dialog, which) -> {
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);//固定写法
                    sendIntent.setData(Uri.parse("smsto:" + data.getContact())); // 电话号码
                    sendIntent.putExtra("sms_body", "您好！我在【木财通】上看到您的货源信息，很感兴趣，如果方便请回复本机号码!"); // 短信内容
                    context.startActivity(sendIntent);
                });
                builder.create().show();
            });
        }

    }

    /**
     * Supplies a SourcesHolder for each row of the source list.
     */
    private class SourcesListAdapter extends DefaultAdapter {
        public SourcesListAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new SourcesHolder();
        }
    }

    /**
     * Row for one sort option; its checked flag "1" marks the active sort.
     */
    protected class SortHolder extends BaseHolder<SortInfo.SortordEntity> {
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
        protected void refreshView(SortInfo.SortordEntity data) {
            // Any value other than "1", including null, is shown as unchosen, because the
            // comparison starts from the constant.
            if ("1".equals(data.getIsChecked())) {
                ivImg.setVisibility(View.VISIBLE);
                tvName.setTextColor(getResources().getColor(R.color.textBlue));
            } else {
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(getResources().getColor(R.color.textLightBlack));
            }
            tvName.setText(data.getName());
            // Sorting is single-choice. Every entry is unmarked, this one is marked, and its id
            // becomes the order sent with a fresh first-page query. The rows are redrawn, so the
            // row chosen before loses its mark.
            view.setOnClickListener(v -> {
                for (SortInfo.SortordEntity entity : sortList) {
                    entity.setIsChecked("0");
                }
                ivImg.setVisibility(View.VISIBLE);
                data.setIsChecked("1");
                sortAdapter.notifyDataSetChanged();
                order = data.getId();
                sortPopup.dismiss();
                sourcesList.clear();
                page = 1;
                presenter.getSourceList(1,getSortScreenParams());
            });
        }
    }

    /**
     * Supplies a SortHolder for each row of the sort popup list.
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

    /**
     * Cell for one price option in the screen popup; choosing one only sets price_com, and the
     * query waits for Completed.
     */
    class PriceComHolder extends BaseHolder<SortInfo.CurrencyListEntity> {
        CheckBox cbPriceCom;
        View view;

        private PriceComHolder() {
        }

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_price_com);
            cbPriceCom = (CheckBox) view.findViewById(R.id.cb_price_com);
            return view;
        }

        @Override
        protected void refreshView(SortInfo.CurrencyListEntity data) {
            cbPriceCom.setText(data.getName());
            // "1" shows the box checked; any other value shows it unchecked.
            if (data.getIsSelected().equals("1")) {
                cbPriceCom.setChecked(true);
            } else {
                cbPriceCom.setChecked(false);
            }
            // Single choice: every entry is unmarked, this one is marked, and its id becomes
            // price_com; redrawing the grid clears the mark on the cell chosen before.
            view.setOnClickListener(v -> {
                for (SortInfo.CurrencyListEntity entity : priceComList) {
                    entity.setIsSelected("0");
                }
                data.setIsSelected("1");
                price_com = data.getId();
                priceComAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Supplies a PriceComHolder for each cell of the price grid.
     */
    private class PriceComAdapter extends DefaultAdapter {
        public PriceComAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new PriceComHolder();
        }
    }

    /**
     * Filter fields, each sent as the request parameter of matching name by getSortScreenParams;
     * all start as empty strings.
     */
    private String order ="";
    private String categoryId ="";
    private String classId ="";
    private String nameId ="";
    private String levelId ="";
    private String startTime = "";
    private String endTime= "";
    private String thickMin = "";
    private String thickMax= "";
    private String wideMin= "";
    private String wideMax= "";
    private String lengthMin= "";
    private String lengthMax= "";
    private String priceMin= "";
    private String priceMax= "";
    private String price_com= "";
    /**
     * Replaced by setSort once the options arrive.
     */
    List<SortInfo.SortordEntity> sortList = new ArrayList<>();
    /**
     * name, categoryName and className are used only to build the wood-name label.
     */
    String name;
    String categoryName;
    /**
     * Controls inside the popups, found in initPopup and used by the listeners in initListener.
     */
    LinearLayout llLevel;
    TextView tvWoodName;
    TextView tvLevel;
    TextView tvClearNameLevel;
    Button btNameLevelCompleted;
    LinearLayout llWoodName;
    EditText etThickMin;
    EditText etThickMax;
    EditText etWideMin;
    EditText etWideMax;
    EditText etLengMin;
    EditText etLengMax;
    EditText etPriceMin;
    EditText etPriceMax;
    TextView tvClearSelected;
    TextView btCompleted;
    TextView tvStartTime;
    TextView tvEndTime;
    ListView lvSort;
    GridView gvPriceCom;
    String className;

    /**
     * Runs on the main thread because it updates views. A new name also clears the level, so a
     * level picked for an earlier name is not sent with the new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCategoryId(CategoryEvent event) {
        categoryId = event.categoryId;
        categoryName = event.categotyName;
        classId = event.classId;
        className = event.className;
        nameId = event.nameId;
        name = event.name;
        tvWoodName.setText(categoryName + "/" + className + "/" + name);
        tvLevel.setText("");
        levelId = "";
    }

    /**
     * Stores the chosen level id for the next query and shows its name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLevel(LevelEvent event) {
        tvLevel.setText(event.levelName);
        levelId = event.levelId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a closed screen no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaced by setPriceCom once the options arrive.
     */
    List<SortInfo.CurrencyListEntity> priceComList = new ArrayList<>();
}
