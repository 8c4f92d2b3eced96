/*
 * Base for form state classes: it wraps a PhoneNumberService in String extensions for formatting,
 * parsing and checking numbers, and leaves validate to subclasses.
 */
package com.evsaria.auth.viewmodel

import com.evsaria.component.phoneverification.util.PhoneNumberService
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

/**
 * Collection of data about the form and methods to validate these forms
 **/
abstract class FormValidator<FormField : Enum<FormField>>(private val phoneUtil: PhoneNumberService) {
    /**
     * A null formatted result becomes an empty string.
     */
    fun String.formatNumber() = phoneUtil.formatNumber(this).orEmpty()

    fun String.parseNumber(): PhoneNumber? = phoneUtil.getPhoneNumber(this)

    protected fun getPhoneUtil() = phoneUtil

    fun String.isValidNumber(): Boolean = phoneUtil.isValidNumber(this)

    abstract fun validate(): HashMap<FormField, String?>
}
