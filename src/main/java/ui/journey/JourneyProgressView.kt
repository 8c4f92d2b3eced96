/*
 * Custom view that draws one step of a journey map: a curved connector, a round badge with a
 * status icon, and a name label. On each onDraw it takes three anchor points from the JourneyItem
 * and scales them to the canvas size. It then stores them in lateinit fields that the draw helpers
 * read, so the helpers must run only after those fields are set. Setting name or progress triggers
 * a redraw, and progress picks the icon, the badge colours and the connector style.
 */
package ui.journey

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.evsaria.R
import com.evsaria.core.util.HexColor
import com.evsaria.core.util.RectFactory
import com.evsaria.core.util.extensions.bottomLeft
import com.evsaria.core.util.extensions.dpToPx
import com.evsaria.core.util.extensions.offset
import com.evsaria.core.util.extensions.scale
import com.evsaria.core.util.extensions.spToPx
import com.evsaria.program.ssp.home.model.JourneyProgress
import models.JourneyItem

@SuppressLint("ViewConstructor")
internal class JourneyProgressView(
    context: Context,
    width: Int,
    height: Int,
    private val direction: JourneyItem,
) : View(context) {

    /**
     * Chosen from progress on every draw. The completed icon comes from a different R class than
     * the locked and unlocked icons.
     */
    private val iconResource: Int
        get() = when (progress) {
            JourneyProgress.LOCKED -> com.evsaria.ssp.R.drawable.ic_kingdom_locked
            JourneyProgress.UNLOCKED -> com.evsaria.ssp.R.drawable.ic_kingdom_unlocked
            JourneyProgress.COMPLETED -> R.drawable.ic_master
        }

    /**
     * Locked badges are filled white and bordered with lockedColor. The other states reverse this,
     * filling with their state colour inside a white border.
     */
    private val badgeFillColor: Int
        get() = when (progress) {
            JourneyProgress.LOCKED -> Color.WHITE
            JourneyProgress.UNLOCKED -> unlockedColor
            JourneyProgress.COMPLETED -> completedColor
        }

    private val badgeBorderColor: Int
        get() = when (progress) {
            JourneyProgress.LOCKED -> lockedColor
            else -> Color.WHITE
        }

    /**
     * This is a getter, so every access builds a new Paint; the connector reads it once per draw.
     */
    private val solidPaint
        get() = Paint().apply {
            isAntiAlias = true
            color = completedColor
            style = Paint.Style.STROKE
            strokeWidth = lineStrokeWidth
        }

    private val dashedPaint
        get() = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = dashStrokeWidth
            pathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
        }

    /**
     * Assigned at the start of each onDraw. Calling a draw helper before the first onDraw throws,
     * because these fields are still uninitialized.
     */
    private lateinit var start: PointF
    private lateinit var curve: PointF
    private lateinit var end: PointF

    /**
     * Setting name or progress stores the value and calls invalidate(), so the next frame redraws
     * with it.
     */
    var name = ""
        set(value) {
            field = value
            invalidate()
        }

    var progress = JourneyProgress.LOCKED
        set(value) {
            field = value
            invalidate()
        }

    private val shadowColor = HexColor("#c6000000").color
    private val shadowRadius = context.dpToPx(4f)
    private val padding = context.dpToPx(6f)
    private val textSize = context.spToPx(14f)
    private val dashStrokeWidth = context.dpToPx(3f)
    private val lineStrokeWidth = context.dpToPx(4f)
    private val dashOn = context.dpToPx(9f)
    private val dashOff = context.dpToPx(4.5f)
    private val completedColor = HexColor("#35cc61").color
    private val unlockedColor = HexColor("#f8c246").color
    private val lockedColor = HexColor("#707070").color
    private val badgeDiameter = context.dpToPx(42f)
    private val iconHeight = context.dpToPx(24f)
    private val badgeInset = context.dpToPx(1f)
    /**
     * Half of badgeDiameter, recomputed on each read.
     */
    private val badgeRadius: Float
        get() = badgeDiameter / 2

    init {
        // Uses the constructor's width and height as the layout size the parent receives for this
        // view.
        layoutParams = @Suppress("LeakingThis") ViewGroup.LayoutParams(width, height)
    }

    private fun drawIcon(canvas: Canvas) {
        val icon = resources.getDrawable(iconResource, null)
        // Keep the drawable's aspect ratio at the fixed icon height
        val iconWidth = icon.intrinsicWidth.toFloat() / icon.intrinsicHeight * iconHeight
        // For a drawable with an intrinsic size of 48 by 96 and an iconHeight of 24, iconWidth is
        // 48 / 96 * 24 = 12. The rect is then centred on the badge centre, start.
        val rect = RectFactory.rectCentered(start, iconWidth, iconHeight)

        // roundOut turns the float rect into the enclosing integer Rect, rounding fractional edges
        // outward rather than cutting them off, because drawable bounds are integral.
        icon.bounds = Rect().also { rect.roundOut(it) }
        icon.draw(canvas)
    }

    private fun drawBadgeFill(canvas: Canvas) {
        val paint = Paint().apply {
            color = badgeFillColor
            isAntiAlias = true
        }
        val path = Path().apply {
            // The fill circle is badgeInset smaller than the border circle, so the border, drawn
            // first, stays visible as a ring of that width.
            addCircle(start.x, start.y, badgeRadius - badgeInset, Path.Direction.CCW)
        }

        canvas.drawPath(path, paint)
    }

    private fun drawBadgeBorder(canvas: Canvas) {
        val paint = Paint().apply {
            color = badgeBorderColor
            isAntiAlias = true
        }
        val path = Path().apply {
            addCircle(start.x, start.y, badgeRadius, Path.Direction.CCW)
        }

        canvas.drawPath(path, paint)
    }

    private fun drawLabel(canvas: Canvas) {
        val paint = Paint().apply { isAntiAlias = true }

        // The label area begins at the bottom-left corner of a square built around the badge
        // centre and has that square's size. It is then passed through offset with padding plus
        // textSize.
        val square = RectFactory.squareCentered(start, badgeRadius)
        val bottomLeft = square.bottomLeft()
        val labelArea = RectFactory
            .createRectFromSize(bottomLeft.x, bottomLeft.y, square.width(), square.height())
            .offset(padding + textSize)

        paint.apply {
            typeface = ResourcesCompat.getFont(context, R.font.rubik_medium)
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = this@JourneyProgressView.textSize
            setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
        }
        // drawText treats y as the baseline, so labelArea.top is where the text sits.
        // Paint.Align.CENTER centres the text horizontally on labelArea.centerX().
        canvas.drawText(name, labelArea.centerX(), labelArea.top, paint)
    }

    private fun drawConnector(canvas: Canvas) {
        val path = Path().apply {
            moveTo(start.x, start.y)
            quadTo(curve.x, curve.y, end.x, end.y)
        }
        // Completed steps get a solid line in completedColor; locked and unlocked steps get a
        // white dashed line.
        val paint = when (progress) {
            JourneyProgress.COMPLETED -> solidPaint
            else -> dashedPaint
        }

        canvas.drawPath(path, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Without a canvas nothing is drawn, and the anchor points keep their previous values.
        if (canvas == null) return

        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()

        // Each JourneyItem point is passed through scale with the canvas width and height.
        // Recomputing the points here on every draw keeps them matched to the current canvas size.
        start = direction.startPoint().scale(width, height)
        curve = direction.curvePoint().scale(width, height)
        end = direction.endPoint().scale(width, height)

        // The order matters. The connector goes first so the badge covers its start. The border
        // goes before the fill so the fill sits inside it. The icon and label go last so they stay
        // on top.
        drawConnector(canvas)
        drawBadgeBorder(canvas)
        drawBadgeFill(canvas)
        drawIcon(canvas)
        drawLabel(canvas)
    }
}
