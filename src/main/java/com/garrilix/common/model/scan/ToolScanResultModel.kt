/*
 * Gson builds the model from the scan answer, and it travels between screens as a Parcelable. It
 * writes its Items in turn, and each Item writes its Location. Every writeToParcel and its CREATOR
 * must use the same order and the same kind of call, or values land in the wrong fields.
 */
package com.garrilix.common.model.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an image scan. recordId holds the key of the scan record, which the
 * result pages save or delete. type picks the result page (101 text, 102 QR, 104 food, 105
 * landmark, 106 plant, 107 animal, 108 and 112 all-in-one, 201 to 203 counts).
 */
class ToolScanResultModel(
    @SerializedName("record_id") var recordId: String? = "",
    @SerializedName("type") var type: Int? = 0,
    @SerializedName("img_url") var imagePath: String? = "",
    @SerializedName("text") var text: String? = "",
    @SerializedName("sub_text") var subText: String? = "",
    @SerializedName("items") var items: List<Item?>? = null
) : Parcelable {

    class Item(
        @SerializedName("text") var text: String? = "",
        @SerializedName("content") var content: String? = "",
        @SerializedName("location") var location: Location? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(content)
            // Written as a parcelable, so the reader passes Location's class loader to find its
            // CREATOR.
            dest.writeParcelable(location, flags)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * Reads text, content and location in the order writeToParcel wrote them.
             */
            override fun createFromParcel(source: Parcel) = Item(
                source.readString(), source.readString(),
                source.readParcelable(Location::class.java.classLoader)
            )

            /**
             * Gives an array of nulls of the requested size for the platform to fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<Item?>(size)
        }
    }

    /** A box on the scanned image, in its pixels. */
    class Location(
        @SerializedName("x") var x: Int? = 0,
        @SerializedName("y") var y: Int? = 0,
        @SerializedName("width") var width: Int? = 0,
        @SerializedName("height") var height: Int? = 0
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeValue keeps a null Int apart from 0, which writeInt could not, and readValue
            // gives back the boxed Integer or null.
            dest.writeValue(x)
            dest.writeValue(y)
            dest.writeValue(width)
            dest.writeValue(height)
        }

        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location {
                val loader = Int::class.java.classLoader
                return Location(
                    source.readValue(loader) as Int?, source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?, source.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Location?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recordId)
        // type is nullable too, so it goes through writeValue and comes back through readValue and
        // a cast.
        dest.writeValue(type)
        dest.writeString(imagePath)
        dest.writeString(text)
        dest.writeString(subText)
        // writeTypedList pairs with createTypedArrayList(Item.CREATOR), which rebuilds each Item
        // through Item's createFromParcel.
        dest.writeTypedList(items)
    }

    companion object CREATOR : Parcelable.Creator<ToolScanResultModel> {
        override fun createFromParcel(source: Parcel) = ToolScanResultModel(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(Item.CREATOR)
        )

        override fun newArray(size: Int) = arrayOfNulls<ToolScanResultModel?>(size)
    }
}
