/*
 * Holds a wine scan result that Gson fills from the JSON keys in the SerializedName annotations,
 * and passes it between Android components as a Parcelable. The outer writeToParcel writes its own
 * fields and writes the nested Item inline. Each creator then reads the values back in the same
 * order they were written. Nullable list and type are preceded by 0/1 presence ints, so a reader
 * must read the flag before it reads the value. Any added, removed or reordered field needs
 * matching edits in both the writer and the creator.
 */
package com.garrilix.common.model.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * count is private and is only used when writing the parcel.
 */
data class ToolScanWineModel(

    @SerializedName("record_id") var record_id: String? = "",
    @SerializedName("list") val list: Item? = null,
    @SerializedName("img_url") var image_url: String? = "",
    @SerializedName("count") private val count: String? = "",
    val type: Int? = 0
) : Parcelable {

    /**
     * The order of the constructor parameters matters because ItemCreator passes nineteen
     * readString results by position. Swapping two parameters here would silently swap their
     * values after unparceling.
     */
    data class Item(
        @SerializedName("hasdetail") val hasdetail: String? = "",
        @SerializedName("wineNameCn") val wineNameCn: String? = "",
        @SerializedName("name") private val name: String? = "",
        @SerializedName("wineNameEn") val wineNameEn: String? = "",
        @SerializedName("countryCn") val countryCn: String? = "",
        @SerializedName("countryEn") val countryEn: String? = "",
        @SerializedName("regionCn") val regionCn: String? = "",
        @SerializedName("regionEn") val regionEn: String? = "",
        @SerializedName("subRegionCn") val subRegionCn: String? = "",
        @SerializedName("subRegionEn") val subRegionEn: String? = "",
        @SerializedName("wineryCn") val wineryCn: String? = "",
        @SerializedName("wineryEn") val wineryEn: String? = "",
        @SerializedName("classifyByColor") val classifyByColor: String? = "",
        @SerializedName("classifyBySugar") val classifyBySugar: String? = "",
        @SerializedName("color") val color: String? = "",
        @SerializedName("grapeCn") val grapeCn: String? = "",
        @SerializedName("grapeEn") val grapeEn: String? = "",
        @SerializedName("tasteTemperature") val tasteTemperature: String? = "",
        @SerializedName("description") val description: String? = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The write order must match the constructor order. writeString accepts null, so a
            // null field comes back as null.
            writeString(hasdetail)
            writeString(wineNameCn)
            writeString(name)
            writeString(wineNameEn)
            writeString(countryCn)
            writeString(countryEn)
            writeString(regionCn)
            writeString(regionEn)
            writeString(subRegionCn)
            writeString(subRegionEn)
            writeString(wineryCn)
            writeString(wineryEn)
            writeString(classifyByColor)
            writeString(classifyBySugar)
            writeString(color)
            writeString(grapeCn)
            writeString(grapeEn)
            writeString(tasteTemperature)
            writeString(description)
        }

        /**
         * Returns 0 because only strings are written and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads positionally with no field tags, so it depends entirely on the order used by
         * writeToParcel above.
         */
        class ItemCreator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up when it unparcels
             * an Item.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = ItemCreator()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(record_id)
        // If list is null, only the int 0 is written. The creator sees 0 and returns null without
        // reading any of Item's nineteen strings.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Item is written inline with no class name, so the creator must call Item.CREATOR
            // directly rather than a generic readParcelable.
            list.writeToParcel(this, flags)
        }
        writeString(image_url)
        writeString(count)
        // The flag keeps null distinct from zero. type = 0 writes 1 then 0, while null writes only
        // 0.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ToolScanWineModelCreator : Parcelable.Creator<ToolScanWineModel> {
        // Each nullable value is preceded by a 0/1 presence flag, as written by writeToParcel
        override fun createFromParcel(parcel: Parcel): ToolScanWineModel {
            // Kotlin evaluates arguments from left to right, so the reads happen in the same
            // sequence as the writes: the string, the list flag and Item, two strings, then the
            // type flag and value.
            return ToolScanWineModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used by Android when unparceling arrays of this model. The slots start as null.
         */
        override fun newArray(size: Int): Array<ToolScanWineModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This static CREATOR is what Android uses to rebuild a ToolScanWineModel from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ToolScanWineModel> = ToolScanWineModelCreator()
    }
}
