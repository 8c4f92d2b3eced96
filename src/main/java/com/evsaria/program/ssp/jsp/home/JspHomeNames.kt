package com.evsaria.program.ssp.jsp.home

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/* The names the JSP home screens use, joined to the app's. */

/**
 * Runs [request] under [tag]; the loading layout shows with [showLoading] (or
 * [useLoadingForAllApiCalls]), and [onLoading] runs when the request could not load.
 */
fun BaseViewModel.launchApiCall(
    tag: String,
    onLoading: () -> Unit = {},
    useLoadingForAllApiCalls: Boolean = false,
    showLoading: Boolean = false,
    request: suspend CoroutineScope.() -> Unit
) = launch(
    tag = tag,
    onError = { onLoading() },
    showLoading = showLoading || useLoadingForAllApiCalls,
    showError = false,
    block = request
)

/* The stored program, subscription, badges and rewards, as the JSP screens observe them. */

fun com.evsaria.programs.dto.JspProgramDao.liveData(jspProgramId: Int): LiveData<com.evsaria.programs.dto.JspProgram?> =
    androidx.lifecycle.Transformations.map(observeItem(jspProgramId)) { it }

/** The stored program [programId], or the one listed with it as its sub-program (the school program 5 opens JSP, 8). */
fun com.evsaria.repository.local.ProgramDao.liveData(programId: Int): LiveData<com.evsaria.programs.dto.NewProgram?> =
    androidx.lifecycle.Transformations.map(getProgramsLive()) { programs ->
        programs.firstOrNull { it.id == programId } ?: programs.firstOrNull { it.subProgramId == programId }
    }

fun com.evsaria.repository.local.SubscriptionInfoDAO.liveData(programId: Int) = liveByType(programId)

/** The reward row of [userId], which GameRepository.fetchReward keys by the signed-in user's id. */
fun com.evsaria.program.ssp.db.SspDao.observeReward(userId: String) = observeAccount(userId)

/* The icons of fragment_jsp_home_achievements under the names JspAchievementsFragment gives them. */
val app.databinding.JspHomeAchievementsFragmentBinding.masteryBadge get() = fourthIcon // mastery_Icon
val app.databinding.JspHomeAchievementsFragmentBinding.classicStars get() = thirdIcon // stars_Icon
val app.databinding.JspHomeAchievementsFragmentBinding.programPoints get() = secondIcon // points_Icon
val app.databinding.JspHomeAchievementsFragmentBinding.activeBalance get() = firstIcon // gidi_Icon
