/*
 * Registers the three marketplace view models with Koin's viewModel DSL; each is built with a
 * no-argument constructor, so any repository a class needs is injected inside that class.
 */
package com.evsaria.marketplace.koin

import com.evsaria.marketplace.viewmodel.MarketExtraViewModel
import com.evsaria.marketplace.viewmodel.MarketPlaceViewModel
import com.evsaria.marketplace.viewmodel.MarketTabViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val marketplaceViewModelModule = module {
    viewModel {
        MarketPlaceViewModel()
    }

    viewModel {
        MarketTabViewModel()
    }

    viewModel {
        MarketExtraViewModel()
    }
}
