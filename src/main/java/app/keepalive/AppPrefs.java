package app.keepalive;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * The app's settings: every value is stored as a string. getInt and getBoolean parse the stored
 * string; a missing or unparsable value gives 0, or the default (false unless given).
 */
public class AppPrefs {

    public static final String KEY_SHOP_ID = "SHOP_ID";

    private static final String FILE_NAME = "app_prefs";

    /** Written by login and the courier info reply; cleared when the login ends. */
    private static final String[] LOGIN_KEYS = {"apiToken", "ALIAS", "SHOP_ID", "DELIVER_ID",
            "KEY_FRANCHISEE", "PWD", "ROLE_TYPE", "USER_NAME", "KEY_AVATAR_URL",
            "KEY_PICKUP_QR_CODE_URL", "key_wx_qr_code_url"};

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            init(Utils.getApp());
        }
        return prefs;
    }

    /** The stored string, or "" when the key is absent. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static String get(String key) {
        return getString(key);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static int getInt(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(value.trim());
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getString("apiToken"));
    }

    /** Drops the login (token, shop, courier ids and profile); the phone number stays for the next login. */
    public static void clearLoginInfo() {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
