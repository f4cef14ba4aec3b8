/*
 * Loads pre-scan data for a numeric scan type and publishes each non-null result on preScanResult,
 * keeping the previous value when the response is null.
 */
package com.garrilix.sbds.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.model.scan.ToolPreScanModel
import com.garrilix.common.network.NetworkClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.SuccessObserver

class ToolPreScanViewModel : BaseViewModel() {
    var type = MutableLiveData<Int>()
        private set
    val preScanResult = MutableLiveData<ToolPreScanModel.Result>()

    fun loadData(type: Int) {
        // The type is sent as its decimal string, so 3 becomes "3".
        NetworkClient.of(this).requestPreScan(type.toString(), SuccessObserver {
            if (it != null) {
                preScanResult.value = it
            }
        })
    }
}
