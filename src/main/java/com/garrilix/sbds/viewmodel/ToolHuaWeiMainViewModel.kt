/*
 * Requests the Huawei scan main data through NetworkClient when getScanMain is called and
 * publishes each non-null result on scanResult for the view to observe; a null response leaves the
 * previous value in place.
 */
package com.garrilix.sbds.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.model.scan.ToolScanMainModel
import com.garrilix.common.network.NetworkClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.SuccessObserver

class ToolHuaWeiMainViewModel : BaseViewModel() {
    val scanResult = MutableLiveData<ToolScanMainModel.Result>()
    fun getScanMain() {
        NetworkClient.of(this).requestHuaWeiScanMain(SuccessObserver {
            if (it != null) {
                scanResult.value =it
            }
        })
    }
}
