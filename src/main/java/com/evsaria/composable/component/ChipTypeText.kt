/*
 * Text content kind, carrying the chip's string.
 */
package com.evsaria.composable.component

class ChipTypeText(val text: String) : ChipType()
