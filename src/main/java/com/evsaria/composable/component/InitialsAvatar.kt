/*
 * Carries an initials string on a chip icon created with 8 dp size.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

class InitialsAvatar(
    val initials: String
) : ChipIcon(size = 8.dp)
