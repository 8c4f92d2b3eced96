/*
 * Loads the leaderboard for one event id: getEventLeaderBoard runs a repository request, posts the
 * result to leaderBoardData and sets hasWinners to true when the winners list is not empty.
 * Observers read these values through getLeaderBoardLive and isLoadingLive, which return LiveData
 * references to those same two objects.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import adapter.LeaderboardAdapter
import app.model.EventLeaderBoard
import app.model.Winner
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.repository.GmqRepository
import org.koin.core.inject

class LeaderBoardViewModel : BaseViewModel() {
    private val repositoryDelegate = inject<GmqRepository>()
    private val repository by repositoryDelegate

    private val hasWinners = MutableLiveData(false)
    private val isLoading: LiveData<Boolean> = hasWinners
    private val leaderBoardData = MutableLiveData<EventLeaderBoard>()
    private var leaderBoardLive: LiveData<EventLeaderBoard> = leaderBoardData
    lateinit var leaderBoardAdapter: LeaderboardAdapter
    lateinit var winners: List<Winner>

    fun getEventLeaderBoard(eventId: Int){
        launchRequest("getEventLeaderBoard") {
            val leadBoard = repository.fetchProgramEventLeaderBoard(eventId)
            // hasWinners is never posted false here, so once it is true it stays true for later
            // loads in this view model.
            if (leadBoard.winners.isNotEmpty() == true) hasWinners.postValue(true)
            leaderBoardData.postValue(leadBoard)
        }
    }

    fun getLeaderBoardLive() = leaderBoardLive
    fun isLoadingLive() = isLoading
}
