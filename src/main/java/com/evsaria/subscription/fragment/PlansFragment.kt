/*
 * Renders the user's subscription plan screen from a view model and forwards taps on its views to
 * that view model. onCreateView inflates the binding that every other member reads, so it must run
 * before onViewCreated and before loadingLayout is read. onViewCreated first wires the click
 * listeners, then asks the view model to load data, then observes one LiveData stream per piece of
 * state. Each observer is a lambda field that writes the delivered value into one or a few views.
 * The fragment keeps no plan state of its own; the views hold whatever the streams last delivered.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.FragmentPlansBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.subscription.viewmodel.PlansFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.wallet.dto.SubscriptionInfo

class PlansFragment : BaseFragment() {

    /**
     * Koin resolves the view model lazily on first access, which here happens in onViewCreated.
     */
    override val viewModel: PlansFragmentViewModel by viewModel()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPlansBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            changeTextView.setOnClickListener { onChangePlanClick() }
            paymentSettingsLayout.setOnClickListener { onPaymentSettingsClick() }
            freePlanItem.setOnClickListener { onRequestSubscriptionClick() }
            payForSomeoneItemView.setOnClickListener { onPayForSomeoneClick() }
            proPlanItem.setOnClickListener { onTransactionHistoryClick() }
            subscribeButton.setOnClickListener { onSubscribeClick() }
            infoImageView.setOnClickListener { onInfoClick() }
            evsariaCodeLayout.setOnClickListener { onSubscriptionOptionsClick() }
            closeFloatImageView.setOnClickListener { hideCloseFloatLayout() }
            seeDetailsTextView.setOnClickListener { onSeeDetailsClick() }
        }

            // Loading starts before the observers attach. LiveData hands each new observer its
            // latest value once the lifecycle is active, so a result posted in between still
            // reaches the views, though only the most recent value per stream.
            viewModel.loadData()
            viewModel.getSubscriptionInfoLiveData().observe(lifecycleOwner, updateSubscriptionInfo)
            viewModel.getHasLatestSubscriptionLiveData().observe(lifecycleOwner, setSubscriptionCardVisible)
            // The no-subscription flag drives the subscribe button's enabled state directly, so
            // true enables the button.
            viewModel.getNoSubscriptionLiveData().observe(lifecycleOwner, setActionButtonEnabled)
            viewModel.getSubscribeTextLiveData().observe(lifecycleOwner, setActionButtonText)
            viewModel.getDurationLiveData().observe(lifecycleOwner, setDurationText)
            viewModel.getPlanLiveData().observe(lifecycleOwner, setPlanText)
            viewModel.getExpiryLiveData().observe(lifecycleOwner, setExpiryText)
            viewModel.getExpiryColorLiveData().observe(lifecycleOwner, setExpiryColor)
            viewModel.getAutoRenewLiveData().observe(lifecycleOwner, setAutoRenewText)
            // Each navigation event is turned into a long click on infoImageView, so whatever
            // long-click handling that view has decides the result.
            viewModel.getNavigationEventLiveData().observe(lifecycleOwner, performLongClickOnInfo)

    }

    private fun onSubscriptionOptionsClick() {
        viewModel.openSubscriptionOptions()
    }

    private fun hideCloseFloatLayout() {
        binding.closeFloatLayout.visibility = View.GONE
    }

    private fun onSeeDetailsClick() {
        viewModel.showReservedPlan()
    }

    /**
     * The change text starts the same subscribe flow in the view model, not a separate change
     * action.
     */
    private fun onChangePlanClick() {
        viewModel.onSubscribe()
    }

    private fun onPaymentSettingsClick() {
        viewModel.openPaymentSettings()
    }

    /**
     * A null info or a null pendingSubscription hides the floating layout, but
     * reserveSubscriptionTextView is still set below, through the else branch.
     */
    private val updateSubscriptionInfo: (SubscriptionInfo?) -> Unit = { info ->
        if (info?.pendingSubscription == null) {
            binding.closeFloatLayout.visibility = View.GONE
        }
        when (info?.pendingSubscription?.duration) {
            "monthly" -> {
                // For example, duration "monthly" passes "month" into the format string, and the
                // yearly and termly branches map the same way.
                binding.reserveSubscriptionTextView.text = getString(R.string.float_subscription_plan_dialog_duration, "month")
            }
            "yearly" -> {
                binding.reserveSubscriptionTextView.text = getString(R.string.float_subscription_plan_dialog_duration, "year")
            }
            "termly" -> {
                binding.reserveSubscriptionTextView.text = getString(R.string.float_subscription_plan_dialog_duration, "term")
            }
            else -> {
                // Any other value is passed unchanged, so "weekly" stays "weekly". When info or
                // its pending subscription is null, the argument is null, which String.format
                // renders as the text "null".
                binding.reserveSubscriptionTextView.text = getString(R.string.float_subscription_plan_dialog_duration, info?.pendingSubscription?.duration)
            }
        }
    }

    /**
     * One flag toggles four views together, and GONE rather than INVISIBLE also frees their layout
     * space.
     */
    private val setSubscriptionCardVisible: (Boolean) -> Unit = { visible ->
        binding.subscriptionCardLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.paymentSettingsLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.currentPlanTextView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.changeTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private val setActionButtonEnabled: (Boolean) -> Unit = { enabled ->
        binding.subscribeButton.isEnabled = enabled
    }

    private val setActionButtonText: (String?) -> Unit = { text ->
        binding.subscribeButton.text = text
    }

    private val setDurationText: (String?) -> Unit = { text ->
        binding.planDurationButton.text = text
    }

    private val setPlanText: (String?) -> Unit = { text ->
        binding.planNameTextView.text = text
    }

    private val setExpiryText: (String?) -> Unit = { text ->
        binding.planExpirationTextView.text = text
    }

    /**
     * setTextColor takes an ARGB color value, so the stream must carry a resolved color, not a
     * color resource id.
     */
    private val setExpiryColor: (Int) -> Unit = { color ->
        binding.planExpirationTextView.setTextColor(color)
    }

    private val setAutoRenewText: (String?) -> Unit = { text ->
        binding.planUpdateModeTextView.text = text
    }

    /**
     * Typed (Unit) -> Unit to match an observer of a Unit event stream; the payload is ignored.
     */
    private val performLongClickOnInfo: (Unit) -> Unit = {
        binding.infoImageView.performLongClick()
    }

    private fun onRequestSubscriptionClick() {
        viewModel.openRequestSubscription()
    }

    private fun onPayForSomeoneClick() {
        viewModel.openPayForSomeone()
    }

    private fun onTransactionHistoryClick() {
        viewModel.openTransactionHistory()
    }

    private fun onSubscribeClick() {
        viewModel.onPayClicked()
    }

    private fun onInfoClick() {
        viewModel.toggleDetails()
    }

    /**
     * Read through binding on every access, so it is only valid once onCreateView has run.
     */
    override val loadingLayout: View get() {
        return binding.loadingLayout
    }

    companion object {
        /**
         * Builds the fragment with no arguments bundle, so everything it shows comes from the view
         * model.
         */
        fun newInstance() = PlansFragment()
    }
}
