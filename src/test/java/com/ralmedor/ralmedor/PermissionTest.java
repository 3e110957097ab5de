/*
 * Each case logs a seed user in, calls checkPermission with a granted callback and an optional
 * denial listener, and records which callback fired. The case waits until a callback fires or a
 * toast appears. The tests check the granted route, a denied route with and without the listener,
 * and the result when the backend cannot be reached.
 */
package com.ralmedor.ralmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PermissionTest extends AppTest {
    private final List<String> outcome = new ArrayList<>();

    private void check(String route, boolean withDenialListener) throws Exception {
        outcome.clear();
        // Both records are cleared first, so an answer from a previous check cannot end this wait.
        ShadowToast.reset();
        UserPermissionCheckUtil.checkPermission(route, () -> outcome.add("granted"),
                withDenialListener ? msg -> outcome.add("denied: " + msg) : null);
        waitUntil("answer", () -> !outcome.isEmpty() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void allowedRouteRunsTheGrantedBranchAndDeniedOneTheDenial() throws Exception {
        login("zhangsan");
        check("customer/index", false);
        assertEquals("[granted]", outcome.toString());
        check("customer/customer-detail", true);
        assertEquals("[denied: 没有操作权限]", outcome.toString());
        check("customer/customer-detail", false);
        assertEquals("[]", outcome.toString());
        assertEquals("没有操作权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableBackendShowsTheNetworkToast() throws Exception {
        login("admin");
        // The token is stored before the stop, so the request that fails is the permission lookup
        // itself.
        backend.stop();
        check("customer/index", true);
        assertEquals("请检查您的网络连接", ShadowToast.getTextOfLatestToast());
        // This asserts that neither callback ran, and the failure message shows what was recorded
        // if one did.
        assertNull(outcome.isEmpty() ? null : outcome.toString());
    }
}
