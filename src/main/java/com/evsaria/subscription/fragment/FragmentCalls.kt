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

// The views of fragment_subscription by the names the plan screens use.

internal val app.databinding2.SubscriptionBinding2.loadingLayout: android.view.View get() = divider

internal val app.databinding2.SubscriptionBinding2.evsariaCodeLayout get() = contentLayout

/** The info icon of the code row. */
internal val app.databinding2.SubscriptionBinding2.useCodeButton get() = iconImage

/** The pending plan's duration as a Duration, or the raw text when it is none of them. */
internal val com.evsaria.wallet.dto.PendingSubscription.durationEnum get() = getDurationEnum()

internal val com.evsaria.wallet.dto.PendingSubscriptionSettings.durationEnum get() = getDurationEnum()
