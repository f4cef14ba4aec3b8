/*
 * Shows the app's label and version on an about page, and opens two web pages whose links are read
 * from SpUtils. initView binds the view model and a ClickHandler to the layout and sets up the
 * title bar, whose back arrow finishes the activity. It then fills titleData and contentData from
 * the package manager. The layout reads those two values and calls the handler's two methods.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.R
import com.garrilix.sbds.databinding.ToolAboutUsFragmentBinding
import com.garrilix.sbds.viewmodel.ToolAboutUsViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.SpUtils

/** About us: the app's name and version; the two rows open the links the tool settings stored. */
class ToolAboutUsFragment : BaseDbFragment<ToolAboutUsViewModel, ToolAboutUsFragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(ClickHandler())
        mDatabind.titleBar.titleBar.setTitle("关于我们")
        mDatabind.titleBar.titleBar.setLeftIcon(R.drawable.sbds_user_ic_back)
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = mActivity.finish()
        })
        mViewModel.titleData.value = mActivity.applicationInfo.loadLabel(mActivity.packageManager).toString()
        // Flags 0 asks for the basic package record only; its versionName is appended after the
        // "版本号：" prefix.
        mViewModel.contentData.value = "版本号：" + mActivity.packageManager.getPackageInfo(mActivity.packageName, 0).versionName
    }

    inner class ClickHandler {
        fun onLeftClick() {
            // The link is the string stored in SpUtils under the same key as the page title; the
            // false flag is passed through to WebViewActivity.launch as it stands.
            WebViewActivity.launch(mActivity, SpUtils.getString("第三方SDK列表"), "第三方SDK列表", false)
        }

        fun onRightClick() {
            WebViewActivity.launch(mActivity, SpUtils.getString("应用权限说明"), "应用权限说明", false)
        }
    }
}
