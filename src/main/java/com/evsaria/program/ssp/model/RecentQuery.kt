/*
 * Holds the text of one recent search query, with an id that defaults to 0.
 */
package com.evsaria.program.ssp.model

import androidx.annotation.Keep

@Keep
data class RecentQuery(
    val queryText: String,
    val id: Int = 0,
)
