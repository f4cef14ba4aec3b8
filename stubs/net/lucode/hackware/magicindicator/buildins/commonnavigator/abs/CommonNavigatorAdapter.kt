// Stand-in for MagicIndicator's CommonNavigatorAdapter, IPagerTitleView and IPagerIndicator (not served by any registry): the tabs a CommonNavigator shows.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    internal var onChanged: (() -> Unit)? = null

    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context): IPagerIndicator?

    /** Rebuilds the navigator's tabs. */
    fun notifyDataSetChanged() {
        onChanged?.invoke()
    }
}

/** A tab title (a View) told when its page is selected or left. */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}

/** A mark (a View) drawn over the tabs that follows the pager. */
interface IPagerIndicator {
    fun onPageSelected(position: Int)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageScrollStateChanged(state: Int)
}
