/*
 * Shows a centered reward popup after the red envelope rain, with art chosen by type, and reports
 * the result through callback as (type, adStatus). onCreate sends a show report for the type
 * before super.onCreate, binds the layout and starts a pulsing animation on startAdTv. When
 * AppConfig gives a positive auto_jump_time, it also starts a CountDownTimer that claims
 * automatically. adStatus is 0 for claimIv, 1 for startAdTv, 2 for closeIv and -1 when the
 * countdown ends. onDismiss and onDestroy both cancel the timer and the animation.
 */
package com.garrilix.jxjb.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRedAdResultBinding
import unnamed.AppConfig
import unnamed.ReportUtils
import unnamed.throttleClick

@SuppressLint("ViewConstructor")
class RedFallResultAdDialog constructor(
    private val activity: Activity,
    var type: Int, //0上报金币，1是提现
    private val callback: (type: Int, adStatus: Int) -> Unit
) : BaseCenterPopup(activity) {

    var binding: DialogRedAdResultBinding? = null
    /**
     * Assigned only in startCountdown, so it stays null when auto_jump_time is not positive and
     * the cancel calls do nothing.
     */
    var timer: CountDownTimer? = null
    var scaleAnimation: Animation? = null


    override fun getImplLayoutId() = R.layout.dialog_red_ad_result

    override fun getMaxWidth(): Int {
        return ScreenUtils.dialogMaxWidth(App.context)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        if (type == 0) {
            Log.e("gaohua","上报金币")
            ReportUtils.report(App.context, "redpacketrain-rewarding", "ksplqjl-jbpopup-show", "展示次数")
        } else {
            Log.e("gaohua","上报提现")
            ReportUtils.report(App.context, "redpacketrain-rewarding", "ksplqjl-txpopup-show", "展示次数")
        }
        super.onCreate()
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        binding = DataBindingUtil.bind(contentView)
        binding?.apply {
            scaleAnimation= AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            startAdTv.startAnimation(scaleAnimation)
            // Unlike startAdTv and closeIv, this handler does not cancel the timer itself; the
            // cancel in onDismiss stops it.
            claimIv.setOnClickListener {
                //点击去领取
                callback.invoke(type, 0)
                dismiss()
            }
            centerIv.setImageResource(if (type == 0) R.mipmap.red_ad_coin_center else R.mipmap.red_ad_withdraw_center)
            topIv.setImageResource(if (type == 0) R.mipmap.red_ad_coin_top else R.mipmap.red_ad_withdraw_top)
            startAdTv.throttleClick(interval = 500) {
                timer?.cancel()
                dismiss()
                // Here dismiss runs before the callback, while claimIv and closeIv call the
                // callback first.
                callback.invoke(type, 1)
            }
            closeIv.setOnClickListener {
                timer?.cancel()
                callback.invoke(type, 2)
                dismiss()
            }
            // auto_jump_time is multiplied by 1000 to get milliseconds, e.g. 5 gives 5000. A
            // missing config gives 0, which hides countdownTv and starts no timer.
            var autoMillis=(AppConfig.config?.auto_jump_time ?: 0)*1000L
            countdownTv.visibility = if (autoMillis <= 0) View.GONE else View.VISIBLE
            if (autoMillis > 0) {
                startCountdown()
            }
        }
    }


    private fun startCountdown() {
        var autoMillis=AppConfig.config.auto_jump_time*1000L
        timer = object : CountDownTimer(autoMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds rounded up: with 4999 ms left, 4999 / 1000 = 4, plus 1 gives
                // "5s".
                binding?.countdownTv?.text =
                    "${(millisUntilFinished / 1000) + 1}s自动领取"
            }

            override fun onFinish() {
                // Cancelling first keeps the timer from running again before dismiss and the -1
                // callback.
                timer?.cancel()
                dismiss()
                callback.invoke(type, -1)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("gaohua","onDestroy--执行")
        timer?.cancel()
        scaleAnimation?.cancel()
        binding?.startAdTv?.clearAnimation()
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("gaohua","onDismiss--执行---")
        timer?.cancel()
        scaleAnimation?.cancel()
        binding?.startAdTv?.clearAnimation()
    }

    override fun adjustContentHeight() {
        super.adjustContentHeight()

        val params = popupContentView.layoutParams
        var outsideContent = 100
        // Same sizing as the opened dialog: content height is screen height plus 100, e.g. 1920
        // gives 2020.
        params.height = (ScreenUtils.screenHeight(App.context) + outsideContent)
        popupContentView.layoutParams = params
    }


}
