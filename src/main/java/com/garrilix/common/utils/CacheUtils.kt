/*
 * Measures and empties the internal cache folder and, when it exists, the external one.
 */
package com.garrilix.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

object CacheUtils {
    /** The size of the app's caches in MB, e.g. "1.25". */
    fun getTotalCacheSize(context: Context): String {
        // Counts only regular files at any depth; e.g. 1,310,720 bytes in all give 1310720 / 1024
        // / 1024 = 1.25.
        val bytes = cacheDirs(context).sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        return String.format(Locale.US, "%.2f", bytes / 1024.0 / 1024.0)
    }

    fun clearAllCache(context: Context) {
        // Deletes each folder's contents but keeps the folders themselves, so later writes still
        // find them.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir is null when shared storage is unavailable, and listOfNotNull drops it.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}
