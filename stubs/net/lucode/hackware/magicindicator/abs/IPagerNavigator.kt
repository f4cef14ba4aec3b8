// Stand-in for MagicIndicator's navigator interface (not served by any registry): receives the pager's page events.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageSelected(position: Int)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageScrollStateChanged(state: Int)
}
