package com.evsaria.program.ssp.battle.fragment

import android.view.View
import androidx.core.view.isVisible
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.program.ssp.battle.customview.BattleSelectDropdownView
import com.evsaria.program.ssp.util.customview.SspPanelView

/*
 * The battle dialogs' names for the panel's and the dropdowns' own calls.
 */

/** Fills the dropdown from [adapter]; a choice goes to [onItemClicked]. */
fun <T> BattleSelectDropdownView.setup(adapter: ObjectListAdapter<T>, onItemClicked: (T) -> Unit) =
    bindAdapter(adapter, onItemClicked)

/** Shows or hides the panel's close (cancel) control. */
fun SspPanelView.setShowClose(show: Boolean) {
    findViewById<View>(com.evsaria.ssp.R.id.cancel_text_view)?.isVisible = show
}

/** Shows [dialog] over [activity] (see DialogFragment.showDialogFromActivity). */
fun showDialogFromActivity(dialog: androidx.fragment.app.DialogFragment, activity: android.app.Activity) {
    dialog.showDialogFromActivity(activity)
}

/** The result's done (continue) button. */
val app.databinding.FragmentSingleBattleQuizResultBinding.doneButton get() = continueButton

/** The result's review button. */
val app.databinding.FragmentSingleBattleQuizResultBinding.reviewButton get() = shareButton

/** Shows [item] as the dropdown's choice (see setItemFromAdapter). */
fun <T> BattleSelectDropdownView.selectItem(adapter: ObjectListAdapter<T>, item: T?) = setItemFromAdapter(adapter, item)

/** The panel's close control runs [action]. */
fun SspPanelView.setOnCloseClick(action: () -> Unit) = onCancelClicked(action)

/*
 * dialog_opponent_not_available_bot's views under the names the dialog gives them.
 */
val app.databinding.OpponentNotAvailableDialogBinding.headerView get() = panelView

val app.databinding.OpponentNotAvailableDialogBinding.okButton get() = challengeButton

val app.databinding.OpponentNotAvailableDialogBinding.titleTextView get() = notAvailableText

val app.databinding.OpponentNotAvailableDialogBinding.subtitleTextView get() = readyForYouText

/** The players dialog's invite buttons: to the community (share_to_community_button) and to a guest (secondary). */
val app.databinding.DialogBattlePlayersBinding.shareToCommunityButton get() = closeButton

val app.databinding.DialogBattlePlayersBinding.inviteGuestButton get() = secondaryButton

/*
 * layout_toolbar_battle (AssistantMenuBinding2) as the quiz footer names its views.
 */
val app.databinding.AssistantMenuBinding2.badgesLayout get() = badgeGroup

val app.databinding.AssistantMenuBinding2.settings get() = closeImage

val app.databinding.AssistantMenuBinding2.toolbarTitle get() = titleText

/** The question's remaining seconds. */
val app.databinding.AssistantMenuBinding2.battleTime get() = messageText

/*
 * fragment_group_battle_quiz_result's views under the names the result screen gives them.
 */
val app.databinding.BattleResultBinding3.playersRecyclerView get() = playersRecyclerview

val app.databinding.BattleResultBinding3.headlineText get() = headlineTextView

val app.databinding.BattleResultBinding3.positionText get() = positionTextView

val app.databinding.BattleResultBinding3.subjectText get() = subjectTextView

val app.databinding.BattleResultBinding3.topicText get() = topicTextView
