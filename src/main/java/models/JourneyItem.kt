package models

import android.graphics.PointF

/**
 * One stage's place on a journey map: the curve the path takes from [start] through [curve] to the
 * stage's badge at [end], each point a fraction (0..1) of the map's width and height.
 */
data class JourneyItem(val start: PointF, val curve: PointF, val end: PointF) {
    fun startPoint() = PointF(start.x, start.y)

    fun curvePoint() = PointF(curve.x, curve.y)

    fun endPoint() = PointF(end.x, end.y)
}
