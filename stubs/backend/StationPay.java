// Stand-in for the parcel station backend's salary and income endpoints (api_courier_salary/*, api_courier/getIncomeInfo; see Backend).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Reply;

/**
 * Salary rows (one per finished job: tag PACKAGEK, PACKAGE_ORDER, COMMODITY or MAIL, as the salary
 * filters send them, its commission "extract", a "reward" tip, whether it ran over time), answered
 * under the names the app reads (lable, salary, time), and a franchisee's income rows. Finishing a package, a
 * mail or an order elsewhere adds a row through {@link #earn}.
 */
final class StationPay {

    private static final String[][] TAGS = {{"PACKAGEK", "录入包裹"}, {"PACKAGE_ORDER", "包裹订单"}, {"COMMODITY", "商品订单"}, {"MAIL", "寄件订单"}};

    private StationPay() {
    }

    static void register(Station s) {
        wallet(s);
        s.route("api_courier_salary/getCourierSalary", (c, me) -> {
            List<JSONObject> all = salary(s, me);
            String today = Station.today();
            String month = today.substring(0, 7);
            List<JSONObject> day = Station.select(all, r -> r.getString("dateTime").startsWith(today));
            List<JSONObject> monthRows = Station.select(all, r -> r.getString("dateTime").startsWith(month));
            List<JSONObject> range = inRange(all, c);
            JSONObject data = new JSONObject(true);
            data.put("todaySalary", total(day).doubleValue());
            data.put("monthSalary", total(monthRows).doubleValue());
            data.put("todayCompletion", completion(day));
            data.put("monthCompletion", completion(monthRows));
            data.put("rewardSalary", Station.money(Station.sum(monthRows, "reward")));
            data.put("rewardCount", String.valueOf(Station.select(monthRows, r -> r.getDoubleValue("reward") > 0).size()));
            data.put("noOVerTimeSalary", Station.money(Station.sum(monthRows, "reward")));
            data.put("fineSalary", "0.00");
            data.put("shopLoss", "0.00");
            data.put("pckNum", String.valueOf(count(range, "PACKAGEK")));
            data.put("mailCount", String.valueOf(count(range, "MAIL")));
            data.put("commodityCount", String.valueOf(count(range, "COMMODITY")));
            data.put("pckOrderCount", String.valueOf(count(range, "PACKAGE_ORDER")));
            data.put("dayPrice", Station.money(total(range)));
            data.put("monthPrice", Station.money(total(monthRows)));
            data.put("tip", "统计时间 " + c.get("startTime") + " 至 " + c.get("endTime"));
            List<JSONObject> grid = new ArrayList<>();
            for (String[] tag : TAGS) {
                JSONObject g = new JSONObject(true);
                g.put("title", tag[1]);
                g.put("monthSalary", Station.money(total(Station.select(monthRows, r -> tag[0].equals(r.getString("tag"))))));
                g.put("daySalary", total(Station.select(day, r -> tag[0].equals(r.getString("tag")))).doubleValue());
                grid.add(g);
            }
            data.put("values", grid);
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_salary/GETDAYSALARYDETAIL", (c, me) -> {
            List<JSONObject> range = inRange(salary(s, me), c);
            JSONObject data = Station.page(items(range), c);
            data.put("totalSalary", Station.money(total(range)));
            return Reply.ok("获取成功", data);
        });
        s.route("api_courier_salary/GETSTATISTICS", (c, me) -> {
            Map<String, List<JSONObject>> byDay = new LinkedHashMap<>();
            List<JSONObject> range = inRange(salary(s, me), c);
            range.sort(Comparator.comparing(r -> r.getString("dateTime")));
            for (JSONObject r : range) {
                byDay.computeIfAbsent(r.getString("dateTime").substring(0, 10), d -> new ArrayList<>()).add(r);
            }
            List<JSONObject> values = new ArrayList<>();
            for (Map.Entry<String, List<JSONObject>> e : byDay.entrySet()) {
                JSONObject item = new JSONObject(true);
                item.put("name", e.getKey());
                item.put("time", e.getKey());
                item.put("salary", Station.money(total(e.getValue())));
                item.put("reward", Station.sum(e.getValue(), "reward").doubleValue());
                item.put("lable", String.valueOf(e.getValue().size()));
                values.add(item);
            }
            return Reply.ok("获取成功", Station.page(values, c));
        });
        s.route("api_courier_salary/GETDAYOVERTIMEDETAIL", (c, me) -> {
            String condition = c.get("condition");
            List<JSONObject> range = Station.select(inRangeOnly(salary(s, me), c),
                    r -> condition.isEmpty() || (condition.equals("OVER_TIME") == r.getBooleanValue("overTime")));
            return Reply.ok("获取成功", Station.page(items(range), c));
        });
        s.route("api_courier/getIncomeInfo", (c, me) -> {
            List<JSONObject> all = s.select("income", r -> me.getString("courierId").equals(r.getString("courierId")));
            all.sort(Comparator.comparing((JSONObject r) -> r.getString("dateTime")).reversed());
            String start = c.get("startDate");
            String end = c.get("endDate");
            List<JSONObject> range = Station.select(all, r -> Station.inRange(r.getString("dateTime"), start, end));
            List<JSONObject> today = Station.select(all, r -> r.getString("dateTime").startsWith(Station.today()));
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject r : range) {
                JSONObject item = new JSONObject(true);
                item.put("orderId", r.getString("orderId"));
                item.put("draw", r.getString("draw"));
                items.add(item);
            }
            JSONObject data = Station.page(items, c);
            data.put("canCash", me.getDoubleValue("canCash"));
            data.put("cashDesc", "满" + Station.money(Station.decimal(me.getString("wxMinCash"))) + "元可提现，手续费"
                    + Station.decimal(me.getString("wxCashRate")).movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            data.put("conIncome", Station.money(Station.sum(range, "draw")));
            data.put("conOrderCnt", String.valueOf(range.size()));
            data.put("todayIncome", Station.sum(today, "draw").doubleValue());
            data.put("todayOrderCnt", String.valueOf(today.size()));
            data.put("isBindWx", me.getBooleanValue("isBindWx"));
            data.put("wxAppNickName", me.getString("wxAppNickName"));
            data.put("wxCashRate", me.getDoubleValue("wxCashRate"));
            data.put("wxMinCash", me.getDoubleValue("wxMinCash"));
            return Reply.ok("获取成功", data);
        });
    }

