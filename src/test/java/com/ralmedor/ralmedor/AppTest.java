package com.ralmedor.ralmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;
import com.ralmedor.stub.Backend;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the backend stand-in for each test and points the app at it; helpers to log in, open
 * screens, click and wait for the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        butterknife.internal.ButterKnifeReset.reset();
        backend = Backend.start(0);
        RetrofitUtils.baseUrl = backend.baseUrl();
    }

    /** Closes the test's screens, so that none of them hears a later test's events, then the backend. */
    @After
    public void stopBackend() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        backend.stop();
    }

    /** Logs the seed user in through the backend and stores the token as the app does. */
    protected void login(String username) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "index.php?r=public/login").openConnection();
        http.setDoOutput(true);
        try (OutputStream os = http.getOutputStream()) {
            os.write(("username=" + username + "&password=123456").getBytes(StandardCharsets.UTF_8));
        }
        String body = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        String token = body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        SPUtils.putString(MyApplication.getApplication(), "token", token);
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(MyApplication.getApplication(), screen));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    /** Closes a screen as the system does once it is left: paused, stopped and destroyed. */
    protected void close(Activity activity) {
        for (ActivityController<?> screen : screens) {
            if (screen.get() == activity) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** Opens the screen that `from` started last, checking that it is of the given class. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks like a user: ButterKnife's debounce is reset and the main looper run. */
    protected void click(View view) {
        assertTrue("not clickable", view.performClick());
        idle();
        butterknife.internal.ButterKnifeReset.reset();
    }

    /** Pulls the list up as a user does: scrolls it to its last row. */
    protected void pullUp(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        idle();
    }

    /** Pulls the list down as a user does: the spinner shows and the screen's refresh listener runs. */
    protected SwipeRefreshLayout pullDown(ListView list) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent();
        layout.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        return layout;
    }

    /** Taps the date field and confirms the date (month 1 to 12) in the picker it opens. */
    protected void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    protected void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    /** Runs the main looper for a while, so that a request the app should not send has time to show. */
    protected void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    protected void waitForToast(String text) throws InterruptedException {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
