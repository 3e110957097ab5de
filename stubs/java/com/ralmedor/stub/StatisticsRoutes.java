/*
 * Part of the stand-in for the app's backend: the statistics routes (sale-count/*), computed from the
 * stored orders (sales: every order line except returned ones) and contracts (purchases: goods num x
 * goodsPrice; related costs: the purchaseCosts records of the contract).
 */
package com.ralmedor.stub;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiFunction;

import static com.ralmedor.stub.Store.money;
import static com.ralmedor.stub.Store.num;
import static com.ralmedor.stub.Store.rec;
import static com.ralmedor.stub.Store.s;

class StatisticsRoutes {
    /** Line status of a returned line: no longer a sale. */
    private static final String RETURNED = "4";

    /** Sums of a group of sold lines. */
    private static class Sum {
        double num;
        double money;
        final Set<String> customers = new LinkedHashSet<>();
        final Set<String> orders = new LinkedHashSet<>();

        void add(Map<String, Object> order, Map<String, Object> line) {
            num += num(line, "num");
            money += num(line, "total");
            customers.add(s(order, "customerId"));
            orders.add(s(order, "orderSn"));
        }
    }

    static void register(Backend b) {
        b.route("sale-count/get-count-result", c -> {
            switch (c.get("countMethod")) {
                case "3":
                    return byGoods(c.data);
                case "5":
                    return byYearAndMonth(c.data);
                default:
                    throw new Backend.Fail("统计方式错误");
            }
        });
        b.route("sale-count/purchase", c -> finance(c.data));
        b.route("sale-count/time-and-sale-man", c -> bySalesman(c.data, c.get("date")));
    }

    /** The sold lines grouped by a key of (order, line), keys in sorted order. */
    private static TreeMap<String, Sum> group(Store data, BiFunction<Map<String, Object>, Map<String, Object>, String> key) {
        TreeMap<String, Sum> groups = new TreeMap<>();
        for (Map<String, Object> order : data.list("orders")) {
            for (Map<String, Object> line : Store.children(order, "lines")) {
                if (RETURNED.equals(s(line, "orderStatus"))) {
                    continue;
                }
                String k = key.apply(order, line);
                if (k != null) {
                    groups.computeIfAbsent(k, x -> new Sum()).add(order, line);
                }
            }
        }
        return groups;
    }

    /** countMethod 3: one row per goods name, most sold first. */
    private static Object byGoods(Store data) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double numAll = 0, moneyAll = 0;
        List<Map.Entry<String, Sum>> groups = new ArrayList<>(group(data, (order, line) -> s(line, "name")).entrySet());
        groups.sort((x, y) -> Double.compare(y.getValue().num, x.getValue().num));
        for (Map.Entry<String, Sum> g : groups) {
            Sum sum = g.getValue();
            numAll += sum.num;
            moneyAll += sum.money;
            rows.add(rec("goodsName", g.getKey(), "numCount", money(sum.num), "totalPrice", money(sum.money),
                    "customerCount", String.valueOf(sum.customers.size())));
        }
        return rec("count", String.valueOf(rows.size()), "numAllTotal", money(numAll), "orderAllTotal", money(moneyAll),
                "countData", rows);
    }

    /** countMethod 5: years (latest first) with their months; the totals are the latest year's. */
    private static Object byYearAndMonth(Store data) {
        TreeMap<String, Sum> months = group(data, (order, line) -> year(s(order, "addTime")) == null ? null : s(order, "addTime").substring(0, 7));
        TreeMap<String, List<Map<String, Object>>> years = new TreeMap<>();
        Sum latest = new Sum();
        for (Map.Entry<String, Sum> m : months.entrySet()) {
            String year = m.getKey().substring(0, 4);
            Sum sum = m.getValue();
            years.computeIfAbsent(year, y -> new ArrayList<>()).add(rec("month", String.valueOf(Integer.parseInt(m.getKey().substring(5, 7))),
                    "totalPrice", money(sum.money), "customerCount", String.valueOf(sum.customers.size()), "date", m.getKey()));
        }
        List<Map<String, Object>> countData = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> y : years.descendingMap().entrySet()) {
            countData.add(rec("year", y.getKey(), "months", y.getValue()));
        }
        if (!years.isEmpty()) {
            String year = years.lastKey();
            for (Map.Entry<String, Sum> m : months.entrySet()) {
                if (m.getKey().startsWith(year)) {
                    latest.num += m.getValue().num;
                    latest.money += m.getValue().money;
                }
            }
        }
        return rec("numAllTotal", money(latest.num), "orderAllTotal", money(latest.money), "countData", countData);
    }

    /** Sales against purchases: overall and per year (latest first). */
    private static Object finance(Store data) {
        TreeMap<String, double[]> years = new TreeMap<>(); // year -> {sales, purchases, related costs}
        for (Map.Entry<String, Sum> y : group(data, (order, line) -> year(s(order, "addTime"))).entrySet()) {
            years.computeIfAbsent(y.getKey(), k -> new double[3])[0] += y.getValue().money;
        }
        for (Map<String, Object> contract : data.list("contracts")) {
            String year = year(s(contract, "contractTime"));
            if (year == null) {
                continue;
            }
            double[] y = years.computeIfAbsent(year, k -> new double[3]);
            for (Map<String, Object> goods : Store.children(contract, "goods")) {
                y[1] += num(goods, "num") * num(goods, "goodsPrice");
            }
            for (Map<String, Object> cost : data.list("purchaseCosts")) {
                if (s(cost, "contractId").equals(s(contract, "contractId"))) {
                    y[2] += num(cost, "amount");
                }
            }
        }
        double sales = 0, purchases = 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> e : years.descendingMap().entrySet()) {
            double[] y = e.getValue();
            sales += y[0];
            purchases += y[1];
            rows.add(rec("year", e.getKey(), "saleCount", money(y[0]), "purchaseCount", money(y[1]),
                    "profit", money(y[0] - y[1]), "taxAmountAll", money(y[2])));
        }
        return rec("saleCount", money(sales), "purchaseCount", money(purchases), "countList", rows);
    }

    /** One month (yyyy-MM) by salesman, highest sales first. */
    private static Object bySalesman(Store data, String date) throws Backend.Fail {
        if (!date.matches("\\d{4}-\\d{2}")) {
            throw new Backend.Fail("日期格式错误");
        }
        List<Map.Entry<String, Sum>> groups = new ArrayList<>(
                group(data, (order, line) -> s(order, "addTime").startsWith(date) ? s(order, "salesmanId") : null).entrySet());
        groups.sort((x, y) -> Double.compare(y.getValue().money, x.getValue().money));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Sum> g : groups) {
            Map<String, Object> user = data.find("users", "id", g.getKey());
            Sum sum = g.getValue();
            rows.add(rec("fullName", user == null ? "" : s(user, "name"), "orderCount", String.valueOf(sum.orders.size()),
                    "numCount", money(sum.num), "totalPrice", money(sum.money)));
        }
        return rec("saleManList", rows);
    }

    private static String year(String date) {
        return date.matches("\\d{4}-\\d{2}.*") ? date.substring(0, 4) : null;
    }
}
