package com.evsaria.core.util.extensions

import android.graphics.PointF
import android.graphics.RectF
import com.evsaria.core.util.RectFactory

/*
 * Used to get the bottom left coordinate of a [RectF]
 */
fun RectF.bottomLeft(): PointF {
    return PointF(left, bottom)
}
/**
 * Moves the rectangle vertically by dy, keeping its height, e.g. top 10 and bottom 30 with dy 5
 * give 15 and 35.
 */
fun RectF.offset(dy: Float): RectF {
    return RectFactory.createRect(left, top + dy, right, bottom + dy)
}
