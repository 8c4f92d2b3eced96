/*
 * Wraps a string as a Qualifier; equality, hash and toString all follow the wrapped string.
 */
package text.value

class StringValue(override val value: String) : Qualifier {
    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other is StringValue) && (value == other.value))
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
