// Stand-in for AMap's web search service (restsdk.amap.com/v3/, which the AMap search SDK calls; see Backend): input tips, reverse geocoding and the nearby place search answered from the station's addresses and their coordinates, in the service's documented JSON.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.StationPackages.text;

/**
 * The places are the station's addresses that have coordinates, one per residential area
 * (reArea) of a district. Replies are {status, info, infocode, ...} as the service documents them.
 */
final class StationPlaces {

    private StationPlaces() {
    }

    /** The reply to a call under /v3/: assistant/inputtips (keywords), geocode/regeo or place/around (location, radius). */
    static JSONObject answer(Station s, Backend.Call call) {
        JSONObject reply = status("1", "OK", "10000");
        synchronized (s) {
            if (call.path.equals("assistant/inputtips")) {
                String keyword = call.get("keywords");
                Map<String, JSONObject> tips = new LinkedHashMap<>();
                for (JSONObject a : places(s)) {
                    if (!keyword.isEmpty() && (region(a) + text(a, "reArea") + text(a, "detailAddress")).contains(keyword)) {
                        tips.putIfAbsent(region(a) + text(a, "reArea"), tip(a));
                    }
                }
                reply.put("count", String.valueOf(tips.size()));
                reply.put("tips", new ArrayList<>(tips.values()));
            } else if (call.path.equals("geocode/regeo")) {
                try {
                    reply.put("regeocode", regeocode(s, call));
                } catch (RuntimeException e) {
                    return status("0", "INVALID_PARAMS", "20000");
                }
            } else if (call.path.equals("place/around")) {
                try {
                    List<JSONObject> pois = around(s, call);
                    reply.put("count", String.valueOf(pois.size()));
                    reply.put("suggestion", Station.object("keywords", new ArrayList<>()).fluentPut("cities", new ArrayList<>()));
                    reply.put("pois", pois);
                } catch (RuntimeException e) {
                    return status("0", "INVALID_PARAMS", "20000");
                }
            } else {
                // Any other service of it (its key check among them) is not offered here.
                return status("0", "SERVICE_NOT_AVAILABLE", "10002");
            }
        }
        return reply;
    }

    private static JSONObject status(String status, String info, String infocode) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", status);
        reply.put("info", info);
        reply.put("infocode", infocode);
        return reply;
    }

    private static ArrayList<JSONObject> places(Station s) {
        return new ArrayList<>(s.select("addresses", a -> !text(a, "lng").isEmpty() && !text(a, "lat").isEmpty()));
    }

    /** Province, city and district as the service writes them: a municipality's name once. */
    private static String region(JSONObject a) {
        String province = text(a, "province");
        String city = text(a, "city");
        return province + (city.equals(province) ? "" : city) + text(a, "district");
    }

    private static JSONObject tip(JSONObject a) {
        JSONObject tip = new JSONObject(true);
        tip.put("id", text(a, "addressId"));
        tip.put("name", text(a, "reArea"));
        tip.put("district", region(a));
        tip.put("adcode", "");
        tip.put("location", a.getString("lng") + "," + a.getString("lat"));
        tip.put("address", "");
        tip.put("typecode", "");
        return tip;
    }

    /** The nearest place within the radius (meters, 1000 unless given) of the point "lng,lat", or an empty address. */
    private static JSONObject regeocode(Station s, Backend.Call call) {
        double radius = call.get("radius").isEmpty() ? 1000 : Double.parseDouble(call.get("radius"));
        JSONObject nearest = null;
        for (JSONObject a : places(s)) {
            double distance = distance(a, call.get("location"));
            if (distance <= radius) {
                radius = distance;
                nearest = a;
            }
        }
        JSONObject a = nearest == null ? new JSONObject() : nearest;
        JSONObject component = new JSONObject(true);
        component.put("country", nearest == null ? "" : "中国");
        component.put("province", text(a, "province"));
        component.put("city", text(a, "city").equals(text(a, "province")) ? "" : text(a, "city"));
        component.put("citycode", cityCode(s, text(a, "city")));
        component.put("district", text(a, "district"));
        component.put("adcode", "");
        component.put("township", "");
        component.put("neighborhood", Station.object("name", text(a, "reArea")));
        component.put("building", Station.object("name", ""));
        component.put("streetNumber", new JSONObject());
        component.put("businessAreas", new ArrayList<>());
        JSONObject regeocode = new JSONObject(true);
        regeocode.put("formatted_address", nearest == null ? "" : region(a) + text(a, "reArea"));
        regeocode.put("addressComponent", component);
        return regeocode;
    }

    /** Meters from the point "lng,lat" to the address. */
    private static double distance(JSONObject a, String location) {
        String[] point = location.split(",");
        double lng = Double.parseDouble(point[0].trim());
        double lat = Double.parseDouble(point[1].trim());
        double dy = (Double.parseDouble(a.getString("lat")) - lat) * 111320;
        double dx = (Double.parseDouble(a.getString("lng")) - lng) * 111320 * Math.cos(Math.toRadians(lat));
        return Math.hypot(dx, dy);
    }

    /** The places within the radius (meters, 5000 unless given) of the point "lng,lat", one per residential area at its nearest address, nearest first. */
    private static List<JSONObject> around(Station s, Backend.Call call) {
        double radius = call.get("radius").isEmpty() ? 5000 : Double.parseDouble(call.get("radius"));
        Map<String, JSONObject> pois = new LinkedHashMap<>();
        ArrayList<JSONObject> places = places(s);
        places.sort(Comparator.comparingDouble(a -> distance(a, call.get("location"))));
        for (JSONObject a : places) {
            double distance = distance(a, call.get("location"));
            String area = region(a) + text(a, "reArea");
            if (distance <= radius && !pois.containsKey(area)) {
                JSONObject poi = new JSONObject(true);
                poi.put("id", text(a, "addressId"));
                poi.put("name", text(a, "reArea"));
                poi.put("type", "");
                poi.put("typecode", "");
                poi.put("address", "");
                poi.put("location", a.getString("lng") + "," + a.getString("lat"));
                poi.put("tel", "");
                poi.put("distance", String.valueOf(Math.round(distance)));
                poi.put("pname", text(a, "province"));
                poi.put("cityname", text(a, "city"));
                poi.put("adname", text(a, "district"));
                poi.put("citycode", cityCode(s, text(a, "city")));
                poi.put("pcode", "");
                poi.put("adcode", "");
                pois.put(area, poi);
            }
        }
        return new ArrayList<>(pois.values());
    }

    /** The service's citycode is the city's telephone area code: the one of the station's shop in that city. */
    private static String cityCode(Station s, String city) {
        for (JSONObject shop : s.select("shops", x -> city.equals(x.getString("city")))) {
            return shop.getString("phone").split("-")[0];
        }
        return "";
    }
}
