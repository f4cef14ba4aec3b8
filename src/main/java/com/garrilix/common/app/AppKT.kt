/*
 * A fixed switch: isToolTheme returns true on every call.
 */
package com.garrilix.common.app

object AppKT {
    /** This app is the tool-themed build, so its pages take the tool drawables. */
    @JvmStatic
    fun isToolTheme(): Boolean = true
}
