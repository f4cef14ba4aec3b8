/*
 * Drives the record, address and settings view models directly against the ServerRule server and
 * reads their LiveData once idleUntil sees it filled. The tests pin down that only saved records
 * are listed, that a failed save or delete posts false, and that the settings request stores links
 * and sizes the cache.
 */
package com.garrilix.sbds.viewmodel

import com.garrilix.common.app.App
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scanserver.ScanServer
import scanserver.ServerRule
import scanserver.idleUntil
import unnamed.SpUtils

@RunWith(RobolectricTestRunner::class)
class UserViewModelsTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun scanRecordViewModelListsSavedRecordsOnlyAndReportsAFailedSave() {
        // Record r has no status set, so the first listing for type 106 is empty.
        server.server.records += ScanServer.Record("r", 106, "", "月季")
        val vm = ToolScanRecordViewModel()
        vm.requestNewScanRecord("106")
        assertTrue(idleUntil { vm.recordResult.value != null })
        assertTrue(vm.recordResult.value!!.list.isEmpty())

        // Once r is saved, the same request lists it, nested one level inside a group.
        vm.requestSaveRecord("r", 0)
        assertTrue(idleUntil { vm.saveSuccess.value == true })
        vm.requestNewScanRecord("106")
        assertTrue(idleUntil { vm.recordResult.value!!.list.isNotEmpty() })
        assertEquals("r", vm.recordResult.value!!.list.single().list.single().id)

        // An id the server does not hold makes the save post false.
        vm.requestSaveRecord("gone", 1)
        assertTrue(idleUntil { vm.saveSuccess.value == false })
    }

    @Test
    fun addressViewModelReportsAFailedSaveOrDeleteAsNoSuccess() {
        val vm = ToolAddressScanViewModel()
        vm.saveRecord("gone")
        assertTrue(idleUntil { vm.success.value == false })
        // Resetting to null lets the second wait see the delete's own false instead of the save's.
        vm.success.value = null
        vm.deleteRecord(null)
        assertTrue(idleUntil { vm.success.value == false })
    }

    @Test
    fun toolSettingStoresTheLinkOnlyRowsAndSizesTheCache() {
        // 3 × 1024 × 1024 / 2 = 1572864 bytes, that is 1.5 MB, which the cache row shows as
        // 1.50MB.
        File(App.context.cacheDir, "big").writeBytes(ByteArray(3 * 1024 * 1024 / 2))
        val vm = ToolUserViewModel()
        vm.requestToolSetting()
        assertTrue(idleUntil { vm.aboutList.value != null })
        // associate keeps the order of the list, so the keys below also check the row order.
        val rows = vm.aboutList.value!!.associate { it.text to it.subTitle }
        assertEquals(listOf("用户协议", "隐私政策", "清除缓存", "注销账户", "关于我们"), rows.keys.toList())
        assertEquals("1.50MB", rows["清除缓存"])
        assertEquals("注销后无法恢复", rows["注销账户"])
        // The link-only rows are not listed; their urls are stored under their titles instead.
        assertEquals(server.server.url + "web/sdk", SpUtils.getString("第三方SDK列表"))
        assertEquals(server.server.url + "web/permission", SpUtils.getString("应用权限说明"))
        assertEquals(server.server.url + "web/cancel", SpUtils.getString("注销"))
        assertEquals(5, vm.recordAitypes.value!!.size)
    }
}
