/*
 * Builds two font families from bundled font resources: rubik for reading text and balooBhai for
 * display text.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.evsaria.R

/**
 * rubik registers regular, Medium and Bold faces; balooBhai registers only a regular face.
 */
object FontFamilies {
    /** Reading / Body */
    val rubik = FontFamily(
        Font(R.font.rubik_regular),
        Font(R.font.rubik_medium, weight = FontWeight.Medium),
        Font(R.font.rubik_bold, weight = FontWeight.Bold)
    )

    /** Display */
    val balooBhai = FontFamily(
        Font(R.font.baloo_bhai_regular)
    )
}
