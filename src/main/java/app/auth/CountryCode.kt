package app.auth

import java.util.Locale

/**
 * A region the phone fields offer: its calling code (234 for NG), its locale for the flag and the
 * name shown in the country spinner.
 */
class CountryCode(
    phoneNumberUtil: io.michaelrocks.libphonenumber.android.PhoneNumberUtil,
    val region: String
) {
    val code: Int = phoneNumberUtil.getCountryCodeForRegion(region)

    val locale: Locale = Locale("", region)

    val label: String get() = "${locale.displayCountry} (+$code)"

    /** The calling code as the phone forms join it before the national number. */
    val callingCode: String get() = code.toString()

    val fullCode: String get() = callingCode

    /** The label, so a list of countries shows and finds each by it. */
    override fun toString(): String = label
}
