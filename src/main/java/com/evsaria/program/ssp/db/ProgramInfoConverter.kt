/*
 * Binds the GsonConverter base to Badge, passing its class and its array class.
 */
package com.evsaria.program.ssp.db

import com.evsaria.core.util.GsonConverter
import com.evsaria.programs.dto.Badge

internal class ProgramInfoConverter : GsonConverter<Badge>(Badge::class, Array<Badge>::class)
