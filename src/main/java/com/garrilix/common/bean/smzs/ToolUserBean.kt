/*
 * ToolUserBean only nests MineItem, whose title is read through getTitle.
 */
package com.garrilix.common.bean.smzs

class ToolUserBean {
    /** A row of the user page's list. */
    class MineItem(private val title: String) {
        fun getTitle(): String = title
    }
}
