package com.evsaria.program.ssp.util.extension

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import battle.BattleGroup
import battle.BattlePlayer
import com.evsaria.program.ssp.battle.adapter.BattleAnswerProgressAdapter
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.programs.dto.QuestionResult
import app.databinding.GroupedListBinding
import app.media.loadProfileImage

/**
 * Both answer rows scroll horizontally, left to right.
 */
fun GroupedListBinding.setupLayoutManagers(context: Context) {
    playerAnswers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    opponentAnswers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun GroupedListBinding.bindBattle(
    context: Context,
    questionsCount: Int,
    playerProfileUrl: String,
    opponentProfileUrl: String,
    opponentFirstName: String
) {
    setupLayoutManagers(context)
    // Seeds each row with one placeholder per question, result 0 and number from 1, so 3 questions
    // give (0,1), (0,2), (0,3).
    setAnswers(playerAnswers, createPlaceholderAnswers(questionsCount))
    setAnswers(opponentAnswers, createPlaceholderAnswers(questionsCount))

    playerImage.loadProfileImage(playerProfileUrl)
    opponentImage.loadProfileImage(opponentProfileUrl)

    opponentName.text = opponentFirstName
}

fun GroupedListBinding.bindGroupVsGroup(
    groupA: BattleGroup,
    groupB: BattleGroup
) {
    yourName.visibility = View.GONE
    opponentName.visibility = View.GONE

    opponentDropdownArrow.visibility = View.VISIBLE
    groupvsgroupStandardView.visibility = View.VISIBLE
    groupvsgroupDefaultView.visibility = View.VISIBLE

    // Only the first three players of each group are shown; a group with fewer leaves the
    // remaining image slots untouched.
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
 * A count of zero or less yields an empty list, which setAnswers ignores.
 */
private fun createPlaceholderAnswers(count: Int): List<QuestionResult> =
    List(count) { QuestionResult(0, it + 1) }

// Reuses the current adapter when there is one, otherwise attaches a new one
private fun setAnswers(
    recyclerView: RecyclerView,
    answers: List<QuestionResult>?
) {
    // Null or empty answers leave the row as it was, so placeholders stay until real answers
    // arrive.
    if (!answers.isNullOrEmpty()) {
        (recyclerView.adapter as? BattleAnswerProgressAdapter)?.setAnswers(answers)
            ?: run {
                recyclerView.adapter = BattleAnswerProgressAdapter(answers)
            }
    }
}

fun GroupedListBinding.bindPlayer(
    player: BattlePlayer,
    isTop: Boolean = false
) {
    // The top player fills the opponent side and sets its name; otherwise the player side is
    // filled and no name is set.
    if (isTop) {
        setAnswers(opponentAnswers, player.answers)
        opponentImage.loadProfileImage(player.profileUrl)
        opponentName.text = player.name
    } else {
        setAnswers(playerAnswers, player.answers)
        playerImage.loadProfileImage(player.profileUrl)
    }
}

fun GroupedListBinding.bindBattleStatus(battleStatus: BattleUpdatedResponse) {
    setAnswers(playerAnswers, battleStatus.player.answers)
    setAnswers(opponentAnswers, battleStatus.opponent.answers)

    playerImage.loadProfileImage(battleStatus.player.profileUrl)
    opponentImage.loadProfileImage(battleStatus.opponent.profileUrl)

    opponentName.text = battleStatus.opponent.name
}

fun GroupedListBinding.bindPlayerPanel(player: BattlePlayer) {
    setAnswers(playerAnswers, player.answers)
    playerImage.loadProfileImage(player.profileUrl)
    titleTextView.text = player.name
}

/**
 * The opponent name goes to the subtitle here, not to opponentName.
 */
fun GroupedListBinding.bindOpponentPanel(player: BattlePlayer) {
    setAnswers(opponentAnswers, player.answers)
    opponentImage.loadProfileImage(player.profileUrl)
    subtitleTextView.text = player.name
}
