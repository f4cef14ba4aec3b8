// Stand-ins for the ad SDK's presenters (not served): they show no ad and report onAdFail to their listener, unless a test set AdSdk.watched.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.ViewGroup

import com.garrilix.common.event.ContinueEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdListener

/** The stand-in ad SDK's one switch: a test sets watched to make every listened ad report shown and closed. */
object AdSdk {
    @JvmField
    var watched = false

    internal fun report(listener: AdListener?) {
        if (watched) {
            listener?.onAdShow()
            listener?.onAdClose()
        } else {
            listener?.onAdFail()
        }
    }
}

/** Banner and feed ads of a page. */
class AdPresenter {
    private var listener: AdListener? = null
    private var position = 0

    fun setPageInfo(isTool: Boolean, pageName: String, extra: String) {}

    fun setAdInfo(position: Int, codeId: String, extra: String) {
        this.position = position
    }

    fun setListener(listener: AdListener?) {
        this.listener = listener
    }

    fun showAd(activity: Activity?, container: ViewGroup) = AdSdk.report(listener)

    /** Without a listener, a watched ad is told on EventBus as a ContinueEvent whose code is the ad's position. */
    fun loadAd(timeout: Int, activity: Activity) {
        if (listener == null && AdSdk.watched) EventBus.getDefault().post(ContinueEvent(position)) else AdSdk.report(listener)
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity) = AdPresenter()
    }
}

/** Full-screen video ads. */
class FullScreenPresenter {
    fun showAd(position: Int, listener: AdListener, activity: Activity) = AdSdk.report(listener)

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity) = FullScreenPresenter()
    }
}

/** Interstitial ads; nobody listens to them, so showing one reports nothing. */
class InterFullSinglePresenter {
    fun showAd(position: Int, activity: Activity) {}

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity) = InterFullSinglePresenter()
    }
}
