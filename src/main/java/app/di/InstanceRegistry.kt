/*
 * Keeps one thread-safe map from a Kotlin class to an object.
 */
package app.di

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

import org.koin.core.Koin

class InstanceRegistry(_koin: Koin) {

    private val instances = ConcurrentHashMap<KClass<*>, Any>()
}
