/*
 * Every request method ends in the public post. There, params become a JSON object, send POSTs it
 * and returns the text, and parse checks the code and unwraps data, all inside the block enqueue
 * runs on Dispatchers.IO. SuccessObserver callers go through the private post, which hands null to
 * onResult on failure, while RequestCallback callers get the message. The base address is read on
 * each request, from BASE_URL_PROPERTY or else the server_base_url string, so setting the property
 * before a request redirects it.
 */
package com.garrilix.common.network

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.viewModelScope

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.model.scan.ScanResult
import com.garrilix.common.model.scan.ToolPreScanModel
import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.sbds.R
import com.google.gson.Gson
import com.google.gson.JsonParser

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.RequestCallback
import unnamed.SuccessObserver

/**
 * The app's server. Each request runs off the main thread in scope and reports on the main thread;
 * a failed request (HTTP, I/O, parsing, or an answer whose code is not 0) reaches the failure callback.
 */
class NetworkClient(private val scope: CoroutineScope) {

    fun requestScanMain(observer: SuccessObserver<ToolScanMainModel.Result>) =
        post("api/scan/main", emptyMap(), ToolScanMainModel.Result::class.java, observer)

    fun requestHuaWeiScanMain(observer: SuccessObserver<ToolScanMainModel.Result>) =
        post("api/scan/hw_main", emptyMap(), ToolScanMainModel.Result::class.java, observer)

    fun requestPreScan(type: String, observer: SuccessObserver<ToolPreScanModel.Result>) =
        post("api/scan/pre", mapOf("type" to type), ToolPreScanModel.Result::class.java, observer)

    // The saved records of one type, grouped by date
    fun requestNewScanRecord(aiType: String, observer: SuccessObserver<ScanResult>) =
        post("api/record/list", mapOf("ai_type" to aiType), ScanResult::class.java, observer)

    // saveType "0" saves the record, "1" deletes it
    fun requestSaveRecord(recordId: String, saveType: String, callback: RequestCallback<BaseRequestModel>) =
        post("api/record/action", mapOf("record_id" to recordId, "type" to saveType), BaseRequestModel::class.java,
            callback.onSuccess, callback.onFail)

    fun requestToolSetting(observer: SuccessObserver<ToolWalkUserModel.Result>) =
        post("api/tool/setting", emptyMap(), ToolWalkUserModel.Result::class.java, observer)

    // Scans the image at imageUrl as type; an empty recordId makes a new record
    fun toolScan(recordId: String, imageUrl: String, type: String, callback: RequestCallback<ToolScanResultModel>) =
        post("api/tool/scan", mapOf("record_id" to recordId, "img_url" to imageUrl, "type" to type),
            ToolScanResultModel::class.java, callback.onSuccess, callback.onFail)

    /**
     * The failure message is dropped here, so an observer sees only null.
     */
    private fun <T> post(path: String, params: Map<String, String>, type: Class<T>, observer: SuccessObserver<T>) =
        post(path, params, type, observer.onResult) { observer.onResult(null) }

    /**
     * For example, mapOf("type" to "1") is sent as {"type":"1"}, and an empty map as {}.
     */
    fun <T> post(path: String, params: Map<String, String>, type: Class<T>, onSuccess: (T) -> Unit, onFail: (String) -> Unit) =
        enqueue(scope, { parse(send(path, gson.toJson(params).toByteArray(), "application/json; charset=utf-8"), type) },
            onSuccess, onFail)

    companion object {
        /** The system property that, when set, replaces the string resource server_base_url. */
        const val BASE_URL_PROPERTY = "scan.server.url"
        private val gson = Gson()

        // Requests made through this client run in the view model's scope.
        fun of(vm: BaseViewModel) = NetworkClient(vm.viewModelScope)

        // baseUrl() and path are joined with nothing between them, and the paths have no leading
        // slash, so the base must end with one.
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: appContext.getString(R.string.server_base_url)

        /** Runs request in scope off the main thread and hands its result or failure message to the main thread. */
        fun <T> enqueue(scope: CoroutineScope, request: () -> T, onSuccess: (T) -> Unit, onFail: (String) -> Unit) {
            scope.launch(Dispatchers.IO) {
                // runCatching turns any exception from send or parse into a failure; for example,
                // IOException("HTTP 500") reaches onFail as HTTP 500.
                val result = runCatching(request)
                // The result is posted to the main looper rather than handled in scope, so both
                // callbacks always run on the main thread.
                Handler(Looper.getMainLooper()).post { result.fold(onSuccess) { onFail(it.message ?: it.toString()) } }
            }
        }

        /** POSTs body to the server's path and returns the answer's text. */
        fun send(path: String, body: ByteArray, contentType: String): String {
            val conn = URL(baseUrl() + path).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 10_000
                conn.readTimeout = 30_000
                conn.setRequestProperty("Content-Type", contentType)
                // The body is written before responseCode is read, since reading the status sends
                // the request.
                conn.outputStream.use { it.write(body) }
                // Any status but 200 fails, even other 2xx ones, before the body is read.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${conn.responseCode}")
                return conn.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            } finally {
                // disconnect runs on every path, including the throw above.
                conn.disconnect()
            }
        }

        /** The data of an answer {"code", "msg", "data"}; BaseRequestModel is the answer itself. */
        fun <T> parse(text: String, type: Class<T>): T {
            // A text that is not a JSON object throws here, and enqueue reports it as a failure.
            val answer = JsonParser.parseString(text).asJsonObject
            // For example, {"code":3,"msg":"x"} throws IOException("x"); with no msg key, the
            // message is empty.
            if (answer.get("code").asInt != 0) throw IOException(answer.get("msg")?.asString ?: "")
            // For ToolPreScanModel.Result the data object is mapped; for BaseRequestModel the
            // whole answer is, so its code and msg are filled.
            return gson.fromJson(if (type == BaseRequestModel::class.java) answer else answer.get("data"), type)
        }
    }
}
