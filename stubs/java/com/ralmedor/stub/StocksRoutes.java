/*
 * Part of the stand-in for the app's backend (its PHP server does not exist here): the routes of the
 * stocks screens. Stock-in records ("stockIns", one bag each) belong to a goods ("goods"); a record is
 * in stock until it is ordered ("ordered" = "1"), and while in stock a user may hold it in his
 * pending-order queue ("queue" = that user's id). An order made from records goes into "orders" in
 * the shape of the seed's orders, with one line (status "1", 待提交) per record.
 */
package com.ralmedor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StocksRoutes {
    private StocksRoutes() {
    }

    static void register(Backend b) {
        b.route("stock/index", StocksRoutes::stockIndex);
        b.route("get-base-info/get-stock-select", StocksRoutes::stockSelect);
        b.route("stock/stock-detail", StocksRoutes::stockDetail);
        b.route("stock/storage-detail-lists", StocksRoutes::storageDetailLists);
        b.route("stock/submit-queue", StocksRoutes::submitQueue);
        b.route("stock/delete-queue", StocksRoutes::deleteQueue);
        b.route("order/create-order", StocksRoutes::createOrder);
        b.route("order/batch-add-order-by-stock-in", StocksRoutes::batchAddOrder);
        b.route("resource/get-buyer", StocksRoutes::getBuyer);
    }

    /** Stock-warning options: id -> name. */
    private static final String[][] WARNINGS = {
            {"1", "库存不足(不多于1包)"}, {"2", "库龄超过90天"}, {"3", "库龄超过180天"}};

    // ---- shared rules ----

    private static boolean inStock(Map<String, Object> rec) {
        return !"1".equals(Store.s(rec, "ordered"));
    }

    /** Days since the record's stock-in date. */
    private static long days(Map<String, Object> rec) {
        try {
            return Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(Store.s(rec, "stockTime")), LocalDate.now()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The goods-level filters of the stock lists: wood category/class/name, grade and size ranges. */
    private static boolean goodsMatches(Map<String, Object> goods, Call c) {
        return goods != null
                && Store.matches(goods, "categoryId", c.get("categoryId"))
                && Store.matches(goods, "classId", c.get("classId"))
                && Store.matches(goods, "nameId", c.get("nameId"))
                && Store.matches(goods, "levelId", c.get("levelId"))
                && inRange(goods, "length", c.get("lengthS"), c.get("lengthE"))
                && inRange(goods, "wide", c.get("widthS"), c.get("widthE"))
                && inRange(goods, "thick", c.get("thickS"), c.get("thickE"));
    }

    private static boolean inRange(Map<String, Object> rec, String field, String min, String max) {
        try {
            return Store.inRange(rec, field, min, max);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Map<String, Object> goods(Call c, Map<String, Object> rec) {
        return c.data.find("goods", "goodsId", Store.s(rec, "goodsId"));
    }

    /** A stock-in record as the stock screens read it. */
    private static Map<String, Object> row(Call c, Map<String, Object> rec) {
        Map<String, Object> goods = goods(c, rec);
        return Store.rec("stockInId", Store.s(rec, "stockInId"), "goodsId", Store.s(rec, "goodsId"),
                "name", Store.s(goods, "name"), "levelName", Store.s(goods, "levelName"),
                "brandName", Store.s(rec, "brandName"), "bagNo", Store.s(rec, "bagNo"),
                "format", Store.s(goods, "format"), "unitNumber", Store.s(rec, "unitNumber"),
                "num", Store.s(rec, "num"), "storeName", Store.s(rec, "storeName"),
                "guidePrice", Store.s(rec, "guidePrice"), "stockTime", Store.s(rec, "stockTime"),
                "currency", Store.s(rec, "currency"), "sumPrice", Store.s(rec, "sumPrice"),
                "stockDays", String.valueOf(days(rec)));
    }

    private static Map<String, Object> record(Call c, String stockInId) throws Backend.Fail {
        Map<String, Object> rec = c.data.find("stockIns", "stockInId", stockInId);
        if (rec == null) {
            throw new Backend.Fail("库存不存在: " + stockInId);
        }
        return rec;
    }

    /** Whether the caller may order the record: in stock and in nobody else's queue. */
    private static boolean orderable(Call c, Map<String, Object> rec) {
        String queue = Store.s(rec, "queue");
        return inStock(rec) && (queue.isEmpty() || queue.equals(c.userId()));
    }

    private static List<String> ids(Call c) {
        List<String> ids = new ArrayList<>();
        for (String id : new LinkedHashSet<>(c.all("stockInId[]"))) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    // ---- routes ----

    /** Stock per goods: the goods' records (of the chosen brand) summed; warning and filters narrow it. */
    private static Object stockIndex(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : c.data.list("goods")) {
            if (!goodsMatches(goods, c)) {
                continue;
            }
            double in = 0, out = 0, left = 0;
            int bags = 0;
            long oldest = 0;
            boolean any = false;
            for (Map<String, Object> rec : c.data.list("stockIns")) {
                if (!Store.s(rec, "goodsId").equals(Store.s(goods, "goodsId"))
                        || !Store.matches(rec, "brandId", c.get("brandId"))) {
                    continue;
                }
                any = true;
                double num = Store.num(rec, "num");
                in += num;
                if (inStock(rec)) {
                    left += num;
                    bags++;
                    oldest = Math.max(oldest, days(rec));
                } else {
                    out += num;
                }
            }
            String warning = c.get("stockWarning");
            if (!any || warning.equals("1") && bags > 1 || warning.equals("2") && oldest <= 90
                    || warning.equals("3") && oldest <= 180) {
                continue;
            }
            rows.add(Store.rec("goodsId", Store.s(goods, "goodsId"),
                    "name", Store.s(goods, "name") + " " + Store.s(goods, "levelName"),
                    "format", Store.s(goods, "format"), "totalNumber", Store.money(left),
                    "numsTotal", String.valueOf(bags), "numTotal", Store.money(in), "outStockNum", Store.money(out)));
        }
        return Store.rec("stockList", Store.page(rows, c.get("page")));
    }

    /** Filter options of the stock lists; the filter sent (brandId, stockWarning) comes back checked. */
    private static Object stockSelect(Call c) {
        List<Map<String, Object>> brands = new ArrayList<>();
        brands.add(option("", "全部", c.get("brandId")));
        for (Map<String, Object> brand : c.data.list("brands")) {
            brands.add(option(Store.s(brand, "id"), Store.s(brand, "name"), c.get("brandId")));
        }
        List<Map<String, Object>> warnings = new ArrayList<>();
        warnings.add(option("", "全部", c.get("stockWarning")));
        for (String[] w : WARNINGS) {
            warnings.add(option(w[0], w[1], c.get("stockWarning")));
        }
        return Store.rec("brandList", brands, "stockWarning", warnings);
    }

    private static Map<String, Object> option(String id, String name, String chosen) {
        return Store.rec("id", id, "name", name, "isChecked", id.equals(chosen) ? "1" : "0");
    }

    /** One goods: its records in stock, their total quantity and average age. */
    private static Object stockDetail(Call c) throws Backend.Fail {
        Map<String, Object> goods = c.data.find("goods", "goodsId", c.get("goodsId"));
        if (goods == null) {
            throw new Backend.Fail("商品不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        double nums = 0;
        long days = 0;
        for (Map<String, Object> rec : c.data.list("stockIns")) {
            if (Store.s(rec, "goodsId").equals(c.get("goodsId")) && inStock(rec)) {
                rows.add(row(c, rec));
                nums += Store.num(rec, "num");
                days += days(rec);
            }
        }
        return Store.rec("goodsName", Store.s(goods, "name"), "nums", Store.money(nums),
                "levelName", Store.s(goods, "levelName"),
                "stockDays", String.valueOf(rows.isEmpty() ? 0 : Math.round((double) days / rows.size())),
                "storageList", rows);
    }

    /** queue=1: the caller's queue, whole. Otherwise the records free to pick (in stock, in no queue), filtered and paged. */
    private static Object storageDetailLists(Call c) {
        if (c.get("queue").equals("1")) {
            return queue(c);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> rec : c.data.list("stockIns")) {
            if (inStock(rec) && Store.s(rec, "queue").isEmpty() && goodsMatches(goods(c, rec), c)
                    && Store.matches(rec, "brandId", c.get("brandId"))
                    && Store.s(rec, "bagNo").toLowerCase().contains(c.get("bagNo").trim().toLowerCase())) {
                rows.add(row(c, rec));
            }
        }
        return Store.rec("totalCount", String.valueOf(rows.size()), "stockList", Store.page(rows, c.get("page")));
    }

    /** The caller's queue. */
    private static Map<String, Object> queue(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> rec : c.data.list("stockIns")) {
            if (inStock(rec) && Store.s(rec, "queue").equals(c.userId())) {
                rows.add(row(c, rec));
            }
        }
        return Store.rec("stockList", rows);
    }

    /** Puts the records into the caller's queue; all or none. */
    private static Object submitQueue(Call c) throws Backend.Fail {
        List<Map<String, Object>> recs = new ArrayList<>();
        for (String id : ids(c)) {
            Map<String, Object> rec = record(c, id);
            if (!orderable(c, rec)) {
                throw new Backend.Fail("包号" + Store.s(rec, "bagNo") + "已下单或在他人的待下单队列中");
            }
            recs.add(rec);
        }
        for (Map<String, Object> rec : recs) {
            rec.put("queue", c.userId());
        }
        return queue(c);
    }

    /** Takes the records out of the caller's queue; ids not in it are ignored. */
    private static Object deleteQueue(Call c) {
        for (String id : ids(c)) {
            Map<String, Object> rec = c.data.find("stockIns", "stockInId", id);
            if (rec != null && Store.s(rec, "queue").equals(c.userId())) {
                rec.put("queue", "");
            }
        }
        return queue(c);
    }

    /** Preview of an order from the records: nothing changes. */
    private static Object createOrder(Call c) throws Backend.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        double nums = 0;
        for (String id : ids(c)) {
            Map<String, Object> rec = record(c, id);
            if (!orderable(c, rec)) {
                throw new Backend.Fail("包号" + Store.s(rec, "bagNo") + "已下单或在他人的待下单队列中");
            }
            Map<String, Object> row = row(c, rec);
            row.put("containTax", "false");
            rows.add(row);
            nums += Store.num(rec, "num");
        }
        return Store.rec("nums", Store.money(nums), "bagNum", String.valueOf(rows.size()), "storageList", rows);
    }

    /**
     * Creates the order: one line per priced record, status "1"; the records become ordered and leave
     * every queue. Records no longer free are counted as errors; none free refuses the order.
     */
    private static Object batchAddOrder(Call c) throws Backend.Fail {
        List<Map<String, String>> items;
        try {
            items = new Gson().fromJson(c.get("stockInJson"), new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (JsonSyntaxException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) {
            throw new Backend.Fail("请选择要下单的库存");
        }
        Map<String, Object> salesman = c.data.find("users", "id", c.get("salesmanId"));
        if (salesman == null || !"1".equals(Store.s(salesman, "salesman"))) {
            throw new Backend.Fail("请选择业务员");
        }
        if (c.data.find("customers", "id", c.get("customerId")) == null) {
            throw new Backend.Fail("请选择客户公司");
        }
        if (c.get("estimatedShippingTime").trim().isEmpty()) {
            throw new Backend.Fail("请选择发货日期");
        }
        String orderSn = c.get("orderSn").trim();
        if (orderSn.isEmpty() || c.data.find("orders", "orderSn", orderSn) != null) {
            throw new Backend.Fail("订单号无效或已使用,请重新选择业务员");
        }
        int nextId = 1;
        for (Map<String, Object> order : c.data.list("orders")) {
            for (Map<String, Object> line : Store.children(order, "lines")) {
                nextId = Math.max(nextId, (int) Store.num(line, "orderId") + 1);
            }
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        List<String> done = new ArrayList<>(), failed = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        String currency = "";
        for (Map<String, String> item : items) {
            String id = String.valueOf(item.get("stockInId"));
            Map<String, Object> rec = c.data.find("stockIns", "stockInId", id);
            double price;
            try {
                price = Double.parseDouble(String.valueOf(item.get("orderPrice")).trim());
            } catch (NumberFormatException e) {
                price = -1;
            }
            if (rec == null || !seen.add(id) || !orderable(c, rec) || price <= 0) {
                failed.add(rec == null ? id : Store.s(rec, "bagNo"));
                continue;
            }
            Map<String, Object> goods = goods(c, rec);
            currency = currency.isEmpty() ? Store.s(rec, "currency") : currency;
            lines.add(Store.rec("orderId", String.valueOf(nextId++),
                    "subOrderSn", orderSn + String.format("%04d", lines.size() + 1),
                    "stockInId", id, "goodsId", Store.s(rec, "goodsId"),
                    "categoryId", Store.s(goods, "categoryId"), "classId", Store.s(goods, "classId"),
                    "nameId", Store.s(goods, "nameId"), "levelId", Store.s(goods, "levelId"),
                    "brandName", Store.s(rec, "brandName"), "name", Store.s(goods, "name"),
                    "levelName", Store.s(goods, "levelName"), "bagNo", Store.s(rec, "bagNo"),
                    "format", Store.s(goods, "format"), "unitNumber", Store.s(rec, "unitNumber"),
                    "num", Store.s(rec, "num"), "numCom", "立方米", "storeName", Store.s(rec, "storeName"),
                    "orderPrice", String.valueOf(item.get("orderPrice")).trim(),
                    "total", Store.money(price * Store.num(rec, "num")), "currency", Store.s(rec, "currency"),
                    "carSn", c.get("carSn"), "driverPhone", c.get("driverPhone"),
                    "isTax", "true".equals(item.get("isTax")) ? "true" : "false",
                    "orderStatus", "1", "shippingTime", ""));
            done.add(Store.s(rec, "bagNo"));
            rec.put("ordered", "1");
            rec.put("queue", "");
        }
        if (lines.isEmpty()) {
            throw new Backend.Fail("没有可下单的库存(已下单、被占用或价格无效)");
        }
        c.data.list("orders").add(Store.rec("orderSn", orderSn,
                "addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "salesmanId", c.get("salesmanId"), "customerId", c.get("customerId"),
                "carSn", c.get("carSn"), "driverPhone", c.get("driverPhone"),
                "estimatedShippingTime", c.get("estimatedShippingTime"), "currency", currency, "lines", lines));
        return Store.rec("completedBagNo", Store.rec("bagNo", done), "errorBagNo", Store.rec("bagNo", failed),
                "completed", done.size(), "error", failed.size());
    }

    /** Buyers wanting this wood: buy resources of the goods' wood name, the goods' grade first. */
    private static Object getBuyer(Call c) throws Backend.Fail {
        Map<String, Object> goods = c.data.find("goods", "goodsId", c.get("goodsId"));
        if (goods == null) {
            throw new Backend.Fail("商品不存在");
        }
        List<Map<String, Object>> same = new ArrayList<>(), other = new ArrayList<>();
        for (Map<String, Object> src : c.data.list("sources")) {
            if (!"buy".equals(Store.s(src, "type")) || !Store.s(src, "nameId").equals(Store.s(goods, "nameId"))) {
                continue;
            }
            Map<String, Object> currency = c.data.find("currencies", "id", Store.s(src, "price_com"));
            Map<String, Object> row = Store.rec("img", Store.s(src, "img"), "title", Store.s(src, "title"),
                    "pirce", Store.s(src, "price"), "pirce_com", currency == null ? "" : Store.s(currency, "symbol"),
                    "format", Store.s(src, "format"), "name", Store.s(src, "name"),
                    "dengji", Store.s(src, "dengji"), "contact", Store.s(src, "contact"));
            (Store.s(src, "levelId").equals(Store.s(goods, "levelId")) ? same : other).add(row);
        }
        same.addAll(other);
        return Store.rec("buyerList", Store.page(same, c.get("page")));
    }
}
