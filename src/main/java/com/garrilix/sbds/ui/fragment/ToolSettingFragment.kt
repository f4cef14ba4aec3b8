/*
 * Settings page whose rows are the about entries that the view model loads with
 * requestToolSetting. Each row shows its text and subTitle, and a tap is chosen by the row's text.
 * "清除缓存" clears the cache and reloads the rows, "关于我们" opens ToolAboutUsFragment, and any other
 * row opens its url in WebViewActivity with its text as the title. ProxyClick is bound to the
 * layout but declares no methods.
 */
package com.garrilix.sbds.ui.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.utils.CacheUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.sbds.R
import com.garrilix.sbds.databinding.ToolFragmentSettingBinding
import com.garrilix.sbds.viewmodel.ToolUserViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** Settings: the about rows of the tool settings; a row opens its link, clears the cache or opens about us. */
class ToolSettingFragment : BaseDbFragment<ToolUserViewModel, ToolFragmentSettingBinding>() {

    private val adapter = object : BaseQuickAdapter<ToolWalkUserModel.Result.About, BaseViewHolder>(R.layout.tool_item_setting) {
        override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.About) {
            holder.setText(R.id.settingText, item.text).setText(R.id.settingSubTitle, item.subTitle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxy(ProxyClick())
        mDatabind.titleBar.titleBar.setTitle("设置")
        mDatabind.titleBar.titleBar.setLeftIcon(R.drawable.sbds_user_ic_back)
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = mActivity.finish()
        })
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val about = adapter.data[position]
            // Rows are matched by their displayed text, so a row whose text differs by even one
            // character falls to the web branch.
            when (about.text) {
                "清除缓存" -> {
                    CacheUtils.clearAllCache(mActivity)
                    ToastUtils.showToast("缓存已清除")
                    // The list comes again with the new cache size.
                    mViewModel.requestToolSetting()
                }
                "关于我们" -> startFragment(ToolAboutUsFragment())
                else -> WebViewActivity.launch(mActivity, about.url, about.text ?: "", false)
            }
        }
    }

    override fun createObserver() {
        // Each new list replaces all rows, as happens after the cache is cleared.
        mViewModel.aboutList.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun initData() {
        // The first load; clearing the cache calls the same request again.
        mViewModel.requestToolSetting()
    }

    inner class ProxyClick
}
