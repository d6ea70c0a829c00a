package site;

import android.app.Activity;
import android.text.TextUtils;

import app.keepalive.AppPrefs;

import es.dmoral.toasty.Toasty;

/**
 * Moves the courier to the site (shop) named by a scanned transfer QR code: the stored shop id,
 * which every request sends, becomes the new one.
 */
public class SiteChanger {

    private final Activity activity;

    public SiteChanger(Activity activity) {
        this.activity = activity;
    }

    public void change(String shopId) {
        if (TextUtils.isEmpty(shopId)) {
            Toasty.error(activity.getApplicationContext(), "无效的站点二维码").show();
            return;
        }
        if (TextUtils.equals(shopId, AppPrefs.getString(AppPrefs.KEY_SHOP_ID))) {
            Toasty.error(activity.getApplicationContext(), "已在该站点").show();
            return;
        }
        AppPrefs.putString(AppPrefs.KEY_SHOP_ID, shopId);
        Toasty.success(activity.getApplicationContext(), "站点已切换").show();
    }
}
