package widget

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitType

/**
 * Gives a classic TextView (one that Compose hosts) the size, colour and weight of a Compose
 * [style]; what the style leaves unspecified stays as it is.
 */
fun TextView.configureTextView(style: TextStyle) {
    if (style.fontSize.type == TextUnitType.Sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
    }
    if (style.color != Color.Unspecified) {
        setTextColor(style.color.toArgb())
    }
    style.fontWeight?.let { weight ->
        setTypeface(typeface, if (weight >= FontWeight.Bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
