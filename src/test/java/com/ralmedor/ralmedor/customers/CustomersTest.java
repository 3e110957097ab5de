/*
 * The customer screens are tested end to end against the backend. Each test logs a seed user in
 * and opens screens from the home button or directly with an intent extra. It then runs the main
 * looper until the asynchronous responses arrive before reading view text. Moving from one screen
 * to the next goes click, permission check, then follow, in that order. Some tests change the
 * backend's routes or data first, so the expected totals can be derived from what was added.
 */
package com.ralmedor.ralmedor.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.customers.customerdetail.CustomerDetailActivity;
import com.ralmedor.ralmedor.funcmodule.customers.customerlist.CustomerListActivity;
import com.ralmedor.ralmedor.funcmodule.customers.customerorder.CustomerOrderListActivity;
import com.ralmedor.ralmedor.funcmodule.customers.orderdetail.CustomerOrderDetailActivity;
import com.ralmedor.stub.CustomerRoutes;
import com.ralmedor.stub.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CustomersTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    private static int rows(ListView lv) {
        // A list without an adapter counts as empty, so waits can poll before the first response
        // arrives.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    /** The row view of a position, filled by the screen's own adapter. */
    private static View row(ListView lv, int position) {
        // Passing no recycled view makes the adapter inflate a new row, so positions off screen,
        // such as row 20 after paging, can still be read.
        return lv.getAdapter().getView(position, null, lv);
    }

    /** Clicks a visible row and waits for the screen its permission check opens. */
    private <T extends Activity> T open(Activity from, View row, Class<T> screen) throws Exception {
        click(row);
        // peek leaves the intent in place, so follow can take it and check its class.
        waitUntil("next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, screen);
    }

    private CustomerListActivity openList() throws Exception {
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_customers));
        CustomerListActivity list = follow(home, CustomerListActivity.class);
        // The list fills only after the backend answers, so rows are awaited rather than read at
        // once.
        waitUntil("customers", () -> rows(list(list, R.id.lv_customer_list)) > 0);
        return list;
    }

    @Test
    public void homeOpensCustomersWithTotalsRowsAndPaging() throws Exception {
        login("lisi");
        AtomicInteger requests = new AtomicInteger();
        // This wrapper keeps the standard route but counts each call. An AtomicInteger is used
        // because the handler runs on backend threads.
        backend.route("customer/index", c -> {
            requests.incrementAndGet();
            return CustomerRoutes.index(c);
        });
        CustomerListActivity list = openList();
        ListView lv = list(list, R.id.lv_customer_list);
        assertEquals("客户", text(list.getWindow().getDecorView(), R.id.tv_title));
        // The header shows the total of 21 customers, although the first page holds only 20 rows.
        assertEquals("21", text(lv.getRootView(), R.id.tv_customer_num));
        assertEquals("38890.00", text(lv.getRootView(), R.id.tv_money));
        assertEquals(20, rows(lv));
        assertEquals("鑫源建材有限公司", text(row(lv, 0), R.id.tv_name));
        assertEquals("5340.00", text(row(lv, 1), R.id.tv_total_money));

        // Scrolling to the last row is what asks for the next page; the second page brings one
        // row, for 21.
        pullUp(lv);
        waitUntil("page 2", () -> rows(lv) == 21);
        assertEquals("远航物流有限公司", text(row(lv, 20), R.id.tv_name));
        assertEquals("0.00", text(row(lv, 20), R.id.tv_total_money));

        // the short page was the last: pulling up again asks for nothing more
        pullUp(lv);
        // settle gives any wrongly sent third request time to reach the backend before the count
        // is checked.
        settle();
        // One request came from the first page and one from the second; the final pull sent none.
        assertEquals(2, requests.get());
        assertEquals(21, rows(lv));
    }

    @Test
    public void tapCustomerShowsFiguresComputedFromItsOrders() throws Exception {
        login("lisi");
        // a second order of customer 3 (鑫源建材, one order of ¥2600 in 板材 on 2025-03-15)
        Map<String, Object> order = Store.rec("orderSn", "202503000999", "addTime", "2025-03-25 09:00:00",
                "salesmanId", "3", "customerId", "3", "carSn", "", "driverPhone", "", "currency", "¥",
                "lines", new ArrayList<>(Collections.singletonList(Store.rec("subOrderSn", "2025030009990001", "categoryId", "1",
                        "name", "白松", "num", "1.00", "numCom", "立方米", "orderPrice", "1000", "total", "1000.00"))));
        // The order is added before the list opens, so the first response already includes it:
        // 2600 + 1000 = 3600.
        backend.data.list("orders").add(order);
        CustomerListActivity list = openList();
        ListView lv = list(list, R.id.lv_customer_list);
        // The visible child is used, not row(), because open must click a view attached to the
        // list.
        assertEquals("3600.00", text(lv.getChildAt(0), R.id.tv_total_money));

        CustomerDetailActivity detail = open(list, lv.getChildAt(0), CustomerDetailActivity.class);
        View v = detail.getWindow().getDecorView();
        // The detail fields start empty and are filled by the response, so a non-empty name marks
        // the load as done.
        waitUntil("detail", () -> !text(v, R.id.tv_company_name).isEmpty());
        assertEquals("鑫源建材有限公司", text(v, R.id.tv_company_name));
        assertEquals("联系人: 孙先生", text(v, R.id.tv_contact_name));
        assertEquals("2", text(v, R.id.tv_order_amount));
        assertEquals("2025-03-25", text(v, R.id.tv_latest_deal_time));
        // The average is 3600 over 2 orders, giving 1800.00.
        assertEquals("1800.00", text(v, R.id.tv_averange_money));
        // The highest single order stays the earlier 2600 one, not the new 1000.
        assertEquals("¥2600.00", text(v, R.id.tv_single_highest));
        // The two orders lie ten days apart, which gives the rate of one purchase per 10 days.
        assertEquals("10天/次", text(v, R.id.tv_purchase_rate));
        // The categories of both orders appear once each, joined into one string.
        assertEquals("板材、原木", text(v, R.id.tv_purchase_type));
        assertEquals("¥3600.00", text(v, R.id.tv_total_money));
    }

    @Test
    public void tradeRecordsListTheCustomersOrdersAndOneOpensWithHeaderAndLines() throws Exception {
        login("lisi");
        // The detail screen is started directly with the customer id, skipping the list and its
        // permission check.
        CustomerDetailActivity detail = start(CustomerDetailActivity.class,
                new Intent(MyApplication.getApplication(), CustomerDetailActivity.class).putExtra("id", "6"));
        CustomerOrderListActivity orders = open(detail, detail.findViewById(R.id.rl_trade_record), CustomerOrderListActivity.class);
        ListView lv = list(orders, R.id.lv_customer_order);
        waitUntil("orders", () -> rows(lv) > 0);
        assertEquals(1, rows(lv));
        View r = lv.getChildAt(0);
        assertEquals("樟子松、橡木", text(r, R.id.tv_wood_name));
        // The row shows the order's total quantity with its unit appended.
        assertEquals("3.00立方米", text(r, R.id.tv_number));
        assertEquals("2025-06-03 16:28:00", text(r, R.id.tv_date));
        assertEquals("¥5340.00", text(r, R.id.tv_money_amount));
        assertEquals("李四", text(r, R.id.tv_name));

        CustomerOrderDetailActivity order = open(orders, r, CustomerOrderDetailActivity.class);
        ListView lines = list(order, R.id.lv_order);
        waitUntil("order", () -> rows(lines) > 0);
        View v = order.getWindow().getDecorView();
        assertEquals("202506000105", text(v, R.id.tv_order_number));
        assertEquals("2", text(v, R.id.tv_jianshu));
        // The header total of 3.00 equals the quantity shown on the list row.
        assertEquals("3.00", text(v, R.id.tv_total_amount));
        assertEquals("李四", text(v, R.id.tv_yewu_name));
        assertEquals("2025-06-03 16:28:00", text(v, R.id.tv_deal_date));
        assertEquals(2, rows(lines));
        View line = row(lines, 1);
        assertEquals("橡木--B级", text(line, R.id.tv_wood_name_level));
        assertEquals("1.20立方米", text(line, R.id.tv_nums));
        assertEquals("¥1600/立方米", text(line, R.id.tv_price));
        // The line total is quantity times unit price: 1.20 × 1600 = 1920.00.
        assertEquals("1920.00", text(line, R.id.tv_total_money));
    }

    @Test
    public void userWithoutDetailPermissionGetsTheToastAndStaysOnTheList() throws Exception {
        login("zhangsan");
        CustomerListActivity list = openList();
        // This user sees 8 customers, against 21 in the first test.
        assertEquals("8", text(list.getWindow().getDecorView(), R.id.tv_customer_num));
        click(list(list, R.id.lv_customer_list).getChildAt(0));
        waitForToast("没有操作权限");
        // Nothing was started, so the denial keeps the user on the list.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.isFinishing());
    }

    @Test
    public void emptyStatesForACustomerWithoutOrdersAndAUserWithoutCustomers() throws Exception {
        login("lisi");
        CustomerDetailActivity detail = start(CustomerDetailActivity.class,
                new Intent(MyApplication.getApplication(), CustomerDetailActivity.class).putExtra("id", "26"));
        View v = detail.getWindow().getDecorView();
        waitUntil("detail", () -> !text(v, R.id.tv_company_name).isEmpty());
        assertEquals("0", text(v, R.id.tv_order_amount));
        assertEquals("¥0.00", text(v, R.id.tv_total_money));
        // With no orders there is no interval between them, so a dash stands in place of the day
        // count.
        assertEquals("-天/次", text(v, R.id.tv_purchase_rate));
        CustomerOrderListActivity orders = open(detail, detail.findViewById(R.id.rl_trade_record), CustomerOrderListActivity.class);
        waitUntil("empty view", () -> orders.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // The trade list shows its empty view, not rows, for a customer without orders.
        assertEquals("没有成交记录", text(orders.findViewById(R.id.empty_view), R.id.tv_empty));

        // Logging in again overwrites the stored token, so later requests run as this user.
        login("zhangsan");
        backend.data.list("customers").removeIf(c -> Store.s(c, "salesmanId").equals("2"));
        // The list is started directly, because openList would wait for at least one row.
        CustomerListActivity list = start(CustomerListActivity.class);
        waitUntil("empty list", () -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("没有客户", text(list.findViewById(R.id.empty_view), R.id.tv_empty));
        assertEquals("0", text(list.getWindow().getDecorView(), R.id.tv_customer_num));
    }

    @Test
    public void anotherSalesmansCustomerAndOrderAreRefused() throws Exception {
        login("lisi");
        CustomerDetailActivity detail = start(CustomerDetailActivity.class,
                new Intent(MyApplication.getApplication(), CustomerDetailActivity.class).putExtra("id", "1"));
        waitForToast("客户不存在");
        // A refused customer leaves the detail fields as they started, empty.
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_company_name));
        // The toast is reset so the next wait cannot be met by the toast already showing the same
        // text.
        ShadowToast.reset();
        CustomerOrderDetailActivity order = start(CustomerOrderDetailActivity.class,
                new Intent(MyApplication.getApplication(), CustomerOrderDetailActivity.class).putExtra("orderSn", "202501000100"));
        waitForToast("客户不存在");
        // The refused order adds no lines to the list.
        assertEquals(0, rows(list(order, R.id.lv_order)));

        // an order that cannot be fetched at all says so too
        backend.stop();
        // No reset is needed here, because the network toast's text differs from the latest one.
        start(CustomerOrderDetailActivity.class,
                new Intent(MyApplication.getApplication(), CustomerOrderDetailActivity.class).putExtra("orderSn", "202501000100"));
        waitForToast("请检查您的网络连接");
    }
}
