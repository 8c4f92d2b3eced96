package app.koin.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import app.di.params.ParamHolder
import app.di.qualifier.Qualifier
import app.koin.android.getKoin
import app.koin.resolve.resolveViewModel

import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.getSharedViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> ParamHolder)?
): T {
    // requireActivity throws IllegalStateException if the fragment is not attached, so call this
    // only once it is attached.
    val koin = getKoin()
    // The host activity owns the ViewModel, so it is shared between its fragments
    return koin.resolveViewModel(requireActivity(), clazz, qualifier, parameters)
}
