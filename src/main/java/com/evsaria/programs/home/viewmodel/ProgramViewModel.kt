/*
 * Sends three kinds of program request through the repository and reports each one's progress and
 * outcome on a single LiveData of LoadState. Each public callback forwards to a private method.
 * That method emits a loading state, runs the repository call on the io scheduler and delivers the
 * result on main. It then emits the response data or an error message. Subscriptions go through
 * addDisposable from BaseViewModel2. All three requests write the same uiState, so observers see
 * whichever state was written last.
 */
package com.evsaria.programs.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.model.ActionResponse
import com.evsaria.model.state.LoadState
import com.evsaria.programs.dto.ProgramRequest
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.util.kotlinutils.BaseViewModel2
import com.evsaria.util.kotlinutils.parseErrorBody
import com.evsaria.util.kotlinutils.throwableMessage
import schedulers.SchedulerProvider

class ProgramViewModel(private val repo: ProgramRepository,
                       private val provider: SchedulerProvider) : BaseViewModel2() {

    /**
     * Shared by all three requests, and a later request's states replace an earlier one's.
     */
    private val uiState = MutableLiveData<LoadState>()
    /**
     * Read-only view, so only this class can post states.
     */
    val uiStateLiveData: LiveData<LoadState>
        get() {
            return uiState
        }

    private fun _firstSubDataRequest(req: ProgramRequest) {
        addDisposable {
            // Set before subscribing, so observers see loading before any network work starts, and
            // setValue must run on the main thread.
            uiState.value = LoadState(true)
            // Network or parsing failures reach the second subscribe lambda and end loading with
            // throwableMessage text.
            repo.sendFirstSubData(req)
                    .subscribeOn(provider.io())
                    .observeOn(provider.main())
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            // Data is null when the successful response has no body.
                            uiState.value = LoadState(false, response.body()?.data)
                        } else {
                            if (response.errorBody() != null) {
                                // The error body is read once as a string and parsed into the
                                // error text.
                                uiState.value = LoadState(false, error = parseErrorBody(response.errorBody()?.string()))
                            }
                        }
                    },
                            { throwable -> uiState.value = LoadState(false, error = throwableMessage(throwable)) })
        }
    }

    private fun _installDataRequest(req: ProgramRequest) {
        addDisposable {
            uiState.value = LoadState(true)
            // Same flow as the first-sub request, and only the repository call differs.
            repo.sendInstallData(req)
                    .subscribeOn(provider.io())
                    .observeOn(provider.main())
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            uiState.value = LoadState(false, response.body()?.data)
                        } else {
                            if (response.errorBody() != null) {
                                uiState.value = LoadState(false, error = parseErrorBody(response.errorBody()?.string()))
                            }
                        }
                    },
                            { throwable -> uiState.value = LoadState(false, error = throwableMessage(throwable)) })
        }
    }

    private fun _inviteSubDataRequest(req: ProgramRequest) {
        addDisposable {
            uiState.value = LoadState(true)
            // Same flow again, here for the invite-sub call.
            repo.sendInviteSubData(req)
                    .subscribeOn(provider.io())
                    .observeOn(provider.main())
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            uiState.value = LoadState(false, response.body()?.data)
                        } else {
                            if (response.errorBody() != null) {
                                uiState.value = LoadState(false, error = parseErrorBody(response.errorBody()?.string()))
                            }
                        }
                    },
                            { throwable -> uiState.value = LoadState(false, error = throwableMessage(throwable)) })
        }
    }

    //Callbacks for UI
    fun requestFirstSubData(req: ProgramRequest) {
        // Public entry points only forward, keeping the request methods private.
        _firstSubDataRequest(req)
    }

    fun requestInstallData(req: ProgramRequest) {
        _installDataRequest(req)
    }

    fun requestInviteSubData(req: ProgramRequest) {
        _inviteSubDataRequest(req)
    }
}
