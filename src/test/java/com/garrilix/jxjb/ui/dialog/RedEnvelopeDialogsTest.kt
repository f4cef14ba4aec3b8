/*
 * Drives two popups through XPopup on a Robolectric activity and checks their looks, their
 * callbacks and when they close. The opened popup takes its look from values in SpUtils and
 * reports taps through its callback and through HomeViewPageEvent on EventBus. The result popup
 * reports pairs of type and status, and for type 1 it counts down and claims by itself. Time is
 * moved by idling the main looper.
 */
package com.garrilix.jxjb.ui.dialog

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.walk.R
import com.lxj.xpopup.XPopup
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class RedEnvelopeDialogsTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh activity and an
     * empty event list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val homeEvents = mutableListOf<Int>()

    /**
     * Collects each page number posted on the default EventBus while this instance is registered.
     */
    @Subscribe
    fun onHome(event: HomeViewPageEvent) {
        homeEvents += event.page
    }

    // The app config is shared by every test of a run: each test starts from the defaults
    @Before
    fun reset() {
        AppConfig.config = AppConfig.Config()
    }

    /**
     * Robolectric records which resource a drawable was made from, so images are checked by
     * resource id and not by pixels.
     */
    private fun res(drawable: Drawable?) = shadowOf(drawable).createdFromResId

    private fun opened(callback: (Int) -> Unit = {}) =
        XPopup.Builder(activity).asCustom(RedEnvelopRainOpenedDialog(activity, callback)).show() as RedEnvelopRainOpenedDialog

    @Test
    fun openedPopupFollowsWithdrawTypeAndFirstSignIn() {
        // With nothing stored, the popup uses its default look: one text colour, the red_opened_bg
        // background, the zfb icons and the WeChat line hidden.
        opened().binding!!.apply {
            assertEquals(0xFF1677FB.toInt(), titleTv.currentTextColor)
            assertEquals(0xFF1677FB.toInt(), payTypeTv.currentTextColor)
            assertEquals(R.mipmap.red_opened_bg, res(bgIv.drawable))
            assertEquals(R.mipmap.red_zfb_small, res(payTypeTv.compoundDrawablesRelative[0]))
            assertEquals(R.mipmap.zfb_small_alpha, res(btnTv.compoundDrawablesRelative[0]))
            assertEquals(View.GONE, weChatTv.visibility)
        }
        // Once these four values are stored, the next popup switches to the other colour and the
        // wx images, and takes its button and bottom texts from the store.
        SpUtils.putInt("red_sign_withdraw_type", 1)
        SpUtils.putBoolean("is_first_sign", true)
        SpUtils.putString("opened_btn_text", "立即提现")
        SpUtils.putString("opened_bottom_text", "微信提现")
        opened().binding!!.apply {
            assertEquals(0xFF38C622.toInt(), titleTv.currentTextColor)
            assertEquals(0xFF38C622.toInt(), payTypeTv.currentTextColor)
            assertEquals(R.mipmap.red_opened_wx_bg, res(bgIv.drawable))
            assertEquals(R.mipmap.icon_wx, res(payTypeTv.compoundDrawablesRelative[0]))
            assertEquals(R.mipmap.wx_small_alpha, res(btnTv.compoundDrawablesRelative[0]))
            assertEquals("立即提现", btnTv.text.toString())
            assertEquals(View.VISIBLE, weChatTv.visibility)
            assertEquals("微信提现", weChatTv.text.toString())
        }
    }

    @Test
    fun withdrawTapCallsBackAndOtherTapsGoHomeAndClose() {
        val calls = mutableListOf<Int>()
        val popup = opened { calls += it }
        // The instance is unregistered in finally so that a failed assertion does not leave it
        // subscribed on the shared bus for the next tests.
        EventBus.getDefault().register(this)
        try {
            // The withdraw tap only calls back with 2; the popup stays open.
            popup.binding!!.withdrawIv.performClick()
            assertEquals(listOf(2), calls)
            assertTrue(popup.isShowing)
            // A tap anywhere else posts HOME_MAIN_PAGE and dismisses the popup.
            popup.binding!!.rootView.performClick()
            assertEquals(listOf(HomeViewPageEvent.HOME_MAIN_PAGE), homeEvents)
            assertFalse(popup.isShowing)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Each callback is recorded as a (type, status) pair in the given list.
     */
    private fun result(type: Int, calls: MutableList<Pair<Int, Int>>) = XPopup.Builder(activity)
        .asCustom(RedFallResultAdDialog(activity, type) { t, status -> calls += t to status }).show() as RedFallResultAdDialog

    @Test
    fun resultPopupClaimsWithZeroAndClosesWithTwo() {
        val calls = mutableListOf<Pair<Int, Int>>()
        val claim = result(0, calls)
        assertEquals(View.GONE, claim.binding!!.countdownTv.visibility)
        claim.binding!!.claimIv.performClick()
        val close = result(1, calls)
        close.binding!!.closeIv.performClick()
        assertEquals(listOf(0 to 0, 1 to 2), calls)
        assertFalse(claim.isShowing || close.isShowing)
    }

    @Test
    fun resultPopupCountsDownAndClaimsByItself() {
        // The countdown starts at auto_jump_time seconds.
        AppConfig.config.auto_jump_time = 3
        val calls = mutableListOf<Pair<Int, Int>>()
        val popup = result(1, calls)
        // Robolectric moves the clock on by the running button animation, so it is stopped first.
        popup.binding!!.startAdTv.clearAnimation()
        val looper = shadowOf(Looper.getMainLooper())
        // Traced with 3 s: after 1.5 s the text shows 3, after 2.5 s it shows 2 and nothing has
        // been reported yet, and after 3.5 s the popup has reported (1, -1) and closed.
        looper.idleFor(Duration.ofMillis(1500))
        assertEquals("3s自动领取", popup.binding!!.countdownTv.text.toString())
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals("2s自动领取", popup.binding!!.countdownTv.text.toString())
        assertEquals(emptyList<Pair<Int, Int>>(), calls)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(listOf(1 to -1), calls)
        assertFalse(popup.isShowing)
    }
}
