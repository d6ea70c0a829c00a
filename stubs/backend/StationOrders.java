// Stand-in for the parcel station backend's service order endpoints (orders, take, housekeeping, print/copy/photo; see Backend).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Reply;

/**
 * Service orders of the station's couriers. Each order has its type's status code (ORDER and
 * HELP_FETCH: STATUS_READY, STATUS_DELIVERY, STATUS_END; TAKE and PACK_TAKE: Q_ORDERED, Q_TAKEN,
 * Q_PAID, Q_SENT; HOUSEKEEPING: H_PREPAID, H_PAID, H_DELIVERY, H_END; FILE_PRINT, FILE_COPY and
 * PHOTO_RINSE: FC_PREPAID, FC_PAID, then FC_END, or STATUS_END for a photo rinse; refunds
 * REFUNDING, STATUS_REFUNDED, REFUND_REFUSE) and falls in one of the order screen's tabs
 * (SEND_ING, REMARK_ORDER, STATUS_READY, SEND_END, STATUS_REFUND). Mail orders come from the mails
 * (see StationMail). Customers pay in their own app, which this stand-in has not: the seed holds
 * orders on both sides of each payment.
 */
final class StationOrders {

    static final Map<String, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        String[] names = {
                "STATUS_READY", "备货中", "STATUS_DELIVERY", "配送中", "STATUS_END", "已完成",
                "REFUNDING", "退款中", "STATUS_REFUNDED", "已退款", "REFUND_REFUSE", "拒绝退款",
                "M_ORDERED", "待取件", "M_TAKEN", "待付款", "M_PAID", "待填单号", "M_SENT", "已寄出", "M_PRT_FAIL", "打单失败",
                "Q_ORDERED", "待取件", "Q_TAKEN", "待付款", "Q_PAID", "待送达", "Q_SENT", "已送达",
                "H_PREPAID", "待补款", "H_PAID", "已付款", "H_DELIVERY", "服务中", "H_END", "已完成",
                "FC_PREPAID", "待补款", "FC_PAID", "已付款", "FC_END", "已完成"};
        for (int i = 0; i < names.length; i += 2) {
            STATUS_NAMES.put(names[i], names[i + 1]);
        }
    }

    private static final List<String> ENDED = Arrays.asList("STATUS_END", "M_SENT", "Q_SENT", "H_END", "FC_END");
    private static final List<String> REFUNDS = Arrays.asList("REFUNDING", "STATUS_REFUNDED");

    private StationOrders() {
    }

    static void register(Station s) {
        s.route("api_courier_service_order/GETSERVICEORDERS", (c, me) -> {
            String tab = c.get("status");
            String type = c.get("orderType");
            List<JSONObject> list = Station.select(all(s, me), o -> (tab.isEmpty() || tab.equals(tab(o)))
                    && (type.isEmpty() || type.equals(o.getString("orderType"))));
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_service_order/SEARCHCOURIERORDERS", (c, me) -> {
            String keyword = c.need("keyword", "请输入搜索内容");
            List<JSONObject> list = Station.select(all(s, me), o -> Station.contains(o, keyword,
                    "orderId", "userName", "userPhoneNum", "contentTitle", "userAddress", "senderName", "receiverName"));
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_service_order/FINDCOURIERORDERS", (c, me) -> {
            JSONObject o = myOrder(s, me, c);
            String specId = c.get("specId");
            String sourceId = c.get("sourceId");
            for (Object x : o.getJSONArray("items")) {
                JSONObject item = (JSONObject) x;
                if (specId.equals(item.getString("specId"))
                        && (sourceId.isEmpty() || sourceId.equals(item.getString("sourceId")))) {
                    item.put("isFind", Boolean.parseBoolean(c.get("isFind")));
                    return Reply.ok(item.getBooleanValue("isFind") ? "已找到" : "已标记为未找到", null);
                }
            }
            throw new Station.Fail("订单中没有该商品");
        });
        s.route("api_courier_service_order/READYCOURIERORDERS", (c, me) -> {
            JSONObject o = myOrder(s, me, c);
            if (!"STATUS_READY".equals(o.getString("status"))) {
                throw new Station.Fail("订单不在备货中");
            }
            for (Object x : o.getJSONArray("items")) {
                if (!((JSONObject) x).getBooleanValue("isFind")) {
                    throw new Station.Fail("还有商品未找到：" + ((JSONObject) x).getString("title"));
                }
            }
            o.put("status", "STATUS_DELIVERY");
            o.put("outTime", Station.now());
            return Reply.ok("备货完成，请尽快配送", null);
        });
        s.route("api_courier_service_order/courierSubmitRemarkOrder", (c, me) -> {
            JSONObject o = myOrder(s, me, c);
            BigDecimal remark = Station.decimal(c.need("remarkPrice", "请输入实收金额"));
            BigDecimal cost = Station.decimal(c.need("costPrice", "请输入成本金额"));
            if (remark.signum() < 0 || cost.signum() < 0) {
                throw new Station.Fail("金额不能为负数");
            }
            o.put("remarkPrice", Station.money(remark));
            o.put("costPrice", Station.money(cost));
            o.put("showRemarkPrice", true);
            return Reply.ok("费用已提交", null);
        });
        s.route("api_courier_order/SENDCOMPLETE", (c, me) -> {
            JSONObject o = myOrder(s, me, c);
            if (!"STATUS_DELIVERY".equals(o.getString("status")) && !"REFUND_REFUSE".equals(o.getString("status"))) {
                throw new Station.Fail("订单当前为" + statusName(o.getString("status")) + "，不能确认送达");
            }
            end(s, me, o, "STATUS_END");
            return Reply.ok("订单已送达", null);
        });
        s.route("api_courier_order/SENDUNFINISHED", (c, me) -> {
            JSONObject o = myOrder(s, me, c);
            if (!"STATUS_DELIVERY".equals(o.getString("status"))) {
                throw new Station.Fail("订单当前为" + statusName(o.getString("status")) + "，不能标记未送达");
            }
            o.put("status", "REFUNDING");
            o.put("reminderTip", "配送员标记未送达，等待退款");
            return Reply.ok("已标记未送达", null);
        });
        s.route("api_courier_order/GETORDERDETAIL", (c, me) -> Reply.ok("获取成功", view(s, myOrder(s, me, c))));
        s.route("api_courier_order/GETUPDATEUSERADDRESS", (c, me) -> Reply.ok("获取成功",
                StationPackages.address(s.need("addresses", "addressId", c.need("addressId", "缺少地址编号"), "地址不存在"))));
        s.route("api_courier_order/UPDATEUSERADDRESS", (c, me) -> {
            JSONObject o = myOrder(s, me, c);
            o.put("addressId", StationPackages.updateAddress(s, c).getString("addressId"));
            return Reply.ok("地址已更新", null);
        });

        s.route("api_courier_take/GETCOURIERTAKEDETAIL", (c, me) ->
                Reply.ok("获取成功", view(s, myOrder(s, me, c, "TAKE", "PACK_TAKE"))));
        s.route("api_courier_take/TAKEN", (c, me) -> {
            JSONObject o = myOrder(s, me, c, "TAKE", "PACK_TAKE");
            if (!"Q_ORDERED".equals(o.getString("status"))) {
                throw new Station.Fail("订单当前为" + statusName(o.getString("status")) + "，不能提交取件");
            }
            BigDecimal price = Station.decimal(c.need("totalPrice", "请输入费用"));
            o.put("postage", Station.money(price));
            o.put("totalPrice", price.doubleValue());
            o.put("businessNum", c.get("businessNum"));
            o.put("goodsImageList", StationMail.store(s, me, c, "take"));
            o.put("status", "Q_TAKEN");
            return Reply.ok("已取件，等待用户付款", null);
        });
        s.route("api_courier_take/ENDTAKE", (c, me) -> {
            JSONObject o = myOrder(s, me, c, "TAKE", "PACK_TAKE");
            if (!"Q_PAID".equals(o.getString("status"))) {
                throw new Station.Fail("订单当前为" + statusName(o.getString("status")) + "，不能完成");
            }
            end(s, me, o, "Q_SENT");
            return Reply.ok("帮取件已完成", null);
        });

        s.route("api_courier_housekeeping/GETHOUSEKEEPINGDETAIL", (c, me) ->
                Reply.ok("获取成功", view(s, myOrder(s, me, c, "HOUSEKEEPING"))));
        s.route("api_courier_housekeeping/ADDEXTRAPRICE", (c, me) -> {
            JSONObject o = myOrder(s, me, c);
            if (ENDED.contains(o.getString("status")) || REFUNDS.contains(o.getString("status"))) {
                throw new Station.Fail("订单已结束，不能加价");
            }
            BigDecimal extra = Station.decimal(c.need("extraPrice", "请输入加价金额"));
            if (extra.signum() <= 0) {
                throw new Station.Fail("加价金额必须大于0");
            }
            JSONArray extras = o.getJSONArray("extraList");
            if (extras == null) {
                extras = new JSONArray();
                o.put("extraList", extras);
            }
            JSONObject row = new JSONObject(true);
            row.put("extraId", s.nextId("E"));
            row.put("extraName", "额外费用");
            row.put("extraPrice", extra.doubleValue());
            extras.add(row);
            o.put("totalPrice", Station.decimal(o.getString("totalPrice")).add(extra).doubleValue());
            return Reply.ok("已加价" + Station.money(extra) + "元", null);
        });
        s.route("api_courier_housekeeping/HOUSEKEEPINGCOMPLETE", (c, me) -> {
            JSONObject o = myOrder(s, me, c, "HOUSEKEEPING");
            if (!"H_DELIVERY".equals(o.getString("status")) && !"H_PAID".equals(o.getString("status"))) {
                throw new Station.Fail("订单当前为" + statusName(o.getString("status")) + "，不能完成");
            }
            end(s, me, o, "H_END");
            return Reply.ok("家政服务已完成", null);
        });

        s.route("api_courier_fileCopyPrint/getPrintOrderDetail", (c, me) ->
                Reply.ok("获取成功", view(s, myOrder(s, me, c, "FILE_PRINT"))));
        s.route("api_fileCopyPrint/courierGetFileCopyOrderDetail", (c, me) ->
                Reply.ok("获取成功", view(s, myOrder(s, me, c, "FILE_COPY"))));
        s.route("api_courier_fileCopyPrint/getPhotoRinseOrderDetail", (c, me) ->
                Reply.ok("获取成功", view(s, myOrder(s, me, c, "PHOTO_RINSE"))));
        s.route("api_courier_fileCopyPrint/endPrintOrder", (c, me) -> endMedia(s, me, c, "FILE_PRINT", "打印完成"));
        s.route("api_fileCopyPrint/courierEndFileCopyOrder", (c, me) -> endMedia(s, me, c, "FILE_COPY", "复印完成"));
        s.route("api_courier_fileCopyPrint/endPhotoRinseOrder", (c, me) -> endMedia(s, me, c, "PHOTO_RINSE", "冲洗完成"));
        s.route("api_fileCopyPrint/updateFileCopyPrice", (c, me) -> {
            JSONObject o = myOrder(s, me, c, "FILE_COPY");
            if (!"FC_PREPAID".equals(o.getString("status"))) {
                throw new Station.Fail("订单当前为" + statusName(o.getString("status")) + "，不能改价");
            }
            int copies = Math.max(1, c.getInt("copyCount", 1));
            BigDecimal material = Station.decimal(c.need("materialPrice", "请输入材料费"));
            String count = c.need("materialCount", "请输入材料数量");
            BigDecimal pages = BigDecimal.ZERO;
            for (Object f : o.getJSONArray("printFileList")) {
                JSONObject file = (JSONObject) f;
                pages = pages.add(BigDecimal.valueOf((long) file.getIntValue("pageCnt") * Math.max(1, file.getIntValue("quantity"))));
            }
            BigDecimal sum = Station.decimal(o.getString("copyPagePrice")).multiply(pages).multiply(BigDecimal.valueOf(copies))
                    .add(material);
            o.put("copyCount", copies);
            o.put("materialCount", count);
            o.put("materialPrice", Station.money(material));
            o.put("materialInfo", "材料" + count + "份，" + Station.money(material) + "元");
            o.put("sumPrice", Station.money(sum));
            o.put("totalPrice", sum.doubleValue());
            BigDecimal due = sum.subtract(Station.decimal(o.getString("advancePrice")));
            o.put("tip", due.signum() > 0 ? "用户需补缴" + Station.money(due) + "元" : "无需补缴");
            return Reply.ok("价格已修改", null);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The courier's orders and mails as list rows, newest first. */
    private static List<JSONObject> all(Station s, JSONObject me) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : s.select("orders", o -> me.getString("courierId").equals(o.getString("courierId")))) {
            // A list row is an Order, whose "address" is an Address object; the text stays for the details.
            JSONObject row = view(s, o);
            row.remove("address");
            list.add(row);
        }
        for (JSONObject m : s.select("mails", m -> me.getString("courierId").equals(m.getString("courierId")))) {
            list.add(StationMail.orderRow(s, m));
        }
        // An Order reads its kind under "type", which picks the row's layout.
        for (JSONObject row : list) {
            row.put("type", row.getString("orderType"));
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("orderTime")).reversed());
        return list;
    }

    /** The screen tab an order falls in. */
    static String tab(JSONObject o) {
        String status = o.getString("status");
        if (ENDED.contains(status)) {
            return "SEND_END";
        }
        if (REFUNDS.contains(status)) {
            return "STATUS_REFUND";
        }
        if ("STATUS_READY".equals(status)) {
            return "STATUS_READY";
        }
        return o.getBooleanValue("needRemark") ? "REMARK_ORDER" : "SEND_ING";
    }

    static String statusName(String status) {
        String name = STATUS_NAMES.get(status);
        return name == null ? status : name;
    }

    /** The courier's order named by orderId, of one of the types when any are given. */
    private static JSONObject myOrder(Station s, JSONObject me, Call c, String... types) {
        JSONObject o = s.find("orders", "orderId", c.need("orderId", "缺少订单编号"));
        if (o == null || !me.getString("courierId").equals(o.getString("courierId"))) {
            throw new Station.Fail("订单不存在或不属于您");
        }
        if (types.length > 0 && !Arrays.asList(types).contains(o.getString("orderType"))) {
            throw new Station.Fail("订单类型不符");
        }
        return o;
    }

    private static Reply endMedia(Station s, JSONObject me, Call c, String type, String message) {
        JSONObject o = myOrder(s, me, c, type);
        if (!"FC_PAID".equals(o.getString("status"))) {
            throw new Station.Fail("订单当前为" + statusName(o.getString("status")) + "，不能完成");
        }
        // a finished photo rinse is STATUS_END, the status its row takes as done
        end(s, me, o, type.equals("PHOTO_RINSE") ? "STATUS_END" : "FC_END");
        return Reply.ok(message, null);
    }

    private static void end(Station s, JSONObject me, JSONObject o, String status) {
        o.put("status", status);
        o.put("endTime", Station.now());
        BigDecimal fee = o.containsKey("deliveryPrice") ? Station.decimal(o.getString("deliveryPrice"))
                : Station.decimal(o.getString("totalPrice")).multiply(new BigDecimal("0.1"));
        // fetching and taking parcels counts as a package order, the rest as commodity orders
        String type = o.getString("orderType");
        String tag = type.equals("TAKE") || type.equals("PACK_TAKE") || type.equals("HELP_FETCH") ? "PACKAGE_ORDER" : "COMMODITY";
        StationPay.earn(s, me, tag, o.getString("contentTitle") + " " + o.getString("orderId"), Station.money(fee));
    }

    /** An order as the list and the detail screens read it: the stored row plus customer, courier, shop and status texts. */
    static JSONObject view(Station s, JSONObject o) {
        JSONObject v = Station.copy(o);
        JSONObject a = s.find("addresses", "addressId", o.getString("addressId"));
        if (a != null) {
            String where = StationPackages.text(a, "province") + StationPackages.text(a, "city")
                    + StationPackages.text(a, "district") + StationPackages.text(a, "detailAddress");
            v.put("userName", a.getString("name"));
            v.put("userPhoneNum", a.getString("userPhoneNum"));
            v.put("userAddress", where);
            v.put("address", where);
            v.put("sysAddress", StationPackages.text(a, "detailAddress"));
            v.put("receiverName", a.getString("name"));
            v.put("receiverPhone", a.getString("userPhoneNum"));
            v.put("receiverAddress", where);
            v.put("blackListed", s.find("judges", "userPhoneNum", a.getString("userPhoneNum")) != null);
        }
        // a help-fetch order's place is where its errand is, which its detail reads as userAddress
        if (o.getString("serviceAddress") != null) {
            v.put("userAddress", o.getString("serviceAddress"));
        }
        JSONObject courier = s.find("couriers", "courierId", o.getString("courierId"));
        if (courier != null) {
            v.put("courierName", courier.getString("name"));
            v.put("courierPhoneNum", courier.getString("phoneNum"));
            v.put("courierPhone", courier.getString("phoneNum"));
        }
        JSONObject shop = s.find("shops", "shopId", o.getString("shopId"));
        if (shop != null) {
            v.put("shopName", shop.getString("name"));
            v.put("bussPhoneNum", shop.getString("phone"));
        }
        v.put("statusName", statusName(o.getString("status")));
        v.put("state", tab(o));
        v.put("submitTimeSpan", millis(o.getString("orderTime")));
        // A remark order's row offers the fee entry, empty until a fee is saved, then with that fee.
        v.put("showRemarkPrice", o.getBooleanValue("showRemarkPrice") || o.getBooleanValue("needRemark"));
        if (o.getBooleanValue("needRemark")) {
            v.putIfAbsent("costPrice", "");
            v.putIfAbsent("remarkPrice", "");
        }
        v.put("title", o.getString("title") == null ? o.getString("contentTitle") : o.getString("title"));
        JSONArray items = o.getJSONArray("items");
        if (items != null) {
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (Object x : items) {
                JSONObject item = (JSONObject) x;
                String house = item.getString("storehouse");
                JSONObject g = groups.computeIfAbsent(house, h -> {
                    JSONObject group = new JSONObject(true);
                    group.put("label", h);
                    group.put("storeHouse", h);
                    group.put("storeName", shop == null ? "" : shop.getString("name"));
                    group.put("orderType", item.getString("orderType"));
                    group.put("orderList", new JSONArray());
                    return group;
                });
                JSONObject child = Station.copy(item);
                child.put("isCompleted", item.getBooleanValue("isFind") && item.getBooleanValue("isCompleted"));
                // A commodity row shows value1 as its count and value2 as its price.
                if ("TYPE_COMMODITY".equals(item.getString("orderType")) && item.getString("value2") == null) {
                    child.put("value2", item.getString("price"));
                }
                g.getJSONArray("orderList").add(child);
            }
            v.put("orders", new ArrayList<>(groups.values()));
            v.remove("items");
        }
        if (o.getJSONArray("photoRinseFileList") != null) {
            v.put("rinseFileList", o.getJSONArray("photoRinseFileList"));
        }
        return v;
    }

    static long millis(String time) {
        if (time == null || time.length() < 19) {
            return System.currentTimeMillis();
        }
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
