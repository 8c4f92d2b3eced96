/*
 * Runs the state of a battle waiting room screen, for both the user who creates a room and one who
 * joins it. A null room id passed to initialize makes this user the host, who sends a room
 * creation request, while a joiner fetches the room's group chat at once. Socket events then
 * refresh the player list and host message, and a battle-started event for this room moves the
 * screen on to the battle. A countdown timer drives the info text and, when it ends, opens a bot
 * battle. initialize must run before anything else, because it sets battleType and topicId, which
 * most other methods read.
 */
package com.evsaria.program.ssp.battle.viewmodel

import app.media.trackEvent
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import chat.ChatPresenter
import com.evsaria.community.activity.CreatePostActivity
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ConsumableValue
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.program.ssp.db.TopicNewDao
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.ssp.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import kotlin.properties.Delegates
import kotlinx.coroutines.runBlocking
import app.battle.navigation.BattleDirections
import org.koin.core.inject
import com.evsaria.program.ssp.battle.model.PlayerItem
import com.evsaria.program.ssp.battle.model.toPlayerItem
import post.PostTargetProvider
import app.battle.request.CreateWaitingRoomRequest
import app.battle.request.GetWaitingRoomListRequest
import battle.BattleStatus
import com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomListResponse

/**
 * Subclasses supply room creation, the start hook and leaving; RoomCreatedResponse is the server's
 * reply to a creation request, kept through setRoomCreatedResponse.
 */
abstract class BattleWaitingRoomViewModel<RoomCreatedResponse : BattleStatus> : BaseViewModel(), ChatPresenter.ChatView {

    /**
     * Each dependency is looked up from Koin the first time it is read.
     */
    private val battleRepository: BattleRepository by inject()
    private val preferences: AppPreferences by inject()
    protected val battleSocketRepository: BattleSocketRepository by inject()
    private val topicDao: TopicNewDao by inject()
    private val analytics: FirebaseAnalytics by inject()
    private val messagingRepository = MessagingRepository

    /**
     * Holds the host message, set in initialize for a host and again on each waiting-room list.
     */
    private val battleInfoText = MutableLiveData<String>()
    /**
     * Set to the host flag in initialize and exposed by observeStarted.
     */
    private val showBattleInfo = MutableLiveData<Boolean>()
    private val players = MutableLiveData<List<PlayerItem>>(emptyList())
    protected val isHost = MutableLiveData<Boolean>(false)
    private val titleText = MutableLiveData<String>()
    private val createPostEvent =
        WrappedLiveData<CreatePostActivity.CreatePostNavigator.CreatePostActivityContractData>()
    private val shareMessageEvent = WrappedLiveData<String>()
    /**
     * Written only through setInfoText, by the countdown and by callers.
     */
    private val countdownText = MutableLiveData<String>()

    private val chatCommentEvent = WrappedLiveData<QiscusComment>()

    /**
     * Stays null until fetchChatRoom finishes; onDispose detaches it.
     */
    private var chatRoomController: ChatPresenter? = null

    /**
     * Latest list from the socket; both invite flows do nothing while it is null.
     */
    protected var waitingRoomList: WaitingRoomListResponse? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Id of the room that was joined; null when this user is the host.
     */
    private var roomId: Long? = null

    protected lateinit var battleType: BattleType

    /**
     * Reading this before initialize has set it throws.
     */
    protected var topicId: Int by Delegates.notNull()

    private var roomCreatedResponse: RoomCreatedResponse? = null

    /**
     * Sent as the mode in the create and list requests and in the bot lookup.
     */
    protected val battleMode: Int = 1

    private val directions by lazy { BattleDirections }
    /**
     * Exposes the countdown text, not battleInfoText.
     */
    fun observeBattleInfoText(): LiveData<String> = countdownText.asLiveData()

    fun observeTitleText(): LiveData<String> = titleText.asLiveData()

    fun observeIsHost(): LiveData<Boolean> = isHost.asLiveData()

    fun observeBattleInfo(): LiveData<String> = battleInfoText.asLiveData()

