/*
 * A TabLayout that can show the selected tab's text in bold. The tabBoldSelect attribute is read
 * once at construction, and a listener added in init then switches the typeface as tabs are
 * selected and unselected.
 */
package com.lambda.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class TabLayoutEx @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {

    /**
     * This stays false unless the tabBoldSelect attribute is present in XML.
     */
    private var mBoldSelect = false

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                if (mBoldSelect)
                    updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: Tab) {
                if (mBoldSelect)
                    updateTabTextView(tab,false)
            }

            override fun onTabReselected(tab: Tab) {

            }

        })
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutEx)
        if (ta.hasValue(R.styleable.TabLayoutEx_tabBoldSelect)) {
            // The default of true is never used here, because the value is only read when hasValue
            // has confirmed the attribute exists.
            mBoldSelect = ta.getBoolean(R.styleable.TabLayoutEx_tabBoldSelect, true)
        }
        ta.recycle()
    }

    private fun updateTabTextView(tab: Tab, isSelect: Boolean) {
        var textView: TextView? = null
        // The last TextView among the tab view's direct children is the one restyled; if there is
        // none, nothing changes.
        for (i in 0 until tab.view.childCount) {
            val child = tab.view.getChildAt(i)
            if (child is TextView) {
                textView = child
            }
        }
        // Only the typeface's style changes, to the default bold or normal face, so any custom
        // font family set on the tab is replaced.
        textView?.typeface = if (isSelect) Typeface.defaultFromStyle(Typeface.BOLD) else
            Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
