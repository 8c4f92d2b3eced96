package com.evsaria.wallet.fragment

import app.auth.CountryCode
import com.evsaria.wallet.viewmodel.WalletViewModel

/*
 * The names the wallet dialogs call the wallet view model by.
 */

/** The countries of the share form's calling-code spinner. */
internal fun WalletViewModel.getContacts(): List<CountryCode> = contacts

/** A snackbar on the activity's content view; without an activity, a toast. */
internal fun com.evsaria.util.Toaster.showSnackBar(activity: android.app.Activity?, message: String?) {
    if (message.isNullOrEmpty()) return
    val content = activity?.findViewById<android.view.View>(android.R.id.content)
    if (content == null) show(activity, message)
    else com.google.android.material.snackbar.Snackbar.make(content, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
}
