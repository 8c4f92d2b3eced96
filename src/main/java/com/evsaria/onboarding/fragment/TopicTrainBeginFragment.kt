/*
 * Intro screen for training the selected topic. It greets the user with the assistant name and
 * shows the assistant's avatar, both taken from the activity-shared AssistantViewModel. It offers
 * two ways out: choosing an avatar launches a chooser for a result, and continuing resets the view
 * model and finishes the activity. Back presses, including the app bar's navigation button, finish
 * the host activity.
 */
package com.evsaria.onboarding.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.evsaria.R
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.util.BaseFragment
import app.databinding2.FragmentTopicTrainBeginBinding
import app.learning.LearningAssistant
import navigation.GameIntents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TopicTrainBeginFragment : BaseFragment() {

    override val viewModel: AssistantViewModel by sharedViewModel()
    private lateinit var binding: FragmentTopicTrainBeginBinding

    companion object {

        fun newInstance(): TopicTrainBeginFragment {
            val args = Bundle()

            val fragment = TopicTrainBeginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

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

    @Suppress("deprecation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so it is removed with the view; while it is registered, back
        // finishes the activity instead of popping fragments.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishActivity()
                }
            })
        // Goes through the deprecated onBackPressed, which the dispatcher hands to the callback
        // above; this is why the deprecation warning is suppressed.
        binding.appBar.setNavigationClickListener{
            requireActivity().onBackPressed()
        }

        viewModel.assistantNameLiveData.observe(viewLifecycleOwner) { name ->
            showWelcomeMessage(name)
        }

        viewModel.learningAssistantLiveData.observe(viewLifecycleOwner) { learningAssistant ->
            showAvatar(learningAssistant)
        }

        // Set once from selectedTopic when the view is created; a later change to the topic does
        // not update this text.
        binding.descriptionText.text = getString(
            R.string.text_topic_train_begin_intro_message,
            viewModel.selectedTopic.name
        )

        // The field names run against the handlers: continueButton opens the avatar chooser, while
        // skipButton continues and finishes.
        binding.continueButton.setOnClickListener(::onChooseAvatarClick)

        binding.skipButton.setOnClickListener(::onContinueClick)
    }

    private fun showWelcomeMessage(name: String) {
        binding.noteText.text = getString(R.string.well_done, name)
    }

    private fun showAvatar(learningAssistant: LearningAssistant) {
        binding.avatarChooseLearnerImageView.loadImage(learningAssistant.drawable)
    }

    private fun onChooseAvatarClick(view: View) {
        viewModel.logChooseAvatarEvent()

        // avatarIntent may return null, in which case the tap only logs the event; otherwise the
        // selected topic travels under the data key.
        GameIntents.avatarIntent()?.also {
            it.putExtra("data", viewModel.selectedTopic)
            // 27 is the request code of the avatar chooser
            startActivityForResult(it, 27)
        }
    }

    private fun onContinueClick(view: View) {
        viewModel.logContinueEvent()
        // The view model is reset before the activity finishes.
        viewModel.resetAndReload()
        finishActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the avatar chooser's request with RESULT_OK reaches the view model; a cancelled
        // chooser leaves the screen as it is.
        when (requestCode) {
            27 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onAvatarChosen()
                }
            }
        }
    }
}
