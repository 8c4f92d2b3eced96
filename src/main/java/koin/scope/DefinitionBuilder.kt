/*
 * Builds Koin definition options by combining flags fixed at construction with flags passed on
 * each call. It also holds a root scope definition, a list for further scopes, and an active flag
 * that callers switch on and off.
 */
package koin.scope

import org.koin.core.definition.Options
import org.koin.core.scope.ScopeDefinition

class DefinitionBuilder(private val overrideAllowed: Boolean, private val createAllowed: Boolean) {
    val rootScope: ScopeDefinition = ScopeDefinition.rootDefinition()
    private var active = false
    val scopeList = ArrayList<ScopeDefinition>()

    fun active(): Boolean {
        return active
    }

    fun setActive(value: Boolean) {
        active = value
    }

    fun createDefinition(createdAtStart: Boolean, override: Boolean = false): Options {
        // Each argument is an OR of a constructor flag and a call flag, so a call can turn a
        // setting on but never off.
        return Options(overrideAllowed || override, createAllowed || createdAtStart)
    }
}
