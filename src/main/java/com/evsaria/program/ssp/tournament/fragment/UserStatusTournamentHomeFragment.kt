/*
 * Shows the user's own tournament state on the home screen: a winner panel, a knocked-out or
 * closed-check-in message, or a training message. Each status emission from the shared
 * TournamentViewModel first decides whether rootLayout is shown and then picks one panel. The
 * three show helpers each make one panel visible and hide the other two. The play-off flag is read
 * from arguments before the observers start and changes only the knocked-out texts.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evsaria.core.util.extensions.setArguments
import com.evsaria.program.ssp.databinding.UserStatusTournamentHomeBinding
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import battle.GetUserTournamentStatusResp as TournamentStatus
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.evsaria.util.image.ImageUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserStatusTournamentHomeFragment : BaseFragment() {

    override val viewModel: TournamentViewModel by sharedViewModel()
    private lateinit var binding: UserStatusTournamentHomeBinding

    private var playOff = false

    companion object Factory {
        private const val EXTRA_PLAY_OFF = "EXTRA_PLAY_OFF"

        fun newInstance(playOff: Boolean): UserStatusTournamentHomeFragment {
            val fragment = UserStatusTournamentHomeFragment()
            // onViewCreated reads this key back as a JSON string.
            fragment.setArguments(EXTRA_PLAY_OFF, playOff)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ssp_tournament_user_status, container, false)
        return binding.root
    }

    /**
     * Does not set rootLayout itself; the callers decide that. Play-off with userRegistered gives
     * the play-off closed-check-in text, and play-off alone gives the play-off knocked-out text.
     * Without play-off, the tournament versions of the same two texts are used.
     */
    private fun showKnockedOutState(userRegistered: Boolean = false) {
        binding.knockedoutLayout.visibility = View.VISIBLE
        binding.tournamentWinnerLayout.visibility = View.GONE
        binding.trainMessageLayout.visibility = View.GONE

        if (playOff) {
            binding.knockedoutTv.text = if (userRegistered)
                getString(R.string.playoff_subscribed_but_checkin_closed_text) else
                getString(R.string.playoff_knockedout_text)
        } else {
            binding.knockedoutTv.text = if (userRegistered)
                getString(R.string.tournament_subscribed_but_checkin_closed_text) else
                getString(R.string.tournament_knockedout_text)
        }
    }

    private fun showTrainingState() {
        binding.rootLayout.visibility = View.VISIBLE
        binding.trainMessageLayout.visibility = View.VISIBLE
        binding.knockedoutLayout.visibility = View.GONE
        binding.tournamentWinnerLayout.visibility = View.GONE
    }

    private fun showWinnerState(tournamentStatus: TournamentStatus) {
        binding.tournamentWinnerLayout.visibility = View.VISIBLE
        binding.knockedoutLayout.visibility = View.GONE
        binding.trainMessageLayout.visibility = View.GONE
        // With no winner, the image and name keep what they showed before.
        if (tournamentStatus.winner != null) {
            val winner = tournamentStatus.winner!!
            ImageUtil.loadImage(requireActivity(), binding.winnerProfileImage, winner.getProfileUrl(),
                    R.drawable.profile_image_placeholder)
            binding.winnerNameTv.text = context?.getString(R.string.user_full_name, winner.getFirstName(), winner.getLastName())
        }

        // Set again on each winner emission; it only forwards the tap to the view model.
        binding.tournamentButton.setOnClickListener { viewModel.onTournamentButtonClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, text that does not parse, or a JSON null all give false.
        playOff = try {
            Gson().fromJson<Boolean>(arguments?.getString(EXTRA_PLAY_OFF), object : TypeToken<Boolean>() {}.type)
        } catch (error: Exception) {
            null
        } ?: false

        viewModel.userLiveData.observe(viewLifecycleOwner) {
            binding.tvKnockedoutGreeting.text = getString(R.string.hi_user_comma, it.firstName())
        }

        // Only a true value acts, and it only shows rootLayout; the next status emission can hide
        // it again.
        viewModel.checkedInOrMonitored.observe(viewLifecycleOwner) {
            if (it) {
                binding.rootLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.tournamentStatusLiveData.observe(viewLifecycleOwner) { tournamentStatus ->
            binding.rootLayout.visibility =
                    if (tournamentStatus.isSubscribed() && tournamentStatus.started && tournamentStatus.checkedIn)
                        View.VISIBLE else View.GONE
            val levelShown = tournamentStatus.tournamentStartCountdownValue ?: 0
            // A null countdown counts as 0. Checks run in order: winner, then knocked out, then
            // subscribed without check-in. A user flagged both winner and knocked out therefore
            // sees the winner panel.
            if (tournamentStatus.started && levelShown <= 0) {
                if (tournamentStatus.isWinner()) { // User has become winner
                    showWinnerState(tournamentStatus)
                    return@observe
                }

                if (tournamentStatus.knockedOut) { // User has been knocked out
                    showKnockedOutState()
                    return@observe
                }

                if (tournamentStatus.isSubscribed() && !tournamentStatus.checkedIn) { // User is subscribed but check-in is closed
                    // Forced visible because the default above hides the layout whenever checkedIn
                    // is false.
                    binding.rootLayout.visibility = View.VISIBLE
                    showKnockedOutState(true)
                    return@observe
                }

                // The tournament has started, but none of the three cases holds, so nothing is
                // shown.
                binding.rootLayout.visibility = View.GONE
            } else {
                // The tournament has not started, or the countdown is positive, such as 10.
                // Checked-in users see the training message, which also shows rootLayout; everyone
                // else sees nothing.
                if (tournamentStatus.checkedIn) {
                    showTrainingState()
                } else {
                    binding.rootLayout.visibility = View.GONE
                }
            }
        }
    }
}
