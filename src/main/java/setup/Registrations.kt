package setup

/**
 * The objects that receive app-wide events (a screen's listeners), registered while the screen
 * lives.
 */
object Registrations {
    private val registered = mutableSetOf<Any>()

    @Synchronized
    fun add(listener: Any) {
        registered.add(listener)
    }

    @Synchronized
    fun remove(listener: Any) {
        registered.remove(listener)
    }

    @Synchronized
    fun all(): Set<Any> = registered.toSet()
}

/** Registers every listener that [listeners] gives. */
fun register(listeners: () -> Array<Any>) {
    listeners().forEach { Registrations.add(it) }
}
