/*
 * Hosts a battle or train screen. initialize records the game type, handles an optional battle
 * invite or join push by registering socket listeners and opening the matching waiting room, then
 * sets the default title and registers the connection and error listeners. Later socket callbacks
 * pop the waiting rooms and open a quiz screen. State reaches the UI through LiveData: the title,
 * plus one-shot events for the assistants, waiting rooms, invites and the back button. initialize
 * must run before onLearningAssistantClick or resetTitle, because gameType and defaultTitle are
 * lateinit.
 */
package com.evsaria.program.ssp.battle.viewmodel

import app.media.trackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.model.BattleStartedPushData
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.ssp.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.battle.navigation.BattleDirections
import org.koin.core.inject
import app.battle.request.JoinBattle

class SspViewModel : BaseViewModel() {


	private val sspUtil by inject<AppPreferences>()
	private val battleSocketRepository by inject<BattleSocketRepository>()
	private val analytics by inject<FirebaseAnalytics>()

	private val gameInfoDao : GameInfoDao by inject()
	/**
	 * Record id passed to gameInfoDao.findById by both the theme and the level lookups.
	 */
	private val initialValue = 1


	/**
	 * Computed on the first read of themeId. runBlocking blocks the calling thread until the IO
	 * read finishes. It falls back to DefaultTheme when there is no record, no current stage or no
	 * stage id.
	 */
	private val theme : Int by lazy {
		runBlocking(Dispatchers.IO) {
			var themeId : Int = R.style.DefaultTheme
			gameInfoDao.findById(initialValue)?.let{
				it.currentStage?.getStageId()?.let{ stageId ->
					themeId = KingdomUtils.getThemeStyle(stageId)
				}
			}

			themeId
		}
	}



	lateinit var gameType: GameType
		private set
	private lateinit var defaultTitle: String

	private val titleLiveData = MutableLiveData<String>()
	private val trainAssistantEvent = RefreshTrigger()
	private val battleAssistantEvent = RefreshTrigger()
	private val groupWaitingEvent = RefreshTrigger()
	private val singleWaitingEvent = RefreshTrigger()
	private val battleInviteEvent = WrappedLiveData<BattleInviteResponse>()
	private val backEvent = WrappedLiveData<Boolean>()

	private val directions by lazy { BattleDirections }

	//ERROR
	private fun registerErrorListener() {
		battleSocketRepository.onError(viewModelScope) {
			// Only code 40035 is handled. It sets hasExhaustedBattle, then emits
			// singleWaitingEvent if hasExhaustedTrain is already true, or groupWaitingEvent
			// otherwise.
			if (it.code == 40035) {
				sspUtil.hasExhaustedBattle = true
				if (sspUtil.hasExhaustedTrain)
					singleWaitingEvent.emit()
				else
					groupWaitingEvent.emit()
			}
		}
	}

	//CONNECTION
	private fun updateBackState() {
		// Publishes true while the socket is not connected, so observers get the current state
		// after each connection change.
		backEvent.wrappedValue = !battleSocketRepository.isConnected
	}

	private fun setConnectionListeners() {
		// Called once directly so a back state exists before any socket callback fires.
		updateBackState()
		battleSocketRepository.onConnect(viewModelScope) {
			updateBackState()
		}
		battleSocketRepository.onConnecting(viewModelScope) {
			updateBackState()
		}
		battleSocketRepository.onDisconnect(viewModelScope) {
			updateBackState()
		}
	}

	//NAVIGATION
	private fun navigateAndClearWaitingRooms(navDirections: NavDirections) {
		// Both waiting rooms are popped before navigating, so whichever one is open is removed
		// from the stack under the quiz screen.
		popBackStack(R.id.singleBattleWaitingRoomFragment)
		popBackStack(R.id.groupBattleWaitingRoomFragment)
		navigate(navDirections, true)
	}

	private fun startBattle(type: BattleType, topicId: Int, roomId: Long) {
		// Exhaustive over the type ids. SINGLE and RANDOM share the single waiting room.
		val navDirections: NavDirections = when (type.id) {
			BattleType.Type.SINGLE, BattleType.Type.RANDOM -> {
				directions.fromInviteToSingleBattleWaitingRoom(roomId, type, topicId)
			}
			BattleType.Type.GROUP -> {
				directions.toGroupBattleWaitingRoomFragment(roomId, type, topicId)
			}
			BattleType.Type.GROUP_VS_GROUP -> {
				directions.toGroupVsGroupBattleWaitingRoomFragment(roomId, type, topicId)
			}
		}
		navigate(navDirections)
	}

	private fun startBattleFromInvite(response: BattleInviteResponse) {
		startBattle(
				type = BattleType.fromValue(response.type),
				topicId = response.topicId,
				roomId = response.roomId
		)
	}

