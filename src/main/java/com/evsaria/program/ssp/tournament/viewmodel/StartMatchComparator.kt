/*
 * Orders items by TestQuestion id, so any argument that is not a TestQuestion throws
 * ClassCastException.
 */
package com.evsaria.program.ssp.tournament.viewmodel

import com.evsaria.programs.dto.TestQuestion
import java.util.Comparator

class StartMatchComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as TestQuestion).id, (b as TestQuestion).id)
}
