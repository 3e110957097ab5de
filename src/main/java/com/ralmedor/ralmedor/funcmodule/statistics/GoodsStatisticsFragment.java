/*
 * Shows goods statistics. initView inflates and binds the layout and creates the
 * StatisticsService, then initData sends the token with countMethod fixed to "3". The response is
 * fetched on an io thread and handled on the main thread, where the overall count and the sales
 * total go into two TextViews and the per-goods list goes into lv. GoodsStatisticsAdapter builds
 * one GoodsStatisticsHolder per row; the holder inflates and binds its layout, and refreshView
 * fills it from one CountDataEntity. Unlike the finance tab, no permission check comes before the
 * request.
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
import com.ralmedor.ralmedor.bean.GoodsStatisticsInfo;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_pinlei)
    TextView tvPinlei;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.lv)
    ListView lv;
    private View view;
    /**
     * Keeps the list from the latest response; each success replaces it.
     */
    List<GoodsStatisticsInfo.CountDataEntity> list;
    StatisticsService service;

    @Override
    protected View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_goods_statistics, null);
        ButterKnife.bind(this, view);
        // The service exists only after initView, and initData depends on it.
        service =RetrofitUtils.createApi(StatisticsService.class);
        return view;
    }

    @Override
    protected void initData() {
        Map<String,String> params=new ParamsMap().putParams("token", SPUtils.getString(MyApplication.getApplication(),"token",""))
                .putParams("countMethod","3");
        // subscribeOn moves the call off the main thread and observeOn brings the callbacks back
        // to it, because _onSuccess touches views.
        service.getGoodsStatistics(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<GoodsStatisticsInfo>() {
                    @Override
                    protected void _onSuccess(GoodsStatisticsInfo info) {
                        tvPinlei.setText(info.getCount());
                        tvTotalSales.setText(info.getNumAllTotal());
                        list =info.getCountData();
                        // Each success sets a new adapter over the newly received list.
                        lv.setAdapter(new GoodsStatisticsAdapter(lv,list));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    private class GoodsStatisticsAdapter extends DefaultAdapter {
        public GoodsStatisticsAdapter(AbsListView listView, List list) {
            super(listView, list);
        }

        @Override
        protected BaseHolder getHolder() {
            return new GoodsStatisticsHolder();
        }
    }

    protected class GoodsStatisticsHolder extends BaseHolder<GoodsStatisticsInfo.CountDataEntity> {
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_wood_num)
        TextView tvWoodNum;
        @BindView(R.id.tv_customer_num)
        TextView tvCustomerNum;

        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_goods_statistics);
            ButterKnife.bind(this,view);
            return view;
        }

        @Override
        protected void refreshView(GoodsStatisticsInfo.CountDataEntity entity) {
            // Writes the entity's goods name, numCount and customerCount values straight into the
            // row's TextViews.
            tvWoodName.setText(entity.getGoodsName());
            tvWoodNum.setText(entity.getNumCount());
            tvCustomerNum.setText(entity.getCustomerCount());
        }
    }
}
