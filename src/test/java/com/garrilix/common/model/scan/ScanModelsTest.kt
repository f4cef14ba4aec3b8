/*
 * Checks that the scan result models parse from server-shaped JSON with Gson and come back equal
 * after a Parcel round trip. The invoice test fills every field of the invoice list. The wine test
 * covers a model whose list and type are null. The main-type test also carries fields that are set
 * only after parsing. The city and record tests check how JSON keys map to the properties and
 * which values come from defaults.
 */
package com.garrilix.common.model.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanModelsTest {
    private val gson = Gson()

    /**
     * The value is written, the parcel is rewound to position 0 so that createFromParcel reads
     * from the start, and the parcel is recycled even when reading throws. Without the rewind,
     * reading would begin after the written data.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun invoiceParsesAndSurvivesParcel() {
        // Each field name gets the value "v-" plus the name, so a field that is mapped wrongly
        // shows up as a wrong value after parsing or after the round trip.
        val strings = listOf("PurchaserAddress", "SheetNum", "TotalAmount", "Checker", "PurchaserBank", "Agent",
            "Password", "InvoiceTypeOrg", "InvoiceCodeConfirm", "TotalTax", "ServiceType", "SellerBank", "Remarks",
            "SellerAddress", "NoteDrawer", "InvoiceTag", "InvoiceNumConfirm", "OnlinePay", "Payee", "InvoiceCode",
            "AmountInWords", "AmountInFiguers", "City", "InvoiceType", "PurchaserName", "InvoiceDate",
            "PurchaserRegisterNum", "MachineCode", "CheckCode", "SellerRegisterNum", "SellerName", "Province", "InvoiceNum")
        // This builds pairs such as "InvoiceNum":"v-InvoiceNum" joined by commas, which are
        // spliced into the list object after the two commodity arrays.
        val item = strings.joinToString(",") { "\"$it\":\"v-$it\"" }
        // count is sent as a string and type as a number, so both kinds of JSON value are covered.
        val json = """{"record_id":"r1","img_url":"http://img/1.jpg","count":"2","type":3,
            "list":{"CommodityName":[{"row":"1","word":"Pen"},{"row":"2","word":"Ink"}],"CommodityNum":[{"row":"1","word":"5"}],$item}}"""
        val model = gson.fromJson(json, ToolScanInvoiceResultModel::class.java)
        assertEquals("v-InvoiceNum", model.list?.InvoiceNum)
        assertEquals("Ink", model.list?.CommodityName?.get(1)?.word)

        val back = roundTrip(model, ToolScanInvoiceResultModel.CREATOR)
        // This passes only if the model's equals holds for the copy that was read back, so every
        // field must be written and read in the same order.
        assertEquals(model, back)
        assertEquals("v-InvoiceNum", back.list?.InvoiceNum)
        assertEquals("http://img/1.jpg", back.img_url)
        assertEquals(3, back.type)
    }

    @Test
    fun wineParsesAndSurvivesParcel() {
        val json = """{"record_id":"w1","img_url":"http://img/w.jpg","count":"1","type":2,
            "list":{"wineNameCn":"红酒","name":"Red","countryEn":"France","description":"dry"}}"""
        val model = gson.fromJson(json, ToolScanWineModel::class.java)
        assertEquals("France", model.list?.countryEn)
        assertEquals(model, roundTrip(model, ToolScanWineModel.CREATOR))
        // A model with a null list and a null type must survive the round trip as well.
        val empty = ToolScanWineModel(list = null, type = null)
        assertEquals(empty, roundTrip(empty, ToolScanWineModel.CREATOR))
    }

    @Test
    fun mainTypeWithItemsSurvivesParcel() {
        // The second item has only ai_type and name, and the first sends unlock_num as an explicit
        // null.
        val json = """{"type_list":[{"type_title":"Scan","list":[
            {"ai_type":101,"name":"Text","ad_type":2,"use_num":3,"unlock_num":null,"is_tan_ad_unlock":1},
            {"ai_type":105,"name":"Count"}]}],"sc_index_img":"http://img/banner.png"}"""
        val result = gson.fromJson(json, ToolScanMainModel.Result::class.java)
        val type = result.typeList[0]
        assertEquals(101, type.list[0].aiType)
        // The JSON key use_num is read into free_use_count.
        assertEquals(3, type.list[0].free_use_count)
        // These fields are set after parsing, so the round trip must carry values that did not
        // come from JSON, including ad_type changed to null.
        type.list[1].apply { spanSize = 2; isShowAdDialog = true; itemType = 1; ad_type = null }

        val back = roundTrip(type, ToolScanMainModel.Result.Type.CREATOR)
        assertEquals(type, back)
        assertEquals(null, back.list[0].unlock_num)
        assertEquals(null, back.list[1].ad_type)
        assertEquals(true, back.list[1].isShowAdDialog)
    }

    @Test
    fun cityAndRecordListsParse() {
        val city = gson.fromJson("""{"city_name":"Hangzhou","rs_list":[{"id":7,"name":"West Lake","dan_wei":"km"}]}""",
            CityScanResult::class.java)
        assertEquals("Hangzhou", city.cityName)
        assertEquals("km", city.rsList[0].danWei)
        // itemType is not in the JSON, so the 1 comes from the model's own default.
        assertEquals(1, city.rsList[0].itemType)

        val records = gson.fromJson("""{"list":[{"date":"2026-12-15","list":[
            {"id":"9","ai_type":101,"ai_res":"hello","img_url":"http://img/9.jpg"}]}]}""", ScanResult::class.java)
        val row = records.list[0].list[0]
        assertEquals("2026-12-15", records.list[0].date)
        assertEquals("9", row.id)
        assertEquals(101, row.aiType)
        // isEdit is not in the record JSON either, so it keeps its default of false.
        assertEquals(false, row.isEdit)
    }
}
