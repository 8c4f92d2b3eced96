/*
 * Holds a program id, point totals, a weekly challenge count and tournament timing, read from JSON
 * through the @SerializedName keys, and carries them across Android Parcels. Only totalPoints and
 * weeklyPoints can change after construction. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order and encoding, and equals, hashCode and toString cover every field.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * programId is non-null and goes into the parcel as a bare int. The four nullable numbers each
 * carry a presence flag, and the string carries none.
 */
class ProgramInfo(@SerializedName("program_id") private var programId: Int,
                  @SerializedName("total_points") private var totalPoints: Double?,
                  @SerializedName("weekly_points") private var weeklyPoints: Double?,
                  @SerializedName("weekly_challenges") private var weeklyChallenges: Int?,
                  @SerializedName("tournament_countdown") private var tournamentCountdown: Int?,
                  @SerializedName("tournament_time_left") private var tournamentTimeLeft: String?) : Parcelable {

    fun getProgramId(): Int{
        return programId
    }

    fun getTotalPoints(): Double? {
        return totalPoints
    }

    fun getWeeklyPoints() : Double?{
        return weeklyPoints
    }

    fun getWeeklyChallenges(): Int?{
        return weeklyChallenges
    }

    fun getTournamentCountdown(): Int?{
        return tournamentCountdown
    }

    fun getTournamentTimeLeft(): String?{
        return tournamentTimeLeft
    }

    /**
     * Both setters change fields that equals and hashCode read, so an instance's hash differs
     * after either call.
     */
    fun setTotalPoints(totalPoints: Double?){
        this.totalPoints = totalPoints
    }

    fun setWeeklyPoints(weeklyPoints: Double?){
        this.weeklyPoints = weeklyPoints
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramInfo) return false

        if (programId != other.programId) return false
        if (totalPoints != other.totalPoints) return false
        if (weeklyPoints != other.weeklyPoints) return false
        if (weeklyChallenges != other.weeklyChallenges) return false
        if (tournamentCountdown != other.tournamentCountdown) return false
        if (tournamentTimeLeft != other.tournamentTimeLeft) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the raw programId and folds in each later field as 31 * result + hash, using
        // 0 for null. For example, programId=2 with every other field null gives 2 * 31^5 =
        // 57258302.
        var result = programId
        result = 31 * result + (totalPoints?.hashCode() ?: 0)
        result = 31 * result + (weeklyPoints?.hashCode() ?: 0)
        result = 31 * result + (weeklyChallenges?.hashCode() ?: 0)
        result = 31 * result + (tournamentCountdown?.hashCode() ?: 0)
        result = 31 * result + (tournamentTimeLeft?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ProgramInfo(programId=$programId, totalPoints=$totalPoints, weeklyPoints=$weeklyPoints, weeklyChallenges=$weeklyChallenges, tournamentCountdown=$tournamentCountdown, tournamentTimeLeft=$tournamentTimeLeft)"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is programId, then flag/value pairs for the two doubles and the two ints, then
     * the string. For example, programId=3, totalPoints=10.5 and the rest null writes 3, 1, 10.5,
     * 0, 0, 0 and then a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(programId)
        if (totalPoints == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeDouble(totalPoints!!)
        }
        if (weeklyPoints == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeDouble(weeklyPoints!!)
        }
        if (weeklyChallenges == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(weeklyChallenges!!)
        }
        if (tournamentCountdown == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(tournamentCountdown!!)
        }
        // Parcel.writeString accepts null and readString returns it, so tournamentTimeLeft needs
        // no presence flag.
        dest.writeString(tournamentTimeLeft)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramInfo> = object : Parcelable.Creator<ProgramInfo> {
            override fun createFromParcel(parcel: Parcel): ProgramInfo {
                // Named arguments are still evaluated in the order written here, which matches the
                // write order. Moving these lines around would read values into the wrong fields.
                return ProgramInfo(
                        programId = parcel.readInt(),
                        totalPoints = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        weeklyPoints = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        weeklyChallenges = if (parcel.readInt() == 0) null else parcel.readInt(),
                        tournamentCountdown = if (parcel.readInt() == 0) null else parcel.readInt(),
                        tournamentTimeLeft = parcel.readString())
            }

            override fun newArray(size: Int): Array<ProgramInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
