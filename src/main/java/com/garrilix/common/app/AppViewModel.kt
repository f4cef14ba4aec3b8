/*
 * appViewModel is a single instance made on first access by lazy, outside any ViewModelStore, so
 * every screen reads and writes the same currentScanType.
 */
package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrilix.common.model.scan.ToolScanMainModel

/** State shared by all screens: the scan type the user picked last on the home screen. */
class AppViewModel : ViewModel() {
    val currentScanType = MutableLiveData<ToolScanMainModel.Result.Type>()
}

val appViewModel: AppViewModel by lazy { AppViewModel() }
