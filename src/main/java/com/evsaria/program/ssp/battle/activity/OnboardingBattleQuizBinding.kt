package com.evsaria.program.ssp.battle.activity

import app.databinding.ChatScreenBinding

/*
 * ChatScreenBinding is the binding of activity_onboarding_battle_quiz (DataBinderMapperImpl maps the
 * layout to its QuizBattleBinding), its fields under other names: the views by the names of the
 * layout's ids.
 */

/** The included layout_toolbar_battle. */
val ChatScreenBinding.toolbarLayout get() = assistantMenu

/** quiz_progress_layout */
val ChatScreenBinding.questionProgress get() = rootLayout

/** container: where the quiz, result and review fragments go. */
val ChatScreenBinding.fragmentContainer get() = chatContainer

/** player_answers */
val ChatScreenBinding.playerAnswers get() = reactionList

/** player_image */
val ChatScreenBinding.playerImage get() = attachImage

/** opponent_answers */
val ChatScreenBinding.opponentAnswers get() = messageList

/** opponent_image */
val ChatScreenBinding.opponentImage get() = sendImage

/** opponent_name */
val ChatScreenBinding.opponentName get() = emptyText

/** progressbar */
val ChatScreenBinding.progressBar get() = loadingBar
