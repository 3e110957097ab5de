/*
 * Exercises the wood-source list screen and its category and grade pickers through Robolectric,
 * with the expected rows worked out from the backend's seed. open() logs in, wraps the resource
 * route so that each page request bumps a counter, and waits for the 20-row first page. rows()
 * reads the adapter's entities, and contacts() reduces each one to its last digits so tests can
 * compare whole lists in order. The request counter lets a test prove that paging stopped, since a
 * request that was never sent leaves no other trace. row() and pick() prefer the laid-out child
 * view and fall back to the adapter, so taps land on the view the list shows whenever there is
 * one.
 */
package com.ralmedor.ralmedor.woodsources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmedor.ralmedor.AppTest;
import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.bean.SortInfo;
import com.ralmedor.ralmedor.bean.SourcesListInfo;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;
import com.ralmedor.ralmedor.funcmodule.MainActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryOneActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryThreeActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.CategoryTwoActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.LevelActivity;
import com.ralmedor.ralmedor.funcmodule.woodsources.SourcesListActivity;
import com.ralmedor.stub.WoodSourcesRoutes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wood sources list (货源列表) and the wood-name / level pickers, against the stand-in's seed. */
public class SourcesListTest extends AppTest {
    /**
     * Set by open(). Every helper reads the list through it, so each test calls open() first.
     */
    private SourcesListActivity screen;
    /**
     * JUnit makes a new instance for each test, so this count starts at zero in every test.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /** Opens the list from home and waits for its first page. */
    private void open() throws Exception {
        login("zhangsan");
        // Registering the route again replaces the backend's own handler in its route map. The
        // answer still comes from WoodSourcesRoutes.resources, and each call is counted first.
        backend.route("resource/get-resource", c -> {
            requests.incrementAndGet();
            return WoodSourcesRoutes.resources(c);
        });
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.bt_sources));
        screen = follow(home, SourcesListActivity.class);
        waitUntil("first page", () -> rows().size() == 20);
    }

    private ListView list() {
        return (ListView) screen.findViewById(R.id.lv_source_list);
    }

    private List<SourcesListInfo.ResourceListEntity> rows() {
        List<SourcesListInfo.ResourceListEntity> rows = new ArrayList<>();
        Adapter a = list().getAdapter();
        // A list without an adapter yields an empty list instead of throwing.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            rows.add((SourcesListInfo.ResourceListEntity) a.getItem(i));
        }
        return rows;
    }

    private List<String> contacts() {
        List<String> out = new ArrayList<>();
        for (SourcesListInfo.ResourceListEntity r : rows()) {
            // substring(7) keeps what follows the first seven characters. For the 11-digit numbers
            // in the seed that is the last four digits, for example 0022 for the newest row. A
            // contact shorter than seven characters would throw.
            out.add(r.getContact().substring(7));
        }
        return out;
    }

    /** The view of row i as the list shows it (laid out, or made by the adapter like a scroll would). */
    private static View row(AdapterView<?> list, int i) {
        // getChildAt counts from the first visible row, so the position is shifted: row 12 with
        // row 10 on top is child 2. Rows off screen give null.
        View v = list.getChildAt(i - list.getFirstVisiblePosition());
        // Off-screen rows are built fresh by the adapter, as a scroll would build them.
        return v != null ? v : list.getAdapter().getView(i, null, list);
    }

    /** Clicks the row whose tv_name shows the text (sort rows and picker rows). */
    private void pick(AdapterView<?> list, String name) throws Exception {
        pick(list, R.id.tv_name, name);
    }

    private void pick(AdapterView<?> list, int textId, String name) throws Exception {
        // The rows may be bound after the screen or popup opens, so the scan waits for at least
        // one.
        waitUntil("rows of " + name, () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = row(list, i);
            // The match is exact and the first matching row wins. textId lets grids whose label is
            // a checkbox use the same search.
            if (name.equals(((TextView) v.findViewById(textId)).getText().toString())) {
                click(v);
                return;
            }
        }
        // Failing here keeps a misspelled name from passing as a tap that did nothing.
        throw new AssertionError("no row " + name);
    }

    /** Taps a filter tab and returns its popup's content. */
    private View tab(int id) {
        click(screen.findViewById(id));
        // Returns the latest popup the application recorded, which is the one this click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private void type(View popup, int id, String text) {
        ((EditText) popup.findViewById(id)).setText(text);
    }

    /** Waits until the list shows the given contacts (last digits) in that order. */
    private void waitForRows(String... contacts) throws Exception {
        try {
            // Compares the whole ordered list, so an extra, missing or reordered row keeps
            // waiting.
            waitUntil("rows", () -> contacts().equals(Arrays.asList(contacts)));
        } catch (AssertionError e) {
            // If the wait times out, repeating the check as assertEquals makes the failure report
            // the expected and actual contacts.
            assertEquals(Arrays.asList(contacts), contacts());
        }
    }

    @Test
    public void listShowsFirstPagePullUpAddsNextAndEmptyResultShowsText() throws Exception {
        open();
        // newest first: source 22 (2026-11-22) heads the list
        View first = row(list(), 0);
        assertEquals("出售榉木A级", ((TextView) first.findViewById(R.id.tv_wood_name)).getText().toString());
        assertEquals("瑞丰家居", ((TextView) first.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("¥2050", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("A级", ((TextView) first.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("50*150*3000", ((TextView) first.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("2026-11-22", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());

        // A pull-up at the end of page one fetches page two: 20 + 14 = 34 rows. The 14 is fewer
        // than a page, which marks it as the last.
        pullUp(list());
        waitUntil("second page", () -> rows().size() == 34);
        assertEquals("0022", contacts().get(0));
        assertEquals("0001", contacts().get(33)); // the oldest last
        // the short page was the last: at its end the list asks for nothing more
        pullUp(list());
        settle();
        // Two requests means page one and page two. A third would have come from the final
        // pull-up.
        assertEquals(2, requests.get());

        View screenPopup = tab(R.id.cb_screen);
        // A minimum price of 99999 is above every seed price, so the reply is empty and the empty
        // view must appear.
        type(screenPopup, R.id.et_priceMin, "99999");
        click(screenPopup.findViewById(R.id.bt_completed));
        waitUntil("empty text", () -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("没有货源信息", ((TextView) screen.findViewById(R.id.tv_empty)).getText().toString());
        // The adapter is emptied too, not just hidden behind the empty view.
        assertEquals(0, rows().size());
    }

    @Test
    public void choosingASortReloadsInThatOrderFromTheFirstPage() throws Exception {
        open();
        ((MyRefreshLayout) screen.findViewById(R.id.swipe_refresh)).onScroll(list(), 15, 5, 20);
        // The direct onScroll call above reports the list at its end: first visible 15, 5 visible,
        // 20 in total. It must load page two just as a pull-up does.
        waitUntil("second page", () -> rows().size() == 34);

        // This popup's sort list is kept so that its checked flag can be read after the second
        // sort.
        ListView sorts = (ListView) tab(R.id.cb_sort).findViewById(R.id.lv_sort);
        pick(sorts, "价格从低到高");
        // the dollar offers are the cheapest numbers, then the yuan ones from 1000 up
        waitForRows("0031", "0034", "0033", "0032", "0001", "0002", "0003", "0004", "0005", "0006",
                "0007", "0008", "0009", "0010", "0011", "0012", "0013", "0014", "0015", "0016");
        // Twenty contacts are expected, not the 34 loaded before, because a new sort loads again
        // from page one. The $260 offer heads that page.
        assertEquals("$260", rows().get(0).getPrice());

        pick((ListView) tab(R.id.cb_sort).findViewById(R.id.lv_sort), "价格从高到低");
        waitUntil("dearest first", () -> rows().size() == 20 && contacts().get(0).equals("0030"));
        assertEquals("¥2450", rows().get(0).getPrice());
        // The list from the first popup is read again after the second pick. The test expects its
        // third option to carry the checked flag "1".
        assertEquals("1", ((SortInfo.SortordEntity) sorts.getAdapter().getItem(2)).getIsChecked());
    }

    @Test
    public void filterPopupShowsOnlyMatchingSources() throws Exception {
        open();
        // a filter confirmed after paging asks for its first page
        pullUp(list());
        // Page two is loaded first, so the 7 rows below also show that confirming the filter
        // replaced the paged list.
        waitUntil("second page", () -> rows().size() == 34);
        View popup = tab(R.id.cb_screen);
        type(popup, R.id.et_thickMin, "50");
        type(popup, R.id.et_thickMax, "50");
        type(popup, R.id.et_priceMin, "1000");
        type(popup, R.id.et_priceMax, "2000");
        // The currency options sit in a grid and are matched on their checkbox text instead of
        // tv_name.
        pick((AdapterView<?>) popup.findViewById(R.id.gv_price_com), R.id.cb_price_com, "人民币");
        // pickDate takes a 1-based month, as the start text read back below shows.
        pickDate(popup.findViewById(R.id.tv_start_time), 2026, 2, 1);
        pickDate(popup.findViewById(R.id.tv_end_time), 2026, 8, 31);
        assertEquals("2026-02-01", ((TextView) popup.findViewById(R.id.tv_start_time)).getText().toString());
        click(popup.findViewById(R.id.bt_completed));
        // thickness 50, 1000..2000 yuan, published Feb..Aug 2026, newest first
        waitForRows("0008", "0018", "0007", "0017", "0003", "0013", "0002");
    }

    @Test
    public void clearingTheFilterShowsAllSourcesAgain() throws Exception {
        open();
        View popup = tab(R.id.cb_screen);
        pick((AdapterView<?>) popup.findViewById(R.id.gv_price_com), R.id.cb_price_com, "美元");
        click(popup.findViewById(R.id.bt_completed));
        // Only the four dollar offers remain, newest first.
        waitForRows("0034", "0033", "0032", "0031");
        // a short filtered first page after a full one: at its end no page 2 is asked for
        pullUp(list());
        settle();
        // Two requests means the unfiltered first page and the filtered one. The pull-up at the
        // end of four rows asked for nothing.
        assertEquals(2, requests.get());

        popup = tab(R.id.cb_screen);
        click(popup.findViewById(R.id.tv_clear_selected));
        click(popup.findViewById(R.id.bt_completed));
        // Clearing and confirming goes back to the full first page of 20.
        waitUntil("all sources", () -> rows().size() == 20);
        assertEquals("0022", contacts().get(0));
    }

    @Test
    public void woodNameThenLevelShowOnlyThoseSources() throws Exception {
        open();
        pullUp(list());
        waitUntil("second page", () -> rows().size() == 34);
        View popup = tab(R.id.cb_level);
        // Tapping the wood-name row starts a three-screen chain, one screen per category level,
        // each started from the one before.
        click(popup.findViewById(R.id.ll_wood_name));
        CategoryOneActivity one = follow(screen, CategoryOneActivity.class);
        pick((ListView) one.findViewById(R.id.lv_category), "原木");
        CategoryTwoActivity two = follow(one, CategoryTwoActivity.class);
        pick((ListView) two.findViewById(R.id.lv_category), "针叶材");
        CategoryThreeActivity three = follow(two, CategoryThreeActivity.class);
        pick((ListView) three.findViewById(R.id.lv_category), "樟子松");
        // Picking the third level finishes the last screen and hands the joined name back to the
        // popup, which is still open.
        assertTrue(three.isFinishing());
        assertEquals("原木/针叶材/樟子松", ((TextView) popup.findViewById(R.id.tv_wood_name)).getText().toString());

        // The level screen is started from the list screen itself, not from the category chain.
        click(popup.findViewById(R.id.ll_level));
        LevelActivity level = follow(screen, LevelActivity.class);
        pick((ListView) level.findViewById(R.id.lv_category), "A级");
        assertEquals("A级", ((TextView) popup.findViewById(R.id.tv_level)).getText().toString());
        click(popup.findViewById(R.id.bt_name_level_completed));
        // 樟子松 A级: sources 1, 7, 13, 19, 25 and the imported 34, newest first
        waitForRows("0034", "0019", "0007", "0025", "0013", "0001");
        for (SourcesListInfo.ResourceListEntity r : rows()) {
            // Every row, not just those on screen, must carry the chosen grade.
            assertEquals("A级", r.getDengji());
        }
    }

    @Test
    public void levelBeforeNameIsRefusedAndClearingNameAndLevelListsAll() throws Exception {
        open();
        View popup = tab(R.id.cb_level);
        // With no wood name picked, the level row only shows a toast and starts nothing.
        click(popup.findViewById(R.id.ll_level));
        assertEquals("请先选择品名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // a picked name then 清空 + 完成: the list is unfiltered again
        click(popup.findViewById(R.id.ll_wood_name));
        CategoryOneActivity one = follow(screen, CategoryOneActivity.class);
        pick((ListView) one.findViewById(R.id.lv_category), "板材");
        CategoryTwoActivity two = follow(one, CategoryTwoActivity.class);
        pick((ListView) two.findViewById(R.id.lv_category), "阔叶板");
        CategoryThreeActivity three = follow(two, CategoryThreeActivity.class);
        pick((ListView) three.findViewById(R.id.lv_category), "橡木板");
        click(popup.findViewById(R.id.bt_name_level_completed));
        // The five rows of that wood name in any grade, newest first.
        waitForRows("0030", "0018", "0006", "0024", "0012");

        popup = tab(R.id.cb_level);
        // Clearing empties the labels before anything is confirmed. Confirming then drops both the
        // name and the grade from the query.
        click(popup.findViewById(R.id.tv_clear_name_level));
        assertEquals("", ((TextView) popup.findViewById(R.id.tv_wood_name)).getText().toString());
        click(popup.findViewById(R.id.bt_name_level_completed));
        waitUntil("all sources", () -> rows().size() == 20);
    }

    @Test
    public void phoneIconDialsOrTextsTheContact() throws Exception {
        open();
        View first = row(list(), 0);
        // The phone icon opens a dialog whose positive button dials and whose negative button
        // texts.
        click(first.findViewById(R.id.iv_phone));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("电话", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // getNextStartedActivity removes the intent it returns, so the SMS check below starts from
        // an empty queue.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000022", dial.getDataString());

        click(first.findViewById(R.id.iv_phone));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("短信", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13700000022", sms.getDataString());
        // The SMS is expected to be pre-filled with a body that mentions the source listing.
        assertTrue(sms.getStringExtra("sms_body").contains("货源信息"));
    }
}
