/*
 * Gives each test its own ScanServer. before starts it and sets NetworkClient's base-URL system
 * property to its url; after stops it and clears the property. idleUntil waits for asynchronous
 * results by running the main looper.
 */
package scanserver

import android.os.Looper
import com.garrilix.common.network.NetworkClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the server replacement for one test and points the app at it. */
class ServerRule : ExternalResource() {
    lateinit var server: ScanServer

    override fun before() {
        server = ScanServer.start()
        System.setProperty(NetworkClient.BASE_URL_PROPERTY, server.url)
    }

    override fun after() {
        server.stop()
        System.clearProperty(NetworkClient.BASE_URL_PROPERTY)
    }
}

/** Runs the main looper until done() holds, for at most 10 s; returns done(). */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // Runs work posted after the last check before done() is read once more.
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}
