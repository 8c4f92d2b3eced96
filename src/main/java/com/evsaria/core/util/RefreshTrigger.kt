package com.evsaria.core.util

class RefreshTrigger : WrappedLiveData<Unit>() {
    /**
     * Emits a refresh event.
     */
    fun emit() {
        // Assigning Unit each time emits an event even though the value never changes.
        setWrappedValue(Unit)
    }

    /** [emit], as callers name a trigger with a call. */
    operator fun invoke() = emit()
}
