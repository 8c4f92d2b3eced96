/*
 * Reads the confirmation screen's four arguments back from the Bundle built by
 * ConfirmPayForSomeoneDirections. The item id and payment option are required and checked as in
 * the other argument classes. The two arrays are optional: a missing key and a stored null both
 * give null. Because this data class holds arrays, its equals and hashCode compare those arrays by
 * identity, not by contents.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.messaging.dto.Friend
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

data class ConfirmPayForSomeoneFragmentArgs(
  val paymentItemId: Int,
  val paymentOption: PaymentOption, val selectedLearners: Array<Friend>?, val recipients: Array<ConfirmUserResponse>?
) :
  NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmPayForSomeoneFragmentArgs {
      bundle.classLoader = ConfirmPayForSomeoneFragmentArgs::class.java.classLoader
      val __paymentItemId : Int
      if (bundle.containsKey("payment_item_id")) {
        __paymentItemId = bundle.getInt("payment_item_id")
      } else {
        throw IllegalArgumentException("Required argument \"payment_item_id\" is missing and does not have an android:defaultValue")
      }
      val __paymentOption : PaymentOption?
      if (bundle.containsKey("payment_option")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          __paymentOption = bundle.get("payment_option") as PaymentOption?
        } else {
          throw UnsupportedOperationException(PaymentOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentOption == null) {
          throw IllegalArgumentException("Argument \"payment_option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_option\" is missing and does not have an android:defaultValue")
      }
      val __selectedLearners : Array<Friend>?
      if (bundle.containsKey("selected_learners")) {
        // getParcelableArray returns a Parcelable array, which cannot be cast to Array<Friend> as
        // a whole, so a new typed array is filled element by element. Any element that is not a
        // Friend throws ClassCastException. For example, two stored Friends give an Array<Friend>
        // of size 2.
        __selectedLearners = bundle.getParcelableArray("selected_learners")?.let { array ->
          Array(array.size) { array[it] as Friend }
        }
      } else {
        __selectedLearners = null
      }
      val __recipients : Array<ConfirmUserResponse>?
      if (bundle.containsKey("recipients")) {
        // Recipients use the same element-wise copy. An empty stored array gives an empty array,
        // not null.
        __recipients = bundle.getParcelableArray("recipients")?.let { array ->
          Array(array.size) { array[it] as ConfirmUserResponse }
        }
      } else {
        __recipients = null
      }
      return ConfirmPayForSomeoneFragmentArgs(__paymentItemId, __paymentOption, __selectedLearners,
          __recipients)
    }
  }
}
