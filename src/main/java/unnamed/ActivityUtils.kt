/*
 * Reports whether an activity is non-null and neither finishing nor destroyed.
 */
package unnamed

import android.app.Activity

object ActivityUtils {
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
