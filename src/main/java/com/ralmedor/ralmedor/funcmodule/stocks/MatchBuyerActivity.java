/*
 * Shows a paged list of buyers matched to one goods item and lets the user phone or text any of
 * them. initView sets up the layout, pull-to-refresh and load-more, reads goodsId from the
 * launching intent and creates the service. initData sends token, page and goodsId to
 * getMatchBuyer on an IO thread and handles the reply on the main thread. The fields page,
 * firstLoad and loadMore are shared by the refresh listener, onLoad and the reply handler: a first
 * load replaces the list and adapter, while later loads append to it. BuyerAdapter creates a
 * BuyerHolder for each row, which shows the entry and opens a contact dialog.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.BuyerInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.ralmedor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchBuyerActivity extends BaseActivity implements MyRefreshLayout.OnLoadListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.swipe_refresh)
    MyRefreshLayout swipeRefresh;
    @BindView(R.id.lv_match)
    ListView lvMatch;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Created in initView; initData uses it, so initData needs initView to have run first.
     */
    StocksService service;
    /**
     * Read from the launching intent's "goodsId" extra; it may be null if the caller left it out,
     * and is sent unchanged.
     */
    String goodsId;
    /**
     * Next page to request, starting at 1. It rises by one only after a full page of 20 arrives.
     */
    int page = 1;
    /**
     * True when the next reply should replace the list and adapter rather than append to them.
     */
    boolean firstLoad = true;
    /**
     * Set only after a reply; onLoad fetches more only while the last page came back full.
     */
    boolean loadMore = false;
    BuyerAdapter buyerAdapter;
    /**
     * The one list the adapter shows; replies add to it in place so the adapter sees the changes.
     */
    List<BuyerInfo.BuyerListEntity> buyerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_match_buyer);
        ButterKnife.bind(this);
        tvTitle.setText("匹配买家");
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh restarts from page 1 as a first load. It re-attaches the load listener
        // because a short page may have removed it.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            firstLoad = true;
            swipeRefresh.setOnLoadListener(this);
            initData();
        });
        swipeRefresh.setOnLoadListener(this);
        // Needs the activity's intent, so it is read here rather than in a field initializer.
        goodsId = getIntent().getStringExtra("goodsId");
        service = RetrofitUtils.createApi(StocksService.class);
    }

    @Override
    protected void initData() {
        // The token comes from shared preferences, with "" if none is stored; page goes as a
        // string.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("page", page + "")
                .putParams("goodsId", goodsId);
        service.getMatchBuyer(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<BuyerInfo>() {
                    @Override
                    protected void _onSuccess(BuyerInfo buyerInfo) {
                        // Reply handling runs on the main thread because of observeOn, so it may
                        // touch views directly.
                        List<BuyerInfo.BuyerListEntity> list = buyerInfo.getBuyerList();
                        // On a first load the adapter is rebuilt around buyerList, which drops
                        // anything kept from before a refresh.
                        if (firstLoad) {
                            buyerList.clear();
                            buyerList.addAll(list);
                            buyerAdapter = new BuyerAdapter(lvMatch, buyerList);
                            lvMatch.setAdapter(buyerAdapter);
                            // An empty first page shows the empty view with its text; any rows
                            // hide it.
                            if (list.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                tvEmpty.setText("没有匹配的买家");
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // A page of exactly 20 counts as full. For example, 20 rows on page 1
                            // set page to 2, so the next onLoad asks for page 2.
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                            } else if (list.size() > 0 && list.size() < 20) {
                                // A short page of 1 to 19 rows means no more data, so the load
                                // listener is removed until the next refresh re-adds it.
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            // Later replies append until a refresh sets firstLoad again.
                            firstLoad = false;
                        } else {
                            // On load-more, rows are appended and the existing adapter is told to
                            // redraw.
                            buyerList.addAll(list);
                            if (list.size() == 20) {
                                loadMore = true;
                                page++;
                            } else {
                                loadMore = false;
                                swipeRefresh.removeOnLoadListener();
                            }
                            buyerAdapter.notifyDataSetChanged();
                        }
                        // Both indicators are cleared after every reply, whichever spinner started
                        // it.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }

                    @Override
                    protected void _onError(Throwable e) {
                        // On failure only the spinners stop. page and firstLoad stay unchanged, so
                        // the next refresh or load asks for the same page again.
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setLoading(false);
                    }
                });
    }

    @Override
    public void onLoad() {
        // Ignored unless the last page was full, so no request follows a short or empty page.
        if (loadMore) initData();
    }

    /**
     * 匹配买家的Adapter
     */
    private class BuyerAdapter extends DefaultAdapter {
        /**
         * Passes the list view and buyerList to DefaultAdapter, which creates rows through
         * getHolder.
         */
        public BuyerAdapter(AbsListView abslistview, List list) {
            super(abslistview, list);
        }

        @Override
        protected BaseHolder getHolder() {
            // Returns a fresh holder for each call; each holder inflates and binds its own row.
            return new BuyerHolder();
        }
    }

    /**
     * 匹配买家ListView的holder
     */
    protected class BuyerHolder extends BaseHolder<BuyerInfo.BuyerListEntity> {
        @BindView(R.id.iv_img)
        SimpleDraweeView ivImg;
        @BindView(R.id.iv_new_special)
        ImageView ivNewSpecial;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_measure_unit)
        TextView tvMeasureUnit;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_storage)
        TextView tvStorage;
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.ll_contact)
        LinearLayout llContact;
        View view;

        /**
         * Inflates one row and binds this holder's fields to views inside it, not to the
         * activity's views.
         */
        @Override
        protected View initView() {
            view = UIUtils.inflate(R.layout.holder_buyer);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        protected void refreshView(BuyerInfo.BuyerListEntity entity) {
            // The image view loads from the entry's image URL string.
            ivImg.setImageURI(Uri.parse(entity.getImg()));
            tvTitle.setText(entity.getTitle());
            // The two price parts are joined as text with no separator between them.
            tvPrice.setText(entity.getPirce_com() + entity.getPirce());
            tvSize.setText(entity.getFormat());
            tvStorage.setText(entity.getName());
            tvLevel.setText(entity.getDengji());
            // The listener is set again on every refresh, so the dialog always uses the entry this
            // holder shows now.
            llContact.setOnClickListener((v) -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(MatchBuyerActivity.this.context);
                builder.setMessage("选择联系方式");
                // Uses ACTION_DIAL, so the dialer opens with the number filled in and the user
                // places the call.
                builder.setPositiveButton("电话", (di, i) -> {
                    Uri uri = Uri.parse("tel:" + entity.getContact());
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    MatchBuyerActivity.this.context.startActivity(intent);
                });
                // The negative button opens a messaging app addressed to the same contact through
                // an smsto: URI.
                builder.setNegativeButton("短信", (di, i) -> {
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setData(Uri.parse("smsto:" + entity.getContact()));
                    MatchBuyerActivity.this.context.startActivity(sendIntent);
                });
                builder.create().show();
            });
        }

    }
}
