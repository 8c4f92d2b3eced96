/*
 * Holds the four arguments of the waiting-for-opponent dialog and rebuilds them from a navigation
 * Bundle. fromBundle is the entry point. It reads each key in turn and throws
 * IllegalArgumentException when a required key is missing or a non-null value arrives as null. It
 * falls back to Type.SINGLE only when battle_type is absent. equals, hashCode and toString cover
 * all four fields.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.BattleType.Type
import com.evsaria.program.ssp.model.Player
import java.io.Serializable

class WaitingForOpponentDialogArgs(
    val player: Player,
    val topicId: Int,
    val roomId: Long,
    val battleType: Type
) : NavArgs {
    /**
     * Requires the exact same runtime class and then compares all four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as WaitingForOpponentDialogArgs

        if (player != other.player) return false
        if (topicId != other.topicId) return false
        if (roomId != other.roomId) return false
        if (battleType != other.battleType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = player.hashCode()
        result = 31 * result + topicId
        // Long.hashCode folds the room ID into an Int, so a room ID of 5 contributes 5.
        result = 31 * result + roomId.hashCode()
        result = 31 * result + battleType.hashCode()
        return result
    }

    override fun toString(): String {
        return "WaitingForOpponentDialogArgs(player=$player, topicId=$topicId, roomId=$roomId, battleType=$battleType)"
    }

    companion object {
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaitingForOpponentDialogArgs {
            // Set before any read so that Player and Type values stored as Parcelable or
            // Serializable are restored with this class's loader.
            bundle.classLoader = WaitingForOpponentDialogArgs::class.java.classLoader
            val __player: Player
            // player is required. A missing key and a present-but-null value both raise
            // IllegalArgumentException.
            if (bundle.containsKey("player")) {
                if (Parcelable::class.java.isAssignableFrom(Player::class.java) ||
                    Serializable::class.java.isAssignableFrom(Player::class.java)
                ) {
                    // The untyped bundle.get needs the DEPRECATION suppression. The cast is to a
                    // nullable type so that a stored null reaches the elvis throw instead of
                    // failing the cast.
                    __player = bundle.get("player") as Player?
                        ?: throw IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        Player::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue")
            }
            val __topicId: Int
            // The key here is the camelCase "topicId", unlike "room_id" and "battle_type". A
            // Bundle must use this exact spelling or parsing stops with IllegalArgumentException.
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getInt("topicId")
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            val __roomId: Long
            // room_id has no fallback here, unlike the -1 default the waiting-room factories
            // offer.
            if (bundle.containsKey("room_id")) {
                __roomId = bundle.getLong("room_id")
            } else {
                throw IllegalArgumentException("Required argument \"room_id\" is missing and does not have an android:defaultValue")
            }
            val __battleType : Type
            // battle_type is optional, but if the key is present it must hold a non-null Type.
            if (bundle.containsKey("battle_type")) {
                if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
                    Serializable::class.java.isAssignableFrom(Type::class.java)
                ) {
                    __battleType = bundle.get("battle_type") as Type?
                        ?: throw IllegalArgumentException("Argument \"battle_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        Type::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Only a missing key reaches this default. A key stored with null throws above
                // instead.
                __battleType = Type.SINGLE
            }
            return WaitingForOpponentDialogArgs(__player, __topicId, __roomId, __battleType)
        }
    }
}
