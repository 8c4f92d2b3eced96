/*
 * Carries the accepted invite between navigation destinations: toBundle stores it as a Parcelable
 * under "data", and fromBundle reads it back, refusing a bundle that lacks the key or holds null
 * under it.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse

/**
 * The accepted invite the dialog announces, under "data" (as BattleDirections.toAcceptedInvitation
 * puts it).
 */
data class BattleInviteAcceptedArgs(
    val data: AcceptedInviteResponse
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("data", data as Parcelable)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleInviteAcceptedArgs {
            // Set before reading so that the Parcelable's class is resolved with this class's
            // loader.
            bundle.classLoader = BattleInviteAcceptedArgs::class.java.classLoader
            // A missing key and a null value are told apart, each throwing
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            val data = bundle.getParcelable<AcceptedInviteResponse>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return BattleInviteAcceptedArgs(data)
        }
    }
}
