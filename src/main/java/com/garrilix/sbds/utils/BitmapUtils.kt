/*
 * Helpers for loading, shrinking and saving bitmaps. shrinkBitmap and decodeSampledBitmap both
 * decode with a growing inSampleSize until the result fits a byte budget. shrinkBitmap works from
 * a JPEG copy of a bitmap in memory made by toJpegByteArray, while decodeSampledBitmap reads a
 * content Uri through the ContentResolver. loadBitmapFromUrl fetches through Glide and reports a
 * bitmap or null to a callback, and saveBitmapToFile writes a JPEG at quality 100.
 */
package com.garrilix.sbds.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yalantis.ucrop.util.BitmapLoadUtils

import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Returns src as is when null or already within size bytes; src itself is never recycled. Each
 * doubling of inSampleSize quarters the pixels: 4000x3000 ARGB_8888 is 48,000,000 bytes, and at 2
 * it becomes 2000x1500, or 12,000,000.
 */
fun shrinkBitmap(src: Bitmap?, size: Int): Bitmap? {
    if (src == null || src.allocationByteCount <= size) return src
    // The source is encoded once, and every attempt decodes this same byte array.
    val jpegByteArray = src.toJpegByteArray()
    val options = BitmapFactory.Options().apply{
        // Starts at 2 because src already exceeds size, so a full-size decode could not fit.
        inSampleSize = 2
        inMutable = true
        inJustDecodeBounds = false
    }
    var retryTimes = 1
    var newBitmap: Bitmap? = null
    // At most 10 decodes, at inSampleSize 2, 4, ... 1024. If all fail, the result is null.
    while (newBitmap == null && retryTimes <= 10) {
        retryTimes += 1
        try {
            newBitmap = BitmapFactory.decodeByteArray(
                jpegByteArray,
                0,
                jpegByteArray.size,
                options
            )
            // A null decode counts as too large, so it also doubles the sample size and retries.
            if ((newBitmap?.allocationByteCount ?: Int.MAX_VALUE) > size) options.run {
                newBitmap?.recycle()
                // Asks the runtime to collect after the oversized attempt is recycled, before the
                // next, larger-sampled decode.
                System.gc()
                inSampleSize *= 2
                newBitmap = null
            }
        } catch (throwable: Throwable) {
            // Only OutOfMemoryError retries; any other error stops the loop.
            if (throwable is OutOfMemoryError) options.inSampleSize *= 2
            else break
        }
    }
    // Either a bitmap within size or null; src itself is never returned from this point.
    return newBitmap
}

/**
 * Declared suspend, so callers need a coroutine, but the write runs on whatever dispatcher the
 * caller uses.
 */
suspend fun saveBitmapToFile(
    bitmap: Bitmap,
    filePath: String?
): Boolean {
    // Returns false for a missing path or any write failure.
    if (filePath.isNullOrEmpty()) return false
    return try {
        File(filePath).outputStream().use {
            // The result is compress's own return value, so an encoder failure also gives false.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                it
            )
        }
    } catch (throwable: Throwable) {
        false
    }
}

fun loadBitmapFromUrl(context: Context, url: String, result: (Bitmap?) -> Unit) {
    // preload starts the load with no view target; the result reaches the caller only through this
    // listener.
    Glide.with(context).load(url).addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Errors thrown by the callback are swallowed so they do not reach Glide.
            runCatching { result(null) }
            // Returning true tells Glide the failure was handled, so the target is not told; that
            // happens here whenever isFirstResource is true.
            return isFirstResource
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // A null resource gives null; otherwise toBitmap turns the drawable into a bitmap.
            runCatching { result(resource?.toBitmap()) }
            return isFirstResource
        }
    }).preload()
}

fun Bitmap.toJpegByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    // JPEG drops any alpha channel.
    compress(Bitmap.CompressFormat.JPEG, 100, baos)
    return baos.toByteArray()
}

fun decodeSampledBitmap(
    context: Context,
    uri: Uri,
    requiredWidth: Int,
    requiredHeight: Int,
    maxByteCount: Int = 100 * 1024 * 1024
): Bitmap? {
    var isSuccess = false
    var bitmap: Bitmap? = null
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, this) }
        inSampleSize = when {
            // Passing -1 for either size starts at sample size 1.
            requiredWidth != -1 && requiredHeight != -1 -> {
                BitmapLoadUtils.calculateInSampleSize(this, requiredWidth, requiredHeight)
            }

            else -> 1
        }
        inMutable = true
        inJustDecodeBounds = false
    }
    // Doubles the sample size and asks for another pass while the decoded bitmap is too large
    val check =
        { bitmap: Bitmap?, bitmapOptions: BitmapFactory.Options ->
            if ((bitmap?.byteCount ?: 0) > maxByteCount) {
                bitmapOptions.inSampleSize *= 2
                true
            } else false
        }
    // There is no attempt cap. The loop ends when a bitmap fits, when the stream cannot be opened,
    // or on a non-OOM error. A null bitmap counts as fitting.
    while (!isSuccess) {
        try {
            // The stream is reopened each pass because decoding consumes it.
            context.contentResolver.openInputStream(uri)?.use {
                bitmap = BitmapFactory.decodeStream(it, null, options)
                // The check runs inside use, so the stream is closed after every pass, whether or
                // not the bitmap fits.
                isSuccess = !check(bitmap, options)
            } ?: return null
        } catch (throwable: Throwable) {
            // After an OutOfMemoryError, isSuccess stays false, so the loop decodes again at the
            // doubled sample size.
            if (throwable is OutOfMemoryError) options.inSampleSize *= 2
            else break
        }
    }
    // This is the last decoded bitmap, which may be null if the decoder returned null.
    return bitmap
}
