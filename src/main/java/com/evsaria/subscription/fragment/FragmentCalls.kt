package com.evsaria.subscription.fragment

import com.evsaria.subscription.viewmodel.BuyUnitBottomSheetViewModel

/*
 * The names the subscription screens call their view models by: each goes to the member that
 * does that work.
 */

internal fun BuyUnitBottomSheetViewModel.initialize(args: BuyUnitBottomSheetArgs) = setArgs(args)

internal val com.evsaria.subscription.viewmodel.AskSomeoneToPayContactsViewModel.friends get() = getFriends()

/** Fetches the link to share again. */
internal fun com.evsaria.subscription.viewmodel.AskSomeoneToPayContactsViewModel.fetchShareUrl() = getUrl()
