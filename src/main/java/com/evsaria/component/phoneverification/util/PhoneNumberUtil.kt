package com.evsaria.component.phoneverification.util

import android.content.Context
import android.telephony.TelephonyManager
import app.auth.CountryCode
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

/**
 * Implements PhoneNumberService as a singleton over libphonenumber, built from the Context that
 * Koin injects. Properties initialise from top to bottom, so the library comes first. Next comes
 * the region read from the SIM or network, with "NG" as the fallback. The locale, country name,
 * country code and "+code" string are all derived from that region. Parsing and validation catch
 * library exceptions and return null or false instead. The object also lists supported regions as
 * CountryCode values and country locales sorted by name.
 */
object PhoneNumberUtil : PhoneNumberService, KoinComponent {
    private val context by inject<Context>()
    private val phoneNumberUtil = io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(context)
    /**
     * A SIM code of "gb" gives "GB". With no usable SIM, and on a CDMA phone, the result is null,
     * so "NG" is used.
     */
    private val defaultRegion = detectSimRegion() ?: "NG"
    private val defaultLocale = Locale("", defaultRegion)
    /**
     * The name is shown in the device language; "Nigeria" is used only when the platform returns a
     * blank name.
     */
    private val defaultCountryName = defaultLocale.displayCountry.takeUnless { it.isNullOrBlank() }
        ?: "Nigeria"
    /**
     * For "NG" this is 234, so the calling code is "+234".
     */
    private val countryCode = phoneNumberUtil.getCountryCodeForRegion(defaultRegion)
    private val countryCallingCode = "+${countryCode}"
    private val locales = buildCountryLocales()
    /**
     * Queries telephony a second time; false means defaultRegion came from the "NG" fallback.
     */
    private val hasDetectedRegion = detectSimRegion().isNullOrBlank().not()

    // region from the SIM card, falling back to the network unless the phone is CDMA
    private fun detectSimRegion(): String? {
        return try {
            val tm = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager

            // The length check drops empty or malformed codes, so the network value is tried next.
            tm.simCountryIso
                ?.takeIf { it.length == 2 }
                ?.uppercase(Locale.US)
                ?: run {
                    if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                        tm.networkCountryIso
                            ?.takeIf { it.length == 2 }
                            ?.uppercase(Locale.US)
                    } else null
                }
        } catch (e: Exception) {
            // Any failure here, such as a missing telephony service, leads to the fallback region.
            null
        }
    }

    override fun isValidNumber(number: String): Boolean {
        // Uses the default region; an unparseable number gives false.
        return getPhoneNumber(number)?.let(::isValidPhoneNumber) ?: false
    }

    override fun getPhoneNumber(
        number: String,
        defaultRegion: String?
    ): PhoneNumber? {
        return try {
            // With a leading "+", the region is null and the country comes from the prefix.
            // Otherwise "08012345678" with "NG" parses to code 234 and national number 8012345678.
            phoneNumberUtil.parse(
                number,
                if (number.startsWith("+")) null else defaultRegion
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun formatNumber(
        number: String,
        defaultRegion: String?
    ): String? {
        // Inside run, the parsed number's own countryCode shadows the object's field. So
        // "+447700900123" gives "447700900123", with no "+", unlike toE164.
        return getPhoneNumber(
            number = number,
            defaultRegion = defaultRegion
        )?.run { "$countryCode$nationalNumber" }
    }

    override fun getDefaultRegion(): String {
        return defaultRegion
    }

    override fun getCountryCode(): Int {
        return countryCode
    }

    override fun getCountryName(): String {
        return defaultCountryName
    }

    override fun getCountryCallingCode(): String {
        return countryCallingCode
    }

    override fun get(): io.michaelrocks.libphonenumber.android.PhoneNumberUtil {
        return phoneNumberUtil
    }

    fun getRegionCodes(code: Int): List<String> {
        return phoneNumberUtil.getRegionCodesForCountryCode(code)
    }

    fun getRegionCode(code: Int): String {
        // The code must map to at least one region, or first() throws; codes shared by several
        // regions yield only the first listed.
        return getRegionCodes(code).first()
    }

    fun getDefaultLocale(): Locale {
        return defaultLocale
    }

    fun isRegionDetected(): Boolean {
        return hasDetectedRegion
    }

    fun getSupportedRegions(): List<CountryCode> {
        // Each region code is wrapped with the shared library instance; no sorting is done here.
        return phoneNumberUtil.supportedRegions.toList().map { regionCode ->
            CountryCode(
                phoneNumberUtil = phoneNumberUtil,
                region = regionCode
            )
        }
    }

    fun getLocales(): List<Locale> {
        return locales
    }

    /** The number parsed in the default region (or from its own "+" prefix); null when it can't be. */
    fun parseNumber(number: String): PhoneNumber? = getPhoneNumber(number)

    /**
     * Works only on Locale elements and orders them by displayCountry, with nulls first.
     */
    internal class DisplayCountryComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues((a as Locale).displayCountry, (b as Locale).displayCountry)
        }
    }

    fun isValidPhoneNumber(phoneNumber: PhoneNumber): Boolean {
        return try {
            // Checks the number against the region's metadata rather than its length alone.
            phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: Exception) {
            false
        }
    }

    // one locale per country, without blank or "World" entries, sorted by country name
    private fun buildCountryLocales() =
        Locale.getAvailableLocales()
            .distinctBy { locale -> locale.displayCountry }
            .filter { locale ->
                val displayCountry = locale.displayCountry
                // distinctBy runs before this filter, so the first available locale is kept for
                // each country name. All locales without a country collapse into one blank entry,
                // which this removes.
                !displayCountry.isNullOrBlank() &&
                    !displayCountry.startsWith("World", true)
            }.sortedWith(DisplayCountryComparator())
}
