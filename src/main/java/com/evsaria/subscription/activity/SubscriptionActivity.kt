/*
 * Hosts the subscription navigation graph and adapts one shared app bar to each screen. onCreate
 * inflates the bar and a filter spinner, and sends button clicks and spinner picks to the view
 * model. It then attaches the nav host, whose destination listener sets toolbar visibility, nav
 * button, profile picture and title from the small id checks below. Finally it copies the
 * open-subscription flag from the launch intent into the view model and observes picture, spinner
 * adapter and button text to refresh the bar.
 */
package com.evsaria.subscription.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.navigation.fragment.NavHostFragment
import com.evsaria.R
import com.evsaria.core.util.extensions.putJsonExtra
import com.evsaria.subscription.viewmodel.SubscriptionActivityViewModel
import com.evsaria.util.BaseActivity
import com.evsaria.util.Logger
import com.google.gson.Gson
import app.logging2.AppConfig
import app.databinding2.SubscriptionActivityBinding
import app.databinding2.TransactionFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Keep
class SubscriptionActivity : BaseActivity() {
    override val viewModel: SubscriptionActivityViewModel by viewModel()
    /**
     * Reads the lateinit host, so it throws if asked for before setNavigationHost has run in
     * onCreate.
     */
    override val navHostFragmentId: Int? get() = host.id

    private lateinit var host: NavHostFragment
    private lateinit var binding: SubscriptionActivityBinding
    private lateinit var spinnerBinding: TransactionFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spinnerBinding = TransactionFilterBinding.inflate(layoutInflater)
        binding = SubscriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both bindings must exist before this call and before setNavigationHost, whose
        // destination listener writes to both.
        binding.appBar.addBindingView(spinnerBinding)
        binding.appBar.setTitleFontFamily(R.font.rubik_medium)
        binding.appBar.setTitleFontSize(14f)
        binding.appBar.binding.navButton.setOnClickListener { viewModel.onUpgradeClick() }
        binding.appBar.binding.navBackImageView.setOnClickListener { this.onBackPressed() }
        spinnerBinding.filterLayout.setOnClickListener { spinnerBinding.spinner.performClick() }
        spinnerBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The label mirrors the chosen entry, and only the index goes to the view model.
                spinnerBinding.labelText.text = spinnerBinding.spinner.selectedItem.toString()
                viewModel.onFilterSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Runs after setContentView because it looks up the fragment container through the
        // binding.
        setNavigationHost()

        val gson = Gson()
        // A missing or malformed extra falls back to false
        viewModel.openSubscription =
            try {
                // createOpenIntent stores true under this key through putJsonExtra, while
                // createIntent stores nothing, so the string is null.
                gson.fromJson<Boolean>(
                    intent.getStringExtra(EXTRA_OPEN_SUBSCRIPTION),
                    BooleanTypeToken().type,
                )
            } catch (e: Exception) {
                null
            } ?: false

        viewModel.profilePicture().observe(lifecycleOwner) {
            binding.appBar.setProfilePicture(it)
        }

        viewModel.spinnerAdapter().observe(lifecycleOwner) {
            spinnerBinding.spinner.adapter = it
        }
        viewModel.navButtonText().observe(lifecycleOwner) {
            binding.appBar.setNavButtonText(it)
        }
    }

    private fun setNavigationHost() {
        // The cast throws if the container holds anything other than a NavHostFragment.
        host = (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment).also {
            val navController = it.navController
            val navInflater = navController.navInflater
            navController.setGraph(navInflater.inflate(R.xml.subscription_navigation))
            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                Logger.logWarning("${AppConfig.tagPrefix()}.${javaClass.name}", "Navigation Destination::: $destination")
                // Dialog-like destinations leave the toolbar as the screen underneath set it.
                if (destination is androidx.navigation.FloatingWindow) return@addOnDestinationChangedListener
                spinnerBinding.root.visibility = if (showSpinner(destination.id)) View.VISIBLE else View.GONE
                binding.appBar.setNavButtonVisible(showNavButton(destination.id))
                binding.appBar.setProfilePictureVisible(showProfilePicture(destination.id))
                binding.appBar.setTitle(destination.label)
                // The two pay-for-someone screens hide the whole app bar.
                binding.appBar.isGone = hideToolbar(destination.id)
            }
        }
    }

    private fun hideToolbar(id: Int) = id == R.id.payForSomeoneFragment || id == R.id.searchPayForSomeoneFragment

    private fun showNavButton(id: Int) = id == R.id.paymentSettingsFragment

    private fun showProfilePicture(id: Int) = id == R.id.subscriptionHomeFragment

    private fun showSpinner(id: Int) = false

    companion object {
        /**
         * This key is shared by the writer in createOpenIntent and the reader in onCreate.
         */
        private const val EXTRA_OPEN_SUBSCRIPTION = "EXTRA_OPEN_SUBSCRIPTION"

        fun createIntent(context: Context): Intent = Intent(context, SubscriptionActivity::class.java)

        fun createOpenIntent(context: Context): Intent = Intent(context, SubscriptionActivity::class.java).also { it.putJsonExtra(EXTRA_OPEN_SUBSCRIPTION, true) }
    }
}
