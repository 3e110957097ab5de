/*
 * Part of the stand-in for the app's backend (which does not exist here): the wood sources list, its
 * sort options and currencies, and the wood-name / level pickers shared by every filtered list.
 */
package com.ralmedor.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WoodSourcesRoutes {

    /** Sort options of the sources list: id, name, and the order it stands for. "" = the first one. */
    private static final String[][] SORTS = {
            {"1", "最新发布"},
            {"2", "价格从低到高"},
            {"3", "价格从高到低"},
    };

    static void register(Backend b) {
        b.route("resource/get-resource", WoodSourcesRoutes::resources);
        b.route("get-base-info/get-sortord", WoodSourcesRoutes::sortord);
        b.route("get-base-info/get-category-list", c -> info("categoryList",
                pick(c.data.list("categories"), "", "", "classId")));
        b.route("get-base-info/get-class-list", c -> info("classList",
                pick(c.data.list("classes"), "categoryId", c.get("categoryId"), "classId")));
        b.route("get-base-info/get-name-list", c -> info("nameList",
                pick(c.data.list("names"), "classId", c.get("classId"), "class")));
        b.route("get-base-info/get-level-list", WoodSourcesRoutes::levels);
    }

    private static Map<String, Object> info(String key, Object list) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put(key, list);
        return info;
    }

    /** The records whose field equals the filter, as {idKey: id, className: name}. */
    private static List<Map<String, Object>> pick(List<Map<String, Object>> recs, String field, String filter, String idKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : recs) {
            if (field.isEmpty() || Store.matches(r, field, filter)) {
                out.add(Store.rec(idKey, Store.s(r, "id"), "className", Store.s(r, "name")));
            }
        }
        return out;
    }

    /** Offers matching every sent filter, sorted by `order`, one page of 20. */
    public static Object resources(Call c) throws Backend.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        try {
            for (Map<String, Object> s : c.data.list("sources")) {
                if (Store.matches(s, "categoryId", c.get("categoryId"))
                        && Store.matches(s, "classId", c.get("classId"))
                        && Store.matches(s, "nameId", c.get("nameId"))
                        && Store.matches(s, "levelId", c.get("levelId"))
                        && Store.matches(s, "price_com", c.get("price_com"))
                        && Store.inDates(s, "c_time", c.get("startTime"), c.get("endTime"))
                        && Store.inRange(s, "thick", c.get("thickMin"), c.get("thickMax"))
                        && Store.inRange(s, "wide", c.get("wideMin"), c.get("wideMax"))
                        && Store.inRange(s, "length", c.get("lengthMin"), c.get("lengthMax"))
                        && Store.inRange(s, "price", c.get("priceMin"), c.get("priceMax"))) {
                    rows.add(s);
                }
            }
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的数字");
        }
        Comparator<Map<String, Object>> byId = Comparator.comparingDouble(s -> Store.num(s, "id"));
        Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(s -> Store.num(s, "price"));
        switch (c.get("order")) {
            case "":
            case "1":
                rows.sort(Comparator.comparing((Map<String, Object> s) -> Store.s(s, "c_time")).reversed().thenComparing(byId));
                break;
            case "2":
                rows.sort(byPrice.thenComparing(byId));
                break;
            case "3":
                rows.sort(byPrice.reversed().thenComparing(byId));
                break;
            default:
                throw new Backend.Fail("排序方式不存在");
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> s : Store.page(rows, c.get("page"))) {
            Map<String, Object> cur = c.data.find("currencies", "id", Store.s(s, "price_com"));
            page.add(Store.rec("img", Store.s(s, "img"), "jiancheng", Store.s(s, "jiancheng"),
                    "price", (cur == null ? "" : Store.s(cur, "symbol")) + Store.s(s, "price"),
                    "title", Store.s(s, "title"), "dengji", Store.s(s, "dengji"), "format", Store.s(s, "format"),
                    "name", Store.s(s, "name"), "c_time", Store.s(s, "c_time"), "contact", Store.s(s, "contact")));
        }
        return info("resourceList", page);
    }

    /** The sort options (the default one checked) and the currencies (none selected). */
    private static Object sortord(Call c) {
        List<Map<String, Object>> sorts = new ArrayList<>();
        for (String[] s : SORTS) {
            sorts.add(Store.rec("id", s[0], "name", s[1], "isChecked", s == SORTS[0] ? "1" : "0"));
        }
        List<Map<String, Object>> currencies = new ArrayList<>();
        for (Map<String, Object> cur : c.data.list("currencies")) {
            currencies.add(Store.rec("id", Store.s(cur, "id"), "name", Store.s(cur, "name"), "isSelected", "0"));
        }
        Map<String, Object> info = info("sortord", sorts);
        info.put("currencyList", currencies);
        return info;
    }

    /** The grades the goods and offers of that wood name (in that class) come in, in level order. */
    private static Object levels(Call c) throws Backend.Fail {
        Map<String, Object> name = c.data.find("names", "id", c.get("class"));
        if (name == null || !Store.s(name, "classId").equals(c.get("classId"))) {
            throw new Backend.Fail("请先选择品名");
        }
        List<String> used = new ArrayList<>();
        for (String key : new String[]{"goods", "sources"}) {
            for (Map<String, Object> g : c.data.list(key)) {
                if (Store.s(g, "classId").equals(c.get("classId")) && Store.s(g, "nameId").equals(c.get("class"))) {
                    used.add(Store.s(g, "levelId"));
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : c.data.list("levels")) {
            if (used.contains(Store.s(l, "id"))) {
                out.add(Store.rec("classId", Store.s(l, "id"), "className", Store.s(l, "name")));
            }
        }
        return info("levelList", out);
    }
}
