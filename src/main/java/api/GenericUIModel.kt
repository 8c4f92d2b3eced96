package api

data class GenericUIModel(
    val isLoading: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val code: Int = 0
) {
    /**
     * Outside the constructor, so it takes no part in equality or copy.
     */
    private var consumed = false

    // Returns a copy only on the first call, null afterwards.
    fun consume(): GenericUIModel? {
        if (!consumed) {
            consumed = true
            return GenericUIModel(isLoading, message, error, code)
        }
        return null
    }
}
