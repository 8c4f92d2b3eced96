/*
 * Builds the action from the invite screen to the add-players dialog, with the challenge under
 * "challenge", the key ChallengeAddPlayersArgs.fromBundle reads.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.model.CreateChallengeResponse
import com.evsaria.ssp.R

/**
 * From the challenge invite screen to the dialog that adds friends to the challenge.
 */
class ChallengeInviteFragmentDirections private constructor() {
  private data class ActionShare(
    public val challenge: CreateChallengeResponse
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.challenge_invite_to_add_players

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelable("challenge", this.challenge)
        return result
      }
  }

  companion object {
    /**
     * This is the only public way to create the private ActionShare. Two results built from equal
     * challenges compare equal.
     */
    public fun actionShare(challenge: CreateChallengeResponse): NavDirections = ActionShare(challenge)
  }
}