    /** The courier's balance (canCash), withdrawals to WeChat, the WeChat binding and the pay password. */
    private static void wallet(Station s) {
        s.route("api_courier_wallet/WITHDRAW", (c, me) -> {
            BigDecimal amount = Station.decimal(c.need("amount", "请输入提现金额"));
            BigDecimal balance = Station.decimal(me.getString("canCash"));
            if (!me.getBooleanValue("isBindWx")) {
                throw new Station.Fail("请先绑定微信");
            }
            if (amount.compareTo(Station.decimal(me.getString("wxMinCash"))) < 0) {
                throw new Station.Fail("提现金额不能少于" + Station.money(Station.decimal(me.getString("wxMinCash"))) + "元");
            }
            if (amount.compareTo(balance) > 0) {
                throw new Station.Fail("可提现余额不足");
            }
            BigDecimal fee = amount.multiply(Station.decimal(me.getString("wxCashRate")));
            me.put("canCash", balance.subtract(amount).doubleValue());
            JSONObject cash = new JSONObject(true);
            cash.put("cashId", s.nextId("W"));
            cash.put("courierId", me.getString("courierId"));
            cash.put("amount", Station.money(amount));
            cash.put("cmmsAmt", Station.money(fee));
            cash.put("cashType", "WX");
            cash.put("bankName", "微信零钱");
            cash.put("realName", me.getString("name"));
            cash.put("createTime", Station.now());
            cash.put("paySuccessTime", Station.now());
            cash.put("title", "提现到微信零钱");
            cash.put("status", "SUCCESS");
            cash.put("statusText", "提现成功");
            cash.put("showText", "提现到微信零钱 " + Station.money(amount.subtract(fee)) + "元");
            s.table("withdrawals").add(cash);
            JSONObject result = new JSONObject(true);
            result.put("cashAmount", Station.money(amount));
            result.put("bankInfo", "微信零钱");
            result.put("bankNo", "");
            result.put("userName", me.getString("wxAppNickName"));
            result.put("tips", "手续费" + Station.money(fee) + "元，实际到账" + Station.money(amount.subtract(fee)) + "元");
            return Reply.ok("提现成功", result);
        });
        s.route("api_courier_wallet/GETWITHDRAWLIST", (c, me) -> {
            List<JSONObject> list = s.select("withdrawals", w -> me.getString("courierId").equals(w.getString("courierId")));
            list.sort(Comparator.comparing((JSONObject w) -> w.getString("createTime")).reversed());
            // the history list tells a paid-out row by status 1, the detail by "SUCCESS"
            list.replaceAll(w -> {
                JSONObject row = new JSONObject(new java.util.LinkedHashMap<>(w));
                row.put("status", "SUCCESS".equals(w.getString("status")) ? 1 : 0);
                return row;
            });
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_wallet/GETWITHDRAWDETAIL", (c, me) -> {
            JSONObject w = s.need("withdrawals", "cashId", c.need("cashId", "缺少提现编号"), "提现记录不存在");
            if (!me.getString("courierId").equals(w.getString("courierId"))) {
                throw new Station.Fail("提现记录不存在");
            }
            return Reply.ok("获取成功", w);
        });
        s.route("api_courier_wallet/SENDPAYPWDCODE", (c, me) -> {
            s.sendSms(me.getString("phoneNum"));
            String phone = me.getString("phoneNum");
            String message = "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            return Reply.ok(message, message);
        });
        s.route("api_courier_wallet/SETPAYPWD", (c, me) -> {
            String code = c.need("code", "请输入验证码");
            String payPwd = c.need("payPwd", "请输入支付密码");
            if (!s.useSms(me.getString("phoneNum"), code)) {
                throw new Station.Fail("验证码错误");
            }
            me.put("payPwd", payPwd);
            return Reply.ok("支付密码已设置", "支付密码已设置");
        });
        s.route("api_courier/BINDWECHAT", (c, me) -> {
            c.need("code", "微信授权失败");
            me.put("isBindWx", true);
            me.put("wxAppNickName", me.getString("name"));
            return Reply.ok("微信已绑定", "微信已绑定");
        });
        s.route("api_courier/UNBINDWECHAT", (c, me) -> {
            if (!me.getBooleanValue("isBindWx")) {
                throw new Station.Fail("尚未绑定微信");
            }
            me.put("isBindWx", false);
            me.remove("wxAppNickName");
            return Reply.ok("微信已解绑", "微信已解绑");
        });
    }

