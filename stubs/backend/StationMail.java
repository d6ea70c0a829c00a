// Stand-in for the parcel station backend's send (mail) endpoints and address recognition (api_courier_mail/*, api_common/ADDRESS*; see Backend).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend.Call;
import backend.Backend.Reply;

/**
 * Sends (mails). A customer's send order waits for its courier (M_ORDERED); the courier weighs
 * it, picks an express and submits (M_TAKEN, waiting for payment); once paid (M_PAID) the e-waybill
 * is printed and the waybill number entered (M_SENT). A send the courier starts at the counter
 * begins at M_TAKEN. The price of an express: its first-kilo price, its price per further kilo,
 * 3 more between provinces and 2 for a box.
 */
final class StationMail {

    /** A send's payment as the app shows it, by the pay type the app sends. */
    private static final Map<String, String> PAY_NAMES = Map.of("WECHAT", "微信支付", "ALIPAY", "支付宝", "CASH", "现金");
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern TEL = Pattern.compile("0\\d{2,3}-?\\d{7,8}");
    private static final Pattern REGION = Pattern.compile(
            "^(北京市|天津市|上海市|重庆市|[^\\s,，]{2,7}?(?:省|自治区|特别行政区))?([^\\s,，]{2,7}?(?:市|自治州|地区|盟))?([^\\s,，]{1,7}?(?:区|县|旗|市))?(.*)$");

    private StationMail() {
    }

