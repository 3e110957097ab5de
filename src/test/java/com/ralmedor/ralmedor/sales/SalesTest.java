package com.ralmedor.ralmedor.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.bean.SalesOrderListInfo;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.custom.EmptyFragment;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.sales.EditOrderActivity;
import com.ralmedor.ralmedor.funcmodule.sales.OutStockDetailActivity;
import com.ralmedor.ralmedor.funcmodule.sales.OutStockFragment;
import com.ralmedor.ralmedor.funcmodule.sales.SalesManActivity;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderDetailActivity;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderFragment;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderListActivity;
import com.ralmedor.stub.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SalesTest extends AppTest {

    // ---- helpers ------------------------------------------------------------------------------

    private SalesOrderListActivity openHub() throws Exception {
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_sales));
        return follow(home, SalesOrderListActivity.class);
    }

    private Fragment tab(SalesOrderListActivity hub) throws Exception {
        waitUntil("tab", () -> hub.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        return hub.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static int count(ListView lv) {
        return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(ListView lv) {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < count(lv); i++) items.add((T) lv.getAdapter().getItem(i));
        return items;
    }

    /** A row view as the list shows it (bound through its holder). */
    private static View row(ListView lv, int i) {
        ListAdapter a = lv.getAdapter();
        return a.getView(i, null, lv);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void pullUp(ListView lv) {
        lv.setSelection(count(lv) - 1);
        idle();
    }

    private PopupWindow latestPopup() {
        return shadowOf(MyApplication.getApplication()).getLatestPopupWindow();
    }

    private void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private Map<String, Object> line(String orderId) {
        for (Map<String, Object> o : backend.data.list("orders")) {
            for (Map<String, Object> l : Store.children(o, "lines")) {
                if (Store.s(l, "orderId").equals(orderId)) return l;
            }
        }
        throw new AssertionError("no line " + orderId);
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void orderTabListsPagesAndEachFilterNarrows() throws Exception {
        login("admin");
        SalesOrderListActivity hub = openHub();
        SalesOrderFragment f = (SalesOrderFragment) tab(hub);
        ListView lv = (ListView) f.getView().findViewById(R.id.lv_sales_order_list);
        waitUntil("first page", () -> count(lv) == 20);
        pullUp(lv);
        waitUntil("second page", () -> count(lv) == 24);

        // status
        click(f.getView().findViewById(R.id.cb_sort));
        ListView sort = (ListView) latestPopup().getContentView().findViewById(R.id.lv_sort);
        waitUntil("status options", () -> count(sort) == 7);
        List<SortInfo.SortordEntity> options = items(sort);
        assertEquals("待出库", options.get(3).getName());
        click(row(sort, 3));
        waitUntil("status filter", () -> count(lv) == 3);
        for (SalesOrderListInfo.OrderListEntity o : SalesTest.<SalesOrderListInfo.OrderListEntity>items(lv)) assertEquals("待出库", o.getOrderStatus());

        // back to all: pull-up pages again
        click(f.getView().findViewById(R.id.cb_sort));
        click(row(sort, 0));
        waitUntil("all again", () -> count(lv) == 20);
        pullUp(lv);
        waitUntil("second page again", () -> count(lv) == 24);

        // salesman + dates
        click(f.getView().findViewById(R.id.cb_screen));
        View screen = latestPopup().getContentView();
        click(screen.findViewById(R.id.tv_yewu_name));
        SalesManActivity picker = follow(hub, SalesManActivity.class);
        ListView people = (ListView) picker.findViewById(R.id.lv_sales_man);
        waitUntil("salesmen", () -> count(people) == 3);
        click(row(people, 1));
        assertTrue(picker.isFinishing());
        assertEquals("张三", text(screen, R.id.tv_yewu_name));
        click(screen.findViewById(R.id.tv_start_time));
        pickDate(2026, 0, 1);
        assertEquals("2026-01-01", text(screen, R.id.tv_start_time));
        click(screen.findViewById(R.id.bt_completed));
        waitUntil("salesman filter", () -> count(lv) == 5);
        for (SalesOrderListInfo.OrderListEntity o : SalesTest.<SalesOrderListInfo.OrderListEntity>items(lv)) {
            assertEquals("张三", o.getSalesManName());
            assertTrue(o.getAddTime().compareTo("2026-01-01") >= 0);
        }
    }

    @Test
    public void userWithoutOrderIndexSeesTheEmptyTab() throws Exception {
        login("zhangsan");
        SalesOrderListActivity hub = openHub();
        assertTrue(tab(hub) instanceof EmptyFragment);
    }
}
