package app.keepalive;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Marks search words in a text with a colour (and bold).
 */
public final class HighlightUtils {

    private HighlightUtils() {
    }

    /** The text with every occurrence of keyword in the colour; null text gives an empty text. */
    public static SpannableString highlightPattern(int color, String text, String keyword) {
        return highlightPatternsStyled(color, text, new String[]{keyword}, false);
    }

    /** The text with every occurrence of each pattern in the colour, and bold when asked. */
    public static SpannableString highlightPatternsStyled(int color, String text, String[] patterns, boolean bold) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text == null || patterns == null) {
            return spannable;
        }
        for (String pattern : patterns) {
            if (TextUtils.isEmpty(pattern)) {
                continue;
            }
            int index = text.indexOf(pattern);
            while (index >= 0) {
                int end = index + pattern.length();
                spannable.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = text.indexOf(pattern, end);
            }
        }
        return spannable;
    }
}
