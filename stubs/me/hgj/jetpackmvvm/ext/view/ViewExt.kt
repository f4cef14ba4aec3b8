// Stand-in for JetpackMvvm's view extensions (not served by any registry): show or hide a view.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}
