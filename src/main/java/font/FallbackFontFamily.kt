package font

/**
 * Base class for fallback font families.
 */
sealed class FallbackFontFamily : FontFamily(true)
