package com.evsaria.composable.extension

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier

/** [conditional] under the name the brag room gives it. */
inline fun Modifier.condition(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
) = conditional(condition, modifier)

/** The list shows its last item: it cannot scroll further. */
fun LazyListState.isScrolledToEnd(): Boolean = isLastItemVisible()
