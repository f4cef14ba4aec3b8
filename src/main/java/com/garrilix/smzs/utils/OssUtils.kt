/*
 * Uploads image bytes to the server as JPEG and reports the key the server returns.
 */
package com.garrilix.smzs.utils

import com.garrilix.common.network.NetworkClient
import com.google.gson.JsonObject

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Uploads images to the server's image store; an image's URL is AppConfig.config.oss_region + "/" + its key. */
object OssUtils {
    /**
     * One IO scope is shared by every upload made through this object.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // Calls back on the main thread with the stored object key, or "" when the upload failed
    fun upload(fileName: String, bytes: ByteArray, callback: (String) -> Unit) {
        NetworkClient.enqueue(scope, {
            // The file name is URL-encoded as UTF-8 so spaces and symbols survive the query; "a
            // b.jpg" becomes "a+b.jpg". The response must be a JSON object with a string "key".
            NetworkClient.parse(NetworkClient.send("api/upload?name=" + URLEncoder.encode(fileName, "UTF-8"), bytes,
                "image/jpeg"), JsonObject::class.java).get("key").asString
        }, callback) { callback("") }
    }
}
