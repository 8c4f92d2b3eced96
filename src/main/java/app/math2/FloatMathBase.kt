package app.math2

/**
 * Base of the [Float] utility classes; the helpers live in [FloatMath]'s companion.
 */
open class FloatMathBase
