/*
 * Adds a rematch-request message, naming the inviter's first name, to the shared invite-dialog
 * logic.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.model.socket.server.BattleInviteResponse

class RematchInviteViewModel : AbstractBattleInviteDialogViewModel() {

    val rematchMessage = MutableLiveData<String>()

    private fun populateRematchMessage() {
        val message = context.getString(com.evsaria.ssp.R.string.would_like_to_have_a_re_match,
                battleInvite.playerFirstName)
        rematchMessage.setValue(message)
    }

    /**
     * super.bind runs first because the message reads battleInvite from the superclass.
     */
    override fun bind(data: BattleInviteResponse) {
        super.bind(data)
        populateRematchMessage()
    }

    fun getRematchMessage(): LiveData<String> {
        return rematchMessage.asLiveData()
    }
}
