// Stand-in for the parcel station backend's coupon endpoints (api_courier_coupon/*; see Backend).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Backend.Reply;

/**
 * The shop's coupons, which couriers hand out by QR code, and the records of coupons a courier
 * handed out (status 0 not used yet, 1 used).
 */
final class StationCoupons {

    private StationCoupons() {
    }

    static void register(Station s) {
        s.route("api_courier_coupon/GETCOUPONLIST", (c, me) -> {
            String keyword = c.get("keyword");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject coupon : s.select("coupons", x -> me.getString("shopId").equals(x.getString("shopId"))
                    && (keyword.isEmpty() || Station.contains(x, keyword, "title", "useTypeText", "applyTypeText")))) {
                JSONObject v = Station.copy(coupon);
                JSONObject shop = s.find("shops", "shopId", coupon.getString("shopId"));
                v.put("shopName", shop == null ? "" : shop.getString("name"));
                v.put("courierId", me.getString("courierId"));
                v.put("courierName", me.getString("name"));
                v.put("sendCnt", s.select("couponRecords", r -> coupon.getString("couponId").equals(r.getString("couponId"))
                        && me.getString("courierId").equals(r.getString("courierId"))).size());
                v.put("qrUrl", Station.HOST + "coupon?couponId=" + coupon.getString("couponId")
                        + "&courierId=" + me.getString("courierId"));
                list.add(v);
            }
            return Reply.ok("获取成功", Station.page(list, c));
        });
        s.route("api_courier_coupon/GETRECOMMENDLIST", (c, me) -> {
            String status = c.get("status");
            List<JSONObject> mine = s.select("couponRecords", r -> me.getString("courierId").equals(r.getString("courierId")));
            mine.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : mine) {
                if (status.isEmpty() || status.equals("-1") || status.equals(r.getString("status"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("userName", r.getString("userName"));
                    v.put("createTime", r.getString("createTime"));
                    v.put("status", r.getIntValue("status"));
                    v.put("statusText", r.getIntValue("status") == 1 ? "已使用" : "未使用");
                    list.add(v);
                }
            }
            JSONObject data = Station.page(list, c);
            data.put("noUseCnt", Station.select(mine, r -> r.getIntValue("status") == 0).size());
            data.put("successCnt", Station.select(mine, r -> r.getIntValue("status") == 1).size());
            return Reply.ok("获取成功", data);
        });
    }
}
