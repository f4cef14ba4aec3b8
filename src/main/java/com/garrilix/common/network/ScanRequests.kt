/*
 * Sends a text and a type as a POST body to the server's address-scan endpoint. The response is
 * parsed as ToolScanAddressModel and handed to the callback's success or failure handler.
 */
package com.garrilix.common.network

import com.garrilix.common.model.scan.ToolScanAddressModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.RequestCallback

/** The address scan of the app's server: the address found in a text, kept as a record of type. */
class ScanRequests(private val client: NetworkClient) {

    fun scan(text: String, type: String, callback: RequestCallback<ToolScanAddressModel>) =
        client.post("api/scan/address", mapOf("text" to text, "type" to type), ToolScanAddressModel::class.java,
            callback.onSuccess, callback.onFail)

    companion object {
        fun of(vm: BaseViewModel) = ScanRequests(NetworkClient.of(vm))
    }
}
