package util

import android.content.res.TypedArray

object TypedArrayUtil {
    /**
     * Null when the attribute at [index] is not set.
     */
    fun getDimensionOrNull(typedArray: TypedArray, index: Int): Int? =
        if (typedArray.hasValue(index)) typedArray.getDimensionPixelSize(index, 0) else null

    /**
     * Throws when the attribute at [index] is not set.
     */
    fun getColorOrThrow(typedArray: TypedArray, index: Int): Int {
        require(typedArray.hasValue(index)) { "Attribute at index $index is not set" }
        return typedArray.getColor(index, 0)
    }
}
