/*
 * Exposes achievement figures as LiveData mapped from injected DAOs and repositories, plus a
 * one-shot reward-claim event. Each observe call builds a new mapped LiveData, so a caller should
 * subscribe once per view lifecycle. claimRewards pushes into rewardSource, and observeRewards
 * delivers that push as a single-event stream.
 */
package com.evsaria.program.ssp.jsp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.db.SspDao
import com.evsaria.program.ssp.repository.ProgramRepository
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.programs.dto.JspProgramDao
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.inject

class JspAchievementsViewModel : BaseViewModel() {

    private val authRepo: AuthRepository by inject()
    private val programRepository: ProgramRepository by inject()
    private val badgeDao: BadgeRepository by inject()
    private val gameDao: SspDao by inject()
    private val jspProgramDao: JspProgramDao by inject()

    private val rewardSource = RefreshTrigger()

    /**
     * A missing reward row for the current user maps to 0 rather than null, so the counter always
     * receives a number.
     */
    fun observeActiveBalance(): LiveData<Int> = Transformations.map(gameDao.observeReward(authRepo.userId)) { it?.activeBalance ?: 0 }

    fun observeMasteryCount(): LiveData<Int> = Transformations.map(badgeDao.count(6)) { it }

    fun observeRewards(): LiveData<Unit> = rewardSource.asSingleEventLiveData()

    fun observeClassicStars(): LiveData<Int> = Transformations.map(badgeDao.countAllClassicStars()) { it }

    /**
     * The same null-to-zero rule applies when no program row exists for the given id.
     */
    fun observeProgramPoints(jspProgramId: Int): LiveData<Int> = Transformations.map(jspProgramDao.liveData(jspProgramId)) { it?.totalPoints ?: 0 }

    fun claimRewards() {
        rewardSource.emit()
    }
}
