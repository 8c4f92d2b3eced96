/*
 * Returns a new PointF with x and y scaled separately, leaving this one unchanged.
 */
package com.evsaria.core.util.extensions

import android.graphics.PointF

fun PointF.scale(scaleX: Float, scaleY: Float): PointF {
    return PointF(this.x * scaleX, this.y * scaleY)
}
