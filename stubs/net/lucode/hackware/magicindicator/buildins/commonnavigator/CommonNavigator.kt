// Stand-in for MagicIndicator's CommonNavigator (not served by any registry): a row of tab titles with the selected one marked.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    private val titles = LinearLayout(context)
    private var adapter: CommonNavigatorAdapter? = null
    private var indicator: IPagerIndicator? = null
    private var adjustMode = false
    private var selected = 0

    fun setAdapter(adapter: CommonNavigatorAdapter) {
        this.adapter = adapter
        adapter.onChanged = ::build
        build()
    }

    /** true: the titles share the width equally; false: each is as wide as its text. */
    fun setAdjustMode(adjustMode: Boolean) {
        this.adjustMode = adjustMode
        build()
    }

    private fun build() {
        removeAllViews()
        titles.removeAllViews()
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            val params = if (adjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            titles.addView(adapter.getTitleView(context, i) as View, params)
        }
        // The titles are not in a scrolling row, so without adjust mode any titles past the bar's
        // width are cut off, unlike CommonNavigator, which scrolls them sideways.
        addView(titles, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator = adapter.getIndicator(context)?.also { addView(it as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        onPageSelected(selected)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        for (i in 0 until titles.childCount) {
            val title = titles.getChildAt(i) as IPagerTitleView
            if (i == position) title.onSelected(i, titles.childCount) else title.onDeselected(i, titles.childCount)
        }
        indicator?.onPageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }
}
