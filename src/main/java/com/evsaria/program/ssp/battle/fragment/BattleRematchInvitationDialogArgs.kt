/*
 * Carries the rematch invite between screens as a Bundle. toBundle writes the invite under
 * "battle_invite" and fromBundle reads it back, throwing instead of building args without an
 * invite.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.model.socket.server.BattleInviteResponse

/**
 * The rematch invite the dialog answers, under "battle_invite" (as the invite push and the
 * socket's BATTLE_REMATCH_INVITE hand it on).
 */
data class BattleRematchInvitationDialogArgs(
    val battleInvite: BattleInviteResponse
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("battle_invite", battleInvite as Parcelable)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleRematchInvitationDialogArgs {
            // Set before the read so the invite's Parcelable class can be loaded through this
            // app's class loader.
            bundle.classLoader = BattleRematchInvitationDialogArgs::class.java.classLoader
            if (!bundle.containsKey("battle_invite")) {
                throw IllegalArgumentException("Required argument \"battle_invite\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected as well, so battleInvite is never
            // null.
            val battleInvite = bundle.getParcelable<BattleInviteResponse>("battle_invite")
                ?: throw IllegalArgumentException("Argument \"battle_invite\" is marked as non-null but was passed a null value.")
            return BattleRematchInvitationDialogArgs(battleInvite)
        }
    }
}
