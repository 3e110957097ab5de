/*
 * Lists the user's pending stock order queue, lets rows be ticked, deletes the ticked rows on the
 * server, and opens order confirmation. initView binds the views, registers for bus events,
 * creates the StocksService and attaches the button listeners. initData fetches the queue and
 * installs a fresh adapter. stockList holds the rows last loaded and selectedList the ids of
 * ticked rows; row checkboxes keep both in step, and a successful delete clears selectedList and
 * reloads. Another screen can close this one by posting FinishOrderQueueActivityEvent.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.OrderQueueInfo;
import com.ralmedor.ralmedor.event.FinishOrderQueueActivityEvent;
import com.ralmedor.ralmedor.event.OrderQueueDeleteEvent;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderQueueActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.lv_order_queue)
    ListView lvOrderQueue;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Set in initView. initData and the delete handler both dereference it, so it must be set
     * before either runs.
     */
    StocksService service;
    /**
     * Rows from the last successful load. It is null until then and is replaced wholesale on each
     * reload.
     */
    List<OrderQueueInfo.StockListEntity> stockList;
    /**
     * Ids of ticked rows, passed to deleteStockOrderQueue. It is rebuilt on each checkbox tap and
     * emptied after a successful delete.
     */
    List<String> selectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_queue);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. EventBus rejects registering a class with no
        // @Subscribe method, so receiveFinishOrderQueueActivity must stay.
        EventBus.getDefault().register(this);
        tvTitle.setText("订单队列");
        service = RetrofitUtils.createApi(StocksService.class);
        initListener();
    }

    private void initListener() {
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the token stored under "token", or "" when none is stored, together with
                // the current selected ids. The call runs on the IO scheduler and the result comes
                // back on the main thread, so the handlers can touch views.
                service.deleteStockOrderQueue(SPUtils.getString(OrderQueueActivity.this, "token", ""), selectedList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpResultSubscriber<OrderQueueInfo>() {
                            @Override
                            protected void _onSuccess(OrderQueueInfo orderQueueInfo) {
                                UIUtils.showTestToast("删除成功");
                                // The deleted ids are gone from the server, so they are dropped
                                // before initData replaces stockList and the adapter.
                                selectedList.clear();
                                // Tells other subscribers the queue changed. It is posted before
                                // the reload starts, so they do not wait for it.
                                EventBus.getDefault().post(new OrderQueueDeleteEvent());
                                initData();
                            }

                            @Override
                            protected void _onError(Throwable e) {

                            }
                        });
            }
        });
        btConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every listed row is sent, not only the ticked ones. stockId joins the ids with a
                // trailing comma, so ids 12 and 15 give "12,15,". priceCom ends as the currency of
                // the last row. An empty list leaves both as "". Until the queue has loaded the tap
                // does nothing.
                if (stockList == null) {
                    return;
                }
                String stockId = "";
                String priceCom = "";
                for (OrderQueueInfo.StockListEntity entity : stockList) {
                    stockId = stockId + entity.getStockInId() + ",";
                    priceCom = entity.getCurrency();
                }
                startActivity(new Intent(OrderQueueActivity.this, ConfirmOrderActivity.class)
                        .putExtra("stockId", stockId)
                        .putExtra("priceCom", priceCom)
                );
            }
        });
    }

    @Override
    protected void initData() {
        // Fetches the queue with the stored token and the fixed argument "1". Each success
        // replaces stockList and sets a new adapter over it rather than updating the old one.
        service.getStockOrderQueue(SPUtils.getString(this, "token", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<OrderQueueInfo>() {
                    @Override
                    protected void _onSuccess(OrderQueueInfo orderQueueInfo) {
                        stockList = orderQueueInfo.getStockList();
                        lvOrderQueue.setAdapter(new OrderQueueAdapter(lvOrderQueue, stockList));
                        // getStockList must return a list, even an empty one. Size 0 shows the
                        // empty view with its message; any rows hide it.
                        if (stockList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            tvEmpty.setText("没有待提交订单");
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFinishOrderQueueActivity(FinishOrderQueueActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from the default bus, which would otherwise keep delivering events
        // to, and holding, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows stockList in the list view. It only decides which holder each row uses, and
     * DefaultAdapter does the rest.
     */
    private class OrderQueueAdapter extends DefaultAdapter {
        public OrderQueueAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new OrderQueueHolder();
        }
    }

    /**
     * Row view for one queue entry. Being an inner class lets its checkbox listener reach the
     * activity's stockList and selectedList.
     */
    protected class OrderQueueHolder extends BaseHolder<OrderQueueInfo.StockListEntity> {
        @BindView(R.id.tv_code_table)
        TextView tvCodeTable;
        @BindView(R.id.tv_company_sn)
        TextView tvCompanySn;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_unit_num)
        TextView tvUnitNum;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_in_stocks_time)
        TextView tvInStocksTime;
        @BindView(R.id.tv_stocks_name)
        TextView tvStocksName;
        View view;

        @Override
        protected View initView() {
            // Inflates the row layout and binds the ten fields against it. The same view is kept
            // and returned as the row.
            view = UIUtils.inflate(R.layout.holder_stocks_order_queue);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(final OrderQueueInfo.StockListEntity entity) {
            // Only the exact string "1" counts as ticked; null or any other value shows the box
            // unchecked.
            if ("1".equals(entity.getIsSelected())) {
                cbSelect.setChecked(true);
            } else {
                cbSelect.setChecked(false);
            }
            tvCodeTable.setText(entity.getBagNo());
            tvCompanySn.setText(entity.getBrandName());
            tvSize.setText(entity.getFormat());
            tvUnitNum.setText(entity.getUnitNumber());
            tvNums.setText(entity.getNum());
            tvPrice.setText(entity.getGuidePrice());
            tvInStocksTime.setText(entity.getStockTime());
            tvDuration.setText(entity.getStockDays());
            tvStocksName.setText(entity.getStoreName());

            // A new listener is set on each refresh so that it captures the entity this row shows
            // now.
            cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selected ids are rebuilt from every row's flag instead of adding or
                    // removing one id. For example, with rows 12 and 15 ticked and 15 then
                    // unticked, the scan yields just [12].
                    selectedList.clear();
                    if (cbSelect.isChecked()) {
                        entity.setIsSelected("1");
                    } else {
                        entity.setIsSelected("0");
                    }
                    // This loop variable shadows the captured entity and walks all of stockList,
                    // not just this row.
                    for (OrderQueueInfo.StockListEntity entity : stockList) {
                        if ("1".equals(entity.getIsSelected())) {
                            selectedList.add(entity.getStockInId());
                        }
                    }
                }
            });
        }
    }
}
