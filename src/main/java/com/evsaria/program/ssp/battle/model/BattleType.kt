/*
 * Describes a battle mode as an enum id plus drawable and string resource ids for its icon, title
 * and detail text. The companion holds one shared instance per mode and maps modes to and from the
 * numeric codes 2 to 5 through toCode and fromCode. Parceling writes the enum by name, and the
 * creator restores it with Type.valueOf, which throws on a name that matches no constant.
 */
package com.evsaria.program.ssp.battle.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.evsaria.ssp.R

@Keep
data class BattleType(
  val id: Type,
  val icon: Int,
  val title: Int,
  val detail: Int
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id.name)
    out.writeInt(icon)
    out.writeInt(title)
    out.writeInt(detail)
  }

  override fun describeContents() = 0

  /**
   * Server code of this instance: groupBattle.type is 4, and fromCode(4) returns groupBattle
   * again, so each of the four modes round-trips.
   */
  val type get() = toCode(id)

  private class BattleTypeCreator : Parcelable.Creator<BattleType> {
    // Reads the name, icon, title and detail in the order writeToParcel wrote them.
    override fun createFromParcel(parcel: Parcel) =
      BattleType(Type.valueOf(parcel.readString()!!), parcel.readInt(),
        parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int): Array<BattleType?> {
      return arrayOfNulls(size)
    }
  }

  enum class Type { SINGLE, RANDOM, GROUP, GROUP_VS_GROUP }

  companion object {
    private const val SINGLE_BATTLE_TYPE = 2
    const val RANDOM_BATTLE_TYPE = 3
    private const val GROUP_BATTLE_TYPE = 4
    private const val GROUP_VS_GROUP_BATTLE_TYPE = 5

    @JvmField
    val CREATOR: Parcelable.Creator<BattleType> = BattleTypeCreator()

    /**
     * The when covers every Type without an else, so a new constant will not compile until it is
     * given a code here.
     */
    fun toCode(type: Type) = when (type) {
      Type.SINGLE -> SINGLE_BATTLE_TYPE
      Type.RANDOM -> RANDOM_BATTLE_TYPE
      Type.GROUP -> GROUP_BATTLE_TYPE
      Type.GROUP_VS_GROUP -> GROUP_VS_GROUP_BATTLE_TYPE
    }

    // Unknown codes fall back to a single battle.
    fun fromCode(code: Int) = when (code) {
      SINGLE_BATTLE_TYPE -> singleBattle
      RANDOM_BATTLE_TYPE -> randomBattle
      GROUP_BATTLE_TYPE -> groupBattle
      GROUP_VS_GROUP_BATTLE_TYPE -> groupVsGroupBattle
      else -> singleBattle
    }

    /** The battle type of a server code, as the invite payloads carry it. */
    fun fromValue(code: Int) = fromCode(code)

    /** The group battle type. */
    fun group() = groupBattle

    /** The group-vs-group battle type. */
    fun groupType() = groupVsGroupBattle

    /** The type a random search looks for: a random opponent. */
    fun getCurrentType() = randomBattle

    /**
     * Because this is a data class, a copy rebuilt from a parcel equals the matching shared
     * instance, since equality compares all four fields.
     */
    val singleBattle = BattleType(
      Type.SINGLE, R.drawable.ic_single_battle,
      R.string.single_battle, R.string.single_battle_detail)

    val randomBattle = BattleType(
      Type.RANDOM, R.drawable.ic_random_battle,
      R.string.random_battle, R.string.random_battle_detail)

    val groupBattle = BattleType(
      Type.GROUP, R.drawable.ic_group_battle,
      R.string.group_battle, R.string.group_battle_detail)

    val groupVsGroupBattle = BattleType(
      Type.GROUP_VS_GROUP, R.drawable.ic_group_vs_group_battle,
      R.string.group_vs_group_battle, R.string.group_vs_group_battle_detail)
  }

}
