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
val AppBarLayoutBinding.menuButton get() = navBackImageView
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

// fragment_messaging_new_message: app bar, search, "new group" and "invite" rows
val app.databinding2.ContactsListFragmentBinding.appBarLayout get() = toolbar
val app.databinding2.ContactsListFragmentBinding.searchLayout get() = footerView
val app.databinding2.ContactsListFragmentBinding.firstItemView get() = contactsRequestsView
val app.databinding2.ContactsListFragmentBinding.secondItemView get() = myContactsView
val AppBarLayoutBinding.backButton get() = navBackImageView
val AppBarLayoutBinding.titleView get() = nameText
val TextInputBinding.searchInputLayout get() = inputLayout
val app.databinding2.ProfileHeaderBinding.nameText get() = nameTextView

// The invite message of a friend-invite advert
val com.evsaria.programs.dto.DataPromoAd.userInviteMessage
    get() = userInviteMessageOrDefault

// fragment_messaging_select_contacts: app bar, search, chips of the chosen friends, the friends
val app.databinding2.ChipGroupSectionBinding.appBarLayout get() = header
val app.databinding2.ChipGroupSectionBinding.searchLayout get() = footer
val app.databinding2.ChipGroupSectionBinding.chipGroupDivider get() = divider
val app.databinding2.ChipGroupSectionBinding.recyclerView get() = list
val app.databinding2.ChipGroupSectionBinding.emptyTextView get() = subtitleText
val app.databinding2.ChipGroupSectionBinding.emptySearchTextView get() = titleText
val AppBarLayoutBinding.nextButton get() = navButton
val AppBarLayoutBinding.title get() = nameText

// fragment_messaging_create_group: app bar, group name, participants, search, contact picker
val app.databinding2.SearchResultsBinding.appBarLayout get() = includedHeader
val app.databinding2.SearchResultsBinding.searchLayout get() = includedFooter
val app.databinding2.SearchResultsBinding.groupNameEditText get() = searchEditText
val app.databinding2.SearchResultsBinding.recyclerView get() = resultsRecyclerView
val app.databinding2.SearchResultsBinding.emptySearchTextView get() = titleView
val AppBarLayoutBinding.actionButton get() = navButton
val TextInputBinding.textInputLayout get() = inputLayout

// fragment_messaging_edit_group
val app.databinding2.EditGroupBinding.appBarLayout get() = toolbarLayout
val AppBarLayoutBinding.titleTextView get() = nameText

// The kind of an advert, read from its type text
val com.evsaria.programs.dto.DataPromoAd.type
    get() = parseType()
