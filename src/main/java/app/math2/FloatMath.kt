package app.math2

/**
 * Utility methods for [Float] instances.
 */
open class FloatMath : FloatMathBase() {
    companion object {
        /**
         * @return The maximum of all given values.
         */
        @JvmStatic
        fun max(a: Float, vararg other: Float): Float {
            // Starts from the required first value, so an empty vararg returns a unchanged.
            var result = a
            for (value in other) {
                result = kotlin.math.max(result, value)
            }
            return result
        }

        /**
         * @return The minimum of all given values.
         */
        @JvmStatic
        fun min(a: Float, vararg other: Float): Float {
            // Starts from a, so an empty vararg returns a. kotlin.math.min gives NaN if any value
            // is NaN.
            var result = a
            for (value in other) {
                result = kotlin.math.min(result, value)
            }
            return result
        }
    }
}
