/*
 * Checks each kind of scan result page against records on the test server. A scan is made through
 * server.server.scan with a generated PNG and an ai type, and the page that createFragment picks
 * for the model is opened. Save, copy and delete are then checked on that page.
 * keepsAndDeletesItsRecord holds the save and delete rules that every page that keeps records must
 * follow.
 */
package com.garrilix.sbds.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.sbds.scan.R
import com.garrilix.sbds.utils.createFragment
import com.garrilix.smzs.viewmodel.ToolCameraViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import scanserver.ServerRule
import scanserver.click
import scanserver.idleUntil
import scanserver.open
import scanserver.png
import scanserver.scan
import scanserver.textView

@RunWith(RobolectricTestRunner::class)
class ScanResultPagesTest {
    @get:Rule
    val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private val save = app.getString(R.string.sbds_save_record)
    /**
     * intentType 1 opens a page for saving, and 0 opens it in delete mode.
     */
    private val resultPage = { model: ToolScanResultModel, intentType: Int -> model.createFragment(intentType)!! }

    private fun clipboardText() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    // A page's own record rules: save keeps the scan's record once, a result without a record id
    // cannot be saved, and the page in delete mode deletes the record and closes
    private fun keepsAndDeletesItsRecord(model: ToolScanResultModel, page: (ToolScanResultModel, Int) -> Fragment) {
        val saving = open(page(model, 1))
        saving.click(save)
        assertTrue(idleUntil { saving.textView("保存成功") != null })
        // The saved record's status must be 1, and it must be the only record.
        assertEquals("1", server.server.records.single().status)
        saving.click(save)
        // A second save does not save again; the page only shows the saved-record toast.
        assertEquals(app.getString(R.string.sbds_saved_record), ShadowToast.getTextOfLatestToast())

        open(page(ToolScanResultModel("", model.type, model.imagePath, model.text, model.subText, model.items), 1)).click(save)
        assertEquals(app.getString(R.string.sbds_save_record_no_support), ShadowToast.getTextOfLatestToast())

        val deleting = open(page(model, 0))
        deleting.click(app.getString(R.string.sbds_delete_record))
        assertTrue(idleUntil { deleting.isFinishing })
        // After the delete, the page finishes and the server holds no records.
        assertTrue(server.server.records.isEmpty())
    }

    @Test
    fun textPageShowsAndCopiesItsTextAndKeepsItsRecord() {
        val model = server.server.scan(png(120, 80), 101)
        val page = open(model.createFragment()!!)
        assertNotNull(page.textView(model.text!!))
        page.click(app.getString(R.string.sbds_copy))
        assertEquals(model.text, clipboardText())
        keepsAndDeletesItsRecord(model, resultPage)
    }

    @Test
    fun countPageShowsTheMarkerCountWithItsUnitAndKeepsItsRecord() {
        val blobs = listOf(10 to 10, 60 to 20, 30 to 60)
        // The picture has three filled 12-pixel squares, at (10, 10), (60, 20) and (30, 60), so
        // the count page must show 3.
        val picture = png(100, 100) { x, y -> blobs.any { (bx, by) -> x in bx until bx + 12 && y in by until by + 12 } }
        val model = server.server.scan(picture, 201)
        // The decoded picture is placed in the camera view model's bitmap cache under the model's
        // imagePath.
        ToolCameraViewModel.getBitmapCache()[model.imagePath!!] = BitmapFactory.decodeByteArray(picture, 0, picture.size)
        val page = open(model.createFragment()!!)
        assertTrue(idleUntil { page.textView("3颗") != null })
        keepsAndDeletesItsRecord(model, resultPage)
    }

    @Test
    fun hwPageShowsARowPerItemAndKeepsItsRecord() {
        val model = server.server.scan(png(60, 60), 105)
        // This page is built directly from the record id and the model, not through
        // createFragment.
        val page = open(HwScanResultFragment.newInstance(model.recordId!!, model, 1))
        assertNotNull(page.textView("白色地标"))
        keepsAndDeletesItsRecord(model) { result, intentType -> HwScanResultFragment.newInstance(result.recordId!!, result, intentType) }
    }

    @Test
    fun foodPageShowsItsRowsAndKeepsItsRecord() {
        val model = server.server.scan(png(60, 60), 104)
        val page = open(model.createFragment()!!)
        assertNotNull(page.textView("白色食物"))
        assertNotNull(page.textView(model.subText!!))
        keepsAndDeletesItsRecord(model, resultPage)
    }

    @Test
    fun qrPlantAndAllInOnePagesShowTheirResults() {
        val code = QRCodeWriter().encode("https://example.com/qr", BarcodeFormat.QR_CODE, 200, 200)
        // The QR bit matrix is used as the pixel painter, so the PNG carries the code at 200 x
        // 200.
        val qr = open(server.server.scan(png(200, 200) { x, y -> code[x, y] }, 102).createFragment()!!)
        assertNotNull(qr.textView("https://example.com/qr"))

        val plant = open(server.server.scan(png(60, 60), 106).createFragment()!!)
        assertNotNull(plant.textView("植物名"))
        assertNotNull(plant.textView("白色植物"))

        val model = server.server.scan(png(60, 60), 108)
        val allInOne = open(model.createFragment()!!)
        // A tap on the result text copies that text to the clipboard.
        allInOne.click(model.text!!)
        assertEquals(model.text, clipboardText())
    }
}
