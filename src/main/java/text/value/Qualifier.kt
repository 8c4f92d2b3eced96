/*
 * Contract for any type that exposes one string value.
 */
package text.value

interface Qualifier {
    val value: String
}
