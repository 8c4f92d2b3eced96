/*
 * Binds the battle quiz progress layout for one-on-one battles, group battles and single-player
 * panels. Each side has a horizontal RecyclerView of answer progress, a profile image and a name.
 * All answer updates go through setAnswers, which keeps one adapter per list and refreshes it in
 * place. The views are looked up by id under the binding's root on every access.
 */
package com.evsaria.program.ssp.util.extension

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evsaria.ssp.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.program.ssp.battle.model.socket.server.BattleGroup
import battle.BattlePlayer
import com.evsaria.program.ssp.battle.adapter.AnswerProgressAdapter as BattleAnswerProgressAdapter
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.programs.dto.QuestionResult
import app.databinding.GroupedListBinding
import app.media.loadProfileImage

/**
 * Both answer lists scroll sideways and are not reversed; bindBattle calls this before any adapter
 * is attached.
 */
fun GroupedListBinding.setupLayoutManagers(context: Context) {
    playerAnswers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    opponentAnswers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/**
 * Prepares a battle before any answers arrive, so each side shows one empty slot per question.
 */
fun GroupedListBinding.bindBattle(
    context: Context,
    questionsCount: Int,
    playerProfileUrl: String,
    opponentProfileUrl: String,
    opponentFirstName: String
) {
    setupLayoutManagers(context)
    // With questionsCount 3 each list gets QuestionResult(0, 1), (0, 2) and (0, 3). A count of
    // zero gives an empty list, so setAnswers leaves the list as it was.
    setAnswers(playerAnswers, createPlaceholderAnswers(questionsCount))
    setAnswers(opponentAnswers, createPlaceholderAnswers(questionsCount))

    playerImage.loadProfileImage(playerProfileUrl)
    opponentImage.loadProfileImage(opponentProfileUrl)

    opponentName.text = opponentFirstName
}

/**
 * Switches the layout to group-vs-group: it hides both single names and shows the dropdown arrow
 * and both group views.
 */
fun GroupedListBinding.bindGroupVsGroup(
    groupA: BattleGroup,
    groupB: BattleGroup
) {
    yourName.visibility = View.GONE
    opponentName.visibility = View.GONE

    opponentDropdownArrow.visibility = View.VISIBLE
    groupvsgroupStandardView.visibility = View.VISIBLE
    groupvsgroupDefaultView.visibility = View.VISIBLE

    // At most three players per group are drawn, with index 0, 1 and 2 mapped to the first, second
    // and third image. With fewer than three players, the remaining images keep whatever they
    // showed before.
    groupA.players.take(3).forEachIndexed { index, player ->
        when (index) {
            0 -> playerImage.loadProfileImage(player.profileUrl)
            1 -> playerImage2.loadProfileImage(player.profileUrl)
            2 -> playerImage3.loadProfileImage(player.profileUrl)
        }
    }

    groupB.players.take(3).forEachIndexed { index, player ->
        when (index) {
            0 -> opponentImage.loadProfileImage(player.profileUrl)
            1 -> opponentImage2.loadProfileImage(player.profileUrl)
            2 -> opponentImage3.loadProfileImage(player.profileUrl)
        }
    }
}

/**
 * Builds count entries whose second argument numbers the questions from 1 and whose first argument
 * is 0 for each entry.
 */
private fun createPlaceholderAnswers(count: Int): List<QuestionResult> =
    List(count) { QuestionResult(0, it + 1) }

// Reuses the current adapter when there is one, otherwise attaches a new one
private fun setAnswers(
    recyclerView: RecyclerView,
    answers: List<QuestionResult>?
) {
    // A null or empty list does nothing, so an update without answers keeps the progress already
    // shown.
    if (!answers.isNullOrEmpty()) {
        (recyclerView.adapter as? BattleAnswerProgressAdapter)?.setAnswers(answers)
            ?: run {
                recyclerView.adapter = BattleAnswerProgressAdapter(answers)
            }
    }
}

/**
 * With isTop true the player fills the opponent side, including its name. Otherwise the player
 * fills the player side and no name is set.
 */
fun GroupedListBinding.bindPlayer(
    player: BattlePlayer,
    isTop: Boolean = false
) {
    if (isTop) {
        setAnswers(opponentAnswers, player.answers)
        opponentImage.loadProfileImage(player.profileUrl)
        opponentName.text = player.name
    } else {
        setAnswers(playerAnswers, player.answers)
        playerImage.loadProfileImage(player.profileUrl)
    }
}

/**
 * Refreshes both sides from one server update, and only the opponent's name is written.
 */
fun GroupedListBinding.bindBattleStatus(battleStatus: BattleUpdatedResponse) {
    setAnswers(playerAnswers, battleStatus.player.answers)
    setAnswers(opponentAnswers, battleStatus.opponent.answers)

    playerImage.loadProfileImage(battleStatus.player.profileUrl)
    opponentImage.loadProfileImage(battleStatus.opponent.profileUrl)

    opponentName.text = battleStatus.opponent.name
}

/**
 * Writes the name to titleTextView, whereas the opponent panel writes to subtitleTextView.
 */
fun GroupedListBinding.bindPlayerPanel(player: BattlePlayer) {
    setAnswers(playerAnswers, player.answers)
    playerImage.loadProfileImage(player.profileUrl)
    titleTextView.text = player.name
}

fun GroupedListBinding.bindOpponentPanel(player: BattlePlayer) {
    setAnswers(opponentAnswers, player.answers)
    opponentImage.loadProfileImage(player.profileUrl)
    subtitleTextView.text = player.name
}

/** A group battle's player in the player's panel. */
fun GroupedListBinding.bindPlayerPanel(player: com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer) {
    // Group battle players supply their picture through imageUrl rather than profileUrl.
    setAnswers(playerAnswers, player.answers)
    playerImage.loadProfileImage(player.imageUrl)
    titleTextView.text = player.name
}

/** A group battle's player in the opponent's panel, named in the subtitle. */
fun GroupedListBinding.bindOpponentPanel(player: com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer) {
    setAnswers(opponentAnswers, player.answers)
    opponentImage.loadProfileImage(player.imageUrl)
    subtitleTextView.text = player.name
}

// The quiz progress bar's views (layout_battle_quiz_progress), which its binding class does not name
private fun <T : View> GroupedListBinding.view(id: Int): T = root.findViewById(id)
/**
 * Every getter calls findViewById under root each time it is read, so repeated reads inside one
 * bind repeat the lookup.
 */
private val GroupedListBinding.playerAnswers: RecyclerView get() = view(R.id.player_answers)
private val GroupedListBinding.opponentAnswers: RecyclerView get() = view(R.id.opponent_answers)
private val GroupedListBinding.playerImage: ImageView get() = view(R.id.player_image)
private val GroupedListBinding.playerImage2: ImageView get() = view(R.id.player_image2)
private val GroupedListBinding.playerImage3: ImageView get() = view(R.id.player_image3)
private val GroupedListBinding.opponentImage: ImageView get() = view(R.id.opponent_image)
private val GroupedListBinding.opponentImage2: ImageView get() = view(R.id.opponent_image2)
private val GroupedListBinding.opponentImage3: ImageView get() = view(R.id.opponent_image3)
private val GroupedListBinding.yourName: TextView get() = view(R.id.your_name)
private val GroupedListBinding.opponentName: TextView get() = view(R.id.opponent_name)
private val GroupedListBinding.opponentDropdownArrow: View get() = view(R.id.opponent_dropdown_arrow)
private val GroupedListBinding.groupvsgroupStandardView: View get() = view(R.id.groupvsgroup_standard_view)
/**
 * These two are public, unlike the other views, so code outside this file can show or hide the
 * group-vs-group views.
 */
val GroupedListBinding.groupvsgroupDefaultView: View get() = view(R.id.groupvsgroup_default_view)
val GroupedListBinding.groupvsgroupChooserView: View get() = view(R.id.groupvsgroup_chooser_view)

// The players' fields under the names this file gives them
private val BattlePlayer.answers: List<QuestionResult>? get() = questionResult
/**
 * Both values may be null: setAnswers ignores a null answers list, and a null name is assigned
 * directly to the text view.
 */
private val BattlePlayer.name: String? get() = firstName
