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
class ToolPreScanViewModelTest {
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
}
