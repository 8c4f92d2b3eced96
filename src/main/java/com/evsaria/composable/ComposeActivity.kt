/*
 * Hosts an interactive preview of the chip component. onCreate sets Compose content: AppTheme
 * wraps a white Surface, which shows Screen. Screen keeps five remembered state values (color
 * scheme, style, chip type, leading icon and trailing icon) and draws one ChipContent from them.
 * Below the chip is a column of buttons. Each button is labelled with its value's current name,
 * and tapping it moves only that value to the next step of a fixed cycle; the state write
 * recomposes the chip. Because the values use remember rather than rememberSaveable, they reset to
 * their initial values when the activity is recreated.
 */
package com.evsaria.composable

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evsaria.R
import com.evsaria.composable.component.Chip
import com.evsaria.composable.component.ChipColorScheme
import com.evsaria.composable.component.ChipContent
import com.evsaria.composable.component.ChipIcon
import com.evsaria.composable.component.ChipIconDefaults
import com.evsaria.composable.component.ChipIconSpacing
import com.evsaria.composable.component.ChipSchemeDefault
import com.evsaria.composable.component.ChipSchemeLight
import com.evsaria.composable.component.ChipSchemeMuted
import com.evsaria.composable.component.ChipSchemePrimary
import com.evsaria.composable.component.ChipSchemeSecondary
import com.evsaria.composable.component.ChipSchemeSurface
import com.evsaria.composable.component.ChipType
import com.evsaria.composable.component.ChipTypeIconTinted
import com.evsaria.composable.component.ChipTypeText
import com.evsaria.composable.component.EditIcon
import com.evsaria.composable.component.InitialsAvatar
import com.evsaria.composable.component.ResourceDotIcon
import com.evsaria.composable.component.ResourceIconSpacing
import com.evsaria.composable.component.ResourceLeadingIcon
import com.evsaria.composable.component.ResourceTrailingIcon
import com.evsaria.composable.component.UrlAvatar
import com.evsaria.composable.component.button
import com.evsaria.composable.theme.AppTheme
import com.evsaria.util.BaseActivity

/**
 * Uses BaseActivity only as its base class; all of its own behaviour is in onCreate and the
 * private Screen composable.
 */
class ComposeActivity : BaseActivity() {

    /**
     * Lays out the chip and its controls, centred horizontally across the full width.
     */
    @Composable
    private fun Screen() {

        //----------------------------------------------------------------------------------//
        // VIEW
        //----------------------------------------------------------------------------------//
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {

            //----------------------------------------------------------------------------------//
            // CENTRAL CHIP
            //----------------------------------------------------------------------------------//
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                //----------------------------------------------------------------------------------//
                // CONTROLS INITIAL STATE
                //----------------------------------------------------------------------------------//
                var color: ChipColorScheme by remember { mutableStateOf<ChipColorScheme>(ChipSchemeDefault) }
                // Each control value is a delegated mutableStateOf, so assigning it inside a
                // button's click lambda schedules a recomposition that both the chip and the
                // labels read.
                var style: Chip.Style by remember { mutableStateOf(Chip.Style.Filled) }
                var type: ChipType by remember { mutableStateOf<ChipType>(ChipTypeText(text = "Chip Text")) }
                // A null leading icon means ChipContent gets no leading icon. The trailing slot is
                // typed ChipIconSpacing? rather than ChipIcon?, so it can only hold the values
                // that its cycle below produces.
                var iconLeft: ChipIcon? by remember { mutableStateOf<ChipIcon?>(null) }
                var iconRight: ChipIconSpacing? by remember { mutableStateOf<ChipIconSpacing?>(null) }

                // Receives every control value, so a change to any one of them redraws this single
                // chip; Modifier is passed empty.
                ChipContent(
                    style = style,
                    chipType = type,
                    modifier = Modifier,
                    colorScheme = color,
                    leadingIcon = iconLeft,
                    trailingIcon = iconRight
                )
                // Keeps a fixed 36dp gap between the preview chip and the first control button.
                Spacer(modifier = Modifier.size(36.dp))

                //----------------------------------------------------------------------------------//
                // CONTROLS
                //----------------------------------------------------------------------------------//
                //region CHIP COLOR SCHEME
                val colorText = color::class.java.simpleName
                // The label is the class's simple name, for example "ChipSchemePrimary". Taps
                // cycle Default → Primary → Surface → Secondary → Muted → Light → Default. The
                // when is an expression, so its branches must cover every ChipColorScheme, and
                // adding a scheme needs a branch here.
                button(colorText) {
                    color = when (color) {
                        ChipSchemeDefault -> ChipSchemePrimary
                        ChipSchemePrimary -> ChipSchemeSurface
                        ChipSchemeSurface -> ChipSchemeSecondary
                        ChipSchemeSecondary -> ChipSchemeMuted
                        ChipSchemeMuted -> ChipSchemeLight
                        ChipSchemeLight -> ChipSchemeDefault
                    }
                }
                //endregion

                //region CHIP STYLE
                button(style.toString()) {
                    // Cycles Filled → Outline → Light → Filled; the label is the value's toString.
                    style = when (style) {
                        Chip.Style.Filled -> Chip.Style.Outline
                        Chip.Style.Outline -> Chip.Style.Light
                        Chip.Style.Light -> Chip.Style.Filled
                    }
                }
                //endregion

                //region CHIP TYPE
                val chipTypeName = type::class.java.simpleName
                button(chipTypeName) {
                    // Toggles between the two chip types. Going back to text always creates a new
                    // ChipTypeText with "Chip Text", and the icon form always uses ic_add.
                    type = when (type) {
                        is ChipTypeText -> {
                            ChipTypeIconTinted(R.drawable.ic_add)
                        }
                        is ChipTypeIconTinted -> {
                            ChipTypeText(text = "Chip Text")
                        }
                    }
                }
                //endregion

                //region LEADING ICON
                val iconLeftName = iconLeft?.let { it::class.java.simpleName } ?: "null"
                // Shows "null" when no leading icon is set, otherwise the icon's class name.
                button(iconLeftName) {
                    // Each tap picks the next value by the current one's type: null → UrlAvatar →
                    // InitialsAvatar → ResourceDotIcon → ResourceLeadingIcon → EditIcon. A
                    // ResourceTrailingIcon value is cleared to null.
                    iconLeft = when (iconLeft) {
                        null -> UrlAvatar(avatarUrl = "url")
                        is UrlAvatar -> InitialsAvatar(initials = "AB")
                        is InitialsAvatar -> ResourceDotIcon(resId = R.drawable.ic_circle_check_filled)
                        is ResourceDotIcon -> ResourceLeadingIcon(resId = R.drawable.ic_add)
                        is ResourceLeadingIcon -> EditIcon
                        is ResourceTrailingIcon -> null
                    }
                }
                //endregion

                //region TRAILING ICON
                val iconRightName = iconRight?.let { it::class.java.simpleName } ?: "null"
                // Shows "null" when no trailing icon is set, otherwise the icon's class name.
                button(iconRightName) {
                    // Three-step cycle: null → ChipIconDefaults → ResourceIconSpacing(ic_add) →
                    // null.
                    iconRight = when (iconRight) {
                        null -> {
                            ChipIconDefaults
                        }
                        is ResourceIconSpacing -> {
                            null
                        }
                        is ChipIconDefaults -> {
                            ResourceIconSpacing(R.drawable.ic_add)
                        }
                    }
                }
                //endregion

            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen is the only content, drawn inside the app theme on a plain white Surface.
        setContent {
            AppTheme {
                Surface(
                    color = Color.White
                ) {
                    Screen()
                }
            }

        }
    }
}
