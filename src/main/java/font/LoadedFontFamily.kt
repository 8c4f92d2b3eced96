/*
 * Wraps a single Typeface as a font family. Equality and hash code depend only on that typeface,
 * so two instances holding equal typefaces count as the same family in sets and maps.
 */
package font

/**
 * A font family backed by a loaded [Typeface].
 */
class LoadedFontFamily internal constructor(
    val typeface: Typeface
) : FontFamily(false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false

        if (typeface != other.typeface) return false

        return true
    }

    override fun hashCode(): Int {
        return typeface.hashCode()
    }

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}
