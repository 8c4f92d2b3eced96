/*
 * Overrides its base class's createRandom so callers receive a DefaultRandom.
 */
package ui

import app.error.SuppressingErrorStrategy
import random.DefaultRandom
import kotlin.random.Random

open class RandomProvider : SuppressingErrorStrategy() {
    override fun createRandom(): Random = DefaultRandom()
}
