/*
 * Read-only map whose builder is a MutableMap that build turns back into an ImmutableMap.
 */
package immutable.collections

interface ImmutableMap<K, V> : Map<K, V> {
    fun builder(): Builder<K, V>
    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): ImmutableMap<K, V>
    }
}
