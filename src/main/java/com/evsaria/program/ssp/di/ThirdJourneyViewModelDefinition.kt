/*
 * Koin definition function that creates a ThirdJourneyViewModel with its no-argument constructor,
 * ignoring the scope and definition parameters passed in.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.ThirdJourneyViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ThirdJourneyViewModelDefinition :
    Function2<Scope, DefinitionParameters, ThirdJourneyViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ThirdJourneyViewModel()
}
