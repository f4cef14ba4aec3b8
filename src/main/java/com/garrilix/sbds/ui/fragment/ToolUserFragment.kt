/*
 * Shows the user's avatar and name above a pager of scan-record pages, one page per AI type that
 * the view model supplies, with a tab indicator bound to it. initView registers with EventBus and
 * creates the WeChat login helper with this fragment as its callback, and onDestroyView
 * unregisters. A bind click starts login tagged with the WECHAT_BIND code. The matching
 * BindWXEvent hands its auth code to the helper, which answers through onLoginSuccess or
 * onLoginFailed. A successful login updates the view model and saves the nickname and avatar under
 * USER_NAME and USER_HEAD, which initData and the avatar observer also use.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.EventCodes
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.WechatLoginCallback
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindFragmentPager
import com.garrilix.mvvm.ext.bindMagicIndicator
import com.garrilix.sbds.databinding.ToolFragmentUserBinding
import com.garrilix.sbds.viewmodel.ToolUserViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.ImageLoader
import unnamed.LazyLoadable
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.ViewInsetsUtils
import unnamed.WechatLoginHelper

class ToolUserFragment : BaseDbFragment<ToolUserViewModel, ToolFragmentUserBinding>(),
    WechatLoginCallback, LazyLoadable {

    // 微信登录辅助类
    private var wechatHelper: WechatLoginHelper? = null

    override fun createObserver() {
        super.createObserver()
        mViewModel.userImage.observe(viewLifecycleOwner) { url ->
            SpUtils.putString("USER_HEAD", url)
            ImageLoader.load(mActivity, url, mDatabind.imageView)
        }
        // Each type adds one title and one page at the same index. tabTitles and fragments must
        // stay index-aligned for the indicator. A new view gets the types again, so both start empty.
        mViewModel.recordAitypes.observe(viewLifecycleOwner) {
            tabTitles.clear()
            fragments.clear()
            for (index in it.indices) {
                tabTitles.add(it[index].name)
                fragments.add(ToolScanRecordFragment.newInstance(it[index].aiType))
            }
            // The pager and indicator are bound again after every list update, so they follow the
            // rebuilt lists.
            initTabIndicator()
        }
    }

    private fun initTabIndicator() {
        mDatabind.viewPager.bindFragmentPager(
            activity = mActivity,
            fragments = fragments
        )
        mDatabind.magicIndicator.bindMagicIndicator(
            mDatabind.viewPager,
            tabTitles,
            false,
            5
        )
    }

    override fun initData() {
        mViewModel.requestToolSetting()
        // Restores the nickname that onLoginSuccess saved under this key; without one the guest name stays.
        mViewModel.guestName.value = SpUtils.getString("USER_NAME", "游客")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxy(ClickHandler())
        ViewInsetsUtils.setTopPadding(mDatabind.frameLayout, StatusBarUtils.getStatusBarHeight(mActivity))
        // The check avoids a second registration, which EventBus rejects, if initView runs again
        // while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 初始化登录辅助类
        wechatHelper = WechatLoginHelper(mActivity, this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        // Fragment不可见，不处理微信登录回调
        if (isFragmentGone()) return

        // Only events with a non-empty code whose position equals the WECHAT_BIND code as text are
        // handled, matching the tag that onWechatBindClick sends. Any other event is ignored.
        if (wechatHelper != null
            && event != null
            && !TextUtils.isEmpty(event.code)
            && TextUtils.equals(event.position, "" + EventCodes.WECHAT_BIND)
        ) {
            wechatHelper?.handleAuthCode(event.code)
        }
    }

    override fun onDestroyView() {
        // Unregistering here means events stop once the view is gone, and initView registers again
        // when a new view is created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    // 点击事件
    inner class ClickHandler {

        fun onWechatBindClick() {
            // The code is turned into a string so it compares equal to event.position in
            // onBindWXEvent.
            wechatHelper?.startLogin("" + EventCodes.WECHAT_BIND)
        }

        fun onSettingClick() {
            startFragment(ToolSettingFragment())
        }
    }

    override fun onLoginSuccess(response: WechatBean?) {
        // Callbacks that arrive while isFragmentGone reports true are dropped without touching the
        // view.
        if (isFragmentGone()) return
        ToastUtils.showToast("登录成功")
        // The bound flag is set even when response is null. The safe calls leave it unset if
        // config or userData is null.
        AppConfig.config?.userData?.bind_wx = true
        if (response != null) {
            ImageLoader.load(mActivity, response.headimgurl, mDatabind.imageView)
            mViewModel.guestName.value = response.nickname
            mViewModel.guestFlag.value = false
            SpUtils.putString("USER_NAME", response.nickname)
            SpUtils.putString("USER_HEAD", response.headimgurl)
        }
    }

    override fun onLoginFailed(msg: String?) {
        if (isFragmentGone()) return
        ToastUtils.showToast("登录失败")
    }

    override fun onLazyLoad() {
    }

    /**
     * fragments and tabTitles are cleared and refilled together only in the recordAitypes
     * observer.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = arrayListOf<String>()
}
