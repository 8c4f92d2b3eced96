package com.evsaria.auth.dto

import app.auth.CountryCode

/** A country the phone number of a contact can belong to: its region and calling code. */
typealias PhoneContact = CountryCode
