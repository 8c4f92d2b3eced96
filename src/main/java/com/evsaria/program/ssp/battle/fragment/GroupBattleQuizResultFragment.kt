/*
 * Shows the group battle result screen, filling its texts, player list and win or lose effects
 * from a screen-scoped view model that is set up from the navigation arguments. User actions go to
 * that view model. Activity-shared view models bring in events from elsewhere: rematch navigation,
 * a chosen topic for a new battle, and badge dialog dismissal. The done button, the back press and
 * the badge dialog dismissal all lead to onContinue.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.BattleResultBinding3
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.program.ssp.battle.adapter.PlayersAdapter
import com.evsaria.program.ssp.battle.viewmodel.BattleNewMatchViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupBattleQuizResultFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.common.dialog.NewBadgeDialog
import com.evsaria.program.ssp.common.dialog.viewmodel.BadgeDialogViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.program.ssp.util.sound.SoundManager
import com.evsaria.program.ssp.util.sound.SoundName
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

class GroupBattleQuizResultFragment : BaseFragment() {

    /**
     * Scoped to this fragment, unlike the shared view models below, which other screens and
     * dialogs use to send it events.
     */
    override val viewModel: GroupBattleQuizResultFragmentViewModel by viewModel()

    private val sspViewModel: SspViewModel by sharedViewModel()
    private val newMatchViewModel: BattleNewMatchViewModel by sharedViewModel()
    private val rematchViewModel: BattleRematchViewModel by sharedViewModel()
    private val badgeDialogViewModel: BadgeDialogViewModel by sharedViewModel()

    private val args: GroupBattleQuizResultFragmentArgs by navArgs()

    /**
     * Set in onCreateView and only read after it, from onViewCreated onwards.
     */
    private lateinit var binding: BattleResultBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_group_battle_quiz_result,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before any observer is attached, so the values observed below come from these
        // arguments.
        viewModel.setup(args)
        sspViewModel.setTitle(getString(R.string.group_results))

        // Starts empty and gets its rows only through updatePlayers when players emits.
        val playersAdapter = PlayersAdapter(emptyList())
        binding.playersRecyclerView.adapter = playersAdapter

        binding.doneButton.setOnClick {
            viewModel.onContinue()
        }
        binding.reviewButton.setOnClick {
            viewModel.onReviewClicked()
        }

        viewModel.resultMessage.observe(viewLifecycleOwner) {
            binding.headlineText.text = it
        }
        viewModel.placeStatus.observe(viewLifecycleOwner) {
            binding.positionText.text = it
        }
        viewModel.subject.observe(viewLifecycleOwner) {
            binding.subjectText.text = it
        }
        viewModel.topic.observe(viewLifecycleOwner) {
            binding.topicText.text = it
        }
        // A win shows confetti, plays the win sound and runs the motion layout to its end state. A
        // loss only plays the lose sound.
        viewModel.isWinner.observe(viewLifecycleOwner) {
            if (it) {
                binding.winConfetti.visibility = View.VISIBLE
                SoundManager.play(SoundName.BATTLE_WIN)
                binding.motionLayout.transitionToEnd()
            } else
                SoundManager.play(SoundName.BATTLE_LOSE)
        }
        viewModel.players.observe(viewLifecycleOwner) {
            playersAdapter.updatePlayers(it)
        }
        // Any rematch navigation event leads to an exit, and its value is ignored.
        rematchViewModel.observeNavigation().observe(viewLifecycleOwner) {
            viewModel.onExit()
        }

        newMatchViewModel.getTopicIdEvent().observe(viewLifecycleOwner) { topicId ->
            viewModel.startNewBattle(topicId)
        }

        viewModel.newBadge.observe(viewLifecycleOwner) { badge ->
            val subject = binding.subjectText.text.toString()
            val topic = binding.topicText.text.toString()

            val dialog = NewBadgeDialog.newInstance(badge, subject = subject, topic = topic)
            // Shown through the activity, and its dismissal comes back through
            // badgeDialogViewModel below.
            dialog.showDialogFromActivity(requireActivity())
        }

        badgeDialogViewModel.dialogDismissed().observe(viewLifecycleOwner) {
            viewModel.onContinue()
        }
        // Tied to the view lifecycle and enabled from the start, so a back press calls onContinue
        // instead of the default back handling while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onContinue()
                }
            }
        )
    }
}
