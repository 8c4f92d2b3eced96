/*
 * Shows the end-of-battle screen. It fills its views from battle updates published by its own view
 * model, and it forwards user actions and events from other screens back to that view model.
 * onViewCreated calls initialize with the navigation arguments before it attaches any observer.
 * After that, each battle update redraws progress, texts and scores, and only updates with status
 * 4 reveal the result, play a sound and wire the buttons. Level, rank and badge events open
 * dialogs through the activity, and the rank and badge dialogs read the topic and subject texts
 * that the latest update wrote.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentSingleBattleQuizResultBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.battle.request.StartBattleRequest
import com.evsaria.core.model.BattleAction
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.core.util.extensions.showToastRes
import com.evsaria.ssp.R
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.program.ssp.battle.viewmodel.BattleNewMatchViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchViewModel
import com.evsaria.program.ssp.battle.viewmodel.SingleBattleQuizResultFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.battle.viewmodel.BotBattleReadyViewModel
import com.evsaria.program.ssp.battle.viewmodel.RematchCountdownViewModel
import com.evsaria.program.ssp.common.dialog.NewBadgeDialog
import com.evsaria.program.ssp.common.dialog.NewGrandmasterLevelDialog
import com.evsaria.program.ssp.common.dialog.NewRankDialog
import com.evsaria.program.ssp.common.dialog.OnboardingWinBadgeDialog
import com.evsaria.program.ssp.common.dialog.viewmodel.BadgeDialogViewModel
import com.evsaria.program.ssp.util.extension.bindBattleStatus
import com.evsaria.program.ssp.util.extension.setupLayoutManagers
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.util.BaseFragment

class SingleBattleQuizResultFragment :
    BaseFragment() {
    /**
     * Assigned in onCreateView. Any access before that, including through loadingLayoutId, throws
     * because the property is lateinit.
     */
    private lateinit var binding: FragmentSingleBattleQuizResultBinding
    /**
     * Koin's sharedViewModel resolves these from the host activity, so dialogs and other screens
     * in that activity post to the same instances. This fragment only listens to them.
     */
    private val badgeDialogViewModel: BadgeDialogViewModel by sharedViewModel()

    private val sspViewModel: SspViewModel by sharedViewModel()
    private val battleRematchViewModel: BattleRematchViewModel by sharedViewModel()
    private val battleNewMatchViewModel: BattleNewMatchViewModel by sharedViewModel()
    private val requestViewModel: RematchCountdownViewModel by sharedViewModel()
    private val botViewModel: BotBattleReadyViewModel by sharedViewModel()

    /**
     * Unlike the shared ones, this view model is scoped to the fragment and receives every action
     * the screen forwards.
     */
    override val viewModel: SingleBattleQuizResultFragmentViewModel by viewModel()

    /**
     * Lazy so that binding is read on first use, which must come after onCreateView has inflated
     * it.
     */
    override val loadingLayoutId by lazy { binding.divider.id }

    /**
     * Starts as DEFAULT. updateCompletedBattleView shows the review button only in that state, and
     * showBadgeDialog picks the onboarding dialog only for ONBOARDING.
     */
    private var battleAction = BattleAction.DEFAULT

    private val navArgs by navArgs<BattleArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSingleBattleQuizResultBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer is attached, so the view model already holds the navigation
        // arguments when the first values are delivered.
        viewModel.initialize(navArgs)
        sspViewModel.setTitle("")
        binding.quizProgress.setupLayoutManagers(requireContext())

        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and are
        // not stacked again when it is recreated.
        viewModel.battleUpdates.observe(viewLifecycleOwner) { onBattleUpdated(it) }
        viewModel.timerSeconds.observe(viewLifecycleOwner) { showCounter(it) }

        viewModel.levelEvents.observe(viewLifecycleOwner) { showGrandmasterLevelDialog(it) }
        viewModel.rankEvents.observe(viewLifecycleOwner) { showRankDialog(it) }
        viewModel.badgeEvents.observe(viewLifecycleOwner) { showBadgeDialog(it) }

        badgeDialogViewModel.doneEvents.observe(viewLifecycleOwner) { onDoneRequested(it) }

        battleRematchViewModel.observeNavigation().observe(viewLifecycleOwner) {
            onReviewRequested(it)
        }

        battleNewMatchViewModel.getTopicIdEvent().observe(viewLifecycleOwner) {
            onTopicSelected(it)
        }
        requestViewModel.getNavigationEvent().observe(viewLifecycleOwner) {
            onRequestSubmitted(it)
        }
        botViewModel.getBot().observe(viewLifecycleOwner) {
            onBotSelected(it)
        }
        // The callback is enabled from the start and consumes every back press while the view
        // lives, so back calls onContinue instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onContinue()
            }
        })
    }

    /**
     * Called for every update, not just the last one, and rebinds all views each time. It writes
     * the topic into rankText and the subject into scoreText, where the dialog methods later read
     * them.
     */
    private fun onBattleUpdated(response: BattleUpdatedResponse) {
        binding.quizProgress.bindBattleStatus(response)
        binding.rankText.text = response.topic
        binding.scoreText.text = response.subject
        binding.opponentScores.bind(response.player)
        binding.playerScores.bind(response.opponent)
        // Status 4 swaps the loading view for the result view
        binding.resultView.isVisible = response.status == 4
        binding.loadingView.isVisible = response.status != 4
        updateCompletedBattleView(response)
        if (response.endedByOpponent) {
            showToastRes(R.string.battle_ended_by_opponent)
        }
    }

    private fun showCounter(timerSeconds: Long?) {
        binding.headerText.text = timerSeconds.toString()
    }

    private fun showGrandmasterLevelDialog(level: Rank) {
        showDialogFromActivity(NewGrandmasterLevelDialog.newInstance(level), requireActivity())
    }

    private fun showRankDialog(rank: Rank) {
        // Reads whatever the last battle update wrote, so a rank event that arrives before any
        // update passes the layout's initial texts.
        val score = binding.scoreText.text.toString()
        val topic = binding.rankText.text.toString()
        val dialog = NewRankDialog.newInstance(rank, topic = topic, score = score)
        showDialogFromActivity(dialog, requireActivity())
    }

    private fun showBadgeDialog(badge: Badge) {
        // Example: with battleAction ONBOARDING and a badge whose id is 4, the onboarding dialog
        // opens with no badge data. Any other id, or any other action, gets NewBadgeDialog with
        // the topic and subject texts.
        if (battleAction == BattleAction.ONBOARDING && badge.id == 4) {
            showDialogFromActivity(OnboardingWinBadgeDialog.newInstance(), requireActivity())
        } else {
            val score = binding.scoreText.text.toString()
            val topic = binding.rankText.text.toString()
            val dialog = NewBadgeDialog.newInstance(badge, topic = topic, subject = score)
            showDialogFromActivity(dialog, requireActivity())
        }
    }

    /**
     * The Unit parameters here and below only match the observer signatures. Each event maps to
     * exactly one call on viewModel.
     */
    private fun onDoneRequested(unit: Unit) {
        viewModel.onContinue()
    }

    private fun onReviewRequested(unit: Unit) {
        viewModel.onBack()
    }

    /**
     * Topic ids from the new-match flow go to onModeSelected unchanged.
     */
    private fun onTopicSelected(topicId: Int) {
        viewModel.onModeSelected(topicId)
    }

    private fun onRequestSubmitted(request: StartBattleRequest) {
        viewModel.startBattle(request)
    }

    private fun onBotSelected(bot: BattleBot) {
        viewModel.startBotBattle(bot)
    }

    /**
     * Does nothing unless status is 4. Because onBattleUpdated calls it on every update, each
     * status-4 update repeats the sound, the transition and the listener setup.
     */
    private fun updateCompletedBattleView(response: BattleUpdatedResponse) {
        if (response.status != 4) return

        with(binding) {
            reviewButton.isVisible = battleAction == BattleAction.DEFAULT
            // The winner flag comes from response.player. opponentScores, which onBattleUpdated
            // binds to the player, gets true exactly when playerScores gets false.
            val isWinner = response.player.hasWon()
            opponentScores.showWinner(isWinner)
            playerScores.showWinner(!isWinner)
            // A win shows detailsGroup, hides rootLayout and runs the motion layout to its end
            // state. A loss shows rootLayout, hides detailsGroup and leaves the motion layout as
            // it is.
            if (isWinner) {
                detailsGroup.visibility = View.VISIBLE
                rootLayout.visibility = View.GONE
                SoundManager.play(SoundName.BATTLE_WIN)
                motionLayout.transitionToEnd()
            } else {
                rootLayout.visibility = View.VISIBLE
                detailsGroup.visibility = View.GONE
                SoundManager.play(SoundName.BATTLE_LOSE)
            }
            doneButton.setOnClick { viewModel.onContinue() }
            reviewButton.setOnClick { viewModel.onReviewClicked() }
            // Passed as a function reference, so onShareClicked receives the clicked view, which
            // it does not use.
            replayButton.setOnClickListener(::onShareClicked)
        }
    }

    /**
     * Builds a plain-text share intent from the activity and shows the system chooser. Nothing is
     * sent unless the user picks a target.
     */
    private fun onShareClicked(view: View) {
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle("")
            .setText("")
            .startChooser()
    }
}