    static void register(Station s) {
        s.route("api_courier_mail/GETCOURIERMAILDETAIL", (c, me) -> Reply.ok("获取成功", view(s, myMail(s, me, c.need("orderId", "缺少订单编号")))));
        s.route("api_courier_mail/GETMAILINFO", (c, me) -> Reply.ok("获取成功", view(s, myMail(s, me, c.need("orderId", "缺少订单编号")))));
        s.route("api_courier_mail/GETMAILDETAIL", (c, me) -> Reply.ok("获取成功", view(s, myMail(s, me, c.need("mailId", "缺少寄件编号")))));
        s.route("api_courier_mail/GETEXPRESSLIST", (c, me) -> {
            BigDecimal weight = weight(c.get("weight"));
            boolean crossProvince = !c.get("senderProvince").equals(c.get("receiverProvince"));
            if (c.get("receiverProvince").isEmpty()) {
                throw new Station.Fail("请填写收件人地址");
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject e : s.rows("expresses")) {
                list.add(quote(e, weight, crossProvince, "0".equals(c.get("boxType"))));
            }
            list.sort(Comparator.comparing(e -> new BigDecimal(e.getString("price"))));
            return Reply.ok("获取成功", Station.object("values", list));
        });
        s.route("api_courier_mail/GETMAILGOODS", (c, me) -> Reply.ok("获取成功", s.table("mailGoods")));
        s.route("api_courier_mail/GETMAILUSERINFO", (c, me) -> {
            String phone = c.need("phone", "请输入手机号");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : s.select("addresses", a -> phone.equals(a.getString("userPhoneNum")))) {
                list.add(StationPackages.address(a));
            }
            return Reply.ok(list.isEmpty() ? "没有该用户的地址" : "获取成功", Station.object("values", list));
        });
        s.route("api_courier_mail/COURIERSUBMITMAIL", (c, me) -> {
            String orderId = c.get("orderId");
            JSONObject mail;
            if (orderId.isEmpty()) {
                mail = new JSONObject(true);
                mail.put("mailId", s.nextId("M"));
                mail.put("orderId", mail.getString("mailId"));
                mail.put("shopId", me.getString("shopId"));
                mail.put("courierId", me.getString("courierId"));
                mail.put("orderTime", Station.now());
                mail.put("status", "M_ORDERED");
            } else {
                mail = myMail(s, me, orderId);
            }
            if (!"M_ORDERED".equals(mail.getString("status"))) {
                throw new Station.Fail("寄件当前为" + StationOrders.statusName(mail.getString("status")) + "，不能再提交");
            }
            take(s, c, mail, c.get("weight"));
            if (orderId.isEmpty()) {
                s.table("mails").add(mail);
            }
            return Reply.ok("寄件已提交，请用户付款", Station.object("orderId", mail.getString("orderId")));
        });
        s.route("api_courier_mail/TAKENMAIL", (c, me) -> {
            JSONObject mail = myMail(s, me, c.need("orderId", "缺少订单编号"));
            if (!"M_ORDERED".equals(mail.getString("status"))) {
                throw new Station.Fail("寄件当前为" + StationOrders.statusName(mail.getString("status")) + "，不能取件");
            }
            take(s, c, mail, c.get("goodsWeight", "weight"));
            mail.put("protectPrice", c.get("protectPrice"));
            mail.put("editPrice", "1".equals(c.get("isEditPrice")));
            mail.put("goodsImageList", store(s, me, c, "mail"));
            return Reply.ok("已取件，请用户付款", null);
        });
        s.route("api_courier_mail/GETPAYQRCODE", (c, me) -> {
            JSONObject mail = myMail(s, me, c.need("orderId", "缺少订单编号"));
            String payType = c.need("payType", "请选择付款方式");
            if (!"M_TAKEN".equals(mail.getString("status"))) {
                throw new Station.Fail("寄件当前为" + StationOrders.statusName(mail.getString("status")) + "，无需付款");
            }
            mail.put("payType", PAY_NAMES.getOrDefault(payType, payType));
            if ("CASH".equals(payType)) {
                // Cash has no pay page: the courier's confirmation that it was received is the payment.
                mail.put("payTime", Station.now());
                mail.put("status", "M_PAID");
            }
            return Reply.ok("获取成功", Station.object("qrCodeUrl", Station.HOST + "pay?orderId=" + mail.getString("orderId")
                    + "&payType=" + payType + "&amount=" + mail.getString("postage")));
        });
        // The pay page the QR code leads to: the customer pays the postage there (no courier login).
        s.openRoute("pay", (c, me) -> {
            JSONObject mail = s.need("mails", "orderId", c.need("orderId", "缺少订单编号"), "寄件不存在");
            if (!"M_TAKEN".equals(mail.getString("status"))) {
                throw new Station.Fail("寄件当前为" + StationOrders.statusName(mail.getString("status")) + "，无需付款");
            }
            if (Station.decimal(c.need("amount", "缺少金额")).compareTo(Station.decimal(mail.getString("postage"))) != 0) {
                throw new Station.Fail("付款金额与运费不符");
            }
            mail.put("payType", PAY_NAMES.getOrDefault(c.get("payType"), c.get("payType")));
            mail.put("payTime", Station.now());
            mail.put("status", "M_PAID");
            return Reply.ok("支付成功", Station.object("orderId", mail.getString("orderId")));
        });
        s.route("api_courier_mail/PRINTMAILEORDER", (c, me) -> {
            JSONObject mail = myMail(s, me, c.need("mailId", "缺少寄件编号"));
            String status = mail.getString("status");
            if (!"M_PAID".equals(status) && !"M_PRT_FAIL".equals(status) && !"M_SENT".equals(status)) {
                throw new Station.Fail("寄件当前为" + StationOrders.statusName(status) + "，不能打单");
            }
            if (mail.getString("expressNum") == null || mail.getString("expressNum").isEmpty()) {
                JSONObject express = s.need("expresses", "expressCode", mail.getString("expressCode"), "寄件未选择快递公司");
                String prefix = express.getJSONArray("prefixes").getString(0);
                mail.put("expressNum", prefix + String.format("%012d", Math.abs(mail.getString("mailId").hashCode()) % 1_000_000_000_000L));
            }
            if ("M_PRT_FAIL".equals(status)) {
                mail.put("status", "M_PAID");
            }
            mail.put("printTime", Station.now());
            return Reply.ok("电子面单已打印，运单号" + mail.getString("expressNum"), null);
        });
        s.route("api_courier_mail/ENDMAIL", (c, me) -> {
            JSONObject mail = myMail(s, me, c.need("orderId", "缺少订单编号"));
            String status = mail.getString("status");
            if (!"M_PAID".equals(status) && !"REFUND_REFUSE".equals(status) && !"M_PRT_FAIL".equals(status)) {
                throw new Station.Fail("寄件当前为" + StationOrders.statusName(status) + "，不能填写运单号");
            }
            mail.put("expressNum", c.need("expressNum", "请填写运单号").toUpperCase());
            mail.put("expressNumImageList", store(s, me, c, "waybill"));
            mail.put("status", "M_SENT");
            mail.put("endTime", Station.now());
            String salary = mail.getString("salary") != null ? mail.getString("salary") : mail.getString("maxProfit");
            mail.put("salary", salary);
            StationPay.earn(s, me, "MAIL", "寄件 " + mail.getString("mailId"), salary);
            return Reply.ok("寄件已完成", null);
        });
        s.route("api_courier_mail/GETMAILHISTORY", (c, me) -> {
            List<JSONObject> list = new ArrayList<>();
            List<JSONObject> mails = s.select("mails", m -> me.getString("courierId").equals(m.getString("courierId"))
                    && !"M_ORDERED".equals(m.getString("status")));
            mails.sort(Comparator.comparing((JSONObject m) -> m.getString("orderTime")).reversed());
            for (JSONObject m : mails) {
                list.add(historyItem(s, m));
            }
            List<JSONObject> today = Station.select(mails, m -> m.getString("orderTime").startsWith(Station.today()));
            JSONObject data = Station.page(list, c);
            data.put("todayCnt", String.valueOf(today.size()));
            data.put("todaySalary", Station.money(Station.sum(Station.select(today, m -> "M_SENT".equals(m.getString("status"))), "salary")));
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_mail/getRealNameData", (c, me) -> {
            JSONObject user = s.need("users", "userId", c.need("userId", "缺少用户编号"), "用户不存在");
            JSONObject info = Station.copy(user);
            info.put("userRealNameId", user.getString("userId"));
            String id = user.getString("idNumber");
            if (id != null && id.length() > 8) {
                info.put("idNumber", id.substring(0, 4) + "**********" + id.substring(id.length() - 4));
            }
            return Reply.ok("获取成功", info);
        });
        s.route("api_courier_mail/GETKUAIDITOKEN", (c, me) -> {
            JSONObject shop = s.need("shops", "shopId", me.getString("shopId"), "驿站不存在");
            JSONObject data = new JSONObject(true);
            boolean login = shop.getBooleanValue("kuaidiLogin");
            data.put("isLogin", login);
            if (login) {
                data.put("qrCodeUrl", Station.HOST + "send?shopId=" + shop.getString("shopId")
                        + "&courierId=" + me.getString("courierId"));
            } else {
                data.put("loginUrl", Station.HOST + "kuaidi/login?shopId=" + shop.getString("shopId"));
                data.put("msg", "驿站尚未绑定快递账号");
            }
            return Reply.ok("获取成功", data);
        });
        s.route("api_common/ADDRESSRESOLVE", (c, me) -> Reply.ok("识别成功", resolve(c.need("address", "请输入要识别的地址"))));
        s.route("api_common/ADDRESSOCR", (c, me) -> {
            if (c.files.isEmpty()) {
                throw new Station.Fail("请上传地址图片");
            }
            // The stand-in reads no pictures: a picture never gives an address here.
            throw new Station.Fail("未能从图片中识别出地址，请手动输入");
        });
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject myMail(Station s, JSONObject me, String id) {
        JSONObject mail = s.find("mails", "mailId", id);
        if (mail == null || !me.getString("courierId").equals(mail.getString("courierId"))) {
            throw new Station.Fail("寄件不存在或不属于您");
        }
        return mail;
    }

