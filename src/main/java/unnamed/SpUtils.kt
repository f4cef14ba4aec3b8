/*
 * Typed reads and writes for one private SharedPreferences file named app_settings. Every getter
 * falls back to its default when the key is absent, and every setter saves with apply. Other
 * utilities, such as the user id holder, keep their values here.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.App

/** The app's settings store: one SharedPreferences file. */
object SpUtils {
    /**
     * The getter runs on every access and looks the file up through App.context, so App.context
     * must be set before the first read or write.
     */
    private val prefs: SharedPreferences
        get() = App.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    /**
     * apply saves to disk in the background, but the new value is visible to the next read at
     * once.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getString(key: String, default: String = ""): String? = prefs.getString(key, default)

    /**
     * Passing null removes the key, so the next getString returns its default.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
