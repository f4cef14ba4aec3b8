/*
 * A Gson model: record_id maps to recordId, and list holds name and value pairs in the answer's
 * order; missing keys keep the empty defaults.
 */
package com.garrilix.common.model.scan

import com.google.gson.annotations.SerializedName

/**
 * An address found in a scanned text: the record it was kept under and its labelled parts.
 */
data class ToolScanAddressModel(
    @SerializedName("record_id") val recordId: String = "",
    @SerializedName("list") val list: List<Field> = emptyList()
) {
    data class Field(
        @SerializedName("name") val name: String = "",
        @SerializedName("value") val value: String = ""
    )
}
