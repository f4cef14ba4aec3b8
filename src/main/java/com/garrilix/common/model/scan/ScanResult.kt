/*
 * Gson-mapped scan history response that groups records by date, where each record carries image
 * links, AI result fields and two mutable flags for edit and selection state.
 */
package com.garrilix.common.model.scan

import com.google.gson.annotations.SerializedName

data class ScanResult(
    @SerializedName("list") val list: List<DateList> = emptyList()
) {
    /**
     * Overrides the data-class default so the printed label reads Result rather than ScanResult.
     */
    override fun toString(): String = "Result(list=$list)"

    /**
     * Each date entry owns its own records, so one response nests two list levels.
     */
    data class DateList(
        @SerializedName("date") val date: String = "",
        @SerializedName("list") val list: List<DetailList> = emptyList(),
    ) {
        /**
         * titleRes is typed Any?, so Gson fills it with whatever generic shape the JSON holds
         * (map, list, number or string) and leaves it null when absent; isEdit and isSelect start
         * false.
         */
        data class DetailList(
            @SerializedName("ai_res") val aiRes: String = "",
            @SerializedName("ai_type") val aiType: Int = 0,
            @SerializedName("app_id") val appId: Int = 0,
            @SerializedName("create_time") val createTime: Int = 0,
            @SerializedName("date") val date: String = "",
            @SerializedName("id") val id: String = "",
            @SerializedName("img_url") val imgUrl: String = "",
            @SerializedName("name") val name: String = "",
            @SerializedName("status") val status: String = "",
            @SerializedName("thum_imgurl") val thumImgurl: String = "",
            @SerializedName("title_res") val titleRes: Any? = null,
            @SerializedName("uid") val uid: Int = 0,
            var isEdit:Boolean = false,
            var isSelect:Boolean = false
        )
    }
}
