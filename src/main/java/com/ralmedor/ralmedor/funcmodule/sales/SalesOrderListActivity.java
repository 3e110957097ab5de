/*
 * Hosts a two-tab screen that swaps fragments in a single container: a sales order list and a
 * stock-out list. Each is shown only when the user holds the matching permission, and otherwise a
 * shared empty fragment takes its place. onCreate binds views, runs both permission checks, then
 * attaches click listeners to the two tab check boxes. The permission callbacks create the
 * fragments and set flags. onClick reads those flags to choose what replaces the container and
 * keeps exactly one tab checked.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.EmptyFragment;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

public class SalesOrderListActivity extends AppCompatActivity implements View.OnClickListener{

    private SalesOrderFragment salesOrderFragment;
    private OutStockFragment outStockFragment;
    private EmptyFragment emptyFragment;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cb_sales_order)
    CheckBox cbSalesOrder;
    @BindView(R.id.cb_outstacks_order)
    CheckBox cbOutstacksOrder;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Both flags stay false until the matching permission callback fires, and onClick relies on
     * them so it never places a fragment that was not created.
     */
    boolean salesListPermission;
    boolean outStockPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order);
        ButterKnife.bind(this);
        
        // Creates the empty fragment before any click can reach onClick, which falls back to it
        // for either tab.
        initFragment();

        cbSalesOrder.setOnClickListener(this);
        cbOutstacksOrder.setOnClickListener(this);
    }

    private void initFragment() {
        emptyFragment = new EmptyFragment();

        // The permission key matches the route of SalesService.getSalseOrderList. With permission
        // the sales list fills the container; without it the empty fragment does.
        UserPermissionCheckUtil.checkPermission("order/index", new UserPermissionCheckUtil.OnHasPermissionListener() {
            @Override
            public void onHasPermission() {
                salesOrderFragment = new SalesOrderFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_container, salesOrderFragment).commit();

                salesListPermission = true;
            }
        }, new UserPermissionCheckUtil.OnNoPermissionListener() {
            @Override
            public void onNoPermission(String msg) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_container, emptyFragment).commit();
            }
        });

        // This check only prepares the stock-out fragment and its flag; nothing is shown until the
        // user taps the second tab.
        UserPermissionCheckUtil.checkPermission("stock-out/stock-out-list", new UserPermissionCheckUtil.OnHasPermissionListener() {
            @Override
            public void onHasPermission() {
                outStockFragment = new OutStockFragment();
                outStockPermission = true;
            }
        }, new UserPermissionCheckUtil.OnNoPermissionListener() {
            @Override
            public void onNoPermission(String msg) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()){
            case R.id.cb_sales_order:
                if (salesListPermission){
                    fragmentTransaction.replace(R.id.fl_container,salesOrderFragment);
                }else {
                    fragmentTransaction.replace(R.id.fl_container,emptyFragment);
                }

                // The checked states are set by hand so that the two boxes behave like a pair of
                // radio buttons.
                cbSalesOrder.setChecked(true);
                cbOutstacksOrder.setChecked(false);
                break;
            case R.id.cb_outstacks_order:
                if (outStockPermission){
                    fragmentTransaction.replace(R.id.fl_container,outStockFragment);
                }else {
                    fragmentTransaction.replace(R.id.fl_container,emptyFragment);
                }
                cbOutstacksOrder.setChecked(true);
                cbSalesOrder.setChecked(false);
                break;
        }

        fragmentTransaction.commit();

    }

    public void back(View view) {
        finish();
    }
}
