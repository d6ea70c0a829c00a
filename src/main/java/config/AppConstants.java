package config;

import com.prilator.bgw.delivery.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Values shared across the app: the UNIQUENUM every request carries, the WeChat app id, the
 * colour of each order status and the icon of each print file type.
 */
public final class AppConstants {

    /** Sent as UNIQUENUM: names this client app to the backend. */
    public static final String UNIQUE_NUM = "PACKAGEK_COURIER";

    /** The app id registered with WeChat (placeholder: no WeChat app is registered here). */
    public static final String wechatAppId = "wx0000000000000000";

    /** Colour resource for each order / send status; a status not listed uses the caller's fallback. */
    public static final Map<String, Integer> STATUS_COLORS;

    /** Icon for each print file extension; an extension not listed shows the unknown-type icon. */
    public static final Map<String, Integer> FILE_TYPE_ICONS = Collections.emptyMap();

    static {
        Map<String, Integer> colors = new HashMap<>();
        // waiting to be taken
        colors.put("Q_ORDERED", R.color.color_fc2_orange);
        colors.put("M_ORDERED", R.color.color_fc2_orange);
        // paid
        colors.put("Q_PAID", R.color.color_3af_blue);
        colors.put("M_PAID", R.color.color_3af_blue);
        colors.put("FC_PREPAID", R.color.color_3af_blue);
        colors.put("FC_PAID", R.color.color_3af_blue);
        colors.put("STATUS_PAYED", R.color.color_3af_blue);
        // under way
        colors.put("Q_TAKEN", R.color.color_5c1_green);
        colors.put("M_TAKEN", R.color.color_5c1_green);
        colors.put("STATUS_READY", R.color.color_5c1_green);
        colors.put("STATUS_DELIVERY", R.color.color_5c1_green);
        colors.put("SEND_ING", R.color.color_5c1_green);
        colors.put("INAPPLY", R.color.color_5c1_green);
        // done
        colors.put("Q_SENT", R.color.light_gray_9);
        colors.put("M_SENT", R.color.light_gray_9);
        colors.put("STATUS_END", R.color.light_gray_9);
        colors.put("SEND_COMPLETE", R.color.light_gray_9);
        colors.put("SEND_END", R.color.light_gray_9);
        // failed or refused
        colors.put("REFUND_REFUSE", R.color.color_f52_red);
        colors.put("SEND_FAIL", R.color.color_f52_red);
        STATUS_COLORS = Collections.unmodifiableMap(colors);
    }

    private AppConstants() {
    }
}
