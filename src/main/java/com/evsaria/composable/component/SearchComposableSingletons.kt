package com.evsaria.composable.component

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.evsaria.R
import com.evsaria.composable.theme.NeutralPalette

/**
 * Holds a stateless composable lambda as a singleton so that it is created only once.
 */
object SearchComposableSingletons {
    /**
     * Placeholder text for the search field, kept to one line in grey at 14sp; resolves the string
     * resource on each composition, so it follows locale changes.
     */
    val searchLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_items),
            maxLines = 1,
            style = LocalTextStyle.current.copy(
                color = NeutralPalette.grey300, fontSize = 14.0.sp
            )
        )
    }
}

/** The search field's placeholder. */
@Composable
internal fun searchLabel() = SearchComposableSingletons.searchLabel()
