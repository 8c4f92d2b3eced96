/*
 * Declares list edits that each return a PersistentList rather than Unit or Boolean, so every
 * change is expressed as a resulting list. builder offers a MutableList for batched edits, and its
 * build yields a PersistentList again.
 */
package immutable.collections

interface PersistentList<E> : ImmutableList<E>, ImmutableCollection<E> {

    fun add(element: E): PersistentList<E>

    fun addAll(elements: Collection<E>): PersistentList<E>

    fun remove(element: E): PersistentList<E>

    fun removeAll(elements: Collection<E>): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    fun removeIf(predicate: (E) -> Boolean): PersistentList<E>

    fun set(index: Int, element: E): PersistentList<E>

    fun add(index: Int, element: E): PersistentList<E>

    fun builder(): PersistentListBuilder<E>

    interface PersistentListBuilder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }
}
