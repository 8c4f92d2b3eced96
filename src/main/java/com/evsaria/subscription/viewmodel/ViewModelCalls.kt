package com.evsaria.subscription.viewmodel

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.evsaria.core.network.ResponseHandler
import com.evsaria.core.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.evsaria.core.util.extensions.asSingleEventLiveData

/*
 * The forms in which the subscription view models call BaseViewModel's launch and navigation:
 * each goes to the member that does that work.
 */

/** BaseViewModel.launch under the request names these view models use. */
internal fun BaseViewModel.launchRequest(
    tag: String = "launchRequest",
    key: String = tag,
    onError: (Exception) -> Unit = {},
    onDefaultError: (Exception) -> Unit = {},
    showLoading: Boolean = true,
    showLoadingView: Boolean = showLoading,
    showError: Boolean = true,
    executeRequest: suspend CoroutineScope.() -> Unit
): Job = launch(key, { onError(it); onDefaultError(it) }, showLoadingView, showError, executeRequest)

/** A launch whose failure goes to [failureBlockWithError] (shown as an error when none is given). */
internal fun BaseViewModel.launchSafely(
    logMethodName: String = "launchSafely",
    clearState: Boolean = true,
    onError: (Exception) -> Unit = {},
    failureBlockWithError: ((Exception) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
) {
    launch(logMethodName, { onError(it); failureBlockWithError?.invoke(it) }, showError = failureBlockWithError == null, block = block)
}

/** BaseViewModel.launch with a block that runs however the launch ends. */
internal fun BaseViewModel.launch(
    tag: String,
    showLoading: Boolean = true,
    onFinally: () -> Unit,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(tag, showLoading = showLoading) {
    try {
        block()
    } finally {
        onFinally()
    }
}

internal fun BaseViewModel.launchedJobOf(nameof: String, block: suspend CoroutineScope.() -> Unit): Job =
    launch(nameof, block = block)

internal fun BaseViewModel.async(
    name: String,
    onError: (Exception) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job = launch(name, onError, block = block)

internal fun BaseViewModel.navigateTo(directions: NavDirections, popCurrent: Boolean = false) = navigate(directions, popCurrent)

internal fun BaseViewModel.navigateForward(directions: NavDirections) = navigate(directions)

internal fun BaseViewModel.execute(directions: NavDirections) = navigate(directions)

internal fun BaseViewModel.navigateUp() = navigateBack()

internal fun BaseViewModel.reportError(error: Exception) = showError(ResponseHandler.getErrorMessage(error))

internal fun BaseViewModel.showGenericError() = showError()

/** After an event the screen leaves its loading state. */
internal fun BaseViewModel.refreshUi() = hideLoading()

internal fun BaseViewModel.showError(@StringRes resId: Int) = showError(getString(resId))

internal fun BaseViewModel.showSuccessMessage() = showMessage(com.evsaria.R.string.successful)

/**
 * A request that shows loading when it starts; the view model hides it itself (on [error], or by
 * navigating away), and a failure is shown.
 */
internal fun BaseViewModel.runRequest(
    tag: String,
    error: (Exception) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    showLoading()
    return launch(tag, error, showLoading = false, block = block)
}

/** Opens the screen of [directions]. */
internal fun BaseViewModel.request(directions: NavDirections) = navigate(directions)

internal fun BaseViewModel.handleUnknownError() = showError()

internal fun BaseViewModel.onBackPressed() = navigateBack()

/** A failed load leaves the screen's last values and shows the error. */
internal fun BaseViewModel.onFetchError() = hideLoading()

/** The stored subscription info, as it changes. */
@Suppress("UNCHECKED_CAST")
internal fun com.evsaria.repository.local.SubscriptionInfoDAO.liveDataSingle(): androidx.lifecycle.LiveData<com.evsaria.wallet.dto.SubscriptionInfo> =
    liveLatest() as androidx.lifecycle.LiveData<com.evsaria.wallet.dto.SubscriptionInfo>

/** The saved payment methods, newest first, as they change. */
internal fun com.evsaria.repository.local.SavedPaymentMethodDAO.liveData() = liveAll()

/** The values set on [data], each delivered once. */
internal fun <T> asSingleEventLiveData(data: com.evsaria.core.util.WrappedLiveData<T>): androidx.lifecycle.LiveData<T> =
    data.asSingleEventLiveData()

/** A launch whose failure goes to [errorBlock] and is shown. */
internal fun BaseViewModel.launch(
    tag: String,
    errorBlock: (Exception) -> Unit,
    showLoading: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(tag, errorBlock, showLoading, block = block)