    /** The courier's submission of a send: addresses, weight, goods, express and price; waits for payment after. */
    private static void take(Station s, Call c, JSONObject mail, String weightText) {
        BigDecimal weight = weight(weightText);
        String[][] fields = {{"senderName", "senderName"}, {"senderPhone", "senderPhoneNum"}, {"senderProvince", "senderProvince"},
                {"senderCity", "senderCity"}, {"senderDistrict", "senderDistrict"}, {"senderDetailAddress", "senderDetailAddress"},
                {"receiverName", "receiverName"}, {"receiverPhone", "receiverPhoneNum"}, {"receiverProvince", "receiverProvince"},
                {"receiverCity", "receiverCity"}, {"receiverDistrict", "receiverDistrict"},
                {"receiverDetailAddress", "receiverDetailAddress"}, {"remark", "remark"}, {"thingType", "goodsType"}};
        for (String[] f : fields) {
            String v = c.get(f[1]);
            if (!v.isEmpty() || !mail.containsKey(f[0])) {
                mail.put(f[0], v);
            }
        }
        for (String key : new String[]{"senderName", "senderPhone", "receiverName", "receiverPhone", "receiverProvince"}) {
            if (mail.getString(key) == null || mail.getString(key).isEmpty()) {
                throw new Station.Fail("请填写完整的寄件人和收件人信息");
            }
        }
        JSONObject express = s.find("expresses", "expressCode", c.get("expressCode"));
        if (express == null) {
            express = s.find("expresses", "expressId", c.get("expressId"));
        }
        if (express == null) {
            throw new Station.Fail("请选择快递公司");
        }
        JSONObject quote = quote(express, weight, !mail.getString("senderProvince").equals(mail.getString("receiverProvince")),
                false);
        String postage = c.get("totalPrice", "totalFee");
        mail.put("weight", weight.stripTrailingZeros().toPlainString());
        mail.put("expressId", express.getString("expressId"));
        mail.put("expressCode", express.getString("expressCode"));
        mail.put("expressName", express.getString("expressName"));
        mail.put("postage", postage.isEmpty() ? quote.getString("price") : Station.money(Station.decimal(postage)));
        mail.put("costPrice", quote.getString("costPrice"));
        mail.put("maxProfit", Station.money(Station.decimal(mail.getString("postage")).subtract(Station.decimal(quote.getString("costPrice")))));
        mail.put("payablePrice", mail.getString("postage"));
        if (mail.getString("userId") == null) {
            JSONObject user = s.find("users", "phoneNum", mail.getString("senderPhone"));
            mail.put("userId", user == null ? "" : user.getString("userId"));
            mail.put("userName", mail.getString("senderName"));
            mail.put("userPhoneNum", mail.getString("senderPhone"));
            mail.put("isRealName", user != null && "1".equals(user.getString("authStatus")));
        }
        mail.put("takeTime", Station.now());
        mail.put("status", "M_TAKEN");
    }

