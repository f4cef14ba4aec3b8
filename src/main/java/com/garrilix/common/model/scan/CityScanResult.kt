/*
 * Gson-mapped city scan response holding a city name and a list of entries; each entry also serves
 * as a multi-type list item, with layout and selection state stored beside the parsed fields.
 */
package com.garrilix.common.model.scan

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CityScanResult(
    @SerializedName("rs_list") val rsList: List<Rs> = emptyList(),
    @SerializedName("city_name") val cityName: String = ""
) {
    /**
     * Overrides the data-class default so the printed label reads Result rather than
     * CityScanResult.
     */
    override fun toString(): String = "Result(rsList=$rsList, cityName=$cityName)"

    /**
     * spanSize, isSelect and itemType have no SerializedName and start at 1, false and 1.
     */
    data class Rs(
        @SerializedName("dan_wei") var danWei: String = "",
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("t1") var t1: String = "",
        @SerializedName("t2") var t2: String = "",
        var spanSize: Int = 1,
        var isSelect: Boolean = false,
        override val itemType: Int = 1
    ) : MultiItemEntity
}
