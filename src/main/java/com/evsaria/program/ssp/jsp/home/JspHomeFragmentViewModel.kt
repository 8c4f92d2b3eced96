/*
 * Exposes a program's home-screen state: the signed-in user, whether the program's subscription is
 * active, and a free-period flag. It also starts network refreshes of the program and its
 * subscription info, and opens the battle, train and marketplace screens. Both public load entry
 * points call loadDataFromNetwork, which starts loadProgram and loadSubscription for the same id.
 * When a cached program row already exists before fetching, loadProgram fires the one-shot
 * jspProgramRefreshing event. Subscription state is read from the local DAO's LiveData, not from
 * the network call directly.
 */
package com.evsaria.program.ssp.jsp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.marketplace.fragment.MarketPlaceActivity
import com.evsaria.program.ssp.repository.ProgramRepository
import com.evsaria.programs.dto.JspProgramDao
import com.evsaria.programs.ssp.battle.activity.BattleSelectionActivity
import com.evsaria.programs.ssp.train.activity.TrainActivity
import com.evsaria.repository.local.SubscriptionInfoDAO
import com.evsaria.repository.repo.AuthRepository
import user.User
import java.util.Calendar
import com.evsaria.core.util.extensions.asSingleEventLiveData
import org.koin.core.inject

class JspHomeFragmentViewModel : BaseViewModel() {
    private val subInfoDao: SubscriptionInfoDAO by inject()
    private val jspProgramDao: JspProgramDao by inject()
    private val authRepo: AuthRepository by inject()
    private val programRepo: ProgramRepository by inject()

    /**
     * Only the map in isSubscriptionActive posts to this flag, and it only ever posts true.
     */
    val isFreeFor90DaysActive = MutableLiveData(false)
    /**
     * Identity map that exposes the repository's user stream as read-only LiveData.
     */
    val user: LiveData<User> = Transformations.map(authRepo.getLiveDataUser()) { it }

    private fun isDateBeforeNov1st(): Boolean {
        val todayCal = Calendar.getInstance()
        // Cloning keeps today's time of day in the cutoff, so on the cutoff day itself both
        // instants match and before() returns false.
        val nov1stCal = todayCal.clone() as Calendar

        with(nov1stCal) {
            set(Calendar.MONTH, Calendar.NOVEMBER)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, 2020)
        }

        return todayCal.time.before(nov1stCal.time)
    }

    private fun loadProgram(
        firstTime: Boolean,
        programId: Int
    ) {
        launchApiCall(
            tag = "reloadProgram",
            onLoading = {
                if (firstTime) showError()
            },
            useLoadingForAllApiCalls = firstTime,
            showLoading = firstTime,
            request = {
                // A cached program is already shown, so it is only being refreshed
                // Room refuses queries on the main thread
                if (kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { jspProgramDao.findItem(programId) } != null)
                    notifyJspProgramRefreshing()
                programRepo.fetchJspProgram(programId)
            }
        )
    }

    private fun loadSubscription(programId: Int) {
        launchApiCall(
            tag = "reloadSubscription",
            useLoadingForAllApiCalls = false,
            showLoading = false,
            request = {
                programRepo.getSubscriptionInfo(programId)
            }
        )
    }

    private fun loadDataFromNetwork(notifyInitialLoad: Boolean, programType: Int) {
        loadProgram(notifyInitialLoad, programType)
        loadSubscription(programType)
    }

    /**
     * Runs again on every emission of the stored subscription row for programId, so the cutoff
     * check repeats each time.
     */
    fun isSubscriptionActive(programId: Int): LiveData<Boolean> = Transformations.map(subInfoDao.liveData(programId)) {
        if (isDateBeforeNov1st()) {
            isFreeFor90DaysActive.postValue(true)
        }

        // A missing row counts as no subscription, so null yields false.
        it != null && it.hasSubscription
    }

    fun loadProgramOnly(programId: Int) {
        // Refresh without the first-time loading UI, used when content is already on screen.
        loadDataFromNetwork(false, programId)
    }

    /**
     * First load: loadProgram receives true, so it shows loading and applies it to all API calls.
     */
    fun reloadProgramFirstTime(programId: Int) {
        loadDataFromNetwork(true, programId)
    }

    fun openBattle(programId: Int) {
        openIntent {
            BattleSelectionActivity.createIntent(it, programId)
        }
    }

    fun openMarketPlace() {
        openIntent {
            MarketPlaceActivity.createIntent(it)
        }
    }

    fun openTrain(programId: Int) {
        openIntent {
            TrainActivity.createIntent(it, programId)
        }
    }

    private val programRefreshing = com.evsaria.core.util.RefreshTrigger()

    /** The program shown is being loaded again (a copy of it is on screen already). */
    val jspProgramRefreshing: LiveData<Unit>
        get() = programRefreshing.asSingleEventLiveData()

    private fun notifyJspProgramRefreshing() {
        programRefreshing.emit()
    }
}
