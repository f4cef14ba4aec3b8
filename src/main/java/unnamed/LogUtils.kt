/*
 * Writes a message to Logcat at debug level under the given tag.
 */
package unnamed

import android.util.Log

object LogUtils {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
