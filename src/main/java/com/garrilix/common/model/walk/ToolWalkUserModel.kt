/*
 * Gson maps the server's snake_case keys onto these holders through @SerializedName; the outer
 * class has no members and only groups Result with its two row types.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * The tool settings of the user page: the about rows, the head image and the record types.
 */
class ToolWalkUserModel {
    data class Result(
        @SerializedName("about_list") val aboutList: List<About> = emptyList(),
        @SerializedName("user_img") val userImg: String = "",
        @SerializedName("record_aitype_list") val recordAitypeList: List<RecordAitype> = emptyList(),
        @SerializedName("is_vivo") val isVivo: Boolean = false
    ) {
        /**
         * Each field may be null, and subTitle alone is a var, so it can be changed after parsing.
         */
        data class About(
            @SerializedName("text") val text: String? = "",
            @SerializedName("url") val url: String? = "",
            @SerializedName("sub_title") var subTitle: String? = ""
        )

        /**
         * Unlike About, both fields are non-null Strings.
         */
        data class RecordAitype(
            @SerializedName("name") val name: String = "",
            @SerializedName("ai_type") val aiType: String = ""
        )
    }
}
