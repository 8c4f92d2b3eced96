/*
 * Renders a chat-style comment panel as Compose UI driven by a view model, from a collapsed header
 * bar to an expanded panel with a comment list, an emoji row and a comment composer. State comes
 * in from the view model's LiveData through observeAsState, and each tap or typed token goes back
 * out as a view-model call, so the composables keep no state of their own beyond list scroll
 * position. Comment text with mention highlighting is shown in an embedded TextView, and the
 * composer is an embedded MentionsEditText. That editor's query and suggestion-visibility
 * callbacks are routed to the view model, whose mentionable list then feeds a Compose dropdown
 * above it. One-shot events such as scroll-to-bottom, mention insertion and send are observed
 * directly with the lifecycleOwner and removed in DisposableEffect blocks when their composable
 * leaves the screen.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.app.Activity
import android.text.InputType
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.TextView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.LifecycleOwner

import bragroom.BragComment
import bragroom.readMentionHighlight

import com.evsaria.R
import com.evsaria.composable.component.Badge
import com.evsaria.composable.component.BadgeType
import com.evsaria.composable.component.Button
import com.evsaria.composable.component.ProfileImage
import com.evsaria.composable.extension.condition
import com.evsaria.composable.extension.isScrolledToEnd
import com.evsaria.composable.theme.AccentColors
import com.evsaria.composable.theme.AppTypography
import com.evsaria.composable.theme.BrandColors
import com.evsaria.composable.theme.HighlightColors
import com.evsaria.composable.theme.NeutralColors
import com.evsaria.composable.theme.OnPrimaryColors
import com.evsaria.composable.theme.SecondaryColors
import com.evsaria.core.util.extensions.hideKeyboard
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.giphy.GiphyDialog2
import com.evsaria.giphy.GiphyViewModel
import com.evsaria.program.ssp.tournament.viewmodel.BragRoomViewModel
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.qiscus.manggil.mention.MentionSpanConfig
import com.qiscus.manggil.ui.MentionsEditText
import com.skydoves.landscapist.glide.GlideImage

import kotlinx.coroutines.launch

import setup.register

import widget.configureTextView

class BragRoomView(
        private val viewModel: BragRoomViewModel,
        giphyViewModel: GiphyViewModel,
        private val activity: Activity,
        private val lifecycleOwner: LifecycleOwner
) {
    init {
        register { arrayOf() }
        // Each item-click event from the giphy view model is passed to viewModel.insertMention, so
        // a pick made in the dialog opened by the sticker icon in WriteComment reaches the
        // composer through the view model. The observer is tied to lifecycleOwner for the life of
        // this object, not to any composable.
        giphyViewModel.getItemClickEvent().observe(lifecycleOwner) {
            viewModel.insertMention(it)
        }

    }


    @Composable
    fun Screen(
            modifier: Modifier = Modifier
    ) {
        // The panel is absent until getRoomVisible emits true; the false default keeps it hidden
        // before the first value arrives.
        val show by viewModel.getRoomVisible().observeAsState(false)
        if (show) Box(modifier) {
            BragRoom(Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    private fun BragRoom(
            modifier: Modifier = Modifier
    ) {
        val avatarUrl by viewModel.getAvatarUrl().observeAsState(null)
        // getLoading decides between the collapsed bar (false) and the expanded full-height panel
        // (true); setLoading is the only switch used here.
        val showFullScreen by viewModel.getLoading().observeAsState(false)
        val unreadCount by viewModel.getUnreadCount().observeAsState(0)
        Column(modifier = modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(NeutralColors.dark)
                .fillMaxWidth()
                .condition(showFullScreen) { fillMaxHeight() }
                .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                    if (!showFullScreen) viewModel.setLoading(true)
                }
                .padding(top = 12.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
            if (!showFullScreen) {
                Icon(painterResource(R.drawable.ic_chevron_up), contentDescription = null, tint = NeutralColors.light)
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (showFullScreen) Spacer(Modifier.height(4.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(16.dp))
                // The badge appears only for a positive count, but the 16dp and 4dp spacers around
                // it stay, so the title keeps its place when the badge is hidden.
                if (unreadCount > 0) {
                    Badge(unreadCount, type = BadgeType.Counter)
                }
                Spacer(Modifier.width(4.dp))
                Text(text = stringResource(R.string.bragroom), style = LocalTextStyle.current.copy(color = BrandColors.primary, fontSize = 16.sp))
                if (showFullScreen) {
                    Spacer(Modifier.weight(1f))
                    // The button is shown only while getAvatarUrl holds a non-null value, and it
                    // uses that value as its text. It has no click action here.
                    avatarUrl?.let {
                        Button(text = it,
                                size = Button.Size.sm,
                                rounded = Button.Rounded.full,
                                icon = Button.Icon.Drawable(R.drawable.ic_alarm_clock),
                        )
                        Spacer(Modifier.width(12.dp))
                    }
                    Icon(
                            painter = painterResource(R.drawable.ic_circle_x_filled),
                            contentDescription = null,
                            tint = SecondaryColors.strong,
                            modifier = Modifier.clickable { viewModel.setLoading(false) }
                    )
                }
                Spacer(Modifier.width(16.dp))
            }
            if (!showFullScreen) Spacer(Modifier.height(4.dp))
            if (showFullScreen) {
                Spacer(Modifier.height(12.dp))
                Divider(color = NeutralColors.light, thickness = 0.5.dp)
                // weight(1f) lets the list take all height left over after the header, emoji row
                // and composer once the panel fills the screen.
                CommentList(Modifier
                        .weight(1f)
                        .padding(16.dp))
                Divider(color = NeutralColors.light, thickness = 1.dp)
                Spacer(Modifier.height(12.dp))
                Emojis()
                Spacer(Modifier.height(18.dp))
                WriteComment()
            }

        }
    }

    @Composable
    private fun CommentList(modifier: Modifier) {
        // read so that the list recomposes when a new comment arrives
        viewModel.getNewCommentEvent().observeAsState().value
        val comments by viewModel.getComments().observeAsState(emptyList())
        val coroutineScope = rememberCoroutineScope()
        val state = rememberLazyListState()
        // derivedStateOf reads both the comments state and the scroll index, so the value changes
        // when either changes. getOrNull yields null for an empty list or when the index is past
        // its end.
        val firstVisibleItem by remember { derivedStateOf { comments.getOrNull(state.firstVisibleItemIndex) } }
        // markItemRead runs during composition, so it is called on every recomposition of
        // CommentList, possibly with null, not only when the first visible item changes.
        viewModel.markItemRead(firstVisibleItem)
        val scrolledToEnd by remember { derivedStateOf { state.isScrolledToEnd() } }
        // openLatestComment is likewise called on each recomposition while isScrolledToEnd reports
        // true, not once per arrival at the end.
        if (scrolledToEnd) viewModel.openLatestComment()
        // One observer while CommentList is on screen, removed when it leaves, so each scroll
        // event animates this list once.
        DisposableEffect(lifecycleOwner) {
            val scrollToBottom = viewModel.getScrollToBottomEvent()
            scrollToBottom.observe(lifecycleOwner) {
                coroutineScope.launch {
                    // With reverseLayout, index 0 is drawn at the bottom, so scrolling to item 0
                    // brings the bottom of the list into view.
                    state.animateScrollToItem(0)
                }
            }
            onDispose { scrollToBottom.removeObservers(lifecycleOwner) }
        }
        LazyColumn(modifier = modifier.fillMaxWidth(), state = state, reverseLayout = true) {
            // Keys come from comment ids, which lets scroll position follow items when new ones
            // are added. LazyColumn requires each key to be unique, so two comments with the same
            // id break the list.
            items(comments, key = { it.id }) {
                Comment(it)
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }


    @Composable
    private fun Comment(comment: BragComment) {
        // isMine drives colour, side, corner shape, and whether avatar and name are shown; the
        // flat bottom corner is on the sender's side (bottomEnd for own comments, bottomStart for
        // others).
        val bubbleColor = when {
            comment.isMine -> AccentColors.main
            else -> BrandColors.surface
        }
        val bubbleAlignment = when {
            comment.isMine -> Arrangement.End
            else -> Arrangement.Start
        }
        val bubbleCorner = when {
            comment.isMine -> {
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomStart = 24.dp, bottomEnd = 0.dp)
            }
            else -> {
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 24.dp, bottomStart = 0.dp)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = bubbleAlignment) {
            // Only other people's comments show an avatar, pushed down 12dp to line up with the
            // bubble rather than its top edge.
            if (!comment.isMine) {
                Column {
                    Spacer(modifier = Modifier.height(12.dp))
                    ProfileImage(url = comment.photoUrl, size = 24.dp)
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Column(modifier = Modifier
                        .clip(bubbleCorner)
                        .background(bubbleColor)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .fillMaxWidth(.75f)) {
                    if (!comment.isMine) {
                        Text(text = comment.name, style = LocalTextStyle.current.copy(color = NeutralColors.dark, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp))
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                    if (comment.isImage) {
                        val imageModifier = Modifier.width(120.dp)
                                .aspectRatio(1f)
                        // Image comments get a fixed 120dp square; ContentScale.Inside fits the
                        // image within it without enlarging it.
                        GlideImage(comment.imageUrl, contentScale = ContentScale.Inside, modifier = imageModifier)
                    } else {
                        // The text first passes through the view model's mention config via
                        // readMentionHighlight, and the resulting CharSequence goes to
                        // CommentText.
                        CommentText(viewModel.getMentionConfig().readMentionHighlight(comment.text))
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = comment.time, style = LocalTextStyle.current.copy(color = BrandColors.muted, fontSize = 12.sp))

            }
        }
    }

    @Composable
    private fun CommentText(comment: CharSequence) {
        // The factory builds the TextView once per composition slot, so the update lambda must set
        // the text again, or a recomposed slot would keep showing the first comment it received.
        AndroidView(modifier = Modifier.fillMaxWidth(), factory = { c ->
            TextView(c).apply {
                configureTextView(AppTypography.body.copy(color = SecondaryColors.soft))
                text = comment
            }
        }) { view: TextView ->
            view.text = comment
        }
    }


    @Composable
    private fun Emojis() {
        val emojis = arrayOf("\uD83D\uDE02", "\u270C", "\uD83D\uDE29", "\uD83D\uDE48", "\uD83D\uDE0E", "\uD83E\uDD21", "\uD83E\uDD13")
        Row(modifier = Modifier.fillMaxWidth()) {
            emojis.forEach { emoji ->
                Text(text = emoji, modifier = Modifier.weight(1f).clickable {
                    viewModel.updateInputText(emoji)
                }, textAlign = TextAlign.Center)
            }
        }
    }

    @Composable
    private fun WriteComment() {
        // The composer avatar shows the view model's selected-mention value, with an empty string
        // until it emits.
        val avatarUrl by viewModel.getSelectedMention().observeAsState("")
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(20.5.dp))
            ProfileImage(url = avatarUrl)
            Spacer(modifier = Modifier.width(10.dp))
            CommentTextField(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(10.dp))
            Icon(
                    painter = painterResource(R.drawable.ic_sticker),
                    contentDescription = null,
                    tint = OnPrimaryColors.icon,
                    modifier = Modifier.clickable { GiphyDialog2.create().showDialogFromActivity(activity) },
            )
            Spacer(modifier = Modifier.width(16.dp))
            SendIcon()
            Spacer(modifier = Modifier.width(20.5.dp))
        }
    }

    @Composable
    private fun SendIcon() {
        val focusManager = LocalFocusManager.current
        Box(modifier = Modifier
                .clip(CircleShape)
                .background(BrandColors.primary)
                .width(32.dp)
                .aspectRatio(1f)
                .clickable {
                    viewModel.requestScrollToBottom()
                    focusManager.clearFocus()
                }, contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(R.drawable.ic_paper_plane_filled), contentDescription = null, tint = OnPrimaryColors.icon, modifier = Modifier.width(16.dp).aspectRatio(1f))
        }
    }

    @Composable
    private fun CommentTextField(modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            // The dropdown is placed before the editor in the same Column, so its menu is anchored
            // to the composer area.
            MentionDropDownList()
            CommentEditor()
        }
    }

    @Composable
    private fun MentionDropDownList() {
        val mentionList by viewModel.getMentionables().observeAsState(emptyList())
        // The menu's expanded state comes from isSendEnabled, so the suggestions show or hide only
        // as that LiveData changes.
        val showDropdown by viewModel.isSendEnabled().observeAsState(false)
        val menuModifier = Modifier
                .background(NeutralColors.dark)
        // The dismiss callback is empty, so a tap outside does not close the menu. focusable =
        // false keeps focus, and with it the keyboard, on the editor while the menu is open.
        DropdownMenu(expanded = showDropdown, onDismissRequest = {}, modifier = menuModifier, properties = PopupProperties(focusable = false)) {
            mentionList.forEach { mentionable ->
                Divider(color = NeutralColors.light, thickness = 0.5.dp)
                Text(text = mentionable.suggestiblePrimaryText,
                        style = LocalTextStyle.current.copy(color = BrandColors.primary, fontSize = 13.sp),
                        modifier = Modifier.clickable {
                            // Choosing a suggestion goes to the view model; the chip is inserted
                            // into the editor later, when getMentionablesChanged emits and the
                            // observer below calls insertMention.
                            viewModel.selectMention(mentionable)
                        }
                                .padding(horizontal = 16.dp, vertical = 12.dp))
                Divider(color = NeutralColors.light, thickness = 0.5.dp)
            }
        }
    }

    @Composable
    fun CommentEditor() {
        // The events this editor observes; they are left when it leaves the screen.
        val mentionChanged = remember { viewModel.getMentionablesChanged() }
        val sendComment = remember { viewModel.getSendCommentEvent() }
        DisposableEffect(lifecycleOwner) {
            onDispose {
                // LiveData.removeObservers drops every observer registered with this owner on that
                // LiveData, not just the ones added by this editor.
                mentionChanged.removeObservers(lifecycleOwner)
                sendComment.removeObservers(lifecycleOwner)
            }
        }
        AndroidView(modifier = Modifier.fillMaxWidth(),
                factory = { c ->
                    MentionsEditText(c).apply {
                        hint = c.getString(R.string.type_your_comment_here)
                        background = null
                        configureTextView(AppTypography.input.copy(color = BrandColors.primary))
                        // TYPE_TEXT_FLAG_IME_MULTI_LINE together with MULTI_LINE makes Enter
                        // insert a line break instead of triggering an IME action; maxLines then
                        // caps the visible height at four lines.
                        inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                                InputType.TYPE_TEXT_FLAG_AUTO_CORRECT or
                                InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or
                                InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                                InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE

                        maxLines = 4
                        // The keyword limit is set to Integer.MAX_VALUE, so the tokenizer's own
                        // limit never cuts a mention query short.
                        tokenizer = WordTokenizer(WordTokenizerConfig.Builder().setMaxNumKeywords(Integer.MAX_VALUE).build())
                        val colorMention = HighlightColors.mention.toArgb()
                        setMentionSpanConfig(MentionSpanConfig.Builder().setMentionTextColor(colorMention).setSelectedMentionTextColor(colorMention).build())
                        // Each query token is forwarded to the view model, and the empty list
                        // returned to the library means no suggestion buckets are reported here.
                        // Results reach the user through getMentionables in MentionDropDownList.
                        setQueryTokenReceiver { token ->
                            viewModel.queryMentionables(token)
                            emptyList()
                        }
                        // The editor asks the view model whether suggestions are showing and
                        // reports show or hide requests to setQueryActive, so the library and the
                        // Compose dropdown share one source of truth.
                        setSuggestionsVisibilityManager(object : SuggestionsVisibilityManager {
                            override fun isDisplayingSuggestions(): Boolean {
                                return viewModel.isDisplayingSuggestions()
                            }

                            override fun displaySuggestions(display: Boolean) {
                                viewModel.setQueryActive(display)
                            }
                        })
                        setOnTouchListener { _, event ->
                            when (event.actionMasked) {
                                // On the first touch the activity window is switched to
                                // adjust-resize, so the keyboard shrinks the layout instead of
                                // covering the composer.
                                MotionEvent.ACTION_DOWN -> activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                            }
                            // Returning false leaves the touch unconsumed, so the edit text still
                            // handles focus, cursor placement and selection.
                            false
                        }
                        // Registered inside the factory, so it runs once per created editor view
                        // and lives as long as this composable.
                        mentionChanged.observe(lifecycleOwner, this::insertMention)
                        sendComment.observe(lifecycleOwner) {
                            // The encoded text, with mentions in their encoded form, is what gets
                            // sent; the keyboard is hidden afterwards.
                            viewModel.sendComment(mentionsTextEncoded)
                            hideKeyboard()
                        }
                    }
                }
        )
    }
}
