/*
 * Shows the header and goods lines of one purchase contract. onCreateView inflates the screen,
 * binds it, and reads the contract id from the host activity's intent. It requests
 * PurchaseService.getPurchaseContractDetail with that id and the saved token, on an io thread with
 * the result on the main thread. A successful response fills nine header TextViews and hands the
 * goods list to GoodsListAdapter. The adapter creates one GoodsHolder per row, and each holder
 * inflates holder_contract_detail and fills seven fields from its entry.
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
import com.ralmedor.ralmedor.bean.ContractDetailInfo;
import com.ralmedor.ralmedor.custom.MyListView;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContractDetailFragment extends Fragment {


    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_purchase_person)
    TextView tvPurchasePerson;
    @BindView(R.id.tv_supplyer)
    TextView tvSupplyer;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_agent_company)
    TextView tvAgentCompany;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_predict_date)
    TextView tvPredictDate;
    @BindView(R.id.lv_order)
    MyListView lvOrder;
    @BindView(R.id.sv)
    ScrollView sv;
    PurchaseService purchaseService;
    List<ContractDetailInfo.ContractGoodsListEntity> contractGoodsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = UIUtils.inflate(R.layout.fragment_contract_detail);
        ButterKnife.bind(this, view);
        // The "id" extra must be set by whoever starts the host activity; it is sent as
        // contractId.
        String contractId = getActivity().getIntent().getStringExtra("id");
        purchaseService = RetrofitUtils.createApi(PurchaseService.class);
        // The token is read through SPUtils and falls back to an empty string when none is stored.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("contractId", contractId);
        // The screen shows no contract data until this response arrives.
        purchaseService.getPurchaseContractDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<ContractDetailInfo>() {
                    @Override
                    protected void _onSuccess(ContractDetailInfo bean) {
                        // Each header field takes one response getter; e.g. the supplier name goes
                        // to tvSupplyer and the overall amount goes to tvAllMoney.
                        tvContractNumber.setText(bean.getContractSn());
                        tvTotalAmount.setText(bean.getGoodsNums());
                        tvPurchasePerson.setText(bean.getBuyerName());
                        tvType.setText(bean.getBusinessName());
                        tvPurchaseDate.setText(bean.getContractTime());
                        tvPredictDate.setText(bean.getArrivalTime());
                        tvAgentCompany.setText(bean.getProxyCompanyName());
                        tvSupplyer.setText(bean.getSupplierName());
                        tvAllMoney.setText(bean.getAmountTotal());
                        contractGoodsList = bean.getContractGoodsList();
                        // The adapter is created after the header is filled, and it reads the
                        // goods list just stored in contractGoodsList.
                        lvOrder.setAdapter(new GoodsListAdapter(lvOrder, contractGoodsList));
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
        return view;
    }

    /**
     * Gives DefaultAdapter a fresh GoodsHolder per row; the items are expected to be
     * ContractDetailInfo.ContractGoodsListEntity.
     */
    private class GoodsListAdapter extends DefaultAdapter {

        public GoodsListAdapter(AbsListView lv, List data) {
            super(lv, data);
        }

        @Override
        protected BaseHolder getHolder() {
            return new GoodsHolder();
        }
    }

    /**
     * refreshView writes to fields that only initView binds, so it relies on initView having
     * already run for this holder.
     */
    protected class GoodsHolder extends BaseHolder<ContractDetailInfo.ContractGoodsListEntity> {

        View view;
        @BindView(R.id.tv_wood_name)
        TextView tvWoodName;
        @BindView(R.id.tv_company_sn)
        TextView tvCompanySn;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_nums)
        TextView tvNums;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;

        @Override
        protected View initView() {
            // Binding against the inflated row rather than the fragment keeps ids such as
            // tv_wood_name local to this row.
            view = UIUtils.inflate(R.layout.holder_contract_detail);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(ContractDetailInfo.ContractGoodsListEntity data) {
            // The brand name goes to tvCompanySn and the destination name to tvAddress; the row
            // total uses the entry's own amountTotal.
            tvWoodName.setText(data.getName());
            tvCompanySn.setText(data.getBrandName());
            tvSize.setText(data.getFormat());
            tvNums.setText(data.getNum());
            tvPrice.setText(data.getGoodsPrice());
            tvAddress.setText(data.getDestinationName());
            tvTotalMoney.setText(data.getAmountTotal());

        }
    }
}
