/*
 * Defines one shared trailing icon instance backed by the filled edit drawable.
 */
package com.evsaria.composable.component

import com.evsaria.R

object EditIcon : ResourceTrailingIcon(R.drawable.ic_edit_filled)
