package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.home.viewmodel.SspHomeFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.di.params.ParamHolder

/**
 * Factory for SspHomeFragmentViewModel; a new instance per call, with scope and parameters left
 * unused.
 */
object SspHomeFragmentViewModelDefinition :
    Function2<Scope, ParamHolder, SspHomeFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParamHolder) = SspHomeFragmentViewModel()
}
