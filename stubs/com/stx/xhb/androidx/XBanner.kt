// Stand-in for XBanner (com.stx.xhb.androidx, not served by any registry): pages through banner images and reports taps.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class XBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Fills a banner's ImageView (view) with the image of its model. */
    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any, view: View, position: Int)
    }

    private var models: List<*> = emptyList<Any>()
    private var bannerAdapter: XBannerAdapter? = null
    private var itemClickListener: OnItemClickListener? = null
    private val pages = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = models.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = models[position] as Any
            bannerAdapter?.loadBanner(this@XBanner, model, holder.itemView, position)
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(this@XBanner, model, it, position) }
        }
    }

    init {
        // This is a plain ViewPager2 with no automatic paging and no endless looping, unlike
        // XBanner, which by default plays its pages in a loop.
        addView(ViewPager2(context).apply { adapter = pages }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setBannerData(models: List<*>) {
        this.models = models
        pages.notifyDataSetChanged()
    }

    fun loadImage(adapter: XBannerAdapter) {
        bannerAdapter = adapter
        pages.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }
}
