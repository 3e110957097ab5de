/*
 * The helpers use the application context from MyApplication, so callers need no activity.
 * Inflation without a parent and dp conversion with rounding are the only logic here.
 */
package com.ralmedor.ralmedor.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ralmedor.ralmedor.MyApplication;

/**
 * Small view helpers on the application context.
 */
public class UIUtils {

    public static View inflate(int layoutId) {
        return inflate(MyApplication.getApplication(), layoutId);
    }

    public static View inflate(Context context, int layoutId) {
        // With a null parent, the inflated root's layout attributes take effect only once it is
        // added to a parent.
        return View.inflate(context, layoutId, null);
    }

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showTestToast(String msg) {
        showToast(msg);
    }

    public static int dip2px(int dp) {
        float density = MyApplication.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.75 gives
        // 8.25 + 0.5 = 8.75, which becomes 8.
        return (int) (dp * density + 0.5f);
    }

    public static String[] getStringArray(int arrayResId) {
        return MyApplication.getApplication().getResources().getStringArray(arrayResId);
    }
}
