package com.evsaria.ui.country.adapter

import android.content.Context
import android.widget.ArrayAdapter
import app.auth.CountryCode

/**
 * A spinner of countries by calling code; each row is the country's text, so getPosition finds a
 * country by its toString.
 */
class CountryCodeAdapter(context: Context, countryCodes: List<CountryCode>) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    countryCodes.map { it.toString() }
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
