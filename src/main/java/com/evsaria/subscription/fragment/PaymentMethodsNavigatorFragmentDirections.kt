/*
 * Builds the navigation actions that leave the payment methods screen. Each private data class
 * pairs a destination id with the fields it carries and writes them into a Bundle whenever
 * getArguments is called. Callers reach these classes only through the companion factories, which
 * return them as NavDirections. Keys such as payment_item_id, payment_option and sponsor_id are
 * the same strings that PaymentMethodsNavigatorFragmentArgs.fromBundle reads. Two factories
 * delegate to PaymentNavDirections instead of building their own action.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.R
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.wallet.dto.PaymentMethod
import java.io.Serializable

class PaymentMethodsNavigatorFragmentDirections private constructor() {
  /**
   * Carries every field the card screen receives; data class equality means two actions with the
   * same values compare equal.
   */
  private data class ToCardPaymentFragment(
    private val paymentMethod: PaymentMethod,
    private val paymentItemId: Int,
    private val paymentOption: PaymentOption,
    private val sponsorId: String?,
    private val fromWallet: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_cardPaymentFragment

    /**
     * A new Bundle is built on each call, so changes to a returned Bundle do not affect later
     * calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type implementing both is stored with
      // putParcelable. Kotlin enums extend java.lang.Enum, which is Serializable, so they take the
      // second branch.
      if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        result.putParcelable("payment_method", this.paymentMethod)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        // The cast cannot fail here because this branch runs only when PaymentMethod is
        // Serializable.
        result.putSerializable("payment_method", this.paymentMethod as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentMethod::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // payment_item_id is stored as a plain Int, so zero or negative ids pass through unchecked.
      result.putInt("payment_item_id", this.paymentItemId)
      if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putParcelable("payment_option", this.paymentOption)
      } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putSerializable("payment_option", this.paymentOption as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // A null sponsorId is still written, so the key exists: fromBundle then finds sponsor_id
      // present and reads back null instead of throwing for a missing key.
      result.putString("sponsor_id", this.sponsorId)
      // from_wallet is always written, false included, so the destination never finds it absent.
      result.putBoolean("from_wallet", this.fromWallet)
      return result
    }
  }

  /**
   * The USSD action carries no payment method and no wallet flag, only the item id, option and
   * sponsor.
   */
  private data class ToBankUssdFragment(
    private val paymentItemId: Int,
    private val paymentOption: PaymentOption,
    private val sponsorId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_bankUssdFragment

    /**
     * Writes three keys. There is no payment_method type check here, unlike the card and transfer
     * actions, so only PaymentOption can raise UnsupportedOperationException.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("payment_item_id", this.paymentItemId)
      if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putParcelable("payment_option", this.paymentOption)
      } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putSerializable("payment_option", this.paymentOption as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putString("sponsor_id", this.sponsorId)
      return result
    }
  }

  /**
   * Same five fields and key layout as ToCardPaymentFragment; only the action id differs.
   */
  private data class ToBankTransferFragment(
    private val paymentMethod: PaymentMethod,
    private val paymentItemId: Int,
    private val paymentOption: PaymentOption,
    private val sponsorId: String?,
    private val fromWallet: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_bankTransferFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        result.putParcelable("payment_method", this.paymentMethod)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        result.putSerializable("payment_method", this.paymentMethod as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentMethod::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putInt("payment_item_id", this.paymentItemId)
      if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putParcelable("payment_option", this.paymentOption)
      } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putSerializable("payment_option", this.paymentOption as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putString("sponsor_id", this.sponsorId)
      result.putBoolean("from_wallet", this.fromWallet)
      return result
    }
  }

  /**
   * Same five fields and keys as the card and transfer actions, targeting
   * R.id.to_flutterwaveFragment.
   */
  private data class ToFlutterwaveFragment(
    private val paymentMethod: PaymentMethod,
    private val paymentItemId: Int,
    private val paymentOption: PaymentOption,
    private val sponsorId: String?,
    private val fromWallet: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_flutterwaveFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        result.putParcelable("payment_method", this.paymentMethod)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        result.putSerializable("payment_method", this.paymentMethod as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentMethod::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putInt("payment_item_id", this.paymentItemId)
      if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putParcelable("payment_option", this.paymentOption)
      } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putSerializable("payment_option", this.paymentOption as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putString("sponsor_id", this.sponsorId)
      result.putBoolean("from_wallet", this.fromWallet)
      return result
    }
  }

  /**
   * Carries just an Int under payment_option_id, a different key from the payment_option object
   * the other actions write.
   */
  private data class ToAskSomeoneToPayContactsFragment(
    private val paymentOptionId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_askSomeoneToPayContactsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This is the only key in the Bundle; no sponsor, item id or wallet flag is passed.
      result.putInt("payment_option_id", this.paymentOptionId)
      return result
    }
  }

  /**
   * The Google Pay action omits payment_item_id and sponsor_id, so its Bundle holds only
   * payment_method, payment_option and from_wallet.
   */
  private data class ToGooglePayFragment(
    private val paymentMethod: PaymentMethod,
    private val paymentOption: PaymentOption,
    private val fromWallet: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_googlePayFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        result.putParcelable("payment_method", this.paymentMethod)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
        result.putSerializable("payment_method", this.paymentMethod as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentMethod::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putParcelable("payment_option", this.paymentOption)
      } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putSerializable("payment_option", this.paymentOption as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putBoolean("from_wallet", this.fromWallet)
      return result
    }
  }

  /**
   * The factory functions are the only way to create the private action classes; each call returns
   * a new instance typed as NavDirections.
   */
  companion object {
    /**
     * Delegates to PaymentNavDirections.factory(), so the destination and arguments come from that
     * object, not from this file.
     */
    public fun toDefaultDestination(): NavDirections =
        PaymentNavDirections.factory()

    /**
     * Also delegated, to PaymentNavDirections.alternateDestination().
     */
    public fun toAlternateDestination(): NavDirections =
        PaymentNavDirections.alternateDestination()

    /**
     * Takes only an option id, not a PaymentOption object.
     */
    public fun toAskSomeoneToPayContacts(paymentOptionId: Int): NavDirections =
        ToAskSomeoneToPayContactsFragment(paymentOptionId)

    /**
     * Arguments are stored as given; the Parcelable or Serializable checks run later, when
     * getArguments is called, not here.
     */
    public fun toCardPayment(
      paymentMethod: PaymentMethod,
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?,
      fromWallet: Boolean
    ): NavDirections = ToCardPaymentFragment(paymentMethod, paymentItemId, paymentOption, sponsorId,
        fromWallet)

    /**
     * Has no paymentMethod parameter, unlike the card, transfer and Flutterwave factories.
     */
    public fun toBankUssd(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?
    ): NavDirections = ToBankUssdFragment(paymentItemId, paymentOption, sponsorId)

    /**
     * Same parameter order as toCardPayment; swapping the two factories changes only the
     * destination.
     */
    public fun toBankTransfer(
      paymentMethod: PaymentMethod,
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?,
      fromWallet: Boolean
    ): NavDirections = ToBankTransferFragment(paymentMethod, paymentItemId, paymentOption, sponsorId,
        fromWallet)

    /**
     * Example: toFlutterwave(m, 7, o, null, true) yields a Bundle with payment_item_id 7,
     * sponsor_id null and from_wallet true under R.id.to_flutterwaveFragment.
     */
    public fun toFlutterwave(
      paymentMethod: PaymentMethod,
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?,
      fromWallet: Boolean
    ): NavDirections = ToFlutterwaveFragment(paymentMethod, paymentItemId, paymentOption, sponsorId,
        fromWallet)

    /**
     * The three-parameter form matches ToGooglePayFragment, which has no item id or sponsor.
     */
    public fun toGooglePay(
      paymentMethod: PaymentMethod,
      paymentOption: PaymentOption,
      fromWallet: Boolean
    ): NavDirections = ToGooglePayFragment(paymentMethod, paymentOption, fromWallet)
  }
}
