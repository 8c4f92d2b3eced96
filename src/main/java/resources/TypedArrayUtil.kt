package resources

import android.content.res.TypedArray

object TypedArrayUtil {
    /**
     * Null when the attribute at [index] is not set.
     */
    fun getNumberOrNull(typedArray: TypedArray, index: Int): Int? =
        if (typedArray.hasValue(index)) typedArray.getInt(index, 0) else null
}
