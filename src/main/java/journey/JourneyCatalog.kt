package journey

import android.graphics.PointF
import models.JourneyItem

/**
 * The stage paths drawn on the journey maps: the path winds up the map from its foot, one stage
 * at each turn, alternating sides (Doctrina's map starts on the other side).
 */
object JourneyCatalog {
    private const val STAGES = 6
    private const val BOTTOM = 0.92f
    private const val TOP = 0.08f
    private const val LEFT = 0.25f
    private const val RIGHT = 0.75f

    fun items(): List<JourneyItem> = path(startLeft = true)

    fun getDoctrinaItems(): List<JourneyItem> = path(startLeft = false)

    private fun path(startLeft: Boolean): List<JourneyItem> {
        val step = (BOTTOM - TOP) / STAGES
        var from = PointF(0.5f, BOTTOM + step / 2)
        return (0 until STAGES).map { index ->
            val left = (index % 2 == 0) == startLeft
            val to = PointF(if (left) LEFT else RIGHT, BOTTOM - step * index)
            // The curve bends outwards, past the stage's own side
            val curve = PointF(if (left) LEFT / 2 else (1 + RIGHT) / 2, (from.y + to.y) / 2)
            JourneyItem(from, curve, to).also { from = to }
        }
    }
}
