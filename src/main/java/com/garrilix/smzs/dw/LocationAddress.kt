/*
 * Builds a display string from a BDLocation by testing the branches in order and returning at the
 * first one whose fields are non-empty. Each result joins two values with one space. ᴀ() is never
 * checked, and is returned alone when nothing else is set.
 */
package com.garrilix.smzs.dw

import com.baidu.location.BDLocation

// Picks the first non-empty combination of location fields, from most to least specific.
fun BDLocation.formatAddress(): String {
    val location = this
    // Example: if ᣚ() is empty but Ⴝ() and व().ጭ() are not, this branch fails and the next returns
    // Ⴝ() + " " + ጭ().
    if (!location.ᣚ().isNullOrEmpty() && location.व() != null && !location.व().ጭ()
            .isNullOrEmpty()
    ) {
        return location.ᣚ() + " " + location.व().ጭ()
    }
    if (!location.Ⴝ().isNullOrEmpty() && location.व() != null && !location.व().ጭ()
            .isNullOrEmpty()
    ) {
        return location.Ⴝ() + " " + location.व().ጭ()
    }
    if (location.व() != null && !location.व().ጭ().isNullOrEmpty()) {
        return location.ᴀ() + " " + location.व().ጭ()
    }
    // Index 0 is read only after the list is known to be non-empty.
    if (!location.ᣚ().isNullOrEmpty() && !location.औ().isNullOrEmpty() && !location.औ()[0].ᎉ()
            .isNullOrEmpty()
    ) {
        return location.ᣚ() + " " + location.औ()[0].ᎉ()
    }
    if (!location.Ⴝ().isNullOrEmpty() && !location.औ().isNullOrEmpty() && !location.औ()[0].ᎉ()
            .isNullOrEmpty()
    ) {
        return location.Ⴝ() + " " + location.औ()[0].ᎉ()
    }
    if (!location.औ().isNullOrEmpty() && !location.औ()[0].ᎉ().isNullOrEmpty()
    ) {
        return location.ᴀ() + " " + location.औ()[0].ᎉ()
    }
    if (!location.ᣚ().isNullOrEmpty() && !location.ᮒ().isNullOrEmpty()
    ) {
        return location.ᣚ() + " " + location.ᮒ()
    }
    if (!location.Ⴝ().isNullOrEmpty() && !location.ᮒ().isNullOrEmpty()
    ) {
        return location.Ⴝ() + " " + location.ᮒ()
    }
    if (!location.ᣚ().isNullOrEmpty() && !location.Ⴝ().isNullOrEmpty()
    ) {
        return location.ᣚ() + " " + location.Ⴝ()
    }
    if (!location.ᮒ().isNullOrEmpty()) {
        return location.ᴀ() + " " + location.ᮒ()
    }
    if (!location.ᣚ().isNullOrEmpty()) {
        return location.ᴀ() + " " + location.ᣚ()
    }
    return if (!location.Ⴝ().isNullOrEmpty()) {
        location.ᴀ() + " " + location.Ⴝ()
    } else location.ᴀ()
}
