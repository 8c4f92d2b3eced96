/*
 * Holds one player's result from a finished battle, filled from JSON by the Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and the private creator must
 * handle the eight fields in the same order. Android finds the creator through the CREATOR field.
 */
package com.evsaria.program.ssp.battle.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlin.math.max

@Keep
data class BattleHistoryPlayer(
  @SerializedName("firstName") val firstName: String,
  @SerializedName("lastName") val lastName: String,
  @SerializedName("position") val position: Int,
  @SerializedName("playerId") val playerId: String,
  @SerializedName("profileUrl") val profileUrl: String?,
  @SerializedName("winner") val winner: Boolean,
  @SerializedName("answered_questions") val answeredQuestions: Int,
  @SerializedName("correct_answers") val correctAnswers: Int
) : Parcelable {
  /**
   * Answered minus correct, floored at zero: 10 answered and 7 correct gives 3, while 5 answered
   * and 6 correct gives 0 rather than -1.
   */
  val wrongAnswers get() = max(answeredQuestions - correctAnswers, 0)

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(firstName)
    out.writeString(lastName)
    out.writeInt(position)
    out.writeString(playerId)
    // profileUrl may be null, and the creator reads it back without !!, so a null URL survives the
    // round trip.
    out.writeString(profileUrl)
    // The flag travels as an int, and the creator turns any nonzero value back into true.
    out.writeInt(if (winner) 1 else 0)
    out.writeInt(answeredQuestions)
    out.writeInt(correctAnswers)
  }

  override fun describeContents() = 0

  private class BattleHistoryPlayerCreator : Parcelable.Creator<BattleHistoryPlayer> {
    /**
     * Reads in exactly the order writeToParcel wrote; the !! on the three required strings throws
     * if one comes back null.
     */
    override fun createFromParcel(parcel: Parcel) =
      BattleHistoryPlayer(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
        parcel.readString()!!, parcel.readString(), parcel.readInt() != 0,
        parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int): Array<BattleHistoryPlayer?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BattleHistoryPlayer> = BattleHistoryPlayerCreator()
  }
}
