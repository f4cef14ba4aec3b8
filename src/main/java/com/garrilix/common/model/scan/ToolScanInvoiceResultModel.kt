/*
 * Models an invoice scan result that Gson fills from JSON keys and that can be passed between
 * Android components through a Parcel. The outer model holds a record id, an image URL, a count, a
 * type and one Item. Item holds many invoice strings plus nine lists of CommodityLine row/word
 * pairs. Each writeToParcel has a matching Creator whose createFromParcel reads the same values in
 * the same order, and each nullable nested value is preceded by an int flag, 0 for null and 1 for
 * present. The private Parcel extensions at the end carry the commodity lists in that same flagged
 * layout.
 */
package com.garrilix.common.model.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level result; `type` has no SerializedName, so Gson matches it by the property name itself,
 * while the other four use their listed JSON keys.
 */
class ToolScanInvoiceResultModel(
        @SerializedName(value = "record_id") var record_id: String? = "",
        @SerializedName(value = "list") var list: Item? = null,
        @SerializedName(value = "img_url") var img_url: String? = "",
        @SerializedName(value = "count") var count: String? = "",
        var type: Int? = 0
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special-content
     * marker.
     */
    override fun describeContents() = 0

    /**
     * The write order here is a positional contract with
     * ToolScanInvoiceResultModelCreator.createFromParcel: record_id, Item flag and Item, img_url,
     * count, type flag and type. Reordering one side without the other shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(record_id)
        // Copied to a local val because a mutable property cannot be smart-cast to non-null; the
        // local also keeps the null check and the write on the same reference.
        val item = list
        if (item == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Item is written inline without its class name, so the reader must call
            // Item.CREATOR directly instead of a generic readParcelable.
            item.writeToParcel(dest, flags)
        }
        writeString(img_url)
        writeString(count)
        // Same local copy so the Int? can be passed to writeInt; for example type = 3 writes 1
        // then 3, while null writes only 0.
        val value = type
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    /**
     * Structural equality over all five properties; `list` is compared through Item.equals, so two
     * results with separately built but matching items are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolScanInvoiceResultModel) return false
        return this.record_id == other.record_id && this.list == other.list && this.img_url == other.img_url && this.count == other.count && this.type == other.type
    }


    /**
     * Folds the same five properties as equals with the usual multiply-by-31 step, a null property
     * adding 0, so equal objects get equal hashes; a result with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = record_id?.hashCode() ?: 0
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (img_url?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is image_url, though the property and the JSON key are both img_url.
     */
    override fun toString(): String {
        return "ToolScanInvoiceResultModel(record_id=$record_id, list=$list, image_url=$img_url, count=$count, type=$type)"
    }

    /**
     * Invoice body. Each Commodity* property is a list of CommodityLine entries, one per
     * recognised cell in that column; the remaining properties are single strings taken from the
     * JSON keys shown.
     */
    class Item(
            @SerializedName(value = "CommodityUnit") var CommodityUnit: List<CommodityLine?>? = null, //单位
            @SerializedName(value = "CommodityType") var CommodityType: List<CommodityLine?>? = null, //规格型号
            @SerializedName(value = "CommodityTaxRate") var CommodityTaxRate: List<CommodityLine?>? = null, //税率
            @SerializedName(value = "CommodityTax") var CommodityTax: List<CommodityLine?>? = null, //税额
            @SerializedName(value = "CommodityName") var CommodityName: List<CommodityLine?>? = null, //项目名称
            @SerializedName(
                    value = "CommodityVehicleType"
            ) var CommodityVehicleType: List<CommodityLine?>? = null, //机动车类型
            @SerializedName(value = "CommodityNum") var CommodityNum: List<CommodityLine?>? = null, //数量
            @SerializedName(value = "CommodityPrice") var CommodityPrice: List<CommodityLine?>? = null, //单价
            @SerializedName(
                    value = "CommodityAmount"
            ) var CommodityAmount: List<CommodityLine?>? = null, //金额
            @SerializedName(value = "PurchaserAddress") var PurchaserAddress: String? = "",
            @SerializedName(value = "SheetNum") var SheetNum: String? = "",
            @SerializedName(value = "TotalAmount") var TotalAmount: String? = "",
            @SerializedName(value = "Checker") var Checker: String? = "",
            @SerializedName(value = "PurchaserBank") var PurchaserBank: String? = "",
            @SerializedName(value = "Agent") var Agent: String? = "",
            @SerializedName(value = "Password") var Password: String? = "",
            @SerializedName(value = "InvoiceTypeOrg") var InvoiceTypeOrg: String? = "",
            @SerializedName(value = "InvoiceCodeConfirm") var InvoiceCodeConfirm: String? = "",
            @SerializedName(value = "TotalTax") var TotalTax: String? = "",
            @SerializedName(value = "ServiceType") var ServiceType: String? = "",
            @SerializedName(value = "SellerBank") var SellerBank: String? = "",
            @SerializedName(value = "Remarks") var Remarks: String? = "",
            @SerializedName(value = "SellerAddress") var SellerAddress: String? = "",
            @SerializedName(value = "NoteDrawer") var NoteDrawer: String? = "",
            @SerializedName(value = "InvoiceTag") var InvoiceTag: String? = "",
            @SerializedName(value = "InvoiceNumConfirm") var InvoiceNumConfirm: String? = "",
            @SerializedName(value = "OnlinePay") var OnlinePay: String? = "",
            @SerializedName(value = "Payee") var Payee: String? = "",
            @SerializedName(value = "InvoiceCode") var InvoiceCode: String? = "",
            @SerializedName(value = "AmountInWords") var AmountInWords: String? = "",
            @SerializedName(value = "AmountInFiguers") var AmountInFiguers: String? = "",
            @SerializedName(value = "City") var City: String? = "",
            @SerializedName(value = "InvoiceType") var InvoiceType: String? = "",
            @SerializedName(value = "PurchaserName") var PurchaserName: String? = "",
            @SerializedName(value = "InvoiceDate") var InvoiceDate: String? = "",
            @SerializedName(value = "PurchaserRegisterNum") var PurchaserRegisterNum: String? = "",
            @SerializedName(value = "MachineCode") var MachineCode: String? = "",
            @SerializedName(value = "CheckCode") var CheckCode: String? = "",
            @SerializedName(value = "SellerRegisterNum") var SellerRegisterNum: String? = "",
            @SerializedName(value = "SellerName") var SellerName: String? = "",
            @SerializedName(value = "Province") var Province: String? = "",
            @SerializedName(value = "InvoiceNum") var InvoiceNum: String? = ""
    ) : Parcelable {

        // Returns 0 because only strings and nested plain objects are written.
        override fun describeContents() = 0

        // Writes the nine commodity lists first, then the 33 strings, in constructor-parameter
        // order; ItemCreator reads them back positionally in exactly this order, so adding,
        // removing or moving a property means changing the constructor, this method and
        // ItemCreator together.
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // Flags are passed down so each CommodityLine receives the same write flags as the
            // Item.
            writeLineList(CommodityUnit, flags)
            writeLineList(CommodityType, flags)
            writeLineList(CommodityTaxRate, flags)
            writeLineList(CommodityTax, flags)
            writeLineList(CommodityName, flags)
            writeLineList(CommodityVehicleType, flags)
            writeLineList(CommodityNum, flags)
            writeLineList(CommodityPrice, flags)
            writeLineList(CommodityAmount, flags)
            // Parcel.writeString accepts null, and readString returns null for it, so a null
            // string survives the round trip without a separate flag.
            writeString(PurchaserAddress)
            writeString(SheetNum)
            writeString(TotalAmount)
            writeString(Checker)
            writeString(PurchaserBank)
            writeString(Agent)
            writeString(Password)
            writeString(InvoiceTypeOrg)
            writeString(InvoiceCodeConfirm)
            writeString(TotalTax)
            writeString(ServiceType)
            writeString(SellerBank)
            writeString(Remarks)
            writeString(SellerAddress)
            writeString(NoteDrawer)
            writeString(InvoiceTag)
            writeString(InvoiceNumConfirm)
            writeString(OnlinePay)
            writeString(Payee)
            writeString(InvoiceCode)
            writeString(AmountInWords)
            writeString(AmountInFiguers)
            writeString(City)
            writeString(InvoiceType)
            writeString(PurchaserName)
            writeString(InvoiceDate)
            writeString(PurchaserRegisterNum)
            writeString(MachineCode)
            writeString(CheckCode)
            writeString(SellerRegisterNum)
            writeString(SellerName)
            writeString(Province)
            writeString(InvoiceNum)
        }

        // Compares every property and returns false at the first mismatch; list properties use
        // List equality, which requires the same size, the same order and equal CommodityLine
        // elements, including nulls in the same positions.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (CommodityUnit != other.CommodityUnit) return false
            if (CommodityType != other.CommodityType) return false
            if (CommodityTaxRate != other.CommodityTaxRate) return false
            if (CommodityTax != other.CommodityTax) return false
            if (CommodityName != other.CommodityName) return false
            if (CommodityVehicleType != other.CommodityVehicleType) return false
            if (CommodityNum != other.CommodityNum) return false
            if (CommodityPrice != other.CommodityPrice) return false
            if (CommodityAmount != other.CommodityAmount) return false
            if (PurchaserAddress != other.PurchaserAddress) return false
            if (SheetNum != other.SheetNum) return false
            if (TotalAmount != other.TotalAmount) return false
            if (Checker != other.Checker) return false
            if (PurchaserBank != other.PurchaserBank) return false
            if (Agent != other.Agent) return false
            if (Password != other.Password) return false
            if (InvoiceTypeOrg != other.InvoiceTypeOrg) return false
            if (InvoiceCodeConfirm != other.InvoiceCodeConfirm) return false
            if (TotalTax != other.TotalTax) return false
            if (ServiceType != other.ServiceType) return false
            if (SellerBank != other.SellerBank) return false
            if (Remarks != other.Remarks) return false
            if (SellerAddress != other.SellerAddress) return false
            if (NoteDrawer != other.NoteDrawer) return false
            if (InvoiceTag != other.InvoiceTag) return false
            if (InvoiceNumConfirm != other.InvoiceNumConfirm) return false
            if (OnlinePay != other.OnlinePay) return false
            if (Payee != other.Payee) return false
            if (InvoiceCode != other.InvoiceCode) return false
            if (AmountInWords != other.AmountInWords) return false
            if (AmountInFiguers != other.AmountInFiguers) return false
            if (City != other.City) return false
            if (InvoiceType != other.InvoiceType) return false
            if (PurchaserName != other.PurchaserName) return false
            if (InvoiceDate != other.InvoiceDate) return false
            if (PurchaserRegisterNum != other.PurchaserRegisterNum) return false
            if (MachineCode != other.MachineCode) return false
            if (CheckCode != other.CheckCode) return false
            if (SellerRegisterNum != other.SellerRegisterNum) return false
            if (SellerName != other.SellerName) return false
            if (Province != other.Province) return false
            if (InvoiceNum != other.InvoiceNum) return false

            return true
        }

        // Hashes the same properties in the same order as equals, nulls adding 0, so it stays
        // consistent with equals; a list's hash depends on element order just as its equality
        // does.
        override fun hashCode(): Int {
            var result = CommodityUnit?.hashCode() ?: 0
            result = 31 * result + (CommodityType?.hashCode() ?: 0)
            result = 31 * result + (CommodityTaxRate?.hashCode() ?: 0)
            result = 31 * result + (CommodityTax?.hashCode() ?: 0)
            result = 31 * result + (CommodityName?.hashCode() ?: 0)
            result = 31 * result + (CommodityVehicleType?.hashCode() ?: 0)
            result = 31 * result + (CommodityNum?.hashCode() ?: 0)
            result = 31 * result + (CommodityPrice?.hashCode() ?: 0)
            result = 31 * result + (CommodityAmount?.hashCode() ?: 0)
            result = 31 * result + (PurchaserAddress?.hashCode() ?: 0)
            result = 31 * result + (SheetNum?.hashCode() ?: 0)
            result = 31 * result + (TotalAmount?.hashCode() ?: 0)
            result = 31 * result + (Checker?.hashCode() ?: 0)
            result = 31 * result + (PurchaserBank?.hashCode() ?: 0)
            result = 31 * result + (Agent?.hashCode() ?: 0)
            result = 31 * result + (Password?.hashCode() ?: 0)
            result = 31 * result + (InvoiceTypeOrg?.hashCode() ?: 0)
            result = 31 * result + (InvoiceCodeConfirm?.hashCode() ?: 0)
            result = 31 * result + (TotalTax?.hashCode() ?: 0)
            result = 31 * result + (ServiceType?.hashCode() ?: 0)
            result = 31 * result + (SellerBank?.hashCode() ?: 0)
            result = 31 * result + (Remarks?.hashCode() ?: 0)
            result = 31 * result + (SellerAddress?.hashCode() ?: 0)
            result = 31 * result + (NoteDrawer?.hashCode() ?: 0)
            result = 31 * result + (InvoiceTag?.hashCode() ?: 0)
            result = 31 * result + (InvoiceNumConfirm?.hashCode() ?: 0)
            result = 31 * result + (OnlinePay?.hashCode() ?: 0)
            result = 31 * result + (Payee?.hashCode() ?: 0)
            result = 31 * result + (InvoiceCode?.hashCode() ?: 0)
            result = 31 * result + (AmountInWords?.hashCode() ?: 0)
            result = 31 * result + (AmountInFiguers?.hashCode() ?: 0)
            result = 31 * result + (City?.hashCode() ?: 0)
            result = 31 * result + (InvoiceType?.hashCode() ?: 0)
            result = 31 * result + (PurchaserName?.hashCode() ?: 0)
            result = 31 * result + (InvoiceDate?.hashCode() ?: 0)
            result = 31 * result + (PurchaserRegisterNum?.hashCode() ?: 0)
            result = 31 * result + (MachineCode?.hashCode() ?: 0)
            result = 31 * result + (CheckCode?.hashCode() ?: 0)
            result = 31 * result + (SellerRegisterNum?.hashCode() ?: 0)
            result = 31 * result + (SellerName?.hashCode() ?: 0)
            result = 31 * result + (Province?.hashCode() ?: 0)
            result = 31 * result + (InvoiceNum?.hashCode() ?: 0)
            return result
        }

        // Prints every property, with nested lists shown through CommodityLine.toString.
        override fun toString(): String {
            return "Item(CommodityUnit=$CommodityUnit, CommodityType=$CommodityType, CommodityTaxRate=$CommodityTaxRate, CommodityTax=$CommodityTax, CommodityName=$CommodityName, CommodityVehicleType=$CommodityVehicleType, CommodityNum=$CommodityNum, CommodityPrice=$CommodityPrice, CommodityAmount=$CommodityAmount, PurchaserAddress=$PurchaserAddress, SheetNum=$SheetNum, TotalAmount=$TotalAmount, Checker=$Checker, PurchaserBank=$PurchaserBank, Agent=$Agent, Password=$Password, InvoiceTypeOrg=$InvoiceTypeOrg, InvoiceCodeConfirm=$InvoiceCodeConfirm, TotalTax=$TotalTax, ServiceType=$ServiceType, SellerBank=$SellerBank, Remarks=$Remarks, SellerAddress=$SellerAddress, NoteDrawer=$NoteDrawer, InvoiceTag=$InvoiceTag, InvoiceNumConfirm=$InvoiceNumConfirm, OnlinePay=$OnlinePay, Payee=$Payee, InvoiceCode=$InvoiceCode, AmountInWords=$AmountInWords, AmountInFiguers=$AmountInFiguers, City=$City, InvoiceType=$InvoiceType, PurchaserName=$PurchaserName, InvoiceDate=$InvoiceDate, PurchaserRegisterNum=$PurchaserRegisterNum, MachineCode=$MachineCode, CheckCode=$CheckCode, SellerRegisterNum=$SellerRegisterNum, SellerName=$SellerName, Province=$Province, InvoiceNum=$InvoiceNum)"
        }

        // Exposed as a static JVM field because Android looks up a Parcelable's static CREATOR by
        // name when it recreates the object.
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Item> = ItemCreator()
        }

        // Rebuilds an Item from the layout written by Item.writeToParcel.
        class ItemCreator : Parcelable.Creator<Item> {
            /**
             * Arguments are evaluated left to right, so each read consumes the next value in the
             * parcel: nine lists, then 33 strings, matched to constructor parameters purely by
             * position.
             */
            override fun createFromParcel(source: Parcel) = Item(
                    source.readLineList(),
                    source.readLineList(),
                    source.readLineList(),
                    source.readLineList(),
                    source.readLineList(),
                    source.readLineList(),
                    source.readLineList(),
                    source.readLineList(),
                    source.readLineList(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int) = arrayOfNulls<Item?>(size)
        }
    }

    /**
     * One recognised cell: `row` defaults to the string "0" and `word` to an empty string when
     * built without arguments.
     */
    class CommodityLine(
            @SerializedName(value = "row") var row: String? = "0",
            @SerializedName(value = "word") var word: String? = ""
    ) : Parcelable {

        /**
         * Returns 0 because only two strings are written.
         */
        override fun describeContents() = 0

        /**
         * Writes row then word; CommodityLineCreator reads them in the same order, so swapping
         * these lines would swap the two values after a round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(row)
            writeString(word)
        }

        /**
         * Equal when both row and word match, with null equal only to null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommodityLine) return false
            if (row != other.row) return false
            if (word != other.word) return false

            return true
        }

        /**
         * Combines row and word with the multiply-by-31 step; for example, row null and word null
         * hash to 0.
         */
        override fun hashCode(): Int {
            var result = row?.hashCode() ?: 0
            result = 31 * result + (word?.hashCode() ?: 0)
            return result
        }

        /**
         * Gives the readable form that also appears inside Item.toString.
         */
        override fun toString(): String {
            return "CommodityLine(row=$row, word=$word)"
        }

        /**
         * Static CREATOR field that Android and readLineList use to rebuild a CommodityLine.
         */
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CommodityLine> = CommodityLineCreator()
        }

        /**
         * Reads the two strings in the order writeToParcel wrote them.
         */
        class CommodityLineCreator : Parcelable.Creator<CommodityLine> {
            override fun createFromParcel(source: Parcel) = CommodityLine(
                    source.readString(),
                    source.readString()
            )

            /**
             * Creates a null-filled array of the requested size for the framework.
             */
            override fun newArray(size: Int) = arrayOfNulls<CommodityLine?>(size)
        }
    }

    /**
     * Static CREATOR for the outer model, found by Android through its field name.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ToolScanInvoiceResultModel> = ToolScanInvoiceResultModelCreator()
    }

    /**
     * Mirrors ToolScanInvoiceResultModel.writeToParcel read for read.
     */
    class ToolScanInvoiceResultModelCreator : Parcelable.Creator<ToolScanInvoiceResultModel> {
        /**
         * Each flag int is read before its value, and left-to-right argument evaluation keeps the
         * reads in step with the writes; for example, flag 0 followed by img_url means list is
         * null and nothing else is read for it.
         */
        override fun createFromParcel(source: Parcel) = ToolScanInvoiceResultModel(
                source.readString(),
                if (source.readInt() == 0) null else Item.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
        )

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<ToolScanInvoiceResultModel?>(size)
    }
}

