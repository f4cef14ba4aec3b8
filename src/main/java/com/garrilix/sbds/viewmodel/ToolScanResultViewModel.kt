/*
 * Holds LiveData for a scan result screen and sends a save or delete request to the server for the
 * model's recordId. Save and delete go through one request and differ only in the saveType string:
 * "0" for save, "1" for delete. Both report their outcome through saveResult.
 */
package com.garrilix.sbds.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.model.scan.ToolScanResultModel
import com.garrilix.common.network.NetworkClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.RequestCallback

/**
 * 识别结果页: the save/delete button's text, the result shown, and the save or delete of the
 * scan's record (its recordId) on the server.
 */
class ToolScanResultViewModel : BaseViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val resultTextLiveData = MutableLiveData<CharSequence>()
    val resultVisible = MutableLiveData<Boolean>()
    val isSaveType = MutableLiveData<Boolean>()
    /** Reports both a save and a delete: true when the server did it. */
    val saveResult = MutableLiveData<Boolean>()

    fun getImageUrl(model: ToolScanResultModel?): String = model?.imagePath ?: ""

    fun saveRecord(model: ToolScanResultModel?, bitmap: Bitmap?) = recordAction(model, "0")

    fun deleteRecord(model: ToolScanResultModel?) = recordAction(model, "1")

    /**
     * A null model or a null recordId sends an empty id. Success posts true and failure posts
     * false, using setValue, so these callbacks must run on the main thread.
     */
    private fun recordAction(model: ToolScanResultModel?, saveType: String) {
        NetworkClient.of(this).requestSaveRecord(model?.recordId ?: "", saveType, RequestCallback<BaseRequestModel>({
            saveResult.value = true
        }, {
            saveResult.value = false
        }))
    }
}
