/*
 * Provides one shared AppPreferences, created on first injection and reused afterwards.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.util.AppPreferences
import org.koin.dsl.module

val preferenceModule = module {
    single { AppPreferences() }
}
