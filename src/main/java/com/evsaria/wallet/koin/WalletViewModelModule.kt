package com.evsaria.wallet.koin

import com.evsaria.subscription.fragment.WalletFragment
import com.evsaria.wallet.viewmodel.GooglePlayBillingViewModel
import com.evsaria.wallet.viewmodel.WalletViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every entry is a factory, so each get() builds a new instance. WalletFragment is created through
 * Koin as well as the view models.
 */
private val walletViewModelModule = module {
  factory { GooglePlayBillingViewModel(get()) }
  factory { WalletFragment() }
  // Needs three dependencies resolved from other modules.
  factory { WalletViewModel(get(), get(), get()) }
}

fun getWalletViewModelModule(): Module {
  return walletViewModelModule
}
