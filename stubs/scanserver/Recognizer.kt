// Stand-in for the server's image and address recognition (no served package recognizes text, plants or landmarks): results are built from the image or text given; QR codes are decoded for real with zxing.
package scanserver

import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream

import javax.imageio.ImageIO

object Recognizer {
    private val kinds = mapOf(104 to "食物", 105 to "地标", 106 to "植物", 107 to "动物")
    private val palette = listOf("红" to 0xD03030, "橙" to 0xF08020, "黄" to 0xE8D030, "绿" to 0x40A040,
        "青" to 0x30B0B0, "蓝" to 0x3050D0, "紫" to 0x8040B0, "棕" to 0x8B5A2B, "白" to 0xF0F0F0, "灰" to 0x808080,
        "黑" to 0x101010)

    /** The result of scanning an image as type (text, sub_text, items), or null when it is no image or holds no QR code. */
    fun recognize(bytes: ByteArray, type: Int): Map<String, Any>? {
        val img = ImageIO.read(ByteArrayInputStream(bytes)) ?: return null
        return when (type) {
            102 -> qr(img)
            201, 202, 203 -> blobs(img)
            else -> describe(img, type)
        }
    }

    private fun result(text: String, subText: String, items: List<Map<String, Any>>) =
        mapOf("text" to text, "sub_text" to subText, "items" to items)

    private fun qr(img: BufferedImage): Map<String, Any>? {
        val source = RGBLuminanceSource(img.width, img.height, img.getRGB(0, 0, img.width, img.height, null, 0, img.width))
        val text = try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            return null
        }
        return result(text, "二维码", listOf(mapOf("text" to "二维码", "content" to text)))
    }

    // Size and main colour: the palette entry most pixels are nearest to, and those pixels' mean
    private fun describe(img: BufferedImage, type: Int): Map<String, Any> {
        val counts = IntArray(palette.size)
        val sums = Array(palette.size) { LongArray(3) }
        val step = maxOf(1, maxOf(img.width, img.height) / 200)
        for (y in 0 until img.height step step) for (x in 0 until img.width step step) {
            val rgb = img.getRGB(x, y)
            val c = intArrayOf(rgb shr 16 and 255, rgb shr 8 and 255, rgb and 255)
            val i = palette.indices.minBy { p -> (0..2).sumOf { (c[it] - (palette[p].second shr (16 - 8 * it) and 255)).let { d -> d * d } } }
            counts[i]++
            for (k in 0..2) sums[i][k] += c[k].toLong()
        }
        val top = counts.indices.maxBy { counts[it] }
        val hex = "#%02X%02X%02X".format(*(0..2).map { sums[top][it] / counts[top] }.toTypedArray())
        val colour = palette[top].first + "色"
        val description = "图片 ${img.width}×${img.height} 像素，主色为$colour（$hex）"
        val name = kinds[type]?.let { colour + it } ?: description
        return result(name, description, listOf(mapOf("text" to name, "content" to description)))
    }

    // Each connected patch of dark pixels that is not a speck, with its bounding box
    private fun blobs(img: BufferedImage): Map<String, Any> {
        val w = img.width
        val h = img.height
        val dark = BooleanArray(w * h) {
            val rgb = img.getRGB(it % w, it / w)
            (rgb shr 16 and 255) * 299 + (rgb shr 8 and 255) * 587 + (rgb and 255) * 114 < 96_000
        }
        val minSize = maxOf(4, w * h / 5000)
        val items = mutableListOf<Map<String, Any>>()
        val stack = ArrayDeque<Int>()
        for (start in dark.indices) {
            if (!dark[start]) continue
            dark[start] = false
            stack.addLast(start)
            var size = 0
            var x0 = w; var y0 = h; var x1 = 0; var y1 = 0
            while (stack.isNotEmpty()) {
                val p = stack.removeLast()
                val x = p % w
                val y = p / w
                size++
                x0 = minOf(x0, x); y0 = minOf(y0, y); x1 = maxOf(x1, x); y1 = maxOf(y1, y)
                for (q in intArrayOf(if (x > 0) p - 1 else -1, if (x < w - 1) p + 1 else -1, p - w, p + w)) {
                    if (q in dark.indices && dark[q]) {
                        dark[q] = false
                        stack.addLast(q)
                    }
                }
            }
            if (size >= minSize) items += mapOf("text" to "${items.size + 1}", "content" to "",
                "location" to mapOf("x" to x0, "y" to y0, "width" to x1 - x0 + 1, "height" to y1 - y0 + 1))
        }
        return result("", "共 ${items.size} 个", items)
    }

    /** The labelled parts of text ("收件人：张三 地址：…"), with an address-like part when no label names the address. */
    fun address(text: String): List<Map<String, String>> {
        val labels = Regex("([\\p{IsHan}A-Za-z]{1,5})[:：]").findAll(text).toList()
        val fields = labels.mapIndexed { i, m ->
            val next = if (i + 1 < labels.size) labels[i + 1].range.first else text.length
            val end = text.indexOf('\n', m.range.last).let { if (it in 0 until next) it else next }
            mapOf("name" to m.groupValues[1], "value" to text.substring(m.range.last + 1, end).trim().trim(',', '，', ';', '；', '。'))
        }.filter { it["value"]!!.isNotEmpty() }
        if (fields.any { it["name"]!!.contains("地址") }) return fields
        val found = Regex("[\\p{IsHan}\\d#\\-]*(?:省|市|区|县)[\\p{IsHan}\\d#\\-]*").findAll(text).maxByOrNull { it.value.length }
        return if (found == null) fields else fields + mapOf("name" to "地址", "value" to found.value)
    }
}
