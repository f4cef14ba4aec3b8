/*
 * A plain mutable holder: height starts at 0 and the four measured values stay null until set.
 */
package com.garrilix.common.bean.smzs

/** One distance measurement: the user's height in cm, the two angles, and the target in metres. */
class ToolMeasureResultBean {
    var height: Int = 0
    var bottomAngle: Float? = null
    var topAngle: Float? = null
    var targetHeight: Float? = null
    var targetDistance: Float? = null
}
