/*
 * Holds the recipients a sponsor is paying for, derives the total price from them and starts the
 * sponsor payment. setArgs must run first, because it stores the navigation arguments that the
 * total, the request and navigation all read, and it fills the recipients LiveData. The total is
 * recomputed through switchMap each time the list is set, including after a removal. Confirming
 * sends the recipients' learner ids to the wallet repository and navigates on with the returned
 * sponsor id.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.ConfirmPayForSomeoneFragmentArgs
import com.evsaria.subscription.fragment.PaymentOptionDirections
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.SponsorPaymentInitRequest
import org.koin.core.inject

class ConfirmPayForSomeoneViewModel : BaseViewModel() {

    /**
     * Set only by setArgs; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var args: ConfirmPayForSomeoneFragmentArgs

    private val directions by lazy { PaymentOptionDirections }
    private val walletRepository: WalletRepository by inject()
    private val sharedPref: SharedPref by inject()

    private val recipients = MutableLiveData<MutableList<ConfirmUserResponse>>()

    private fun buildTotalAmount(recipients: List<ConfirmUserResponse>): LiveData<TotalAmount> {
        // Price per recipient times the count: for example, three recipients at 10.0 give 30.0,
        // and an empty list gives 0.0.
        val total = recipients.size * args.paymentOption.localPrice
        return MutableLiveData(TotalAmount(args.paymentOption.currency, total))
    }

    fun confirmPayForSomeone() {
        val requestRecipients = recipients.value
        // Null here means setArgs never loaded any recipients.
        if (requestRecipients == null) {
            handleUnknownError()
            return
        }

        val user = sharedPref.user
        val paymentRequest = SponsorPaymentInitRequest(
            email = user.email,
            name = "${user.firstName} ${user.lastName}",
            payeeIds = requestRecipients.map { it.learnerId },
            paymentPlanId = args.paymentOption.optionId,
            programId = 5
        )

        launchedJobOf(nameof = "confirmPayForSomeone") {
            val initiatePaymentResponse = walletRepository.initializePayForSomeone(paymentRequest)

            val sponsorIdToString = initiatePaymentResponse.sponsorId.toString()
            requestPayment(sponsorIdToString)
        }
    }

    private fun requestPayment(sponsorId: String) {
        // The sponsor id from the init response is passed on together with the original item id
        // and payment option.
        val request =
            directions.toPaymentOption(args.paymentItemId, args.paymentOption, sponsorId)
        navigate(request)
    }

    fun removeRecipient(recipient: ConfirmUserResponse) {
        val oldList = recipients.value
        if (oldList == null) {
            handleUnknownError()
            return
        }

        oldList.remove(recipient)
        // Reassigning the same mutated list still notifies observers, so the total is recomputed.
        recipients.value = oldList!!
    }

    fun getRecipients(): LiveData<MutableList<ConfirmUserResponse>> {
        return recipients.asLiveData()
    }

    fun getTotalAmount(): LiveData<TotalAmount> {
        // Each call returns a new derived LiveData, so callers should observe one instance.
        return Transformations.switchMap(recipients) { buildTotalAmount(it) }
    }

    fun setArgs(args: ConfirmPayForSomeoneFragmentArgs) {
        this.args = args
        loadRecipients(args)
    }

    private fun loadRecipients(args: ConfirmPayForSomeoneFragmentArgs) {
        var hasRecipient = false

        // Selected learners take precedence, and args.recipients is used only when they are null.
        args.selectedLearners?.let {
            hasRecipient = true
            recipients.value =
                it.map { ConfirmUserResponse(it.firstName, it.lastName, it.chatId, it.pictureUrl) }
                    .toMutableList()
        }

        if (!hasRecipient)
            args.recipients?.let {
                recipients.value = it.toMutableList()
                hasRecipient = true
            }

        // With neither source present, the screen reports an error and goes back.
        if (!hasRecipient) {
            handleUnknownError()
            onBackPressed()
        }
    }

    data class TotalAmount(val currency: String, val total: Double)
}