	private fun listenBattleStarted(response: BattleInviteResponse) {
		battleSocketRepository.onBattleStarted(viewModelScope) {
			val topicId = response.topicId
			val type = response.type

			// Combines the battle-started payload with the type and topicId captured from the
			// original invite.
			val navDirections = directions.toSingleBattleQuizFragment(it, type, topicId = topicId)
			navigateAndClearWaitingRooms(navDirections)
		}
	}

	//BATTLE
	private fun handleBattleInvite(response: BattleInviteResponse, isRequest: Boolean) {
		// The listener is registered before either branch, so a battle start is handled whether
		// the invite is shown to the user or entered directly.
		listenBattleStarted(response)
		// A request is handed to the UI through getInviteEvent. Otherwise the waiting room opens
		// at once.
		if (isRequest)
			battleInviteEvent.wrappedValue = response
		else
			startBattleFromInvite(response)
	}

	private fun handleJoinPush(data: BattleStartedPushData) {
		val type = BattleType.fromValue(data.battleType)

		// Each group-battle start navigates to the quiz picked by battle type.
		battleSocketRepository.onGroupBattleStarted(viewModelScope) {
			val navDirections = when (type.id) {
				BattleType.Type.GROUP_VS_GROUP -> directions.toGroupVsGroupBattleQuizFragment(it)
				else -> directions.toGroupBattleQuizFragment(it)
			}
			navigateAndClearWaitingRooms(navDirections)
		}

		// The group-start listener above is registered before joinBattle is sent.
		val joinData = JoinBattle(
				battleId = data.battleId,
				gameId = data.gameId,
				roomId = data.roomId)

		battleSocketRepository.joinBattle(joinData)
		// Opens the waiting room for the push's type, topic and room. The quiz navigation happens
		// later in the listener.
		startBattle(type, data.topicId, data.roomId)
	}

	//TITLE
	private fun updateTitle() {
		// defaultTitle is set only here. resetTitle depends on it.
		val titleRes = when (gameType) {
			GameType.BATTLE -> R.string.battle
			GameType.TRAIN -> R.string.train
		}
		defaultTitle = getString(titleRes)
	}

	/**
	 * A null route is stored as is. setValue must run on the main thread.
	 */
	fun setTitle(route: String?) {
		titleLiveData.setValue(route)
	}

	//EVENTS
	fun getBattleAssistantEvent(): LiveData<Unit> = battleAssistantEvent.asSingleEventLiveData()
	fun getTrainAssistantEvent(): LiveData<Unit> = trainAssistantEvent.asSingleEventLiveData()
	fun getInviteEvent(): LiveData<BattleInviteResponse> = battleInviteEvent.asSingleEventLiveData()
	fun getSingleWaitingEvent(): LiveData<Unit> = singleWaitingEvent.asSingleEventLiveData()
	fun getGroupWaitingEvent(): LiveData<Unit> = groupWaitingEvent.asSingleEventLiveData()
	fun getBackEvent(): LiveData<Boolean> = backEvent.asSingleEventLiveData()

	//LIVE DATA
	val title: LiveData<String>
		get() = titleLiveData.asLiveData()

	val themeId : Int get() = theme

	fun getLevelLiveData(): MutableLiveData<Int> {
		// Returns a new LiveData holding the icon of the user's rank in the stored game at the time
		// of the call. It does not follow later level changes.
		val rankId = runBlocking(Dispatchers.IO) { gameInfoDao.findById(initialValue)?.currentStage?.rankId ?: 0 }
		return MutableLiveData(KingdomUtils.getRankIconForLevel(rankId))
	}

	//LIFECYCLE
	fun initialize(
			gameType: GameType,
			response: BattleInviteResponse?,
			isRequest: Boolean,
			data: BattleStartedPushData?
	) {
		// Assigned first because updateTitle and the click handler read gameType.
		this.gameType = gameType
		if (response != null)
			handleBattleInvite(response, isRequest)
		if (data != null)
			handleJoinPush(data)

		updateTitle()
		setConnectionListeners()
		registerErrorListener()
	}

	//CLICK EVENT
	fun onLearningAssistantClick() {
		// Logs an analytics event named after the game type, then emits that type's assistant
		// event.
		when (gameType) {
			GameType.BATTLE -> {
				analytics.trackEvent(sspUtil, "ssp_battle_learning_assistant")
				battleAssistantEvent.emit()
			}
			GameType.TRAIN -> {
				analytics.trackEvent(sspUtil, "ssp_train_learning_assistant")
				trainAssistantEvent.emit()
			}
		}
	}

	fun resetTitle() {
		// Throws if initialize has not run yet, since defaultTitle is lateinit.
		titleLiveData.setValue(defaultTitle)
	}
}
