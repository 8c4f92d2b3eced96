/*
 * Runs the onboarding step that offers a first battle against a bot for the topic chosen earlier.
 * Its own view model loads the bot, and the battle button stays disabled until one arrives. It
 * then launches the battle activity with topic, stage, battle id and action extras. Returning with
 * RESULT_OK, choosing later, or cancelling the error dialog advances the shared AssistantViewModel
 * to the next screen. Other results and back presses finish the activity.
 */
package com.evsaria.onboarding.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.learning.LearningAssistant
import navigation.GameIntents
import app.databinding2.FragmentTopicTrainBeginBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.onboarding.viewmodel.BattleBeginFragmentViewModel
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.util.BaseFragment

class BattleBeginFragment : BaseFragment() {
    private lateinit var binding: FragmentTopicTrainBeginBinding

    companion object {
        fun newInstance(): BattleBeginFragment = BattleBeginFragment()
    }

    override val viewModel: BattleBeginFragmentViewModel by viewModel()

    /**
     * The divider's id marks the loading area. It is lazy so that binding is read only after
     * onCreateView has assigned it.
     */
    override val loadingLayoutId: Int by lazy {
        binding.divider.id
    }

    private val assistantViewModel: AssistantViewModel by sharedViewModel()

    private fun showGreeting(name: String) {
        binding.noteText.text = getString(R.string.onboarding_begin_battle_greeting_msg, name)
    }

    private fun onBattleNowClick(v: View) {
        assistantViewModel.onBattleNowClicked()
        // battleIntent may return null, in which case nothing is launched even though the click
        // was already reported to assistantViewModel.
        GameIntents.battleIntent()?.let {
            val bot = viewModel.getBot().value
            it.putExtra("data", assistantViewModel.selectedTopic)
            it.putExtra("com.evsaria.lok.extra_stage_id", bot?.stageId)
            it.putExtra("com.evsaria.lok.extra_battle_id", bot?.battleId)
            it.putExtra(
                "com.evsaria.lok.extra_action", viewModel.getAction()
            )
            // Result is handled in onActivityResult
            startActivityForResult(it, 28)
        }
    }

    private fun onLaterClick(v: View) {
        assistantViewModel.onBattleLaterClicked()
        assistantViewModel.showNextScreen()
    }

    private fun updateAvatar(learningAssistant: LearningAssistant) {
        binding.avatarChooseLearnerImageView.loadImage(learningAssistant.drawable)
    }

    private fun showOpponent(bot: BattleBot) {
        binding.titleText.text = getString(R.string.his_or_her_name_is, bot.opponentFirstName)
        binding.continueButton.isEnabled = true
    }

    private fun onErrorReceived(event: Unit) {
        showErrorDialog()
    }

    private var errorDialog: AlertDialog? = null
    /**
     * The dialog is built once and reused, so repeated refresh events show the same instance
     * instead of stacking new ones. It is not cancelable, so the user must pick retry or cancel.
     */
    private fun showErrorDialog() {
        if (errorDialog == null) {
            errorDialog = AlertDialog.Builder(requireContext())
                .setMessage(R.string.error_processing_request)
                .setPositiveButton(R.string.retry, ::onErrorRetry)
                .setNegativeButton(R.string.cancel, ::onErrorCancel)
                .setCancelable(false)
                .create()
        }
        errorDialog?.show()
    }

    private fun onErrorCancel(dialog: DialogInterface, which: Int) {
        assistantViewModel.showNextScreen()
    }

    private fun onErrorRetry(dialog: DialogInterface, which: Int) {
        // Retry re-runs the same load that onViewCreated starts, for the same selected topic.
        viewModel.init(assistantViewModel.selectedTopic.id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 28 matches the request code passed in onBattleNowClick, and results for other codes are
        // ignored here.
        if (requestCode == 28) {
            when (resultCode) {
                // RESULT_CANCELED or any custom code ends the whole activity rather than moving
                // on.
                Activity.RESULT_OK -> assistantViewModel.showNextScreen()
                else -> finishActivity()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTopicTrainBeginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // active, system back finishes the activity instead of popping fragments.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishActivity()
                }
            })

        // Going through onBackPressed routes the app-bar arrow into the callback above, so both
        // back paths behave the same.
        binding.appBar.setOnBackClickListener {
            requireActivity().onBackPressed()
        }

        assistantViewModel.assistantNameLiveData.observe(viewLifecycleOwner, ::showGreeting)

        with(binding) {
            descriptionText.text = getString(R.string.onboarding_begin_battle_intro_msg)
            continueButton.apply {
                text = getString(R.string.battle_now)
                isEnabled = false
                setOnClickListener(::onBattleNowClick)
            }
            skipButton.setOnClickListener(::onLaterClick)
        }

        assistantViewModel.learningAssistantLiveData.observe(viewLifecycleOwner, ::updateAvatar)

        viewModel.getBot().observe(viewLifecycleOwner, ::showOpponent)
        // Each Unit event on refresh marks a failed load and brings up the error dialog.
        viewModel.refresh.observe(viewLifecycleOwner, ::onErrorReceived)

        // The load starts only after every observer is attached, so its bot or error result has a
        // listener.
        viewModel.init(assistantViewModel.selectedTopic.id)
    }
}
