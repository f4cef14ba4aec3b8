/*
 * Builds a bare Activity under Robolectric and shows three popups over it in turn through XPopup.
 * Before each popup is built, the test writes SpUtils keys or AppConfig.config.auto_jump_time.
 * After each show, print walks the popup's view tree. The test then taps views, moves the main
 * looper's clock or posts an EventBus event, and prints isShowing. The test starts and stops
 * ScanServer itself, so main only runs it and turns the result into an exit status.
 */
package com.garrilix.walk

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.common.app.App
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.common.network.NetworkClient
import com.garrilix.jxjb.ui.dialog.RedEnvelopRainOpenedDialog
import com.garrilix.jxjb.ui.dialog.RedFallResultAdDialog
import com.garrilix.walk.dialog.RandomTxGoldDialog
import com.lxj.xpopup.XPopup
import java.time.Duration
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import scanserver.ScanServer
import scanserver.idleUntil
import unnamed.AppConfig
import unnamed.SpUtils

/** Shows each popup of the walk/jxjb packages over an activity under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class ShowPopups {
    /**
     * Gives the entry name of the resource a drawable was created from, in brackets; a null
     * drawable gives null, which listOfNotNull then drops.
     */
    private fun image(d: Drawable?) = d?.let { "[" + App.context.resources.getResourceEntryName(shadowOf(it).createdFromResId) + "]" }

    /** Prints each shown view that has an id: its text and text colour, its images. */
    private fun print(view: View) {
        // A hidden view ends the walk for its whole subtree, since this check comes before the
        // recursion.
        if (view.visibility != View.VISIBLE) return
        // Alpha is masked off the colour, so 0xFF333333 prints as #333333; index 0 of the relative
        // compound drawables is the start one, and a view of neither type adds nothing.
        val shown = listOfNotNull(
            (view as? TextView)?.let { "\"${it.text}\" #%06X".format(it.currentTextColor and 0xFFFFFF) },
            image((view as? TextView)?.compoundDrawablesRelative?.get(0)), image((view as? ImageView)?.drawable))
        // Views without an id are not printed, but their children are still visited.
        if (view.id != View.NO_ID) println("  ${view.resources.getResourceEntryName(view.id)} ${shown.joinToString(" ")}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }

    @Test
    fun show() {
        val server = ScanServer.start()
        System.setProperty(NetworkClient.BASE_URL_PROPERTY, server.url)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        println("RedEnvelopRainOpenedDialog, first sign-in, red_sign_withdraw_type 2:")
        SpUtils.putBoolean("is_first_sign", true)
        SpUtils.putString("opened_btn_text", "立即提现")
        SpUtils.putString("opened_bottom_text", "微信提现")
        val opened = XPopup.Builder(activity).asCustom(RedEnvelopRainOpenedDialog(activity) { println("  callback $it") }).show() as RedEnvelopRainOpenedDialog
        print(opened)
        opened.binding!!.withdrawIv.performClick()
        opened.binding!!.rootView.performClick()
        println("  tapped beside the buttons: showing ${opened.isShowing}")

        println("RedFallResultAdDialog, type 0, auto_jump_time 3:")
        AppConfig.config.auto_jump_time = 3
        val result = XPopup.Builder(activity).asCustom(RedFallResultAdDialog(activity, 0) { type, status -> println("  callback $type $status") }).show() as RedFallResultAdDialog
        result.binding!!.startAdTv.clearAnimation()
        // idleFor moves the main looper's clock by one second and runs what falls due, so the
        // popup is printed one second after show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        print(result)
        // Three more seconds, four in all, pass the auto_jump_time of 3 set above before isShowing
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        println("  after 3 s: showing ${result.isShowing}")

        println("RandomTxGoldDialog, logged out:")
        val gold = XPopup.Builder(activity).asCustom(RandomTxGoldDialog(activity) { println("  confirmed") }).show()
        print(gold)
        gold.findViewById<View>(R.id.openIv).performClick()
        println("  tapped openIv: logged in ${idleUntil { App.isLoggedIn() }}")
        EventBus.getDefault().post(SignCalendarRemindEvent(true))
        println("  calendar reminder added: toast ${ShadowToast.getTextOfLatestToast()}, showing ${gold.isShowing}")
        server.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ShowPopups::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
