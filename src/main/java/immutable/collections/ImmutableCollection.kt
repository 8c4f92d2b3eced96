/*
 * Marker interface: a read-only Collection that adds no members.
 */
package immutable.collections

interface ImmutableCollection<E> : Collection<E>
