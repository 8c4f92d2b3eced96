package api

data class DataUIModel<T>(
    val isLoading: Boolean = false,
    val data: T? = null,
    val message: String? = null,
    val code: Int = 0,
    val error: String? = null
) {
    /**
     * Not a constructor field, so equals, hashCode and copy ignore it.
     */
    private var consumed = false

    // Returns a copy only on the first call, null afterwards.
    fun consume(): DataUIModel<T>? {
        if (!consumed) {
            consumed = true
            return DataUIModel(isLoading, data, message, code, error)
        }
        return null
    }
}
