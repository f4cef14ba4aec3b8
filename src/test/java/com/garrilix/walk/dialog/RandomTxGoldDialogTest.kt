/*
 * Tests RandomTxGoldDialog shown through XPopup over a plain activity. While logged out, its
 * button logs in first and only a later tap confirms; a calendar event confirms only on success
 * and only while the dialog shows. confirmed counts the calls of the callback passed to the
 * dialog, and reset dismisses the dialog and replaces the shared config around every test.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import android.os.Looper
import com.garrilix.common.app.App
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.walk.R
import com.lxj.xpopup.XPopup
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import scanserver.ServerRule
import scanserver.idleUntil
import unnamed.AppConfig
import unnamed.MoneyUnlockState

@RunWith(RobolectricTestRunner::class)
class RandomTxGoldDialogTest {
    @get:Rule
    val server = ServerRule()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var confirmed = 0
    private val popup = RandomTxGoldDialog(activity) { confirmed++ }

    // The app config is shared by every test of a run: each test starts logged out and leaves it so
    @Before
    @After
    fun reset() {
        popup.dismiss()
        AppConfig.config = AppConfig.Config()
    }

    @Test
    fun loggedOutUserIsAskedToLogInThenConfirms() {
        XPopup.Builder(activity).asCustom(popup).show()
        // The default config puts the unlock state in its tomorrow mode.
        assertTrue(MoneyUnlockState.current().tomorrowMode)
        val openIv = popup.findViewById<android.widget.ImageView>(R.id.openIv)
        assertEquals(R.mipmap.button_accept_set_btn, shadowOf(openIv.drawable).createdFromResId)
        openIv.performClick()
        // The first tap only logs in through the server; it does not confirm.
        assertTrue(idleUntil { App.isLoggedIn() })
        assertEquals(0, confirmed)
        // Two seconds pass on the main looper before the second tap, which confirms once and
        // dismisses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        openIv.performClick()
        assertEquals(1, confirmed)
        assertFalse(popup.isShowing)
    }

    @Test
    fun calendarEventConfirmsOnlyOnSuccessWhileShowing() {
        XPopup.Builder(activity).asCustom(popup).show()
        // A failed calendar add leaves the dialog showing; a successful one toasts and dismisses
        // it.
        EventBus.getDefault().post(SignCalendarRemindEvent(false))
        assertTrue(popup.isShowing)
        EventBus.getDefault().post(SignCalendarRemindEvent(true))
        assertEquals("已成功添加至日历", ShadowToast.getTextOfLatestToast())
        assertFalse(popup.isShowing)
        // Once dismissed, another success does not confirm again, so the count stays 1.
        EventBus.getDefault().post(SignCalendarRemindEvent(true))
        assertEquals(1, confirmed)
    }
}
