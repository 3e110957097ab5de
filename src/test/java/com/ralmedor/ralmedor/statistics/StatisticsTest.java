/*
 * Checks the statistics screen's three tabs (goods, time, finance) and the monthly business screen
 * against the figures the test backend stores. Each test logs in, opens statistics from the home
 * screen's button, takes a tab's view from the fragment factory, and waits for the asynchronous
 * load before comparing displayed texts. The helpers turn list rows into "a|b|c" strings, so a
 * whole list can be checked with one string comparison. Since the factory keeps tab fragments
 * across tests, the cache is cleared before each test so every tab belongs to the screen just
 * opened.
 */
package com.ralmedor.ralmedor.statistics;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.statistics.BusinessStatisticsActivity;
import com.ralmedor.ralmedor.funcmodule.statistics.StatisticsActivity;
import com.ralmedor.ralmedor.utils.FragmentFactory;
import com.ralmedor.stub.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StatisticsTest extends AppTest {

    @Before
    public void forgetCachedTabs() {
        // the factory caches the tab fragments statically; tests do not destroy their screens
        FragmentFactory.getmFragmentMap().clear();
    }

    /**
     * Casts the found view to TextView, so the id must name a text view inside root; a missing id
     * fails with a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(ListView lv, int i) {
        // Builds a fresh row view from the adapter instead of reading the ListView's children, so
        // rows are available even when nothing was laid out on screen.
        return lv.getAdapter().getView(i, null, lv);
    }

    /** Each row of the list as the texts of the given views, joined by "|". */
    private static List<String> rows(ListView lv, int... ids) {
        // Returns an empty list when the adapter is still null, so a list that has not loaded
        // compares as "[]".
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = lv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = row(lv, i);
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                // The separator is added only once the builder holds text, so the result has no
                // leading "|".
                sb.append(sb.length() == 0 ? "" : "|").append(text(row, id));
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    private View tab(StatisticsActivity screen, int position) {
        // The factory hands back its cached fragment for this position, which must be attached to
        // this screen; the check catches a fragment left over from an earlier screen.
        Fragment tab = FragmentFactory.createFragment(position);
        assertEquals(screen, tab.getActivity());
        return tab.getView();
    }

    private StatisticsActivity openFromHome() {
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_statistics));
        return follow(home, StatisticsActivity.class);
    }

    @Test
    public void goodsTabShowsTotalsAndOneRowPerGoodsName() throws Exception {
        login("zhangsan");
        StatisticsActivity screen = openFromHome();
        assertEquals("统计", text(screen.getWindow().getDecorView(), R.id.tv_title));
        // The first child of the top tab bar carries the goods tab's label.
        assertEquals("商品统计", ((TextView) ((android.view.ViewGroup) screen.findViewById(R.id.top_tab)).getChildAt(0)).getText());
        View goods = tab(screen, 0);
        waitUntil("goods", () -> !text(goods, R.id.tv_pinlei).isEmpty());
        // Six goods names give six categories, and the total is the sum of the row amounts:
        // 17.70+14.20+12.90+9.50+6.70+6.30 = 67.30.
        assertEquals("6", text(goods, R.id.tv_pinlei));
        assertEquals("67.30", text(goods, R.id.tv_total_sales));
        // Rows are expected in falling amount order, with name, amount and customer count in that
        // order.
        assertEquals("[樟子松|17.70|9, 橡木板|14.20|7, 橡木|12.90|8, 樟子松板|9.50|6, 白松|6.70|4, 榉木|6.30|3]",
                rows((ListView) goods.findViewById(R.id.lv), R.id.tv_wood_name, R.id.tv_wood_num, R.id.tv_customer_num).toString());
    }

    @Test
    public void timeTabShowsYearsAndMonthsAndAMonthOpensItsSalesmen() throws Exception {
        login("zhangsan");
        StatisticsActivity screen = openFromHome();
        // Clicks the second tab header before reading tab 1, so that tab is the one loaded.
        click(((android.view.ViewGroup) screen.findViewById(R.id.top_tab)).getChildAt(1));
        View time = tab(screen, 1);
        waitUntil("time", () -> !text(time, R.id.tv_total_money).isEmpty());
        // The grand total 75170.00 is the same figure the finance tab shows as 2026 income.
        assertEquals("38.40", text(time, R.id.tv_current_year_amount));
        assertEquals("75170.00", text(time, R.id.tv_total_money));
        ListView years = (ListView) time.findViewById(R.id.lv_year);
        assertEquals(2, years.getAdapter().getCount());
        View year2026 = row(years, 0);
        assertEquals("2026", text(year2026, R.id.tv_year));
        ListView months = (ListView) year2026.findViewById(R.id.lv_month);
        // 2026 has eleven month rows, so index 10 is November.
        assertEquals(11, months.getAdapter().getCount());
        // The second year row is 2025, with ten months, packed into one string so both values are
        // checked together.
        assertEquals("[2025|10]", "[" + text(row(years, 1), R.id.tv_year) + "|"
                + ((ListView) row(years, 1).findViewById(R.id.lv_month)).getAdapter().getCount() + "]");
        View november = row(months, 10);
        // November's 12620.00 is the sum of the two salesmen rows checked below: 9420.00 +
        // 3200.00.
        assertEquals("11月|12620.00|2", text(november, R.id.tv_month) + "|" + text(november, R.id.tv_money) + "|"
                + text(november, R.id.tv_customer_num));

        // Clicking a month opens the business screen for that year and month, shown in its title.
        click(november);
        BusinessStatisticsActivity business = follow(screen, BusinessStatisticsActivity.class);
        assertEquals("业务统计 2026-11", text(business.getWindow().getDecorView(), R.id.tv_title));
        ListView lv = (ListView) business.findViewById(R.id.lv);
        // The adapter is set only when the answer arrives, so its presence marks the end of
        // loading.
        waitUntil("salesmen", () -> lv.getAdapter() != null);
        assertEquals("[张三|1|4.20|9420.00, 王经理|1|2.00|3200.00]",
                rows(lv, R.id.tv_name, R.id.tv_order_num, R.id.tv_wood_num, R.id.tv_money).toString());
    }

    @Test
    public void financeTabShowsIncomeSpendingAndYears() throws Exception {
        // This account may see finance figures; the next test uses one that may not.
        login("admin");
        StatisticsActivity screen = openFromHome();
        View finance = tab(screen, 2);
        waitUntil("finance", () -> !text(finance, R.id.tv_total_income).isEmpty());
        // Income totals the two year rows, 75170 + 51690 = 126860, and spending 985000 + 916000 =
        // 1901000.
        assertEquals("126860.00", text(finance, R.id.tv_total_income));
        assertEquals("1901000.00", text(finance, R.id.tv_total_pay));
        assertEquals(View.GONE, finance.findViewById(R.id.tv_no_permission).getVisibility());
        // Each year's gross profit is income minus spending, e.g. 75170 − 985000 = −909830 for
        // 2026.
        assertEquals("[2026|75170.00|985000.00|-909830.00|4800.00, 2025|51690.00|916000.00|-864310.00|7900.00]",
                rows((ListView) finance.findViewById(R.id.lv_year), R.id.tv_year, R.id.tv_income, R.id.tv_pay,
                        R.id.tv_gross_profit, R.id.tv_about_money).toString());
    }

    @Test
    public void financeTabOfAUserNotAllowedShowsTheNoPermissionText() throws Exception {
        login("zhangsan");
        StatisticsActivity screen = openFromHome();
        View finance = tab(screen, 2);
        // Denial is shown by making the no-permission text visible, which is also the signal that
        // loading finished.
        waitUntil("denial", () -> finance.findViewById(R.id.tv_no_permission).getVisibility() == View.VISIBLE);
        assertEquals("", text(finance, R.id.tv_total_income));
        assertEquals(0, ((ListView) finance.findViewById(R.id.lv_year)).getCount());
        // A refused user gets no toast, and the income stays empty and the year list has no rows.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void figuresFollowTheStoredOrdersAndContracts() throws Exception {
        // a returned line is no sale; a new contract is spending of its year
        for (Map<String, Object> order : backend.data.list("orders")) {
            for (Map<String, Object> line : Store.children(order, "lines")) {
                if ("橡木板".equals(line.get("name"))) {
                    // Status "4" marks a line as returned, so every line of this goods name drops
                    // out of the sales figures.
                    line.put("orderStatus", "4");
                }
            }
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        goods.add(Store.rec("num", "10", "goodsPrice", "1000"));
        // A contract dated 2024 with 10 × 1000 adds 10000 of spending and a third year row.
        backend.data.list("contracts").add(Store.rec("contractId", "99", "contractTime", "2024-06-01", "goods", goods));
        // A purchase cost tied to the same contract id becomes that year's last column.
        backend.data.list("purchaseCosts").add(Store.rec("contractId", "99", "amount", "250.50"));
        login("admin");
        StatisticsActivity screen = openFromHome();
        View goodsTab = tab(screen, 0);
        View finance = tab(screen, 2);
        waitUntil("figures", () -> !text(goodsTab, R.id.tv_pinlei).isEmpty() && !text(finance, R.id.tv_total_pay).isEmpty());
        // Removing one name leaves five categories and 67.30 − 14.20 = 53.10 in sales.
        assertEquals("5", text(goodsTab, R.id.tv_pinlei));
        assertEquals("53.10", text(goodsTab, R.id.tv_total_sales));
        // Income falls from 126860.00 by the 26540.00 those returned lines had brought in.
        assertEquals("100320.00", text(finance, R.id.tv_total_income));
        // Spending is 1901000 + 10000 = 1911000.
        assertEquals("1911000.00", text(finance, R.id.tv_total_pay));
        // The 2024 row comes third, after 2026 and 2025; with no income its gross profit is 0 −
        // 10000.
        assertEquals("2024|0.00|10000.00|-10000.00|250.50", rows((ListView) finance.findViewById(R.id.lv_year), R.id.tv_year,
                R.id.tv_income, R.id.tv_pay, R.id.tv_gross_profit, R.id.tv_about_money).get(2));
    }

    @Test
    public void businessStatisticsRefusesAMissingMonthAndListsNobodyForAQuietOne() throws Exception {
        login("zhangsan");
        Intent intent = new Intent(MyApplication.getApplication(), BusinessStatisticsActivity.class);
        // Started without a "date" extra, the screen shows the date-format toast and never sets an
        // adapter.
        BusinessStatisticsActivity none = start(BusinessStatisticsActivity.class, intent);
        waitForToast("日期格式错误");
        assertEquals(null, ((ListView) none.findViewById(R.id.lv)).getAdapter());

        // putExtra changes the same intent, so this second screen gets the month 2025-12.
        BusinessStatisticsActivity quiet = start(BusinessStatisticsActivity.class, intent.putExtra("date", "2025-12"));
        ListView lv = (ListView) quiet.findViewById(R.id.lv);
        waitUntil("answer", () -> lv.getAdapter() != null);
        // A month without sales sets an empty adapter instead of leaving it null, so an empty
        // answer is told apart from a refusal.
        assertEquals(0, lv.getAdapter().getCount());
    }
}
