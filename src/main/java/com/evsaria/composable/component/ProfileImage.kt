/*
 * Shows a profile picture from a possibly null URL as a circular image, loaded through
 * Landscapist's Glide wrapper and sized to 32 dp unless a size is given.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.request.RequestOptions
import com.evsaria.R
import com.skydoves.landscapist.glide.GlideImage

private val defaultSize = 32.dp

@Composable
fun ProfileImage(
    url: String?,
    size: Dp = defaultSize
) {
    // The same painter is passed as both placeHolder and error, so loading and a failed load look
    // the same.
    val placeholder = painterResource(R.drawable.profile_image_placeholder)
    GlideImage(
        imageModel = url ?: "",
        requestOptions = RequestOptions.fitCenterTransform(),
        modifier = Modifier
            .clip(CircleShape)
            .size(size)
            .aspectRatio(1f),
        placeHolder = placeholder,
        error = placeholder
    )
}
