/*
 * Downloads and installs a Play Core split module and reports its progress through LiveData: a
 * percent, a status text and a completed flag. startDownload records the module name and sends the
 * install request. The listener registered in init receives session updates until onCleared
 * unregisters it. The request's task listeners only log, except on failure, which ends loading and
 * reports false. Session status updates drive the progress, text, completion and user-confirmation
 * steps.
 */
package com.evsaria.programs.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.TAG
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.DebugLog
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.tasks.Task
import org.koin.core.inject

class ProgramDownloadFragmentViewModel : BaseViewModel() {
    /**
     * Read on each access so startDownload can set moduleName first; reading it before any startDownload
     * call throws, and later calls with another module use the latest name.
     */
    private val initialModuleName: String get() = moduleName ?: throw UninitializedPropertyAccessException("lateinit property initModule has not been initialized")

    private val installManager: SplitInstallManager by inject()

    private val _progress = MutableLiveData<Double>()
    private val _statusText = MutableLiveData<String>()
    private val _completed = MutableLiveData<Boolean>()

    val completed: LiveData<Boolean> get() = _completed
    val progress: LiveData<Double> get() = _progress
    val statusText: LiveData<String> get() = _statusText

    /**
     * This is null until the first startDownload call, and each later call replaces it.
     */
    private var moduleName: String? = null

    /**
     * The same listener instance is kept so that onCleared can unregister exactly the object that
     * was registered.
     */
    private val stateListener = SplitInstallStateUpdatedListener { state -> onInstallStateChanged(state) }

    init {
        // The listener does not filter by session id, so every update it receives is handled as
        // this download.
        installManager.registerListener(stateListener)
    }

    override fun onCleared() {
        installManager.unregisterListener(stateListener)
        super.onCleared()
    }


    fun startDownload(module: String) {
        moduleName = module
        startModuleInstall()
    }

    private fun startModuleInstall() {
        // The status text is shown with the requested module name before the request is built.
        _statusText.value = context.getString(R.string.downloading_text, initialModuleName)
        val installRequest = SplitInstallRequest.newBuilder()
            .addModule(initialModuleName)
            .build()

        // Complete fires on both success and failure; completed is reported from the session
        // state once the module is installed, or set false by onInstallFailed.
        installManager.startInstall(installRequest)
            .addOnSuccessListener(this::onInstallSucceeded)
            .addOnCompleteListener(this::onInstallCompleted)
            .addOnFailureListener(this::onInstallFailed)
    }

    private fun onInstallSucceeded(ignored: Int?) {
        DebugLog.logInfo("$TAG.${this.javaClass.name}", ":downloadFeature: success")
    }

    private fun onInstallCompleted(ignored: Task<Int>) {
        DebugLog.logInfo("$TAG.${this.javaClass.name}", ":downloadFeature: completed")
    }

    private fun onInstallFailed(error: Exception) {
        DebugLog.logError("$TAG.${this.javaClass.name}", ":downloadFeature:", error)
        // This has the same effect as the FAILED session status, so a request that fails to start
        // and a session that fails both end with completed set to false.
        stopLoading()
        _completed.value = false
    }

    private fun onInstallStateChanged(state: SplitInstallSessionState) {
        // For example, modules a and b give "a - b".
        val modulesText: String = state.moduleNames().joinToString(" - ")
        when (state.status()) {
            SplitInstallSessionStatus.FAILED -> {
                stopLoading()
                _completed.value = false
            }

            SplitInstallSessionStatus.CANCELED -> {
                stopLoading()
                _completed.value = false
            }

            SplitInstallSessionStatus.INSTALLED -> {
                // Only this status reports true, and it leaves the loading state as it is.
                _completed.value = true
            }

            SplitInstallSessionStatus.INSTALLING -> {
                _statusText.value = context.getString(R.string.installing_text, modulesText)
            }

            SplitInstallSessionStatus.DOWNLOADING -> {
                // For example, 2,500,000 bytes of 10,000,000 gives 25.0. A total of 0 gives NaN or
                // infinity, and that value is posted unchanged.
                val percent = (state.bytesDownloaded().toDouble() / state.totalBytesToDownload().toDouble()) * 100
                _progress.value = percent
                _statusText.value = context.getString(R.string.downloading_text, modulesText)
            }

            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                // Opens the confirmation from the view model's context with no fill-in intent and
                // zero flags. Statuses not listed here are ignored.
                context.startIntentSender(state.resolutionIntent()?.intentSender, null, 0, 0, 0)
            }

        }
    }


    /** Ends the download's loading state. */
    private fun stopLoading() = hideLoading()
}
