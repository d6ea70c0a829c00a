package picker;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Province / city / district picker: three linked wheels in a dialog. The regions are the
 * administrative divisions of the china-area-data 5.0.1 package (picker/china_area.json, MIT, see
 * picker/china_area.LICENSE), keyed by code: "86" lists the provinces, each code lists its
 * children.
 */
public class CityPicker {

    private static final String ROOT = "86";
    private static final CityPicker INSTANCE = new CityPicker();

    private JSONObject regions;

    public interface OnCityPickedListener {
        /** streetNumber is "" as the wheels stop at the district. */
        void onPicked(String province, String city, String district, String streetNumber);
    }

    private CityPicker() {
    }

    public static CityPicker getInstance() {
        return INSTANCE;
    }

    /**
     * @param textSize wheel text size in sp
     * @param color    colour of the wheels' text, the title and the confirm button
     * @param title    shown above the wheels unless empty
     */
    public void show(Activity activity, OnCityPickedListener listener, int textSize, int color, String title) {
        JSONObject all = regions();
        if (all == null) {
            return;
        }
        List<String[]> provinces = children(all, ROOT);
        if (provinces.isEmpty()) {
            return;
        }
        NumberPicker provinceWheel = newWheel(activity, textSize, color);
        NumberPicker cityWheel = newWheel(activity, textSize, color);
        NumberPicker districtWheel = newWheel(activity, textSize, color);
        List<List<String[]>> levels = new ArrayList<>();
        levels.add(provinces);
        levels.add(new ArrayList<>());
        levels.add(new ArrayList<>());
        fill(provinceWheel, provinces);
        Runnable updateDistricts = () -> {
            List<String[]> cities = levels.get(1);
            List<String[]> districts = cities.isEmpty() ? new ArrayList<>()
                    : children(all, cities.get(cityWheel.getValue())[0]);
            levels.set(2, districts);
            fill(districtWheel, districts);
        };
        Runnable updateCities = () -> {
            List<String[]> cities = children(all, provinces.get(provinceWheel.getValue())[0]);
            levels.set(1, cities);
            fill(cityWheel, cities);
            updateDistricts.run();
        };
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateCities.run());
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDistricts.run());
        updateCities.run();

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(activity, 16);
        content.setPadding(padding, padding, padding, 0);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(color);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            titleView.setGravity(Gravity.CENTER);
            content.addView(titleView);
        }
        content.addView(wheels);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> listener.onPicked(
                        name(levels.get(0), provinceWheel),
                        name(levels.get(1), cityWheel),
                        name(levels.get(2), districtWheel),
                        ""))
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
    }

    private static NumberPicker newWheel(Activity activity, int textSize, int color) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
            wheel.setTextColor(color);
        }
        return wheel;
    }

    /** A wheel with no entries shows one empty row. */
    private static void fill(NumberPicker wheel, List<String[]> entries) {
        String[] names = new String[Math.max(1, entries.size())];
        names[0] = "";
        for (int i = 0; i < entries.size(); i++) {
            names[i] = entries.get(i)[1];
        }
        // The old names stay until the new range is set, so the range must shrink first.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private static String name(List<String[]> entries, NumberPicker wheel) {
        return entries.isEmpty() ? "" : entries.get(wheel.getValue())[1];
    }

    /** The children of a code as {code, name} pairs, in the file's order. */
    private static List<String[]> children(JSONObject all, String code) {
        List<String[]> result = new ArrayList<>();
        JSONObject level = all.optJSONObject(code);
        if (level != null) {
            for (Iterator<String> keys = level.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.add(new String[]{key, level.optString(key)});
            }
        }
        return result;
    }

    private synchronized JSONObject regions() {
        if (regions == null) {
            try (InputStream in = CityPicker.class.getResourceAsStream("/picker/china_area.json")) {
                if (in == null) {
                    return null;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                regions = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        return regions;
    }

    private static int dp(Activity activity, int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
