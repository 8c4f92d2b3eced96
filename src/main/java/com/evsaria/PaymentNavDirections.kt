/*
 * Builds the navigation directions that the payment and subscription screens hand to a
 * NavController. Each factory method in the companion object returns one of two kinds of object.
 * The first is an ActionOnlyNavDirections, which carries only an id. The second is one of the
 * private data classes below, which pairs an action id with the caller's values and packs them
 * into a Bundle only when getArguments is called. Many factory methods just forward to another
 * one, so several names lead to the same id and arguments. The data classes are private, so
 * callers reach them only through these methods and see them only as NavDirections.
 */
package com.evsaria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.subscription.model.SealedPromoCodeResultDialogData
import com.evsaria.wallet.dto.InputPaystackData
import java.io.Serializable

class PaymentNavDirections {

    /**
     * The companion object has a name, but its methods are still called on the class itself, for
     * example PaymentNavDirections.toHome().
     */
    companion object PaymentNavDirectionsFactory {
        /**
         * ActionOnlyNavDirections returns an empty Bundle from getArguments, so the home
         * destination receives no values.
         */
        fun toHome(): NavDirections = ActionOnlyNavDirections(
            R.id.home
        )

        /**
         * The data is not checked here. It is boxed into ToPromoCodeResultDialog and written to a
         * Bundle only when the navigation reads the arguments.
         */
        fun toPromoCodeResultDialog(data: SealedPromoCodeResultDialogData): NavDirections =
            ToPromoCodeResultDialog(
                data
            )

        fun toPromoCodeDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_promoCodeDialog)

        /**
         * fromWallet travels as the from_wallet boolean. sponsorId may be null and is then stored
         * as a null string under sponsor_id.
         */
        fun toPaymentMethodsFragment(
            paymentItemId: Int,
            paymentOption: PaymentOption,
            sponsorId: String?,
            fromWallet: Boolean
        ): NavDirections = ToPaymentMethodsFragment(
            paymentItemId,
            paymentOption,
            sponsorId,
            fromWallet
        )

        fun toPaymentMethodsNavigatorFragment(
            paymentItemId: Int,
            paymentOption: PaymentOption,
            sponsorId: String?
        ): NavDirections = ToPaymentMethodsNavigatorFragment(
            paymentItemId, paymentOption, sponsorId
        )

        /**
         * title goes in as a plain string, and status goes through the type check in
         * ToInputPaystackDataDialog.
         */
        fun toInputPaystackDataDialog(title: String, status: InputPaystackData): NavDirections =
            ToInputPaystackDataDialog(
                title,
                status
            )

        fun toSuccessfulSubscriptionDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.to_successfulSubscriptionDialog)

        fun toConfirmRemovePaymentMethodDialog(): NavDirections = ActionOnlyNavDirections(
            R.id.to_confirmRemovePaymentMethodDialog
        )

        fun toSavedPaymentMethodsFragment(
            paymentItemId: Int,
            paymentOption: PaymentOption,
            sponsorId: String?
        ): NavDirections =
            ToSavedPaymentMethodsFragment(
                paymentItemId,
                paymentOption,
                sponsorId
            )

        fun toSubscriptionFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.to_subscriptionFragment
        )

        // The names the subscription screens' directions use; a destination id opens that
        // screen of subscription_navigation from wherever the user is.

        /** The subscription home: plans and wallet. */
        fun toSubscriptionHome(): NavDirections = ActionOnlyNavDirections(R.id.subscriptionHomeFragment)

        /**
         * Gives the same result as toSubscriptionHome, and so do actionToPayment and
         * actionGlobalWalletPayment below; changing the home id changes all three.
         */
        fun toSubscriptionPlans(): NavDirections = toSubscriptionHome()

        fun actionToPayment(): NavDirections = toSubscriptionHome()

        fun actionGlobalWalletPayment(): NavDirections = toSubscriptionHome()

        /** Auto-renew and saved payment settings. */
        fun toPaymentSettings(): NavDirections = ActionOnlyNavDirections(R.id.paymentSettingsFragment)

        /**
         * This and actionToWalletSettings both open the same settings id as toPaymentSettings.
         */
        fun toSubscriptionSettings(): NavDirections = toPaymentSettings()

        fun actionToWalletSettings(): NavDirections = toPaymentSettings()

        /**
         * actionToPaymentMethods and paymentAction below both forward to toPaymentMethodsFragment
         * with the same four arguments, so they build equal directions.
         */
        fun actionToPaymentMethods(
            paymentItemId: Int,
            paymentOption: PaymentOption,
            sponsorId: String?,
            fromWallet: Boolean
        ): NavDirections = toPaymentMethodsFragment(paymentItemId, paymentOption, sponsorId, fromWallet)

        fun paymentAction(
            paymentItemId: Int,
            paymentOption: PaymentOption,
            sponsorId: String?,
            fromWallet: Boolean
        ): NavDirections = toPaymentMethodsFragment(paymentItemId, paymentOption, sponsorId, fromWallet)

        /** A plan is paid with a saved method first; from there other methods can be picked. */
        fun defaultPaymentAction(
            paymentItemId: Int,
            paymentOption: PaymentOption,
            sponsorId: String?
        ): NavDirections = toSavedPaymentMethodsFragment(paymentItemId, paymentOption, sponsorId)

        /**
         * Opens the navigator screen rather than the methods list, and its arguments leave out
         * from_wallet.
         */
        fun toPaymentOption(
            paymentItemId: Int,
            paymentOption: PaymentOption,
            sponsorId: String?
        ): NavDirections = toPaymentMethodsNavigatorFragment(paymentItemId, paymentOption, sponsorId)

        /** Paying for someone else's subscription. */
        fun toSponsorNavigator(): NavDirections = ActionOnlyNavDirections(R.id.to_payForSomeoneSubscriptionFragment)

        /** The input a pending Paystack charge asks for. */
        fun toPaystackPayment(title: String, status: InputPaystackData): NavDirections =
            toInputPaystackDataDialog(title, status)

        /**
         * toPaystackStatus and toPaymentSummary both show the successful subscription dialog, with
         * no arguments.
         */
        fun toPaystackStatus(): NavDirections = toSuccessfulSubscriptionDialog()

        fun toPaymentSummary(): NavDirections = toSuccessfulSubscriptionDialog()

        /**
         * Goes to payment settings, not to a separate confirmation screen.
         */
        fun toPaymentConfirm(): NavDirections = toPaymentSettings()

        /**
         * Forwards to toSubscriptionFragment; alternateDestination below forwards to toHome.
         */
        fun factory(): NavDirections = toSubscriptionFragment()

        fun alternateDestination(): NavDirections = toHome()
    }

    /**
     * Because this is a data class, two instances holding equal data compare equal and hash alike.
     * The value is written to the Bundle under the key data.
     */
    private data class ToPromoCodeResultDialog(private val data: SealedPromoCodeResultDialogData) :
        NavDirections {

        override fun getActionId(): Int = R.id.to_promoCodeResultDialog

        /**
         * The when takes the first branch whose check passes. A Parcelable type is stored with
         * putParcelable, otherwise a Serializable type is stored with putSerializable. A type that
         * is neither throws UnsupportedOperationException, and it does so when the arguments are
         * read, not when the directions are built. Parcelable is checked first, so a type that
         * implements both goes in as Parcelable.
         */
        override fun getArguments(): Bundle {
                val bundle = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(SealedPromoCodeResultDialogData::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelable("data", this.data as SealedPromoCodeResultDialogData)
                    }
                    Serializable::class.java.isAssignableFrom(SealedPromoCodeResultDialogData::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putSerializable("data", this.data as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        SealedPromoCodeResultDialogData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }

    }

    /**
     * Carries the four values that toPaymentMethodsFragment receives. Each getArguments call
     * builds a new Bundle from them.
     */
    private data class ToPaymentMethodsFragment(
        private val paymentItemId: Int,
        private val paymentOption: PaymentOption,
        private val sponsorId: String?,
        private val fromWallet: Boolean
    ) : NavDirections {

        override fun getActionId(): Int = R.id.to_paymentMethodsFragment

        /**
         * Worked case: paymentItemId 42, a PaymentOption, sponsorId null and fromWallet true give
         * payment_item_id=42, payment_option=that option, sponsor_id=null and from_wallet=true.
         * Any screen reading these values must use the same key strings written here.
         */
        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("payment_item_id", this.paymentItemId)
                when {
                    // Makes the same Parcelable-then-Serializable choice as
                    // ToPromoCodeResultDialog, here for PaymentOption under payment_option.
                    Parcelable::class.java.isAssignableFrom(PaymentOption::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelable("payment_option", this.paymentOption as PaymentOption)
                    }
                    Serializable::class.java.isAssignableFrom(PaymentOption::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putSerializable("payment_option", this.paymentOption as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        PaymentOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null sponsorId is stored as a null entry, so the key is present but reading it
                // as a string gives null.
                bundle.putString("sponsor_id", this.sponsorId)
                bundle.putBoolean("from_wallet", this.fromWallet)
                return bundle
            }

    }

    /**
     * Works like ToPaymentMethodsFragment but without fromWallet, and is sent with the navigator
     * action id.
     */
    private data class ToPaymentMethodsNavigatorFragment(
        private val paymentItemId: Int,
        private val paymentOption: PaymentOption,
        private val sponsorId: String?
    ) : NavDirections {

        override fun getActionId(): Int = R.id.to_paymentMethodsNavigatorFragment

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("payment_item_id", this.paymentItemId)
                when {
                    Parcelable::class.java.isAssignableFrom(PaymentOption::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelable("payment_option", this.paymentOption as PaymentOption)
                    }
                    Serializable::class.java.isAssignableFrom(PaymentOption::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putSerializable("payment_option", this.paymentOption as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        PaymentOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putString("sponsor_id", this.sponsorId)
                return bundle
            }

    }

    /**
     * Pairs a dialog title with the InputPaystackData that toInputPaystackDataDialog and
     * toPaystackPayment pass in.
     */
    private data class ToInputPaystackDataDialog(
        private val title: String,
        private val status: InputPaystackData
    ) : NavDirections {

        override fun getActionId(): Int = R.id.to_inputPaystackDataDialog

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putString("title", this.title)
                when {
                    // Unlike the PaymentOption classes, the Parcelable branch here casts status to
                    // Parcelable, which is the type putParcelable takes.
                    Parcelable::class.java.isAssignableFrom(InputPaystackData::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelable("status", this.status as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(InputPaystackData::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putSerializable("status", this.status as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        InputPaystackData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }

    }

    /**
     * Built by toSavedPaymentMethodsFragment and defaultPaymentAction. It uses the same three keys
     * as ToPaymentMethodsNavigatorFragment but the saved-methods action id.
     */
    private data class ToSavedPaymentMethodsFragment(
        private val paymentItemId: Int,
        private val paymentOption: PaymentOption,
        private val sponsorId: String?
    ) : NavDirections {

        override fun getActionId(): Int = R.id.to_savedPaymentMethodsFragment

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                bundle.putInt("payment_item_id", this.paymentItemId)
                when {
                    Parcelable::class.java.isAssignableFrom(PaymentOption::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelable("payment_option", this.paymentOption as PaymentOption)
                    }
                    Serializable::class.java.isAssignableFrom(PaymentOption::class.java) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putSerializable("payment_option", this.paymentOption as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        PaymentOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putString("sponsor_id", this.sponsorId)
                return bundle
            }

    }

}
