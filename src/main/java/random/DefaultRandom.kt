package random

import kotlin.random.Random

/** The platform's default random source, seeded once per instance. */
class DefaultRandom(private val source: Random = Random(System.nanoTime())) : Random() {
    override fun nextBits(bitCount: Int): Int = source.nextBits(bitCount)
}
