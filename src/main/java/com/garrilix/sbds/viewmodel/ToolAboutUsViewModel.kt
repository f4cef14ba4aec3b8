/*
 * Holds title and content text for an about screen and keeps a vivo flag.
 */
package com.garrilix.sbds.viewmodel

import androidx.lifecycle.MutableLiveData

import unnamed.SpUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolAboutUsViewModel : BaseViewModel() {

    val titleData = MutableLiveData<String>()
    val contentData = MutableLiveData<String>()
    private val vivoFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        // Reads the value that requestToolSetting stores, so it reflects the last settings
        // response saved before this model was created.
        vivoFlag.value = SpUtils.getBoolean("IS_VIVO")
    }
}
