/*
 * An AppCompatEditText with a settable activity reference and a helper that uses reflection to set
 * whether focusing the field shows the soft keyboard.
 */
package com.prilator.bgw.delivery.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

class DoubleClickEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var clickCount = 0
    private var activity: Activity? = null
    private fun setSoftInputOnFocus(et: EditText, show: Boolean) {
        try {
            // The method is looked up by name with a primitive boolean parameter; if this fails
            // for any reason, the exception is swallowed and the field keeps its current
            // behaviour.
            val method = EditText::class.java.getMethod("setShowSoftInputOnFocus",
                Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(et, show)
        } catch (e: Exception) {
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

}
