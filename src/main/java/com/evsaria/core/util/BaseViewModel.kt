package com.evsaria.core.util

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.evsaria.core.model.SingleLiveEvent
import com.evsaria.core.network.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import resources.CoreStrings

/**
 * The screen events a view model sends to its fragment, dialog or activity (see ScreenContract),
 * and the coroutine launchers that show loading and errors on the way.
 */
abstract class BaseViewModel : ViewModel(), KoinComponent {

    private val log = ClassLogger(this::class)

    @get:JvmName("appContext")
    protected val context: Context by inject()

    private val mutableDismiss = SingleLiveEvent<Boolean>()
    val dismiss: LiveData<Boolean> = mutableDismiss

    // A change asked for in a dialog went through; only dialogs observe it (BaseDialogFragment),
    // so a fragment sharing the view model stays open.
    private val mutableSuccess = SingleLiveEvent<Unit>()
    val success: LiveData<Unit> = mutableSuccess

    private val mutableSetResult = SingleLiveEvent<Intent>()
    val setResult: LiveData<Intent> = mutableSetResult

    private val mutableMinimizeApp = SingleLiveEvent<Unit>()
    val minimizeApp: LiveData<Unit> = mutableMinimizeApp

    private val mutablePopRequest = SingleLiveEvent<Unit>()
    val popRequest: LiveData<Unit> = mutablePopRequest

    private val mutablePopNavComponent = SingleLiveEvent<Unit>()
    val popNavComponent: LiveData<Unit> = mutablePopNavComponent

    private val mutableNavigateToId = SingleLiveEvent<Int>()
    val navigateToId: LiveData<Int> = mutableNavigateToId

    private val mutablePopBackStack = SingleLiveEvent<Unit>()
    val popBackStack: LiveData<Unit> = mutablePopBackStack

    private val mutableToast = SingleLiveEvent<String>()
    val toast: LiveData<String> = mutableToast

    private val mutableLoading = MutableLiveData<Boolean>()
    @get:JvmName("loadingState")
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableNavigationLoading = MutableLiveData<Boolean>()
    val navigationLoading: LiveData<Boolean> = mutableNavigationLoading

    private val mutableStartIntent = SingleLiveEvent<Intent>()
    val startIntent: LiveData<Intent> = mutableStartIntent

    private val mutableNavigateTo = SingleLiveEvent<Pair<NavDirections, Boolean>>()
    val navigateTo: LiveData<Pair<NavDirections, Boolean>> = mutableNavigateTo

    private val mutableDialog = SingleLiveEvent<DialogFragment>()
    val dialog: LiveData<DialogFragment> = mutableDialog

    private val mutableDialogs = SingleLiveEvent<List<DialogFragment>>()
    val dialogs: LiveData<List<DialogFragment>> = mutableDialogs

