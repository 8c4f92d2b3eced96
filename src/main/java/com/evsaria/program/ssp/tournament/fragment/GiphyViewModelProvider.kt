/*
 * Puts off looking up the GiphyViewModel until invoked. It then asks Koin for a shared view model,
 * which comes from the host activity's store rather than the fragment's, so other fragments in
 * that activity get the same instance.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.fragment.app.Fragment
import com.evsaria.giphy.GiphyViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class GiphyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
):
    () -> GiphyViewModel
{
    override fun invoke(): GiphyViewModel {
        return fragment.getSharedViewModel(GiphyViewModel::class, qualifier, parameters)
    }
}
