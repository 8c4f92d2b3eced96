/*
 * Reuses the base subscription screen with a RequestSubscriptionViewModel that Koin scopes to the
 * host activity, so other screens share its state.
 */
package com.evsaria.subscription.fragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.subscription.viewmodel.RequestSubscriptionViewModel

class RequestSubscriptionFragment : BaseSubscriptionFragment() {

    override val viewModel by sharedViewModel<RequestSubscriptionViewModel>()

    companion object
}
