/*
 * Pairs a description with an image string and serves the description as its title.
 */
package com.garrilix.sbds.ui.fragment

import unnamed.TitledItem

class ImageTextItem(val desc: String, val image: String) : TitledItem {
    override fun getTitle(): String = desc
}
