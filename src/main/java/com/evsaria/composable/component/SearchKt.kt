/*
 * Draws a single-line search field whose text is kept in local remembered state, inside a rounded,
 * lightly tinted box. Every edit, whether typed or made by the cross icon, goes through
 * notifyValueChange, which updates that local text and then forwards it to onValueChange. A search
 * starts from the magnifying glass tap or the keyboard's search action. Both call onSearch, which
 * passes the current text to onSearchClick and then clears focus. The Dense size fixes the box
 * height and also sets the inner field's dense flag.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsaria.R
import com.evsaria.composable.component.textfield.OutlinedTextField
import com.evsaria.composable.extension.condition
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.NeutralPalette

/**
 * Callers cannot set or reset the text; they only observe it through the two callbacks.
 */
@Composable
fun Search(
    size: Search.Size = Search.Size.Normal,
    onValueChange: (String) -> Unit = {},
    onSearchClick: (String) -> Unit = {}
) {
    // Captured so that a finished search can drop focus from the field, which hides the keyboard.
    val focusManager = LocalFocusManager.current
    // remember keeps the text across recompositions, but it starts empty again whenever Search
    // re-enters the composition.
    var value by remember { mutableStateOf("") }

    // Single route for edits, so the local state and the caller never disagree: tapping the cross
    // sets value to empty and calls onValueChange with empty text.
    val notifyValueChange: (String) -> Unit = {
        value = it
        onValueChange(it)
    }

    // Sends the text as it stands at call time and leaves it in place; only focus is cleared.
    val onSearch = {
        onSearchClick(value)

        focusManager.clearFocus()
    }

    // Dense search fields get a fixed height
    val wrapperModifier = Modifier
        .condition(size == Search.Size.Dense) {
            height(38.dp)
        }
        .clip(RoundedCornerShape(4.dp))
        .background(BrandPalette.lightest)
        .padding(horizontal = 8.dp)

    // CenterStart vertically centres the field in the fixed 38 dp box and keeps it at the start
    // edge.
    Box(modifier = wrapperModifier, contentAlignment = Alignment.CenterStart) {
        // The focused and unfocused borders are transparent, so only the wrapper's background and
        // rounding show as the field's outline.
        OutlinedTextField(
            value = value,
            onValueChange = { notifyValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
            placeholder = { searchLabel() },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_magnifying_glass),
                    contentDescription = null,
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .clickable { onSearch() },
                    tint = NeutralPalette.grey500
                )
            },
            trailingIcon = {
                Box(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The 16 dp Box is always laid out, so the trailing space stays reserved while
                    // the cross is hidden. Whitespace-only text such as two spaces counts as
                    // blank, so it gets no cross.
                    if (value.isNotBlank()) {
                        // Clearing goes through notifyValueChange, so the caller hears the empty
                        // text too, while focus stays and no search is triggered.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_xmark),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable { notifyValueChange("") }
                                .fillMaxHeight(),
                            tint = NeutralPalette.grey500
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = NeutralPalette.grey500,
                cursorColor = NeutralPalette.grey500,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            ),
            dense = size == Search.Size.Dense
        )
    }
}

/** A search field that reports every edit of its text to [onValueChanged]. */
@Composable
fun SearchField(
    size: Search.Size = Search.Size.Normal,
    onValueChanged: (String) -> Unit = {},
    onSearchClick: (String) -> Unit = {}
) = Search(size, onValueChanged, onSearchClick)
