/*
 * Exercises the purchase-contract list and detail screens against the backend, logging in as
 * different users to see their contracts and rights. Rows are read by asking the adapter to draw
 * them, so assertions see the bound text. Popups for sort, filter and wood/level picks are reached
 * as the most recently added window. For the list user, the list shows a first page of 20 and then
 * 5 more. Filters reload from the first page, and later pull-ups must keep paging from there.
 */
package com.ralmedor.ralmedor.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.EmptyFragment;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.purchase.CodeTableFragment;
import com.ralmedor.ralmedor.funcmodule.purchase.ContractDetailFragment;
import com.ralmedor.ralmedor.funcmodule.purchase.PurchaseContractDetailActivity;
import com.ralmedor.ralmedor.funcmodule.purchase.PurchaseContractListActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryOneActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryThreeActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryTwoActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.LevelActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Purchase contracts: the list with paging, sort and filters, and the contract detail tabs. */
public class PurchaseTest extends AppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of the list as the adapter draws it. */
    private static View row(ListView lv, int i) {
        // Passing null as the recycled view makes the adapter inflate and bind a new row on every
        // call. The result is detached from the list and does not depend on scrolling.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static int count(ListView lv) {
        // Returns -1 while no adapter is set. Loops over count then do nothing, and waits on a row
        // count keep waiting until data has been bound.
        return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
    }

    /** The contract numbers the list shows, in order. */
    private static List<String> numbers(ListView lv) {
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < count(lv); i++) {
            sns.add(text(row(lv, i), R.id.tv_contract_number));
        }
        return sns;
    }

    /** Taps the row of a picker or sort list whose tv_name reads the text. */
    private void pick(ListView lv, String name) throws Exception {
        // Waits only for the list to have rows, not for this name. If the name is then absent, the
        // scan falls through to the AssertionError.
        waitUntil(name, () -> count(lv) > 0);
        for (int i = 0; i < count(lv); i++) {
            View row = row(lv, i);
            if (name.equals(text(row, R.id.tv_name))) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The window shown last (an open popup). */
    private static View topWindow() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        // The last root-view name is taken as the newest window. With no window open the index is
        // -1 and this throws.
        return WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]);
    }

    /** Pulls the list up: scrolls to its last row and lays it out, as a drag to the end does. */
    private PurchaseContractListActivity openList(String user) throws Exception {
        // Logs in as the user, taps through from home, and returns once the first page of 20 rows
        // is bound. The list has not been pulled at this point.
        login(user);
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_purchase));
        PurchaseContractListActivity list = follow(home, PurchaseContractListActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.lv_purchase_contract_list);
        waitUntil("first page", () -> count(lv) == 20);
        return list;
    }

    @Test
    public void homeOpensContractsAndPullingUpAddsThePage() throws Exception {
        PurchaseContractListActivity list = openList("zhangsan");
        assertEquals("采购合同", text(list.getWindow().getDecorView(), R.id.tv_title));
        ListView lv = (ListView) list.findViewById(R.id.lv_purchase_contract_list);
        // newest first by default; nums of the goods lines + the unit
        View first = row(lv, 0);
        assertEquals("HT2026024", text(first, R.id.tv_contract_number));
        assertEquals("樟子松板、橡木", text(first, R.id.tv_wood_name));
        assertEquals("65立方米", text(first, R.id.tv_num));
        assertEquals("2026-12-05", text(first, R.id.tv_date));
        // With rows present, the empty view stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());

        // Pulling up requests page two: 20 + 5 remaining gives 25, with HT2025001, last in
        // newest-first order, at index 24.
        pullUp(lv);
        waitUntil("second page", () -> count(lv) == 25);
        assertEquals("HT2025001", numbers(lv).get(24));
        // A further pull-up finds nothing more. After idling, the count must still be 25.
        pullUp(lv);
        idle();
        assertEquals(25, count(lv));
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextPullUp() throws Exception {
        PurchaseContractListActivity list = openList("zhangsan");
        ListView lv = (ListView) list.findViewById(R.id.lv_purchase_contract_list);
        // With the backend down, the page-two request fails. The next pull-up must ask for the
        // same page again rather than treat it as loaded, so the network toast shows twice.
        backend.stop();
        pullUp(lv);
        waitForToast("请检查您的网络连接");
        // Resetting the toasts means the second wait needs a new toast, not the one already shown.
        ShadowToast.reset();
        pullUp(lv);
        waitForToast("请检查您的网络连接");
    }

    @Test
    public void sortAndFilterPopupReloadWithMatchingContractsOnly() throws Exception {
        PurchaseContractListActivity list = openList("zhangsan");
        ListView lv = (ListView) list.findViewById(R.id.lv_purchase_contract_list);

        click(list.findViewById(R.id.cb_sort));
        // Opening the sort popup shows the layer over the list. Picking an option must hide it
        // again, as checked below.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layers).getVisibility());
        pick(topWindow().findViewById(R.id.lv_sort), "签约时间从远到近");
        // Oldest first puts HT2025001, the last row of the default order, at the top.
        waitUntil("oldest first", () -> "HT2025001".equals(numbers(lv).get(0)));
        assertEquals(View.GONE, list.findViewById(R.id.layers).getVisibility());

        // by quantity: contract 1 has the most (60 + 60)
        click(list.findViewById(R.id.cb_sort));
        pick(topWindow().findViewById(R.id.lv_sort), "数量从多到少");
        waitUntil("most first", () -> "HT2025001".equals(numbers(lv).get(0)));
        assertEquals("120立方米", text(row(lv, 0), R.id.tv_num));

        click(list.findViewById(R.id.cb_screen));
        View screen = topWindow();
        ((EditText) screen.findViewById(R.id.et_contract_sn)).setText("HT2025");
        // Months are passed as 1 to 12: 2025, 3, 1 shows as 2025-03-01.
        pickDate(screen.findViewById(R.id.tv_start_time), 2025, 3, 1);
        pickDate(screen.findViewById(R.id.tv_end_time), 2025, 6, 30);
        assertEquals("2025-03-01", text(screen, R.id.tv_start_time));
        click(screen.findViewById(R.id.bt_completed));
        waitUntil("filtered", () -> count(lv) == 4);
        // Four contracts match the HT2025 prefix and the March to June range. The order is checked
        // exactly, not just the set.
        assertEquals("[HT2025004, HT2025003, HT2025005, HT2025006]", numbers(lv).toString());

        // clearing the filter brings back full pages, and pulling up pages again
        click(list.findViewById(R.id.cb_screen));
        screen = topWindow();
        // Clearing resets the prefix and both dates, so the reload must return to full 20-row
        // pages.
        click(screen.findViewById(R.id.tv_clear_selected));
        click(screen.findViewById(R.id.bt_completed));
        waitUntil("unfiltered", () -> count(lv) == 20);
        // Paging must restart from the unfiltered list, so one pull-up again reaches 25.
        pullUp(lv);
        waitUntil("second page after a filter", () -> count(lv) == 25);

        // a contract number nobody has: the empty view
        click(list.findViewById(R.id.cb_screen));
        screen = topWindow();
        ((EditText) screen.findViewById(R.id.et_contract_sn)).setText("XX");
        click(screen.findViewById(R.id.bt_completed));
        // A prefix matching nothing gives an adapter with 0 rows, distinct from the -1 of no
        // adapter. It also shows the empty view with its message.
        waitUntil("empty", () -> count(lv) == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
        assertEquals("没有采购合同", text(list.getWindow().getDecorView(), R.id.tv_empty));
    }

    @Test
    public void woodNameAndLevelPickFilterTheList() throws Exception {
        PurchaseContractListActivity list = openList("zhangsan");
        ListView lv = (ListView) list.findViewById(R.id.lv_purchase_contract_list);
        click(list.findViewById(R.id.cb_level));
        View popup = topWindow();
        // Level needs a wood category first, so tapping it now only toasts.
        click(popup.findViewById(R.id.ll_level));
        waitForToast("请先选择品类");

        // The wood name is picked over three screens, each opened by the pick on the one before.
        // The joined path is then written back into the popup, which is still open.
        click(popup.findViewById(R.id.ll_wood_name));
        CategoryOneActivity one = follow(list, CategoryOneActivity.class);
        pick((ListView) one.findViewById(R.id.lv_category), "原木");
        CategoryTwoActivity two = follow(one, CategoryTwoActivity.class);
        pick((ListView) two.findViewById(R.id.lv_category), "针叶材");
        CategoryThreeActivity three = follow(two, CategoryThreeActivity.class);
        pick((ListView) three.findViewById(R.id.lv_category), "樟子松");
        assertEquals("原木/针叶材/樟子松", text(popup, R.id.tv_wood_name));

        click(popup.findViewById(R.id.ll_level));
        LevelActivity level = follow(list, LevelActivity.class);
        pick((ListView) level.findViewById(R.id.lv_category), "B级");
        assertEquals("B级", text(popup, R.id.tv_level));
        click(popup.findViewById(R.id.bt_name_level_completed));
        // Category plus level leaves two contracts, newest first.
        waitUntil("picked wood", () -> count(lv) == 2);
        assertEquals("[HT2026020, HT2026014]", numbers(lv).toString());
    }

    @Test
    public void tappedContractShowsDetailAndCodeTable() throws Exception {
        PurchaseContractListActivity list = openList("lisi");
        ListView lv = (ListView) list.findViewById(R.id.lv_purchase_contract_list);
        // lisi is used here because zhangsan only gets the empty detail tabs, as the next test
        // shows.
        click(row(lv, 19)); // HT2025006, the last of the first page
        PurchaseContractDetailActivity detail = follow(list, PurchaseContractDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // The fragment's views exist only once it is attached, so the view is checked for null
        // before its text is read.
        waitUntil("detail", () -> root.findViewById(R.id.tv_contract_number) != null
                && !text(root, R.id.tv_contract_number).isEmpty());
        assertTrue(shown(detail) instanceof ContractDetailFragment);
        assertEquals("HT2025006", text(root, R.id.tv_contract_number));
        // The single goods line of 45 at 1300 gives 45 × 1300 = 58500.00, which is also the
        // contract total.
        assertEquals("45立方米", text(root, R.id.tv_total_amount));
        assertEquals("¥58500.00", text(root, R.id.tv_all_money));
        assertEquals("2025-06-24", text(root, R.id.tv_purchase_date));
        ListView goods = root.findViewById(R.id.lv_order);
        assertEquals(1, count(goods));
        View line = row(goods, 0);
        assertEquals("45", text(line, R.id.tv_nums));
        assertEquals("1300", text(line, R.id.tv_price));
        assertEquals("58500.00", text(line, R.id.tv_total_money));

        click(detail.findViewById(R.id.cb_code_table));
        // The code table holds two packages totalling 45.00, the same volume as the contract's one
        // goods line.
        waitUntil("code table", () -> root.findViewById(R.id.lv_code_table) != null
                && count(root.findViewById(R.id.lv_code_table)) == 2);
        assertTrue(shown(detail) instanceof CodeTableFragment);
        assertEquals("2件", text(root, R.id.tv_jianshu));
        assertEquals("45.00", text(root, R.id.tv_total_amount));
        View pack = row(root.findViewById(R.id.lv_code_table), 0);
        assertEquals("1件", text(pack, R.id.tv_jianshu));
        assertTrue(((CheckBox) detail.findViewById(R.id.cb_code_table)).isChecked());

        // Switching back to the contract tab replaces the fragment in fl_container. The back arrow
        // then finishes the screen.
        click(detail.findViewById(R.id.cb_contract));
        assertTrue(shown(detail) instanceof ContractDetailFragment);
        click(root.findViewById(R.id.iv_back));
        assertTrue(detail.isFinishing());
    }

    private static Fragment shown(PurchaseContractDetailActivity detail) {
        // Returns whichever fragment currently sits in the container, which is null before the
        // first one is added.
        return detail.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void userWithoutDetailRightsGetsTheEmptyTabs() throws Exception {
        login("zhangsan");
        // zhangsan can list contracts but lacks detail rights. Both tabs therefore hold the empty
        // fragment, whose root view is the TextView with the no-permission text.
        PurchaseContractDetailActivity detail = start(PurchaseContractDetailActivity.class, detailOf("1"));
        waitUntil("denied detail", () -> shown(detail) != null);
        assertTrue(shown(detail) instanceof EmptyFragment);
        click(detail.findViewById(R.id.cb_code_table));
        assertTrue(shown(detail) instanceof EmptyFragment);
        assertEquals("没有操作权限", ((TextView) shown(detail).getView()).getText().toString());
    }

    @Test
    public void unknownContractShowsTheServersMessage() throws Exception {
        login("lisi");
        // The backend does not know this id, and the error message it returns is shown as a toast.
        start(PurchaseContractDetailActivity.class, detailOf("999"));
        waitForToast("合同不存在");
    }

    private static Intent detailOf(String id) {
        // The detail screen is given the contract to load through the id extra.
        return new Intent(MyApplication.getApplication(), PurchaseContractDetailActivity.class).putExtra("id", id);
    }
}
