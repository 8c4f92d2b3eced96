/*
 * Carries the event list's GmqEventType as a Parcelable under the key "gmq event type". eventType
 * is a second name that returns the same type value.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.gmq.model.GmqEventType

/**
 * The type of event the list shows, under the key GmqEventListDirections puts it.
 */
data class GmqEventListFragmentArgs(
  val type: GmqEventType
) : NavArgs {
  val eventType: GmqEventType
    get() = type

  fun toBundle(): Bundle = Bundle().apply { putParcelable("gmq event type", type) }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GmqEventListFragmentArgs {
      // The class loader is set before reading so the Parcelable can be rebuilt. A missing type
      // throws instead of producing null.
      bundle.classLoader = GmqEventListFragmentArgs::class.java.classLoader
      val type = bundle.getParcelable<GmqEventType>("gmq event type")
          ?: throw IllegalArgumentException("Required argument \"gmq event type\" is missing and does not have an android:defaultValue")
      return GmqEventListFragmentArgs(type)
    }
  }
}
