/*
 * Converts between JSON text and objects through one shared Gson instance; a parse that throws
 * yields null instead of an exception.
 */
package unnamed

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T? = runCatching { gson.fromJson(json, type) }.getOrNull()

    fun toJson(value: Any?): String? = gson.toJson(value)
}
