/*
 * Shows a centered popup after a red envelope is opened, styled from values cached in SpUtils, and
 * passes the user's choice to the caller through callback. onCreate reads the cached texts, flags
 * and withdraw type, then binds the layout. It picks one of two image and colour sets by whether
 * the withdraw type equals 2. The withdraw views send codes to callback and leave closing to the
 * caller, while a tap on rootView posts a HomeViewPageEvent and dismisses.
 */
package com.garrilix.jxjb.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRedEnvelopRainOpenedBinding
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.ReportUtils
import unnamed.SpUtils
import unnamed.throttleClick

@SuppressLint("ViewConstructor")
class RedEnvelopRainOpenedDialog constructor(
    activity: Activity,
    private val callback: (Int) -> Unit
) : BaseCenterPopup(activity) {

    /**
     * Set in onCreate from contentView and null before that, so the ?. calls do nothing until the
     * layout is bound.
     */
    var binding: DialogRedEnvelopRainOpenedBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_envelop_rain_opened
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.dialogMaxWidth(App.context)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val openedBtnText = SpUtils.getString("opened_btn_text", "")
        val openedBottomText = SpUtils.getString("opened_bottom_text", "")
        val avatarUrl = SpUtils.getString("bind_avatar", "")
        val isFirstSignIn = SpUtils.getBoolean("is_first_sign", false)
        // Defaults to 2 when nothing is stored, so the first branch of each choice below is used
        // unless another value was saved.
        val redSignWithdrawType = SpUtils.getInt("red_sign_withdraw_type", 2)
        binding = DataBindingUtil.bind(contentView)
        binding?.apply {
            // weChatTv is visible only while is_first_sign is true, and reportClick checks the
            // same flag, so a tap on weChatTv is always reported.
            weChatTv.visibility = if (isFirstSignIn) View.VISIBLE else View.GONE
            bgIv.setImageResource(if (redSignWithdrawType == 2) R.mipmap.red_opened_bg else R.mipmap.red_opened_wx_bg)
            titleTv.setTextColor(context.resources.getColor(if (redSignWithdrawType == 2) R.color.color_1677FB else R.color.color_38C622))

            payTypeTv.setTextColor(context.resources.getColor(if (redSignWithdrawType == 2) R.color.color_1677FB else R.color.color_38C622))
            payTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (redSignWithdrawType == 2) R.mipmap.red_zfb_small else R.mipmap.icon_wx, 0, 0, 0
            )

            btnTv.text = openedBtnText
            btnTv.setCompoundDrawablesRelativeWithIntrinsicBounds(if (redSignWithdrawType == 2) R.mipmap.zfb_small_alpha else R.mipmap.wx_small_alpha, 0, 0, 0)


            weChatTv.text = openedBottomText
            ImageLoader.load(context, avatarUrl, avatarIv)
            // The 500 ms interval drops repeated taps. This sends code 2 and weChatTv sends 1;
            // neither handler dismisses.
            withdrawIv.throttleClick(interval = 500) {
                reportClick("去提现弹窗-去提现")
                callback.invoke(2)
            }
            weChatTv.throttleClick(interval = 500) {
                reportClick("去提现弹窗-微信提现")
                callback.invoke(1)
            }
            rootView.throttleClick(interval = 500) {
                reportClick("去提现弹窗-关闭")
                EventBus.getDefault().post(HomeViewPageEvent(HomeViewPageEvent.HOME_MAIN_PAGE))
                dismiss()
            }
        }
    }

    override fun adjustContentHeight() {
        super.adjustContentHeight()
        val params = popupContentView.layoutParams
        var outsideContent = 100
        // Makes the content 100 taller than the screen, e.g. a screen height of 1920 gives 2020.
        params.height = (ScreenUtils.screenHeight(App.context) + outsideContent)
        popupContentView.layoutParams = params
    }

    /**
     * Reports nothing once is_first_sign is false, so taps after the first sign-in are never
     * reported.
     */
    fun reportClick(desc: String) {
        if (SpUtils.getBoolean("is_first_sign", false)) {
            ReportUtils.report(
                App.context,
                "redpacketrain-firstenroll",
                "redpacketrain-fistenroll-click",
                desc
            )
        }
    }
}