    private static BigDecimal weight(String text) {
        BigDecimal weight;
        try {
            weight = new BigDecimal(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new Station.Fail("请输入正确的重量");
        }
        if (weight.signum() <= 0) {
            throw new Station.Fail("请输入正确的重量");
        }
        return weight;
    }

    private static JSONObject quote(JSONObject e, BigDecimal weight, boolean crossProvince, boolean box) {
        BigDecimal extraKilos = weight.setScale(0, RoundingMode.CEILING).subtract(BigDecimal.ONE).max(BigDecimal.ZERO);
        BigDecimal price = Station.decimal(e.getString("firstPrice"))
                .add(Station.decimal(e.getString("extraPrice")).multiply(extraKilos))
                .add(crossProvince ? new BigDecimal(3) : BigDecimal.ZERO)
                .add(box ? new BigDecimal(2) : BigDecimal.ZERO);
        BigDecimal cost = price.multiply(Station.decimal(e.getString("costRate")));
        JSONObject q = new JSONObject(true);
        q.put("expressId", e.getString("expressId"));
        q.put("expressCode", e.getString("expressCode"));
        q.put("expressName", e.getString("expressName"));
        q.put("logoUrl", "");
        q.put("price", Station.money(price));
        q.put("costPrice", Station.money(cost));
        q.put("maxProfit", Station.money(price.subtract(cost)));
        q.put("payablePrice", Station.money(price));
        return q;
    }

    /** Stores the call's uploaded files and gives their addresses. */
    static List<String> store(Station s, JSONObject me, Call c, String prefix) {
        List<String> urls = new ArrayList<>();
        for (Backend.Upload upload : c.files.values()) {
            int dot = upload.filename.lastIndexOf('.');
            String name = prefix + "-" + me.getString("courierId") + "-" + (++s.counter)
                    + (dot < 0 ? ".jpg" : upload.filename.substring(dot));
            s.files.put(name, upload.data);
            urls.add(Station.HOST + "files/" + name);
        }
        return urls;
    }

    /** A send as SendOrderDetail reads it (goodsWeight, goodsType, totalPrice, salary and the phones under its names). */
    static JSONObject view(Station s, JSONObject m) {
        JSONObject v = Station.copy(m);
        v.put("senderAddress", StationPackages.text(m, "senderProvince") + StationPackages.text(m, "senderCity")
                + StationPackages.text(m, "senderDistrict") + StationPackages.text(m, "senderDetailAddress"));
        v.put("receiverAddress", StationPackages.text(m, "receiverProvince") + StationPackages.text(m, "receiverCity")
                + StationPackages.text(m, "receiverDistrict") + StationPackages.text(m, "receiverDetailAddress"));
        v.put("statusName", StationOrders.statusName(m.getString("status")));
        v.put("senderPhoneNum", m.getString("senderPhone"));
        v.put("receiverPhoneNum", m.getString("receiverPhone"));
        v.put("goodsType", m.getString("thingType"));
        v.put("goodsWeight", m.getString("weight"));
        v.put("totalPrice", m.getString("postage"));
        // Until the send is done, it shows what it will earn.
        v.put("salary", m.getString("salary") != null ? m.getString("salary") : m.getString("maxProfit"));
        JSONObject courier = s.find("couriers", "courierId", m.getString("courierId"));
        if (courier != null) {
            v.put("courierName", courier.getString("name"));
            v.put("courierPhone", courier.getString("phoneNum"));
        }
        v.put("userAvatar", "");
        return v;
    }

    /** A send as a row of the order lists. */
    static JSONObject orderRow(Station s, JSONObject m) {
        JSONObject v = view(s, m);
        JSONObject o = new JSONObject(true);
        o.put("orderId", m.getString("orderId"));
        o.put("orderType", "MAIL");
        o.put("status", m.getString("status"));
        o.put("statusName", v.getString("statusName"));
        o.put("state", StationOrders.tab(m));
        o.put("contentTitle", "寄件 " + StationPackages.text(m, "thingType") + " " + StationPackages.text(m, "weight") + "kg");
        o.put("contentTip", StationPackages.text(m, "receiverCity"));
        o.put("senderName", m.getString("senderName"));
        o.put("senderPhoneNum", m.getString("senderPhone"));
        o.put("senderAddress", v.getString("senderAddress"));
        o.put("receiverName", m.getString("receiverName"));
        o.put("receiverPhoneNum", m.getString("receiverPhone"));
        o.put("receiverAddress", v.getString("receiverAddress"));
        o.put("userName", m.getString("userName"));
        o.put("userPhoneNum", m.getString("userPhoneNum"));
        o.put("remark", m.getString("remark"));
        o.put("orderTime", m.getString("orderTime"));
        o.put("submitTimeSpan", StationOrders.millis(m.getString("orderTime")));
        o.put("price", Station.decimal(m.getString("postage")).doubleValue());
        o.put("totalPrice", Station.decimal(m.getString("postage")).doubleValue());
        o.put("courierName", v.getString("courierName"));
        o.put("courierPhoneNum", v.getString("courierPhone"));
        o.put("blackListed", m.getString("userPhoneNum") != null && s.find("judges", "userPhoneNum", m.getString("userPhoneNum")) != null);
        return o;
    }

    private static JSONObject historyItem(Station s, JSONObject m) {
        JSONObject h = new JSONObject(true);
        h.put("mailId", m.getString("mailId"));
        h.put("expressName", m.getString("expressName"));
        h.put("expressNum", m.getString("expressNum") == null ? "" : m.getString("expressNum"));
        h.put("totalFee", m.getString("postage"));
        h.put("createTime", m.getString("orderTime"));
        // Until the send is done, a row shows what it will earn.
        h.put("salary", m.getString("salary") != null ? m.getString("salary") : m.getString("maxProfit"));
        h.put("categoryName", m.getString("thingType"));
        h.put("goodsWeight", m.getString("weight"));
        h.put("status", m.getString("status"));
        h.put("statusName", StationOrders.statusName(m.getString("status")));
        h.put("receiverName", m.getString("receiverName"));
        h.put("receiverPhoneNum", m.getString("receiverPhone"));
        h.put("senderName", m.getString("senderName"));
        h.put("senderPhoneNum", m.getString("senderPhone"));
        h.put("userId", m.getString("userId"));
        h.put("userName", m.getString("userName"));
        h.put("userAvatar", "");
        h.put("isRealName", m.getBooleanValue("isRealName"));
        return h;
    }

    /** Name, phone numbers and region read out of a text such as "张三 13800000000 广东省深圳市南山区科技园1号". */
    static JSONObject resolve(String text) {
        String rest = text;
        JSONObject r = new JSONObject(true);
        Matcher mobile = MOBILE.matcher(rest);
        r.put("mobile", mobile.find() ? mobile.group() : "");
        rest = MOBILE.matcher(rest).replaceFirst(" ");
        Matcher tel = TEL.matcher(rest);
        r.put("tel", tel.find() ? tel.group() : "");
        rest = TEL.matcher(rest).replaceFirst(" ");
        String name = "";
        String address = "";
        for (String token : rest.split("[\\s,，;；:：]+")) {
            if (token.isEmpty()) {
                continue;
            }
            if (name.isEmpty() && token.matches("[\\u4e00-\\u9fa5·]{2,4}") && !token.matches(".*(省|市|区|县|路|街|号|栋|室|镇|村).*")) {
                name = token;
            } else {
                address = address.isEmpty() ? token : address + " " + token;
            }
        }
        Matcher region = REGION.matcher(address);
        String province = "";
        String city = "";
        String district = "";
        String detail = address;
        if (region.matches()) {
            province = region.group(1) == null ? "" : region.group(1);
            city = region.group(2) == null ? "" : region.group(2);
            district = region.group(3) == null ? "" : region.group(3);
            detail = region.group(4);
            if (city.isEmpty() && province.matches("北京市|天津市|上海市|重庆市")) {
                city = province;
            }
        }
        if (name.isEmpty() && r.getString("mobile").isEmpty() && province.isEmpty() && city.isEmpty()) {
            throw new Station.Fail("未能识别出姓名、电话或地址");
        }
        r.put("name", name);
        r.put("content", name);
        r.put("province", province);
        r.put("city", city);
        r.put("district", district);
        r.put("address", detail);
        return r;
    }
}
