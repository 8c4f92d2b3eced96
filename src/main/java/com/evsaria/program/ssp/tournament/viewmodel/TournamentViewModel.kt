/*
 * Runs a tournament screen flow on LiveData. Tournament status, match status, power-ops, prizes
 * and the leaderboard come from the repositories into private MutableLiveData fields, and many
 * read-only values for the UI are derived from them with Transformations. Once the user is checked
 * in, a polling loop fetches the next match until one arrives. Answers collected during a match
 * are sent as one update, and the returned match can open a result dialog. RefreshTrigger fields
 * paired with asEvent getters deliver one-shot refresh and navigation signals. setProgramId must
 * run before any fetch, because every repository call uses programId.
 */
package com.evsaria.program.ssp.tournament.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.evsaria.core.model.ApiResponse
import com.evsaria.core.util.ApiException
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DurationConverter
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asEvent
import com.evsaria.core.util.extensions.distinctChanges
import com.evsaria.core.util.extensions.readOnly
import com.evsaria.program.ssp.repository.TournamentRepository
import com.evsaria.program.ssp.tournament.fragment.MatchResultTournamentHomeDialog
import com.evsaria.program.ssp.tournament.fragment.PlayoffRewardDialog
import com.evsaria.program.ssp.tournament.model.MatchStatusState
import com.evsaria.program.ssp.tournament.model.PlayoffInfoState
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.dto.ssp.TournamentReward
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.util.Logger
import com.evsaria.ssp.R
import response.PagedResult
import battle.TournamentRewardRequest
import battle.TournamentMatchAnswer
import battle.TournamentPrize
import battle.UpdateTournamentMatchReq
import battle.TournamentMatch
import battle.GetTournamentMatchResp
import battle.GetUserTournamentStatusResp
import battle.BattleMatch
import app.model.EventLeaderBoard
import app.chat.MatchTimerData
import user.User
import app.subject.selection.PrizeListAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class TournamentViewModel(
    private val tournamentRepository: TournamentRepository,
    private val programRepository: ProgramRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): BaseViewModel() {

    /**
     * Stays 0 until setProgramId is called, so any fetch before that asks the repository for
     * program 0.
     */
    private var programId = 0
    private var tournamentStatusTimer: CountDownTimer? = null
    private var matchCountdownTimer: CountDownTimer? = null

    override val coroutineDispatcher: CoroutineDispatcher = dispatcher

    private val appPreferences: AppPreferences by inject()

    private val tournamentPrizes = MutableLiveData<PagedResult<TournamentPrize>>()
    private val tournamentStatus = MutableLiveData<GetUserTournamentStatusResp>()
    /**
     * Null means the user has no next match yet. The polling loop in getNextMatchStatus keeps
     * running while it stays null, and resetMatch sets it back to null.
     */
    private val tournamentMatchResp = MutableLiveData<GetTournamentMatchResp?>(null)
    private val battleMatch = MutableLiveData<BattleMatch>()
    private val refreshMatchStatus = RefreshTrigger()
    private val tournamentMatch = MutableLiveData<TournamentMatch?>()
    private val instructionLiveData = MutableLiveData<ApiResponse<Void>>()
    private val refreshOpponent = RefreshTrigger()
    private val refreshTimer = RefreshTrigger()
    private val refreshPlayoffs = RefreshTrigger()
    private val refreshRewards = RefreshTrigger()
    private val refreshLeaderboard = RefreshTrigger()
    private val refreshCheckIn = RefreshTrigger()
    private val refreshPowerOps = RefreshTrigger()
    private val powerOps = MutableLiveData<List<TournamentReward>>()
    var prizeListAdapter: PrizeListAdapter? = null
    private val consumedPowerOp = MutableLiveData<Pair<TournamentReward.PowerOp, Int>>()
    /**
     * Stays false until startMonitor posts true. checkedInOrMonitored then reports true even for a
     * user who is not checked in.
     */
    private val monitor = MutableLiveData(false)
    private val leaderboard = MutableLiveData<EventLeaderBoard>()
    var matchId = ""
        private set
    var isMatchInProgress = false
    private val refreshTournamentStatus = RefreshTrigger()
    private val refreshMatch = RefreshTrigger()
    var questions = listOf<TestQuestion>()

    /**
     * Parent of the match polling coroutine. It is replaced on each getNextMatchStatus call, so at
     * most one loop started there is alive.
     */
    private var matchJob = SupervisorJob()

    /**
     * These four collections are filled by other code during a match and replaced by clearState.
     * The values of matchAnswers become the body of updateTournamentMatch.
     */
    var shownIds = mutableSetOf<Long>()
        private set
    var matchStartTimes = mutableMapOf<Int, Long>()
        private set
    var durations = mutableMapOf<Long, Long>()
        private set
    var matchAnswers = mutableMapOf<Long, TournamentMatchAnswer>()
        private set

    /**
     * Posts the response and starts the match start countdown from its matchStartCountdown
     * seconds.
     */
    fun getMatchStatus(forceRefresh: Boolean = false){
        execute("getMatchStatus", forceRefresh = forceRefresh) {
            val matchStatus = tournamentRepository.getMatchStatus(programId)
            tournamentMatchResp.postValue(matchStatus)
            setMatchCountdown(matchStatus.matchStartCountdown)
        }
    }

    /**
     * Shows one PlayoffRewardDialog per reward that maps to a power-op; rewards with no power-op
     * are dropped by mapNotNull.
     */
    private fun getEarnedPlayoffPowerUps(tournamentId: Int) {
        execute("getEarnedPlayoffPowerUps") {
            // The last tournament id shown is kept in preferences, so reward dialogs appear once
            // per tournament. The id is stored only after the dialogs are queued, so a failed
            // fetch leaves it unset and the next completed status tries again.
            if (appPreferences.lastRewardPlayoffId == tournamentId) return@execute

            val rewards = tournamentRepository.getEarnedPlayoffPowerUps(programId, tournamentId)
            val powerOps = rewards.mapNotNull { it.getPowerOp() }
            showDialogs(powerOps.map { PlayoffRewardDialog.newInstance(it) })
            appPreferences.lastRewardPlayoffId = tournamentId
        }
    }

    fun consumeTournamentPowerOp(powerOp: TournamentReward.PowerOp) {
        val request = TournamentRewardRequest(powerOp.id)
        // Read when the call starts; before any status has loaded the request goes to tournament
        // 0.
        val tournamentId = tournamentStatus.value?.id ?: 0

        execute(onError = {
            // The server rejects the request with this code while it is not ready yet; retry once after waiting
            if (it is ApiException && it.code == 40040) {
                // Waits 17 seconds before the single retry. Errors other than this code, and a
                // failure of the retry itself, are not handled in this lambda.
                delay(17000)
                val result = tournamentRepository.consumePowerOp(programId, tournamentId, request)
                consumedPowerOp.postValue(Pair(powerOp, result.count))
            }
        }) {
            val result = tournamentRepository.consumePowerOp(programId, tournamentId, request)
            consumedPowerOp.postValue(Pair(powerOp, result.count))
        }
    }

    fun getTournamentLeaderboard() {
        // Captured before execute, so a status that arrives later does not change which
        // leaderboard is fetched; with no status it is 0.
        val tournamentId = tournamentStatus.value?.id ?: 0

        execute {
            leaderboard.postValue(tournamentRepository.getTournamentLeaderboard(programId, tournamentId))
        }
    }

    fun getTournamentPowerOps() {
        execute {
            powerOps.postValue(tournamentRepository.getTournamentPowerOps(programId))
        }
    }

    fun getTournamentPrize() {
        execute {
            tournamentPrizes.postValue(tournamentRepository.getTournamentPrizes(programId))
        }
    }

    /**
     * Each successful load restarts the status countdown, decides whether match polling or the
     * match countdown apply, and reloads power-ops. A completed tournament also checks for earned
     * playoff rewards.
     */
    fun getTournamentStatus(forceRefresh: Boolean){
        execute(forceRefresh = forceRefresh) {
            val status = tournamentRepository.getTournamentStatus(programId)
            tournamentStatus.postValue(status)
            tournamentStatusCountdown(status.primaryCountdown)

            handleStatus(status)

            getTournamentPowerOps()

            if (status.completed) {
                getEarnedPlayoffPowerUps(status.id)
            }
        }
    }

    private fun handleStatus(status: GetUserTournamentStatusResp){
        val pendingMatches = status.pendingMatches
        // && binds tighter than ||, so the countdown is cancelled whenever the user is knocked
        // out, or when the tournament has started, has no pending matches and is completed.
        if (status.started && pendingMatches <= 0 && status.completed || status.knockedOut){
            cancelMatchCountdown()
        }

        // Match polling applies only to a checked-in user who is still in a running tournament.
        if (status.checkedIn && !status.completed && !status.knockedOut) {
            getNextMatchStatus()
        }
    }

    fun getNextMatchStatus() {
        // Cancelling the previous job stops any earlier polling loop before a new one starts.
        matchJob.cancel("Allow only one job running")

        matchJob = SupervisorJob()
        // Passing matchJob as the context makes it the loop's parent, so the cancel at the next
        // call stops this loop.
        viewModelScope.launch(matchJob) {
            getMatchStatus()
            delay(10000)

            while (true) {
                val status = tournamentStatus.value
                // Stops once a match response is present, or when no status is loaded or the
                // tournament is completed or the user is knocked out. The values are read from
                // LiveData, so a response posted by postValue is seen only after the main thread
                // applies it.
                if (tournamentMatchResp.value != null || status == null || status.completed || status.knockedOut) {
                    break
                }
                getMatchStatus()
                delay(10000)
            }
        }
    }

    /**
     * Each call starts a new fetch but returns the same LiveData. Only a successful response is
     * posted; a failure or a null response posts nothing, and exceptions are only logged.
     */
    fun getTournamentInstruction(): LiveData<ApiResponse<Void>> {
        viewModelScope.launch {
            try {
                val response = tournamentRepository.getTournamentInstruction(programId)
                if (response?.isSuccessful == true) {
                    instructionLiveData.postValue(response.body())
                }
            } catch (e: Exception) {
                Logger.logError("exception", e.message, e)
            }
        }

        return instructionLiveData
    }

    fun startMatch() {
        // On failure the screen is asked to fetch the match status again, and no loading indicator
        // is shown for this call.
        execute(onError = {
            refreshMatchStatus()
        }, shouldShowLoading = false) {
            val match = tournamentRepository.startMatch(programId, matchId)
            // Questions keep the order the server returns them in.
            questions = match.questions ?: emptyList()
            battleMatch.postValue(match)
        }
    }

    fun updateTournamentMatch(forceRefresh: Boolean) {
        // A failed update asks for a match refresh only when no match is being played, so an
        // in-progress match is not reloaded under the player.
        execute(onError = {
            if (!isMatchInProgress) {
                refreshMatch()
            }
        }, forceRefresh = forceRefresh) {
            // mutableMapOf keeps insertion order, so answers are sent in the order their question
            // ids were first added.
            val request = UpdateTournamentMatchReq(matchAnswers.values.toList())
            val match = tournamentRepository.updateTournamentMatch(programId, matchId, request)
            tournamentMatch.postValue(match)
        }
    }

    /**
     * Runs on viewModelScope, so a delay still pending when the ViewModel is cleared never sends
     * the update.
     */
    fun delayEndTournamentMatch(delayMillis: Long) {
        viewModelScope.launch {
            delay(delayMillis)
            updateTournamentMatch(false)
        }
    }

    /**
     * Called from inside the tournamentMatchLive mapping. For a match with the expected status it
     * reloads the tournament status, clears the match state and queues the result dialog.
     */
    private fun checkMatchResult(match: TournamentMatch?){
        match?: return

        if (match.hasExpectedStatus()){
            getTournamentStatus(false)
            clearState()
            showDialog(MatchResultTournamentHomeDialog.newInstance())
        }
    }

    /**
     * New collection instances are assigned instead of clearing the old ones, so any reference
     * already taken to the old collections keeps its contents.
     */
    fun clearState(){
        questions = emptyList()

        shownIds = mutableSetOf()
        matchStartTimes = mutableMapOf()
        durations = mutableMapOf()
        matchAnswers = mutableMapOf()
    }

    /**
     * Posting null makes matchStatusState fall back to ABOUT_TO_START, and it lets a running
     * polling loop continue fetching.
     */
    fun resetMatch() {
        isMatchInProgress = false
        tournamentMatchResp.postValue(null)
        clearState()
    }

    fun startMonitor() {
        monitor.postValue(true)
    }

    /**
     * CountDownTimer needs a thread with a Looper, so it is built on Main. A zero or negative
     * count returns early and leaves any running timer alone.
     */
    private fun setMatchCountdown(seconds: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            if (seconds <= 0) return@launch

            matchCountdownTimer?.cancel()
            matchCountdownTimer = null
            matchCountdownTimer = object : CountDownTimer(1000L * seconds, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {}
            }
            matchCountdownTimer?.start()
        }
    }

    fun cancelMatchCountdown() {
        matchCountdownTimer?.cancel()
        matchCountdownTimer = null
    }

    /**
     * Stops all three CountDownTimers, which are not tied to viewModelScope, before the base class
     * clears.
     */
    override fun onCleared() {
        cancelMatchCountdown()
        tournamentStatusTimer?.cancel()
        tournamentStatusTimer = null
        matchStatusTimer?.cancel()
        matchStatusTimer = null
        super.onCleared()
    }

    /**
     * The check is made before launching, unlike setMatchCountdown, so a zero count starts no
     * coroutine at all.
     */
    fun tournamentStatusCountdown(countDownInSeconds: Int) {
        if (countDownInSeconds <= 0) return

        viewModelScope.launch(Dispatchers.Main) {
            tournamentStatusTimer?.cancel()
            tournamentStatusTimer = object : CountDownTimer(1000L * countDownInSeconds, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {}
            }
            tournamentStatusTimer?.start()
        }
    }

    /**
     * Asks the screen to refresh the status every 30 seconds, starting after the first wait. The
     * loop ends only once a loaded status is completed; while no status is loaded it keeps going.
     * Each call starts another loop.
     */
    fun autoLoadTournamentStatus() {
        viewModelScope.launch {
            delay(30000)
            while (true) {
                refreshTournamentStatus()

                val status = tournamentStatus.value
                if (status != null) {
                    if (status.completed) {
                        return@launch
                    }
                }
                delay(30000)
            }
        }
    }

    fun setProgramId(id: Int) {
        programId = id
    }

    /**
     * A null id changes nothing. Collected answers are kept when a match is already in progress,
     * so going back to that match resumes it; otherwise the state is cleared for the new id.
     */
    fun setMatchIdValue(id: String?) {
        id ?: return

        if (!isMatchInProgress) {
            clearState()
        }

        matchId = id

        // Clears the previous match result before the timer refresh, so a stale result does not
        // reach observers for the new id.
        setMatchNull()

        refreshTimer()
    }

    fun setMatchNull() {
        tournamentMatch.postValue(null)
    }

    fun requestOpponentRefresh() {
        refreshOpponent()
    }

    fun requestPlayoffRewardsRefresh() {
        refreshPlayoffs()
    }

    fun requestRewardsRefresh() {
        refreshRewards()
    }

    fun requestLeaderboardRefresh() {
        refreshLeaderboard()
    }

    fun requestCheckInRefresh() {
        refreshCheckIn()
    }

    fun requestPowerOpsRefresh() {
        refreshPowerOps()
    }

    /**
     * Each call builds a new LiveData holding the counter as it is now; it does not follow later
     * changes.
     */
    fun getCounterValue(): LiveData<Int> = MutableLiveData(appPreferences.getCounter().getCount()).readOnly()

    /**
     * Exposes the mutable field itself, so callers can post status values directly.
     */
    val tournamentStatusLiveData: MutableLiveData<GetUserTournamentStatusResp>
        get() = tournamentStatus

    val refreshTrigger: LiveData<Unit>
        get() = refreshMatchStatus.asEvent()

    val refreshMatchTrigger: LiveData<Unit>
        get() = refreshMatch.asEvent()

    val refreshTournamentStatusTrigger: LiveData<Unit>
        get() = refreshTournamentStatus.asEvent()

    val refreshOpponentTrigger: LiveData<Unit>
        get() = refreshOpponent.asEvent()

    val refreshTimerTrigger: LiveData<Unit>
        get() = refreshTimer.asEvent()

    val refreshPlayoffRewardsTrigger: LiveData<Unit>
        get() = refreshPlayoffs.asEvent()

    val refreshRewardsTrigger: LiveData<Unit>
        get() = refreshRewards.asEvent()

    val refreshLeaderboardTrigger: LiveData<Unit>
        get() = refreshLeaderboard.asEvent()

    val refreshPowerOpsTrigger: LiveData<Unit>
        get() = refreshPowerOps.asEvent()

    val refreshCheckInTrigger: LiveData<Unit>
        get() = refreshCheckIn.asEvent()

    fun getTournamentPrizes(): MutableLiveData<PagedResult<TournamentPrize>> = tournamentPrizes

    val powerOpsLiveData: LiveData<List<TournamentReward>>
        get() = powerOps.readOnly()

    val consumedPowerOpLiveData: LiveData<Pair<TournamentReward.PowerOp, Int>>
        get() = consumedPowerOp.readOnly()

    val monitorTrigger: LiveData<Boolean>
        get() = monitor.readOnly()

    val leaderboardLiveData: LiveData<EventLeaderBoard>
        get() = leaderboard.readOnly()

    fun getBattleMatch(): LiveData<BattleMatch> = battleMatch.readOnly()

    /**
     * Each access builds a new mapped LiveData, and checkMatchResult runs inside every one of
     * them. Two observers on separate instances would each reload the status and show the dialog.
     */
    val tournamentMatchLive: LiveData<TournamentMatch?>
        get() = Transformations.map(tournamentMatch) { match ->
            checkMatchResult(match)
            match
        }.distinctChanges()

    /**
     * Uses the generic opponent label unless the opponent has a first or last name. For example,
     * first name "Ann" with an empty last name still uses the full-name format.
     */
    val opponentName: LiveData<String>
        get() {
            return Transformations.map(matchStatusLive) {
                var name = getString(R.string.opponent)

                it?.opponent?.let { player ->
                    if (player.getFirstName().isNotEmpty() || player.getLastName().isNotEmpty()) {
                        name = context.getString(
                            R.string.user_full_name,
                            player.getFirstName(),
                            player.getLastName()
                        )
                    }
                }
                name
            }
        }

    val opponentProfileUrl: LiveData<String?>
        get() {
            return Transformations.map(matchStatusLive) {
                it?.opponent?.getProfileUrl()
            }
        }

    /**
     * With no winner both parts are empty strings, and the full-name format is still applied.
     */
    val winnerNameText: LiveData<String>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                val user = input.winner
                val firstName = user?.getFirstName() ?: ""
                val lastName = user?.getLastName() ?: ""
                context.getString(R.string.user_full_name, firstName, lastName)
            }
        }

    /**
     * An empty string stands in for a missing winner or picture.
     */
    val winnerProfileUrl: LiveData<String>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.winner?.getProfileUrl() ?: ""
            }
        }

    val userProfilePicture: LiveData<String?>
        get() {
            return Transformations.map(
                userLiveData
            ) { user ->
                user.profilePicture
            }
        }

    val userLiveData: LiveData<User>
        get() = programRepository.observeUser()

    /**
     * Falls back to the last name when the first name is null, then to an empty string.
     */
    val userFirstName: LiveData<String>
        get() {
            return Transformations.map(
                userLiveData
            ) { input ->
                input.firstName ?: input.lastName ?: ""
            }

        }


    /**
     * A name from the server wins; otherwise the title depends on whether the tournament is a
     * playoff.
     */
    val tournamentTitle: LiveData<String>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                val defaultTitle = if (input.isPlayoff) {
                    getString(R.string.weekly_playoff)
                } else {
                    getString(R.string.monthly_tournament)
                }
                input.name ?: defaultTitle
            }

        }

    /**
     * The format with days is used only when the duration has a day part above zero; otherwise
     * hours, minutes and seconds are shown.
     */
    val tournamentCountdown: LiveData<String>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                val seconds =
                    input.primaryCountdown
                val duration = DurationConverter.toDuration(seconds.toLong())

                if (duration.days > 0) context.getString(
                    com.evsaria.core.R.string.count_down_with_days,
                    duration.days,
                    duration.hours,
                    duration.minutes,
                    duration.seconds
                ) else context.getString(com.evsaria.core.R.string.count_down, duration.hours, duration.minutes, duration.seconds)

            }
        }

    /**
     * Completed is checked before knocked out, so a finished tournament reads COMPLETED even for a
     * knocked-out user.
     */
    val playoffInfo: LiveData<PlayoffInfoState>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->

                when {
                    input.completed -> {
                        PlayoffInfoState.COMPLETED
                    }

                    input.knockedOut -> {
                        PlayoffInfoState.KNOCKED_OUT
                    }

                    else -> {
                        PlayoffInfoState.PLAYERS_LEFT
                    }
                }
            }.distinctChanges()

        }
    /**
     * The match status source is switched for every status value. The checks run in order, so
     * tournament state decides first. For a checked-in player who is still in play, a null match
     * reads ABOUT_TO_START, ghost mode wins over a match id, and a blank id falls back to
     * ABOUT_TO_START.
     */
    val matchStatusState: LiveData<MatchStatusState>
        get() {
            return Transformations.switchMap(tournamentStatusLiveData) { tournamentStatus ->
                Transformations.map(matchStatusLive) { matchStatus ->
                    when {
                        tournamentStatus.completed -> MatchStatusState.COMPLETED
                        !tournamentStatus.isCheckInFinished -> MatchStatusState.NOT_STARTED
                        !tournamentStatus.checkedIn -> MatchStatusState.MISSED_CHECK_IN
                        tournamentStatus.knockedOut -> MatchStatusState.KNOCKED_OUT
                        matchStatus == null -> MatchStatusState.ABOUT_TO_START
                        matchStatus.isGhostMode -> MatchStatusState.GHOST_MODE
                        matchStatus.matchId.isNotBlank() -> MatchStatusState.NEXT_MATCH
                        else -> MatchStatusState.ABOUT_TO_START
                    }
                }
            }.distinctChanges()
        }
    /**
     * isMatchInProgress is a plain field and is not observed, so the button text changes only when
     * a new match status is emitted. A missing or non-positive countdown gives the end text
     * flagged with true; otherwise the time is formatted as hours, minutes and seconds without a
     * day part.
     */
    val matchTimerData: LiveData<MatchTimerData>
        get() = Transformations.map(
            matchStatusLive
        ) {
            val endText = if (isMatchInProgress) {
                getString(R.string.continue_)
            } else {
                getString(com.evsaria.R.string.start_now)
            }
            val noCountdownData = MatchTimerData(endText, it?.matchId ?: "", true)

            val timerRunning = it?.matchStartCountdown ?: return@map noCountdownData
            if (timerRunning <= 0) return@map noCountdownData

            val timer =
                DurationConverter.toDuration(timerRunning.toLong())

            val timerText = context.getString(
                com.evsaria.core.R.string.count_down,
                timer.hours,
                timer.minutes,
                timer.seconds
            )
            MatchTimerData(
                timerText,
                it.matchId
            )
        }

    val matchStatusLive: LiveData<GetTournamentMatchResp?>
        get() = tournamentMatchResp.readOnly()

    val eligible: LiveData<Boolean>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.eligible
            }
        }
    val checkedIn: LiveData<Boolean>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.checkedIn
            }
        }

    val notEligible: LiveData<Boolean>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                !(input.eligible)
            }
        }

    /**
     * Open only for an eligible user after check-in has started and before it has finished.
     */
    val checkInOpen: LiveData<Boolean>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.eligible && input.checkInHasStarted && !input.isCheckInFinished
            }
        }

    val eligibleAndCheckInEnded: LiveData<Boolean>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.eligible && input.isCheckInFinished
            }
        }

    val isPlayOff: LiveData<Boolean>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.isPlayoff
            }
        }

    val matchesWon: LiveData<Int>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.matchesWonCount
            }
        }

    val matchesLost: LiveData<Int>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.matchesLostCount
            }
        }

    val matchesCompleted: LiveData<Int>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.matchesCompletedCount
            }
        }
    val playersRemaining: LiveData<Int>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.playersRemainingCount
            }
        }

    val noLives: LiveData<Int>
        get() {
            return Transformations.map(
                tournamentStatusLiveData
            ) { input ->
                input.noLives
            }
        }

    val checkInText: LiveData<String>
        get() {
            return Transformations.map(tournamentStatusLiveData) {
               if (it.isCheckInFinished) getString(R.string.check_in_closed) else getString(R.string.check_in_now)
            }
        }

    /**
     * An ineligible user gets an open or closed message depending on check-in. An eligible user
     * gets a try-next-time message with the name once check-in is over, and null before that.
     */
    val eligibilityText: LiveData<String?>
        get() {
            return Transformations.switchMap(tournamentStatusLiveData) { status ->
                Transformations.map(userFirstName) { name ->
                    when {
                        status.eligible.not() -> {
                            when {
                                status.isCheckInFinished.not() -> getString(R.string.tournament_eligibility_open)
                                else -> getString(R.string.tournament_eligibility_closed)
                            }
                        }
                        status.isCheckInFinished -> {
                            context.getString(R.string.msg_tournament_check_in_next_time, name)
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
        }

    /**
     * True when the status says checked in or monitoring was started. It is resubscribed to the
     * monitor flag for each new status.
     */
    val checkedInOrMonitored: LiveData<Boolean>
        get() {
            return Transformations.switchMap(tournamentStatusLiveData) { status ->
                Transformations.map(monitorTrigger) { monitor ->
                    status.checkedIn || monitor
                }
            }
        }

    /**
     * Computes the same value as checkedInOrMonitored.
     */
    val checkedInOrMonitoredState: LiveData<Boolean>
        get() {
            return Transformations.switchMap(tournamentStatusLiveData) { status ->
                Transformations.map(monitorTrigger) { monitor ->
                    status.checkedIn || monitor
                }
            }
        }

    /**
     * Uses the first entry for this power-op, or 0 when the list has none.
     */
    val fiftyFiftyCount: LiveData<Int>
        get() {
            return Transformations.map(powerOpsLiveData) { list ->
                list.firstOrNull { it.getPowerOp() == TournamentReward.PowerOp.FIFTY_FIFTY }?.count ?: 0
            }
        }

    val ghostModeCount: LiveData<Int>
        get() {
            return Transformations.map(powerOpsLiveData) { list ->
                list.firstOrNull { it.getPowerOp() == TournamentReward.PowerOp.GHOST_MODE }?.count ?: 0
            }
        }

    val resurrectionPillCount: LiveData<Int>
        get() {
            return Transformations.map(powerOpsLiveData) { list ->
                list.firstOrNull { it.getPowerOp() == TournamentReward.PowerOp.RESURRECTION_PILL }?.count ?: 0
            }
        }

    /**
     * A null channel id becomes an empty string, and repeated equal values are passed on only
     * once.
     */
    fun getChannelId(): LiveData<String> =
        Transformations.map(tournamentStatusLiveData) { it.channelId.orEmpty() }.distinctChanges()

        /** The countdown to the next match start, while one runs (see [MatchStatusCountdown]). */
    var matchStatusTimer: CountDownTimer? = null

    /** The next match as the countdown timer updates it every second. */
    val matchStatusLiveData: MutableLiveData<GetTournamentMatchResp?>
        get() = tournamentMatchResp

    /** Asks the screen to fetch the match status again. */
    fun refreshMatchStatus() = refreshMatchStatus.emit()

    /**
     * Cancels matchStatusTimer and also the internal match start countdown.
     */
    fun clearMatchCountdown() {
        matchStatusTimer?.cancel()
        matchStatusTimer = null
        cancelMatchCountdown()
    }

    /**
     * The JVM name keeps this function from clashing with the setMatchInProgress setter generated
     * for isMatchInProgress.
     */
    @JvmName("markMatchInProgress")
    fun setMatchInProgress(inProgress: Boolean) {
        isMatchInProgress = inProgress
    }

    /** The check-in success dialog was closed: the status now shows the user checked in. */
    fun onCheckinClosed() {
        // Forces a status reload so the new checked-in state and match polling take effect.
        getTournamentStatus(true)
    }

    private val homeTrigger = RefreshTrigger()
    private val prizesTrigger = RefreshTrigger()
    private val matchTrigger = RefreshTrigger()
    private val subscriptionTrigger = RefreshTrigger()
    private val leaderboardTrigger = RefreshTrigger()
    private val instructionTrigger = RefreshTrigger()
    private val selectSubjectTrigger = RefreshTrigger()

    /* The screens of the tournament activity: each event shows its screen once. */
    fun homeEvent(): LiveData<Unit> = homeTrigger.asEvent()
    fun prizesEvent(): LiveData<Unit> = prizesTrigger.asEvent()
    fun matchEvent(): LiveData<Unit> = matchTrigger.asEvent()
    fun subscriptionEvent(): LiveData<Unit> = subscriptionTrigger.asEvent()
    fun leaderboardEvent(): LiveData<Unit> = leaderboardTrigger.asEvent()
    fun instructionEvent(): LiveData<Unit> = instructionTrigger.asEvent()
    fun selectSubjectEvent(): LiveData<Unit> = selectSubjectTrigger.asEvent()

    fun showHome() = homeTrigger.emit()
    fun showPrizes() = prizesTrigger.emit()
    fun onTournamentButtonClick() = leaderboardTrigger.emit()
    fun showInstructions() = instructionTrigger.emit()

    /** Opens the subscription screen (check-in is for subscribers). */
    fun subscribe() = subscriptionTrigger.emit()

    /** Opens the subject choice that checks the user in. */
    fun checkIn() = selectSubjectTrigger.emit()

    /** The user chose to follow the tournament without playing. */
    fun monitorEvent() = startMonitor()

    /** Starts (or goes back to) the user's next match: its id is set and the match screen shows. */
    fun playMatch(matchId: String) {
        // The order matters. The countdown is cancelled only for a new match. The id is set while
        // isMatchInProgress is still false, so a new match starts with cleared state. startMatch
        // then uses the new id, and only afterwards is the match marked in progress and the match
        // screen shown.
        if (!isMatchInProgress) cancelMatchCountdown()
        setMatchIdValue(matchId)
        startMatch()
        isMatchInProgress = true
        matchTrigger.emit()
    }

    /** Back from a screen of the tournament: to the home screen. */
    fun onBack() {
        // The home event is emitted once per back press.
        homeTrigger.emit()
    }

    /** A countdown of the status ran out (check-in opens or closes, or the tournament starts): the status changed. */
    fun onPrimaryCountdownFinished(seconds: Int) {
        // Only emits the refresh trigger, so the screen reloads the status.
        refreshTournamentStatus()
    }

    /** The result of the match just played (the match as the server last sent it). */
    fun matchResult(): LiveData<TournamentMatch> = tournamentMatch.readOnly().nonNullValues()

    /** The lives the user has left in the tournament. */
    fun lives(): LiveData<Int> = noLives

    /** The user's power-ops. */
    fun rewards(): LiveData<List<TournamentReward>> = powerOpsLiveData

    /** The match result was closed: back to the home screen, with the match state cleared. */
    fun onMatchResultClosed() {
        // Resetting first means the home screen sees no next match and no leftover answers.
        resetMatch()
        showHome()
    }

    /** Loads the user's power-ops again. */
    fun loadRewards() = getTournamentPowerOps()

    /** Uses one [powerOp] in the tournament. */
    fun usePowerOp(powerOp: TournamentReward.PowerOp) = consumeTournamentPowerOp(powerOp)

    /** The power-op just used, with 200 (the server took it), once per use. */
    fun powerOpResult(): LiveData<Pair<String?, Int>> =
        Transformations.map(consumedPowerOpLiveData) { Pair(it.first.name, 200) }

    /** Whether the user has any power-op left to use. */
    fun powerOpsVisibility(): LiveData<Boolean> =
        Transformations.map(powerOpsLiveData) { list -> list.any { it.count > 0 } }

    /** The user's next match (none yet: null). */
    fun currentMatch(): LiveData<GetTournamentMatchResp?> = matchStatusLive

private companion object
}
