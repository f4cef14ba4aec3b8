/*
 * Checks whether the camera permission is granted and whether a rationale should be shown for it,
 * for the caller to use before requesting cameraPermissions.
 */
package com.garrilix.smzs.dw

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object CameraPermission {
    private val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA
    )

    val cameraPermissions: Array<String>
        get() = CAMERA_PERMISSIONS

    fun hasCameraPermission(context: Context): Boolean =
        CAMERA_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Only one permission is listed, so this is that permission's rationale result.
     */
    fun shouldShowCameraRationale(activity: Activity): Boolean =
        CAMERA_PERMISSIONS.all {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
}
