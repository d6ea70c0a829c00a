// Stand-in for the parcel station backend's package endpoints (api_courier_package/*; see Backend).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import backend.Backend.Call;
import backend.Backend.Reply;

/**
 * Packages of the station. Status codes: DQR waiting for the courier, ZT waiting for pick-up at the
 * station, SJ delivered to the door, WJ misdelivered, TH to be returned, QRZT picked up, QRTH returned.
 * TEMP is a package scanned in at intake and not yet submitted (staged).
 * A package whose assignDeal is true was handed to its courier by another one (assignFrom) and waits
 * to be accepted. Params that the common params overwrite (courierId, phoneNum) are read under
 * other names: the target courier as toCourierId, the customer's phone as userPhoneNum.
 */
final class StationPackages {

    private static final String[][] STATUS = {
            {"DQR", "待确认"}, {"ZT", "待自提"}, {"SJ", "已送货上门"}, {"WJ", "误件"}, {"TH", "待退回"},
            {"QRZT", "已自提"}, {"QRTH", "已退回"}};
    private static final List<String> IN_STOCK = Arrays.asList("DQR", "ZT", "WJ", "TH");
    /** A package waiting for pick-up longer than this many days is listed for clearing. */
    private static final int STALE_DAYS = 3;

    private StationPackages() {
    }

