/*
 * Attaches suppressed exceptions through a Throwable.addSuppressed method found by reflection. It
 * also builds a Random from Kotlin's internal fallback class, which the file-level suppression
 * lets this code reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.compat

import java.lang.reflect.Method
import kotlin.random.Random

open class SuppressionHelper {

    /**
     * Being an object, its reflective lookup runs once, on first use.
     */
    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find { method ->
                method.name == "addSuppressed" && method.parameterTypes.first() == Throwable::class.java
            }
            // The getSuppressed lookup result is not kept.
            throwableMethods.find { method -> method.name == "getSuppressed" }
        }
    }

    open fun createRandom(): Random = kotlin.random.FallbackThreadLocalRandom()

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // If no matching method was found, nothing is invoked and the exception is not attached.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

}
