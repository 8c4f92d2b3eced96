/*
 * 8.dp icon identified by a resource id, the same size as UrlAvatar.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

class ResourceDotIcon(val resId: Int) : ChipIcon(8.dp)
