package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.util.sound.SoundManager
import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules

object Modules : KoinComponent {

    /**
     * The lazy wrapper makes loadKoinModules run at most once, so repeated init() calls never
     * register the modules twice.
     */
    private val featureModuleLazy = lazy {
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
    }

    private fun ensureFeatureModule() = featureModuleLazy.value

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
