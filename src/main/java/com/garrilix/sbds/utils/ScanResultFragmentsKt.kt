package com.garrilix.sbds.utils

import androidx.fragment.app.Fragment

import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.ui.fragment.ToolAllScanResultFragment
import com.garrilix.sbds.ui.fragment.ToolAnimalResultFragment
import com.garrilix.sbds.ui.fragment.ToolFoodResultFragment
import com.garrilix.sbds.ui.fragment.ToolLocationResultFragment
import com.garrilix.sbds.ui.fragment.ToolQRCodeResultFragment
import com.garrilix.sbds.ui.fragment.ToolTextResultFragment

fun ToolScanResultModel.createFragment(
    seq: Int = 1,
): Fragment? {
    // A null resultText becomes an empty key, so every page except the QR one receives a non-null
    // key.
    val cacheKey = resultText ?: ""

    // Picks the result page by the scan type code; unknown codes give no fragment
    val fragment = when (type) {
        101 -> ToolTextResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        // The QR page takes only the model, with no cache key or seq.
        102 -> ToolQRCodeResultFragment.newInstance(
            this
        )

        105 -> ToolLocationResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        // Codes 106 and 107 open the same page and differ only in the label string passed.
        106 -> ToolAnimalResultFragment.newInstance(
            cacheKey,
            "植物名",
            this,
            seq
        )

        107 -> ToolAnimalResultFragment.newInstance(
            cacheKey,
            "动物名",
            this,
            seq
        )

        // 108 and 112 share one page, as 105 and 201 to 203 share the location page.
        108 -> ToolAllScanResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        112 -> ToolAllScanResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        104 -> ToolFoodResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        201 -> ToolLocationResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        202 -> ToolLocationResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        203 -> ToolLocationResultFragment.newInstance(
            cacheKey,
            this,
            seq
        )

        else -> return null
    }

    return fragment
}
