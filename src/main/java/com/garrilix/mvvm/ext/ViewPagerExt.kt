/*
 * Connects a ViewPager2 to a list of fragments and to a MagicIndicator tab strip. Tab taps set the
 * pager's current item, and a page-change callback forwards the pager's scroll events to the
 * indicator, so the two stay in step both ways. Title index i stands for page i, so titles and
 * fragments should line up one to one.
 */
package com.garrilix.mvvm.ext

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Shows fragments as the pages of this pager. */
fun ViewPager2.bindFragmentPager(activity: FragmentActivity, fragments: List<Fragment>): ViewPager2 {
    // The adapter keeps the list itself: getItemCount reads its size on each call, and
    // createFragment hands back the instances already in the list.
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
    // Returning the pager lets further calls be chained.
    return this
}

/**
 * Shows titles as the tabs of pager: a tab's tap turns the page, and a page turn marks its tab.
 * adjustMode spreads the tabs over the width; offscreenLimit is the pages kept alive beside the
 * shown one.
 */
fun MagicIndicator.bindMagicIndicator(pager: ViewPager2, titles: List<String>, adjustMode: Boolean, offscreenLimit: Int) {
    // ViewPager2 accepts 1 or more here, or its default of -1; any other value throws
    // IllegalArgumentException.
    pager.offscreenPageLimit = offscreenLimit
    setNavigator(CommonNavigator(context).apply {
        setAdjustMode(adjustMode)
        setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = Color.GRAY
                    selectedColor = Color.BLACK
                    // setCurrentItem scrolls smoothly to the tapped page, and the callback
                    // registered below then updates the tabs.
                    setOnClickListener { pager.currentItem = index }
                }

            // Returning null draws no mark under the tabs, so the change from gray to black is the
            // only sign of the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        })
    })
    // Forwarding every scroll step, not only the final selection, lets the title colours shift
    // during a swipe.
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindMagicIndicator.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindMagicIndicator.onPageScrollStateChanged(state)
    })
}
