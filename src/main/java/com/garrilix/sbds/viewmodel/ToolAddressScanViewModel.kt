/*
 * Sends address-scan and record save/delete requests through network helpers bound to this view
 * model and publishes their outcomes as LiveData. Both record calls write the same success flag,
 * so an observer cannot tell which call set it.
 */
package com.garrilix.sbds.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.model.scan.ToolScanAddressModel
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.ScanRequests
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class ToolAddressScanViewModel : BaseViewModel() {

    /**
     * Starts as null, so observers see no result until a scan callback fires.
     */
    val scanResult = MutableLiveData<ToolScanAddressModel?>(null)
    val message = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>()


    fun scanAddress(type: String, text: String) {
        ScanRequests.of(this)
            .scan(text, type, RequestCallback<ToolScanAddressModel>({
                scanResult.value = it
            }, {
                scanResult.value = null
            }))
    }

    // Record action type "1" deletes the record
    fun deleteRecord(recordId: String?) {
        // A null recordId is sent as an empty string rather than skipped.
        NetworkClient.of(this)
            .requestSaveRecord(recordId ?: "", "1", RequestCallback<BaseRequestModel>({
                success.value = true
            }, {
                success.value = false
            }))
    }

    // Record action type "0" saves the record
    fun saveRecord(recordId: String?){
        NetworkClient.of(this)
            .requestSaveRecord(recordId ?: "", "0", RequestCallback<BaseRequestModel>({
                success.value = true
            }, {
                success.value = false
            }))
    }

}
