/*
 * Koin module for the wallet screens that registers the view models, WalletFragment and the
 * dispatcher provider as factories, so every injection builds a new instance.
 * getWalletViewModelModule exposes the private module so it can be loaded.
 */
package com.evsaria.wallet.koin

import com.evsaria.subscription.fragment.WalletFragment
import com.evsaria.wallet.viewmodel.GooglePlayBillingViewModel
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.evsaria.wallet.fragment.FragmentViewModel
import com.evsaria.util.scheduler.AppDispatcherProvider
import com.evsaria.util.scheduler.DispatcherProvider
import org.koin.core.module.Module
import org.koin.dsl.module

private val walletViewModelModule = module {
  factory { GooglePlayBillingViewModel(get()) }
  factory { WalletFragment() }
  factory { WalletViewModel(get(), get(), get()) }
  // The wallet activity's state shared with its dialogs, and the schedulers of its Rx calls.
  factory { FragmentViewModel() }
  // Binds the DispatcherProvider interface, so anything asking for it receives an
  // AppDispatcherProvider.
  factory<DispatcherProvider> { AppDispatcherProvider() }
}

fun getWalletViewModelModule(): Module {
  return walletViewModelModule
}
