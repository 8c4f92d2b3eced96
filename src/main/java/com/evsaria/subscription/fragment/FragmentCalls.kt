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

internal val com.evsaria.subscription.viewmodel.BankTransferFragmentViewModel.bankList get() = getBankList()

internal val com.evsaria.subscription.viewmodel.BankTransferFragmentViewModel.canSubmit get() = getCanSubmit()

internal val com.evsaria.subscription.viewmodel.ConfirmPayForSomeoneViewModel.totalAmount get() = getTotalAmount()

internal val com.evsaria.subscription.viewmodel.SavedPaymentMethodsFragmentViewModel.savedPaymentMethods get() = getSavedPaymentMethods()

internal val com.evsaria.subscription.viewmodel.PayForSomeoneViewModel.pagedFriends get() = getPagedFriends()

internal val com.evsaria.subscription.viewmodel.PayForSomeoneViewModel.friendsLiveData get() = getFriendsLiveData()

/** The friends picked in the list. */
internal val app.adapter.FriendListAdapter.selectedItems get() = getSelectedItems()
