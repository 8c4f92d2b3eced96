/*
 * Avatar icon identified by a URL string, sized 8.dp.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

class UrlAvatar(val avatarUrl: String) : ChipIcon(8.dp)
