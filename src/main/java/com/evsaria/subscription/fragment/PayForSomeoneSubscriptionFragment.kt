/*
 * Reuses BaseSubscriptionFragment unchanged, except that Koin supplies a
 * PayForSomeoneSubscriptionViewModel as its view model.
 */
package com.evsaria.subscription.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.subscription.viewmodel.PayForSomeoneSubscriptionViewModel

class PayForSomeoneSubscriptionFragment : BaseSubscriptionFragment() {

    override val viewModel: PayForSomeoneSubscriptionViewModel by viewModel()

    companion object
}
