package com.evsaria.program.ssp.common.dialog.viewmodel

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.model.SingleLiveEvent
import com.evsaria.core.util.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Shared by the badge dialogs and the screen that shows them (the screen's or its activity's
 * instance): the dialog reports its end through [cleanup] and [onDone], the screen observes
 * [dismissEvent] / [dialogDismissed] / [doneEvents] to go on; the dialog's toolbar shows the
 * assistant drawable the screen sets.
 */
class BadgeDialogViewModel : BaseViewModel() {

    private val dismissEvents = SingleLiveEvent<Unit>()
    val dismissEvent: LiveData<Unit> = dismissEvents

    private val mutableDoneEvents = SingleLiveEvent<Unit>()
    val doneEvents: LiveData<Unit> = mutableDoneEvents

    private val assistantDrawable = MutableLiveData<Int>()

    fun dialogDismissed(): LiveData<Unit> = dismissEvent

    fun getAssistantDrawable(): LiveData<Int> = assistantDrawable

    fun setAssistantDrawable(@DrawableRes drawableRes: Int) {
        assistantDrawable.value = drawableRes
    }

    /** The badge dialog is gone: the screen behind it goes on. */
    fun cleanup() {
        dismissEvents.value = Unit
    }

    fun onDone() {
        mutableDoneEvents.value = Unit
    }

    /** Logs the share of a badge: [title] and, when given, the subject and topic it was won in. */
    fun trackShare(title: String, subjectTopic: Pair<String, String>?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "badge")
            putString(FirebaseAnalytics.Param.ITEM_ID, title)
            subjectTopic?.let {
                putString("subject", it.first)
                putString("topic", it.second)
            }
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }
}