    /** Adds a salary row for a job the courier finished now. */
    static void earn(Station s, JSONObject me, String tag, String name, String amount) {
        JSONObject row = new JSONObject(true);
        String now = Station.now();
        row.put("courierId", me.getString("courierId"));
        row.put("dateTime", now);
        row.put("name", name);
        row.put("tag", tag);
        row.put("extract", Station.money(Station.decimal(amount)));
        row.put("reward", 0);
        row.put("deliveryTime", now.substring(11, 16));
        row.put("overTime", false);
        s.table("salary").add(row);
    }

    private static List<JSONObject> salary(Station s, JSONObject me) {
        List<JSONObject> rows = s.select("salary", r -> me.getString("courierId").equals(r.getString("courierId")));
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("dateTime")).reversed());
        return rows;
    }

    /** Rows between startTime and endTime whose tag is the condition (all when empty). */
    private static List<JSONObject> inRange(List<JSONObject> rows, Call c) {
        String condition = c.get("condition");
        return Station.select(inRangeOnly(rows, c), r -> condition.isEmpty() || condition.equals(r.getString("tag")));
    }

    private static List<JSONObject> inRangeOnly(List<JSONObject> rows, Call c) {
        String start = c.get("startTime", "startDate");
        String end = c.get("endTime", "endDate");
        return Station.select(rows, r -> Station.inRange(r.getString("dateTime"), start, end));
    }

    private static List<JSONObject> items(List<JSONObject> rows) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject item = new JSONObject(true);
            item.put("name", r.getString("name"));
            item.put("lable", tagName(r.getString("tag")));
            item.put("salary", r.getString("extract"));
            item.put("time", r.getString("dateTime"));
            item.put("reward", r.getDoubleValue("reward"));
            item.put("deliveryTime", r.getString("deliveryTime"));
            item.put("overTime", r.getBooleanValue("overTime"));
            items.add(item);
        }
        return items;
    }

    private static BigDecimal total(List<JSONObject> rows) {
        return Station.sum(rows, "extract").add(Station.sum(rows, "reward"));
    }

    /** The share of the rows finished in time, as a percent ("100%" when there are none). */
    private static String completion(List<JSONObject> rows) {
        if (rows.isEmpty()) {
            return "100%";
        }
        BigDecimal inTime = BigDecimal.valueOf(Station.select(rows, r -> !r.getBooleanValue("overTime")).size() * 100L);
        return inTime.divide(BigDecimal.valueOf(rows.size()), 1, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString() + "%";
    }

    private static int count(List<JSONObject> rows, String tag) {
        return Station.select(rows, r -> tag.equals(r.getString("tag"))).size();
    }

    private static String tagName(String tag) {
        for (String[] t : TAGS) {
            if (t[0].equals(tag)) {
                return t[1];
            }
        }
        return tag;
    }
}
