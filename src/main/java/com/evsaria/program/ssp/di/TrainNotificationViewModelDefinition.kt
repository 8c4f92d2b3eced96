/*
 * Koin definition function constructing a new TrainNotificationViewModel per invoke through its
 * no-argument constructor, ignoring the scope and parameters.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.notificationsettings.viewmodel.TrainNotificationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TrainNotificationViewModelDefinition :
    Function2<Scope, DefinitionParameters, TrainNotificationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TrainNotificationViewModel()
}
