/*
 * Loads a subscription's plans and exposes them as LiveData for a plan picker. fetchSubscription
 * asks the repository for plans and keeps the payment item id, while every observer reads plans
 * from the DAO's LiveData. The best plan, or one picked through selectPlan, drives the button text
 * and the benefit list. It is also remembered, so purchase() can pass it and the id to the
 * subclass's submitPayment.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.programs.dto.SubscriptionPlans
import com.evsaria.repository.local.ProgramInfoDAO
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.util.SharedPref
import org.koin.core.inject

abstract class BaseSubscriptionViewModel : BaseViewModel() {

    private val subscriptionId: Int = 5

    protected val programRepository: ProgramRepository by inject()
    private val subscriptionDao: ProgramInfoDAO by inject()
    private val sharedPref: SharedPref by inject()

    private val selectedPlanCard = MutableLiveData<PaymentOption?>(null)

    /**
     * Written only inside mapSelectedPlan, so it stays null unless observeSelectedPlan, or a chain
     * built on it, has an active observer.
     */
    private var selectedPlan: PaymentOption? = null
    /**
     * Taken from the fetched payment's itemId; stays null if the fetch fails or finds no payment.
     */
    private var selectedOptionId: Int? = null

    /**
     * Premium beats default: the second sort is stable, so a default plan stays ahead among
     * premium ones. [basic default, premium, premium default] gives premium default; an empty list
     * gives null.
     */
    private fun selectBestPlan(it: List<PaymentOption>) =
        it.sortedByDescending { plan -> plan.isDefault }
            .sortedByDescending { plan -> plan.isPremium }
            .firstOrNull()

    private fun formatPaymentButtonText(it: PaymentOption) =
        buildPaymentButtonText(it.currencySymbol, it.localPrice)

    private fun mapBenefits(it: PaymentOption) =
        observeSubscriptionFromDb()
            .map { plans ->
                return@map splitBenefits(it, plans)
            }
            .nonNull()

    /**
     * Picks the premium or basic benefit text, splits it at each <br/> and drops blank pieces, so
     * "A<br/><br/>B" gives [A, B]; null plans give null.
     */
    private fun splitBenefits(
        it: PaymentOption,
        plans: SubscriptionPlans?
    ) = plans?.let { subscription ->
        subscription.run {
            return@run when {
                it.isPremium -> rawPremiumPlanBenefits
                else -> rawBasicPlanBenefits
            }
        }.split("<br/>").filter { text ->
            text.isNotBlank()
        }
    }

    private fun sortPaymentOptions(plans: SubscriptionPlans?) = plans?.payment
        ?.paymentOptions
        ?.sortedByDescending { option ->
            option.localPrice
        }

    private fun mapSelectedPlan(it: PaymentOption) = selectedPlanCard.map { card ->
        return@map updateSelectedPlan(it, card)
    }

    // A plan picked by the user wins over the default one; either is remembered for purchase()
    private fun updateSelectedPlan(it: PaymentOption, card: PaymentOption?): PaymentOption {
        return (card ?: it)
            .also { default -> selectedPlan = default }
    }

    abstract fun submitPayment(option: PaymentOption, optionId: Int)
    abstract fun buildPaymentButtonText(currencySymbol: String, localPrice: Double): String

    protected fun getSubscriptionId(): Int {
        return subscriptionId
    }

    private fun onSubscriptionEmpty() {
        dismiss()
    }

    private fun onSubscriptionFetchFailed() {
        dismiss()
    }

    private fun setSelectedOptionId(value: Int?) {
        selectedOptionId = value
    }

    /**
     * Errors in the block go to onSubscriptionFetchFailed, which closes the screen just as an
     * empty result does.
     */
    private fun fetchSubscription() {
        launch(
            "fetchSubscription",
            { onSubscriptionFetchFailed() }
        ) {
            val subscription = programRepository
                .getSubscriptionPlans(getSubscriptionId())

            when {
                subscription?.payment == null -> onSubscriptionEmpty()
                else -> setSelectedOptionId(subscription?.payment?.itemId)
            }
        }
    }

    /**
     * Every observe* chain starts here, so the shown plans come from the DAO's row, not from the
     * value the fetch returns.
     */
    private fun observeSubscriptionFromDb(): LiveData<SubscriptionPlans?> {
        return subscriptionDao.liveFirst()
    }

    private fun observeDefaultPlan() = observePlans()
        .map { return@map selectBestPlan(it.orEmpty()) }
        .nonNull()

    fun observePaymentButtonText() = observeSelectedPlan()
        .map { return@map formatPaymentButtonText(it) }

    fun observeBenefits() = observeSelectedPlan()
        .switchMap { return@switchMap mapBenefits(it) }
        .nonNull()

    fun observePlans() = observeSubscriptionFromDb()
        .map { subscription -> return@map sortPaymentOptions(subscription) }
        .nonNull()

    /**
     * switchMap rebuilds the selectedPlanCard mapping whenever the default plan changes; a card
     * picked earlier still wins, since updateSelectedPlan prefers it.
     */
    fun observeSelectedPlan() = observeDefaultPlan()
        .switchMap { return@switchMap mapSelectedPlan(it!!) }

    fun initialize() {
        fetchSubscription()
    }

    open fun selectPlan(item: PaymentOption) {
        selectedPlanCard.value = item
    }

    /**
     * Both values must be set: the id by a fetch that found a payment, the plan by an observed
     * selection.
     */
    fun purchase() {
        val optionId = selectedOptionId
        val option = selectedPlan

        if (option == null || optionId == null) {
            showMessage(R.string.please_select_an_option)
        } else {
            submitPayment(option, optionId)
        }
    }

    /** True while a payment is being made: the pay button shows its spinner and takes no taps. */
    fun observePaymentButtonEnabled(): LiveData<Boolean> = loading
}
