/*
 * Renders one text scan result row, putting a Triple's first and second strings into two text
 * views.
 */
package com.garrilix.sbds.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.sbds.R

/**
 * 文字识别结果列表适配器
 */
class ToolTextScanResultAdapter : BaseQuickAdapter<Triple<String, String, Boolean>, BaseViewHolder>(R.layout.sbds_tool_item_text_scan_result) {

    override fun convert(holder: BaseViewHolder, item: Triple<String, String, Boolean>) {
        holder.setText(R.id.itemTv1, item.first)
        holder.setText(R.id.itemTv2, item.second)
        // A false third value removes the divider as gone rather than invisible, so it takes no
        // space.
        holder.setGone(R.id.itemLineView, !item.third)
    }
}
