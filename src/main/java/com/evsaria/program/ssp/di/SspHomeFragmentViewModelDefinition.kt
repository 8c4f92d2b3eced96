/*
 * Koin definition function producing a new SspHomeFragmentViewModel per invoke call, without
 * resolving anything from the scope or reading parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.SspHomeFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SspHomeFragmentViewModelDefinition :
    Function2<Scope, DefinitionParameters, SspHomeFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SspHomeFragmentViewModel()
}
