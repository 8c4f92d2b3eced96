package com.evsaria.subscription.fragment

import app.koin.viewmodel.viewModel
import com.evsaria.subscription.viewmodel.PayForSomeoneSubscriptionViewModel

/**
 * All screen behaviour comes from BaseSubscriptionFragment; this class only supplies its own view
 * model.
 */
class PayForSomeoneSubscriptionFragment : BaseSubscriptionFragment() {

    override val viewModel: PayForSomeoneSubscriptionViewModel by viewModel()

    companion object
}