    /**
     * Runs [block] on the main thread; while it runs the loading layout shows, and a failure is
     * logged, handed to [onError] and shown as a toast.
     */
    fun launch(
        tag: String = "launch",
        onError: (Exception) -> Unit = {},
        showLoading: Boolean = true,
        showError: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        if (showLoading) showLoading()
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            log.logError("", e, tag)
            onError(e)
            if (showError) showError(ResponseHandler.getErrorMessage(e))
        } finally {
            if (showLoading) hideLoading()
        }
    }

    /**
     * [launch] under the names of the request: [success] is the request, [fail] gets its error, and
     * without [showFeedback] neither loading nor the error is shown.
     */
    fun launchRequest(
        requestTitle: String = "launchRequest",
        fail: (Exception) -> Unit = {},
        showLoading: Boolean = true,
        showError: Boolean = true,
        showFeedback: Boolean = true,
        success: suspend CoroutineScope.() -> Unit
    ): Job = launch(requestTitle, fail, showLoading && showFeedback, showError && showFeedback, success)

    fun getContext(): Context = context

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    fun showLoading() {
        mutableLoading.value = true
    }

    fun hideLoading() {
        mutableLoading.value = false
    }

    fun completeLoading() = hideLoading()

    fun showToast(message: String) {
        // Requests end on background threads too; from there the message is posted to the main thread.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) mutableToast.value = message
        else mutableToast.postValue(message)
    }

    fun showToast(@StringRes resId: Int) = showToast(getString(resId))

    fun showMessage(@StringRes resId: Int) = showToast(resId)

    fun showError(message: String? = null) {
        showToast(message ?: getString(CoreStrings.errorProcessingRequest))
    }

    fun showDialog(dialog: DialogFragment) {
        mutableDialog.value = dialog
    }

    fun openIntent(intent: (Context) -> Intent) {
        mutableStartIntent.value = intent(context)
    }

    fun navigate(directions: NavDirections, popCurrent: Boolean = false) {
        mutableNavigateTo.value = directions to popCurrent
    }

    fun navigateBack() {
        mutablePopBackStack.value = Unit
    }

    open fun dismiss() {
        mutableDismiss.value = true
    }

    fun finishScreen() = dismiss()

    fun closeScreen() = dismiss()

    fun dismissScreen() = dismiss()

    fun closeDialog() = dismiss()

    open fun close() = dismiss()

    fun exit() = dismiss()

    fun finish() = dismiss()

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onRestart() {}

    open fun onDestroyView() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** [launch] with its defaults, as the callers that execute a block name it. */
    fun execute(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

    /** [launch] without the loading layout. */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(showLoading = false, block = block)

    /** A change the user asked for went through: says so and closes the dialog that asked. */
    fun onSuccess() {
        showToast(getString(com.evsaria.R.string.successful))
        mutableSuccess.value = Unit
    }

    /** No screen can be opened for what the user chose. */
    fun onIntentUnavailable() = showError()

    /** Leaves the app (the task goes to the background). */
    fun exitApp() {
        mutableMinimizeApp.value = Unit
    }

    /** The dispatcher a view model names for its own work; the main thread unless it says otherwise. */
    open val coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    fun showDialogs(dialogs: List<DialogFragment>) {
        mutableDialogs.value = dialogs
    }

    /**
     * [launch] as the callers that name their request [tag] call it: [onError] may suspend (to
     * retry), and [forceRefresh] runs the block even while the same request is still running.
     */
    fun execute(
        tag: String = "execute",
        forceRefresh: Boolean = false,
        shouldShowLoading: Boolean = true,
        onError: suspend CoroutineScope.(Exception) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        if (!forceRefresh) runningRequests[tag]?.takeIf { it.isActive && tag != "execute" }?.let { return it }
        return viewModelScope.launch {
            if (shouldShowLoading) showLoading()
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                log.logError("", e, tag)
                try {
                    onError(e)
                } catch (retryError: Exception) {
                    log.logError("", retryError, tag)
                }
                showError(ResponseHandler.getErrorMessage(e))
            } finally {
                if (shouldShowLoading) hideLoading()
            }
        }.also { runningRequests[tag] = it }
    }

    private val runningRequests = mutableMapOf<String, Job>()

    /** The screen asks for its content again (pull to refresh, a list that went stale). */
    open fun onRefresh() {}

    /** The view model is going away: a subclass lets go of listeners and timers here. */
    open fun onDispose() {}

    override fun onCleared() {
        onDispose()
        super.onCleared()
    }

    /** Pops the back stack down to and including [destinationId] (the screen does it, see navigateToId). */
    fun popBackStack(destinationId: Int) {
        mutableNavigateToId.value = destinationId
    }

    /**
     * Runs [block] on a background thread in the global scope, so it goes on after the screen
     * closes: while it runs the loading layout shows, and a failure is logged, handed to
     * [onCatch] and shown as a toast. Posts to the screen must switch to the main thread.
     */
    fun tryGlobally(
        tag: String = "tryGlobally",
        showLoading: Boolean = true,
        showError: Boolean = true,
        onCatch: suspend CoroutineScope.(Exception) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ): Job = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
        if (showLoading) mutableLoading.postValue(true)
        try {
            block()
        } catch (e: Exception) {
            log.logError("", e, tag)
            onCatch(e)
            if (showError) mutableToast.postValue(ResponseHandler.getErrorMessage(e) ?: getString(CoreStrings.errorProcessingRequest))
        } finally {
            if (showLoading) mutableLoading.postValue(false)
        }
    }

    fun showMessage(message: String) = showToast(message)

    /** [launch] under the name (and options) of the callers that launch safely. */
    fun launchSafely(
        name: String = "launchSafely",
        showLoading: Boolean = true,
        showError: Boolean = true,
        reportError: Boolean = showError,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(name, {}, showLoading, showError && reportError, block)

    /** Opens the screen of the intent built from the context, as [openIntent]. */
    fun navigateTo(intent: (Context) -> Intent) = openIntent(intent)

    /** [launch] under the name of the callers that execute a job: [code] runs off the main thread and posts its values. */
    fun executeJob(
        tag: String = "executeJob",
        showLoading: Boolean = true,
        showError: Boolean = true,
        onError: (Exception) -> Unit = {},
        code: suspend CoroutineScope.() -> Unit
    ): Job = launch(tag, onError, showLoading, showError) { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, code) }

    fun showErrorMessage(message: String? = null) = showError(message)

    fun showErrorRes(@StringRes resId: Int) = showToast(resId)

    fun getStringResource(@StringRes resId: Int): String = getString(resId)
}
