/*
 * Lists supported country codes for a phone-number spinner, sorted by code, each labelled with a
 * flag emoji and its label; the injected PhoneNumberUtil supplies both the list and the default
 * country.
 */
package com.evsaria.auth.adapter

import android.content.Context
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.core.util.ObjectListAdapter
import app.auth.CountryCode
import org.koin.core.KoinComponent
import org.koin.core.inject

class PhoneSpinnerAdapter(context: Context) :
    ObjectListAdapter<CountryCode>(context, R.layout.item_auth_phone_spinner),
    KoinComponent {

    private val phoneNumberUtil by inject<PhoneNumberUtil>()

    init {
        // Goes through the override below, so the initial list is sorted too.
        setItems(phoneNumberUtil.getSupportedRegions())
    }

    /**
     * Finds the position whose idOf matches PhoneNumberUtil's country code; nullable, so callers
     * must handle no match.
     */
    fun getDefaultPosition(): Int? =
        positionOfId(phoneNumberUtil.getCountryCode())

    override fun setItems(list: List<CountryCode>) {
        super.setItems(list.sortedWith(ItemComparator()))
    }

    override fun idOf(item: CountryCode) = item.code

    override fun labelOf(item: CountryCode): String {
        val locale = item.locale
        var flagEmoji = ""
        // map each letter of the country code to its regional indicator symbol to build the flag emoji
        val firstLetter = Character.codePointAt(locale.country, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(locale.country, 1) - 0x41 + 0x1F1E6
        flagEmoji += String(Character.toChars(firstLetter))
        flagEmoji += String(Character.toChars(secondLetter))
        return "$flagEmoji " + item.label
    }

    class ItemComparator : Comparator<CountryCode> {
        override fun compare(o1: CountryCode, o2: CountryCode): Int {
            // Orders by code only, so the spinner follows code order, not label order.
            return compareValues(o1.code, o2.code)
        }
    }
}
