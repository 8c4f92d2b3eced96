/*
 * A read-only Set that also counts as an ImmutableCollection.
 */
package immutable.collections

interface ImmutableSet<E> : Set<E>, ImmutableCollection<E>
