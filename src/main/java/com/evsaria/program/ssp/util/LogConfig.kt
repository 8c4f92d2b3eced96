package com.evsaria.program.ssp.util

/**
 * Shared tag string for this module's log calls.
 */
val logTag = "com.evsaria.ssp.log"
