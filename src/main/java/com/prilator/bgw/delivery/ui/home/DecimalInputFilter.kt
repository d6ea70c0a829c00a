package com.prilator.bgw.delivery.ui.home

import android.text.InputFilter
import android.text.Spanned
import com.blankj.utilcode.util.RegexUtils

class DecimalInputFilter : InputFilter {
    // Rejects input unless the text forms a non-negative number with at most two decimals
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val result = String.format(
            "%s%s%s",
            dest.toString().substring(0, dstart),
            source.subSequence(start, end),
            dest.toString().substring(dend)
        )
        // source replaces dest between dstart and dend. "0", "3." and "12.34" pass; "01"
        // and "1.234" return "", dropping the typed text.
        return if (!RegexUtils.isMatch("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$", result))
            ""
        else source
    }
}
