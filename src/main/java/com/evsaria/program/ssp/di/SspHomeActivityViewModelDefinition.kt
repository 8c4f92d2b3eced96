package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.SspHomeActivityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for SspHomeActivityViewModel; every invoke returns a fresh instance, taking nothing from
 * scope or parameters.
 */
object SspHomeActivityViewModelDefinition :
    Function2<Scope, ParamHolder, SspHomeActivityViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = SspHomeActivityViewModel()
}
