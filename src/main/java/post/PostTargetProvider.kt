package post

/**
 * Where a post goes when the user didn't pick a community: the community last chosen as the
 * default (set by the community screens), else the general feed (0).
 */
class PostTargetProvider private constructor() {

    @Volatile
    private var defaultTarget: Long = GENERAL_FEED

    fun getDefaultTarget(): Long = defaultTarget

    fun setDefaultTarget(communityId: Long) {
        defaultTarget = communityId
    }

    companion object {
        const val GENERAL_FEED = 0L

        @get:JvmName("lazyInstance")
        private val instance by lazy { PostTargetProvider() }

        @JvmStatic
        fun getInstance(): PostTargetProvider = instance
    }
}
