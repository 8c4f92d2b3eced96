/*
 * Pairs each of the two card themes with resource ids for background color, text color and logo.
 * The ids are drawn from two different R classes.
 */
package com.evsaria.program.ssp.sharing.utils

import com.evsaria.ssp.R

enum class Theme(val backgroundColor: Int, val textColor: Int, val appLogo: Int) {
    LIGHT(backgroundColor = R.color.white, textColor = com.evsaria.R.color.dark_grey_blue_two, appLogo = R.drawable.evsaria_logo_dark),

    DARK(backgroundColor = com.evsaria.R.color.dark_grey_blue_two , textColor = R.color.white, appLogo = com.evsaria.R.drawable.ic_splash_evsaria)
}
