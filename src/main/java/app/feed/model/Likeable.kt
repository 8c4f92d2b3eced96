package app.feed.model

import kotlin.math.max

interface Likeable {
    val voteType: Int?
    val likeCount: Int?
    val isLiked: Boolean

    /**
     * Return true if voteType is 1
     *
     */
    fun isVoteUp(): Boolean = voteType == 1
    /**
     * Returns likeCount-1 (not below 0) if isLiked==true else likeCount + 1
     *
     */
    fun computeLikeCount(): Int {
        // Example: likeCount 3 and liked gives 2; likeCount 0 and liked stays 0; null and not
        // liked gives 1.
        var likeDelta = 0
        (likeCount ?: 0).let { if (isLiked) {
            likeDelta = it-1
            return max(0,likeDelta)
        } else {
            likeDelta = it+1
            return likeDelta
        } }
    }

    /**
     * Returns 1 if not liked yet, else 0
     *
     */
    fun getLikeDelta(): Int{
        // Zero when already liked, so callers adding this never count one user twice.
        return if (isLiked) 0 else 1
    }
}
