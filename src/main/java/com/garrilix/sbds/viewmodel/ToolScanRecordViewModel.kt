/*
 * Backs a scan record screen: requestNewScanRecord fetches a record for an AI type into
 * recordResult and skips null responses, and requestSaveRecord posts the save outcome to
 * saveSuccess. textLiveData starts with a fixed label, while loadingFlag and visibleLiveData are
 * not set here.
 */
package com.garrilix.sbds.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.model.scan.ScanResult
import com.garrilix.common.network.NetworkClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.RequestCallback
import unnamed.SuccessObserver

class ToolScanRecordViewModel : BaseViewModel() {
    val loadingFlag= MutableLiveData<Boolean>()
    val recordResult = MutableLiveData<ScanResult>()
    val saveSuccess = MutableLiveData<Boolean>()
    val textLiveData: MutableLiveData<String> = MutableLiveData()
    val visibleLiveData = MutableLiveData<Boolean>()

    init {
        // Gives observers a label as soon as they subscribe.
        textLiveData.value="管理"
    }

    fun requestNewScanRecord(aiType: String) {
     NetworkClient.of(this).requestNewScanRecord(aiType,SuccessObserver {
         if (it != null) {
             recordResult.value=it
         }
     })
    }

    //保存
    fun requestSaveRecord(recordId:String,saveType:Int){
        // saveType is sent as a string. The first callback reports success and the second failure,
        // so saveSuccess carries the outcome either way.
        NetworkClient.of(this).requestSaveRecord(recordId,saveType.toString(),RequestCallback({
            saveSuccess.value = true
        }, {
            saveSuccess.value = false
        }))
    }


}
