package com.ralmedor.ralmedor.funcmodule.statistics;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.ralmedor.ralmedor.bean.TimeStatisticsInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 功能描述：时间统计
 */

public class TimeStatisticsFragment extends BaseFragment {
    /**
     * These views stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.tv_current_year_amount)
    TextView tvCurrentYearAmount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.lv_year)
    ListView lvYear;
    private View view;
    StatisticsService service;
    List<TimeStatisticsInfo.CountDataEntity> yearList;

    @Override
    protected View initView(LayoutInflater inflater) {
        // With no parent given, the root layout params declared in the XML are not applied.
        view = inflater.inflate(R.layout.fragment_time_statistics, null);
        ButterKnife.bind(this, view);
        service = RetrofitUtils.createApi(StatisticsService.class);
        return view;
    }

    @Override
    protected void initData() {
        Map<String, String> params = new ParamsMap().putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("countMethod", "5");
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // _onSuccess writes to views.
        service.getTimeStatistics(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber<TimeStatisticsInfo>() {
            @Override
            protected void _onSuccess(TimeStatisticsInfo response) {
                tvCurrentYearAmount.setText(response.getNumAllTotal());
                tvTotalMoney.setText(response.getOrderAllTotal());
                yearList = response.getCountData();
                // Each successful load sets a new adapter, which replaces any list shown before.
                lvYear.setAdapter(new YearDurationAdapter(lvYear, yearList));
            }

            @Override
            protected void _onError(Throwable e) {

            }
        });
    }

    /**
     * Each row is one year, and each year row holds its own nested month list.
     */
    private class YearDurationAdapter extends DefaultAdapter {
        public YearDurationAdapter(AbsListView absListView, List list) {
            super(absListView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new YearDurationHolder();
        }
    }

    /**
     * These holders are protected, not private, because the ViewBinding classes in this package
     * name them and assign their fields directly.
     */
    protected class YearDurationHolder extends BaseHolder<TimeStatisticsInfo.CountDataEntity> {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.lv_month)
        MyListView lvMonth;
        View yearView;

        @Override
        protected View initView() {
            yearView = UIUtils.inflate(R.layout.holder_time_statistics_year);
            ButterKnife.bind(this, yearView);
            return yearView;
        }

        @Override
        protected void refreshView(TimeStatisticsInfo.CountDataEntity data) {
            tvYear.setText(data.getYear());// mended: the year header was bound but never set
            // Each refresh gets a fresh month adapter, so the inner list only ever shows the
            // months of the year just given.
            lvMonth.setAdapter(new MonthDurationAdapter(lvMonth, data.getMonths()));
        }
    }

    protected class MonthDurationAdapter extends DefaultAdapter {
        public MonthDurationAdapter(AbsListView absListView, List list) {
            super(absListView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new MonthDurationHolder();
        }
    }

    protected class MonthDurationHolder extends BaseHolder<TimeStatisticsInfo.CountDataEntity.MonthsEntity> {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_customer_num)
        TextView tvCustomerNum;
        View monthView;

        @Override
        protected View initView() {
            monthView = UIUtils.inflate(R.layout.holder_time_statistics_month);
            ButterKnife.bind(this, monthView);
            return monthView;
        }

        @Override
        protected void refreshView(TimeStatisticsInfo.CountDataEntity.MonthsEntity data) {
            // The month value gets the 月 suffix, so a month of 3 shows as 3月.
            tvMonth.setText(data.getMonth() + "月");
            tvCustomerNum.setText(data.getCustomerCount());
            tvMoney.setText(data.getTotalPrice());
            // The listener is set here, not in initView, because it needs this row's date.
            // BusinessStatisticsActivity receives it as the "date" extra.
            monthView.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), BusinessStatisticsActivity.class).putExtra("date", data.getDate()));
            });
        }
    }

}
