package com.evsaria.core.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * A view model shared with the parent fragment when this fragment has one, otherwise with its
 * activity, so that a dialog and the screen that shows it see the same instance.
 */
inline fun <reified T : ViewModel> Fragment.sharedFragmentActivityViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
    owner.getViewModel(T::class, qualifier, parameters)
}
