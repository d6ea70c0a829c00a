package app.keepalive;

import com.prilator.bgw.delivery.R;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Number and text formats shown to the courier: money, decimals and masked phone numbers.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** "¥" and the amount with two decimals; an empty or unreadable amount shows as "¥0.00". */
    /** The logo shown beside a withdrawal's bank; one placeholder serves every bank code. */
    public static int getBankLogoResId(String bankCode) {
        return R.drawable.ic_bank_logo;
    }

    public static String formatCurrencyString(String amount) {
        BigDecimal value;
        try {
            value = TextUtils.isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        return "\u00a5" + new DecimalFormat("0.00").format(value);
    }

    /** The number in the given DecimalFormat pattern; an empty pattern means two decimals. */
    public static String formatDecimalPattern(double value, String pattern) {
        return new DecimalFormat(TextUtils.isEmpty(pattern) ? "0.00" : pattern).format(value);
    }

    /** The text with the characters from start (inclusive) to end (exclusive) replaced by '*'. */
    public static String maskText(String text, int start, int end) {
        if (TextUtils.isEmpty(text) || start >= text.length()) {
            return text;
        }
        int stop = Math.min(end, text.length());
        StringBuilder sb = new StringBuilder(text);
        for (int i = start; i < stop; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }
}
