/*
 * Fills an incoming battle-invite dialog from a BattleInviteResponse. bind passes the response to
 * the superclass first. Then it builds the invite message, the subject title and the inviter's
 * name, picture and rank. Every populate method reads battleInvite from the superclass. The
 * getters expose each value as read-only LiveData.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.util.KingdomUtils

class BattleInviteViewModel : AbstractBattleInviteDialogViewModel() {
    private val inviteMessage = MutableLiveData<String>()
    private val subjectTitle = MutableLiveData<String>()
    private val profileUrl = MutableLiveData<String>()
    private val rank = MutableLiveData<String>()
    private val rankLevel = MutableLiveData<Int>()
    private val playerName = MutableLiveData<String>()


    private fun populateInviteMessage() {
        val playerFirstName = battleInvite.playerFirstName
        // The raw battle type value is mapped through BattleType.fromValue to a title resource.
        // getString then turns it into text, which goes into the message after the first name.
        val battleType = BattleType.fromValue(battleInvite.__battleType).title
        val battleTypeTitle = getString(battleType)
        val message = context.getString(com.evsaria.ssp.R.string.has_invited_you_to_a_battle, playerFirstName, battleTypeTitle)
        inviteMessage.setValue(message)
    }

    private fun populatePlayerInfo() {
        profileUrl.setValue(battleInvite.playerProfileUrl)
        rank.setValue(battleInvite.playerRank.title)
        rankLevel.setValue(KingdomUtils.getRankIconForLevel(battleInvite.playerRank.level))
        playerName.setValue(context.getString(com.evsaria.ssp.R.string.user_full_name,
                battleInvite.playerFirstName,
                battleInvite.playerLastName))
    }

    private fun populateSubjectTitle() {
        val subject = battleInvite.subjectName
        val topic = battleInvite.topicName
        // Same "subject - topic" form as the accepted-invite title.
        val title = "$subject - $topic"
        subjectTitle.setValue(title)
    }

    /**
     * super.bind runs first because each populate method reads battleInvite. Moving it after them
     * would build the text from the inviter state held before this call.
     */
    override fun bind(data: BattleInviteResponse) {
        super.bind(data)
        populateInviteMessage()
        populateSubjectTitle()
        populatePlayerInfo()
    }

    fun getRankLevel(): LiveData<Int> {
        return rankLevel.asLiveData()
    }

    fun getRank(): LiveData<String> {
        return rank.asLiveData()
    }

    fun getInviteMessage(): LiveData<String> {
        return inviteMessage.asLiveData()
    }

    fun getPlayerName(): LiveData<String> {
        return playerName.asLiveData()
    }

    fun getProfileUrl(): LiveData<String> {
        return profileUrl.asLiveData()
    }

    fun getSubjectTitle(): LiveData<String> {
        return subjectTitle.asLiveData()
    }

}
