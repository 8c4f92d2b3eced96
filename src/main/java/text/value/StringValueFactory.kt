/*
 * The JvmName makes Java callers see this function as StringValueFactory.of(name).
 */
@file:JvmName("StringValueFactory")

package text.value

fun of(name: String): StringValue = StringValue(name)
