/*
 * Keeps the app configuration in a process-wide object that starts with defaults. load posts an
 * empty body to api/config, parses the answer into Config with Gson, and reads two extra top-level
 * keys by hand. Until an answer arrives, the earlier values stay.
 */
package unnamed

import com.garrilix.common.network.NetworkClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.MainScope

/** The server's app config, as last loaded. */
object AppConfig {
    var config = Config()
    var sbjgfhpsjm_cqp_rate: Int = 0
    var zncj_jaocheng_url: String? = ""

    class Config(
        @SerializedName("oss_region") var oss_region: String = "",
        @SerializedName("auto_jump_time") var auto_jump_time: Int = 0,
        @SerializedName("userData") var userData: UserData? = UserData()
    )

    class UserData(@SerializedName("bind_wx") var bind_wx: Boolean = false)

    /** Fetches the config from the server; until it arrives, and when it fails, the defaults stay. */
    fun load() {
        NetworkClient(MainScope()).post("api/config", emptyMap(), JsonObject::class.java, { answer ->
            config = Gson().fromJson(answer, Config::class.java)
            // A missing key gives 0 here, while a missing URL key below leaves null instead of the
            // empty default.
            sbjgfhpsjm_cqp_rate = answer.get("sbjgfhpsjm_cqp_rate")?.asInt ?: 0
            zncj_jaocheng_url = answer.get("zncj_jaocheng_url")?.asString
        }, {})
    }
}
