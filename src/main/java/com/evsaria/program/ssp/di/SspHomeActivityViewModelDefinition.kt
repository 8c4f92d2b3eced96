/*
 * Koin definition function producing a new SspHomeActivityViewModel per invoke call, with no
 * lookups in the scope and no use of parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.SspHomeActivityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SspHomeActivityViewModelDefinition :
    Function2<Scope, DefinitionParameters, SspHomeActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SspHomeActivityViewModel()
}
