/*
 * Shows a full-screen dialog with a tournament match result, fed by the tournament view model it
 * shares with its host. Once the view exists it observes the match result, lives and rewards,
 * binds each into the score summary layout, and posts a dismissal for ten seconds later. The close
 * button, the back key and that timer all dismiss the dialog. Destroying the view clears the
 * pending timer and tells the view model that the result was closed.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.ScoreSummaryBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.media.loadProfileImage
import media.loadProfileImage
import app.notify2.Medals
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.getDrawableCompat
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.programs.dto.ssp.TournamentReward
import com.evsaria.ssp.R
import battle.TournamentMatch

class MatchResultTournamentHomeDialog : BaseDialogFragment() {
  private lateinit var binding: ScoreSummaryBinding

  /**
   * Runs on the main looper, so the auto-dismiss callback runs on the UI thread.
   */
  private val autoDismissHandler = Handler(Looper.getMainLooper())

  private val tournamentViewModel by sharedViewModel<TournamentViewModel>()

  companion object {
    fun create() = MatchResultTournamentHomeDialog()
    fun newInstance() = create()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // onStart then stretches the window to match its parent on both sides.
    setStyle(STYLE_NORMAL, com.evsaria.R.style.FullScreenDialog)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // Routes key events to onKeyBack, so the back key dismisses instead of cancelling.
      setOnKeyListener(::onKeyBack)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.dialog_ssp_tournament_match_result,
      container,
      false
    )
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the pending auto-dismiss, so the timer cannot fire after the view is gone.
    autoDismissHandler.removeCallbacksAndMessages(null)
    // Runs whenever the view is destroyed, which every dismissal path here leads to.
    tournamentViewModel.onMatchResultClosed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    tournamentViewModel.matchResult().observe(viewLifecycleOwner, ::onResultChanged)
    tournamentViewModel.lives().observe(lifecycleOwner, ::onLivesChanged)
    binding.button.setOnClickListener(::onCloseClicked)
    tournamentViewModel.rewards().observe(viewLifecycleOwner, ::onRewardsChanged)
    // Each new view posts its own ten-second timer.
    scheduleAutoDismiss()
  }

  private fun scheduleAutoDismiss() {
    autoDismissHandler
      .postDelayed(::autoDismiss, 10_000)
  }

  private fun autoDismiss() {
    // The timer can fire after the host has saved its state, where a plain dismiss throws.
    dismissAllowingStateLoss()
  }

  override fun onStart() {
    super.onStart()

    val window = dialog?.window
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      window.setBackgroundDrawable(requireContext().getDrawableCompat(com.evsaria.R.color.app_background))
    } else {
      // With no window the full-screen layout cannot be applied, so the dialog closes at once.
      dismiss()
    }
  }

  private fun bindResult(result: TournamentMatch) {
    // Only a result with status Medals.statusFinished is bound; any other status leaves the views
    // unchanged.
    if (result.status == Medals.statusFinished) {
      val opponent = result.opponent
      if (opponent != null) {
        loadProfileImage(binding.opponentProfileImageview, opponent.getProfileUrl())
        binding.bodyText.text =
          if (opponent.getFirstName().isNullOrEmpty()) getString(R.string.opponent) else opponent.getFirstName()
        binding.titleText.text = getString(
          R.string.tournament_correct,
          opponent.getCorrectAnswers()
        )
        binding.subtitleText.text = getString(
          R.string.tournament_wrong,
          opponent.run { getAnsweredQuestions() + getUnansweredQuestions() - getCorrectAnswers() }
        )
        // The opponent's result picks the layout: an opponent win shows loserLayout, otherwise
        // winnerLayout.
        binding.winnerLayout.isVisible = !opponent.isWinner()
        binding.loserLayout.isVisible = opponent.isWinner()
      }
      val player = result.player
      if (player != null) {
        loadProfileImage(binding.profileImageview, player.getProfileUrl())
        binding.scoreText.text = getString(
          R.string.tournament_correct,
          player.getCorrectAnswers()
        )
        binding.timeText.text = getString(
          R.string.tournament_wrong,
          player.run { getAnsweredQuestions() + getUnansweredQuestions() - getCorrectAnswers() }
        )
      }
    }
  }

  private fun onKeyBack(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      dismiss()
      // Returning true consumes the back key, so no other handling runs for it; other keys return
      // false and pass through.
      return true
    }
    return false
  }

  private fun onResultChanged(result: TournamentMatch) {
    bindResult(result)
  }

  private fun onLivesChanged(noOfLives: Int) {
    // noOfLives picks the plural form and is also the format argument, so 1 and 3 give different
    // wordings.
    binding.nameText.text = resources.getQuantityString(com.evsaria.R.plurals.lives_left, noOfLives, noOfLives)
  }

  private fun onCloseClicked(ignore: View?) {
    dismiss()
  }

  private fun onRewardsChanged(rewards: List<TournamentReward>) {
    bindRewards(rewards)
  }

  private fun bindRewards(rewards: List<TournamentReward>) {
    // Reward counts show only if there is at least one reward and loserLayout is visible as it
    // stands when the rewards arrive.
    binding.powerOpsLayout.isVisible = rewards.isNotEmpty() && binding.loserLayout.isVisible

    rewards.forEach {
      // Only the resurrection pill and ghost mode ids are bound, into statusText and countText.
      // Other ids are ignored, and if an id repeats, its last count wins.
      when (it.id) {
        TournamentReward.PowerOp.RESURRECTION_PILL.id -> {
          binding.statusText.text = it.count.toString()
        }

        TournamentReward.PowerOp.GHOST_MODE.id -> {
          binding.countText.text = it.count.toString()
        }
      }
    }
  }
}
