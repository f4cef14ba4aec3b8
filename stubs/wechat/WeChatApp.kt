// Stand-in for the WeChat app and its open SDK (not served): asked to sign in, it answers with a new auth code.
package wechat

import android.app.Activity
import android.os.Handler
import android.os.Looper

import java.util.concurrent.atomic.AtomicInteger

object WeChatApp {
    private val codes = AtomicInteger()

    /** Asks WeChat for an auth code; it answers later on the main thread with the code and the state it was given. */
    fun sendAuth(activity: Activity, state: String, answer: (code: String, state: String) -> Unit) {
        // Always succeeds; in real WeChat the user may cancel.
        Handler(Looper.getMainLooper()).post { answer("wx-code-" + codes.incrementAndGet(), state) }
    }
}
