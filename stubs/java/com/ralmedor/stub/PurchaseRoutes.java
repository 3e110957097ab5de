// Stands in for the app's backend (the real PHP server does not exist here): the purchase contract routes.
package com.ralmedor.stub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * contract/index (filters, sort, 20-row pages), get-base-info/get-contract-sortord,
 * contract/contract-detail and contract/contract-package, over the seed's "contracts".
 * A contract record: contractId, contractSn, contractTime (yyyy-MM-dd), arrivalTime, supplierName,
 * buyerName, businessName, proxyCompanyName, numCom (unit), goods[] (categoryId, classId, nameId,
 * levelId, name, brandName, format, num, goodsPrice, destinationName), packages[] (name, format,
 * amount, total).
 */
final class PurchaseRoutes {
    private PurchaseRoutes() {
    }

    /** Sort options: id, name; the first is the default order. */
    static final String[][] SORTS = {
            {"1", "签约时间从近到远"},
            {"2", "签约时间从远到近"},
            {"3", "数量从多到少"},
            {"4", "数量从少到多"},
    };

    static void register(Backend b) {
        b.route("get-base-info/get-contract-sortord", c -> {
            List<Map<String, Object>> sortord = new ArrayList<>();
            for (int i = 0; i < SORTS.length; i++) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", SORTS[i][0]);
                s.put("name", SORTS[i][1]);
                s.put("isChecked", i == 0 ? "1" : "0");
                sortord.add(s);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("sortord", sortord);
            return info;
        });

        b.route("contract/index", c -> {
            String sn = c.get("contractSn").trim();
            String start = day(c.get("startTime"));
            String end = day(c.get("endTime"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> k : c.data.list("contracts")) {
                if (!sn.isEmpty() && !str(k, "contractSn").contains(sn)) continue;
                String t = str(k, "contractTime");
                if (!start.isEmpty() && t.compareTo(start) < 0) continue;
                if (!end.isEmpty() && t.compareTo(end) > 0) continue;
                if (!hasGoods(k, c)) continue;
                found.add(k);
            }
            Comparator<Map<String, Object>> byTime = Comparator.comparing(k -> str(k, "contractTime"));
            Comparator<Map<String, Object>> byNum = Comparator.comparing(k -> goodsNums(k));
            switch (c.get("order")) {
                case "2": found.sort(byTime); break;
                case "3": found.sort(byNum.reversed()); break;
                case "4": found.sort(byNum); break;
                default: found.sort(byTime.reversed()); break;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> k : Store.page(found, c.get("page"))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("contractId", str(k, "contractId"));
                r.put("contractSn", str(k, "contractSn"));
                r.put("contractTime", str(k, "contractTime"));
                r.put("supplierName", str(k, "supplierName"));
                r.put("contractGoods", goodsNames(k));
                r.put("nums", goodsNums(k).toPlainString());
                r.put("numCom", str(k, "numCom"));
                rows.add(r);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("contractList", rows);
            return info;
        });

        b.route("contract/contract-detail", c -> {
            Map<String, Object> k = contract(c);
            Map<String, Object> info = new LinkedHashMap<>();
            for (String f : new String[]{"contractSn", "buyerName", "businessName", "contractTime",
                    "arrivalTime", "proxyCompanyName", "supplierName"}) {
                info.put(f, str(k, f));
            }
            BigDecimal money = BigDecimal.ZERO;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> g : goods(k)) {
                BigDecimal line = num(g, "num").multiply(num(g, "goodsPrice"));
                money = money.add(line);
                Map<String, Object> r = new LinkedHashMap<>();
                for (String f : new String[]{"name", "brandName", "format", "num", "goodsPrice", "destinationName"}) {
                    r.put(f, str(g, f));
                }
                r.put("amountTotal", line.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                lines.add(r);
            }
            info.put("goodsNums", goodsNums(k).toPlainString());
            info.put("amountTotal", money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            info.put("contractGoodsList", lines);
            return info;
        });

        b.route("contract/contract-package", c -> {
            Map<String, Object> k = contract(c);
            BigDecimal pieces = BigDecimal.ZERO;
            BigDecimal nums = BigDecimal.ZERO;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : list(k, "packages")) {
                BigDecimal totalNum = num(p, "amount").multiply(num(p, "total"));
                pieces = pieces.add(num(p, "total"));
                nums = nums.add(totalNum);
                Map<String, Object> r = new LinkedHashMap<>();
                for (String f : new String[]{"name", "format", "amount", "total"}) {
                    r.put(f, str(p, f));
                }
                r.put("totalNum", totalNum.stripTrailingZeros().toPlainString());
                rows.add(r);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("total", pieces.toPlainString());
            info.put("nums", nums.stripTrailingZeros().toPlainString());
            info.put("packageList", rows);
            return info;
        });
    }

    private static Map<String, Object> contract(Backend.Call c) throws Backend.Fail {
        Map<String, Object> k = c.data.find("contracts", "contractId", c.get("contractId"));
        if (k == null) throw new Backend.Fail("合同不存在");
        return k;
    }

    /** A contract matches the wood filters when one of its goods lines matches all four ids. */
    private static boolean hasGoods(Map<String, Object> k, Backend.Call c) {
        for (Map<String, Object> g : goods(k)) {
            if (Store.matches(g, "categoryId", c.get("categoryId"))
                    && Store.matches(g, "classId", c.get("classId"))
                    && Store.matches(g, "nameId", c.get("nameId"))
                    && Store.matches(g, "levelId", c.get("levelId"))) return true;
        }
        return false;
    }

    private static List<Map<String, Object>> goods(Map<String, Object> k) {
        return list(k, "goods");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> k, String f) {
        Object v = k.get(f);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    private static String goodsNames(Map<String, Object> k) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> g : goods(k)) {
            if (sb.length() > 0) sb.append("、");
            sb.append(str(g, "name"));
        }
        return sb.toString();
    }

    private static BigDecimal goodsNums(Map<String, Object> k) {
        BigDecimal n = BigDecimal.ZERO;
        for (Map<String, Object> g : goods(k)) n = n.add(num(g, "num"));
        return n.stripTrailingZeros();
    }

    private static String str(Map<String, Object> m, String f) {
        Object v = m.get(f);
        return v == null ? "" : v.toString();
    }

    private static BigDecimal num(Map<String, Object> m, String f) {
        try {
            return new BigDecimal(str(m, f));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The picker's text cut to its date, "yyyy-MM-dd" (digits of year, month and day). */
    static String day(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(s);
        if (!m.find()) return "";
        return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }
}
