/*
 * Backs a subscription dialog for one program. initialize stores the program id, logs a screen
 * event and fetches the remote subscription to learn its item id; the dialog closes if that fetch
 * fails or returns no subscription data. The public LiveData getters map the locally stored
 * subscription for the program through the chosen period filter or the selected option.
 * Subscribing logs analytics, sends the program, item and option ids to the repository, then emits
 * the subscribed event, refreshes and closes; an ApiException with code 40005 opens the wallet
 * instead. initialize must run first, since every getter and subscribe reads programId.
 */
package com.evsaria.program.ssp.home.dialog.viewmodel

import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.ApiException
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.MutableLiveEvent
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.db.SubscriptionDao
import com.evsaria.program.ssp.repository.ProgramRepository
import com.evsaria.programs.dto.PaymentOptions
import com.evsaria.programs.dto.ProgramSubscriptionResponse
import com.evsaria.ssp.R
import com.evsaria.util.SharedPref
import com.evsaria.util.logEvent
import com.evsaria.wallet.activity.WalletActivity
import com.evsaria.wallet.dto.MetaData as PaymentMetaData
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.properties.Delegates
import org.koin.core.inject

class SubscriptionDialogViewModel : BaseViewModel() {
    /**
     * Delegates.notNull throws IllegalStateException when read before it is set; programId is set
     * by initialize, and itemId only once fetchSubscription has received subscription data.
     */
    private var programId by Delegates.notNull<Int>()
    private var itemId by Delegates.notNull<Int>()
    private val repository by inject<ProgramRepository>()
    private val subscriptionDao by inject<SubscriptionDao>()
    private val analytics by inject<FirebaseAnalytics>()
    private val sharedPref by inject<SharedPref>()
    private val periodFilter = MutableLiveData<String>()
    private val selectedItem = MutableLiveData<PaymentOptions>()
    private val subscribed = MutableLiveEvent<Boolean>()

    /**
     * Each read of these getters builds a new LiveData chain over the DAO query, so an observer
     * should read a property once and keep the result.
     */
    val planPeriod: LiveData<String?>
        get() {
            return Transformations.map(loadSubscription(), PlanPeriodMapper).nonNull()
        }

    val defaultOption: LiveData<PaymentOptions?>
        get() {
            return Transformations.map(filteredOptions, DefaultOptionMapper).nonNull()
        }

    val featureLines: LiveData<List<String>?>
        get() {
            // switchMap drops the previous mapping whenever a new option is selected, so the
            // description lines always follow the current selection.
            return Transformations.switchMap(selectedItem) {
                Transformations.map(loadSubscription(), FeatureLinesMapper(it)).nonNull()
            }.nonNull()
        }

    val featureSet: LiveData<Set<String>?>
        get() {
            return Transformations.map(loadSubscription(), FeatureSetMapper).nonNull()
        }

    val filteredOptions: LiveData<List<PaymentOptions>?>
        get() {
            // Nothing is emitted until setPeriodFilter stores a value, because switchMap only
            // reacts to changes of periodFilter.
            return Transformations.switchMap(periodFilter) {
                Transformations.map(loadSubscription(), OptionsFilter(it)).nonNull()
            }.nonNull()
        }

    val isSubscribed: LiveData<Boolean>
        get() = subscribed.asLiveData()

    fun initialize(programId: Int) {
        this.programId = programId
        logEvent(analytics, sharedPref, "program_sub_screen")
        fetchSubscription()
    }

    fun setPeriodFilter(periodText: String?) {
        // A null period leaves the current filter unchanged.
        periodText?.let { periodFilter.value = it }
    }

    fun selectOption(item: PaymentOptions) {
        selectedItem.value = item
    }

    fun onSubscribeClicked(selectedItem: PaymentOptions?) {
        when (selectedItem) {
            null -> showMessage(R.string.please_select_an_option)
            else -> subscribe(selectedItem)
        }
    }

    private fun fetchSubscription() = launch("fetchSubscription", onError = { closeDialog() }) {
        // The assignment inside run yields Unit, so the elvis branch closes the dialog only when
        // subscriptionData is null.
        repository.getSubscription(programId).subscriptionData?.run { this@SubscriptionDialogViewModel.itemId = this.itemId }
            ?: closeDialog()
    }

