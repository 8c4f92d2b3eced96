/*
 * Shows a dialog in which the user searches for and picks GIFs or stickers from a three-column
 * grid, drawn with Compose inside a bottom modal. onCreateView starts the shared view model, then
 * hosts a ComposeView whose content observes the view model's LiveData for the result list and the
 * two tab tints. Search text, image taps and tab taps all go straight to view model methods, and
 * the dialog keeps no state of its own. Tapping the modal's surrounding surface dismisses the
 * dialog.
 */
package com.evsaria.giphy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.GridCells
import androidx.compose.foundation.lazy.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsaria.R
import com.evsaria.composable.component.Modal
import com.evsaria.composable.component.SearchField
import com.evsaria.composable.component.TopDrawer
import com.evsaria.composable.theme.AppTheme
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.core.util.BaseDialogFragment
import com.skydoves.landscapist.glide.GlideImage
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GiphyDialog2 : BaseDialogFragment() {

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so this dialog and
     * anything else in that activity scope work on the same GiphyViewModel.
     */
    override val viewModel: GiphyViewModel by sharedViewModel()

    companion object {
        fun create() = GiphyDialog2()
    }

    @Composable
    private fun GiphyPreviewImage(
        url: String,
        onClick: (() -> Unit)? = null
    ) {
        Box(
            modifier = Modifier
                .padding(4.dp)
                .aspectRatio(1f)
                .clip(
                    RoundedCornerShape(8.dp)
                )
                .background(
                    color = NeutralPalette.grey200
                )
                .clickable {
                    // With a null callback the tile still reacts to taps visually, but nothing
                    // happens.
                    onClick?.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            // Crop fills the square tile and trims any non-square image, so the grey background
            // shows only until the image is drawn.
            GlideImage(
                imageModel = url,
                contentScale = ContentScale.Crop
            )
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Screen() {

        // The initial values apply until each LiveData first emits, so the grid starts empty and
        // the tabs start with the primary and secondary colors.
        val giphyList by viewModel.gifsLiveData.observeAsState(listOf())
        val selectedTint by viewModel.selectedTabColorLiveData.observeAsState(viewModel.primaryColor)
        val unselectedTint by viewModel.unselectedTabColorLiveData.observeAsState(viewModel.secondaryColor)

        // Padding is applied after the width fraction, so it sits inside it: a 384dp parent gives
        // a 312dp column, which leaves 279dp for content, so each grid cell is 93dp wide and each
        // image is 85dp after its 4dp padding.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.8125f)
                .padding(
                    start = 16.5.dp,
                    top = 16.dp,
                    end = 16.5.dp,
                    bottom = 32.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopDrawer()

            Spacer(Modifier.size(32.dp))

            SearchField(
                onValueChanged = { viewModel.onSearchTextChanged(it) }
            )
            Spacer(Modifier.size(24.dp))

            // weight(1f) gives the grid whatever height the fixed spacers, search field and tab
            // row leave, so the grid scrolls while the tab row stays on screen.
            LazyVerticalGrid(
                cells = GridCells.Fixed(3),
                modifier = Modifier.weight(1f)
            ) {
                items(giphyList) { item ->
                    GiphyPreviewImage(
                        item.url,
                        onClick = { viewModel.onItemClick(item) }
                    )
                }
            }

            Spacer(modifier = Modifier.size(36.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This icon always takes selectedTint and the sticker icon always takes
                // unselectedTint, so which tab looks active depends only on the colors the view
                // model posts to those two LiveData.
                Icon(
                    painter = painterResource(id = R.drawable.ic_gif),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            viewModel.selectGifs()
                        },
                    tint = selectedTint
                )

                Spacer(modifier = Modifier.width(48.dp))

                Icon(
                    painter = painterResource(id = R.drawable.ic_sticker),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            viewModel.selectStickers()
                        },
                    tint = unselectedTint
                )
            }
        }
    }

    override val hideSystemUi: Boolean
        get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs each time the view is created, before any composition begins observing the
        // view model.
        viewModel.start()

        val contentView = ComposeView(requireContext()).apply {
            // The strategy is tied to the fragment's own lifecycle, not the view lifecycle, so the
            // composition is disposed only when the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))

            setContent {
                AppTheme {
                    Modal(
                        position = Modal.Position.bottom,
                        onSurfaceClick = { dismiss() },
                        content = {
                            Screen()
                        }
                    )
                }
            }
        }

        return contentView
    }
}
