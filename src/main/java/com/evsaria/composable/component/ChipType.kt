/*
 * Sealed base for a chip's content kind, such as text or a tinted icon.
 */
package com.evsaria.composable.component

sealed class ChipType
