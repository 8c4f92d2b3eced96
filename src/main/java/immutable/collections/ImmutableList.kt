/*
 * Read-only list interfaces whose default subList returns a SubList view that keeps the source
 * list and an offset. The view checks its range on creation and each index on get, and reads
 * elements straight from the source.
 */
package immutable.collections

import util.Preconditions

interface ImmutableList<E> : List<E>, ImmutableCollection<E> {
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return SubList(this, fromIndex, toIndex)
    }

    private class SubList<E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        init {
            Preconditions.checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        private var count: Int = toIndex - fromIndex

        override val size: Int
            get() = count

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            Preconditions.checkRangeIndexes(fromIndex, toIndex, count)
            // Nested views re-anchor on the original source: a view over 2..8 asked for 1..3
            // becomes a view of source over 3..5, so views never wrap views.
            return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            Preconditions.checkElementIndex(index, count)
            return source[fromIndex + index]
        }
    }
}