    private fun loadSubscription(): LiveData<ProgramSubscriptionResponse?> =
        subscriptionDao.getSubscription(programId)

    private fun subscribe(selectedItem: PaymentOptions) = launch(
        "subscribe",
        onError = {
            logEvent(analytics, sharedPref, "program_sub_failed")
            if (it is ApiException
                && 40005 == it.code
            ) {
                // Only code 40005 sends the user to the wallet and closes the dialog; any other
                // failure only logs program_sub_failed and leaves the dialog open.
                logEvent(analytics, sharedPref, "program_sub_insufficient_balance")
                openWallet(selectedItem)
                closeDialog()
            }
        }
    ) {
        val params = Bundle().apply {
            putInt("program", programId)
            putInt("program_sub_item", selectedItem.optionId)
        }

        logEvent(analytics, sharedPref, "program_sub", params)

        // Reads itemId, so this throws if fetchSubscription has not yet stored it.
        repository.subscribe(programId, itemId, selectedItem.optionId)

        logEvent(analytics, sharedPref, "program_sub_successful")

        // The subscribed event is emitted before refreshAll and closeDialog run.
        subscribed.setValue(true)
        refreshAll()
        closeDialog()
    }

    private fun openWallet(selectedItem: PaymentOptions) {
        // item type 2 for premium options, 1 otherwise
        val itemType = if (selectedItem.isPremium) 2 else 1

        val metadata = PaymentMetaData(
            "evsaria_program",
            programId,
            itemType,
            selectedItem.optionId
        )

        startActivity {
            WalletActivity.createIntent(it, true, metadata).apply {
                // The option price travels as a separate amount extra next to the payment
                // metadata.
                putExtra("amount", selectedItem.price)
            }
        }

    }

    private object PlanPeriodMapper : Function<ProgramSubscriptionResponse?, String?> {
        override fun apply(input: ProgramSubscriptionResponse?): String? {
            return input?.subscriptionData
                ?.paymentOptions
                ?.firstOrNull {
                    it.isDefault
                }?.planPeriod
        }
    }

    private object DefaultOptionMapper : Function<List<PaymentOptions>?, PaymentOptions?> {
        override fun apply(list: List<PaymentOptions>?): PaymentOptions? {
            // sortedByDescending is stable and true sorts first, so the later premium sort decides
            // and the default flag only breaks ties; for [basic default, premium non-default] the
            // result is the premium option.
            return list?.sortedByDescending { it.isDefault }
                ?.sortedByDescending { it.isPremium }
                ?.firstOrNull()
        }

    }

    private class FeatureLinesMapper(private val option: PaymentOptions) :
        Function<ProgramSubscriptionResponse?, List<String>?> {
        override fun apply(input: ProgramSubscriptionResponse?): List<String>? {
            return input?.let {
                // use feature lines for premium description
                val description = if (option.isPremium) input.featureLines
                // use description for basic description
                else input.description
                // Splits on the literal <br/> tag and drops blank pieces, so "A<br/><br/>B" yields
                // ["A", "B"].
                description
                    .split("<br/>")
                    .filter { line -> line.isNotBlank() }
            }
        }
    }

    private object FeatureSetMapper : Function<ProgramSubscriptionResponse?, Set<String>?> {
        override fun apply(input: ProgramSubscriptionResponse?): Set<String>? {
            // Sorting by periodOrder before toSet fixes the order of the periods, because toSet
            // keeps the first occurrence of each period in that order.
            return input?.subscriptionData?.paymentOptions
                ?.sortedBy { it.periodOrder }
                ?.map { it.planPeriod }
                ?.toSet()
        }
    }

    private class OptionsFilter(private val periodText: String?) :
        Function<ProgramSubscriptionResponse?, List<PaymentOptions>?> {
        override fun apply(input: ProgramSubscriptionResponse?): List<PaymentOptions>? {
            val options = input?.subscriptionData?.let {
                it.paymentOptions?.filter { option ->
                    option.planPeriod == periodText
                }?.sortedBy { option -> option.isPremium }
            }
            return options
        }
    }

    companion object
}
