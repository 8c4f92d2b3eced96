package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.util.sound.SoundManager
import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules

object Modules : KoinComponent {

    /** The Koin the program's modules were loaded into; a Koin started anew (tests) gets them again. */
    private var loadedInto: org.koin.core.Koin? = null

    /**
     * Loads the modules at most once per started Koin, so repeated init() calls never register
     * them twice.
     */
    @Synchronized
    private fun ensureFeatureModule() {
        val koin = getKoin()
        if (loadedInto === koin) return
        loadKoinModules(
            listOf(
                apiModule,
                databaseModule,
                preferenceModule,
                repositoryModule,
                viewModelModule,
                battleViewModelModule
            )
        )
        loadedInto = koin
    }

    /**
     * Modules load before SoundManager is touched, so its initialisation can already resolve Koin
     * beans.
     */
    fun init() {
        ensureFeatureModule()
        // Referencing the object forces its initialisation
        SoundManager
    }
}
