/*
 * Registers GiphyViewModel in Koin through the viewModel factory, built with its no-argument
 * constructor.
 */
package com.evsaria.giphy

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val giphyViewModelModule = module {
    viewModel { GiphyViewModel() }
}
