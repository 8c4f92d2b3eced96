/*
 * Offers a returning user a choice between a training game and a battle game, plus a back arrow
 * that closes the activity and a skip button. The activity-scoped AssistantViewModel is asked for
 * the assistant's data on every start. Each emission of assistantNameValueLiveData shows the
 * avatar. Clicks reach the views through the private binding aliases at the end of the file.
 */
package com.evsaria.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.onboarding.model.GameType
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.profile.model.UserProfileData
import com.evsaria.util.BaseFragment
import app.databinding2.ReturningUserChooseTrainBattleBinding
import navigation.GameIntents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReturningUserChooseTrainBattle : BaseFragment() {

    /**
     * Shared with the host activity, so other fragments of the same activity see this same
     * instance and its state.
     */
    override val viewModel: AssistantViewModel by sharedViewModel()
    lateinit var binding: ReturningUserChooseTrainBattleBinding

    /**
     * Reads binding, so it throws if it is used before onCreateView has assigned the binding.
     */
    override val loadingLayout
        get() = binding.loadingLayout

    companion object {

        fun newInstance(): ReturningUserChooseTrainBattle {
            val args = Bundle()

            val fragment = ReturningUserChooseTrainBattle()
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReturningUserChooseTrainBattleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a launched game; the result arrives through
        // the observer registered in onViewCreated.
        viewModel.loadAssistantName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // messageText is the back arrow view; tapping it finishes the host activity.
        binding.messageText.setOnClickListener(::onCloseClick)

        binding.buttonLayout.setOnClickListener(::onTrainClick)

        binding.contentLayout.setOnClickListener(::onBattleClick)

        binding.endImage.setOnClickListener(::onSkipClick)

        viewModel.assistantNameValueLiveData.observe(viewLifecycleOwner) {
            showAvatar(it)
        }
    }

    private fun onCloseClick(v: View) {
        finishActivity()
    }

    private fun onTrainClick(v: View) {
        startGame(GameType.TRAIN)
    }

    private fun onBattleClick(v: View) {
        startGame(GameType.BATTLE)
    }

    private fun onSkipClick(v: View) {
        // Skip neither finishes nor starts anything here; it only calls resetGoBackEvent on the
        // shared view model.
        viewModel.resetGoBackEvent()
    }

    private fun showAvatar(profile: UserProfileData) {
        binding.startImage.apply {
            visibility = View.VISIBLE
            // The drawable comes from the assistant parsed out of the profile, and the view is
            // made visible again on each emission.
            loadImage(profile.parseLearningAssistant().drawable)
        }
    }

    private fun startGame(type: GameType) {
        // gameIntent may return null, in which case the tap does nothing.
        GameIntents.gameIntent(type)?.let {
            startActivity(it)
        }
    }
}

// The views of this screen's binding under the names the screen gives them.
private val ReturningUserChooseTrainBattleBinding.messageText get() = backArrowImage
private val ReturningUserChooseTrainBattleBinding.buttonLayout get() = trainButtonLayout
private val ReturningUserChooseTrainBattleBinding.contentLayout get() = battleButtonLayout
private val ReturningUserChooseTrainBattleBinding.endImage get() = buttonSkip
private val ReturningUserChooseTrainBattleBinding.startImage get() = avatarImage
