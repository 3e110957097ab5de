// Stands in for the app's backend (which does not exist here): the sales order and stock-out routes.
package com.ralmedor.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sales orders live in the seed's "orders" array; each order holds its "lines". Status lives on
 * the line: 1 待提交, 6 待出库, 5 出库驳回, 2 已出库, 3 待退货, 4 已退货. A line's total is
 * orderPrice * num, two decimals.
 */
final class SalesRoutes {
    private SalesRoutes() {
    }

    static final String[][] STATUS = {{"1", "待提交"}, {"5", "出库驳回"}, {"6", "待出库"}, {"2", "已出库"},
            {"3", "待退货"}, {"4", "已退货"}};

    static void register(Backend b) {
        b.route("get-base-info/order-select", SalesRoutes::statusOptions);
        b.route("order/index", SalesRoutes::orderList);
        b.route("order/order-detail", SalesRoutes::orderDetail);
        b.route("order/get-order-no-and-select", SalesRoutes::peopleAndOrderNo);
        b.route("order/edit-order", SalesRoutes::editOrder);
        b.route("order/batch-update-info", SalesRoutes::batchUpdate);
        b.route("order/confirm-stock-out", c -> move(c, "6", "1", "5"));
        b.route("order/stock-out-disallowance", c -> move(c, "5", "6"));
        b.route("order/order-stock-out", SalesRoutes::allowStockOut);
        b.route("stock-out/stock-out-list", SalesRoutes::stockOutList);
        b.route("stock-out/stock-out-detail-lists", SalesRoutes::stockOutDetail);
    }

    // ---- routes -------------------------------------------------------------------------------

    static Object statusOptions(Call c) {
        List<Map<String, String>> options = new ArrayList<>();
        options.add(option("", "全部", "1"));
        for (String[] s : STATUS) options.add(option(s[0], s[1], "0"));
        return Store.rec("sortord", options);
    }

