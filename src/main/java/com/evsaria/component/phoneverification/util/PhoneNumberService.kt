/*
 * Sets the contract for parsing, validating and formatting numbers. The region arguments default
 * to the implementer's getDefaultRegion(), and get() exposes the underlying libphonenumber
 * instance.
 */
package com.evsaria.component.phoneverification.util

import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

interface PhoneNumberService {
    fun isValidNumber(number: String): Boolean
    fun getPhoneNumber(number: String, defaultRegion: String? = getDefaultRegion()): PhoneNumber?
    fun formatNumber(number: String, defaultRegion: String? = getDefaultRegion()): String?

    fun getDefaultRegion(): String
    fun getCountryCode(): Int
    fun getCountryName(): String?
    fun getCountryCallingCode(): String?

    fun get(): io.michaelrocks.libphonenumber.android.PhoneNumberUtil
}
