/*
 * Test helpers: png draws images, scan sends bytes through the app's upload and scan calls to a
 * running ScanServer, and open, textView and click drive a screen. scan and click run the queued
 * main-looper work themselves, so their callers need not idle the looper.
 */
package scanserver

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.network.NetworkClient
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.smzs.utils.OssUtils
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RequestCallback

/** A w×h PNG, black where dark(x, y) and white elsewhere. */
fun png(w: Int, h: Int, dark: (Int, Int) -> Boolean = { _, _ -> false }): ByteArray {
    val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
    // A pixel is 0x000000 where dark holds and 0xFFFFFF elsewhere; for example, png(2, 1) { x, _
    // -> x == 0 } gives a black pixel and then a white one.
    for (y in 0 until h) for (x in 0 until w) img.setRGB(x, y, if (dark(x, y)) 0x000000 else 0xFFFFFF)
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

/** Uploads bytes and scans them as type through the app's client: the server's scan result. */
fun ScanServer.scan(bytes: ByteArray, type: Int): ToolScanResultModel {
    var key: String? = null
    // With no records yet, the object name is tool/scan/1-0.jpg. The callback stores the key that
    // the upload reports.
    OssUtils.upload("tool/scan/1-${records.size}.jpg", bytes) { key = it }
    // Fails the test if no key arrives within idleUntil's 10 s.
    assertTrue(idleUntil { key != null })
    var result: ToolScanResultModel? = null
    // The error callback does nothing, so a failed request leaves result null and the assertion
    // below fails.
    NetworkClient.of(object : BaseViewModel() {}).toolScan("", url + "oss/" + key, type.toString(), RequestCallback({ result = it }, {}))
    assertTrue(idleUntil { result != null })
    return result!!
}

/** Opens fragment in its host activity, as startFragment does. */
fun open(fragment: Fragment): AppCompatActivity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java,
    BaseReplaceFragmentActivity.createIntent(fragment, RuntimeEnvironment.getApplication())).setup().get()

/** The text view showing text in the activity's window, popups included, or null. */
fun Activity.textView(text: String): TextView? {
    // Searches depth first, with children in order, so the first match in that order wins; the
    // whole text must match.
    fun find(view: View): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    return find(window.decorView)
}

/** Taps the view showing text and runs what the tap posted. */
fun Activity.click(text: String) {
    // !! throws when no view shows text; idle then runs what the click queued on the main looper.
    textView(text)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
