/*
 * Simulates letter spacing by putting a no-break space between each pair of characters and
 * shrinking every inserted space horizontally with a span. originalText keeps the real text, which
 * getText returns, while the base class displays the widened copy; setText and setLetterSpacing
 * both rebuild that copy.
 */
package com.lambda.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 针对TextView文字间距无效的问题,
 * 给TextView增加字符间距
 * 此方法优先级别高,属性"letterSpacing"将失效
 */
public class LetterSpacingTextView extends AppCompatTextView {

    /**
     * Read only by this class's scale formula, not by the platform letter spacing.
     */
    private float letterSpacing = 0F;
    private CharSequence originalText;

    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getLetterSpacing() {
        return letterSpacing;
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    @Override
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        applyLetterSpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        applyLetterSpacing();
    }

    private void applyLetterSpacing() {
        // Empty or null text is passed through unchanged, with no separators built.
        if (TextUtils.isEmpty(originalText)) { super.setText(originalText, BufferType.SPANNABLE); return; }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            // No separator follows the last character, so "abc" becomes a, space, b, space, c,
            // with length 5.
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");//空格
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // The separators sit at odd indexes 1, 3, 5 and so on. Each gets a horizontal scale of
            // (letterSpacing + 1) / 10, so 0 gives a tenth of a space width and 9 gives a full
            // space.
            for (int i = 1; i < builder.toString().length(); i += 2) {
                finalText.setSpan(new ScaleXSpan((letterSpacing + 1) / 10), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, BufferType.SPANNABLE);
    }

    public class LetterSpacing {
        public static final float NORMAL = 0F;
    }
}
