/*
 * Draws a numbered rectangle on the given bitmap for each distinct item location in a scan result,
 * and returns how many it drew. The bitmap is changed in place through a Canvas. Locations are
 * deduplicated by their coordinates, and numbers follow the order of the items.
 */
package com.garrilix.sbds.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.garrilix.common.model.scan.ToolScanResultModel

import kotlin.math.abs

import unnamed.DensityUtils

object ResultMarkerDrawer {
    fun drawMarkers(result: ToolScanResultModel, bitmap: Bitmap): Int {
        // Keyed by "x_y_width_height", so a repeated box is drawn only once and keeps the number
        // from its first occurrence.
        val drawnLocations = hashMapOf<String, ToolScanResultModel.Location>()
        var currentIndex = 1
        val canvas = Canvas(bitmap)
        val fillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = Color.parseColor("#00000000")
        }
        val strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = Color.parseColor("#098D3E")
            strokeWidth = DensityUtils.dp2px(2f).toFloat()
        }
        val textPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFFFFF")
            textSize = DensityUtils.dp2px(21f).toFloat()
            textAlign = Paint.Align.CENTER
        }
        val fontMetrics = textPaint.fontMetrics
        // This is the full glyph height. A quarter of it is added to the centre y so the digits
        // sit roughly centred in the box.
        val fontHeight = fontMetrics.descent + abs(fontMetrics.ascent)

        val markerRect = RectF()
        result.items?.forEach { item ->
            item?.location?.let { location ->
                val key = location.run { "${x}_${y}_${width}_${height}" }
                if (drawnLocations[key] == null) {
                    // A null coordinate or size is treated as 0, so a missing width or height
                    // gives a zero-size rectangle.
                    markerRect.set(
                        location.x?.toFloat() ?: 0f,
                        location.y?.toFloat() ?: 0f,
                        (location.x?.toFloat() ?: 0f) +
                                (location.width?.toFloat() ?: 0f),
                        (location.y?.toFloat() ?: 0f) +
                                (location.height?.toFloat() ?: 0f),
                    )
                    canvas.drawRect(markerRect, strokePaint)
                    canvas.drawRect(markerRect, fillPaint)
                    canvas.drawText(
                        currentIndex.toString(),
                        markerRect.centerX(),
                        markerRect.centerY() + fontHeight / 4,
                        textPaint
                    )
                    currentIndex += 1
                    drawnLocations[key] = location
                }
            }
        }
        // This is the same as currentIndex minus one, the number of markers drawn.
        return drawnLocations.size
    }
}
