/*
 * Holds the counts shown in the inventory dialog. fetchInventory asks the game and tournament
 * repositories to fetch badges and power-ups for program 5. Separately, each property observes one
 * row in the badge or reward store and maps it to a number. Reading a property does not trigger a
 * fetch, and a row that is missing or null shows as 0.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.TournamentRewardDao
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.repository.TournamentRepository
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.programs.dto.ssp.TournamentReward
import org.koin.core.inject

class DialogGmqInventoryViewModel : BaseViewModel() {
    private val gameRepository: GameRepository by inject()
    private val tournamentRepository: TournamentRepository by inject()
    private val badgeDao: BadgeRepository by inject()
    private val tournamentPowerupsDao: TournamentRewardDao by inject()


    /**
     * Program id sent with both fetch requests.
     */
    private val programId = 5

    /**
     * Starts the badge request and then the power-up request, each in its own launchSafely block,
     * without waiting for either; no result is returned to the caller.
     */
    fun fetchInventory() {
        fetchProgramBadges()
        fetchTournamentPowerUps()
    }

    private fun fetchProgramBadges() {
        launchSafely {
            gameRepository.fetchProgramsBadges(programId)
        }
    }

    private fun fetchTournamentPowerUps() {
        launchSafely {
            tournamentRepository.getTournamentPowerOps(programId)
        }
    }

    // Badge id 2: diamond
    val diamondBadgeTotal: LiveData<Int>
        get() = Transformations.map(badgeDao.observeBadge(2)) { it?.total ?: 0 }

    /**
     * Each get builds a new mapped LiveData, so a screen should observe the instance it got once
     * rather than read the property again.
     */
    val fiftyFiftyCount: LiveData<Int>
        get() = Transformations.map(
            tournamentPowerupsDao.observeReward(TournamentReward.PowerOp.FIFTY_FIFTY.id)
        ) { it?.count ?: 0 }

    val ghostModeCount: LiveData<Int>
        get() = Transformations.map(
            tournamentPowerupsDao.observeReward(TournamentReward.PowerOp.GHOST_MODE.id)
        ) { it?.count ?: 0 }

    // Badge id 3: mastery
    val masteryBadgeTotal: LiveData<Int>
        get() = Transformations.map(badgeDao.observeBadge(3)) { it?.total ?: 0 }

    val resurrectionPillCount: LiveData<Int>
        get() = Transformations.map(
            tournamentPowerupsDao.observeReward(TournamentReward.PowerOp.RESURRECTION_PILL.id)
        ) { it?.count ?: 0 }

    // Badge id 1: star
    val starBadgeTotal: LiveData<Int>
        get() = Transformations.map(badgeDao.observeBadge(1)) { it?.total ?: 0 }

    // Badge id 4: win
    val winBadgeTotal: LiveData<Int>
        get() = Transformations.map(badgeDao.observeBadge(4)) { it?.total ?: 0 }
}
