/*
 * Callbacks that an ad display sends when it is shown, closed or fails.
 */
package unnamed

/** What an ad reports while it is shown. */
interface AdListener {
    fun onAdClose()
    fun onAdShow()
    fun onAdFail()
}
