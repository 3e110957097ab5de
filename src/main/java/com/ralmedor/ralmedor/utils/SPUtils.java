/*
 * Both methods open the same private preferences file by name on every call. putString uses apply,
 * which writes to disk in the background while later reads in the process already see the value.
 */
package com.ralmedor.ralmedor.utils;

import android.content.Context;

/**
 * Reads and writes the app's one preferences file.
 */
public class SPUtils {
    private static final String NAME = "ralmedor";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
