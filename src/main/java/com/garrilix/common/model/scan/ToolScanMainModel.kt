/*
 * Holds the JSON response of the scan tool's main screen, mapped by Gson through @SerializedName
 * keys. Result carries groups of function items (Type), a list of BaiKeType entries, and several
 * Int or String display flags and URLs. Type and its MyList items are Parcelable, so a group can
 * be put in an Android Parcel. Type writes an item count, then each item through
 * MyList.writeToParcel, then its title, and its creator reads the same slots back in the same
 * order. MyList is also a MultiItemEntity, so its itemType chooses the item's view type in a
 * multi-type adapter.
 */
package com.garrilix.common.model.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Has no members of its own and only groups the nested Result model.
 */
class ToolScanMainModel {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys
     * missing from the JSON keep these defaults. The flags are Ints or Strings, not Booleans, so
     * callers compare them against values.
     */
    data class Result(
        @SerializedName("type_list") val typeList: List<Type> = emptyList(),
        @SerializedName("baike_list") val baike_list: List<BaiKeType> = emptyList(),
        @SerializedName("baike_more_herf") val baike_more_herf: String? = "",
        @SerializedName("sc_index_img") val sc_index_img: String = "",
        @SerializedName("top_tab_is_show") val top_tab_is_show: String = "",
        @SerializedName("is_show_kefu") val isShowKeFu: Int = 0,
        @SerializedName("is_show_old_pic") val isShowOldPic: Int = 0,
        @SerializedName("kefu_url") val keFuUrl: String = "",
        @SerializedName("is_show_cj") val is_show_cj: Int = 0,
        @SerializedName("zfb_icon_activist_url") val zfb_icon_activist_url: String = "",
        @SerializedName("zfb_icon") val zfb_icon: String = ""
    ) {
        /**
         * A titled group of MyList items. It is Parcelable so that it can be passed whole.
         */
        data class Type(
            @SerializedName("list") val list: List<MyList> = emptyList(),
            @SerializedName("type_title") val typeTitle: String = ""
        ) : Parcelable {
            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order written here is the contract for createFromParcel: an Int count, then each
             * item's slots, then the title. For two items the parcel holds 2, the first MyList
             * record, the second MyList record and then typeTitle.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(list.size)
                for (i in list) {
                    i.writeToParcel(parcel, flags)
                }
                parcel.writeString(typeTitle)
            }

            /**
             * The companion is named CREATOR because Android looks up a static field of that name
             * to rebuild Parcelable objects.
             */
            companion object CREATOR : Parcelable.Creator<Type> {
                override fun createFromParcel(parcel: Parcel): Type {
                    val l= mutableListOf<MyList>()
                    // The count is read once, when the range is built, before any item is read.
                    // With a count of 0 no items are read, and the next slot is taken as the
                    // title.
                    for (i in 0 until parcel.readInt()) {
                        l.add(MyList.createFromParcel(parcel))
                    }
                    // The !! throws if the title slot holds null. writeToParcel always writes the
                    // non-null typeTitle, so a parcel written by that method fills this slot.
                    return Type(
                        l, parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Type?> {
                    return arrayOfNulls(size)
                }
            }


            data class MyList(
                @SerializedName("ai_type") var aiType: Int = 0, //ai功能类型
                @SerializedName("name") val name: String = "",
                @SerializedName("inside_tab_show") val inside_tab_show: String = "1",
                @SerializedName("is_tan_ad_unlock") val is_tan_ad_unlock: Int = 0, // 弹弹窗广告关闭是否解锁0 不解锁 1解锁
                @SerializedName("is_close_tan_num") val is_close_tan_num: Int = 0, //弹广告关闭的次数 可以控制再次弹出
                @SerializedName("bottom_text") var bottomText: String = "",
                @SerializedName("pic") var pic: String = "",
                @SerializedName("top_text") var topText: String = "",
                @SerializedName("ad_type") var ad_type: Int? = 0,
                @SerializedName("use_num") var free_use_count: Int? = 0,
                @SerializedName("unlock_num") var unlock_num: Int? = 0,
                var spanSize: Int = 1,
                // 弹弹窗广告的时候是否也弹出推荐功能
                var isShowAdDialog: Boolean = false,
                override var itemType: Int = 0
                ) : Parcelable, MultiItemEntity {


                /**
                 * Folds all 14 properties with the factor 31. A null nullable Int counts as 0, so
                 * null and 0 give the same hash, but equals still tells them apart. Many
                 * properties are var, so changing one after the item is put in a HashSet or used
                 * as a HashMap key changes its hash.
                 */
                override fun hashCode(): Int {
                    var result = aiType
                    result = 31 * result + name.hashCode()
                    result = 31 * result + inside_tab_show.hashCode()
                    result = 31 * result + is_tan_ad_unlock
                    result = 31 * result + is_close_tan_num
                    result = 31 * result + bottomText.hashCode()
                    result = 31 * result + pic.hashCode()
                    result = 31 * result + topText.hashCode()
                    result = 31 * result + (ad_type ?: 0)
                    result = 31 * result + (free_use_count ?: 0)
                    result = 31 * result + (unlock_num ?: 0)
                    result = 31 * result + spanSize
                    result = 31 * result + (if (isShowAdDialog) 1 else 0)
                    result = 31 * result + itemType
                    return result
                }

                /**
                 * Compares the same 14 properties that hashCode uses, so any two items that are
                 * equal here also have equal hashes.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as MyList

                    if (aiType != other.aiType) return false
                    if (name != other.name) return false
                    if (inside_tab_show != other.inside_tab_show) return false
                    if (is_tan_ad_unlock != other.is_tan_ad_unlock) return false
                    if (is_close_tan_num != other.is_close_tan_num) return false
                    if (bottomText != other.bottomText) return false
                    if (pic != other.pic) return false
                    if (topText != other.topText) return false
                    if (ad_type != other.ad_type) return false
                    if (free_use_count != other.free_use_count) return false
                    if (unlock_num != other.unlock_num) return false
                    if (spanSize != other.spanSize) return false
                    if (isShowAdDialog != other.isShowAdDialog) return false
                    if (itemType != other.itemType) return false

                    return true
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Each nullable Int is written as a marker followed by its value only when one is
                 * present. ad_type = 5 is written as 1, 5, while null is written as 0 alone.
                 * createFromParcel depends on this exact order of slots.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(aiType)
                    parcel.writeString(name)
                    parcel.writeString(inside_tab_show)
                    parcel.writeInt(is_tan_ad_unlock)
                    parcel.writeInt(is_close_tan_num)
                    parcel.writeString(bottomText)
                    parcel.writeString(pic)
                    parcel.writeString(topText)

                    // The !! is needed because ad_type is a var, so Kotlin cannot smart-cast it to
                    // a non-null value after the null check.
                    if (ad_type == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(ad_type!!)
                    }
                    if (free_use_count == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(free_use_count!!)
                    }
                    if (unlock_num == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(unlock_num!!)
                    }
                    parcel.writeInt(spanSize)
                    // The Boolean is stored as the Int 1 or 0, and createFromParcel turns any
                    // nonzero value back into true.
                    parcel.writeInt(if (isShowAdDialog)1 else 0)
                    parcel.writeInt(itemType)
                }

                companion object CREATOR : Parcelable.Creator<MyList> {
                    /**
                     * Kotlin evaluates the arguments from left to right, so the reads follow the
                     * order of writeToParcel. For each nullable Int the marker is read first, and
                     * the value slot is read only when the marker is nonzero.
                     */
                    override fun createFromParcel(parcel: Parcel): MyList {
                        return MyList(
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                        ).apply {
                            // apply runs after all constructor arguments have been read, so these
                            // three reads take the slots that follow unlock_num, as they were
                            // written.
                            spanSize=parcel.readInt()
                            isShowAdDialog= parcel.readInt()!=0
                            itemType=parcel.readInt()
                        }
                    }

                    /**
                     * Returns an array with every slot set to null, which the Parcelable.Creator
                     * contract requires for typed arrays.
                     */
                    override fun newArray(size: Int): Array<MyList?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * @property name 名称
         * @property pic 图
         * @property herf 跳转的地址
         */
        data class BaiKeType(
            @SerializedName("name") val name: String = "",
            @SerializedName("pic") val pic: String = "",
            @SerializedName("herf") val herf: String = ""
        )
    }
}
