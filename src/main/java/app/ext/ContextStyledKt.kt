/*
 * Context helpers: a typed system-service lookup, and two wrappers that obtain a styled
 * TypedArray, run the block on it, then recycle it.
 */
package app.ext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

inline fun <reified T> Context.getService() = ContextCompat.getSystemService(this, T::class.java)

fun Context.withStyleResource(@StyleRes resourceId: Int, attrs : IntArray, block : TypedArray.() -> Unit){
    // The block must read every value it needs before it returns, since the array is recycled
    // right after.
    this.obtainStyledAttributes(resourceId,attrs).apply(block).recycle()
}

fun Context.withStyledAttributes(set: AttributeSet? = null, attrs: IntArray, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0, block: TypedArray.() -> Unit) {
    obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes).apply(block).recycle()
}
