package com.evsaria.composable.extension

import androidx.compose.foundation.lazy.LazyListState

/**
 * An empty list gives null on the left and -1 on the right, so it returns false, not true.
 */
fun LazyListState.isLastItemVisible(): Boolean {
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
}

/** True when the list shows its last item, i.e. it is scrolled to its end. */
fun LazyListState.isScrolledToEnd(): Boolean = isLastItemVisible()