    static void register(Station s) {
        stock(s);
        s.route("api_courier_package/CHECKPAUTH", (c, me) -> {
            JSONObject shop = s.need("shops", "shopId", me.getString("shopId"), "驿站不存在");
            JSONObject data = new JSONObject(true);
            for (String key : new String[]{"isAuthMail", "isAuthPackagek", "isAuthCoupon", "isPckSnRole"}) {
                data.put(key, shop.getBooleanValue(key));
            }
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_package/GETCOURIERPACKAGES", (c, me) -> {
            String status = c.get("status", "packType", "type");
            List<JSONObject> list = Station.select(mine(s, me),
                    p -> status.isEmpty() || status.equals(p.getString("status")));
            list.sort(Comparator.comparing((JSONObject p) -> p.getString("createTime")).reversed());
            return Reply.ok("获取成功", views(s, Station.page(list, c)));
        });
        s.route("api_courier_package/SEARCHCOURIERPACKAGES", (c, me) -> {
            String keyword = c.get("keyword", "key");
            String express = c.get("expressCode", "express", "expressCondition", "expressValue");
            String status = c.get("status", "statusCondition", "statusValue");
            String order = c.get("order", "orderCondition", "orderValue", "sort");
            String start = c.get("startDate", "startTime");
            String end = c.get("endDate", "endTime");
            List<JSONObject> list = Station.select(mine(s, me), p -> {
                if ("TEMP".equals(p.getString("status"))) {
                    return false;
                }
                JSONObject v = view(s, p);
                return (keyword.isEmpty() || Station.contains(v, keyword, "userPhoneNum", "userName", "expressNum", "serialNum"))
                        && (express.isEmpty() || express.equals(p.getString("expressCode")))
                        && (status.isEmpty() || status.equals(p.getString("status")))
                        && Station.inRange(p.getString("createTime"), start, end);
            });
            Comparator<JSONObject> byTime = Comparator.comparing(p -> p.getString("createTime"));
            list.sort("ASC".equalsIgnoreCase(order) ? byTime : byTime.reversed());
            return Reply.ok("获取成功", views(s, Station.page(list, c)));
        });
        s.route("api_courier_package/GETSEARCHPACKAGEKCONDITIONS", (c, me) -> {
            JSONObject data = new JSONObject(true);
            data.put("orderConditions", Arrays.asList(filter("入库时间从新到旧", "DESC"), filter("入库时间从旧到新", "ASC")));
            List<JSONObject> express = new ArrayList<>();
            express.add(filter("全部快递", ""));
            for (JSONObject e : s.rows("expresses")) {
                express.add(filter(e.getString("expressName"), e.getString("expressCode")));
            }
            data.put("expressConditions", express);
            List<JSONObject> status = new ArrayList<>();
            status.add(filter("全部状态", ""));
            for (String[] st : STATUS) {
                status.add(filter(st[1], st[0]));
            }
            data.put("statusConditions", status);
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_package/CHANGEPACKAGESTATUS", (c, me) -> {
            JSONObject p = myPackage(s, me, c);
            String to = c.need("status", "请选择包裹状态");
            String from = p.getString("status");
            switch (to) {
                case "ZT":
                case "SJ":
                case "WJ":
                case "TH":
                    if (!from.equals("DQR") && !from.equals("WJ") && !from.equals("SJ") && !from.equals("ZT")) {
                        throw new Station.Fail("包裹已" + statusName(from) + "，不能再改为" + statusName(to));
                    }
                    break;
                case "QRTH":
                    if (!from.equals("TH")) {
                        throw new Station.Fail("包裹不在待退回状态");
                    }
                    break;
                case "QRZT":
                    if (!from.equals("ZT")) {
                        throw new Station.Fail("包裹不在待自提状态");
                    }
                    break;
                default:
                    throw new Station.Fail("不支持的包裹状态: " + to);
            }
            if (to.equals(from)) {
                throw new Station.Fail("包裹已是" + statusName(to));
            }
            setStatus(s, me, p, to);
            return Reply.ok("包裹已标记为" + statusName(to), null);
        });
        s.route("api_courier_package/SUREZT", (c, me) -> {
            JSONObject p = myPackage(s, me, c);
            if (!"ZT".equals(p.getString("status")) && !"DQR".equals(p.getString("status"))) {
                throw new Station.Fail("包裹不在待自提状态");
            }
            setStatus(s, me, p, "QRZT");
            return Reply.ok("已确认自提", null);
        });
        s.route("api_courier_package/CHECKPHONE", (c, me) -> {
            JSONObject v = view(s, myPackage(s, me, c));
            if (v.getString("userPhoneNum").isEmpty()) {
                throw new Station.Fail("该包裹没有收件人手机号");
            }
            return Reply.ok("可以拨打", Station.object("userPhoneNum", v.getString("userPhoneNum")));
        });
        s.route("api_courier_package/SUREASSIGNPACKAGE", (c, me) -> {
            JSONObject p = myPackage(s, me, c);
            if (!p.getBooleanValue("assignDeal")) {
                throw new Station.Fail("该包裹没有待处理的分配");
            }
            String accept = c.get("accept", "isAccept", "sure", "status");
            p.put("assignDeal", false);
            if (accept.equals("true") || accept.equals("1")) {
                p.put("assignStatus", "COURIER");
                return Reply.ok("已接收包裹", null);
            }
            p.put("assignStatus", "REJECT");
            p.put("courierId", p.getString("assignFrom"));
            return Reply.ok("已拒绝接收", null);
        });
        s.route("api_courier_package/GETCOURIERS", (c, me) -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject courier : s.select("couriers", x -> x.getString("shopId").equals(me.getString("shopId"))
                    && !x.getString("courierId").equals(me.getString("courierId")))) {
                list.add(s.deliver(courier));
            }
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_package/ASSIGNPACKAGE", (c, me) -> {
            JSONObject p = myPackage(s, me, c);
            JSONObject to = target(s, me, c);
            p.put("courierId", to.getString("courierId"));
            p.put("assignFrom", me.getString("courierId"));
            p.put("assignName", me.getString("name"));
            p.put("assignStatus", "ASSIGN");
            p.put("assignDeal", true);
            return Reply.ok("已分配给" + to.getString("name"), null);
        });
        s.route("api_courier_package/GETUNDISTRIBUTEDPACKAGE", (c, me) -> {
            List<JSONObject> list = undistributed(s, me);
            JSONObject data = views(s, Station.page(list, c));
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_package/DISTRIBUTEPACKAGE", (c, me) -> {
            String ids = c.get("packageIds", "packageId");
            List<JSONObject> list = undistributed(s, me);
            if (!ids.isEmpty()) {
                List<String> wanted = Arrays.asList(ids.split(","));
                list = Station.select(list, p -> wanted.contains(p.getString("packageId")));
            }
            if (list.isEmpty()) {
                throw new Station.Fail("没有待分配的包裹");
            }
            boolean toTarget = !c.get("toCourierId", "assignCourierId", "targetCourierId").isEmpty();
            JSONObject target = toTarget ? target(s, me, c) : null;
            for (JSONObject p : list) {
                // Without a target each package goes to the courier who last had one for the same address.
                String courierId = target != null ? target.getString("courierId") : lastCourierFor(s, p, me);
                p.put("courierId", courierId);
                p.put("status", "DQR");
                p.put("lasttime", Station.now());
            }
            return Reply.ok("已分配" + list.size() + "件包裹", null);
        });
        s.route("api_courier_package/CLEARPACKAGEK", (c, me) -> {
            String limit = java.time.LocalDate.now().minusDays(STALE_DAYS).toString();
            List<JSONObject> list = Station.select(mine(s, me), p -> "ZT".equals(p.getString("status"))
                    && p.getString("createTime").substring(0, 10).compareTo(limit) <= 0);
            Comparator<JSONObject> byTime = Comparator.comparing(p -> p.getString("createTime"));
            list.sort("desc".equalsIgnoreCase(c.get("sort", "sortOrder", "order")) ? byTime.reversed() : byTime);
            return Reply.ok("获取成功", views(s, Station.page(list, c)));
        });
        s.route("api_courier_package/GETPACKAGEDETAIL", (c, me) -> {
            JSONObject p = s.find("packages", "packageId", c.need("packageId", "缺少包裹编号"));
            if (p == null || !p.getString("shopId").equals(me.getString("shopId"))) {
                throw new Station.Fail("包裹不存在");
            }
            JSONObject v = view(s, p);
            JSONObject courier = s.find("couriers", "courierId", p.getString("courierId"));
            JSONObject shop = s.find("shops", "shopId", p.getString("shopId"));
            JSONObject d = new JSONObject(true);
            d.put("courierPhone", courier == null ? "" : courier.getString("phoneNum"));
            d.put("name", courier == null ? "" : courier.getString("name"));
            d.put("serialNum", p.getString("pickUpCode") == null ? p.getString("serialNum") : p.getString("pickUpCode"));
            d.put("labelPrice", p.getString("label"));
            d.put("expressName", v.getString("expressName"));
            d.put("expressNum", p.getString("expressNum"));
            d.put("date", p.getString("createTime").substring(0, 10));
            d.put("userName", v.getString("userName"));
            d.put("userPhone", v.getString("userPhoneNum"));
            d.put("userAddress", v.getString("userAddress"));
            d.put("siteAddress", shop == null ? "" : shop.getString("address"));
            d.put("createTime", p.getString("createTime"));
            d.put("lastTime", v.getString("lasttime"));
            d.put("endTime", p.getString("endTime"));
            return Reply.ok("获取成功", d);
        });
        s.route("api_courier_package/GETSITEPACKAGECOUNT", (c, me) -> {
            String start = c.get("startDate", "startTime");
            String end = c.get("endDate", "endTime");
            Map<String, JSONObject> byExpress = new LinkedHashMap<>();
            int count = 0;
            for (JSONObject p : s.select("packages", p -> p.getString("shopId").equals(me.getString("shopId"))
                    && !"TEMP".equals(p.getString("status")) && Station.inRange(p.getString("createTime"), start, end))) {
                String name = expressName(s, p.getString("expressCode"));
                JSONObject row = byExpress.computeIfAbsent(name, n -> {
                    JSONObject r = new JSONObject(true);
                    r.put("expressName", n);
                    for (String k : new String[]{"total", "mdrTotal", "endTotal", "wjTotal", "ztTotal", "thTotal"}) {
                        r.put(k, 0);
                    }
                    return r;
                });
                String status = p.getString("status");
                bump(row, "total");
                String group = status.equals("DQR") ? "mdrTotal" : status.equals("WJ") ? "wjTotal"
                        : status.equals("ZT") || status.equals("QRZT") ? "ztTotal"
                        : status.equals("TH") || status.equals("QRTH") ? "thTotal" : null;
                if (group != null) {
                    bump(row, group);
                }
                if (status.equals("QRZT") || status.equals("QRTH") || status.equals("SJ")) {
                    bump(row, "endTotal");
                }
                count++;
            }
            JSONObject data = new JSONObject(true);
            data.put("list", new ArrayList<>(byExpress.values()));
            data.put("count", count);
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_package/GETUPDATEUSERADDRESS", (c, me) ->
                Reply.ok("获取成功", address(s.need("addresses", "addressId", c.need("addressId", "缺少地址编号"), "地址不存在"))));
        s.route("api_courier_package/UPDATEUSERADDRESS", (c, me) -> {
            JSONObject p = myPackage(s, me, c);
            JSONObject a = updateAddress(s, c);
            p.put("addressId", a.getString("addressId"));
            return Reply.ok("地址已更新", null);
        });
        s.route("api_courier_package/GETUSERADDRESS", (c, me) -> {
            String phone = c.need("userPhoneNum", "请输入收件人手机号");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : s.select("addresses", a -> phone.equals(a.getString("userPhoneNum")))) {
                list.add(address(a));
            }
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_package/DELETEUSERADDRESS", (c, me) -> {
            JSONObject a = s.need("addresses", "addressId", c.need("addressId", "缺少地址编号"), "地址不存在");
            s.table("addresses").remove(a);
            return Reply.ok("地址已删除", null);
        });
        s.route("api_courier_package/GETEXPRESS", (c, me) -> {
            JSONObject data = new JSONObject(true);
            data.put("expressList", s.table("expresses"));
            data.put("labelList", s.table("labels"));
            data.put("defaultPckPrice", "1");
            data.put("isLimit", false);
            data.put("limitTime", 0);
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_package/GETPACKAGEKSERIALNUM", (c, me) -> {
            JSONObject shop = s.need("shops", "shopId", me.getString("shopId"), "驿站不存在");
            String label = c.get("label", "shelves");
            label = label.isEmpty() ? shop.getString("serialPrefix") + "1" : label;
            String serial = nextSerial(s, me, label);
            shop.computeIfAbsent("reservedSerials", k -> new JSONArray());
            shop.getJSONArray("reservedSerials").add(serial);
            JSONObject data = new JSONObject(true);
            data.put("serialNum", serial);
            data.put("label", label);
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_package/RECYCLEPACKAGEKSERIALNUMS", (c, me) -> {
            JSONObject shop = s.need("shops", "shopId", me.getString("shopId"), "驿站不存在");
            JSONArray reserved = shop.getJSONArray("reservedSerials");
            int n = 0;
            for (String serial : c.need("serialNums", "缺少流水号").split(",")) {
                if (reserved != null && reserved.remove(serial.trim())) {
                    n++;
                }
            }
            return Reply.ok("已回收" + n + "个流水号", null);
        });
        s.route("api_courier_package/ADDMULTIPACKAGE", (c, me) -> {
            JSONArray list;
            try {
                list = JSON.parseArray(c.need("packages", "没有要提交的包裹"));
            } catch (JSONException e) {
                throw new Station.Fail("包裹数据格式不正确");
            }
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ids.add(addPackage(s, me, list.getJSONObject(i)));
            }
            JSONObject data = new JSONObject(true);
            data.put("count", ids.size());
            data.put("values", ids);
            return Reply.ok("已入库" + ids.size() + "件包裹", data);
        });
    }

    /** Intake (staged packs), hand-out by scan and shelf tallying: the calls of the app's PackageService. */
    private static void stock(Station s) {
        s.route("api_courier_package/GETPCKSNANDSAVE", (c, me) -> {
            JSONObject in = plain(c);
            in.put("userPhoneNum", c.get("userPhone").isEmpty() ? in.getString("userPhoneNum") : c.get("userPhone"));
            in.put("expressCode", c.get("expressCode").isEmpty() ? in.getString("expressCode") : c.get("expressCode"));
            String label = c.get("shelves");
            // Without a shelf the pack goes to the shop's first shelf, as GETPACKAGEKSERIALNUM does.
            label = label.isEmpty() ? s.need("shops", "shopId", me.getString("shopId"), "驿站不存在").getString("serialPrefix") + "1" : label;
            in.put("label", c.get("label"));
            in.put("serialNum", nextSerial(s, me, label));
            JSONObject p = s.find("packages", "packageId", addPackage(s, me, in));
            p.put("status", "TEMP");
            p.put("shelves", label);
            return Reply.ok("已暂存，取件码" + p.getString("serialNum"), pickupCode(p));
        });
        s.route("api_courier_package/GETTEMPPCKLIST", (c, me) -> Reply.ok("获取成功", temp(s, me, "")));
        s.route("api_courier_package/SEARCHTEMPPCK", (c, me) -> Reply.ok("获取成功", temp(s, me, c.need("keyword", "请输入搜索内容"))));
        s.route("api_courier_package/RECYCLEPCKSN", (c, me) -> {
            // One package, or several separated by commas (the staged list's "delete selected").
            List<JSONObject> list = new ArrayList<>();
            for (String id : ids(c.need("packageId", "缺少包裹编号"))) {
                JSONObject p = s.find("packages", "packageId", id);
                if (p == null || !me.getString("courierId").equals(p.getString("courierId"))) {
                    throw new Station.Fail("包裹不存在或不属于您");
                }
                if (!"TEMP".equals(p.getString("status"))) {
                    throw new Station.Fail("包裹已提交，不能删除");
                }
                list.add(p);
            }
            List<String> serials = new ArrayList<>();
            for (JSONObject p : list) {
                s.table("packages").remove(p);
                serials.add(p.getString("serialNum"));
            }
            String message = "已删除暂存包裹，流水号" + String.join(",", serials) + "已回收";
            return Reply.ok(message, message);
        });
        s.route("api_courier_package/SUBMITTEMPPCK", (c, me) -> {
            List<String> ids = ids(c.get("pckIds"));
            List<JSONObject> list = Station.select(mine(s, me), p -> "TEMP".equals(p.getString("status"))
                    && (ids.isEmpty() || ids.contains(p.getString("packageId"))));
            if (list.isEmpty()) {
                throw new Station.Fail("没有要提交的暂存包裹");
            }
            for (JSONObject p : list) {
                p.put("status", "DQR");
                p.put("createTime", Station.now());
                // A change made while staged set lasttime earlier; a pack's last time is never before its creation.
                p.put("lasttime", p.getString("createTime"));
            }
            return Reply.ok("已提交" + list.size() + "件包裹", "已提交" + list.size() + "件包裹");
        });
        s.route("api_courier_package/UPDATEPACK", (c, me) -> {
            JSONObject p = myPackage(s, me, c);
            JSONObject in = plain(c);
            String number = in.getString("expressNum");
            if (number != null && !number.trim().isEmpty()) {
                JSONObject other = s.find("packages", "expressNum", number.trim().toUpperCase());
                if (other != null && other != p) {
                    throw new Station.Fail("运单号" + number + "已入库");
                }
                p.put("expressNum", number.trim().toUpperCase());
            }
            JSONObject express = s.find("expresses", "expressCode", c.get("expressCode"));
            if (express != null) {
                p.put("expressCode", express.getString("expressCode"));
            }
            String phone = text(in, "userPhoneNum");
            if (!phone.isEmpty()) {
                // The recipient's name and address as edited go to the address of the phone the edit names.
                JSONObject a = s.find("addresses", "addressId", in.getString("addressId"));
                if (a == null || !phone.equals(a.getString("userPhoneNum"))) {
                    List<JSONObject> known = s.select("addresses", x -> phone.equals(x.getString("userPhoneNum")));
                    a = known.isEmpty() ? null : known.get(0);
                }
                if (a == null) {
                    a = new JSONObject(true);
                    a.put("addressId", s.nextId("A"));
                    a.put("userPhoneNum", phone);
                    s.table("addresses").add(a);
                }
                fill(a, k -> text(in, k));
                p.put("addressId", a.getString("addressId"));
            }
            if (!text(in, "price").isEmpty()) {
                p.put("price", in.getString("price"));
            }
            if (in.getString("labelName") != null) {
                p.put("labelName", in.getString("labelName"));
            }
            if ("true".equals(c.get("changeLabel"))) {
                // The pack's label (its kind: small, large, ...) changed: it stays on its shelf
                // under a new pickup code.
                p.put("label", c.get("label"));
                p.put("serialNum", nextSerial(s, me, text(p, "shelves")));
                p.put("pickUpCode", p.getString("serialNum"));
            }
            p.put("lasttime", Station.now());
            return Reply.ok("包裹已修改", pickupCode(p));
        });
        s.route("api_courier_package/GETUSERINFO", (c, me) -> {
            String phone = c.need("userPhoneNum", "请输入手机号");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : s.select("addresses", a -> phone.equals(a.getString("userPhoneNum")))) {
                list.add(address(a));
            }
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_package/GETPCKINFO", (c, me) -> {
            JSONObject p = s.find("packages", "expressNum", c.need("expressNum", "请输入运单号").toUpperCase());
            if (p == null || !p.getString("shopId").equals(me.getString("shopId"))) {
                throw new Station.Fail("本驿站没有该包裹");
            }
            return Reply.ok("获取成功", view(s, p));
        });
        s.route("api_courier_package/REFUSESIGN", (c, me) -> {
            JSONObject p = s.find("packages", "expressNum", c.need("expressNum", "请输入运单号").toUpperCase());
            if (p == null || !p.getString("shopId").equals(me.getString("shopId")) || !IN_STOCK.contains(p.getString("status"))) {
                throw new Station.Fail("本驿站没有该在库包裹");
            }
            p.put("status", "TH");
            p.put("lasttime", Station.now());
            return Reply.ok("已拒收，包裹待退回", "已拒收，包裹待退回");
        });
        s.route("api_courier_package/SCANQROUT", (c, me) -> {
            String code = c.need("expressNum", "请扫描运单号或取件码").toUpperCase();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : s.select("packages", p -> p.getString("shopId").equals(me.getString("shopId"))
                    && ("ZT".equals(p.getString("status")) || "DQR".equals(p.getString("status"))))) {
                JSONObject v = view(s, p);
                if (code.equals(p.getString("expressNum")) || code.equals(p.getString("serialNum"))
                        || code.equals(v.getString("userPhoneNum"))) {
                    list.add(tallying(v));
                }
            }
            return Reply.ok(list.isEmpty() ? "没有待出库的包裹" : "找到" + list.size() + "件待出库包裹", list);
        });
        s.route("api_courier_package/SCANQRSUREZT", (c, me) -> {
            List<String> ids = ids(c.need("pckIds", "请选择要出库的包裹"));
            int n = 0;
            for (String id : ids) {
                JSONObject p = s.find("packages", "packageId", id);
                if (p == null || !p.getString("shopId").equals(me.getString("shopId"))
                        || !("ZT".equals(p.getString("status")) || "DQR".equals(p.getString("status")))) {
                    throw new Station.Fail("包裹" + id + "不在库");
                }
            }
            for (String id : ids) {
                setStatus(s, me, s.find("packages", "packageId", id), "QRZT");
                n++;
            }
            return Reply.ok("已出库" + n + "件包裹", "已出库" + n + "件包裹");
        });
        s.route("api_courier_package/GETCLEARSTOCKPCK", (c, me) -> {
            String shelf = c.need("shelves", "请先扫描货架");
            String code = c.need("id", "请扫描包裹").toUpperCase();
            for (JSONObject p : s.select("packages", p -> p.getString("shopId").equals(me.getString("shopId"))
                    && IN_STOCK.contains(p.getString("status")))) {
                if (code.equals(p.getString("expressNum")) || code.equals(p.getString("serialNum"))
                        || code.equals(p.getString("packageId"))) {
                    if (!shelf.equals(p.getString("shelves"))) {
                        // A pack not found in a tally was taken off its shelf (CLEARSTOCK) and is on none.
                        String on = text(p, "shelves");
                        throw new Station.Fail((on.isEmpty() ? "该包裹已下架" : "该包裹在货架" + on) + "，不在货架" + shelf);
                    }
                    return Reply.ok("获取成功", tallying(view(s, p)));
                }
            }
            throw new Station.Fail("没有该在库包裹");
        });
        s.route("api_courier_package/CLEARSTOCK", (c, me) -> {
            String shelf = c.need("shelves", "请先扫描货架");
            List<String> ids = ids(c.get("pckIds"));
            int found = 0;
            int missing = 0;
            for (JSONObject p : s.select("packages", p -> p.getString("shopId").equals(me.getString("shopId"))
                    && IN_STOCK.contains(p.getString("status")) && shelf.equals(p.getString("shelves")))) {
                if (ids.contains(p.getString("packageId"))) {
                    found++;
                    p.put("tallyTime", Station.now());
                } else {
                    // Not found on its shelf while tallying: it leaves the shelf.
                    missing++;
                    p.put("shelves", "");
                }
            }
            String message = "盘点完成：在架" + found + "件，未找到" + missing + "件";
            return Reply.ok(message, message);
        });
        s.route("api_courier_package/LOADSHOPSTOCK", (c, me) -> {
            Map<String, Integer> byShelf = new LinkedHashMap<>();
            int total = 0;
            for (JSONObject p : s.select("packages", p -> p.getString("shopId").equals(me.getString("shopId"))
                    && IN_STOCK.contains(p.getString("status")))) {
                byShelf.merge(text(p, "shelves"), 1, Integer::sum);
                total++;
            }
            JSONObject data = new JSONObject(true);
            data.put("shelves", byShelf);
            data.put("total", total);
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_package/GETZTPAGELIST", (c, me) -> {
            String start = c.get("startTime");
            String end = c.get("endTime");
            String phone = c.get("userPhoneNum");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : s.select("packages", p -> p.getString("shopId").equals(me.getString("shopId"))
                    && "QRZT".equals(p.getString("status")) && Station.inRange(p.getString("endTime"), start, end))) {
                JSONObject v = view(s, p);
                if (phone.isEmpty() || v.getString("userPhoneNum").contains(phone)) {
                    JSONObject r = new JSONObject(true);
                    r.put("id", p.getString("packageId"));
                    r.put("name", v.getString("userName"));
                    r.put("phoneNum", v.getString("userPhoneNum"));
                    r.put("serialNum", p.getString("serialNum"));
                    r.put("dateStr", p.getString("endTime").substring(0, 10));
                    r.put("timeStr", p.getString("endTime").substring(11));
                    list.add(r);
                }
            }
            list.sort(Comparator.comparing((JSONObject r) -> r.getString("dateStr") + r.getString("timeStr")).reversed());
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_package/ADDGRAYLIST", (c, me) -> {
            String phone = c.need("userPhoneNum", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Station.Fail("手机号格式不正确");
            }
            JSONObject note = new JSONObject(true);
            note.put("id", s.nextId("J"));
            note.put("userPhoneNum", phone);
            note.put("courierId", me.getString("courierId"));
            note.put("type", "GRAY_LIST");
            note.put("content", c.need("remark", "请输入备注"));
            note.put("date", Station.now());
            s.table("judges").add(note);
            return Reply.ok("已加入灰名单", "已加入灰名单");
        });
        s.route("api_common/NUMBER", (c, me) -> {
            c.need("image", "请上传图片");
            // The stand-in reads no pictures: a picture never gives a number here.
            throw new Station.Fail("未能从图片中识别出号码");
        });
    }

    /** The packageData param (a PlainPackage as JSON). */
    private static JSONObject plain(Call c) {
        try {
            JSONObject in = JSON.parseObject(c.need("packageData", "缺少包裹信息"));
            return in == null ? new JSONObject() : in;
        } catch (JSONException e) {
            throw new Station.Fail("包裹数据格式不正确");
        }
    }

    private static List<JSONObject> temp(Station s, JSONObject me, String keyword) {
        List<JSONObject> staged = Station.select(mine(s, me), p -> "TEMP".equals(p.getString("status")));
        // In the order they were entered (the intake screen looks for the newest at the end), each
        // numbered by that order (orderNum, from 1); the time of entry is read as epoch milliseconds.
        staged.sort(Comparator.comparing((JSONObject p) -> p.getString("createTime")));
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < staged.size(); i++) {
            JSONObject v = view(s, staged.get(i));
            v.put("orderNum", i + 1);
            if (keyword.isEmpty() || Station.contains(v, keyword, "expressNum", "userPhoneNum", "userName", "serialNum")) {
                list.add(v);
            }
        }
        for (JSONObject v : list) {
            v.put("createTime", String.valueOf(java.sql.Timestamp.valueOf(v.getString("createTime")).getTime()));
        }
        return list;
    }

    /** A JSON array of ids, or ids separated by commas. */
    private static List<String> ids(String text) {
        if (text.isEmpty()) {
            return new ArrayList<>();
        }
        if (text.startsWith("[")) {
            try {
                return JSON.parseArray(text, String.class);
            } catch (JSONException e) {
                throw new Station.Fail("包裹编号格式不正确");
            }
        }
        List<String> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String nextSerial(Station s, JSONObject me, String label) {
        JSONObject shop = s.need("shops", "shopId", me.getString("shopId"), "驿站不存在");
        int next = shop.getIntValue("nextSerial") + 1;
        shop.put("nextSerial", next);
        // The shelf's own letters and number (B2 gives B-2-...); a shelf without letters takes the shop's prefix.
        String letters = label.replaceAll("\\d+$", "");
        return (letters.isEmpty() ? shop.getString("serialPrefix") : letters) + "-" + label.replaceAll("^\\D+", "")
                + "-" + String.format("%04d", next);
    }

    private static JSONObject pickupCode(JSONObject p) {
        JSONObject code = new JSONObject(true);
        code.put("code", p.getString("serialNum"));
        code.put("serialNum", p.getString("serialNum"));
        code.put("orderId", p.getString("packageId"));
        code.put("orderType", "PACKAGE");
        code.put("checkFlag", false);
        code.put("checkAddress", false);
        code.put("needRefresh", false);
        code.put("isLimit", false);
        code.put("limitTime", 0);
        code.put("msg", "取件码" + p.getString("serialNum"));
        return code;
    }

    private static JSONObject tallying(JSONObject v) {
        JSONObject t = new JSONObject(true);
        t.put("id", v.getString("packageId"));
        t.put("name", v.getString("userName"));
        t.put("phoneNum", v.getString("userPhoneNum"));
        t.put("expressName", v.getString("expressName"));
        t.put("serialNum", v.getString("serialNum"));
        return t;
    }

    // ---------------------------------------------------------------- helpers

    static List<JSONObject> mine(Station s, JSONObject me) {
        return s.select("packages", p -> me.getString("courierId").equals(p.getString("courierId"))
                && me.getString("shopId").equals(p.getString("shopId")));
    }

    private static List<JSONObject> undistributed(Station s, JSONObject me) {
        List<JSONObject> list = s.select("packages", p -> p.getString("shopId").equals(me.getString("shopId"))
                && (p.getString("courierId") == null || p.getString("courierId").isEmpty()));
        list.sort(Comparator.comparing(p -> p.getString("createTime")));
        return list;
    }

    private static JSONObject myPackage(Station s, JSONObject me, Call c) {
        JSONObject p = s.find("packages", "packageId", c.need("packageId", "缺少包裹编号"));
        if (p == null || !me.getString("courierId").equals(p.getString("courierId"))) {
            throw new Station.Fail("包裹不存在或不属于您");
        }
        return p;
    }

    private static JSONObject target(Station s, JSONObject me, Call c) {
        String id = c.get("toCourierId", "assignCourierId", "targetCourierId");
        JSONObject to = s.find("couriers", "courierId", id);
        if (to == null || !to.getString("shopId").equals(me.getString("shopId"))) {
            throw new Station.Fail("请选择本驿站的配送员");
        }
        if (to.getString("courierId").equals(me.getString("courierId"))) {
            throw new Station.Fail("不能分配给自己");
        }
        return to;
    }

    private static String lastCourierFor(Station s, JSONObject p, JSONObject me) {
        String last = null;
        String lastTime = "";
        for (JSONObject other : s.select("packages", o -> p.getString("addressId").equals(o.getString("addressId"))
                && o.getString("courierId") != null && !o.getString("courierId").isEmpty())) {
            if (other.getString("createTime").compareTo(lastTime) > 0) {
                lastTime = other.getString("createTime");
                last = other.getString("courierId");
            }
        }
        return last != null ? last : me.getString("courierId");
    }

    private static void setStatus(Station s, JSONObject me, JSONObject p, String status) {
        p.put("status", status);
        p.put("lasttime", Station.now());
        if (status.equals("QRZT") || status.equals("QRTH") || status.equals("SJ")) {
            p.put("endTime", Station.now());
        }
        if (status.equals("QRZT") || status.equals("SJ")) {
            StationPay.earn(s, me, "PACKAGE_ORDER", (status.equals("SJ") ? "包裹送货上门 " : "包裹自提 ")
                    + p.getString("serialNum"), p.getString("price"));
        }
    }

    private static String addPackage(Station s, JSONObject me, JSONObject in) {
        String number = in.getString("expressNum");
        if (number == null || number.trim().isEmpty()) {
            throw new Station.Fail("运单号不能为空");
        }
        number = number.trim().toUpperCase();
        if (s.find("packages", "expressNum", number) != null) {
            throw new Station.Fail("运单号" + number + "已入库");
        }
        String code = in.getString("expressCode");
        JSONObject express = code == null || code.isEmpty() ? expressOf(s, number) : s.find("expresses", "expressCode", code);
        if (express == null) {
            throw new Station.Fail("无法识别运单号" + number + "所属快递公司");
        }
        String phone = in.getString("userPhoneNum") != null ? in.getString("userPhoneNum") : in.getString("phone");
        if (phone == null || phone.trim().isEmpty()) {
            throw new Station.Fail("运单号" + number + "缺少收件人手机号");
        }
        JSONObject address = s.find("addresses", "addressId", in.getString("addressId"));
        if (address == null) {
            List<JSONObject> known = s.select("addresses", a -> phone.trim().equals(a.getString("userPhoneNum")));
            address = known.isEmpty() ? null : known.get(0);
        }
        if (address == null) {
            address = new JSONObject(true);
            address.put("addressId", s.nextId("A"));
            address.put("name", in.getString("userName") == null ? "" : in.getString("userName"));
            address.put("userPhoneNum", phone.trim());
            s.table("addresses").add(address);
        }
        JSONObject shop = s.need("shops", "shopId", me.getString("shopId"), "驿站不存在");
        JSONObject p = new JSONObject(true);
        p.put("packageId", s.nextId("P"));
        p.put("assignStatus", "SITE");
        p.put("shopId", me.getString("shopId"));
        p.put("courierId", me.getString("courierId"));
        String serial = in.getString("serialNum");
        if (serial != null && shop.getJSONArray("reservedSerials") != null) {
            shop.getJSONArray("reservedSerials").remove(serial);
        }
        p.put("serialNum", serial == null ? "" : serial);
        p.put("label", in.getString("label") == null ? "" : in.getString("label"));
        p.put("shelves", in.getString("label") == null ? "" : in.getString("label"));
        p.put("labelName", in.getString("labelName") == null ? "[]" : in.getString("labelName"));
        p.put("expressCode", express.getString("expressCode"));
        p.put("expressNum", number);
        p.put("addressId", address.getString("addressId"));
        p.put("status", "DQR");
        p.put("price", in.getString("price") == null ? "1.50" : in.getString("price"));
        p.put("pickUpCode", serial);
        p.put("createTime", Station.now());
        s.table("packages").add(p);
        return p.getString("packageId");
    }

    static JSONObject updateAddress(Station s, Call c) {
        JSONObject a = s.find("addresses", "addressId", c.get("addressId"));
        if (a == null) {
            a = new JSONObject(true);
            a.put("addressId", s.nextId("A"));
            s.table("addresses").add(a);
        }
        String phone = c.need("userPhoneNum", "请输入收件人手机号");
        a.put("userPhoneNum", phone);
        fill(a, c::get);
        return a;
    }

    /** Writes the recipient's name and address, read by the app's names (userName, userBuilding, ...), to the address. */
    private static void fill(JSONObject a, Function<String, String> field) {
        a.put("name", field.apply("userName"));
        a.put("building", field.apply("userBuilding"));
        a.put("unit", field.apply("userUnit"));
        a.put("floor", field.apply("userFloor"));
        a.put("room", field.apply("userRoom"));
        a.put("province", field.apply("userProvince"));
        a.put("city", field.apply("userCity"));
        a.put("district", field.apply("userDistrict"));
        a.put("reArea", field.apply("userReArea"));
        a.put("lng", field.apply("userLng"));
        a.put("lat", field.apply("userLat"));
        a.put("detailAddress", detail(a));
    }

    private static String detail(JSONObject a) {
        StringBuilder sb = new StringBuilder(a.getString("reArea") == null ? "" : a.getString("reArea"));
        String[][] parts = {{"building", "栋"}, {"unit", "单元"}, {"room", ""}};
        for (String[] part : parts) {
            String v = a.getString(part[0]);
            if (v != null && !v.isEmpty()) {
                sb.append(v).append(part[1]);
            }
        }
        return sb.toString();
    }

    static JSONObject address(JSONObject a) {
        JSONObject v = Station.copy(a);
        v.put("mockAddress", String.join("·", text(a, "province"), text(a, "city"), text(a, "district")));
        v.put("userAddress", text(a, "detailAddress"));
        return v;
    }

    static JSONObject expressOf(Station s, String number) {
        JSONObject best = null;
        int bestLength = 0;
        for (JSONObject e : s.rows("expresses")) {
            for (Object prefix : e.getJSONArray("prefixes")) {
                String pre = (String) prefix;
                if (number.startsWith(pre) && pre.length() > bestLength) {
                    best = e;
                    bestLength = pre.length();
                }
            }
        }
        return best;
    }

    static String expressName(Station s, String code) {
        JSONObject e = s.find("expresses", "expressCode", code);
        return e == null ? code : e.getString("expressName");
    }

    static String statusName(String status) {
        for (String[] st : STATUS) {
            if (st[0].equals(status)) {
                return st[1];
            }
        }
        return status;
    }

    /** A package as the app's UserPackage reads it: the stored row plus its customer's address and names. */
    static JSONObject view(Station s, JSONObject p) {
        JSONObject v = Station.copy(p);
        JSONObject a = s.find("addresses", "addressId", p.getString("addressId"));
        String phone = a == null ? "" : text(a, "userPhoneNum");
        v.put("userName", a == null ? "" : text(a, "name"));
        v.put("name", v.getString("userName"));
        v.put("userPhoneNum", phone);
        for (String[] k : new String[][]{{"userProvince", "province"}, {"userCity", "city"}, {"userDistrict", "district"},
                {"userReArea", "reArea"}, {"userBuilding", "building"}, {"userUnit", "unit"}, {"userFloor", "floor"},
                {"userRoom", "room"}, {"userLng", "lng"}, {"userLat", "lat"}, {"userDetailAddress", "detailAddress"},
                {"userAddress", "detailAddress"}}) {
            v.put(k[0], a == null ? "" : text(a, k[1]));
        }
        v.put("mockAddress", a == null ? "" : String.join("·", text(a, "province"), text(a, "city"), text(a, "district")));
        v.put("expressName", expressName(s, p.getString("expressCode")));
        v.put("statusName", statusName(p.getString("status")));
        JSONObject courier = s.find("couriers", "courierId", p.getString("courierId"));
        v.put("courierName", courier == null ? "" : courier.getString("name"));
        v.put("blackListed", !phone.isEmpty() && s.find("judges", "userPhoneNum", phone) != null);
        // The names of the pack's labels, as a JSON array (the label code is in label).
        v.put("labelName", p.getString("labelName") == null ? "[]" : p.getString("labelName"));
        v.put("lasttime", p.getString("lasttime") == null ? p.getString("createTime") : p.getString("lasttime"));
        // The row's pickup code: the pack's serial number with its label.
        JSONObject code = new JSONObject(true);
        code.put("serialNum", p.getString("serialNum"));
        code.put("labelPrice", p.getString("label"));
        v.put("packages", Arrays.asList(code));
        v.remove("assignFrom");
        return v;
    }

    private static JSONObject views(Station s, JSONObject page) {
        List<JSONObject> values = new ArrayList<>();
        for (Object o : (List<?>) page.get("values")) {
            values.add(view(s, (JSONObject) o));
        }
        page.put("values", values);
        return page;
    }

    private static JSONObject filter(String title, String value) {
        JSONObject f = new JSONObject(true);
        f.put("title", title);
        f.put("value", value);
        return f;
    }

    private static void bump(JSONObject row, String key) {
        row.put(key, row.getIntValue(key) + 1);
    }

    static String text(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }
}
