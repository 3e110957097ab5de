/*
 * Drives the stock-in list, the order queue and the order confirmation screen against the test
 * backend, then checks both the shown rows and the backend's stock-in and order records. Records
 * are queued by tapping a row's plus icon, which takes them out of the stock-in list and sets
 * their "queue" flag; deleting them from the queue clears the flag and brings them back.
 * Confirming the queue refuses to commit, one missing field at a time, until every price, the
 * salesman, the customer and the shipping date are given, and then it writes an order that the
 * sales list shows first. Other tests cover a failed load, records another user holds, and the
 * bag-number and brand filters with paging.
 */
package com.ralmedor.ralmedor.stocks;

import static com.ralmedor.ralmedor.stocks.StocksListTest.count;
import static com.ralmedor.ralmedor.stocks.StocksListTest.list;
import static com.ralmedor.ralmedor.stocks.StocksListTest.row;
import static com.ralmedor.ralmedor.stocks.StocksListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.bean.SalesOrderListInfo;
import com.ralmedor.ralmedor.bean.StockDetailListInfo;
import com.ralmedor.ralmedor.funcmodule.sales.SalesManActivity;
import com.ralmedor.ralmedor.funcmodule.sales.SalesOrderListActivity;
import com.ralmedor.ralmedor.funcmodule.stocks.ConfirmOrderActivity;
import com.ralmedor.ralmedor.funcmodule.stocks.OrderQueueActivity;
import com.ralmedor.ralmedor.funcmodule.stocks.StocksMingXiListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StockOrderTest extends AppTest {

    private static String id(ListView lv, int i) {
        // Reads the stock-in id from the adapter's item, which the backend is keyed on, instead of
        // the bag number the row shows.
        return ((StockDetailListInfo.StockListEntity) lv.getAdapter().getItem(i)).getStockInId();
    }

    private static List<String> ids(ListView lv) {
        List<String> ids = new ArrayList<>();
        // Collects the bag numbers shown in the rows, not the stock-in ids that id() returns.
        for (int i = 0; i < count(lv); i++) ids.add(text(row(lv, i), R.id.tv_code_table));
        return ids;
    }

    private Map<String, Object> stockIn(String id) {
        // Returns the backend's live record map, so tests can both read flags from it and change
        // them before a screen loads.
        return backend.data.find("stockIns", "stockInId", id);
    }

    private StocksMingXiListActivity stockInList(String user) throws Exception {
        login(user);
        StocksMingXiListActivity mx = start(StocksMingXiListActivity.class);
        // Twenty rows is the first page; waiting for it makes sure later taps hit loaded rows.
        waitUntil("stock-in records", () -> count(list(mx, R.id.lv_stocks_list)) == 20);
        return mx;
    }

    /** Taps the plus icon of the first row `n` times, then the title's 订单队列 button. */
    private void queueFirst(StocksMingXiListActivity mx, int n) throws Exception {
        ListView lv = list(mx, R.id.lv_stocks_list);
        // Each tap takes the queued record out of the list, so the next tap on row 0 hits the
        // following record; n = 2 queues the first two records.
        for (int i = 0; i < n; i++) click(row(lv, 0).findViewById(R.id.img_add));
        click(mx.findViewById(R.id.bt_right));
    }

    @Test
    public void queuedRecordsLeaveTheStockInListAndDeletedOnesComeBack() throws Exception {
        StocksMingXiListActivity mx = stockInList("admin");
        ListView lv = list(mx, R.id.lv_stocks_list);
        String first = id(lv, 0), second = id(lv, 1), firstBag = text(row(lv, 0), R.id.tv_code_table);
        queueFirst(mx, 2);
        // The queued bag leaves the list at once, before the queue screen opens.
        assertFalse(ids(lv).contains(firstBag));
        waitUntil("queue opened", () -> shadowOf(mx).peekNextStartedActivity() != null);
        OrderQueueActivity oq = follow(mx, OrderQueueActivity.class);
        ListView queue = list(oq, R.id.lv_order_queue);
        waitUntil("queue", () -> count(queue) == 2);
        // The backend marks each queued record with queue "1".
        assertEquals("1", stockIn(first).get("queue"));
        assertEquals("1", stockIn(second).get("queue"));

        View firstRow = row(queue, 0);
        assertEquals(firstBag, text(firstRow, R.id.tv_code_table));
        // Ticks the first queue row, which holds the first record queued, and deletes only that
        // one.
        click(firstRow.findViewById(R.id.cb_select));
        click(oq.findViewById(R.id.bt_delete));
        waitUntil("queue after delete", () -> count(queue) == 1);
        waitUntil("record back in the list", () -> ids(lv).contains(firstBag));
        // Deletion clears the flag to an empty string; the record still queued stays out of the
        // list.
        assertEquals("", stockIn(first).get("queue"));
        assertEquals("1", stockIn(second).get("queue"));
        assertFalse(ids(lv).contains(stockIn(second).get("bagNo")));
    }

    /** Types the price into the row's price dialog and confirms it. */
    private void price(ConfirmOrderActivity co, View row, String price) {
        click(row.findViewById(R.id.tv_price));
        List<View> fields = new ArrayList<>();
        // Earlier price dialogs can leave fields with the same id in the window, so every match is
        // collected and the last one found depth-first is used.
        collect(co.getWindow().getDecorView(), R.id.dialog_et_price, fields);
        EditText field = (EditText) fields.get(fields.size() - 1);
        field.setText(price);
        // The confirm button is looked up next to the field, so it belongs to the same dialog.
        click(((View) field.getParent()).findViewById(R.id.tv_confirm));
    }

    private static void collect(View v, int id, List<View> found) {
        // Depth-first walk that adds every view with the id, in tree order.
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    private void commitRefused(ConfirmOrderActivity co, String toast) throws Exception {
        // Clearing old toasts makes waitForToast wait for the message this click produces.
        ShadowToast.reset();
        click(co.findViewById(R.id.bt_commit_order));
        waitForToast(toast);
        // A refused commit leaves the confirmation screen open.
        assertFalse(co.isFinishing());
    }

    /** Picks the first entry in the salesman / customer picker that the row opens. */
    private void pick(ConfirmOrderActivity co, int rowId) throws Exception {
        click(co.findViewById(rowId));
        SalesManActivity picker = follow(co, SalesManActivity.class);
        ListView people = list(picker, R.id.lv_sales_man);
        waitUntil("people", () -> count(people) > 0);
        click(row(people, 0));
        // Choosing a person closes the picker and returns to the confirmation screen.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void confirmingTheQueueRefusesEachMissingFieldThenCreatesTheOrder() throws Exception {
        // Both records are queued straight in the store, so the queue loads them without going
        // through the stock-in list.
        stockIn("3008").put("queue", "1");
        stockIn("3010").put("queue", "1");
        login("admin");
        OrderQueueActivity oq = start(OrderQueueActivity.class);
        waitUntil("queue", () -> count(list(oq, R.id.lv_order_queue)) == 2);
        click(oq.findViewById(R.id.bt_confirm_order));
        ConfirmOrderActivity co = follow(oq, ConfirmOrderActivity.class);
        ListView lines = list(co, R.id.lv_package);
        waitUntil("order lines", () -> count(lines) == 2);
        assertEquals("2", text(co.getWindow().getDecorView(), R.id.tv_total_jian));
        // Two packages with amounts 2.00 and 1.80 give 3.80.
        assertEquals("3.80", text(co.getWindow().getDecorView(), R.id.tv_total_num));

        commitRefused(co, "请填写价格");
        price(co, row(lines, 0), "1300");
        // "." is not a number, so the second line still has no price and the commit is refused
        // again.
        price(co, row(lines, 1), "."); // no number: the price stays empty
        commitRefused(co, "请填写价格");
        price(co, row(lines, 1), "1500");
        // a row reused for another line shows that line's tax flag
        View taxed = row(lines, 0);
        click(taxed.findViewById(R.id.cb_tax));
        assertFalse(((CheckBox) lines.getAdapter().getView(1, taxed, lines).findViewById(R.id.cb_tax)).isChecked());
        // The bottom total adds the two prices, 1300 + 1500 = 2800, unlike the stored order total,
        // which weighs them by amount.
        assertEquals("¥2800.0", text(co.getWindow().getDecorView(), R.id.tv_total_money_bottom));
        commitRefused(co, "请选择业务员");
        pick(co, R.id.ll_yewu_name);
        // The order number is filled once a salesman is picked, and is used later to find the
        // order.
        String orderSn = text(co.getWindow().getDecorView(), R.id.tv_order_number);
        assertFalse(orderSn.isEmpty());
        commitRefused(co, "请选择客户公司");
        pick(co, R.id.ll_customer);
        commitRefused(co, "请选择发货日期");
        click(co.findViewById(R.id.ll_sendgoods_date));
        // Accepting the date dialog as shown sets its preset date, which fills the shipping-date
        // field.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(text(co.getWindow().getDecorView(), R.id.tv_sendgoods_date).isEmpty());

        click(co.findViewById(R.id.bt_commit_order));
        waitUntil("order committed", co::isFinishing);
        // Committing closes the queue screen as well as the confirmation screen.
        assertTrue(oq.isFinishing());
        Map<String, Object> order = backend.data.find("orders", "orderSn", orderSn);
        assertEquals("1", stockIn("3008").get("ordered"));
        // The committed records are flagged "ordered" and taken out of the queue.
        assertEquals("", stockIn("3010").get("queue"));
        assertEquals(2, ((List<?>) order.get("lines")).size());

        SalesOrderListActivity sales = start(SalesOrderListActivity.class);
        waitUntil("sales orders", () -> list(sales, R.id.lv_sales_order_list) != null
                && count(list(sales, R.id.lv_sales_order_list)) > 0);
        ListView shown = list(sales, R.id.lv_sales_order_list);
        // The newest order is listed first.
        SalesOrderListInfo.OrderListEntity newest = (SalesOrderListInfo.OrderListEntity) shown.getAdapter().getItem(0);
        assertEquals(orderSn, newest.getOrderSn());
        assertEquals("5300.00", newest.getOrderPriceTotal()); // 2.00 x 1300 + 1.80 x 1500
    }

    @Test
    public void theQueueAndTheOrderStayUsableWhenTheirListFailsToLoad() throws Exception {
        login("admin");
        // With the backend stopped, every load fails and shows the network toast.
        backend.stop();
        OrderQueueActivity oq = start(OrderQueueActivity.class);
        waitForToast("请检查您的网络连接");
        // With nothing loaded into the queue, confirming opens no screen.
        click(oq.findViewById(R.id.bt_confirm_order));
        assertNull(shadowOf(oq).getNextStartedActivity());
        ShadowToast.reset();
        ConfirmOrderActivity co = start(ConfirmOrderActivity.class,
                new Intent(oq, ConfirmOrderActivity.class).putExtra("stockId", "3008,").putExtra("priceCom", "¥"));
        waitForToast("请检查您的网络连接");
        commitRefused(co, "请填写价格");
    }

    @Test
    public void recordsTakenByAnotherUserAreRefusedWithTheServersMessage() throws Exception {
        StocksMingXiListActivity other = stockInList("lisi");
        String bag = text(row(list(other, R.id.lv_stocks_list), 0), R.id.tv_code_table);
        // Flags the record as queued in the store after the list loaded, so the list still offers
        // it but the server refuses it.
        stockIn(id(list(other, R.id.lv_stocks_list), 0)).put("queue", "1");
        ShadowToast.reset();
        queueFirst(other, 1);
        // The toast carries the server's message with the bag number in it, and no queue screen
        // opens.
        waitForToast("包号" + bag + "已下单或在他人的待下单队列中");
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    private static View popup() {
        // Reads the content of the popup window opened most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void bagNumberAndBrandNarrowTheStockInList() throws Exception {
        StocksMingXiListActivity mx = stockInList("admin");
        ListView lv = list(mx, R.id.lv_stocks_list);
        pullUp(lv);
        // Pulling up loads the 18-row last page, 20 + 18 = 38; a page shorter than 20 stops
        // further paging.
        waitUntil("last page", () -> count(lv) == 38);
        // the short last page ended paging; a filter change whose first page is full pages again
        click(mx.findViewById(R.id.cb_brand));
        ListView all = (ListView) popup().findViewById(R.id.lv_sort);
        waitUntil("brands", () -> count(all) == 4);
        // The first entry selects every brand; choosing it reloads from the first page.
        click(row(all, 0)); // 全部
        waitUntil("first page again", () -> count(lv) == 20);
        pullUp(lv);
        // Paging works again after the filter change, because its first page was full.
        waitUntil("next page after the filter", () -> count(lv) == 38);

        click(mx.findViewById(R.id.cb_size));
        View sizes = popup();
        ((EditText) sizes.findViewById(R.id.et_package_num)).setText("B004");
        click(sizes.findViewById(R.id.bt_completed));
        waitUntil("bag filter", () -> count(lv) > 0 && ids(lv).stream().allMatch(b -> b.startsWith("B004")));
        int found = count(lv);
        click(mx.findViewById(R.id.cb_brand));
        ListView brands = (ListView) popup().findViewById(R.id.lv_sort);
        waitUntil("brands", () -> count(brands) == 4);
        assertEquals("北林", text(row(brands, 2), R.id.tv_name));
        click(row(brands, 2));
        // The brand filter narrows the bag-filtered rows further, so both filters apply together.
        waitUntil("brand filter", () -> count(lv) < found && count(lv) > 0);
        for (int i = 0; i < count(lv); i++) assertEquals("北林", text(row(lv, i), R.id.tv_company_sn));

        // a failed pull-down stops the spinner
        backend.stop();
        SwipeRefreshLayout refresh = pullDown(lv);
        waitForToast("请检查您的网络连接");
        // A failed pull-down shows the network toast and turns the refresh spinner off.
        assertFalse(refresh.isRefreshing());
    }
}
