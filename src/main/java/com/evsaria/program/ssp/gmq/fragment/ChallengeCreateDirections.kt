/*
 * Builds the navigation action from challenge creation to the invite screen. It puts the challenge
 * in the bundle under "challenge", the key ChallengeInviteFragmentArgs.fromBundle reads back.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.model.CreateChallengeResponse
import com.evsaria.ssp.R

/**
 * From a created challenge to the screen that invites players to it.
 */
class ChallengeCreateDirections private constructor() {
  /**
   * Being private, it can only be obtained through toChallenge. As a data class it compares equal
   * by its challenge.
   */
  private data class ToChallenge(
    public val challenge: CreateChallengeResponse
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.challenge_create_to_challenge_invite

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelable("challenge", this.challenge)
        return result
      }
  }

  companion object {
    public fun toChallenge(challenge: CreateChallengeResponse): NavDirections = ToChallenge(challenge)
  }
}
