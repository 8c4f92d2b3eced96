package app.math2

/**
 * Utility methods for [Float] instances.
 */
open class FloatMathCompat : FloatMath()
