package com.evsaria.messaging

import app.databinding2.AppBarLayoutBinding
import app.databinding2.CommunityFeedBinding
import app.databinding2.MessagingSuggestionItemBinding
import app.databinding2.RecyclerListBinding
import app.databinding2.TextInputBinding
import user.User

/**
 * The views of the messaging screens under the names the screens give them.
 */

// fragment_messaging: app bar, search, requests, suggestions, empty state
val CommunityFeedBinding.appBarLayout get() = toolbar
val CommunityFeedBinding.searchLayout get() = inputBar
val CommunityFeedBinding.requestLayout get() = leftActionBar
val CommunityFeedBinding.suggestionLayout get() = rightActionBar
val CommunityFeedBinding.emptyLayout get() = header

// layout_app_bar
val AppBarLayoutBinding.profileImage get() = profilePictureImageView
val AppBarLayoutBinding.menuButton get() = navButton
val AppBarLayoutBinding.titleText get() = nameText
val AppBarLayoutBinding.statusText get() = labelText
val AppBarLayoutBinding.profileContainer get() = containerLayout
val AppBarLayoutBinding.toolbarView get() = toolbar
val AppBarLayoutBinding.navigateUpButton get() = navBackImageView

// layout_messaging_search
val TextInputBinding.editText get() = inputEditText
val TextInputBinding.endIconLayout get() = inputLayout

// layout_messaging_request: the arrow that shows whether the list is open
val RecyclerListBinding.toggleView get() = backImage

// item_messaging_suggestion
val MessagingSuggestionItemBinding.addButton get() = primaryButton
val MessagingSuggestionItemBinding.addedButton get() = secondaryButton

val User.profilePictureUrl: String?
    get() = profilePicture
