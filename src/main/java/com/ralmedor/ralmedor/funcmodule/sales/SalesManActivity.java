/*
 * Lets the user pick either a salesman or a customer from a list fetched over the network,
 * depending on the "type" intent extra, and reports the pick through EventBus before closing.
 * initView reads the type and sets the title to match. initData requests the data with the stored
 * token, then installs the adapter that matches the type. Each row's holder posts a SalesManEvent
 * or a CustomerEvent with the chosen id and name, then finishes the activity. The salesman path
 * also carries the order number from the response, kept in orderNo, into its event.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.SalesManInfo;
import com.ralmedor.ralmedor.event.CustomerEvent;
import com.ralmedor.ralmedor.event.SalesManEvent;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalesManActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.lv_sales_man)
    ListView lvSalesMan;
    /**
     * Read from the intent in initView and checked again in the response callback. A value other
     * than "salesMan" or "customer" leaves the title unset and no adapter installed.
     */
    String type;
    /**
     * Taken from the response only on the salesMan path and sent with every SalesManEvent. On the
     * customer path it stays null.
     */
    String orderNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sales_man);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        if (type.equals("salesMan")){
            tvTitle.setText("选择业务员");
        }else if (type.equals("customer")){
            tvTitle.setText("选择客户");
        }
    }

    @Override
    protected void initData() {
        SalesService salesService = RetrofitUtils.createApi(SalesService.class);
        // The request carries only the token saved under "token" in SPUtils.
        Map<String, String> paramsMap = new ParamsMap().putParams("token", SPUtils.getString(this, "token", ""));
        // The call runs on the IO scheduler and its result is delivered on the main thread, where
        // the callback touches the ListView.
        salesService.getSalesMan(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<SalesManInfo>() {
                    @Override
                    protected void _onSuccess(SalesManInfo data) {
                        // One response holds both lists, and the type picks which one fills the
                        // list. orderNo is stored before the adapter is set, so rows clicked later
                        // send it.
                        if (type.equals("salesMan")){
                            orderNo = data.getOrderNo();
                            lvSalesMan.setAdapter(new SalesManAdapter(lvSalesMan, data.getUsersList()));
                        }else if (type.equals("customer")){
                            lvSalesMan.setAdapter(new CustomerAdapter(lvSalesMan, data.getCustomerList()));
                        }
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    private class SalesManAdapter extends DefaultAdapter<SalesManInfo.UsersListEntity> {
        public SalesManAdapter(AbsListView absListView, List datas) {
            super(absListView, datas);
        }

        @Override
        protected BaseHolder getHolder() {
            return new SalesManHolder();
        }
    }

    /**
     * Declared as an inner class rather than a static one, so its click handler can read orderNo
     * and call the activity's finish.
     */
    class SalesManHolder extends BaseHolder<SalesManInfo.UsersListEntity> {
        TextView tvName;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            return view;
        }

        @Override
        protected void refreshView(final SalesManInfo.UsersListEntity data) {
            tvName.setText(data.getName());
            // The listener is reset on every refresh, so a reused row posts the entity it
            // currently shows. The event holds the current orderNo and the user's id and name, and
            // the activity then closes.
            view.setOnClickListener(v -> {
                EventBus.getDefault().post(new SalesManEvent(orderNo,data.getId(),data.getName()));
                finish();
            });
        }
    }

    private class CustomerAdapter extends DefaultAdapter<SalesManInfo.CustomerListEntity> {
        public CustomerAdapter(AbsListView absListView, List datas) {
            super(absListView, datas);
        }

        @Override
        protected BaseHolder getHolder() {
            return new CustomerCompanyHolder();
        }
    }

    class CustomerCompanyHolder extends BaseHolder<SalesManInfo.CustomerListEntity> {
        TextView tvName;
        View view;

        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_sort);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            return view;
        }

        @Override
        protected void refreshView(final SalesManInfo.CustomerListEntity data) {
            tvName.setText(data.getName());
            // Works like the salesman row, but the event holds only the id and name, with no order
            // number.
            view.setOnClickListener(v -> {
                EventBus.getDefault().post(new CustomerEvent(data.getId(), data.getName()));
                finish();
            });
        }
    }
}
