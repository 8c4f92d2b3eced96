package com.evsaria.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.model.BattleAction
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.repository.repo.BattleRepository
import org.koin.core.inject
import kotlinx.coroutines.CoroutineScope

class BattleBeginFragmentViewModel : BaseViewModel() {
    private val action = BattleAction.ONBOARDING
    /**
     * Resolved lazily from Koin on first access, so the module providing BattleRepository must be
     * loaded before init runs.
     */
    private val repositoryLazy: BattleRepository by inject()
    private val repository get() = repositoryLazy
    private val botLiveData = MutableLiveData<BattleBot>()
    @get:JvmName("botData")
    private val bot: LiveData<BattleBot> get() = botLiveData.asLiveData()
    private val trigger = RefreshTrigger()
    val refresh: LiveData<Unit> get() = trigger.asSingleEventLiveData()

    fun getAction() = action
    fun getBot() = bot

    fun init(topicId: Int) {
        // On failure no bot is published; refresh fires once instead so the screen can react.
        launchSafe(onError = {
            trigger.emit()
        }) {
            // Only topicId varies; the other two arguments are fixed at 1.
            val bot = repository.getBattleBot(1, topicId, 1)
            botLiveData.value = bot
        }
    }

    /** [launch] that reports a failure to [onError] only, without the loading layout or a toast. */
    private fun launchSafe(onError: (Exception) -> Unit, block: suspend CoroutineScope.() -> Unit) =
        launch(onError = onError, showLoading = false, showError = false, block = block)
}
