/*
 * Builds a ContentValues from key/value pairs. Each value goes to the typed put for its type, and
 * null goes to putNull. Any other type throws IllegalArgumentException naming the class and the
 * key.
 */
package app.ext

import android.content.ContentValues

fun contentValuesOf(vararg pairs: kotlin.Pair<String, Any?> ): ContentValues {
    // Sized to the pair count. A repeated key keeps the last value, because later puts overwrite
    // earlier ones.
    val cv = ContentValues(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            null -> cv.putNull(key)
            is String -> cv.put(key, value)
            is Int -> cv.put(key, value)
            is Long -> cv.put(key, value)
            is Boolean -> cv.put(key, value)
            is Float -> cv.put(key, value)
            is Double -> cv.put(key, value)
            is ByteArray -> cv.put(key, value)
            is Byte -> cv.put(key, value)
            is Short -> cv.put(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
    return cv
}
