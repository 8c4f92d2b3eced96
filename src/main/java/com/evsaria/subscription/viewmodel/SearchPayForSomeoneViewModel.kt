/*
 * Keeps the pay-for-someone search state. A typed login is looked up through AuthRepository, and
 * the last user found is held until it is added. Added users collect in recipients, at most one
 * per learnerId. Every change to recipients goes through publishRecipients, which emits a copy of
 * the list and whether Next may be enabled. onInitialize must run before submitting, because args
 * is lateinit and feeds the navigation.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.core.model.SingleLiveEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.subscription.fragment.PayForSomeoneDirections
import com.evsaria.subscription.fragment.SearchPayForSomeoneFragmentArgs
import com.evsaria.subscription.util.SubscriptionEvent
import org.koin.core.inject

/**
 * Finds the learners to pay for by e-mail or phone number (GET user/signup/confirm/{login}), keeps
 * the chosen ones and goes on to the confirmation with them.
 */
class SearchPayForSomeoneViewModel : BaseViewModel() {
    /**
     * isAdded records whether the found user's learnerId is already among the recipients.
     */
    data class SearchResult(val user: ConfirmUserResponse, val isAdded: Boolean)

    private val authRepository: AuthRepository by inject()
    private lateinit var args: SearchPayForSomeoneFragmentArgs
    /**
     * Insertion order is kept; learnerId is unique within the list.
     */
    private val recipients = mutableListOf<ConfirmUserResponse>()
    /**
     * The user from the latest successful lookup; it is cleared once added.
     */
    private var lastResult: ConfirmUserResponse? = null

    private val nextEnabled = SingleLiveEvent<Boolean>()
    private val searchResult = SingleLiveEvent<SearchResult>()
    private val clearSearch = SingleLiveEvent<Unit>()
    private val error = SingleLiveEvent<Unit>()
    private val chosen = SingleLiveEvent<List<ConfirmUserResponse>>()
    val nextEnabledSingle: LiveData<Boolean> = nextEnabled
    val searchResultSingle: LiveData<SearchResult> = searchResult
    val clearSearchSingle: LiveData<Unit> = clearSearch
    val errorSingle: LiveData<Unit> = error
    val recipientsSingle: LiveData<List<ConfirmUserResponse>> = chosen

    fun onInitialize(args: SearchPayForSomeoneFragmentArgs) {
        this.args = args
    }

    /** A text that can be an e-mail or a phone number is looked up; a login nobody has shows the error. */
    fun onSearchTextChanged(text: CharSequence?) {
        val login = text?.toString()?.trim().orEmpty()
        // Example: "ann@x" is searched because of its '@'. "+234 801 23" has 8 digits and is
        // searched. "12345" has only 5 digits and returns without any call.
        if (!login.contains('@') && login.count(Char::isDigit) < 7) return
        SubscriptionEvent.logPayForSomeoneSearch()
        // A failed lookup only emits error; lastResult keeps its previous value.
        launch("searchPayForSomeone", { error.value = Unit }, showLoading = false, showError = false) {
            val user = authRepository.confirmUserRegistration(login)
            lastResult = user
            searchResult.value = SearchResult(user, recipients.any { it.learnerId == user.learnerId })
        }
    }

    fun onAddUserClick() {
        val user = lastResult ?: return
        // Adding a user who is already a recipient changes nothing in the list, but the search is
        // still cleared and the list re-published.
        if (recipients.none { it.learnerId == user.learnerId }) recipients.add(user)
        lastResult = null
        clearSearch.value = Unit
        publishRecipients()
    }

    /** A recipient tapped in the list is taken off it. */
    fun onRecipientClicked(item: ConfirmUserResponse) {
        // Matches on learnerId, so any object carrying the same learner removes that recipient.
        recipients.removeAll { it.learnerId == item.learnerId }
        publishRecipients()
    }

    /**
     * Next and Submit lead to the same confirmation step.
     */
    fun onNextClick() = onSubmitClick()

    fun onSubmitClick() {
        // With no recipients, nothing happens.
        if (recipients.isEmpty()) return
        navigate(
            PayForSomeoneDirections.toConfirmPayForSomeoneFragment(
                args.paymentItemId, args.paymentOption, recipients = recipients.toTypedArray()
            )
        )
    }

    private fun publishRecipients() {
        // Emits a copy, so later changes to recipients do not alter a list observers already hold.
        chosen.value = recipients.toList()
        nextEnabled.value = recipients.isNotEmpty()
    }
}
