package font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * A font loaded from a resource id.
 *
 * @param resId The resource id of the font.
 * @param weight The weight of the font.
 * @param style The style of the font.
 */
class ResourceFont(
    val resId: Int,
    override val weight: FontWeight,
    override val style: FontStyle
) : Font {

    /**
     * Equality covers resId, weight and style together; two fonts sharing a resource but differing
     * in weight are distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier so equal fonts hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResourceFont(resId=$resId, weight=$weight, style=$style)"
    }
}
