/*
 * Puts off resolving the TournamentViewModel until invoked, then fetches it through Koin's
 * getSharedViewModel. The instance therefore comes from the host activity's store and is the same
 * one other fragments there, such as TournamentInstructionFragment, receive.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.fragment.app.Fragment
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class TournamentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
):
    () -> TournamentViewModel
{
    override fun invoke(): TournamentViewModel {
        return fragment.getSharedViewModel(TournamentViewModel::class, qualifier, parameters)
    }
}
