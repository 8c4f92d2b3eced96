/*
 * Groups Search's size variants, Normal and Dense, under a nested enum.
 */
package com.evsaria.composable.component

class Search {
    enum class Size {
        Normal, Dense
    }
}
