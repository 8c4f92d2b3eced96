/*
 * Registers the subscription feature's view models with Koin so screens can obtain them through
 * Koin's view model lookup. The module only declares how to build each instance; it has no effect
 * until it is passed to Koin's module loading at startup, and a lookup made before that fails
 * because no definition is found. All thirty definitions call a no-argument constructor, so none
 * of them pulls a dependency from the Koin graph.
 */
package com.evsaria.subscription

import com.evsaria.subscription.viewmodel.AskSomeoneToPayContactsViewModel
import com.evsaria.subscription.viewmodel.BankTransferFragmentViewModel
import com.evsaria.subscription.viewmodel.BankUssdFragmentViewModel
import com.evsaria.subscription.viewmodel.BuyUnitBottomSheetViewModel
import com.evsaria.subscription.viewmodel.CardPaymentFragmentViewModel
import com.evsaria.subscription.viewmodel.ConfirmPayForSomeoneViewModel
import com.evsaria.subscription.viewmodel.EventViewModel
import com.evsaria.subscription.viewmodel.FlutterwaveFragmentViewModel
import com.evsaria.subscription.viewmodel.FreemiumViewModel
import com.evsaria.subscription.viewmodel.GooglePayFragmentViewModel
import com.evsaria.subscription.viewmodel.PayForSomeoneSubscriptionViewModel
import com.evsaria.subscription.viewmodel.PayForSomeoneViewModel
import com.evsaria.subscription.viewmodel.PaymentEventViewModel
import com.evsaria.subscription.viewmodel.PaymentMethodsFragmentViewModel
import com.evsaria.subscription.viewmodel.PaymentMethodsNavigatorFragmentViewModel
import com.evsaria.subscription.viewmodel.PaymentSettingsFragmentViewModel
import com.evsaria.subscription.viewmodel.PaymentSettingsViewModel
import com.evsaria.subscription.viewmodel.PaystackInputViewModel
import com.evsaria.subscription.viewmodel.PlansFragmentViewModel
import com.evsaria.subscription.viewmodel.PromoCodeDialogViewModel
import com.evsaria.subscription.viewmodel.RequestSubscriptionViewModel
import com.evsaria.subscription.viewmodel.SavedPaymentMethodsFragmentViewModel
import com.evsaria.subscription.viewmodel.SearchPayForSomeoneViewModel
import com.evsaria.subscription.viewmodel.SubscriptionActivityViewModel
import com.evsaria.subscription.viewmodel.SubscriptionFragmentViewModel
import com.evsaria.subscription.viewmodel.SubscriptionInfoViewModel
import com.evsaria.subscription.viewmodel.TransactionHistoryFragmentViewModel
import com.evsaria.subscription.viewmodel.TransactionHistoryWalletFragmentViewModel
import com.evsaria.subscription.viewmodel.TransactionViewModel
import com.evsaria.subscription.viewmodel.WalletFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin keys each definition by the class that its lambda returns. The order of the lines below
 * therefore plays no part in resolution, and each class appears only once.
 */
val subscriptionViewModelModule = module {
    // A viewModel definition is run only when a ViewModelStoreOwner asks for this class and holds
    // no instance yet. The instance is then kept by that owner across configuration changes, so
    // the constructor is not called again on rotation.
    viewModel { AskSomeoneToPayContactsViewModel() }
    viewModel { BankTransferFragmentViewModel() }
    viewModel { BankUssdFragmentViewModel() }
    viewModel { BuyUnitBottomSheetViewModel() }
    viewModel { CardPaymentFragmentViewModel() }
    viewModel { ConfirmPayForSomeoneViewModel() }
    viewModel { EventViewModel() }
    // This entry sits out of alphabetical order, but placement has no effect because lookup is by
    // type, not by position.
    viewModel { SubscriptionInfoViewModel() }
    viewModel { PaymentSettingsViewModel() }
    viewModel { FlutterwaveFragmentViewModel() }
    viewModel { FreemiumViewModel() }
    viewModel { GooglePayFragmentViewModel() }
    viewModel { PaystackInputViewModel() }
    viewModel { PayForSomeoneSubscriptionViewModel() }
    viewModel { PayForSomeoneViewModel() }
    viewModel { PaymentMethodsFragmentViewModel() }
    viewModel { PaymentMethodsNavigatorFragmentViewModel() }
    viewModel { PaymentSettingsFragmentViewModel() }
    viewModel { PromoCodeDialogViewModel() }
    viewModel { RequestSubscriptionViewModel() }
    viewModel { SavedPaymentMethodsFragmentViewModel() }
    viewModel { SearchPayForSomeoneViewModel() }
    viewModel { SubscriptionActivityViewModel() }
    viewModel { SubscriptionFragmentViewModel() }
    viewModel { PlansFragmentViewModel() }
    viewModel { PaymentEventViewModel() }
    viewModel { TransactionHistoryFragmentViewModel() }
    viewModel { TransactionViewModel() }
    viewModel { TransactionHistoryWalletFragmentViewModel() }
    // To give any of these classes a constructor dependency, its lambda here must pass that
    // dependency in, for example by resolving it with get(). Otherwise this line no longer
    // compiles.
    viewModel { WalletFragmentViewModel() }
}
