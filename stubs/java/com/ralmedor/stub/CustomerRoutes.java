/*
 * Part of the stand-in for the app's backend, which does not exist here: the customer routes. The
 * user's customers are those whose salesmanId is the user's id; every figure is computed from the
 * orders in the store (the ones the sales routes create and change), an order's amount being the
 * sum of its lines' totals.
 */
package com.ralmedor.stub;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomerRoutes {

    static void register(Backend b) {
        b.route("customer/index", CustomerRoutes::index);
        b.route("customer/customer-detail", CustomerRoutes::detail);
        b.route("customer/customer-order", CustomerRoutes::orders);
        b.route("customer/order-detail", CustomerRoutes::orderDetail);
    }

    /** The user's customers, a page of 20 rows with their trade amounts, and totals over all of them. */
    public static Object index(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double tradingTotal = 0;
        for (Map<String, Object> customer : c.data.list("customers")) {
            if (!Store.s(customer, "salesmanId").equals(c.userId())) {
                continue;
            }
            double amount = 0;
            for (Map<String, Object> order : ordersOf(c, Store.s(customer, "id"))) {
                amount += amount(order);
            }
            tradingTotal += amount;
            rows.add(Store.rec("id", Store.s(customer, "id"), "name", Store.s(customer, "name"),
                    "salesAmount", Store.money(amount), "img", Store.s(customer, "img")));
        }
        return Store.rec("totalCount", String.valueOf(rows.size()), "tradingTotal", Store.money(tradingTotal),
                "customerList", Store.page(rows, c.get("page")));
    }

    /** One of the user's customers with its order count, latest deal, average, top, frequency, categories and total. */
    static Object detail(Call c) throws Backend.Fail {
        Map<String, Object> customer = customer(c, c.get("id"));
        List<Map<String, Object>> orders = ordersOf(c, c.get("id"));
        double total = 0;
        double top = 0;
        String first = "";
        String last = "";
        Set<String> categories = new LinkedHashSet<>();
        for (Map<String, Object> order : orders) {
            double amount = amount(order);
            total += amount;
            top = Math.max(top, amount);
            String day = day(order);
            first = first.isEmpty() || day.compareTo(first) < 0 ? day : first;
            last = day.compareTo(last) > 0 ? day : last;
            for (Map<String, Object> line : Store.children(order, "lines")) {
                Map<String, Object> category = c.data.find("categories", "id", Store.s(line, "categoryId"));
                if (category != null) {
                    categories.add(Store.s(category, "name"));
                }
            }
        }
        // days per purchase: the span from the first to the latest order over the gaps between orders
        String frequency = orders.size() < 2 ? "-"
                : String.valueOf(Math.round(ChronoUnit.DAYS.between(LocalDate.parse(first), LocalDate.parse(last))
                / (double) (orders.size() - 1)));
        return Store.rec("name", Store.s(customer, "name"), "full_name", Store.s(customer, "full_name"),
                "count", String.valueOf(orders.size()), "lately", last,
                "average", Store.money(orders.isEmpty() ? 0 : total / orders.size()),
                "currency", orders.isEmpty() ? "¥" : Store.s(orders.get(0), "currency"),
                "top", Store.money(top), "frequency", frequency, "category", String.join("、", categories),
                "orderTotal", Store.money(total));
    }

    /** The customer's orders (trade records), newest first. */
    static Object orders(Call c) throws Backend.Fail {
        customer(c, c.get("id"));
        List<Map<String, Object>> orders = ordersOf(c, c.get("id"));
        orders.sort((a, b) -> Store.s(b, "addTime").compareTo(Store.s(a, "addTime")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            Set<String> goods = new LinkedHashSet<>();
            String unit = "";
            for (Map<String, Object> line : Store.children(order, "lines")) {
                goods.add(Store.s(line, "name"));
                unit = unit.isEmpty() ? Store.s(line, "numCom") : unit;
            }
            rows.add(Store.rec("orderSn", Store.s(order, "orderSn"), "goodsName", String.join("、", goods),
                    "addTime", Store.s(order, "addTime"), "currency", Store.s(order, "currency"),
                    "total", Store.money(amount(order)), "nums", Store.money(quantity(order)), "numCom", unit,
                    "fullName", SalesRoutes.userName(c, Store.s(order, "salesmanId"))));
        }
        return Store.rec("orderList", rows);
    }

    /** One order of the user's customers: piece count (total), quantity (nums), salesman and its lines. */
    static Object orderDetail(Call c) throws Backend.Fail {
        Map<String, Object> order = c.data.find("orders", "orderSn", c.get("orderSn"));
        if (order == null) {
            throw new Backend.Fail("订单不存在");
        }
        customer(c, Store.s(order, "customerId"));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> line : Store.children(order, "lines")) {
            lines.add(Store.rec("orderSn", Store.s(line, "subOrderSn"), "brandName", Store.s(line, "brandName"),
                    "name", Store.s(line, "name"), "levelName", Store.s(line, "levelName"),
                    "format", Store.s(line, "format"), "unitNumber", Store.s(line, "unitNumber"),
                    "num", Store.s(line, "num"), "numCom", Store.s(line, "numCom"),
                    "currency", Store.s(line, "currency"), "orderPrice", Store.s(line, "orderPrice"),
                    "total", Store.money(Store.num(line, "total"))));
        }
        return Store.rec("total", String.valueOf(lines.size()), "nums", Store.money(quantity(order)),
                "fullName", SalesRoutes.userName(c, Store.s(order, "salesmanId")), "carSn", Store.s(order, "carSn"),
                "addTime", Store.s(order, "addTime"), "driverPhone", Store.s(order, "driverPhone"),
                "orderList", lines);
    }

    /** The customer, if it is one of the user's. */
    private static Map<String, Object> customer(Call c, String id) throws Backend.Fail {
        Map<String, Object> customer = c.data.find("customers", "id", id);
        if (customer == null || !Store.s(customer, "salesmanId").equals(c.userId())) {
            throw new Backend.Fail("客户不存在");
        }
        return customer;
    }

    private static List<Map<String, Object>> ordersOf(Call c, String customerId) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : c.data.list("orders")) {
            if (Store.s(order, "customerId").equals(customerId)) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static double amount(Map<String, Object> order) {
        double sum = 0;
        for (Map<String, Object> line : Store.children(order, "lines")) {
            sum += Store.num(line, "total");
        }
        return sum;
    }

    private static double quantity(Map<String, Object> order) {
        double sum = 0;
        for (Map<String, Object> line : Store.children(order, "lines")) {
            sum += Store.num(line, "num");
        }
        return sum;
    }

    private static String day(Map<String, Object> order) {
        String time = Store.s(order, "addTime");
        return time.length() > 10 ? time.substring(0, 10) : time;
    }
}
