/*
 * Wraps Koin's getViewModel in a no-argument function, so a BragRoomViewModel is fetched from the
 * owner's view model store only when invoked, with the optional qualifier and parameters passed
 * through unchanged.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.evsaria.program.ssp.tournament.viewmodel.BragRoomViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class BragRoomViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
):
    () -> BragRoomViewModel
{

    override fun invoke(): BragRoomViewModel {
        return owner.getViewModel(BragRoomViewModel::class, qualifier, parameters)
    }
}
