/*
 * Shows one month's sales per salesman. initView reads the date extra, titles the screen with it
 * and creates the service. initData relies on both: it sends the saved token and the date, and on
 * success builds an adapter whose holders show each salesman's name, order count, quantity and
 * money. Errors are ignored, so the list stays empty on failure.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.BusinessStastisticsInfo;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 业务统计: one month's sales by salesman. Opened from a month row of the time tab with the extra
 * "date" (yyyy-MM).
 */
public class BusinessStatisticsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.lv)
    ListView lv;
    StatisticsService service;
    String date;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_business_statistics);
        ButterKnife.bind(this);
        date = getIntent().getStringExtra("date");
        tvTitle.setText("业务统计 " + date);
        service = RetrofitUtils.createApi(StatisticsService.class);
    }

    @Override
    protected void initData() {
        // The token comes from shared preferences with an empty default, and a null date is sent
        // as an empty string, so the params never carry null.
        Map<String, String> params = new ParamsMap().putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("date", date == null ? "" : date);
        // The request runs on the io scheduler and results come back on the main thread, which
        // lets _onSuccess set the adapter directly.
        service.getBusinessStatistics(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<BusinessStastisticsInfo>() {
                    @Override
                    protected void _onSuccess(BusinessStastisticsInfo info) {
                        // Each response installs a new adapter over the reply's salesman list,
                        // replacing any earlier rows.
                        lv.setAdapter(new BusinessAdapter(lv, info.getSaleManList()));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    /**
     * Hands DefaultAdapter a new BusinessHolder each time one is asked for. The raw List type
     * leaves entry types unchecked until refreshView receives them.
     */
    private class BusinessAdapter extends DefaultAdapter {
        public BusinessAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new BusinessHolder();
        }
    }

    /**
     * One row per salesman: name, orders, quantity and sales money.
     */
    protected class BusinessHolder extends BaseHolder<BusinessStastisticsInfo.SaleManListEntity> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_wood_num)
        TextView tvWoodNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        View view;

        /**
         * Inflates the row layout and binds the four fields to it. refreshView needs this to have
         * run first, or the fields are null.
         */
        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_business_statistics);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(BusinessStastisticsInfo.SaleManListEntity entity) {
            // Values go straight from the entity's strings to the views, with no number
            // formatting.
            tvName.setText(entity.getFullName());
            tvOrderNum.setText(entity.getOrderCount());
            tvWoodNum.setText(entity.getNumCount());
            tvMoney.setText(entity.getTotalPrice());
        }
    }
}
