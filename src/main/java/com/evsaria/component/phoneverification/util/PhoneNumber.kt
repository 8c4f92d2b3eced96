/*
 * Formats a parsed number as "+", country code, national number.
 */
package com.evsaria.component.phoneverification.util

import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

fun PhoneNumber.toE164() = "+${countryCode}${nationalNumber}"
