/*
 * Runs the sales flows against the backend: the order and stock-out tabs of the sales hub, the
 * order and stock-out detail screens, the edit-order screen, the salesman and customer pickers,
 * and the backend's state routes called directly. Most checks read both the screen and the stored
 * order lines found through line(), so each action is verified on both sides. Order lines move
 * through status codes: 1 to submit, 6 awaiting stock-out, 2 stocked out and 5 rejected at
 * stock-out. The tests assert these moves and which buttons each state allows. admin holds the
 * wide rights, while zhangsan gets an empty hub.
 */
package com.ralmedor.ralmedor.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.bean.OutStockListInfo;
import com.ralmedor.ralmedor.bean.SalesOrderListInfo;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.custom.EmptyFragment;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.sales.EditOrderActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryOneActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryThreeActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryTwoActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.LevelActivity;
import com.ralmedor.ralmedor.funcmodule.sales.OutStockDetailActivity;
import com.ralmedor.ralmedor.funcmodule.sales.OutStockFragment;
import com.ralmedor.ralmedor.funcmodule.sales.SalesManActivity;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderDetailActivity;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderFragment;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderListActivity;
import com.ralmedor.ralmedor.event.CustomerEvent;
import com.ralmedor.ralmedor.event.SalesManEvent;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.stub.Store;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SalesTest extends AppTest {

    // ---- helpers ------------------------------------------------------------------------------

    private SalesOrderListActivity openHub() throws Exception {
        // Starts from the home screen and taps the sales button, so the hub opens the way a user
        // reaches it.
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_sales));
        return follow(home, SalesOrderListActivity.class);
    }

    private Fragment tab(SalesOrderListActivity hub) throws Exception {
        // The container can still be empty right after start, so this waits for fl_container to be
        // filled before returning whatever fragment it holds.
        waitUntil("tab", () -> hub.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        return hub.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Taps the stock-out tab until it shows the list, which it can once the hub's permission check has answered. */
    private View stockOutTab(SalesOrderListActivity hub) throws Exception {
        // performClick runs on every poll and returns true only when a listener handled the click.
        // The wait ends once the container holds an OutStockFragment, so taps made before the hub
        // accepts them are simply repeated.
        waitUntil("stock-out tab", () -> hub.findViewById(R.id.cb_outstacks_order).performClick()
                && hub.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof OutStockFragment);
        // The wait above already ensures the stock-out fragment is shown, so tab() returns it at
        // once and this yields its root view.
        return tab(hub).getView();
    }

    private static int count(ListView lv) {
        // Returns -1 while no adapter is set, which keeps the loops below empty and lets waits
        // tell "not loaded" from "loaded but empty".
        return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(ListView lv) {
        List<T> items = new ArrayList<>();
        // Items come straight from the adapter, cast to whatever type the caller names. Through
        // erasure, a wrong type fails only where an element is used.
        for (int i = 0; i < count(lv); i++) items.add((T) lv.getAdapter().getItem(i));
        return items;
    }

    /** A row view as the list shows it (bound through its holder). */
    private static View row(ListView lv, int i) {
        // Position among the visible children. A row on screen is returned as it is, so clicks
        // reach the listeners bound to that very view, and its state, such as a ticked box, can be
        // seen.
        int shown = i - lv.getFirstVisiblePosition();
        if (shown >= 0 && shown < lv.getChildCount()) return lv.getChildAt(shown);
        ListAdapter a = lv.getAdapter();
        // Off-screen rows are drawn fresh with no recycled view, which gives a detached copy.
        return a.getView(i, null, lv);
    }

    private <T extends Activity> T followWhenStarted(Activity from, Class<T> screen) throws Exception {
        // Waits until a next activity has been queued, since some screens start it only after a
        // reply. peek leaves the intent queued for follow to take.
        waitUntil(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, screen);
    }

    private <T extends Activity> T open(Class<T> screen, String orderSn) {
        // The detail screens take the order or sub-order number through the orderSn extra.
        return start(screen, new Intent(MyApplication.getApplication(), screen).putExtra("orderSn", orderSn));
    }

    private ListView lines(Activity detail) throws Exception {
        ListView lv = (ListView) detail.findViewById(R.id.lv_order);
        // count is -1 until an adapter is set, so this returns as soon as the list has one, even
        // an empty one.
        waitUntil("lines", () -> count(lv) >= 0);
        return lv;
    }

    private void tick(ListView lv, int i) {
        // Ticking is a click on the row's checkbox. On a visible row, this changes the row the
        // list actually shows.
        click(row(lv, i).findViewById(R.id.cb_select));
    }

    /** Clicks the picker row showing the name, once the picker has listed it. */
    private void pick(ListView lv, String name) throws Exception {
        // Waits for the name itself to be listed, then looks up its index again, because the list
        // may have changed between the wait and the click.
        waitUntil(name, () -> indexOf(lv, name) >= 0);
        click(row(lv, indexOf(lv, name)));
    }

    private static int indexOf(ListView lv, String name) {
        // Returns the first matching row or -1. Each check draws the row again.
        for (int i = 0; i < count(lv); i++) if (text(row(lv, i), R.id.tv_name).equals(name)) return i;
        return -1;
    }

    /** Types a price into the row's price dialog and confirms it. */
    private void price(Activity edit, ListView lv, int i, String price) {
        // After the tap, the price entry and its confirm button are looked up in the edit screen's
        // own decor view.
        click(row(lv, i).findViewById(R.id.tv_price));
        View decor = edit.getWindow().getDecorView();
        ((EditText) decor.findViewById(R.id.dialog_et_price)).setText(price);
        click(decor.findViewById(R.id.tv_confirm));
        // Lets the main looper run two seconds of posted work, so the confirmed price is applied
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A route called the way the app calls it, with the stored token; the raw reply. */
    private String post(String route, String... fields) throws Exception {
        // The token comes from the same preference the app writes at login. With none stored, it
        // is sent empty.
        StringBuilder body = new StringBuilder("token=" + SPUtils.getString(MyApplication.getApplication(), "token", ""));
        // The fields are name/value pairs taken two at a time, and an odd count throws on the
        // missing value. A name may repeat, as orderIds[] does to send several ids.
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(URLEncoder.encode(fields[i], "UTF-8")).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // The route goes in the r query parameter on the backend's base URL. setDoOutput makes
        // this a POST carrying the form body.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "index.php?r=" + route).openConnection();
        http.setDoOutput(true);
        try (OutputStream os = http.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole reply as one string.
        return new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Records what the pickers hand back. */
    public static class Catcher {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void salesMan(SalesManEvent e) {
            events.add(e);
        }

        @Subscribe
        public void customer(CustomerEvent e) {
            events.add(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private PopupWindow latestPopup() {
        // Robolectric records popups shown in the application. The latest one holds the sort,
        // filter or date content opened last.
        return shadowOf(MyApplication.getApplication()).getLatestPopupWindow();
    }

    private Map<String, Object> line(String orderId) {
        // Scans every order's lines in the backend store and returns the first whose orderId
        // matches, comparing the ids as strings.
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
        // 24 orders in all: a first page of 20, then 4 more on pull-up.
        waitUntil("second page", () -> count(lv) == 24);
        // quantities are summed to two decimals at most
        Map<String, String> nums = new HashMap<>();
        // Keyed by order number, so the check does not depend on list order.
        for (SalesOrderListInfo.OrderListEntity o : SalesTest.<SalesOrderListInfo.OrderListEntity>items(lv)) nums.put(o.getOrderSn(), o.getNumCount());
        assertEquals("3.6", nums.get("202510000109")); // 2.40 + 1.20
        assertEquals("2", nums.get("202503000102")); // 2.00

        // status
        click(f.getView().findViewById(R.id.cb_sort));
        ListView sort = (ListView) latestPopup().getContentView().findViewById(R.id.lv_sort);
        // Seven status options: index 0 shows all, and index 3 is awaiting stock-out.
        waitUntil("status options", () -> count(sort) == 7);
        List<SortInfo.SortordEntity> options = items(sort);
        assertEquals("待出库", options.get(3).getName());
        click(row(sort, 3));
        // Three orders await stock-out, and each row's status is checked, not only the count.
        waitUntil("status filter", () -> count(lv) == 3);
        for (SalesOrderListInfo.OrderListEntity o : SalesTest.<SalesOrderListInfo.OrderListEntity>items(lv)) assertEquals("待出库", o.getOrderStatus());

        // back to all: pull-up pages again
        click(f.getView().findViewById(R.id.cb_sort));
        click(row(sort, 0));
        waitUntil("all again", () -> count(lv) == 20);
        pullUp(lv);
        // Paging must work again once the filter is cleared: 20, then 24.
        waitUntil("second page again", () -> count(lv) == 24);

        // salesman + dates
        click(f.getView().findViewById(R.id.cb_screen));
        View screen = latestPopup().getContentView();
        click(screen.findViewById(R.id.tv_yewu_name));
        // The picker is started from the hub, not the popup, so it is followed from the hub.
        SalesManActivity picker = follow(hub, SalesManActivity.class);
        ListView people = (ListView) picker.findViewById(R.id.lv_sales_man);
        waitUntil("salesmen", () -> count(people) == 3);
        click(row(people, 1));
        // Picking finishes the picker and writes the name into the filter popup, which is still
        // open underneath.
        assertTrue(picker.isFinishing());
        assertEquals("张三", text(screen, R.id.tv_yewu_name));
        pickDate(screen.findViewById(R.id.tv_start_time), 2026, 1, 1);
        assertEquals("2026-01-01", text(screen, R.id.tv_start_time));
        click(screen.findViewById(R.id.bt_completed));
        // Five of zhangsan's orders date from 2026-01-01 on. The dates compare as ISO strings, so
        // string order is date order.
        waitUntil("salesman filter", () -> count(lv) == 5);
        for (SalesOrderListInfo.OrderListEntity o : SalesTest.<SalesOrderListInfo.OrderListEntity>items(lv)) {
            assertEquals("张三", o.getSalesManName());
            assertTrue(o.getAddTime().compareTo("2026-01-01") >= 0);
        }
    }

    @Test
    public void woodNameAndLevelNarrowTheOrderList() throws Exception {
        login("admin");
        SalesOrderListActivity hub = openHub();
        SalesOrderFragment f = (SalesOrderFragment) tab(hub);
        ListView lv = (ListView) f.getView().findViewById(R.id.lv_sales_order_list);
        waitUntil("first page", () -> count(lv) == 20);
        click(f.getView().findViewById(R.id.cb_level));
        View popup = latestPopup().getContentView();
        click(popup.findViewById(R.id.ll_level));
        // Level needs a wood category first. The refusal is synchronous, so the latest toast is
        // read without waiting.
        assertEquals("请先选择品类", ShadowToast.getTextOfLatestToast());

        click(popup.findViewById(R.id.ll_wood_name));
        CategoryOneActivity one = follow(hub, CategoryOneActivity.class);
        pick((ListView) one.findViewById(R.id.lv_category), "原木");
        CategoryTwoActivity two = follow(one, CategoryTwoActivity.class);
        pick((ListView) two.findViewById(R.id.lv_category), "针叶材");
        CategoryThreeActivity three = follow(two, CategoryThreeActivity.class);
        pick((ListView) three.findViewById(R.id.lv_category), "樟子松");
        assertEquals("原木/针叶材/樟子松", text(popup, R.id.tv_wood_name));
        click(popup.findViewById(R.id.bt_name_level_completed));
        // orders with a 樟子松 line: 100, 105, 106, 107, 108, 110, 114, 118, 120
        waitUntil("wood name filter", () -> count(lv) == 9);

        click(f.getView().findViewById(R.id.cb_level));
        // The popup view from earlier is used again, so the test expects the same popup content to
        // be shown a second time.
        click(popup.findViewById(R.id.ll_level));
        LevelActivity level = follow(hub, LevelActivity.class);
        pick((ListView) level.findViewById(R.id.lv_category), "A级");
        assertEquals("A级", text(popup, R.id.tv_level));
        click(popup.findViewById(R.id.bt_name_level_completed));
        // Category plus level keeps 4 of the 9 orders.
        waitUntil("level filter", () -> count(lv) == 4);
        for (SalesOrderListInfo.OrderListEntity o : SalesTest.<SalesOrderListInfo.OrderListEntity>items(lv)) {
            assertTrue(o.getGoodsName().contains("樟子松"));
        }
    }

    @Test
    public void detailTicksLinesAndEditOpensForThem() throws Exception {
        login("admin");
        SalesOrderListActivity hub = openHub();
        ListView list = (ListView) tab(hub).getView().findViewById(R.id.lv_sales_order_list);
        waitUntil("orders", () -> count(list) == 20);
        int at = 0;
        while (!SalesTest.<SalesOrderListInfo.OrderListEntity>items(list).get(at).getOrderSn().equals("202606000116")) at++;
        click(row(list, at));
        SalesOrderDetailActivity detail = followWhenStarted(hub, SalesOrderDetailActivity.class);
        ListView lv = lines(detail);
        waitUntil("two lines", () -> count(lv) == 2);
        assertEquals("202606000116", text(detail.getWindow().getDecorView(), R.id.tv_order_number));

        // With nothing ticked, the change button only toasts and starts no screen.
        click(detail.findViewById(R.id.bt_change_order));
        waitForToast("没有可修改订单");
        assertNull(shadowOf(detail).peekNextStartedActivity());

        tick(lv, 0);
        tick(lv, 1);
        // The expected total is the two lines' stored totals summed and formatted by the store's
        // money helper, so the check holds for any stored amounts.
        double sum = Store.num(line("27"), "total") + Store.num(line("28"), "total");
        assertEquals("¥" + Store.money(sum), text(detail.getWindow().getDecorView(), R.id.total_money));
        click(detail.findViewById(R.id.bt_change_order));
        EditOrderActivity edit = followWhenStarted(detail, EditOrderActivity.class);
        assertEquals("27,28,", edit.getIntent().getStringExtra("selectedIds"));
        ListView editLines = (ListView) edit.findViewById(R.id.lv_package_list);
        waitUntil("edit lines", () -> count(editLines) == 2);
    }

    @Test
    public void editOrderSetsPricesCarAndDriverAndDetailShowsThem() throws Exception {
        login("admin");
        SalesOrderDetailActivity detail = open(SalesOrderDetailActivity.class, "202501000100");
        ListView lv = lines(detail);
        waitUntil("lines", () -> count(lv) == 2);
        tick(lv, 0);
        tick(lv, 1);
        click(detail.findViewById(R.id.bt_change_order));
        EditOrderActivity edit = followWhenStarted(detail, EditOrderActivity.class);
        ListView editLines = (ListView) edit.findViewById(R.id.lv_package_list);
        waitUntil("edit lines", () -> count(editLines) == 2);

        // An empty entry leaves the row at its stored price of 1300.
        price(edit, editLines, 0, "");
        assertEquals("1300", text(row(editLines, 0), R.id.tv_price));
        // The dialog accepts 0, but commit refuses while any price is 0, and the store keeps 1300.
        price(edit, editLines, 0, "0");
        click(edit.findViewById(R.id.bt_commit_order));
        assertEquals("请输入所有包件的价格", ShadowToast.getTextOfLatestToast());
        assertEquals("1300", Store.s(line("1"), "orderPrice"));

        price(edit, editLines, 0, "1500");
        price(edit, editLines, 1, "2500");
        // The bottom total is the sum of the entered prices, 1500 + 2500, not price times
        // quantity.
        assertEquals("¥4000.0", text(edit.getWindow().getDecorView(), R.id.tv_total_money_bottom));
        editLines.requestLayout(); // measured again, as when the keyboard closes: the rows are bound anew
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) edit.findViewById(R.id.et_cart_number)).setText(" 京A12345 ");
        ((EditText) edit.findViewById(R.id.et_driver_phone)).setText("13911112222");
        // The car number was typed with spaces around it, and the detail later shows it trimmed.
        click(edit.findViewById(R.id.bt_commit_order));
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        View d = detail.getWindow().getDecorView();
        waitUntil("new car number", () -> text(d, R.id.tv_car_number).equals("京A12345"));
        assertEquals("13911112222", text(d, R.id.tv_driver_phone));
        // The selected total reads 0.0 once the detail has reloaded.
        assertEquals("0.0", text(d, R.id.total_money));
        assertEquals("1500.00", text(row(lv, 0), R.id.tv_price));
        // 2250.00 at a price of 1500 means this line's quantity is 1.5.
        assertEquals("2250.00", text(row(lv, 0), R.id.tv_total_money));
        assertEquals("2500.00", text(row(lv, 1), R.id.tv_price));
        assertEquals("京A12345", text(row(lv, 1), R.id.tv_car_sn));

        // Closing must also unregister the detail from EventBus, through which it hears order
        // changes.
        close(detail);
        assertFalse("a closed detail still hears order changes", EventBus.getDefault().isRegistered(detail));
    }

    @Test
    public void editOrderCommittedBeforeItsLinesLoadAsksForPrices() throws Exception {
        login("admin");
        // The backend is down before the screen opens, so the selected lines never load.
        backend.stop();
        EditOrderActivity edit = start(EditOrderActivity.class,
                new Intent(MyApplication.getApplication(), EditOrderActivity.class).putExtra("selectedIds", "1,2,"));
        waitForToast("请检查您的网络连接");
        // Committing with no loaded lines must still ask for prices and keep the screen open.
        click(edit.findViewById(R.id.bt_commit_order));
        assertEquals("请输入所有包件的价格", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void submittedLinesLeaveSubmittableStateAndShowInStockOutTab() throws Exception {
        login("admin");
        SalesOrderDetailActivity detail = open(SalesOrderDetailActivity.class, "202606000116");
        ListView lv = lines(detail);
        waitUntil("lines", () -> count(lv) == 2);
        // With nothing ticked, confirming only toasts.
        click(detail.findViewById(R.id.bt_confirm_order));
        waitForToast("没有可提交订单");
        tick(lv, 0);
        click(detail.findViewById(R.id.bt_confirm_order));
        waitForToast("提交成功");
        assertTrue(detail.isFinishing());
        assertEquals("6", Store.s(line("27"), "orderStatus"));
        assertEquals("1", Store.s(line("28"), "orderStatus"));

        SalesOrderDetailActivity again = open(SalesOrderDetailActivity.class, "202606000116");
        ListView lv2 = lines(again);
        waitUntil("lines", () -> count(lv2) == 2);
        assertEquals("待出库", text(row(lv2, 0), R.id.tv_status));
        // A line awaiting stock-out can no longer be ticked, while the untouched line still can.
        assertEquals(View.GONE, row(lv2, 0).findViewById(R.id.cb_select).getVisibility());
        assertEquals(View.VISIBLE, row(lv2, 1).findViewById(R.id.cb_select).getVisibility());

        SalesOrderListActivity hub = openHub();
        // tab() first waits for the hub's initial fragment before the tab is switched.
        tab(hub);
        ListView outs = (ListView) stockOutTab(hub).findViewById(R.id.lv_sales_order_list);
        waitUntil("stock-outs", () -> count(outs) > 0);
        boolean listed = false;
        for (Object o : items(outs)) {
            // The submitted line must appear somewhere in the stock-out list; its position is not
            // checked.
            listed |= ((OutStockListInfo.StockOutListsEntity) o).getSubOrderSn().equals("2026060001160001");
        }
        assertTrue(listed);
    }

    @Test
    public void stockOutDetailAllowsWithADateOrRejects() throws Exception {
        login("admin");
        SalesOrderListActivity hub = openHub();
        tab(hub);
        ListView outs = (ListView) stockOutTab(hub).findViewById(R.id.lv_sales_order_list);
        waitUntil("stock-outs", () -> count(outs) == 5);
        int at = 0;
        while (!((OutStockListInfo.StockOutListsEntity) items(outs).get(at)).getSubOrderSn().equals("2025030001020001")) at++;
        click(row(outs, at));
        OutStockDetailActivity detail = followWhenStarted(hub, OutStockDetailActivity.class);
        ListView lv = lines(detail);
        waitUntil("line", () -> count(lv) == 1);
        assertEquals("待出库", text(row(lv, 0), R.id.tv_status));

        tick(lv, 0);
        click(detail.findViewById(R.id.bt_confirm_order));
        // Confirming a stock-out first asks for a date in a popup.
        waitUntil("date popup", () -> latestPopup() != null);
        View popup = latestPopup().getContentView();
        click(popup.findViewById(R.id.tv_ok));
        assertEquals("请选择出库日期", ShadowToast.getTextOfLatestToast());
        assertEquals("6", Store.s(line("5"), "orderStatus"));
        pickDate(popup.findViewById(R.id.tv_out_time), 2025, 3, 20);
        click(popup.findViewById(R.id.tv_ok));
        waitForToast("提交成功");
        // After success the detail reloads, and the line, now at 2 with its shipping date, no
        // longer appears.
        waitUntil("reloaded without the line", () -> count(lv) == 0);
        assertEquals("2", Store.s(line("5"), "orderStatus"));
        assertEquals("2025-03-20", Store.s(line("5"), "shippingTime"));

        OutStockDetailActivity other = open(OutStockDetailActivity.class, "2026110001100001");
        ListView lv2 = lines(other);
        waitUntil("line", () -> count(lv2) == 1);
        // Rejecting also needs a ticked line.
        click(other.findViewById(R.id.bt_return_order));
        waitForToast("没有可驳回订单");
        tick(lv2, 0);
        click(other.findViewById(R.id.bt_return_order));
        waitUntil("rejected", other::isFinishing);
        // A rejected line gets status 5, shows as rejected in the sales order detail, and can be
        // ticked there again.
        assertEquals("5", Store.s(line("17"), "orderStatus"));
        SalesOrderDetailActivity sales = open(SalesOrderDetailActivity.class, "202611000110");
        ListView lv3 = lines(sales);
        waitUntil("lines", () -> count(lv3) == 2);
        assertEquals("出库驳回", text(row(lv3, 0), R.id.tv_status));
        assertEquals(View.VISIBLE, row(lv3, 0).findViewById(R.id.cb_select).getVisibility());
    }

    @Test
    public void orderAndStockOutListsStopSpinningWhenTheNetworkFails() throws Exception {
        login("admin");
        SalesOrderListActivity hub = openHub();
        ListView lv = (ListView) tab(hub).getView().findViewById(R.id.lv_sales_order_list);
        waitUntil("first page", () -> count(lv) == 20);
        backend.stop();
        pullUp(lv);
        waitForToast("请检查您的网络连接");
        ShadowToast.reset();
        pullUp(lv); // the failed page is asked for again
        waitForToast("请检查您的网络连接");

        // pullDown returns the refresh layout it pulled, so the test can watch the spinner stop
        // after the failed reload.
        SwipeRefreshLayout swipe = pullDown((ListView) stockOutTab(hub).findViewById(R.id.lv_sales_order_list));
        waitUntil("spinner stopped", () -> !swipe.isRefreshing());
    }

    @Test
    public void pickersListBackendPeopleAndHandTheChoiceBack() throws Exception {
        login("admin");
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            // The type extra chooses what the same screen lists and how it is titled: salesMan or
            // customer.
            SalesManActivity men = start(SalesManActivity.class,
                    new Intent(MyApplication.getApplication(), SalesManActivity.class).putExtra("type", "salesMan"));
            assertEquals("选择业务员", text(men.getWindow().getDecorView(), R.id.tv_title));
            ListView lv = (ListView) men.findViewById(R.id.lv_sales_man);
            waitUntil("salesmen", () -> count(lv) == 3);
            assertEquals("李四", text(row(lv, 2), R.id.tv_name));
            click(row(lv, 2));
            assertTrue(men.isFinishing());
            // Picking posts a SalesManEvent with the person's id and name, plus an order number
            // that no stored order has.
            SalesManEvent man = (SalesManEvent) catcher.events.get(0);
            assertEquals("3", man.id);
            assertEquals("李四", man.name);
            assertFalse(man.orderNo.isEmpty());
            assertNull(backend.data.find("orders", "orderSn", man.orderNo));

            SalesManActivity customers = start(SalesManActivity.class,
                    new Intent(MyApplication.getApplication(), SalesManActivity.class).putExtra("type", "customer"));
            assertEquals("选择客户", text(customers.getWindow().getDecorView(), R.id.tv_title));
            ListView lv2 = (ListView) customers.findViewById(R.id.lv_sales_man);
            // Every stored customer is listed; row 4 is the customer with id 5.
            waitUntil("customers", () -> count(lv2) == backend.data.list("customers").size());
            click(row(lv2, 4));
            CustomerEvent customer = (CustomerEvent) catcher.events.get(1);
            assertEquals("5", customer.id);
            assertEquals(Store.s(backend.data.find("customers", "id", "5"), "name"), customer.name);
        } finally {
            // Unregistering in finally stops the catcher from hearing later events even when an
            // assertion fails.
            EventBus.getDefault().unregister(catcher);
        }
    }

    @Test
    public void stateRoutesRefuseLinesInTheWrongStateAndChangeNothing() throws Exception {
        login("admin");
        // line 5 awaits stock-out, line 6 is stocked out, line 1 is to submit
        assertTrue(post("order/confirm-stock-out", "orderIds[]", "6").contains("\"status\":\"0\""));
        assertTrue(post("order/order-stock-out", "orderIds[]", "5", "orderIds[]", "6", "shippingTime", "2025-05-01").contains("\"status\":\"0\""));
        assertEquals("6", Store.s(line("5"), "orderStatus"));
        // Without shippingTime, the route answers with the missing-date message.
        assertTrue(post("order/order-stock-out", "orderIds[]", "5").contains("请选择出库日期"));
        assertTrue(post("order/stock-out-disallowance", "orderIds[]", "1").contains("\"status\":\"0\""));
        assertTrue(post("order/batch-update-info", "orderJson", "[{\"orderId\":\"6\",\"orderPrice\":\"9.0\"}]").contains("\"status\":\"0\""));
        // A zero price is refused for a submittable line too, so its stored price stays 1300.
        assertTrue(post("order/batch-update-info", "orderJson", "[{\"orderId\":\"1\",\"orderPrice\":\"0.0\"}]").contains("\"status\":\"0\""));
        assertEquals("1300", Store.s(line("1"), "orderPrice"));
        assertEquals("1", Store.s(line("1"), "orderStatus"));
        assertEquals("2", Store.s(line("6"), "orderStatus"));
    }

    @Test
    public void userWithoutOrderIndexSeesTheEmptyTab() throws Exception {
        login("zhangsan");
        SalesOrderListActivity hub = openHub();
        // zhangsan lacks the order-list right, so the hub's container gets the empty fragment.
        assertTrue(tab(hub) instanceof EmptyFragment);
    }
}
