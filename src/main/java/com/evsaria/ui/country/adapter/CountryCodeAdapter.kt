package com.evsaria.ui.country.adapter

import android.content.Context
import android.widget.ArrayAdapter
import app.auth.CountryCode as PhoneContact

/**
 * A spinner of countries by calling code; each row is the contact's text, so getPosition finds a
 * contact by its toString.
 */
class CountryCodeAdapter(context: Context, contacts: List<PhoneContact>) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    contacts.map { it.toString() }
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
