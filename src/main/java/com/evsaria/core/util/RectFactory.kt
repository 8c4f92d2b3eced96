/*
 * Builds RectF values from a centre and size, a centre and edge lengths, edges, or an origin and
 * size, each path ending in createRect.
 */
package com.evsaria.core.util

import android.graphics.PointF
import android.graphics.RectF

object RectFactory {

    /**
     * size is half the side: 5f around (10, 10) gives a square from 5 to 15 on both axes.
     */
    fun squareCentered(center: PointF, size: Float): RectF {
        val size2x = size * 2
        return rectCentered(center, size2x, size2x)
    }

    fun rectCentered(center: PointF, width: Float, height: Float): RectF {
        return createRect(
            center.x - width / 2,
            center.y - height / 2,
            center.x + width / 2,
            center.y + height / 2
        )
    }

    fun createRect(left: Float, top: Float, right: Float, bottom: Float): RectF {
        return RectF(left, top, right, bottom)
    }

    fun createRectFromSize(x: Float, y: Float, width: Float, height: Float): RectF {
        return createRect(x, y, x + width, y + height)
    }
}
