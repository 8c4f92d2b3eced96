/*
 * Koin definition function returning a newly constructed UpcomingTabViewModel on each invoke; both
 * the scope and the definition parameters go unused.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.gmq.childviewmodel.UpcomingTabViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object UpcomingTabViewModelDefinition :
    Function2<Scope, DefinitionParameters, UpcomingTabViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UpcomingTabViewModel()
}
