/*
 * Routes program selections, chosen by numeric id, to launch intents, and subclasses share this
 * routing through openItem and openProgramById. Ids 5 and 55 open game intents directly. Id 50
 * opens the engine intent only when the "engine" tag is in the injected feature config. Otherwise
 * that launch is stored as pendingAction and "engine" is published through the missing-feature
 * LiveData, and the UI answers through runPendingAction, which either runs or drops the stored
 * launch and then clears it. Launches go through openValidIntent, which calls onIntentUnavailable
 * when an intent is null.
 */
package com.evsaria.programs.home.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.programs.dto.NewProgram
import com.evsaria.repository.local.ProgramDao
import features.FeatureConfig
import navigation.GameIntents
import navigation.ProgramIntents
import org.koin.core.inject

abstract class AbstractProgramFragmentViewModel : BaseViewModel() {
    protected val localRepository: ProgramDao by inject()
    private val featureConfig: FeatureConfig by inject()

    /**
     * Compared against a fixed threshold in openProgramById to choose, for id 8, between launching
     * the game intent and emitting a refresh signal.
     */
    private var appVersion: Int = 216070411

    private val _missingFeature = MutableLiveData<String>()
    private val _refreshSignal = RefreshTrigger()

    // Deferred until the missing feature has been dealt with
    private var pendingAction: () -> Unit = {}
    fun getMissingFeature(): LiveData<String> = _missingFeature
    val refreshSignal: LiveData<Unit> get() = _refreshSignal.asSingleEventLiveData()

    /**
     * The feature list is read from the config on every call rather than cached here.
     */
    private fun isFeatureEnabled(tag: String) = tag in featureConfig.getFeatures()

    /**
     * A sub-program id of 8 gives the game intent and any other value gives the default intent;
     * for example, an item with id 5 and subProgramId 3 opens the default intent.
     */
    private fun buildLaunchIntent(id: Int): Intent? {
        if (id == 8) {
            return GameIntents.gameIntent()
        } else {
            return GameIntents.defaultIntent()
        }
    }

    private fun handleProgramItem(item: NewProgram) {
        // Ids not listed here do nothing; for id 5 the target depends on subProgramId, whereas
        // openProgramById always opens the default intent for 5.
        when (item.id) {
            5 -> openValidIntent(buildLaunchIntent(item.subProgramId))
            55 -> openValidIntent(GameIntents.gameIntent(55))
            50 -> {
                val engineStartedIntent = { openValidIntent(ProgramIntents.engineIntent()) }
                if (isFeatureEnabled("engine")) {
                    engineStartedIntent.invoke()
                } else {
                    // Only one pending action is held, so a second missing-feature request
                    // overwrites the earlier one.
                    pendingAction = engineStartedIntent
                    _missingFeature.value = "engine"
                }
            }
        }
    }

    /**
     * Runs the deferred launch only when the caller reports the feature as enabled, then resets it
     * to a no-op in both cases so a later call cannot replay it.
     */
    fun runPendingAction(isFeatureEnabled: Boolean) {
        if (isFeatureEnabled) pendingAction.invoke()
        pendingAction = {}
    }

    fun openItem(item: NewProgram) {
        handleProgramItem(item)
    }

    fun openProgramById(id: Int) {
        when (id) {
            5 -> openValidIntent(GameIntents.defaultIntent())
            55 -> openValidIntent(GameIntents.gameIntent(id))
            8 -> {
                // With the field's initial value the check passes, so the game intent opens and
                // "yes" is logged; at or below the threshold, "no" is logged and a refresh is
                // emitted instead.
                if (appVersion > 216060312) {
                    openValidIntent(GameIntents.gameIntent())
                    DebugLog.logDebug("app version${appVersion}", "yes")
                } else {
                    DebugLog.logDebug("app version${appVersion}", "no")
                    _refreshSignal.emit()
                }
            }

            50 -> {
                val engineStartedIntent = { openValidIntent(ProgramIntents.engineIntent()) }
                if (isFeatureEnabled("engine")) {
                    engineStartedIntent.invoke()
                } else {
                    pendingAction = engineStartedIntent
                    _missingFeature.value = "engine"
                }
            }
        }
    }

    /**
     * Non-null intents are handed to the base class's openIntent inside a lambda, and null ones
     * are reported through onIntentUnavailable.
     */
    protected fun openValidIntent(intent: Intent?) {
        if (intent != null) openIntent { intent } else onIntentUnavailable()
    }
}
