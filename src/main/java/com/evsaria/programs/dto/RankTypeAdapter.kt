/*
 * Parameterizes GsonConverter with Rank and its array class.
 */
package com.evsaria.programs.dto

import com.evsaria.core.util.GsonConverter

class RankTypeAdapter : GsonConverter<Rank>(Rank::class, Array<Rank>::class)
