/*
 * Shows a paged list of out-stock orders with pull-to-refresh and pull-up loading. initView binds
 * the views, resets paging and wires both listeners. initData sends the stored token and the
 * current page to the sales service, and on the main thread it either replaces the list or appends
 * to it. The fields page, firstLoad and loadMore are shared by the refresh listener, onLoad and
 * the success callback, and they decide which page is asked for next and whether more may be
 * loaded. Each row holder fills its texts from one order and, after a permission check, opens the
 * detail activity for that order.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseFragment;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.OutStockListInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutStockFragment extends BaseFragment implements MyRefreshLayout.OnLoadListener, View.OnClickListener {
    @BindView(R.id.lv_sales_order_list)
    ListView lvSalesOrderList;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    View view;

    /**
     * The adapter is given this same list object, so appending to it and calling
     * notifyDataSetChanged is enough to show a new page.
     */
    List<OutStockListInfo.StockOutListsEntity> orderList = new ArrayList<>();

    SalesOrderAdapter salesOrderAdapter;
    SalesService salesService;

    /**
     * Starts at 1 and is advanced only after a page comes back with exactly 20 items.
     */
    int page = 1;//要请求的页数
    boolean firstLoad = true;//第一次加载
    boolean loadMore = false;//是否允许加载更多

    @Override
    protected View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_out_stock, null);
        ButterKnife.bind(this, view);

        // Reset here so that a freshly created view starts again from the first page.
        firstLoad = true;
        loadMore = false;
        page = 1;

        salesService = RetrofitUtils.createApi(SalesService.class);

        // 设置下拉刷新时的颜色值
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // 下拉刷新监听器
        swipeRefresh.setOnRefreshListener(() -> {
            // A refresh restarts from page 1 and puts the load listener back, because the success
            // callback removes it once a short page has come back.
            page = 1;
            firstLoad = true;
            swipeRefresh.setOnLoadListener(OutStockFragment.this);

            initData();
        });
        // 加载监听器
        swipeRefresh.setOnLoadListener(this);
        return view;
    }

    @Override
    protected void initData() {
        // The token is read through SPUtils with an empty string as the default, and the page
        // number is sent as text.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("page", "" + page);

        // The request runs on an io thread and the result is handled on the main thread, which the
        // view updates in both callbacks need.
        salesService.getOutStocks(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpResultSubscriber<OutStockListInfo>() {

                    @Override
                    protected void _onSuccess(OutStockListInfo result) {
                        List<OutStockListInfo.StockOutListsEntity> items = result.getStockOutLists();
                        // A first load or a refresh replaces the contents and sets a new adapter;
                        // later pages only append.
                        if(firstLoad){
                            orderList.clear();
                            orderList.addAll(items);
                            salesOrderAdapter = new SalesOrderAdapter(lvSalesOrderList, orderList);
                            lvSalesOrderList.setAdapter(salesOrderAdapter);
                            if(items.size() == 0){
                                emptyView.setVisibility(View.VISIBLE);
                                tvEmpty.setText("没有出库订单");
                            }else{
                                emptyView.setVisibility(View.GONE);
                            }

                            // A page of exactly 20 counts as full. For example, 20 items on page 1
                            // set loadMore and move page to 2, so the next onLoad asks for page 2.
                            // From 1 to 19 items ends paging, and zero items changes neither
                            // loadMore nor the listener.
                            if (items.size() == 20) {
                                loadMore = true;
                                page++;
                            } else if (items.size() > 0 && items.size() < 20) {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            firstLoad = false;
                        }else{
                            // Appended page: for example, 7 items on page 2 are added, loadMore
                            // turns false, and the load listener stays removed until the next
                            // refresh.
                            orderList.addAll(items);
                            if (items.size() == 20) {
                                loadMore = true;
                                page++;
                            } else {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }

                    @Override
                    protected void _onError(Throwable e) {
                        // A failed load ends its indicator too, so the list can be pulled again.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields against the view returned by the base class before handing
        // that view back.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoad() {
        // Does nothing while loadMore is false, so no page past the last full one is requested.
        if (loadMore)
            initData();
    }

    /**
     * Row adapter over orderList; its only job is to supply a new SalesOrderHolder each time the
     * base adapter asks for a holder.
     */
    private class SalesOrderAdapter extends DefaultAdapter {

        public SalesOrderAdapter(AbsListView absListView, List datas) {
            super(absListView, datas);
        }

        @Override
        protected BaseHolder getHolder() {
            return new SalesOrderHolder();
        }


    }

    /**
     * Row holder: initView builds and binds the row layout, and refreshView fills it from one
     * order.
     */
    protected class SalesOrderHolder extends BaseHolder<OutStockListInfo.StockOutListsEntity> {
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money_amount)
        TextView tvMoneyAmount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_customer)
        TextView tvCustomer;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_all_package)
        TextView tvAllPackage;
        @BindView(R.id.tv_can_out)
        TextView tvCanOut;

        View view;

        @Override
        protected View initView() {
            // The row root is kept in view so that refreshView can attach the click listener to
            // the whole row.
            view = UIUtils.inflate(R.layout.holder_sales_order_list);
            ButterKnife.bind(this, view);

            return view;
        }

        @Override
        protected void refreshView(OutStockListInfo.StockOutListsEntity data) {
            tvWoodName.setText(data.getGoodsName());
            tvNumber.setText(data.getNumCount());
            tvName.setText(data.getSalesManName());
            tvMoneyAmount.setText(data.getOrderPriceTotal());
            tvDate.setText(data.getAddTime());
            tvCustomer.setText(data.getCustomerName());
            tvStatus.setText(data.getOrderStatus());
            tvAllPackage.setText(data.getItemNums());
            tvCanOut.setText(data.getIsIsStorageTotal());

            // The listener is set again on every refresh, so the row always opens the order passed
            // in the latest refresh.
            view.setOnClickListener(v -> {
                // The detail screen is started from the check's has-permission callback for this
                // path, and it receives the sub-order number under the extra key orderSn.
                UserPermissionCheckUtil.checkPermission("stock-out/stock-out-detail-lists", new UserPermissionCheckUtil.OnHasPermissionListener() {
                    @Override
                    public void onHasPermission() {
                        startActivity(new Intent(getActivity(), OutStockDetailActivity.class).putExtra("orderSn", data.getSubOrderSn()));
                    }
                });
            });
        }
    }
}
