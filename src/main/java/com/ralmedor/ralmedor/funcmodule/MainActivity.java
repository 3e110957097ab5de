/*
 * Home screen with the back arrow hidden and one button per module. Each button starts its
 * module's screen through a shared helper. The screen loads no data, so initData stays empty.
 */
package com.ralmedor.ralmedor.funcmodule;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.funcmodule.customers.customerlist.CustomerListActivity;
import com.ralmedor.ralmedor.funcmodule.mine.MineActivity;
import com.ralmedor.ralmedor.funcmodule.purchase.PurchaseContractListActivity;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderListActivity;
import com.ralmedor.ralmedor.funcmodule.statistics.StatisticsActivity;
import com.ralmedor.ralmedor.funcmodule.stocks.StocksListActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.SourcesListActivity;

/**
 * Home screen: one entry per module screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.tv_title)).setText("首页");
        // GONE rather than INVISIBLE, so the arrow also takes no space in the title bar.
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        open(R.id.bt_sources, SourcesListActivity.class);
        open(R.id.bt_stocks, StocksListActivity.class);
        open(R.id.bt_sales, SalesOrderListActivity.class);
        open(R.id.bt_purchase, PurchaseContractListActivity.class);
        open(R.id.bt_customers, CustomerListActivity.class);
        open(R.id.bt_statistics, StatisticsActivity.class);
        open(R.id.bt_mine, MineActivity.class);
    }

    @Override
    protected void initData() {
    }

    /**
     * Wires one button to start the given screen class. The id must exist in activity_main, or
     * findViewById returns null and setting the listener throws.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
