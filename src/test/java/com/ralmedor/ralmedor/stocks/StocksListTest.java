/*
 * Drives the stock list screen end to end through Robolectric against the in-process backend. Each
 * test logs in, opens the list from the home screen, acts through real views (row taps, filter
 * popups, pull gestures, EventBus posts) and then reads back row texts, started intents or toasts.
 * The small static helpers find a ListView, count its adapter, build a row view and read a
 * TextView. The private helpers build on them to open a popup, tap an option by name and poll
 * until the rows match. Expected texts and counts come from the backend's seed data, so they
 * change when the seed does.
 */
package com.ralmedor.ralmedor.stocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.event.CategoryEvent;
import com.ralmedor.ralmedor.event.LevelEvent;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.stocks.MatchBuyerActivity;
import com.ralmedor.ralmedor.funcmodule.stocks.StocksDetailActivity;
import com.ralmedor.ralmedor.funcmodule.stocks.StocksListActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StocksListTest extends AppTest {

    static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /**
     * A list with no adapter yet counts as empty, so a wait built on this can start polling before
     * the activity has bound any data.
     */
    static int count(ListView lv) {
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    /** A freshly bound view of the row, as the adapter gives it to the list. */
    static View row(ListView lv, int i) {
        // A null recycled view makes the adapter inflate a new row each call, so rows that are not
        // laid out on screen can be read too.
        return lv.getAdapter().getView(i, null, lv);
    }

    static String text(View v, int id) {
        // A missing id gives a NullPointerException and a view that is not a TextView gives a
        // ClassCastException, either of which fails the test at the lookup.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The content of the filter popup opened last. */
    private View popup() {
        // Robolectric records popups per application, so this must follow the tab click that
        // opened the wanted popup. Called before any popup has opened, getLatestPopupWindow gives
        // null and this throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the tab's popup list and taps the option with that name. */
    private void choose(StocksListActivity s, int tab, String name) throws Exception {
        click(s.findViewById(tab));
        ListView options = (ListView) popup().findViewById(R.id.lv_sort);
        // The options may be bound after the click returns, so the scan waits for at least one row
        // first.
        waitUntil("options", () -> count(options) > 0);
        // Each pass builds a fresh row view and compares its tv_name exactly. The first match is
        // clicked and ends the search.
        for (int i = 0; i < count(options); i++) {
            if (text(row(options, i), R.id.tv_name).equals(name)) {
                click(row(options, i));
                return;
            }
        }
        // Failing here keeps a misspelled option name from passing as a filter that changed
        // nothing.
        throw new AssertionError("no option " + name);
    }

    private StocksListActivity openFromHome(String user) throws Exception {
        login(user);
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_stocks));
        StocksListActivity s = follow(home, StocksListActivity.class);
        // Twenty rows is one full first page from the seed. Every test relies on that page being
        // loaded before it acts.
        waitUntil("first page", () -> count(list(s, R.id.lv_stocks_list)) == 20);
        return s;
    }

    /** Waits until the list's rows (at least one) all satisfy the test on one of their texts. */
    private void waitRows(ListView lv, int id, Predicate<String> test) throws Exception {
        waitUntil("filtered rows", () -> {
            // A single row whose text fails the test restarts the wait.
            for (int i = 0; i < count(lv); i++) if (!test.test(text(row(lv, i), id))) return false;
            // An empty list passes the loop vacuously, so it is rejected here. A filter that
            // briefly clears the list is then not taken for a match.
            return count(lv) > 0;
        });
    }

    @Test
    public void stocksFromHomeShowRowsAndPullUpAddsThePage() throws Exception {
        StocksListActivity s = openFromHome("admin");
        ListView lv = list(s, R.id.lv_stocks_list);
        View first = row(lv, 0);
        assertEquals("樟子松 A级", text(first, R.id.tv_wood_name));
        assertEquals("50*200*4000", text(first, R.id.tv_size));
        assertEquals("1.50/1.50", text(first, R.id.tv_total_in_out));
        // Selecting index 19, the last loaded row, reaches the end of page one, which should fetch
        // page two. The expected 36 is 20 plus a short second page of 16.
        lv.setSelection(19);
        waitUntil("second page", () -> count(lv) == 36);
        assertEquals("橡木板 AB级", text(row(lv, 35), R.id.tv_wood_name));

        // a short filtered page ends paging; the next full first page must page again
        choose(s, R.id.cb_brand, "北林");
        waitUntil("brand rows", () -> count(lv) == 19);
        choose(s, R.id.cb_brand, "全部");
        waitUntil("all rows", () -> count(lv) == 20);
        lv.setSelection(19);
        waitUntil("second page again", () -> count(lv) == 36);

        // a failed pull-down stops the spinner and leaves the list to scroll
        backend.stop();
        // With the server stopped the refresh request cannot connect, and that failure is what
        // shows the network toast.
        SwipeRefreshLayout refresh = pullDown(lv);
        waitForToast("请检查您的网络连接");
        assertFalse(refresh.isRefreshing());
        // Scrolling up by a full list height checks that the list still scrolls after the failure.
        // No assert follows, so only an exception would fail this step.
        lv.scrollListBy(-lv.getHeight());
    }

    @Test
    public void brandWarningSizeAndWoodNameLevelFiltersNarrowTheList() throws Exception {
        StocksListActivity s = openFromHome("admin");
        ListView lv = list(s, R.id.lv_stocks_list);

        choose(s, R.id.cb_brand, "北林");
        // The expected count is worked out from the seed: one row per distinct goodsId among
        // stock-in records of brand "2". The set drops repeats, because the test expects the list
        // to show each goods once however many records it has.
        Set<String> brandGoods = new HashSet<>();
        for (Map<String, Object> rec : backend.data.list("stockIns")) {
            if ("2".equals(rec.get("brandId"))) brandGoods.add(rec.get("goodsId").toString());
        }
        waitUntil("brand rows", () -> count(lv) == brandGoods.size());
        choose(s, R.id.cb_brand, "全部");
        waitUntil("all rows", () -> count(lv) == 20);

        // Row 4 showing 2 bags is recorded first, so seeing it again later proves the warning
        // filter was lifted.
        assertEquals("2", text(row(lv, 4), R.id.tv_jianshu));
        choose(s, R.id.cb_warn, "库存不足(不多于1包)");
        // The warning option keeps only rows with at most one bag. parseInt requires every bag
        // text to be a plain integer.
        waitRows(lv, R.id.tv_jianshu, bags -> Integer.parseInt(bags) <= 1);
        choose(s, R.id.cb_warn, "全部");
        waitUntil("all rows", () -> text(row(lv, 4), R.id.tv_jianshu).equals("2"));

        click(s.findViewById(R.id.cb_size));
        ((EditText) popup().findViewById(R.id.et_lengMin)).setText("5000");
        // With a minimum length of 5000, every remaining size is expected to end in *6000, the
        // length being the last field of the size text.
        click(popup().findViewById(R.id.bt_completed));
        waitRows(lv, R.id.tv_size, size -> size.endsWith("*6000"));
        click(s.findViewById(R.id.cb_size));
        // Clearing the popup and confirming must bring back the full first page of 20.
        click(popup().findViewById(R.id.tv_clear_selected));
        click(popup().findViewById(R.id.bt_completed));
        waitUntil("all rows", () -> count(lv) == 20);

        // the pickers (wood sources module) answer with these events
        EventBus.getDefault().post(new CategoryEvent("1", "原木", "11", "针叶材", "111", "樟子松"));
        EventBus.getDefault().post(new LevelEvent("2", "B级"));
        click(s.findViewById(R.id.cb_level));
        assertEquals("原木/针叶材/樟子松", text(popup(), R.id.tv_wood_name));
        click(popup().findViewById(R.id.bt_name_level_completed));
        waitRows(lv, R.id.tv_wood_name, "樟子松 B级"::equals);
        // The seed holds exactly two rows of that wood name and grade.
        assertEquals(2, count(lv));
        // another wood name drops the grade picked for the first
        EventBus.getDefault().post(new CategoryEvent("1", "原木", "11", "针叶材", "112", "白松"));
        click(s.findViewById(R.id.cb_level));
        // An empty grade label shows that the earlier B级 was dropped when a different third-level
        // category arrived.
        assertEquals("", text(popup(), R.id.tv_level));
        click(popup().findViewById(R.id.bt_name_level_completed));
        // With no grade, all six rows of that wood name come back.
        waitUntil("all grades of 白松", () -> count(lv) == 6);
    }

    @Test
    public void tappingARowShowsItsStockInRecordsOnlyToAllowedUsers() throws Exception {
        StocksListActivity s = openFromHome("admin");
        click(row(list(s, R.id.lv_stocks_list), 4));
        // The tap is answered only after an asynchronous permission check, as the refusal toast in
        // the denied case below shows. So the test polls for the started intent instead of reading
        // it at once.
        waitUntil("detail opened", () -> shadowOf(s).peekNextStartedActivity() != null);
        StocksDetailActivity d = follow(s, StocksDetailActivity.class);
        ListView records = list(d, R.id.lv_wood_list);
        // The two stock-in records of this goods, in the order asserted below.
        waitUntil("records", () -> count(records) == 2);
        assertEquals("3.80", text(d.getWindow().getDecorView(), R.id.tv_amount));
        assertEquals("AB级", text(d.getWindow().getDecorView(), R.id.tv_level));
        assertEquals("B0010", text(row(records, 0), R.id.tv_code_table));
        assertEquals("B0012", text(row(records, 1), R.id.tv_code_table));
        assertEquals("一号库", text(row(records, 0), R.id.tv_stocks_name));

        // A second login as zhangsan, whose routes in the seed do not allow the detail, opens a
        // second list in the same test.
        StocksListActivity denied = openFromHome("zhangsan");
        // Clearing the recorded toasts keeps a toast from the admin half from satisfying the wait
        // below.
        ShadowToast.reset();
        click(row(list(denied, R.id.lv_stocks_list), 4));
        waitForToast("没有操作权限");
        // Null means the denied tap started no activity at all.
        assertNull(shadowOf(denied).getNextStartedActivity());
    }

    @Test
    public void matchedBuyersShowAndPhoneOrSmsReachesTheBuyer() throws Exception {
        StocksListActivity s = openFromHome("admin");
        click(row(list(s, R.id.lv_stocks_list), 0).findViewById(R.id.tv_match_buyer));
        MatchBuyerActivity m = follow(s, MatchBuyerActivity.class);
        ListView buyers = list(m, R.id.lv_match);
        waitUntil("buyers", () -> count(buyers) == 2);
        View buyer = row(buyers, 0);
        assertEquals("求购樟子松A级", text(buyer, R.id.tv_title));
        assertEquals("¥2200", text(buyer, R.id.tv_price));

        // The two arrays pair each dialog button with its expected intent: the positive button
        // dials and the negative button opens an SMS, both to the same number.
        String[] expected = {"tel:13700000025", "smsto:13700000025"};
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < 2; i++) {
            // The contact dialog is reopened on each pass because tapping one of its buttons
            // closes it.
            click(buyer.findViewById(R.id.ll_contact));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            click(dialog.getButton(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so the second pass sees only
            // the SMS intent.
            Intent sent = shadowOf(m).getNextStartedActivity();
            assertEquals(i == 0 ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, sent.getAction());
            assertEquals(expected[i], sent.getDataString());
        }

        // a failed pull-down stops the spinner
        backend.stop();
        // Same failure path as on the stock list, checked here on the buyers list's own refresh
        // layout.
        SwipeRefreshLayout refresh = pullDown(buyers);
        waitForToast("请检查您的网络连接");
        assertFalse(refresh.isRefreshing());
    }
}
