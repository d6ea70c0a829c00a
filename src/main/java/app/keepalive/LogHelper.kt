/*
 * Offers a Java-static log(String?) that discards its argument.
 */
package app.keepalive

import kotlin.jvm.JvmStatic

class LogHelper {

	companion object LogHelperImpl {
		@JvmStatic
		fun log(exception: String?) {
			// Intentionally does nothing.
		}
	}
}
