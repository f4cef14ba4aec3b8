// Stand-in for uCrop's BitmapLoadUtils (not served by any registry): the sample size for decoding a bitmap.
package com.yalantis.ucrop.util

import android.graphics.BitmapFactory

object BitmapLoadUtils {
    /** The largest power of two that keeps the decoded image (options.outWidth x outHeight) at least reqWidth x reqHeight. */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        // This stops while both sides still cover the request (4000x3000 for 1000x1000 gives 2);
        // uCrop instead doubles until both fit within it, giving 4.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth.coerceAtLeast(1) && options.outHeight / (inSampleSize * 2) >= reqHeight.coerceAtLeast(1)) {
            inSampleSize *= 2
        }
        return inSampleSize
    }
}
