/*
 * Top-level functions returning empty ImmutableMap, PersistentList and PersistentSet values, each
 * obtained through one external factory call.
 */
package immutable.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.j_2

public fun <K, V> emptyPersistentMap(): ImmutableMap<K, V> = w.d_2.o.a()

public fun <E> emptyPersistentList(): PersistentList<E> = j_2.b()

public fun <E> emptyPersistentSet(): PersistentSet<E> = x.b_2.v.a()
