/*
 * Shows a centered popup that ends the random-amount unlock flow by calling the confirm callback
 * and then dismissing. On create it sets tomorrow mode when no user is logged in, registers on the
 * default EventBus, and sets up the accept button by login state: for logged-in users it confirms
 * at once, and for others it starts the login flow. A successful calendar-reminder event also
 * confirms and dismisses. The bus registration is dropped when the view detaches.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.walk.R
import com.garrilix.walk.utils.LoginUtils
import com.garrilix.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.EventTracker
import unnamed.MoneyUnlockState
import unnamed.TrackEvent
import unnamed.throttleClick

/**
 * 随机金额解锁弹窗
 */
@SuppressLint("ViewConstructor")
class RandomTxGoldDialog(private val activity: Activity, private val confirmCallback: (() -> Unit)) : BaseCenterPopup(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_random_tx_gold

    override fun onCreate() {
        // Tomorrow mode is set from the login state, using the current unlock state, before
        // super.onCreate runs.
        MoneyUnlockState.setTomorrowMode(MoneyUnlockState.current(), !LoginUtils.checker.isLoggedIn(App.context))
        super.onCreate()
        // The check keeps a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //关闭
        val closeIv = findViewById<ImageView>(R.id.closeIv)
        // Closing also counts as confirming, because the callback runs before dismiss.
        closeIv.throttleClick(2000L) @TrackEvent(name = "money-unlock", key = "money-unlock-click", desc = "random-close") {
            confirmCallback.invoke()
            dismiss()
        }
        val openIv = findViewById<ImageView>(R.id.openIv)
        if (LoginUtils.checker.isLoggedIn(activity)) {
            showKnowTrack()
            openIv.setImageResource(R.mipmap.dialog_accept_btn)
            openIv.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        } else {
            showTipTrack()
            openIv.setImageResource(R.mipmap.button_accept_set_btn)
            EventTracker.get().onEvent(context, "jbtx_opennote_show")
            openIv.throttleClick(2000L) @TrackEvent(name = "money-unlock", key = "money-unlock-click", desc = "明日再来-提醒我-开启提现") {
                EventTracker.get().onEvent(context, "jbtx_opennote_click")
                // Login is checked again at tap time because the user may have logged in after the
                // popup was built. In that case the button confirms instead of opening login
                // again.
                if (!LoginUtils.checker.isLoggedIn(activity)) {
                    clickTime = System.currentTimeMillis()
                    LoginUtils().startLogin(LOGIN_REQUEST_CODE, activity, true)
                } else {
                    confirmCallback.invoke()
                    dismiss()
                }
            }
        }
    }
    @TrackEvent(name = "money-unlock", key = "money-unlock-show", desc = "明日再来-提醒我")
    private fun showTipTrack() {
    }

    @TrackEvent(name = "money-unlock", key = "money-unlock-show", desc = "明日再来-我知道了")
    private fun showKnowTrack() {
    }

    private var clickTime: Long = 0


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This mirrors the guarded register in onCreate, so a detached popup stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: SignCalendarRemindEvent?) {
        // Events that arrive after the host activity is gone are ignored.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // Only a non-null, successful event received while the popup is showing leads to the toast
        // and the confirm. Failed events leave the popup open.
        if (event == null || !isShowing || !event.isSuccess) {
            return
        }
        ToastUtils.showToast("已成功添加至日历")
        confirmCallback()
        dismiss()
    }

    companion object {
        private const val LOGIN_REQUEST_CODE = 39321

    }
}
