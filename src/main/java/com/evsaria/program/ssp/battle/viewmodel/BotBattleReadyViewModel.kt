/*
 * Prepares a dialog that offers a bot opponent when a player is not available for a rematch. It
 * shows the bot's picture, a ready message with the bot's first name and a message naming the
 * unavailable player. init stores the arguments and fills all three values. confirmBot and the
 * populate methods read args, so they need init to have run. initialize just forwards to init.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.battle.fragment.BotBattleArgs
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.ssp.R

class BotBattleReadyViewModel : BaseViewModel() {
    /**
     * lateinit: any access before init throws.
     */
    private lateinit var args: BotBattleArgs
    val opponentPicUrl = MutableLiveData<String>()
    val readyMessage = MutableLiveData<String>()
    val unavailableMessage = MutableLiveData<String>()
    private val botEvent = WrappedLiveData<BattleBot>()

    private fun populateOpponentPic() {
        opponentPicUrl.setValue(args.bot.opponentProfilePicUrl)
    }

    private fun populateReadyMessage() {
        val message = context.getString(R.string.is_ready_for_you, args.bot.opponentFirstName)
        readyMessage.setValue(message)
    }
    private fun populateUnavailableMessage() {
        val message = context.getString(R.string.is_not_available_to_re_match, args.unavailablePlayerName)
        unavailableMessage.setValue(message)
    }

    fun getBot(): LiveData<BattleBot> {
        return botEvent.asSingleEventLiveData()
    }

    fun getOpponentPicUrl(): LiveData<String> {
        return opponentPicUrl.asLiveData()
    }

    fun getReadyMessage(): LiveData<String> {
        return readyMessage.asLiveData()
    }

    fun getUnavailableMessage(): LiveData<String> {
        return unavailableMessage.asLiveData()
    }

    fun init(args: BotBattleArgs) {
        this.args = args
        populateOpponentPic()
        populateUnavailableMessage()
        populateReadyMessage()
    }

    /**
     * Dismisses first, then emits the bot through asSingleEventLiveData, so the choice is sent
     * after the dialog is asked to close.
     */
    fun confirmBot() {
        dismiss()
        botEvent.setWrappedValue(args.bot)
    }

    /**
     * Closing goes through dismiss, as on the other dialogs here.
     */
    override fun close() {
        dismiss()
    }

    /** [init] under the name the unavailable dialog calls. */
    fun initialize(args: BotBattleArgs) = init(args)
}
