// Stand-in for the parcel station backend's state and its account, session and common endpoints (see Backend).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend.Call;
import backend.Backend.Reply;

/**
 * The station's state in memory (shops, couriers, packages, orders, mails, salary rows, ...), read
 * from seed.json, and the table of endpoints. Every call runs under the station's lock; a call
 * without a known OAUTHCODE gets OAUTHFAIL unless its endpoint is open.
 */
final class Station {

    /** A FAIL reply with this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    interface Route {
        Reply handle(Call call, JSONObject me);
    }

    static final String HOST = "https://www.parcel-courier.example/PACKAGEK/";
    /** The SMS codes "sent" are JVM-wide system properties under this prefix plus the phone, for Backend.smsCode. */
    static final String SMS = "backend.sms.";
    private static final Pattern DAY = Pattern.compile("^today([+-]\\d+)?(.*)$");

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    JSONObject seed;
    final Map<String, String> sessions = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    int counter;

    Station(JSONObject seed) {
        load(seed);
        account();
        notes();
        StationPackages.register(this);
        StationOrders.register(this);
        StationMail.register(this);
        StationPay.register(this);
        StationCoupons.register(this);
    }

    static JSONObject readSeed() {
        try {
            File file = new File("stubs/backend/seed.json");
            String text;
            if (file.exists()) {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Station.class.getResourceAsStream("seed.json")) {
                    if (in == null) {
                        throw new IllegalStateException("seed.json not found (run from the project directory)");
                    }
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void load(JSONObject seed) {
        this.seed = (JSONObject) days(seed);
        for (JSONObject courier : rows("couriers")) {
            courier.put("password", md5(courier.getString("password")));
        }
        // the package lists switch on assignStatus, so every package has one: "SITE" unless reassigned
        for (JSONObject p : rows("packages")) {
            p.putIfAbsent("assignStatus", "SITE");
        }
        sessions.clear();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith(SMS)) {
                System.clearProperty(key);
            }
        }
        verifiedPhones.clear();
        files.clear();
        counter = 0;
    }

    /**
     * Replaces each text "today[+-N][ time]" with that day's date. A time of today is shrunk into the
     * part of today already passed (its share of the whole day), so that no seed record lies ahead of
     * now, whatever the hour, and the seed's order stays.
     */
    private static Object days(Object value) {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            for (Map.Entry<String, Object> e : o.entrySet()) {
                e.setValue(days(e.getValue()));
            }
        } else if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, days(a.get(i)));
            }
        } else if (value instanceof String) {
            Matcher m = DAY.matcher((String) value);
            if (m.matches()) {
                int offset = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
                String time = m.group(2);
                if (offset == 0 && !time.isEmpty()) {
                    long passed = LocalTime.parse(time.trim()).toSecondOfDay() * (long) LocalTime.now().toSecondOfDay() / 86400;
                    time = " " + LocalTime.ofSecondOfDay(passed).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
                }
                return LocalDate.now().plusDays(offset) + time;
            }
        }
        return value;
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    synchronized Reply answer(Call call) {
        Route route = routes.get(call.path);
        if (route == null) {
            return Reply.fail("接口不存在: " + call.path);
        }
        String courierId = sessions.get(call.get("OAUTHCODE"));
        JSONObject me = courierId == null ? null : find("couriers", "courierId", courierId);
        if (me == null && !open.contains(call.path)) {
            return new Reply("OAUTHFAIL", "登录已失效，请重新登录", null);
        }
        if (me == null || find("shops", "shopId", call.get("shopId")) == null) {
            return route.handle(call, me);
        }
        // A courier moved to another shop (site transfer) is answered for the shop the request names.
        String home = me.getString("shopId");
        me.put("shopId", call.get("shopId"));
        try {
            return route.handle(call, me);
        } finally {
            me.put("shopId", home);
        }
    }

    /** An uploaded file, else one the seed names (its placeholder photos and video, in stubs/backend/files). */
    synchronized byte[] file(String name) {
        byte[] uploaded = files.get(name);
        File seedFile = new File("stubs/backend/files", name);
        if (uploaded != null || !seedFile.isFile()) {
            return uploaded;
        }
        try {
            return Files.readAllBytes(seedFile.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- account, session, common

    private void account() {
        openRoute("api_courier/LOGIN", (c, me) -> {
            String phone = c.need("phoneNum", "请输入手机号").replace(" ", "");
            String password = c.need("password", "请输入密码");
            JSONObject courier = find("couriers", "phoneNum", phone);
            if (courier == null || !password.equalsIgnoreCase(courier.getString("password"))) {
                throw new Fail("手机号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, courier.getString("courierId"));
            JSONObject data = new JSONObject(true);
            data.put("OAUTHCODE", token);
            data.put("ALIAS", "courier_" + courier.getString("courierId"));
            data.put("shopId", courier.getString("shopId"));
            data.put("courierId", courier.getString("courierId"));
            data.put("franchisee", courier.getBooleanValue("franchisee"));
            return Reply.ok("登录成功", data);
        });
        openRoute("api_courier/LOGOUT", (c, me) -> {
            sessions.remove(c.get("OAUTHCODE"));
            return Reply.ok("已退出登录", null);
        });
        route("api_courier/GETCOURIERINFO", (c, me) -> Reply.ok("获取成功", deliver(me)));
        route("api_courier/GETCOURIERAVATAR", (c, me) -> Reply.ok("获取成功", object("avatar", me.getString("avatar"))));
        openRoute("api_courier/FORGETPWDSENDMSG", (c, me) -> {
            String phone = c.need("phoneNum", "请输入手机号");
            if (find("couriers", "phoneNum", phone) == null) {
                throw new Fail("该手机号未注册");
            }
            sendSms(phone);
            verifiedPhones.remove(phone);
            return Reply.ok("验证码已发送", null);
        });
        openRoute("api_courier/CHECKFORGETCODE", (c, me) -> {
            String phone = c.need("phoneNum", "请输入手机号");
            String code = c.need("code", "请输入验证码");
            if (!useSms(phone, code)) {
                throw new Fail("验证码错误");
            }
            verifiedPhones.add(phone);
            return Reply.ok("验证成功", null);
        });
        openRoute("api_courier/FORGETSETPWD", (c, me) -> {
            String phone = c.need("phoneNum", "请输入手机号");
            String password = c.need("password", "请输入新密码");
            JSONObject courier = find("couriers", "phoneNum", phone);
            if (courier == null || !verifiedPhones.remove(phone)) {
                throw new Fail("请先获取并校验短信验证码");
            }
            courier.put("password", password.toLowerCase(Locale.ROOT));
            return Reply.ok("密码已重置", null);
        });
        route("api_courier/UPDATEPWD", (c, me) -> {
            String oldPwd = c.need("oldpwd", "请输入原密码");
            String newPwd = c.need("newpwd", "请输入新密码");
            if (!oldPwd.equalsIgnoreCase(me.getString("password"))) {
                throw new Fail("原密码错误");
            }
            me.put("password", newPwd.toLowerCase(Locale.ROOT));
            return Reply.ok("密码修改成功", null);
        });
        route("api_courier/UPDATEAVATAR", (c, me) -> {
            if (c.files.isEmpty()) {
                throw new Fail("请选择头像图片");
            }
            Backend.Upload upload = c.files.values().iterator().next();
            String name = "avatar-" + me.getString("courierId") + "-" + (++counter) + extension(upload.filename);
            files.put(name, upload.data);
            me.put("avatar", HOST + "files/" + name);
            return Reply.ok("头像已更新", object("avatar", me.getString("avatar")));
        });
        route("api_courier/FEEDBACK", (c, me) -> {
            JSONObject row = new JSONObject(true);
            row.put("courierId", me.getString("courierId"));
            row.put("opinion", c.need("opinion", "请输入反馈内容"));
            row.put("contact", c.get("contact"));
            row.put("createTime", now());
            table("feedback").add(row);
            return Reply.ok("感谢您的反馈", null);
        });
        route("api_courier/GETINVITECODE", (c, me) -> {
            JSONObject data = new JSONObject(true);
            data.put("inviteCode", me.getString("inviteCode"));
            data.put("name", me.getString("name"));
            data.put("phoneNum", me.getString("phoneNum"));
            data.put("url", HOST + "invite?code=" + me.getString("inviteCode"));
            return Reply.ok("获取成功", data);
        });
        route("api_courier/GETINVITELIST", (c, me) -> {
            List<JSONObject> mine = select("invites", r -> r.getString("courierId").equals(me.getString("courierId")));
            mine.sort((a, b) -> b.getString("registerTime").compareTo(a.getString("registerTime")));
            String month = today().substring(0, 7);
            JSONObject data = page(mine, c);
            data.put("inviteCount", String.valueOf(mine.size()));
            data.put("monthInviteCount", String.valueOf(mine.stream()
                    .filter(r -> r.getString("registerTime").startsWith(month)).count()));
            data.put("reward", money(sum(mine, "reward")));
            data.put("monthReward", money(sum(select(mine, r -> r.getString("registerTime").startsWith(month)), "reward")));
            return Reply.ok("获取成功", data);
        });

        openRoute("api_common/CHECKCOURIERAPPVERSION", (c, me) -> {
            JSONObject latest = seed.getJSONObject("appVersion");
            String version = c.get("version");
            JSONObject data = new JSONObject(true);
            data.put("version", latest.getString("version"));
            data.put("newVersion", !version.isEmpty() && compareVersions(version, latest.getString("version")) < 0);
            data.put("updateLog", latest.getString("updateLog"));
            data.put("androidDownloadUrl", latest.getString("androidDownloadUrl"));
            data.put("upgradeImmediately", latest.getBooleanValue("upgradeImmediately"));
            data.put("cancelUpgrade", !latest.getBooleanValue("upgradeImmediately"));
            return Reply.ok("获取成功", data);
        });
        openRoute("api_common/ABOUTURL", (c, me) -> Reply.ok("获取成功", object("aboutUrl", seed.getString("aboutUrl"))));
    }

    /** Couriers' notes on customers (the gray list) and the spread tags on them, both by the customer's phone. */
    private void notes() {
        route("api_common/GETUSERJUDGE", (c, me) -> {
            String phone = c.need("userPhoneNum", "缺少用户手机号");
            JSONObject note = null;
            for (JSONObject j : select("judges", j -> phone.equals(j.getString("userPhoneNum")))) {
                if (note == null || j.getString("date").compareTo(note.getString("date")) > 0) {
                    note = j;
                }
            }
            if (note == null) {
                throw new Fail("该用户还没有备注");
            }
            JSONObject author = find("couriers", "courierId", note.getString("courierId"));
            JSONObject data = new JSONObject(true);
            data.put("id", note.getString("id"));
            data.put("content", note.getString("content"));
            data.put("date", note.getString("date"));
            data.put("name", author == null ? "" : author.getString("name"));
            data.put("avatar", author == null ? "" : author.getString("avatar"));
            return Reply.ok("获取成功", data);
        });
        route("api_common/JUDGEUSER", (c, me) -> {
            String content = c.need("remark", "请输入备注内容");
            JSONObject note = find("judges", "id", c.get("id"));
            if (note == null) {
                String phone = phoneOf(c.need("sourceId", "缺少包裹或订单编号"));
                note = new JSONObject(true);
                note.put("id", nextId("J"));
                note.put("userPhoneNum", phone);
                note.put("sourceId", c.get("sourceId"));
                note.put("type", c.get("type"));
                table("judges").add(note);
            }
            note.put("courierId", me.getString("courierId"));
            note.put("content", content);
            note.put("date", now());
            return Reply.ok("备注已保存", null);
        });
        route("api_common/DELUSERJUDGE", (c, me) -> {
            JSONObject note = need("judges", "id", c.need("id", "缺少备注编号"), "备注不存在");
            table("judges").remove(note);
            return Reply.ok("备注已删除", null);
        });
        route("api_common/GETUSERRECOMMENDS", (c, me) -> {
            String phone = c.need("userPhoneNum", "缺少用户手机号");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : select("recommends", r -> phone.equals(r.getString("userPhoneNum")))) {
                JSONObject item = new JSONObject(true);
                item.put("remark", r.getString("remark"));
                item.put("count", r.getIntValue("count"));
                list.add(item);
            }
            list.sort((a, b) -> b.getIntValue("count") - a.getIntValue("count"));
            return Reply.ok("获取成功", page(list, c));
        });
        route("api_common/SETUSERREGISTER", (c, me) -> {
            String remark = c.need("remark", "请输入推广内容");
            String phone = phoneOf(c.need("sourceId", "缺少包裹或订单编号"));
            JSONObject row = null;
            for (JSONObject r : select("recommends", r -> phone.equals(r.getString("userPhoneNum")) && remark.equals(r.getString("remark")))) {
                row = r;
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("userPhoneNum", phone);
                row.put("remark", remark);
                row.put("count", 0);
                table("recommends").add(row);
            }
            row.put("count", row.getIntValue("count") + 1);
            return Reply.ok("已登记", null);
        });
    }

    /** The customer's phone of a package, an order or a send. */
    private String phoneOf(String sourceId) {
        JSONObject source = find("packages", "packageId", sourceId);
        if (source == null) {
            source = find("orders", "orderId", sourceId);
        }
        if (source != null) {
            JSONObject address = find("addresses", "addressId", source.getString("addressId"));
            if (address != null) {
                return address.getString("userPhoneNum");
            }
        }
        JSONObject mail = find("mails", "mailId", sourceId);
        if (mail != null) {
            return mail.getString("userPhoneNum");
        }
        throw new Fail("包裹或订单不存在");
    }

    /** "Sends" a new SMS code to the phone: kept for Backend.smsCode and printed, as the stand-in's phone. */
    String sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        System.setProperty(SMS + phone, code);
        System.out.println("backend: SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    /** Whether the code is the one last sent to the phone; a right code is used up. */
    boolean useSms(String phone, String code) {
        if (!code.equals(System.getProperty(SMS + phone))) {
            return false;
        }
        System.clearProperty(SMS + phone);
        return true;
    }

    JSONObject deliver(JSONObject courier) {
        JSONObject shop = find("shops", "shopId", courier.getString("shopId"));
        JSONObject d = new JSONObject(true);
        for (String key : new String[]{"courierId", "shopId", "name", "phoneNum", "avatar", "type", "franchisee",
                "status", "statusName", "score", "identityNum", "front", "back", "handHeld"}) {
            d.put(key, courier.get(key));
        }
        d.put("courierName", courier.getString("name"));
        d.put("courierPhoneNum", courier.getString("phoneNum"));
        d.put("shopAddress", shop == null ? "" : shop.getString("address"));
        d.put("qrCodeUrl", HOST + "pickup?courierId=" + courier.getString("courierId"));
        d.put("wxQrCodeStr", HOST + "courier?courierId=" + courier.getString("courierId"));
        return d;
    }

    // ---------------------------------------------------------------- helpers for all endpoints

    JSONArray table(String name) {
        JSONArray t = seed.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            seed.put(name, t);
        }
        return t;
    }

    List<JSONObject> rows(String table) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : table(table)) {
            list.add((JSONObject) o);
        }
        return list;
    }

    List<JSONObject> select(String table, Predicate<JSONObject> filter) {
        return select(rows(table), filter);
    }

    static List<JSONObject> select(List<JSONObject> rows, Predicate<JSONObject> filter) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows) {
            if (filter.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    JSONObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JSONObject row : rows(table)) {
            if (value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    /** The row, or a FAIL with the message. */
    JSONObject need(String table, String key, String value, String message) {
        JSONObject row = find(table, key, value);
        if (row == null) {
            throw new Fail(message);
        }
        return row;
    }

    /** One page of rows as the app reads lists: values, pagerNum, pageCount (pagerNum from 1). */
    static JSONObject page(List<JSONObject> rows, Call call) {
        int size = Math.max(1, call.getInt("pageSize", 20));
        int pagerNum = Math.max(1, call.getInt("pagerNum", 1));
        int from = Math.min((pagerNum - 1) * size, rows.size());
        int to = Math.min(from + size, rows.size());
        JSONObject data = new JSONObject(true);
        data.put("values", new ArrayList<>(rows.subList(from, to)));
        data.put("pagerNum", pagerNum);
        data.put("pageSize", size);
        data.put("pageCount", Math.max(1, (rows.size() + size - 1) / size));
        data.put("total", rows.size());
        return data;
    }

    static JSONObject object(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    static JSONObject copy(JSONObject row) {
        return JSON.parseObject(JSON.toJSONString(row), Feature.OrderedField);
    }

    String nextId(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000 + (++counter);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Whether a "yyyy-MM-dd[ ...]" text falls between two such dates (either end may be empty). */
    static boolean inRange(String time, String start, String end) {
        if (time == null || time.length() < 10) {
            return start.isEmpty() && end.isEmpty();
        }
        String day = time.substring(0, 10);
        return (start.length() < 10 || day.compareTo(start.substring(0, 10)) >= 0)
                && (end.length() < 10 || day.compareTo(end.substring(0, 10)) <= 0);
    }

    static BigDecimal sum(List<JSONObject> rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject row : rows) {
            total = total.add(decimal(row.getString(key)));
        }
        return total;
    }

    static BigDecimal decimal(String text) {
        try {
            return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail("金额格式不正确: " + text);
        }
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean contains(JSONObject row, String keyword, String... keys) {
        for (String key : keys) {
            String v = row.getString(key);
            if (v != null && v.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? ".jpg" : filename.substring(dot);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0;
            int q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
