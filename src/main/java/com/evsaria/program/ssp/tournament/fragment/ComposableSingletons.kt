/*
 * Holds reusable composable lambdas for the tournament screens as fields of one object, so each
 * lambda is created once and can be passed wherever @Composable () -> Unit content is expected.
 * The lambdas are a loader icon, a gift box image and an info icon.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsaria.R
import com.evsaria.composable.theme.AccentPalette
import com.evsaria.composable.theme.WarningPalette

internal object ComposableSingletons {
  /**
   * size sets both sides to 48 dp and aspectRatio(1f) keeps the icon square, and no content
   * description is given.
   */
  internal val loaderIcon: @Composable () -> Unit = {
    Icon(
      painterResource(R.drawable.ic_loader),
      null, Modifier
        .size(48.dp)
        .aspectRatio(1f),
      tint = AccentPalette.light
    )
  }
  internal val giftBoxImage: @Composable () -> Unit = {
    Image(
      painterResource(R.drawable.ic_gift_box),
      null
    )
  }
  internal val infoIcon: @Composable () -> Unit = {
    Icon(
      painterResource(R.drawable.ic_circle_info_filled),
      null, tint = WarningPalette.base
    )
  }
}
