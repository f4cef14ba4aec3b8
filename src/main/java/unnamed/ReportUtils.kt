/*
 * Only writes the action to Logcat at info level, prefixed with the app's package name and
 * separated by spaces; it sends nothing anywhere else.
 */
package unnamed

import android.content.Context
import android.util.Log

/** Records a user action for the statistics: its event, key and description. */
object ReportUtils {
    fun report(context: Context, event: String, key: String, desc: String) {
        Log.i("Report", "${context.packageName} $event $key $desc")
    }
}
