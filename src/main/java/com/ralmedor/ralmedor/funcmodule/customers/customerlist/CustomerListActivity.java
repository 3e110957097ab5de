/*
 * Shows a paged list of customers with their totals, pull-to-refresh and load-more, using a
 * presenter that fetches each page. Page 1 is requested at start and on every refresh, and setData
 * replaces the list and rebuilds the adapter. Later pages come through setDataList, which appends
 * to the list. The page counter and the loadMore flag are shared by these callbacks and onLoad.
 * Tapping a row checks a permission before it opens the detail screen with that row's id.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.bean.CustomerListInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.funcmodule.customers.customerdetail.CustomerDetailActivity;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerListActivity extends BaseActivity implements CustomerListContract.View, MyRefreshLayout.OnLoadListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lv_customer_list)
    ListView lvCustomerList;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    CustomerListContract.Presenter presenter;
    CustomerListAdapter customerListAdapter;
    /**
     * The page last requested: it starts at 1, a refresh resets it to 1 and onLoad increments it.
     */
    int page = 1;
    /**
     * True only when the latest page held exactly 20 rows, which is taken to mean more may follow;
     * onLoad does nothing while it is false.
     */
    boolean loadMore = false;

    /**
     * The adapter shares this list, so appending to it in place lets notifyDataSetChanged show the
     * new rows.
     */
    List<CustomerListInfo.CustomerListEntity> customerList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_customer_list);
        ButterKnife.bind(this);
        presenter = new CustomerListPresenter(this);
        tvTitle.setText("客户");
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting over at page 1 makes the response go through setData, which replaces
                // the list instead of adding to it.
                page = 1;
                presenter.getCustomerList(page);
            }
        });
        swipeRefresh.setOnLoadListener(this);
    }

    @Override
    protected void initData() {
        presenter.getCustomerList(page);
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void setData(CustomerListInfo listInfo) {
        tvCustomerNum.setText(listInfo.getTotalCount());
        tvMoney.setText(listInfo.getTradingTotal());
        customerList.clear();
        customerList.addAll(listInfo.getCustomerList());
        // An empty first page shows the empty view instead of rows.
        if (customerList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText("没有客户");
        } else {
            emptyView.setVisibility(View.GONE);
            // For example, 20 rows on page 1 set loadMore to true, so reaching the bottom requests
            // page 2; 13 rows set it to false.
            loadMore = customerList.size() == 20;
        }
        // A new adapter is built on each first-page load, and setDataList relies on it existing.
        customerListAdapter = new CustomerListAdapter(lvCustomerList, customerList);
        lvCustomerList.setAdapter(customerListAdapter);
        // Stops both the refresh spinner and the load-more indicator, whichever one started this
        // request.
        swipeRefresh.setLoading(false);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setDataList(List<CustomerListInfo.CustomerListEntity> list) {
        customerList.addAll(list);
        // A short page, such as 7 rows, turns loadMore off so that further scrolling stops sending
        // requests.
        loadMore = list.size() == 20;
        customerListAdapter.notifyDataSetChanged();
        swipeRefresh.setLoading(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoad() {
        // Without this guard, each bottom-of-list event would advance the page even after the last
        // one.
        if (loadMore) {
            page++;
            presenter.getCustomerList(page);
        }
    }


    protected class CustomerListAdapter extends DefaultAdapter {

        public CustomerListAdapter(AbsListView lv, List data) {
            super(lv, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new CustomerHolder();
        }
    }

    /**
     * Row holder: initView inflates the row layout and binds its three views, and refreshView then
     * fills them from one customer entry.
     */
    protected class CustomerHolder extends BaseHolder<CustomerListInfo.CustomerListEntity> {
        @BindView(R.id.iv_photo)
        SimpleDraweeView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_customers_list);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(final CustomerListInfo.CustomerListEntity customerListEntity) {
            tvName.setText(customerListEntity.getName());
            tvTotalMoney.setText(customerListEntity.getSalesAmount());
            ivPhoto.setImageURI(Uri.parse(customerListEntity.getImg()));
            // A new listener is set on each refresh and captures the entry being shown, so a click
            // opens that customer's id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //  检测权限
                    UserPermissionCheckUtil.checkPermission("customer/customer-detail",
                            new UserPermissionCheckUtil.OnHasPermissionListener() {
                                @Override
                                public void onHasPermission() {
                                    startActivity(new Intent(CustomerListActivity.this, CustomerDetailActivity.class).putExtra("id", customerListEntity.getId()));
                                }
                            });
                }
            });
        }
    }


}
