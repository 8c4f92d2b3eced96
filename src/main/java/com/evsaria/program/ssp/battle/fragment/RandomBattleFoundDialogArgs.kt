/*
 * Restores the arguments of the random battle found dialog from a Bundle: a Player, an
 * AcceptedInviteResponse and a topic id. Keys are read one after another, and a missing key or a
 * null object throws at once, so the first failing key stops the parse. Both object arguments go
 * through the same Parcelable-or-Serializable check before being cast from Bundle.get.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.model.Player
import java.io.Serializable

data class RandomBattleFoundDialogArgs(
    val player: Player,
    val inviteResponse: AcceptedInviteResponse,
    val topicId: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RandomBattleFoundDialogArgs {
            // The class loader is set first so the Bundle can rebuild Player and
            // AcceptedInviteResponse from this app's classes when it unparcels them.
            bundle.classLoader = RandomBattleFoundDialogArgs::class.java.classLoader
            val __player : Player?
            if (bundle.containsKey("player")) {
                // The check is on the class, not the stored value. If Player implements neither
                // interface, the call throws UnsupportedOperationException before anything is
                // read.
                if (Parcelable::class.java.isAssignableFrom(Player::class.java) ||
                        Serializable::class.java.isAssignableFrom(Player::class.java)) {
                    __player = bundle.get("player") as Player?
                } else {
                    throw UnsupportedOperationException(Player::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__player == null) {
                    throw IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue")
            }
            val __inviteResponse : AcceptedInviteResponse?
            if (bundle.containsKey("invite_response")) {
                if (Parcelable::class.java.isAssignableFrom(AcceptedInviteResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(AcceptedInviteResponse::class.java)) {
                    __inviteResponse =
                        bundle.get("invite_response") as AcceptedInviteResponse?
                } else {
                    throw UnsupportedOperationException(AcceptedInviteResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast accepts null, so this explicit check is what enforces the non-null
                // inviteResponse field.
                if (__inviteResponse == null) {
                    throw IllegalArgumentException("Argument \"invite_response\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invite_response\" is missing and does not have an android:defaultValue")
            }
            val __topicId : Int
            // containsKey guards topic_id because getInt would yield 0 for a missing key. A
            // present key that holds 0 is still accepted.
            if (bundle.containsKey("topic_id")) {
                __topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            // Every null or missing path above has already thrown, so the constructor receives
            // smart-cast non-null values.
            return RandomBattleFoundDialogArgs(__player, __inviteResponse, __topicId)
        }
    }
}
