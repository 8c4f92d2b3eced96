/*
 * Collects a question id, a chosen flag and a free-text reason from a dialog, then sends them as a
 * flag request through the train repository. The setters must run before submit. Submit checks the
 * values, shows a toast for the first problem it finds, and otherwise submits and dismisses the
 * dialog.
 */
package com.evsaria.program.ssp.notificationsettings.viewmodel

import app.model.FlagQuestionRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.ssp.R
import kotlin.properties.Delegates
import org.koin.core.inject

class QuestionFlagDialogViewModel : BaseViewModel() {
    private var otherReason: String? = null
    private var flagQuestion: String? = null
    private val repository by inject<TrainRepository>()

    /**
     * Delegates.notNull throws if this is read before setQuestion, so setQuestion must be called
     * before submit builds the request.
     */
    private var questionId: Long by Delegates.notNull()

    fun setFlagQuestion(flagQuestion: String) {
        this.flagQuestion = flagQuestion
    }

    fun setQuestion(questionId: Long) {
        this.questionId = questionId
    }

    fun setOtherReason(reason: CharSequence?) {
        otherReason = reason?.toString()
    }

    fun submit() {
        val flag = flagQuestion
        val other = otherReason
        if (flag == null) {
            return showToast(getContext().getString(R.string.please_select_a_question))
        }
        // Whitespace-only input such as "  " is rejected just like null or empty text, so a reason
        // is always required.
        if (other.isNullOrBlank()) {
            return showToast(getContext().getString(R.string.other_reasons_cannot_be_blank))
        }
        submitFlag(FlagQuestionRequest(questionId, flag, other))
    }

    private fun submitFlag(flagQuestionRequest: FlagQuestionRequest) {
        execute {
            repository.submitFlagQuestion(flagQuestionRequest)
            // This is reached only after submitFlagQuestion returns, so it is skipped if that call
            // throws.
            dismiss()
        }
    }
}
