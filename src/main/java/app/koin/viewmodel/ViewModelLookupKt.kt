package app.koin.viewmodel

import android.content.ComponentCallbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import app.di.params.ParamHolder
import app.di.qualifier.Qualifier
import app.koin.android.getKoin
import app.koin.resolve.resolveViewModel

import org.koin.core.Koin

import kotlin.reflect.KClass

/**
 * Resolve the Koin instance from [ViewModelStoreOwner]
 */
private fun ViewModelStoreOwner.koinScopeOf(): Koin = (this as ComponentCallbacks).getKoin()

/**
 * Resolve a ViewModel from Koin
 */
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> ParamHolder)?
): T = koinScopeOf().resolveViewModel(this, clazz, qualifier, parameters)
