/*
 * Shows a dialog for when the chosen opponent is not available and a bot can be played instead.
 * initialize stores the args and posts the not-available message, the ready message and the bot's
 * picture URL to LiveData for the view to observe. requestBotBattle then builds a start request
 * from the bot and the room and sends it over the socket repository. initialize must run before
 * any other call, because every method reads args.
 */
package com.evsaria.program.ssp.battle.viewmodel

import com.evsaria.program.ssp.battle.fragment.opponentName
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.battle.fragment.OpponentNotAvailableBotArgs
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.ssp.R
import app.battle.request.StartBattleRequest
import org.koin.core.get

class OpponentNotAvailableBotViewModel : BaseViewModel() {
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: OpponentNotAvailableBotArgs
    private val socketRepository: BattleSocketRepository by lazy(LazyThreadSafetyMode.NONE) { get() }
    val notAvailableMessage = MutableLiveData<String>()
    val readyMessage = MutableLiveData<String>()
    val opponentPicUrl = MutableLiveData<String>()
    /**
     * The same mode value goes into every StartBattleRequest this class sends.
     */
    private val battleMode = 1

    private fun getBot(): BattleBot {
        return args.bot
    }

    private fun publishOpponentPic() {
        // postValue hands the value to the main thread, so observers may see it after initialize
        // has returned.
        opponentPicUrl.postValue(getBot().opponentProfilePicUrl)
    }

    private fun publishNotAvailableMessage() {
        // A null or blank name falls back to the generic opponent string.
        val name = args.opponentName.orEmpty()
        val opponentName = name.ifBlank {
            getString(R.string.opponent)
        }
        val string = context.getString(R.string.is_not_available_for_this_battle_now, opponentName)
        notAvailableMessage.postValue(string)
    }

    private fun publishReadyMessage() {
        val string = context.getString(R.string.is_ready_for_you, getBot().opponentFirstName)
        readyMessage.postValue(string)
    }

    val getNotAvailableMessage get() = notAvailableMessage.asLiveData()
    val getOpponentPicUrl get() = opponentPicUrl.asLiveData()
    val getReadyMessage get() = readyMessage.asLiveData()

    fun initialize(args: OpponentNotAvailableBotArgs) {
        this.args = args
        publishNotAvailableMessage()
        publishReadyMessage()
        publishOpponentPic()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun requestBotBattle() {
        // The battle id comes from the bot and the room from the args.
        val request = StartBattleRequest(getBot().battleId, battleMode, args.roomId)
        socketRepository.sendStartBattle(request)
        // The dialog closes right after sending, without waiting for any reply.
        close()
    }

    /** [initialize] under the name the dialog calls. */
    fun initArgs(args: OpponentNotAvailableBotArgs) = initialize(args)

    /** The dialog's close control: the dialog goes without a battle. */
    fun onCloseClicked() = dismiss()
}
