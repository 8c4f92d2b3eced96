/*
 * Turns an accepted-invite response from the dialog arguments into display text and a rank icon.
 * init must come first. It stores the arguments that the data getter reads, and every populate
 * method goes through data. Before that, args is an uninitialised lateinit and reading it throws.
 * The getters hand the view read-only LiveData, and close dismisses the dialog.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.BattleInviteAcceptedArgs
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.util.KingdomUtils

class BattleInviteAcceptedViewModel : BaseViewModel() {

    private lateinit var args: BattleInviteAcceptedArgs
    private val acceptedMessage = MutableLiveData<String>()
    private val subjectTitle = MutableLiveData<String>()
    private val profileUrl = MutableLiveData<String>()
    private val rank = MutableLiveData<String>()
    private val rankLevel = MutableLiveData<Int>()
    private val playerName = MutableLiveData<String>()

    /**
     * Reads through args on each access instead of keeping a copy, so it reflects whatever init
     * last stored.
     */
    private val data: AcceptedInviteResponse
        get() {
            return this.args.data
        }

    private fun populateAcceptedMessage() {
        val message = context.getString(com.evsaria.ssp.R.string.has_accepted_your_invitation, data.playerFirstName)
        acceptedMessage.setValue(message)
    }

    private fun populatePlayerInfo() {
        profileUrl.setValue(data.playerProfileUrl)
        rank.setValue(data.playerRank.title)
        // The rank level is stored as the icon value KingdomUtils maps it to, not as the raw
        // level.
        rankLevel.setValue(KingdomUtils.getRankIconForLevel(data.playerRank.level))
        playerName.setValue(context.getString(com.evsaria.ssp.R.string.user_full_name,
                data.playerFirstName,
                data.playerLastName))
    }

    private fun populateSubjectTitle(subject: String, topic: String) {
        // For example, subject "Math" and topic "Fractions" give "Math - Fractions".
        val title = "$subject - $topic"
        subjectTitle.setValue(title)
    }

    fun getAcceptedMessage(): LiveData<String> {
        return acceptedMessage.asLiveData()
    }

    fun getPlayerName(): LiveData<String> {
        return playerName.asLiveData()
    }

    fun getProfileUrl(): LiveData<String> {
        return profileUrl.asLiveData()
    }

    fun getRankLevel(): LiveData<Int> {
        return rankLevel.asLiveData()
    }

    fun getRank(): LiveData<String> {
        return rank.asLiveData()
    }

    fun getSubjectTitle(): LiveData<String> {
        return subjectTitle.asLiveData()
    }

    /**
     * The order only matters in that args is set before any populate call. The three populate
     * steps do not depend on one another.
     */
    fun init(args: BattleInviteAcceptedArgs) {
        this.args = args
        populateAcceptedMessage()
        populateSubjectTitle(data.subject, data.topic)
        populatePlayerInfo()
    }

    override fun close() {
        dismiss()
    }
}
