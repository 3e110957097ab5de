/*
 * Shows yearly finance figures. initView inflates the layout, binds the views and creates the
 * StatisticsService, and initData then checks the sale-count/purchase permission before fetching.
 * The request runs on an io thread and its result arrives on the main thread, where the totals go
 * into two TextViews and the per-year list into lvYear. FinanceStatisticsAdapter asks for a new
 * FinanceHolder for each row it builds; the holder inflates and binds one row, and refreshView
 * copies one CountListEntity into it. Without the permission, only tvNoPermission is made visible.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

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
import com.ralmedor.ralmedor.bean.FinanceStatisticsInfo;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinanceStatisticsFragment extends BaseFragment {
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.lv_year)
    ListView lvYear;
    @BindView(R.id.tv_no_permission)
    TextView tvNoPermission;
    private View view;
    /**
     * Holds the list from the latest successful response; each fetch replaces it rather than
     * merging into it.
     */
    List<FinanceStatisticsInfo.CountListEntity> list;

    @Override
    protected View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_finance_statistics, null);
        ButterKnife.bind(this, view);
        // service is set only here, so initData must run after initView, or the request is made on
        // a null service.
        service = RetrofitUtils.createApi(StatisticsService.class);
        return view;
    }
    StatisticsService service;

    @Override
    protected void initData() {
        // The token read through SPUtils is the only request parameter. The map is final so the
        // anonymous permission listener can capture it.
        final Map<String, String> params = new ParamsMap().putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""));
        UserPermissionCheckUtil.checkPermission("sale-count/purchase", new UserPermissionCheckUtil.OnHasPermissionListener() {
            @Override
            public void onHasPermission() {
                service.getFinanceStatistics(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpResultSubscriber<FinanceStatisticsInfo>() {
                            @Override
                            protected void _onSuccess(FinanceStatisticsInfo info) {
                                tvTotalIncome.setText(info.getSaleCount());
                                tvTotalPay.setText(info.getPurchaseCount());
                                list = info.getCountList();
                                // A fresh adapter is set on every success, so the list shows only
                                // this response's years.
                                lvYear.setAdapter(new FinanceStatisticsAdapter(lvYear, list));
                            }

                            @Override
                            protected void _onError(Throwable e) {

                            }
                        });
            }
        }, new UserPermissionCheckUtil.OnNoPermissionListener() {
            @Override
            public void onNoPermission(String msg) {
                // Only reveals the notice. No request is made, and the totals and list keep what
                // the layout defines.
                tvNoPermission.setVisibility(View.VISIBLE);
            }
        });
    }

    private class FinanceStatisticsAdapter extends DefaultAdapter {
        public FinanceStatisticsAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            // Each call yields a separate holder with its own inflated row.
            return new FinanceHolder();
        }
    }

    protected class FinanceHolder extends BaseHolder<FinanceStatisticsInfo.CountListEntity> {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_about_money)
        TextView tvAboutMoney;
        @BindView(R.id.tv_gross_profit)
        TextView tvGrossProfit;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_finance_statistics);
            ButterKnife.bind(this, view);
            return view;
        }

        /**
         * refreshView receives one CountListEntity per row and writes its five values as they are,
         * with no formatting.
         */
        @Override
        protected void refreshView(FinanceStatisticsInfo.CountListEntity entity) {
            tvYear.setText(entity.getYear());
            tvIncome.setText(entity.getSaleCount());
            tvPay.setText(entity.getPurchaseCount());
            tvGrossProfit.setText(entity.getProfit());//毛利
            tvAboutMoney.setText(entity.getTaxAmountAll());//相关费用
        }
    }
}
