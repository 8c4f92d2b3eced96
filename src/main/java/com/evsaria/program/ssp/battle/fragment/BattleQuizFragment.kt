/*
 * Runs a battle quiz screen by inflating a flipper layout, wiring the next and skip buttons and
 * the footer panel, and reacting to LiveData from a battle view model that each subclass supplies.
 * A question list becomes a BattleQuizAdapter on the flipper, and each chosen option goes back to
 * the battle view model. Timer ticks update the footer text and are passed to the shared
 * BattleTimeViewModel. The last-question event switches the buttons to submit mode, while back
 * press and the avatar both open a cancel dialog. binding must be set in onCreateView before
 * anything reads it.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.ContentFlipperBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.program.ssp.battle.adapter.BattleQuizAdapter
import com.evsaria.program.ssp.battle.viewmodel.AbstractBattleQuizViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleTimeViewModel
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.util.extension.bindBattle
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

abstract class BattleQuizFragment : BaseFragment() {

    /**
     * sharedViewModel gives the activity-scoped instance, so other fragments in the same activity
     * see this same state.
     */
    protected val sspViewModel: SspViewModel by sharedViewModel()

    /**
     * Subclasses choose the concrete quiz logic, and every observer and click handler here goes
     * through it.
     */
    abstract val battleViewModel: AbstractBattleQuizViewModel

    private val quizViewModel: BattleTimeViewModel by sharedViewModel()

    /**
     * This is lazy because binding is lateinit, and reading it before onCreateView has assigned it
     * throws.
     */
    override val loadingLayoutId: Int by lazy {
        binding.overlay.id
    }

    protected lateinit var binding: ContentFlipperBinding

    private val questionViewFlipper get() = binding.contentFlipper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ContentFlipperBinding>(
            inflater,
            R.layout.fragment_battle_quiz,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the default handlers, and the last-question observer replaces both of them.
        binding.nextButton.setOnClick {
            battleViewModel.moveToNextQuestion()
        }
        binding.skipButton.setOnClick {
            battleViewModel.onSkip()
        }

        requireContext().run {
            binding.quizProgress.bindBattle(
                context = this,
                questionsCount = battleViewModel.questionCount,
                playerProfileUrl = battleViewModel.readPrefString().orEmpty(),
                opponentProfileUrl = battleViewModel.opponentProfileUrl,
                opponentFirstName = battleViewModel.battleTitle,
            )
        }

        binding.footerPanel.run {
            badgesLayout.isVisible = false
            settings.isVisible = false
            toolbarTitle.isVisible = false
            battleTime.isVisible = true
            avatarImage.isVisible = true
            avatarImage.setOnClickListener {
                showCancelDialog()
            }
            assistantMenu.isVisible = true
            assistantMenu.setOnClickListener {
                sspViewModel.onLearningAssistantClick()
            }
        }

        battleViewModel.run {
            // Each emission builds a new adapter, and option clicks are forwarded with their
            // change latch unchanged.
            questionsLiveData.observe(viewLifecycleOwner) { questions ->
                questionViewFlipper.adapter = BattleQuizAdapter(requireContext(), questions) { question, option, changeLatch ->
                    battleViewModel.onOptionSelected(question, option, changeLatch)
                }
            }
            secondsLeftLiveData.observe(viewLifecycleOwner) {
                // The tick is shown and also sent to the shared time model, so both stay in step
                // with the same counter.
                binding.footerPanel.battleTime.text = getString(R.string._seconds, it)
                quizViewModel.updateTime(it)
            }
            skipEventLiveData.observe(lifecycleOwner) {
                quizViewModel.onConfirm()
            }

            nextQuestionLiveData.observe(viewLifecycleOwner) {
                showNextQuestion()
            }

            // Next stays disabled until the current question reports an answer.
            answeredLiveData.observe(viewLifecycleOwner) { answered ->
                binding.nextButton.isEnabled = answered
            }

            // From the final question on, Next submits by finishing the timer, and skip passes
            // true to mark the final skip.
            lastQuestionLiveData.observe(viewLifecycleOwner) {
                binding.nextButton.text = getText(com.evsaria.R.string.submit)
                binding.nextButton.setOnClickListener {
                    battleViewModel.onTimerFinished()
                }
                binding.skipButton.setOnClickListener {
                    battleViewModel.onSkip(true)
                }
            }

            // A timer reset opens the waiting-for-opponent dialog on the activity.
            resetTimerLiveData.observe(viewLifecycleOwner) {
                BattleQuizWaitingForOpponent.factory.create()
                    .showDialogIfAbsentFromActivity(requireActivity())
            }
        }

        sspViewModel.getLevelLiveData().observe(viewLifecycleOwner) {
            binding.footerPanel.assistantMenu.setDrawable(it)
        }

        // Handle back press via onBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from the start and tied to the view lifecycle, so every
                // back press asks for confirmation until the view is destroyed.
                override fun handleOnBackPressed() {
                    showCancelDialog()
                }
            }
        )
    }

    private fun showCancelDialog() {
        AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog,
        ).apply {
            // Confirming cancellation reloads the questions through the battle view model before
            // the dialog closes.
            setPositiveButton(R.string.yes) { dialogInterface, _ ->
                battleViewModel.loadQuestions()
                dialogInterface.dismiss()
            }
            setNegativeButton(R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            setMessage(com.evsaria.R.string.cancel_battle_dialog)
        }.show()
    }

    private fun showNextQuestion() {
        // ViewFlipper.showNext wraps around to the first child, so this guard stops on the last
        // one; with 5 children at index 4, 4+1<5 is false and nothing moves.
        if (questionViewFlipper.displayedChild + 1 < questionViewFlipper.count) {
            questionViewFlipper.showNext()
        }
    }

}
