/*
 * Shows one challenge that a user can join or continue. The fragment inflates its binding, sets
 * the header and flags on the activity-wide view model, and passes its navigation arguments to its
 * own view model. After that it only renders what that view model's LiveData emits. Join and
 * continue taps are forwarded to the view model, and a join tap also swaps the two buttons right
 * away. The invite text, once emitted, is shown and makes the arrow icon open a system share
 * chooser. While the view exists, back presses go to the view model's event-list navigation.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChallengeJoinedFragmentBinding
import adapter.ParticipantAdapter
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.model.GetUserChallengeResponse
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeJoinedFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so loadingLayout and every binding access throws if used before
     * the view is created.
     */
    private lateinit var binding: ChallengeJoinedFragmentBinding

    /**
     * Scoped to the host activity, so the header text and busy, welcome and tutorial flags set
     * here are seen by the activity and by other fragments.
     */
    private val activityViewModel: GmqActivityViewModel by sharedViewModel()

    override val viewModel: ChallengeJoinedFragmentViewModel by viewModel()

    private val navArgs: ChallengeJoinedFragmentArgs by navArgs()

    override val loadingLayout: View
        get() = binding.loadingLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChallengeJoinedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared activity state each time this view is created, so flags left on by a
        // previous screen do not carry over.
        activityViewModel.setMessageText(getString(R.string.challenges))
        activityViewModel.setBusy(false)
        activityViewModel.setWelcomeShown(false)
        activityViewModel.setTutorialShown(false)

        // The arguments reach the view model before any observer is attached below.
        viewModel.initArgs(navArgs)

        val challengePlayersJoined = ParticipantAdapter()

        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = challengePlayersJoined

        binding.joinButton.setOnClickListener { onJoinClicked(it) }
        binding.continueButton.setOnClickListener { onContinueClicked(it) }

        with(viewModel) {
            getNameLiveData().observe(viewLifecycleOwner) { showTitle(it) }
            getBadgeGoalLiveData().observe(viewLifecycleOwner) { showFirstChallenger(it) }
            getBadgeTypeLiveData().observe(viewLifecycleOwner) { updateBadge(it) }
            getChallengeLiveData().observe(viewLifecycleOwner) { updateJoinState(it) }
            getCountdownTextLiveData().observe(viewLifecycleOwner) { showDescription(it) }
            // The adapter is created fresh for each view, so the participant list always comes
            // from the latest LiveData value.
            getParticipantsLiveData().observe(viewLifecycleOwner) { challengePlayersJoined.submitItems(it) }
            getInviteLinkLiveData().observe(viewLifecycleOwner) { bindShareText(it) }
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. While it is enabled it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.navigateToEventList()
                }
            }
        )
    }

    /**
     * Swaps the buttons at once rather than waiting for getChallengeLiveData to emit a joined
     * state.
     */
    private fun onJoinClicked(view: View) {
        viewModel.onJoinClicked()
        binding.joinButton.visibility = View.GONE
        binding.continueButton.visibility = View.VISIBLE
    }

    private fun onContinueClicked(view: View) {
        viewModel.onOpenChallengeClicked()
    }

    private fun showFirstChallenger(achievementNumber: Int?) {
        binding.descriptionTextView.text = getString(
            R.string.first_challenger_to_get,
            achievementNumber
        )
    }

    // Badge type codes: 1 = star, 3 = mastery, 4 = win
    private fun updateBadge(resultCode: Int?) {
        // Any other code, including null, leaves the image as it was.
        when (resultCode) {
            1 ->
                binding.starImageView.setImageResource(R.drawable.ic_badge_star_outline_white)
            3 ->
                binding.starImageView.setImageResource(R.drawable.ic_badge_mastery)
            4 ->
                binding.starImageView.setImageResource(R.drawable.ic_badge_win)
        }
    }

    /**
     * Only makes a button visible and never hides the other one, so hiding is left to
     * onJoinClicked.
     */
    private fun updateJoinState(response: GetUserChallengeResponse) {
        if (response.joined) {
            binding.continueButton.visibility = View.VISIBLE
        } else {
            binding.joinButton.visibility = View.VISIBLE
        }
    }

    private fun showTitle(challengeName: String) {
        binding.textView.text = challengeName
    }

    private fun showDescription(description: String) {
        binding.instructionsTextView.text = description
    }

    private fun shareText(message: String, v: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, getString(R.string.select_app_to_share_with)))
    }

    private fun bindShareText(shareText: String) {
        binding.somethingTextView.text = shareText
        // Each new invite text replaces the listener, so a tap always shares the latest text. The
        // call resolves to the shareText method because the String parameter cannot be invoked.
        binding.arrowIcon.setOnClickListener { shareText(shareText, it) }
    }

    companion object
}
