// Stand-in for the app's server (it cannot be had): serves the data file scan-server.json, stores uploaded images, keeps scan records and answers scans through Recognizer, on a free local port.
package scanserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

import javax.imageio.ImageIO

/**
 * Start with ScanServer.start() and point the app at url (system property scan.server.url). Every /api/ path
 * answers {"code": 0, "msg": "ok", "data": ...}, or a non-zero code and its msg.
 */
class ScanServer private constructor(private val http: HttpServer) {
    val url = "http://localhost:${http.address.port}/"
    private val gson = Gson()
    private val data = JsonParser.parseString(
        javaClass.getResource("scan-server.json")!!.readText().replace("{base}", url)).asJsonObject
    private val images = ConcurrentHashMap<String, ByteArray>()
    private val ids = AtomicInteger()

    /** A scan record; status "0" is scanned, "1" saved. */
    class Record(val id: String, val aiType: Int, val imgUrl: String, val title: String) {
        val createTime = System.currentTimeMillis() / 1000
        @Volatile var status = "0"
        @Volatile var aiRes = ""
    }

    /** The records kept, oldest first. */
    val records = CopyOnWriteArrayList<Record>()

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        try {
            when {
                path.startsWith("/oss/") -> images[path.removePrefix("/oss/")]
                    ?.let { respond(ex, 200, it, "image/jpeg") } ?: respond(ex, 404, byteArrayOf(), "text/plain")
                path.startsWith("/img/") -> respond(ex, 200, placeholder(path), "image/png")
                path.startsWith("/web/") -> respond(ex, 200, "<html><body><h3>${path.removePrefix("/web/")}</h3></body></html>"
                    .toByteArray(), "text/html; charset=utf-8")
                path.startsWith("/api/") -> respond(ex, 200, gson.toJson(api(path, ex)).toByteArray(), "application/json; charset=utf-8")
                else -> respond(ex, 404, byteArrayOf(), "text/plain")
            }
        } catch (e: Exception) {
            respond(ex, 500, e.toString().toByteArray(), "text/plain")
        }
    }

    private fun respond(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun ok(value: Any?) = JsonObject().apply {
        addProperty("code", 0)
        addProperty("msg", "ok")
        add("data", value as? JsonElement ?: gson.toJsonTree(value))
    }

    private fun fail(msg: String) = JsonObject().apply {
        addProperty("code", 1)
        addProperty("msg", msg)
    }

    private fun api(path: String, ex: HttpExchange): JsonObject {
        val body = ex.requestBody.readBytes()
        if (path == "/api/upload") {
            val key = URLDecoder.decode(ex.requestURI.rawQuery.substringAfter("name="), "UTF-8").trimStart('/')
            images[key] = body
            return ok(mapOf("key" to key))
        }
        val params = if (body.isEmpty()) JsonObject() else JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
        fun p(name: String) = params.get(name)?.asString ?: ""
        return when (path) {
            "/api/scan/main", "/api/scan/hw_main" -> ok(data["scan_main"])
            "/api/scan/pre" -> ok(data["pre_scan"].asJsonObject.let { it[p("type")] ?: it["default"] })
            "/api/tool/setting" -> ok(data["tool_setting"])
            "/api/config" -> ok(data["config"])
            "/api/weather" -> weather(p("lat").toDouble(), p("lng").toDouble())
            "/api/wechat/login" -> if (p("code").isEmpty()) fail("授权失败") else ok(data["wechat_user"])
            "/api/tool/scan" -> toolScan(p("record_id"), p("img_url"), p("type").toInt())
            "/api/scan/address" -> {
                val fields = Recognizer.address(p("text"))
                val address = fields.firstOrNull { it["name"]!!.contains("地址") }?.get("value") ?: return fail("未识别到地址")
                val record = keep("", p("type").toInt(), "", address)
                val answer = mapOf("record_id" to record.id, "list" to fields)
                record.aiRes = gson.toJson(answer)
                ok(answer)
            }
            "/api/record/action" -> records.firstOrNull { it.id == p("record_id") }?.let {
                if (p("type") == "1") records.remove(it) else it.status = "1"
                ok(null)
            } ?: fail("记录不存在")
            "/api/record/list" -> ok(mapOf("list" to records.filter { it.status == "1" && it.aiType.toString() == p("ai_type") }
                .reversed().groupBy { day(it.createTime) }.map { (date, rows) -> mapOf("date" to date, "list" to rows.map { row(it) }) }))
            else -> fail("未知接口 $path")
        }
    }

    private fun toolScan(recordId: String, imgUrl: String, type: Int): JsonObject {
        val bytes = images[imgUrl.substringAfter("/oss/")] ?: return fail("图片不存在")
        val result = Recognizer.recognize(bytes, type)?.toMutableMap() ?: return fail("未识别到内容")
        result["type"] = type
        result["img_url"] = imgUrl
        val record = keep(recordId, type, imgUrl, (result["text"] as String).ifEmpty { result["sub_text"] as String })
        result["record_id"] = record.id
        record.aiRes = gson.toJson(result)
        return ok(result)
    }

    // A new record, or a new one in place of the record under recordId
    private fun keep(recordId: String, type: Int, imgUrl: String, title: String): Record {
        records.removeIf { it.id == recordId }
        return Record(recordId.ifEmpty { "r" + ids.incrementAndGet() }, type, imgUrl, title).also { records += it }
    }

    private fun day(seconds: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(seconds * 1000))

    private fun row(r: Record) = mapOf("ai_res" to r.aiRes, "ai_type" to r.aiType, "app_id" to 1, "create_time" to r.createTime,
        "date" to day(r.createTime), "id" to r.id, "img_url" to r.imgUrl, "name" to toolName(r.aiType), "status" to r.status,
        "thum_imgurl" to r.imgUrl, "title_res" to r.title, "uid" to 1)

    private fun toolName(type: Int) = data["scan_main"].asJsonObject["type_list"].asJsonArray
        .flatMap { it.asJsonObject["list"].asJsonArray }.map { it.asJsonObject }
        .firstOrNull { it["ai_type"].asInt == type }?.get("name")?.asString ?: type.toString()

    private fun weather(lat: Double, lng: Double): JsonObject {
        val kinds = data["weather"].asJsonArray
        return ok(mapOf("lat" to lat, "lng" to lng, "weather" to kinds[((lat + lng).toInt() % kinds.size() + kinds.size()) % kinds.size()].asString,
            "temperature" to Math.round(30 - Math.abs(lat) * 0.5), "humidity" to 40 + (Math.abs(lng).toInt() % 40)))
    }

    // A small solid picture for the data file's image links, its colour taken from its name
    private fun placeholder(path: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = java.awt.Color(path.hashCode() and 0xFFFFFF); fillRect(0, 0, 96, 96); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    companion object {
        /** Starts a server on a free port of this machine's loopback interface. */
        @JvmStatic
        fun start(): ScanServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = ScanServer(http)
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            http.start()
            return server
        }
    }
}
