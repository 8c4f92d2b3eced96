/*
 * Applies a Compose TextStyle's color, size, font and line height to a TextView.
 */
package app.text

import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.core.content.res.ResourcesCompat
import com.evsaria.R
import com.evsaria.core.util.extensions.spToPx
import com.evsaria.program.ssp.util.applyTextColor

fun TextView.applyTextStyle(
    style: TextStyle,
    fontRes: Int = R.font.rubik_regular
) {
    applyTextColor(style.color.toArgb())
    setHintTextColor(style.color.toArgb())
    textSize = style.fontSize.value
    typeface = ResourcesCompat.getFont(context, fontRes)
    // Extra spacing is line height minus font size, so 24sp over 16sp adds 8sp, which is converted
    // to pixels.
    val deltaSp = style.lineHeight.value -
            style.fontSize.value
    setLineSpacing(
        context.spToPx(deltaSp),
        1f
    )
}
