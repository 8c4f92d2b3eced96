/*
 * Hosts the home fragment in a single-fragment activity and feeds each incoming intent, first or
 * redelivered, to the view model as an action plus a subscription flag. Whenever the view model's
 * state emits, the subscription screen is started. createIntent builds the matching intent, with
 * extras keyed by the private constants.
 */
package com.evsaria.program.ssp.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.evsaria.program.ssp.di.Modules
import com.evsaria.program.ssp.home.fragment.SspHomeFragment
import com.evsaria.program.ssp.home.model.SspHomeAction
import com.evsaria.program.ssp.home.viewmodel.SspHomeActivityViewModel
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.util.activity.SingleFragmentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@Keep
class SspHomeActivity : SingleFragmentActivity() {

    override val viewModel: SspHomeActivityViewModel by viewModel()

    /**
     * The action is null when the extra is absent or is not a SspHomeAction.
     */
    private fun onIntent(intent: Intent?) {
        viewModel.onAction(
            action = intent?.getSerializableExtra(EXTRA_ACTION) as? SspHomeAction,
            refresh = intent.showSubscription()
        )
    }

    private fun Intent?.showSubscription(): Boolean {
        // True if the boolean extra is set or the data URI's last path segment matches
        // "subscription" in any case, e.g. ".../Subscription". A null intent or URI gives false,
        // because a null string equals a non-null one only when it is not null.
        return this?.getBooleanExtra(SHOW_SUBSCRIPTION_DIALOG, false) == true ||
                this?.data?.lastPathSegment.equals(
                    other = "subscription",
                    ignoreCase = true
                )
    }

    override fun initFragment(): Fragment {
        viewModel.logHomeOpened()

        return SspHomeFragment.newInstance(isFromActivity = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the modules are set up before the base activity's creation
        // work.
        Modules.init()
        super.onCreate(savedInstanceState)

        onIntent(intent)
        // Every emission starts SubscriptionActivity, and the emitted value is ignored.
        viewModel.getState().observe(lifecycleOwner) {
            startActivity(
                SubscriptionActivity.createIntent(this)
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A reused activity gets new intents here, so they are handled the same way as the first
        // one.
        onIntent(intent)
    }

    companion object {
        private const val SHOW_SUBSCRIPTION_DIALOG = "ShowSubscriptionDialog"
        private const val EXTRA_ACTION = "SSP_HOME_ACTION"

        /**
         * By default the intent carries SspHomeAction.DEFAULT and no subscription request.
         */
        fun createIntent(
            context: Context,
            action: SspHomeAction = SspHomeAction.DEFAULT,
            showSubscription: Boolean = false
        ): Intent {
            return Intent(
                context,
                SspHomeActivity::class.java
            ).apply {
                putExtra(SHOW_SUBSCRIPTION_DIALOG, showSubscription)
                putExtra(EXTRA_ACTION, action)
            }
        }
    }
}
