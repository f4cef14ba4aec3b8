/*
 * Gives a fixed relative folder path, with no leading or trailing slash.
 */
package com.garrilix.common.utils

object StorageUtils {
    /** The folder of the image store that scan pictures are uploaded to. */
    fun getOssDir(): String = "tool/scan"
}
