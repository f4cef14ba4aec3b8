/*
 * Keeps a single instance whose onEvent passes the event name to ReportUtils.report as both the
 * second and third arguments, with an empty last argument.
 */
package unnamed

import android.content.Context

/** Records a named event for the statistics. */
class EventTracker private constructor() {
    fun onEvent(context: Context, event: String) {
        ReportUtils.report(context, event, event, "")
    }

    companion object {
        private val instance = EventTracker()

        fun get() = instance
    }
}
