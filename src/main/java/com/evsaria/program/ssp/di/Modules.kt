package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.util.sound.SoundManager
import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules

object Modules : KoinComponent {

    /**
     * The Koin the modules were last loaded into: loadKoinModules runs once per Koin (the
     * Application's start loads them; later init() calls from the screens find them there), so the
     * modules are never registered twice.
     */
    private var loadedInto: org.koin.core.Koin? = null

    private fun ensureFeatureModule() {
        if (loadedInto === getKoin()) return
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
        loadedInto = getKoin()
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
