/*
 * Part of the stand-in for the app's backend: its in-memory data, loaded from stubs/seed.json (or the
 * file named by the system property ralmedor.seed), with the small helpers its routes share.
 */
package com.ralmedor.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Store {
    public static final int PAGE_SIZE = 20;
    private final Map<String, List<Map<String, Object>>> lists;

    private Store(Map<String, List<Map<String, Object>>> lists) {
        this.lists = lists;
    }

    static Store load() throws IOException {
        String file = System.getProperty("ralmedor.seed", "stubs/seed.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(in, new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType()));
        }
    }

    /** A top-level list of the seed, e.g. "orders"; changes to it are kept. */
    public List<Map<String, Object>> list(String key) {
        return lists.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The first record of the list whose field holds the value, or null. */
    public Map<String, Object> find(String key, String field, String value) {
        for (Map<String, Object> rec : list(key)) {
            if (s(rec, field).equals(value)) {
                return rec;
            }
        }
        return null;
    }

    /** A field as text, "" when absent. */
    public static String s(Map<String, Object> rec, String field) {
        Object v = rec.get(field);
        return v == null ? "" : v.toString();
    }

    /** A field as a number, 0 when absent or not a number. */
    public static double num(Map<String, Object> rec, String field) {
        try {
            return Double.parseDouble(s(rec, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> children(Map<String, Object> rec, String field) {
        return (List<Map<String, Object>>) rec.computeIfAbsent(field, k -> new ArrayList<>());
    }

    /** An empty filter matches everything; otherwise the field must equal it. */
    public static boolean matches(Map<String, Object> rec, String field, String filter) {
        return filter.isEmpty() || s(rec, field).equals(filter);
    }

    /** Whether the field, as a number, lies within [min, max]; an empty bound is open. */
    public static boolean inRange(Map<String, Object> rec, String field, String min, String max) {
        double v = num(rec, field);
        return (min.trim().isEmpty() || v >= Double.parseDouble(min.trim()))
                && (max.trim().isEmpty() || v <= Double.parseDouble(max.trim()));
    }

    /** Whether the date (yyyy-MM-dd, maybe with a time) lies within [start, end]; an empty bound is open. */
    public static boolean inDates(Map<String, Object> rec, String field, String start, String end) {
        String day = s(rec, field);
        day = day.length() > 10 ? day.substring(0, 10) : day;
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    /** The 1-based page of 20 rows; past the end, an empty list. */
    public static <T> List<T> page(List<T> rows, String page) {
        int p = page.isEmpty() ? 1 : Integer.parseInt(page);
        int from = Math.min(rows.size(), (p - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    public static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** A quantity rounded to two decimals at most, without trailing zeros or a trailing ".0". */
    public static String plain(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A reply record from alternating keys and values. */
    public static Map<String, Object> rec(Object... keyValues) {
        Map<String, Object> rec = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            rec.put(keyValues[i].toString(), keyValues[i + 1]);
        }
        return rec;
    }
}
