/*
 * Orders room items by descending sort key, e.g. key 5 before key 2.
 */
package com.evsaria.repository.repo

import messaging.adapter.RoomItemModel

class ReverseChatItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val r1 = (o1 as RoomItemModel).sortKey
        val r2 = (o2 as RoomItemModel).sortKey
        return compareValues(r2, r1)
    }
}