    static Object orderList(Call c) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> order : c.data.list("orders")) {
            if (!c.get("orderStatus").isEmpty() && !c.get("orderStatus").equals(orderStatusCode(order))) continue;
            if (!c.get("salesman").isEmpty() && !c.get("salesman").equals(Store.s(order, "salesmanId"))) continue;
            if (!Store.inDates(order, "addTime", c.get("startTime"), c.get("endTime"))) continue;
            boolean goods = false;
            for (Map<String, Object> line : lines(order)) {
                if (Store.matches(line, "categoryId", c.get("categoryId")) && Store.matches(line, "classId", c.get("classId"))
                        && Store.matches(line, "nameId", c.get("nameId")) && Store.matches(line, "levelId", c.get("levelId"))) {
                    goods = true;
                }
            }
            if (goods) hits.add(order);
        }
        // newest first
        hits.sort((a, b) -> (Store.s(b, "addTime") + Store.s(b, "orderSn")).compareTo(Store.s(a, "addTime") + Store.s(a, "orderSn")));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, Object> order : Store.page(hits, c.get("page"))) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("orderSn", Store.s(order, "orderSn"));
            row.put("goodsName", goodsName(lines(order)));
            row.put("numCount", sumNum(lines(order)));
            row.put("salesManName", userName(c, Store.s(order, "salesmanId")));
            row.put("orderPriceTotal", sumTotal(lines(order)));
            row.put("addTime", Store.s(order, "addTime"));
            row.put("customerName", customerName(c, Store.s(order, "customerId")));
            row.put("orderStatus", statusText(orderStatusCode(order)));
            rows.add(row);
        }
        return Store.rec("orderList", rows);
    }

    static Object orderDetail(Call c) throws Backend.Fail {
        Map<String, Object> order = c.data.find("orders", "orderSn", c.get("orderSn"));
        if (order == null) throw new Backend.Fail("订单不存在");
        return detail(c, order, lines(order));
    }

    static Object peopleAndOrderNo(Call c) {
        List<Map<String, String>> users = new ArrayList<>();
        for (Map<String, Object> u : c.data.list("users")) {
            if (Store.s(u, "salesman").equals("1")) users.add(idName(Store.s(u, "id"), userName(c, Store.s(u, "id"))));
        }
        List<Map<String, String>> customers = new ArrayList<>();
        for (Map<String, Object> cu : c.data.list("customers")) {
            customers.add(idName(Store.s(cu, "id"), Store.s(cu, "name")));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orderNo", newOrderNo(c));
        info.put("usersList", users);
        info.put("customerList", customers);
        return info;
    }

    static Object editOrder(Call c) throws Backend.Fail {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String id : c.all("orderIds[]")) {
            Map<String, Object>[] hit = line(c, id);
            Map<String, Object> line = hit[1];
            Map<String, String> row = new LinkedHashMap<>();
            row.put("orderId", id);
            row.put("orderSn", Store.s(line, "subOrderSn"));
            row.put("name", Store.s(line, "name"));
            row.put("format", Store.s(line, "format"));
            row.put("orderPrice", Store.s(line, "orderPrice"));
            row.put("num", Store.s(line, "num"));
            row.put("currency", currency(hit[0], line));
            rows.add(row);
        }
        return Store.rec("orderList", rows);
    }

    static Object batchUpdate(Call c) throws Backend.Fail {
        List<Map<String, String>> edits;
        try {
            edits = new Gson().fromJson(c.get("orderJson"), new TypeToken<List<Map<String, String>>>() {
            }.getType());
        } catch (RuntimeException e) {
            throw new Backend.Fail("参数错误");
        }
        if (edits == null || edits.isEmpty()) throw new Backend.Fail("没有要修改的订单");
        List<Map<String, Object>[]> hits = new ArrayList<>();
        for (Map<String, String> edit : edits) {
            Map<String, Object>[] hit = line(c, edit.get("orderId"));
            String status = Store.s(hit[1], "orderStatus");
            if (!status.equals("1") && !status.equals("5")) throw new Backend.Fail("订单" + Store.s(hit[1], "subOrderSn") + "不可修改");
            if (price(edit.get("orderPrice")) <= 0) throw new Backend.Fail("价格有误");
            hits.add(hit);
        }
        for (int i = 0; i < edits.size(); i++) {
            Map<String, Object> order = hits.get(i)[0];
            Map<String, Object> line = hits.get(i)[1];
            line.put("orderPrice", Store.money(price(edits.get(i).get("orderPrice"))));
            line.put("total", Store.money(price(Store.s(line, "orderPrice")) * price(Store.s(line, "num"))));
            // an empty field keeps what was stored
            if (!c.get("carSn").isEmpty()) {
                line.put("carSn", c.get("carSn"));
                order.put("carSn", c.get("carSn"));
            }
            if (!c.get("driverPhone").isEmpty()) {
                line.put("driverPhone", c.get("driverPhone"));
                order.put("driverPhone", c.get("driverPhone"));
            }
        }
        return Store.rec();
    }

    static Object allowStockOut(Call c) throws Backend.Fail {
        if (c.get("shippingTime").isEmpty()) throw new Backend.Fail("请选择出库日期");
        move(c, "2", "6");
        for (String id : c.all("orderIds[]")) line(c, id)[1].put("shippingTime", c.get("shippingTime"));
        return Store.rec();
    }

    /** Moves the given lines to status `to`; every one of them must be in one of `from`. */
    static Object move(Call c, String to, String... from) throws Backend.Fail {
        List<String> ids = c.all("orderIds[]");
        if (ids.isEmpty()) throw new Backend.Fail("请选择订单");
        List<Map<String, Object>> moving = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> line = line(c, id)[1];
            if (!Arrays.asList(from).contains(Store.s(line, "orderStatus"))) {
                throw new Backend.Fail("订单" + Store.s(line, "subOrderSn") + "当前状态为" + statusText(Store.s(line, "orderStatus")) + "，不能操作");
            }
            moving.add(line);
        }
        for (Map<String, Object> line : moving) line.put("orderStatus", to);
        return Store.rec();
    }

    static Object stockOutList(Call c) {
        List<Map<String, String>> subs = new ArrayList<>();
        List<Map<String, Object>> orders = new ArrayList<>(c.data.list("orders"));
        orders.sort((a, b) -> (Store.s(b, "addTime") + Store.s(b, "orderSn")).compareTo(Store.s(a, "addTime") + Store.s(a, "orderSn")));
        for (Map<String, Object> order : orders) {
            Map<String, List<Map<String, Object>>> bySub = new LinkedHashMap<>();
            for (Map<String, Object> line : lines(order)) {
                bySub.computeIfAbsent(Store.s(line, "subOrderSn"), k -> new ArrayList<>()).add(line);
            }
            for (Map.Entry<String, List<Map<String, Object>>> sub : bySub.entrySet()) {
                List<Map<String, Object>> waiting = new ArrayList<>();
                for (Map<String, Object> line : sub.getValue()) if (Store.s(line, "orderStatus").equals("6")) waiting.add(line);
                if (waiting.isEmpty()) continue;
                Map<String, String> row = new LinkedHashMap<>();
                row.put("orderSn", Store.s(order, "orderSn"));
                row.put("subOrderSn", sub.getKey());
                row.put("customerName", customerName(c, Store.s(order, "customerId")));
                row.put("addTime", Store.s(order, "addTime"));
                row.put("goodsName", goodsName(waiting));
                row.put("numCount", sumNum(waiting));
                row.put("currency", Store.s(order, "currency"));
                row.put("orderPriceTotal", sumTotal(waiting));
                row.put("orderStatus", statusText("6"));
                row.put("isIsStorageTotal", waiting.size() == sub.getValue().size() ? "true" : "false");
                row.put("itemNums", String.valueOf(waiting.size()));
                row.put("salesManName", userName(c, Store.s(order, "salesmanId")));
                subs.add(row);
            }
        }
        return Store.rec("stockOutLists", Store.page(subs, c.get("page")));
    }

    static Object stockOutDetail(Call c) throws Backend.Fail {
        String subSn = c.get("subOrderSn");
        for (Map<String, Object> order : c.data.list("orders")) {
            List<Map<String, Object>> sub = new ArrayList<>();
            boolean found = false;
            for (Map<String, Object> line : lines(order)) {
                if (!Store.s(line, "subOrderSn").equals(subSn)) continue;
                found = true;
                // stocked-out and rejected lines drop out of this screen
                if (Store.s(line, "orderStatus").equals("1") || Store.s(line, "orderStatus").equals("6")) sub.add(line);
            }
            if (found) return detail(c, order, sub);
        }
        throw new Backend.Fail("出库单不存在");
    }

    // ---- helpers ------------------------------------------------------------------------------

    static Map<String, Object> detail(Call c, Map<String, Object> order, List<Map<String, Object>> lines) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orderSn", Store.s(order, "orderSn"));
        info.put("addTime", Store.s(order, "addTime"));
        info.put("fullName", userName(c, Store.s(order, "salesmanId")));
        info.put("carSn", Store.s(order, "carSn"));
        info.put("driverPhone", Store.s(order, "driverPhone"));
        info.put("total", String.valueOf(lines.size()));
        info.put("nums", sumNum(lines));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String k : new String[]{"orderId", "subOrderSn", "brandName", "name", "format", "unitNumber", "num",
                    "orderPrice", "total", "storeName", "carSn", "driverPhone"}) {
                row.put(k, Store.s(line, k));
            }
            row.put("currency", currency(order, line));
            row.put("orderStatus", Store.s(line, "orderStatus"));
            row.put("isSelected", "0");
            rows.add(row);
        }
        info.put("orderList", rows);
        return info;
    }

    /** {order, line} of a line id, or Fail. */
    @SuppressWarnings("unchecked")
    static Map<String, Object>[] line(Call c, String id) throws Backend.Fail {
        for (Map<String, Object> order : c.data.list("orders")) {
            for (Map<String, Object> line : lines(order)) {
                if (Store.s(line, "orderId").equals(id)) return new Map[]{order, line};
            }
        }
        throw new Backend.Fail("订单" + id + "不存在");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> lines(Map<String, Object> order) {
        Object l = order.get("lines");
        return l instanceof List ? (List<Map<String, Object>>) l : new ArrayList<>();
    }

    /** The order shows the status of its least advanced line. */
    static String orderStatusCode(Map<String, Object> order) {
        for (String[] s : STATUS) {
            for (Map<String, Object> line : lines(order)) if (s[0].equals(Store.s(line, "orderStatus"))) return s[0];
        }
        return "";
    }

    static String statusText(String code) {
        for (String[] s : STATUS) if (s[0].equals(code)) return s[1];
        return "";
    }

    static String newOrderNo(Call c) {
        String base = new SimpleDateFormat("MMddHHmmss", Locale.US).format(new Date());
        for (int i = 0; ; i++) {
            String no = base + String.format(Locale.US, "%02d", i % 100) + (i >= 100 ? String.valueOf(i / 100) : "");
            if (c.data.find("orders", "orderSn", no) == null) return no;
        }
    }

    static String goodsName(List<Map<String, Object>> lines) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> line : lines) if (!names.contains(Store.s(line, "name"))) names.add(Store.s(line, "name"));
        return String.join("、", names);
    }

    static String sumNum(List<Map<String, Object>> lines) {
        double sum = 0;
        for (Map<String, Object> line : lines) sum += price(Store.s(line, "num"));
        return Store.plain(sum);
    }

    static String sumTotal(List<Map<String, Object>> lines) {
        double sum = 0;
        for (Map<String, Object> line : lines) sum += price(Store.s(line, "total"));
        return Store.money(sum);
    }

    static String currency(Map<String, Object> order, Map<String, Object> line) {
        return !Store.s(line, "currency").isEmpty() ? Store.s(line, "currency") : Store.s(order, "currency");
    }

    static String userName(Call c, String id) {
        Map<String, Object> u = c.data.find("users", "id", id);
        return u == null ? "" : Store.s(u, "name");
    }

    static String customerName(Call c, String id) {
        Map<String, Object> cu = c.data.find("customers", "id", id);
        return cu == null ? "" : Store.s(cu, "name");
    }

    static double price(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }



    static Map<String, String> option(String id, String name, String checked) {
        Map<String, String> m = idName(id, name);
        m.put("isChecked", checked);
        return m;
    }

    static Map<String, String> idName(String id, String name) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }

}
