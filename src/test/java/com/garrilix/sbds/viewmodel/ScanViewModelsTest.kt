/*
 * Checks two view models against the ServerRule server: the pre-scan intro for type 102 and the
 * home tool list. Each call only starts a request, so idleUntil waits for the LiveData to be
 * filled before the value is read.
 */
package com.garrilix.sbds.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scanserver.ServerRule
import scanserver.idleUntil

@RunWith(RobolectricTestRunner::class)
class ScanViewModelsTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun loadDataGivesTheIntroOfTheType() {
        val vm = ToolPreScanViewModel()
        vm.loadData(102)
        assertTrue(idleUntil { vm.preScanResult.value != null })
        assertEquals("二维码识别", vm.preScanResult.value!!.title)
        assertEquals("二维码完整入框", vm.preScanResult.value!!.list.single().desc)
    }

    @Test
    fun huaWeiMainViewModelLoadsTheToolList() {
        val vm = ToolHuaWeiMainViewModel()
        vm.getScanMain()
        assertTrue(idleUntil { vm.scanResult.value != null })
        assertEquals("文字识别", vm.scanResult.value!!.typeList.first().list.first().name)
    }
}