// Writes a presence flag, then the size and each line with its own presence flag.
private fun Parcel.writeLineList(lines: List<ToolScanInvoiceResultModel.CommodityLine?>?, flags: Int) {
    // A null list writes only the single 0, and the reader then returns null without reading a
    // size.
    if (lines == null) {
        writeInt(0)
        return
    }
    // An empty list writes 1 then 0, so empty and null stay distinct after the round trip; for
    // example, a list [A, null] writes 1, 2, 1, A.row, A.word, 0.
    writeInt(1)
    writeInt(lines.size)
    for (line in lines) {
        // A null element takes one int and no payload, so its position is kept in the rebuilt
        // list.
        if (line == null) {
            writeInt(0)
            continue
        }
        writeInt(1)
        // The element is written inline without a class name, so readLineList must rebuild it
        // through CommodityLine.CREATOR.
        line.writeToParcel(this, flags)
    }
}

// Reads a list in the layout written by writeLineList.
private fun Parcel.readLineList(): ArrayList<ToolScanInvoiceResultModel.CommodityLine?>? {
    // A 0 flag means the writer had a null list, so the method stops here and no size follows.
    if (readInt() == 0) {
        return null
    }
    // The size comes from the parcel and is also used as the list's initial capacity, so the list
    // needs no growth while it is filled.
    val size = readInt()
    val lines = ArrayList<ToolScanInvoiceResultModel.CommodityLine?>(size)
    // Reads exactly `size` elements, each led by its own flag, which leaves the parcel positioned
    // at the next Item property.
    repeat(size) {
        // Flag 0 adds a null placeholder; any other value rebuilds the element from the next two
        // strings.
        lines.add(if (readInt() == 0) null else ToolScanInvoiceResultModel.CommodityLine.CREATOR.createFromParcel(this))
    }
    // Returns a mutable ArrayList, which Item stores through its List-typed properties.
    return lines
}
