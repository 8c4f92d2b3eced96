package com.evsaria.wallet.viewmodel

import app.auth.CountryCode
import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.core.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The forms in which the wallet view models call BaseViewModel's launchers, and the country list
 * of the share form: each goes to the member that does that work.
 */

/** A launch that shows no loading; a failure is logged under [tag] and shown. */
internal fun BaseViewModel.launchCoroutine(tag: String, block: suspend CoroutineScope.() -> Unit): Job =
    launch(tag, showLoading = false, block = block)

/** A launch whose failure goes to [errorBlock] and is shown. */
internal fun BaseViewModel.launchRequest(
    tag: String,
    errorBlock: (Exception) -> Unit = {},
    showLoading: Boolean = true,
    requestBlock: suspend CoroutineScope.() -> Unit
): Job = launch(tag, errorBlock, showLoading, block = requestBlock)

/** Every country a phone number can be from, by calling code. */
fun PhoneNumberUtil.getContacts(): List<CountryCode> = getSupportedRegions()
