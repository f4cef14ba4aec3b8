/*
 * Keeps the thermometry page's state: the chosen item, a loading flag, whether location permission
 * is held, and a location-ready signal. startThermometry turns loading on and raises the signal to
 * true. resetLocation clears the signal to null.
 */
package com.garrilix.smzs.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.smzs.dw.BDLocationHelper
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolThermometryViewModel : BaseViewModel() {
    var selectedItem: MyList? = null

    /** The measuring state the page shows. */
    val loading = MutableLiveData(false)

    /** Whether the location can be had (its permission granted); loadData refreshes it. */
    val locationStateLiveData = MutableLiveData<Boolean>()

    /**
     * Nullable so that resetLocation can clear it; an observer that attaches later then sees null
     * rather than a stale true.
     */
    private val locationReadyLiveData = MutableLiveData<Boolean?>()

    fun getLocationReadyLiveData(): LiveData<Boolean?> = locationReadyLiveData

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /**
     * Checked again on every call against the application context, so loadData picks up a
     * permission granted since the last check.
     */
    fun shouldAutoLocate(): Boolean = BDLocationHelper.hasLocationPermission(appContext)

    fun loadData() {
        locationStateLiveData.value = shouldAutoLocate()
    }

    /** Starts measuring; the page may open the result once the location arrives. */
    fun startThermometry(activity: Activity, aiType: Int) {
        setLoading(true)
        locationReadyLiveData.value = true
    }

    fun resetLocation() {
        locationReadyLiveData.value = null
    }

    fun showAd(activity: Activity, position: Int) {
        InterFullSinglePresenter.getInstance(activity).showAd(position, activity)
    }
}
