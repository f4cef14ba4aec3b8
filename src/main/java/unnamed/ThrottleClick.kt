/*
 * A click-listener extension that drops clicks which come too close to the previous click that
 * ran, timed with the boot clock.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** Runs action on a click that comes at least interval ms after the last one that ran. */
fun View.throttleClick(interval: Long = 500, action: () -> Unit) {
    // last belongs to this one listener. Calling throttleClick again installs a new listener with
    // its own clock.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime never goes backwards. With interval 500, clicks at 1000, 1300 and 1600
        // ms run, skip (300 < 500) and run (600); a skipped click does not move last. The first
        // click always runs because last is still 0.
        if (last == 0L || now - last >= interval) {
            last = now
            action()
        }
    }
}
