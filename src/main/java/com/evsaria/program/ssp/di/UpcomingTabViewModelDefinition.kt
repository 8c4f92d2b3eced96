package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.gmq.childviewmodel.UpcomingTabViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for UpcomingTabViewModel; each invoke builds a new instance, ignoring scope and
 * parameters.
 */
object UpcomingTabViewModelDefinition :
    Function2<Scope, ParamHolder, UpcomingTabViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = UpcomingTabViewModel()
}
