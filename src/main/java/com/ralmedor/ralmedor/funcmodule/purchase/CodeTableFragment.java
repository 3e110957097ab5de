/*
 * Shows the packing code table for one purchase contract. onCreateView inflates the screen and
 * binds its views. It then asks PurchaseService.getCodeTable for the contract id taken from the
 * host activity's intent, running the request on an io thread and delivering the result on the
 * main thread. On success the two header totals are filled and the package list is handed to
 * CodeTableAdapter. The adapter builds one CodeTableHolder per row, and each holder inflates its
 * own row layout and fills it in refreshView.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.CodeTableInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CodeTableFragment extends Fragment {


    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.lv_code_table)
    MyListView lvCodeTable;
    @BindView(R.id.sv)
    ScrollView sv;
    PurchaseService purchaseService;
    List<CodeTableInfo.PackageListEntity> packageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = UIUtils.inflate(R.layout.fragment_code_table);
        ButterKnife.bind(this, view);
        // The contract id comes from the "id" extra of the activity's intent, so the hosting
        // activity must have been started with that extra.
        String contractId = getActivity().getIntent().getStringExtra("id");
        purchaseService = RetrofitUtils.createApi(PurchaseService.class);
        // The stored token defaults to an empty string when none has been saved; it is sent
        // together with contractId.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("contractId", contractId);
        purchaseService.getCodeTable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CodeTableInfo>() {
                    @Override
                    protected void _onSuccess(CodeTableInfo bean) {
                        // The piece count is shown with the 件 suffix, e.g. a total of 12 reads
                        // 12件.
                        tvJianshu.setText(bean.getTotal() + "件");
                        tvTotalAmount.setText(bean.getNums());
                        packageList = bean.getPackageList();
                        // The list view is passed to the adapter together with the data, so the
                        // rows are filled only after this response arrives.
                        lvCodeTable.setAdapter(new CodeTableAdapter(lvCodeTable, packageList));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
        return view;
    }

    /**
     * Supplies CodeTableHolder as the row holder for each package entry; the list is untyped here,
     * but the holders expect CodeTableInfo.PackageListEntity items.
     */
    protected class CodeTableAdapter extends DefaultAdapter {

        public CodeTableAdapter(AbsListView lv, List data) {
            super(lv, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new CodeTableHolder();
        }
    }

    protected class CodeTableHolder extends BaseHolder<CodeTableInfo.PackageListEntity> {

        View view;
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;
        @BindView(R.id.tv_jianshu)
        TextView tvJianshu;

        @Override
        protected View initView() {
            // The row's tv_total_amount and tv_jianshu ids repeat ids on the fragment screen;
            // binding against this row view keeps the two sets apart.
            view = UIUtils.inflate(R.layout.holder_code_table);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(CodeTableInfo.PackageListEntity data) {
            tvWoodName.setText(data.getName());
            tvSize.setText(data.getFormat());
            tvAmount.setText(data.getAmount());
            tvTotalAmount.setText(data.getTotalNum());
            tvJianshu.setText(data.getTotal() + "件");
        }
    }
}
