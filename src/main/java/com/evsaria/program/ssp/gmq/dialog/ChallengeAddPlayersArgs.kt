/*
 * Carries the created challenge to the add-players dialog as a Parcelable under the key
 * "challenge", the key ChallengeInviteFragmentDirections.actionShare writes.
 */
package com.evsaria.program.ssp.gmq.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.model.CreateChallengeResponse

/**
 * The challenge players are invited to.
 */
data class ChallengeAddPlayersArgs(
  val challenge: CreateChallengeResponse
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putParcelable("challenge", challenge) }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeAddPlayersArgs {
      // The class loader is set first so the Parcelable can be rebuilt. A missing entry throws
      // instead of producing null.
      bundle.classLoader = ChallengeAddPlayersArgs::class.java.classLoader
      val challenge = bundle.getParcelable<CreateChallengeResponse>("challenge")
          ?: throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
      return ChallengeAddPlayersArgs(challenge)
    }
  }
}
