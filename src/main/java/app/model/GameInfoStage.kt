/*
 * Holds a stage's name and the rank reached in it. Gson fills it through mutable fields, and
 * equals and hashCode compare it by value over all five fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

class GameInfoStage {
    @SerializedName("rankId")
    var rankId: Int = 0

    @SerializedName("rankLogoUrl")
    var rankLogoUrl: String? = null

    @SerializedName("rankName")
    var rankName: String? = null

    /**
     * stageId is private with only a getter, so once Gson sets it from JSON, no code outside this
     * class can change it.
     */
    @SerializedName("stageId")
    private var stageId: Int = 0

    @SerializedName("stageName")
    var stageName: String? = null

    fun getStageId(): Int = stageId

    /**
     * Two stages are equal only if all five fields match, and two nulls count as a match; hashCode
     * mixes the same fields, so equal stages hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GameInfoStage) {
            return false
        }

        if (rankId != other.rankId) {
            return false
        }
        if (rankLogoUrl != other.rankLogoUrl) {
            return false
        }
        if (rankName != other.rankName) {
            return false
        }

        if (stageId != other.stageId) {
            return false
        }

        if (stageName != other.stageName) {
            return false
        }

        return true
    }

    /**
     * rankLogoUrl, rankName and stageName hash as 0 when null, for
     * example when the JSON omits them; equals still compares those nulls.
     */
    override fun hashCode(): Int {
        var result = rankId
        result = 31 * result + (rankLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (rankName?.hashCode() ?: 0)
        result = 31 * result + stageId
        result = 31 * result + (stageName?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
            "GameInfoStage(rankId=$rankId, rankLogoUrl=$rankLogoUrl, rankName=$rankName, stageId=$stageId, stageName=$stageName)"

}
