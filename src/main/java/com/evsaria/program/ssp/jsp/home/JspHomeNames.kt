package com.evsaria.program.ssp.jsp.home

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.di.Modules
import com.evsaria.repository.repo.AuthRepository
import kotlinx.coroutines.CoroutineScope
import user.User

/* The names the JSP home screens use, joined to the app's. */

/** The SSP program's Koin modules. */
val Modules.instance: Modules get() = this

fun User.profilePictureUrl(): String? = profilePicture

/** The menu (or back) icon of the app bar. */
val app.databinding2.AppBarLayoutBinding.iconImage get() = navBackImageView

fun AuthRepository.getLiveDataUser(): LiveData<User> = getUserLiveData()

fun JspHowToPlayViewModel.getLongDescription(jspProgramId: Int): LiveData<String> = longDescription(jspProgramId)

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
