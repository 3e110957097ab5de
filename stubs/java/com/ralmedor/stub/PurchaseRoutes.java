/*
 * Part of the stand-in for the app's backend, which does not exist here: the purchase contract routes
 * over the seed's "contracts" (each with its goods lines and packages).
 */
package com.ralmedor.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * contract/index (filters, sort, 20-row pages), get-base-info/get-contract-sortord,
 * contract/contract-detail and contract/contract-package (by contractId).
 */
final class PurchaseRoutes {
    private PurchaseRoutes() {
    }

    /** Sort options {id, name}; the first is the default order. */
    static final String[][] SORTS = {
            {"1", "签约时间从近到远"},
            {"2", "签约时间从远到近"},
            {"3", "数量从多到少"},
            {"4", "数量从少到多"},
    };

    static void register(Backend b) {
        b.route("get-base-info/get-contract-sortord", c -> {
            List<Map<String, Object>> sortord = new ArrayList<>();
            for (String[] s : SORTS) {
                sortord.add(Store.rec("id", s[0], "name", s[1], "isChecked", s == SORTS[0] ? "1" : "0"));
            }
            return Store.rec("sortord", sortord);
        });

        b.route("contract/index", c -> {
            String sn = c.get("contractSn").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> k : c.data.list("contracts")) {
                if (Store.s(k, "contractSn").contains(sn)
                        && Store.inDates(k, "contractTime", c.get("startTime").trim(), c.get("endTime").trim())
                        && hasGoods(k, c)) {
                    found.add(k);
                }
            }
            Comparator<Map<String, Object>> byTime = Comparator.comparing(k -> Store.s(k, "contractTime"));
            Comparator<Map<String, Object>> byNum = Comparator.comparingDouble(PurchaseRoutes::goodsNums);
            switch (c.get("order")) {
                case "2": found.sort(byTime); break;
                case "3": found.sort(byNum.reversed()); break;
                case "4": found.sort(byNum); break;
                default: found.sort(byTime.reversed()); break;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> k : Store.page(found, c.get("page"))) {
                rows.add(Store.rec("contractId", Store.s(k, "contractId"),
                        "contractSn", Store.s(k, "contractSn"),
                        "contractTime", Store.s(k, "contractTime"),
                        "supplierName", Store.s(k, "supplierName"),
                        "shipStatusName", Store.s(k, "shipStatusName"),
                        "contractGoods", goodsNames(k),
                        "goodsNum", String.valueOf(Store.children(k, "goods").size()),
                        "nums", Store.plain(goodsNums(k)),
                        "numCom", Store.s(k, "numCom")));
            }
            return Store.rec("contractList", rows);
        });

        b.route("contract/contract-detail", c -> {
            Map<String, Object> k = contract(c);
            double money = 0;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> g : Store.children(k, "goods")) {
                double line = Store.num(g, "num") * Store.num(g, "goodsPrice");
                money += line;
                lines.add(Store.rec("name", Store.s(g, "name") + " " + Store.s(g, "levelName"),
                        "brandName", Store.s(g, "brandName"),
                        "format", Store.s(g, "format"),
                        "num", Store.s(g, "num"),
                        "goodsPrice", Store.s(g, "goodsPrice"),
                        "destinationName", Store.s(g, "destinationName"),
                        "amountTotal", Store.money(line)));
            }
            return Store.rec("contractSn", Store.s(k, "contractSn"),
                    "goodsNums", Store.plain(goodsNums(k)) + Store.s(k, "numCom"),
                    "buyerName", Store.s(k, "buyerName"),
                    "businessName", Store.s(k, "businessName"),
                    "contractTime", Store.s(k, "contractTime"),
                    "arrivalTime", Store.s(k, "arrivalTime"),
                    "proxyCompanyName", Store.s(k, "proxyCompanyName"),
                    "supplierName", Store.s(k, "supplierName"),
                    "amountTotal", Store.s(k, "currency") + Store.money(money),
                    "contractGoodsList", lines);
        });

        // Each package record is one piece (件) of the code table: amount = its count of boards,
        // totalNum = its quantity. The header gives the piece count and the summed quantity.
        b.route("contract/contract-package", c -> {
            Map<String, Object> k = contract(c);
            double nums = 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : Store.children(k, "packages")) {
                nums += Store.num(p, "totalNum");
                rows.add(Store.rec("name", Store.s(p, "name"),
                        "format", Store.s(p, "format"),
                        "amount", Store.s(p, "amount"),
                        "totalNum", Store.s(p, "totalNum"),
                        "total", "1"));
            }
            return Store.rec("total", String.valueOf(rows.size()),
                    "nums", Store.money(nums),
                    "packageList", rows);
        });
    }

    private static Map<String, Object> contract(Call c) throws Backend.Fail {
        Map<String, Object> k = c.data.find("contracts", "contractId", c.get("contractId"));
        if (k == null) {
            throw new Backend.Fail("合同不存在");
        }
        return k;
    }

    /** A contract matches the wood filters when one of its goods lines matches all four ids. */
    private static boolean hasGoods(Map<String, Object> k, Call c) {
        for (Map<String, Object> g : Store.children(k, "goods")) {
            if (Store.matches(g, "categoryId", c.get("categoryId"))
                    && Store.matches(g, "classId", c.get("classId"))
                    && Store.matches(g, "nameId", c.get("nameId"))
                    && Store.matches(g, "levelId", c.get("levelId"))) {
                return true;
            }
        }
        return false;
    }

    private static String goodsNames(Map<String, Object> k) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> g : Store.children(k, "goods")) {
            sb.append(sb.length() > 0 ? "、" : "").append(Store.s(g, "name"));
        }
        return sb.toString();
    }

    private static double goodsNums(Map<String, Object> k) {
        double n = 0;
        for (Map<String, Object> g : Store.children(k, "goods")) {
            n += Store.num(g, "num");
        }
        return n;
    }
}
