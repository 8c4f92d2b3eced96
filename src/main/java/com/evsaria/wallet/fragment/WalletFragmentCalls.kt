package com.evsaria.wallet.fragment

import com.evsaria.auth.dto.PhoneContact
import com.evsaria.wallet.viewmodel.WalletViewModel

/*
 * The names the wallet dialogs call the wallet view model by.
 */

/** The countries of the share form's calling-code spinner. */
internal fun WalletViewModel.getContacts(): List<PhoneContact> = contacts
