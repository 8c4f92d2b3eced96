/*
 * Holds the country picker's state: the locale list, their display names in the same order, and
 * the index picked so far. The dialog sets or clears the index, and confirmSelection turns it into
 * a Locale for observers. With nothing picked, it shows a message instead.
 */
package com.evsaria.home.dialog

import androidx.lifecycle.LiveData
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import java.util.Locale

class UserCountryViewModel : BaseViewModel() {

    private val locales = PhoneNumberUtil.getLocales()
    /**
     * Null means no country has been picked since the last clearSelection.
     */
    private var selectedIndex: Int? = null

    private val selectedLocale = WrappedLiveData<Locale>()

    /**
     * The names come from displayCountry and follow the order of locales, so index i names
     * locales[i].
     */
    private val countryNames = locales
        .map { locale -> locale.displayCountry }

    fun getCountryNames(): List<String> = countryNames

    fun getSelectedLocale(): LiveData<Locale> = selectedLocale.asSingleEventLiveData()

    fun clearSelection() {
        selectedIndex = null
    }

    fun selectCountry(index: Int) {
        selectedIndex = index
    }

    fun confirmSelection() {
        val index = selectedIndex
        if (index == null) {
            showMessage(R.string.please_select_a_country)
            return
        }

        // The index comes from the dialog's list of countryNames, which has one entry per locale.
        val locale = locales[index]
        selectedLocale.setWrappedValue(locale)
        close()
    }
}
