/*
 * Builds a vertical list of name and content rows inside a ConstraintLayout. Each new row's top is
 * chained to the bottom of the row before it.
 */
package com.garrilix.sbds.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.scan.R
import com.garrilix.sbds.scan.databinding.SbdsHwToolItemResultGeneralBinding

/**
 * Adds one row (name, content) per result item to layout, each below the one before; a result
 * without items gives one row of its text and sub text.
 */
fun ToolScanResultModel.showScanResult(activity: Activity, layout: ConstraintLayout) {
    // Null items are dropped before mapping. A list holding only nulls therefore falls back to the
    // text and subText row, just as an empty or null list does.
    val rows = items.orEmpty().filterNotNull().map { it.text to it.content }.ifEmpty { listOf(text to subText) }
    var above = ConstraintLayout.LayoutParams.PARENT_ID
    rows.forEach { (name, content) ->
        val row = SbdsHwToolItemResultGeneralBinding.inflate(activity.layoutInflater, layout, false).root
        row.findViewById<TextView>(R.id.itemTv1).text = name
        row.findViewById<TextView>(R.id.itemTv2).text = content
        // Each row needs its own id, because the next row's topToBottom constraint points at it.
        row.id = View.generateViewId()
        layout.addView(row, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            if (above == ConstraintLayout.LayoutParams.PARENT_ID) topToTop = above else topToBottom = above
        })
        above = row.id
    }
}
