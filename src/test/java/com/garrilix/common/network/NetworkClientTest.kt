package com.garrilix.common.network

import android.app.Activity
import android.os.Looper
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.model.scan.ScanResult
import com.garrilix.common.model.scan.ToolScanAddressModel
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.smzs.utils.OssUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scanserver.ScanServer
import unnamed.RequestCallback
import unnamed.SuccessObserver
import unnamed.WechatLoginHelper

@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {
    private lateinit var server: ScanServer
    private val client = NetworkClient.of(object : BaseViewModel() {})

    @Before
    fun start() {
        server = ScanServer.start()
        System.setProperty(NetworkClient.BASE_URL_PROPERTY, server.url)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(NetworkClient.BASE_URL_PROPERTY)
    }

    // Starts a request and idles the main looper until it reports
    private fun <T> await(request: ((T) -> Unit) -> Unit): T {
        val box = arrayOfNulls<Any>(1)
        var done = false
        request { box[0] = it; done = true }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", done)
        @Suppress("UNCHECKED_CAST") return box[0] as T
    }

    private fun png(w: Int, h: Int, dark: (Int, Int) -> Boolean): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until h) for (x in 0 until w) img.setRGB(x, y, if (dark(x, y)) 0x000000 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun uploadAndScan(bytes: ByteArray, type: String): ToolScanResultModel? {
        val key = await<String> { OssUtils.upload("scan/1-1.jpg", bytes, it) }
        return await { done -> client.toolScan("", server.url + "oss/" + key, type, RequestCallback({ done(it) }, { done(null) })) }
    }

    @Test
    fun scanMainListsTheDataFileTools() {
        val result = await<ToolScanMainModel.Result?> { client.requestScanMain(SuccessObserver(it)) }
        val types = result!!.typeList.flatMap { it.list }.map { it.aiType }
        assertTrue(types.containsAll(listOf(101, 102, 104, 105, 106, 107, 108, 201, 202, 203)))
        assertEquals(2, result.baike_list.size)
    }

    @Test
    fun uploadAndScanMakeARecord() {
        val result = uploadAndScan(png(120, 80) { _, _ -> false }, "101")!!
        assertEquals("图片 120×80 像素，主色为白色（#FFFFFF）", result.text)
        assertEquals(result.resultText, server.records.single().id)
        assertEquals(result.imagePath, server.records.single().imgUrl)
    }

    @Test
    fun countTypesFindTheDarkBlobs() {
        val blobs = listOf(10 to 10, 60 to 20, 30 to 60)
        val result = uploadAndScan(png(100, 100) { x, y -> blobs.any { (bx, by) -> x in bx until bx + 12 && y in by until by + 12 } }, "201")!!
        assertEquals(blobs.size, result.items!!.size)
        assertEquals(60, result.items!![1]!!.location!!.x)
        assertEquals(12, result.items!![1]!!.location!!.width)
    }

    @Test
    fun qrTypeDecodesTheCode() {
        val matrix = QRCodeWriter().encode("https://example.com/qr", BarcodeFormat.QR_CODE, 200, 200)
        assertEquals("https://example.com/qr", uploadAndScan(png(200, 200) { x, y -> matrix[x, y] }, "102")!!.text)
    }

    @Test
    fun recordsAreSavedListedAndDeleted() {
        val scanned = await<ToolScanAddressModel?> { done ->
            ScanRequests.of(object : BaseViewModel() {}).scan("收件人：张三\n地址：北京市朝阳区建国路88号", "109", RequestCallback({ done(it) }, { done(null) }))
        }!!
        assertEquals("北京市朝阳区建国路88号", scanned.list.single { it.name == "地址" }.value)
        val list = { await<ScanResult?> { client.requestNewScanRecord("109", SuccessObserver(it)) }!!.list.flatMap { it.list } }
        assertTrue(list().isEmpty())
        await<BaseRequestModel?> { done -> client.requestSaveRecord(scanned.recordId, "0", RequestCallback({ done(it) }, { done(null) })) }
        assertEquals(scanned.recordId, list().single().id)
        await<BaseRequestModel?> { done -> client.requestSaveRecord(scanned.recordId, "1", RequestCallback({ done(it) }, { done(null) })) }
        assertTrue(list().isEmpty())
        assertTrue(server.records.isEmpty())
    }

    @Test
    fun aFailedRequestReachesTheFailureCallback() {
        val message = await<String> { done -> client.requestSaveRecord("missing", "0", RequestCallback({ done("saved") }, done)) }
        assertEquals("记录不存在", message)
    }

    @Test
    fun weChatSignInGivesTheServersUser() {
        var done: (WechatBean?) -> Unit = {}
        val helper = WechatLoginHelper(Robolectric.buildActivity(Activity::class.java).get(), object : WechatLoginCallback {
            override fun onLoginSuccess(response: WechatBean?) = done(response)
            override fun onLoginFailed(msg: String?) = done(null)
        })
        val subscriber = object {
            @Subscribe
            fun onBind(event: BindWXEvent) = helper.handleAuthCode(event.code)
        }
        EventBus.getDefault().register(subscriber)
        val user = await<WechatBean?> { done = it; helper.startLogin("1001") }
        EventBus.getDefault().unregister(subscriber)
        assertEquals("微信用户", user!!.nickname)
    }
}
