/*
 * Gson fills Result from the answer's data. Every property has a default, so a key the answer
 * lacks keeps an empty string or list. The outer class only nests the types, and requestPreScan
 * asks for Result.
 */
package com.garrilix.common.model.scan

import com.google.gson.annotations.SerializedName

/**
 * The intro page of one scan type: its images and the examples listed under them.
 */
class ToolPreScanModel {
    data class Result(
        @SerializedName("title") val title: String = "",
        @SerializedName("top_img") val topImg: String = "",
        @SerializedName("bg_img") val bgImg: String = "",
        @SerializedName("tip_img") val tipImg: String = "",
        @SerializedName("list") val list: List<Example> = emptyList()
    ) {
        data class Example(
            @SerializedName("desc") val desc: String = "",
            @SerializedName("image") val image: String = ""
        )
    }
}
