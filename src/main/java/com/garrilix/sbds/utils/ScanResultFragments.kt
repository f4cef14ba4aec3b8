/*
 * Maps a scan result to the fragment page that shows it, choosing by the model's integer type
 * code. Every page but the QR one receives the record id, the model itself and intentType, which
 * is 1 when the caller gives none. Codes with no branch, such as 103, give null, so callers must
 * handle a missing page.
 */
package com.garrilix.sbds.utils

import androidx.fragment.app.Fragment

import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.ui.fragment.ToolAllScanResultFragment
import com.garrilix.sbds.ui.fragment.ToolAnimalResultFragment
import com.garrilix.sbds.ui.fragment.ToolFoodResultFragment
import com.garrilix.sbds.ui.fragment.ToolLocationResultFragment
import com.garrilix.sbds.ui.fragment.ToolQRCodeResultFragment
import com.garrilix.sbds.ui.fragment.ToolTextResultFragment

/**
 * An extension on the model, so each factory gets the caller's model as this; intentType is passed
 * on unchanged.
 */
fun ToolScanResultModel.createFragment(
    intentType: Int = 1,
): Fragment? {
    // A null recordId becomes an empty one; the QR page reads the same id from the model itself.
    val recordId = this.recordId ?: ""

    // Picks the result page by the scan type code; unknown codes give no fragment
    return when (type) {
        // The text, food, location and all-scan pages all take the same three arguments in the
        // same order: recordId, model, intentType.
        101 -> ToolTextResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        // The QR page takes only the model, with no record id or intent type.
        102 -> ToolQRCodeResultFragment.newInstance(
            this
        )

        105 -> ToolLocationResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        // Codes 106 and 107 open the same page and differ only in the label string passed.
        106 -> ToolAnimalResultFragment.newInstance(
            recordId,
            "植物名",
            this,
            intentType
        )

        107 -> ToolAnimalResultFragment.newInstance(
            recordId,
            "动物名",
            this,
            intentType
        )

        // 108 and 112 share one page, as 105 and 201 to 203 share the location page.
        108 -> ToolAllScanResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        112 -> ToolAllScanResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        // 104 comes after 112 here. The order does not matter, since each code appears in only one
        // branch.
        104 -> ToolFoodResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        201 -> ToolLocationResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        202 -> ToolLocationResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        203 -> ToolLocationResultFragment.newInstance(
            recordId,
            this,
            intentType
        )

        else -> null
    }
}