    /**
     * Built on observePlayers, so a subclass that overrides it changes the count too.
     */
    fun observePlayerCount(): LiveData<Int> = observePlayers().map { it.size }

    fun observeChatComment(): LiveData<QiscusComment> = chatCommentEvent.asSingleEventLiveData()

    fun observeCreatePostEvent(): LiveData<CreatePostActivity.CreatePostNavigator.CreatePostActivityContractData> =
        createPostEvent.asSingleEventLiveData()

    open fun observePlayers(): LiveData<List<PlayerItem>> = players.asLiveData()

    fun observeShareMessage(): LiveData<String> = shareMessageEvent.asSingleEventLiveData()

    open fun observeStarted(): LiveData<Boolean> = showBattleInfo.asLiveData()

    /**
     * An empty or null countdown text hides it and, through the next method, shows the battle info
     * instead.
     */
    fun observeShowBattleInfoText(): LiveData<Boolean> = observeBattleInfoText().map { !it.isNullOrBlank() }

    fun observeShowBattleInfo(): LiveData<Boolean> = observeShowBattleInfoText().map { !it }

    /**
     * Emits the topic's name whenever its row changes, skipping null names.
     */
    fun observeTopicName() = topicDao.liveData(topicId).map { it?.name }.nonNull()

    // The room that was joined, otherwise the room this user created.
    protected fun getRoomId(): Long? = roomId ?: roomCreatedResponse?.roomId

    /**
     * Fields are set before setTitle reads battleType, and socket handlers are registered before a
     * creation request goes out. A host learns the room id only from the creation reply, so its
     * chat is fetched in onRoomCreated instead of here.
     */
    open fun initialize(battleType: BattleType, topicId: Int, roomId: Long?) {
        this.battleType = battleType
        this.topicId = topicId
        this.roomId = roomId
        val isHost = roomId == null
        this.isHost.setValue(isHost)
        showBattleInfo.setValue(isHost)
        if (isHost) {
            battleInfoText.setValue(getString(R.string.you_are_the_host))
        }
        setTitle()
        startObservers()
        if (isHost) {
            requestRoomCreation()
            onRoomStarted()
        }
        if (roomId != null) {
            fetchChatRoom(roomId)
        }
    }

    /**
     * A false choice does nothing.
     */
    open fun onShareClicked(share: Boolean) {
        if (share) {
            navigate(directions.toShareBattleSuccessfulDialog())
        }
    }

    /**
     * Cancelling the timer keeps onFinish from opening a bot battle after the screen is gone.
     */
    override fun onDispose() {
        super.onDispose()
        countDownTimer?.cancel()
        chatRoomController?.detach()
    }

    protected fun onRoomCreated(response: BattleStatus) {
        fetchChatRoom(response.roomId)
    }

    /**
     * Asks the socket for a fresh player list; does nothing until a room id is known.
     */
    override fun onRefresh() {
        super.onRefresh()
        getRoomId()?.let { roomId ->
            GetWaitingRoomListRequest(battleMode, roomId).also { request ->
                battleSocketRepository.sendGetWaitingRoomList(request)
            }
        }
    }

    /**
     * If no player is marked host, battleInfoText keeps its previous message.
     */
    open fun onWaitingRoomListUpdated(response: WaitingRoomListResponse) {
        waitingRoomList = response
        val players = response.players.map { it.toPlayerItem() }
        response.players.find { it.isHost }?.let { host ->
            val hostMessage = if (host.playerId == preferences.userId) {
                context.getString(R.string.you_are_the_host)
            } else {
                context.getString(R.string.user_is_the_host, host.playerFirstName)
            }
            battleInfoText.setValue(hostMessage)
        }
        this.players.setValue(players)
    }

    /**
     * Fetches a bot for this topic and battle type, then opens the bot battle for this room;
     * skipped while there is no room id.
     */
    protected fun showBattleBot() {
        getRoomId()?.let { roomId ->
            launchRequest(loggingKey = "showBattleBot", showLoading = false) {
                val bot = battleRepository.getBattleBot(battleMode, topicId, battleType.type)
                val directions = directions.toBattleBot(bot, roomId)
                navigate(directions)
            }
        }
    }

