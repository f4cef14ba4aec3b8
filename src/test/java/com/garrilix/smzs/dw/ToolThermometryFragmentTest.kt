/*
 * Tests the thermometry screen from its button tap to the page started for a result with the
 * location and weather. BDLocationHelper keeps process-wide state, so setUp stops it, clears its
 * initialized flag by reflection and empties its LiveData before every test, and stores false
 * under the first-enter key. startAndTap builds the host as the home screen would and taps the
 * thermometry button; resultIntent then waits for the page started for a result and takes its
 * intent.
 */
package com.garrilix.smzs.dw

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.baidu.location.BDLocation
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.sbds.ui.fragment.ToolMainFragment
import com.garrilix.tool.scan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scanserver.ServerRule
import scanserver.idleUntil
import unnamed.AppConfig
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class ToolThermometryFragmentTest {
    @get:Rule
    val server = ServerRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // BDLocationHelper lives as long as the process: each test starts it afresh
        BDLocationHelper.stop()
        // setBoolean with a null receiver needs the field to be static; false lets the next start
        // initialise the helper again.
        BDLocationHelper::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        BDLocationHelper.locationLiveData.value = null
        SpUtils.putBoolean("ToolThermometryFragment_FIRST_ENTER_KEY", false)
    }

    // The screen as the home screen opens it, then a tap on its thermometry button
    private fun startAndTap(): Activity {
        // The tool item carries the thermometry aiType and its name into newInstance.
        val item = ToolScanMainModel.Result.Type.MyList(aiType = ToolMainFragment.THERMOMETRY, name = "测温仪")
        val intent = BaseReplaceFragmentActivity.createIntent(ToolThermometryFragment.newInstance(item), app)
        val activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.thermometry_tv).performClick()
        return activity
    }

    /**
     * peek only looks, so the wait leaves the started page in place for the call below, which
     * takes it; an AssertionError is thrown when none is started within the wait.
     */
    private fun resultIntent(activity: Activity) =
        if (idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
            shadowOf(activity).nextStartedActivityForResult.intent else throw AssertionError("no result page")

    @Test
    fun tapLocatesAndOpensTheWeatherOfThePlace() {
        // With camera and both location permissions granted, the tap goes straight to locating.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // The shadow LocationManager reports this fix as the last known one; its extras put
        // address parts under two of the keys that formatAddress reads.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 39.91; longitude = 116.4; accuracy = 25f; extras = bundleOf("ᴀ" to "甲", "व" to "乙")
            })
        val intent = resultIntent(startAndTap())
        // The latLng extra joins latitude and longitude with a comma, as Double's toString prints
        // them.
        assertEquals("39.91,116.4", intent.getStringExtra("latLng"))

        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        // The two address parts are joined by one space.
        assertEquals("甲 乙", page.findViewById<TextView>(R.id.address_tv).text.toString())
        // An accuracy of 25f prints as 25.0.
        assertEquals("经纬度：39.91,116.4  精度：25.0米", page.findViewById<TextView>(R.id.lat_lng_tv).text.toString())
        val weather = page.findViewById<TextView>(R.id.weather_tv)
        // The weather comes from the server, so its text is empty until the reply is shown.
        assertTrue(idleUntil { weather.text.contains("℃") })
        assertEquals("晴  10℃  湿度76%", weather.text.toString())
    }

    @Test
    fun withoutLocationPermissionTheRationaleLeadsToTheRequest() {
        // With only the camera granted, the tap shows a rationale popup; its confirm_tv asks for
        // exactly the helper's locationPermissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = startAndTap()
        activity.window.decorView.findViewById<View>(R.id.confirm_tv).performClick()
        assertEquals(BDLocationHelper.locationPermissions.toList(),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun theAdComesOnEveryNthReturnFromTheResult() {
        // With rate 3, the stored count runs 1, 2, then resets to 0 on the third return, and 1
        // again on the fourth.
        AppConfig.sbjgfhpsjm_cqp_rate = 3
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A later run without the location permission measures with an empty location
        SpUtils.putBoolean("ToolThermometryFragment_FIRST_REQUEST_LOCATION_PERMISSION_KEY", false)
        val activity = startAndTap()
        val intent = resultIntent(activity)
        val counts = (1..4).map {
            // Delivers RESULT_OK to the activity as if the result page had returned, which counts
            // one return.
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
            SpUtils.getInt("tool_back_from_result_count")
        }
        assertEquals(listOf(1, 2, 0, 1), counts)
    }

    @Test
    fun formatAddressTakesTheFirstFilledPairInTheOrderWritten() {
        // Builds a BDLocation from a platform Location whose extras hold the given pairs.
        fun format(vararg values: Pair<String, Any>) = BDLocation(Location("gps").apply { extras = bundleOf(*values) }).formatAddress()
        // This key holds a list; its first entry, E, is the value that appears in the results.
        val poi = "औ" to arrayListOf("E")
        // Each case gives two parts: first the value of whichever of the first three keys is
        // written first, then the first of the later keys that is present, else the next of the
        // first three; a lone value stands alone.
        assertEquals("A D", format("ᣚ" to "A", "Ⴝ" to "B", "ᴀ" to "C", "व" to "D", poi, "ᮒ" to "F"))
        assertEquals("B D", format("Ⴝ" to "B", "ᴀ" to "C", "व" to "D", poi))
        assertEquals("C D", format("ᴀ" to "C", "व" to "D", poi))
        assertEquals("A E", format("ᣚ" to "A", "Ⴝ" to "B", "ᴀ" to "C", poi, "ᮒ" to "F"))
        assertEquals("C E", format("ᴀ" to "C", poi, "ᮒ" to "F"))
        assertEquals("A F", format("ᣚ" to "A", "Ⴝ" to "B", "ᴀ" to "C", "ᮒ" to "F"))
        assertEquals("A B", format("ᣚ" to "A", "Ⴝ" to "B", "ᴀ" to "C"))
        assertEquals("C F", format("ᴀ" to "C", "ᮒ" to "F"))
        assertEquals("C A", format("ᴀ" to "C", "ᣚ" to "A"))
        assertEquals("C", format("ᴀ" to "C"))
    }
}
