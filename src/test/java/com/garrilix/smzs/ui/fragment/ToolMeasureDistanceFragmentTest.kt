/*
 * Tests the distance-measuring screen by feeding orientation-sensor events through Robolectric's
 * SensorManager shadow, tapping its buttons and reading the result handed to the result page as
 * JSON. start builds the screen as the home screen opens it, tilt sends a pitch angle, click lets
 * a second pass before each tap, and confirmAt pairs a tilt with a confirm tap. result decodes the
 * result_data extra of the page started for a result. setUp grants the camera and empties
 * ClickUtils' record of earlier taps.
 */
package com.garrilix.smzs.ui.fragment

import android.Manifest
import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garrilix.common.bean.smzs.ToolMeasureResultBean
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.sbds.ui.fragment.ToolMainFragment
import com.garrilix.smzs.R
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.AppConfig
import unnamed.JsonUtils
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class ToolMeasureDistanceFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))
    /**
     * A TYPE_ORIENTATION sensor, added in start before the screen is built, so that it exists when
     * the screen registers its listener.
     */
    private val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
    /**
     * Set by start; reading text or clicking before start throws.
     */
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The click times of earlier tests (another clock) must not hold back this test's taps
        (ClickUtils::class.java.getDeclaredField("lastClicks").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    // The screen as the home screen opens it: the tool's JSON as measure_data
    private fun start(firstVisit: Boolean = false) {
        // Stores whether this is the first visit; true opens the height popup, which the popup
        // test answers.
        SpUtils.putBoolean("is_first_enter_measure", firstVisit)
        sensors.addSensor(orientation)
        val item = ToolScanMainModel.Result.Type.MyList(aiType = ToolMainFragment.MEASURE_DISTANCE, name = "测距仪")
        // The tool item goes in as JSON under measure_data.
        val page = ToolMeasureDistanceFragment().apply { arguments = bundleOf("measure_data" to JsonUtils.toJson(item)) }
        activity = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java,
            BaseReplaceFragmentActivity.createIntent(page, app)).setup().get()
    }

    private fun text(id: Int) = activity.window.decorView.findViewById<TextView>(id).text.toString()

    /**
     * The angle goes in as the second value of the event, the pitch of an orientation event.
     */
    private fun tilt(angle: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, floatArrayOf(0f, angle, 0f)).build())

    // A tap a second after the last one (the page ignores quicker ones)
    private fun click(id: Int) {
        // Moves the paused main-looper clock one second, running posted work and getting past the
        // window in which taps are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.window.decorView.findViewById<View>(id).performClick()
    }

    private fun confirmAt(vararg angles: Float) = angles.forEach { tilt(it); click(R.id.confirm_step) }

    /**
     * Takes the page started for a result and decodes its result_data; a second call without a new
     * start finds no page and fails.
     */
    private fun result(): ToolMeasureResultBean {
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        return JsonUtils.fromJson(intent.getStringExtra("result_data")!!, ToolMeasureResultBean::class.java)!!
    }

    /**
     * Order: height in cm, bottom angle, top angle, target height and distance in m.
     */
    private fun ToolMeasureResultBean.values() = listOf(height.toFloat(), bottomAngle, topAngle, targetHeight, targetDistance)

    @Test
    fun theAngleAndDistanceFollowTheSensorEveryFifthSample() {
        start()
        tilt(60f)
        // The first event updates the screen at once.
        assertEquals("镜头角度：60.00", text(R.id.camera_angle_text))
        // 160 cm × tan 60° = 277.13 cm, with 160 cm as the height used when none was entered.
        assertEquals("与所测物体相距：277.13 cm", text(R.id.distance_text))
        repeat(4) { tilt(30f) }
        // The next four events leave the text at 60; only the fifth is shown, so one sample in
        // five updates the screen.
        assertEquals("镜头角度：60.00", text(R.id.camera_angle_text))
        tilt(30f)
        assertEquals("镜头角度：30.00", text(R.id.camera_angle_text))
        // 160 × tan 30° = 92.38 cm.
        assertEquals("与所测物体相距：92.38 cm", text(R.id.distance_text))
    }

    @Test
    fun bottomModeMeasuresWithTwoTapsAndShowsTheResult() {
        // A locale whose decimal separator is a comma
        val locale = Locale.getDefault()
        // Under a locale with a decimal comma the result must still decode to 1.6 and 0.
        Locale.setDefault(Locale.GERMANY)
        try {
            start()
            // Bottom at 45°: 160 × tan 45° = 160 cm = 1.6 m away; the top also at 45° gives no
            // height.
            confirmAt(45f, 45f)
        } finally {
            Locale.setDefault(locale)
        }
        // The ground point seen from the camera at 160 cm has no height
        assertEquals(listOf(160f, 45f, 45f, 0f, 1.6f), result().values())

        start()
        confirmAt(45f)
        // After one tap the horizontal distance is already shown.
        assertEquals("结果水平距离：160.0cm", text(R.id.result_distance))
        confirmAt(120f)
        // peek leaves the intent for result() and keeps it to open the result page below.
        val intent = shadowOf(activity).peekNextStartedActivityForResult().intent
        // camera at 160 cm, plus 160 / |tan 120°| = 92.38 cm above it
        assertEquals(listOf(160f, 45f, 120f, 2.52f, 1.6f), result().values())

        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        fun shown(id: Int) = page.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("160cm", "45.0°", "120.0°", "2.52", "1.6"), listOf(shown(R.id.height_tv),
            shown(R.id.bottom_angle_tv), shown(R.id.top_angle_tv), shown(R.id.target_height_tv), shown(R.id.target_distance_tv)))
        // Measuring again finishes the result page.
        page.findViewById<View>(R.id.measure_again_tv).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun topModeMeasuresGroundBottomAndTopWithThreeTaps() {
        start()
        // Top mode takes three taps: the ground below the object, then its bottom, then its top.
        click(R.id.top_mode_tab)
        assertEquals("将靶心对准物体正下方的地面后点击确定", text(R.id.tip_text))
        confirmAt(45f, 60f)
        // Two taps are not enough in this mode, so no result page is started yet.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        confirmAt(120f)
        // 160 cm away: the bottom 92.38 cm below the camera and the top 92.38 cm above it
        assertEquals(listOf(160f, 60f, 120f, 1.85f, 1.6f), result().values())
    }

    @Test
    fun theHeightPopupChangesTheHeightAndStartsTheStepsAgain() {
        // A first visit opens the height popup; answer fills it and confirms.
        start(firstVisit = true)
        fun answer(height: String) {
            activity.window.decorView.findViewById<EditText>(R.id.height_et).setText(height)
            click(R.id.confirm_tv)
        }
        answer("180")
        assertEquals("身高:180cm", text(R.id.height_text))
        confirmAt(45f)
        // 180 × tan 45° = 180.0 cm.
        assertEquals("结果水平距离：180.0cm", text(R.id.result_distance))

        // Tapping the height opens the popup again; a new height restarts the steps, so the shown
        // distance goes back to 0cm.
        click(R.id.height_text)
        answer("170")
        assertEquals("结果水平距离：0cm", text(R.id.result_distance))
        confirmAt(45f)
        assertEquals("结果水平距离：170.0cm", text(R.id.result_distance))
        // Only the first step is done, so no result page is started.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }

    @Test
    fun theTutorialButtonShowsOnlyWithATutorialUrl() {
        // An empty tutorial url leaves the button GONE.
        AppConfig.zncj_jaocheng_url = ""
        start()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tutorial_button).visibility)

        AppConfig.zncj_jaocheng_url = "http://localhost/web/tutorial"
        start()
        click(R.id.tutorial_button)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("http://localhost/web/tutorial", web.getStringExtra("url"))
        // AppConfig is shared by all tests, so the url is emptied again.
        AppConfig.zncj_jaocheng_url = ""
    }
}