    override fun onCommentReceived(comment: QiscusComment) {
        chatCommentEvent.setWrappedValue(comment)
    }

    /**
     * The saved preference skips the share dialog and goes straight to posting.
     */
    fun onInviteClicked() {
        if (preferences.dontShowDialogSharedBattle) {
            proceedToInviteBot()
        } else {
            navigate(directions.toShareBattleDialog())
        }
    }

    fun setInfoText(text: String?) {
        countdownText.setValue(text)
    }

    protected fun clearCountdown() {
        countDownTimer?.cancel()
        setInfoText(null)
    }

    /**
     * Any running timer is replaced. One extra second is added so that the first tick reads the
     * full count: for 10000 ms the timer runs 11000 ms, and its first tick, just under 11000,
     * divides down to 10.
     */
    protected open fun startCountdown(countdownMilli: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdownMilli + 1000L, 1000L) {
            // When time runs out with no opponent, this user is sent to a bot battle.
            override fun onFinish() {
                showBattleBot()
                setInfoText(null)
            }

            override fun onTick(millisUntilFinished: Long) {
                showCountdown(millisUntilFinished)
            }
        }.also { it.start() }
    }

    /**
     * The saved preference skips the invite dialog and shares the guest link at once.
     */
    fun onChatClicked() {
        if (preferences.dontShowInviteGuestDialog) {
            proceedToInviteGuest()
        } else {
            navigate(directions.toInviteGuestDialog())
        }
    }

    /**
     * Fetches the room's group chat by its channel name and opens it; without a room id nothing
     * opens.
     */
    fun showChatDialog() {
        analytics.trackEvent(preferences, "ssp_battle_chat_open")
        getRoomId()?.let { roomId ->
            launchRequest {
                val channelName = buildChannelName(roomId)
                val room = messagingRepository.fetchGroupChatRoom(channelName)
                val directions = directions.toChatDialog(room)
                navigate(directions)
            }
        } ?: noopChatDialog()
    }

    protected fun noopChatDialog() {

    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Whole seconds by integer division: 4999 ms shows as 4.
     */
    private fun showCountdown(countdownMilli: Long) {
        val countdown = countdownMilli / 1000L
        val message = context.getString(R.string.waiting_for_opponent_countdown, countdown)
        setInfoText(message)
    }

    /**
     * Runs the finish actions now, so a bot battle opens and the text clears, then cancels the
     * timer so that it does not finish a second time.
     */
    protected fun finishCountdown() {
        countDownTimer?.onFinish()
        clearCountdown()
    }

    private fun setTitle() {
        titleText.setValue(getString(battleType.title))
    }

    protected fun setRoomCreatedResponse(response: RoomCreatedResponse) {
        this.roomCreatedResponse = response
    }

    /**
     * For room 42 the channel is "battle_42".
     */
    private fun buildChannelName(roomId: Long) = "$BATTLE_CHANNEL_MODIFIER$roomId"

    /**
     * The presenter gets this view model as its view, so comments from the room arrive in
     * onCommentReceived.
     */
    private fun fetchChatRoom(roomId: Long) {
        launchRequest("fetchChatRoom") {
            val channelName = buildChannelName(roomId)
            val room = messagingRepository.fetchGroupChatRoom(channelName)
            chatRoomController = ChatPresenter(this@BattleWaitingRoomViewModel, room)
        }
    }

    /**
     * Events are ignored until a room id is known, as are events for any other room.
     */
    private fun observeSingleBattleStarted() {
        battleSocketRepository.onSingleBattleStartedEvent(viewModelScope) { answer: BattleStartedResponse ->
            val answerRoomId = answer.roomId
            val currentRoomId = getRoomId()
            if (currentRoomId != null) {
                if (answerRoomId == currentRoomId) {
                    val directions = directions.toBattle(answer, battleType.type, topicId = topicId)
                    navigateTo(directions, true)
                }
            }
        }
    }

    private fun observeWaitingRoomList() {
        battleSocketRepository.onWaitingRoomListEvent(viewModelScope) { onWaitingRoomListUpdated(it) }
    }

    /**
     * Socket handlers come first, then the subclass hook runs.
     */
    private fun startObservers() {
        observeWaitingRoomList()
        observeSingleBattleStarted()
        onStartRoom()
    }

    abstract fun leaveRoom()

    protected open fun onStartRoom() {}

    open fun onPlayerClicked(item: PlayerItem) {}

    protected abstract fun onRoomStarted()

    /** Everyone needed is in the room: the screen may go on to the battle. */
    open fun onBattleReady() {}

    /** The room this user created, once the server confirmed it. */
    protected val createdRoom: RoomCreatedResponse? get() = roomCreatedResponse

    /** The latest waiting-room list, as the group rooms name it. */
    protected val waitingRoomResponse: WaitingRoomListResponse? get() = waitingRoomList

    /** The battle mode the room requests carry. */
    protected val mode: Int get() = battleMode

    /** Whether the room's start countdown shows (once the room is created). */
    protected val countdownVisible = MutableLiveData<Boolean>(false)

    fun observeCountdownVisible(): LiveData<Boolean> = countdownVisible.asLiveData()

    /** The room's players, as the group rooms read them. */
    open val observePlayers: LiveData<List<PlayerItem>> get() = observePlayers()

    /** Whether this user may add players: the host may. */
    open val observeShowAddPlayer: LiveData<Boolean> get() = isHost.asLiveData()

    /** Whether the host may start the battle now (the room is full enough). */
    protected val enableStartBattle = MutableLiveData<Boolean>(true)

    fun observeEnableStartBattle(): LiveData<Boolean> = enableStartBattle.asLiveData()

    /** Runs [action] only for the room's host. */
    protected fun performIfHost(action: () -> Unit) {
        // A false or unset host flag skips the action.
        if (isHost.value == true) action()
    }

    /** Runs [action] only for an event of this user's room. */
    protected fun performIfSameRoom(roomId: Long, action: () -> Unit) {
        // While no room id is known the ids never match, so nothing runs.
        if (roomId == getRoomId()) action()
    }

    /** Where a room listens for its battle's start (the group-vs-group room its own). */
    protected open fun onBattleStartedEvent() {}

    protected abstract fun sendCreateRoom(request: CreateWaitingRoomRequest)

    /**
     * Subclasses decide how the request is sent; their reply is expected to reach onRoomCreated
     * and setRoomCreatedResponse.
     */
    private fun requestRoomCreation() {
        CreateWaitingRoomRequest(battleMode, battleType.type, topicId).also { request ->
            sendCreateRoom(request)
        }
    }

    /**
     * runBlocking holds the calling thread until the topic is read and the share text is posted.
     */
    fun proceedToInviteGuest() {
        waitingRoomList?.let { response ->
            runBlocking(dispatcher) {
                val topicName = topicDao.findTopic(topicId)?.name.orEmpty()
                val text = context.getString(
                        R.string.share_battle_to_guest_template, preferences.firstName, topicName, response.guestUrl
                )
                // posted: this runs on the read's thread, and the screen takes it on the main one
                shareMessageEvent.postValue(ConsumableValue(text))
            }
        }
    }

    /**
     * The post opens on the default target, prefilled with the server's post content for this
     * room.
     */
    fun proceedToInviteBot() {
        waitingRoomList?.let { response ->
            val directives = CreatePostActivity.CreatePostNavigator.CreatePostActivityContractData(
                    PostTargetProvider.getInstance().getDefaultTarget(), response.postContent
            )
            createPostEvent.setWrappedValue(directives)
        }
    }

    companion object {
        /**
         * Prefix that buildChannelName puts before the room id.
         */
        private const val BATTLE_CHANNEL_MODIFIER = "battle_"
    }
}
