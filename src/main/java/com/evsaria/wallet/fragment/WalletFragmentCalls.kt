package com.evsaria.wallet.fragment

import app.auth.CountryCode
import com.evsaria.wallet.viewmodel.WalletViewModel

/*
 * The names the wallet dialogs call the wallet view model by.
 */

/** The countries of the share form's calling-code spinner. */
internal fun WalletViewModel.getContacts(): List<CountryCode> = contacts
