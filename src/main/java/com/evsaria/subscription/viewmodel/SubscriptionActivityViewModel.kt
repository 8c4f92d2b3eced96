package com.evsaria.subscription.viewmodel

import android.widget.SpinnerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.PaymentNavDirections
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.inject

/**
 * SubscriptionActivity's view model: the app bar's picture, filter and button, and the plan
 * screen that createOpenIntent asks for.
 */
class SubscriptionActivityViewModel : BaseViewModel() {
    private val authRepository: AuthRepository by inject()

    private val spinnerAdapter = MutableLiveData<SpinnerAdapter>()
    private val navButtonText = MutableLiveData(R.string.plans)
    private val filter = MutableLiveData(0)

    /** True when the activity was opened to subscribe: the plans are shown at once. */
    var openSubscription: Boolean = false
        set(value) {
            field = value
            if (value) onUpgradeClick()
        }

    fun profilePicture(): LiveData<String?> = androidx.lifecycle.Transformations.map(authRepository.getUserLiveData()) { it?.profilePicture }

    fun spinnerAdapter(): LiveData<SpinnerAdapter> = spinnerAdapter

    fun navButtonText(): LiveData<Int> = navButtonText

    fun filter(): LiveData<Int> = filter

    fun onUpgradeClick() = navigate(PaymentNavDirections.toSubscriptionFragment())

    fun onFilterSelected(position: Int) {
        filter.value = position
    }

    /** The filter spinner of the transaction screen that is showing. */
    fun setFilterAdapter(adapter: SpinnerAdapter) {
        spinnerAdapter.value = adapter
    }

    /** The position of the transaction filter picked in the activity's spinner. */
    val selectedFilter: LiveData<Int>
        get() = filter
}
