/*
 * A single contract for items that can give a title string.
 */
package unnamed

interface TitledItem {
    fun getTitle(): String
}
