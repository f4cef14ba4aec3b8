/*
 * Gives this install a stable user id. On the first call getUserId makes a random eight-digit id
 * and saves it in SpUtils under USER_ID; later calls read it back. The single instance is created
 * eagerly when the companion loads.
 */
package unnamed

import kotlin.random.Random

/** The user of this install: an id made on first use and kept in the settings store. */
class UserInfoHolder private constructor() {

    fun getUserId(): String {
        // A stored id that is null or empty is treated as absent and a new id is made.
        SpUtils.getString(KEY_USER_ID).takeUnless { it.isNullOrEmpty() }?.let { return it }
        // nextInt excludes its upper bound, so ids run from 10000000 to 99999998 and always have
        // eight digits. The id is saved before it is returned, so the next call gets the same one.
        return Random.nextInt(10000000, 99999999).toString().also { SpUtils.putString(KEY_USER_ID, it) }
    }

    companion object {
        private const val KEY_USER_ID = "USER_ID"
        private val instance = UserInfoHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
