// Stand-in for MagicIndicator's SimplePagerTitleView (not served by any registry): a tab title coloured by its selected state.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SimplePagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    init {
        // No side padding or single-line limit is set, unlike MagicIndicator's
        // SimplePagerTitleView.
        gravity = Gravity.CENTER
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        isSelected = false
    }
}
