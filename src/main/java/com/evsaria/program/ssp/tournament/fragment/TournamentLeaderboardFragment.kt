/*
 * Displays a tournament leaderboard from the activity-scoped TournamentViewModel. onCreateView
 * must run first: it inflates the binding that loadingLayoutId and leaderboardLayout read, and it
 * starts with the list hidden and the status text shown. onViewCreated observes
 * leaderboardLiveData and then requests the data. Each emission goes to renderLeaderboard, which
 * sorts the winners, fills up to three podium slots, shows a separate row for the user when their
 * position is beyond 20, and puts the remaining entries in the RecyclerView.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.LeaderboardAdapter
import com.evsaria.core.util.DateUtils2
import com.evsaria.core.util.extensions.parseDateTimeOrNow
import com.evsaria.core.util.loadImage
import com.evsaria.program.ssp.tournament.component.TournamentToolbar
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import app.databinding.ComposeHostBinding
import app.databinding.FragmentGmqLeaderboardBinding
import app.media.loadProfileImage
import app.model.EventLeaderBoard
import app.model.Winner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TournamentLeaderboardFragment : BaseFragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so TournamentPrizesFragment gets
     * the same instance and state.
     */
    override val viewModel: TournamentViewModel by sharedViewModel()

    /**
     * Lazy, so it is read from binding on first use; reading it before onCreateView assigns
     * binding throws, because binding is lateinit.
     */
    override val loadingLayoutId: Int by lazy {
        binding.divider.id
    }

    private lateinit var binding: ComposeHostBinding

    /**
     * First read happens in onCreateView after inflation; each read gives the current view's header
     * binding.
     */
    private val leaderboardLayout: FragmentGmqLeaderboardBinding get() = binding.headerBar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ssp_tournament_leaderboard,
            container, false
        )

        // Empty-state default shown until an emission with winners swaps the two views.
        leaderboardLayout.leaderboardRecyclerView.visibility = View.GONE
        leaderboardLayout.statusTextView.visibility = View.VISIBLE

        // The toolbar's back click and the system back callback both call navigateBack, so either
        // route leaves the screen the same way.
        binding.composeView.setContent {
            TournamentToolbar(viewModel = viewModel, onBackClick = {
                viewModel.navigateBack()
            })
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the callback is removed with the view; enabled is true, so
        // it intercepts every system back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.navigateBack()
                }
            }
        )

        // LiveData also hands a new observer its latest value, so a recreated view renders the
        // stored leaderboard before the request below returns.
        viewModel.leaderboardLiveData.observe(viewLifecycleOwner) { leaderboard ->
            renderLeaderboard(leaderboard)
        }

        viewModel.getTournamentLeaderboard()
    }

    private fun renderLeaderboard(leaderboard: EventLeaderBoard) {
        val recyclerView = leaderboardLayout.leaderboardRecyclerView

        // Ascending by position into a new list; for example positions [3, 1, 2] become [1, 2, 3],
        // and leaderboard.winners itself is left unchanged.
        val sortedWinners =
            leaderboard.winners.sortedWith { winner1: Winner, winner2: Winner ->
                compareValues(
                    winner1.position,
                    winner2.position
                )
            }

        leaderboardLayout.lossesTextView.text = leaderboard.event
        leaderboardLayout.winsTextView.text = DateUtils2.formatOrdinalDate(
            requireContext(), leaderboard.eventDate.parseDateTimeOrNow()
        )

        // Podium slots take sorted indices 0, 1 and 2. With two winners the third slot's
        // footerLayout is hidden; with one, contentLayout is hidden as well.
        if (leaderboard.winners.isNotEmpty()) {
            leaderboardLayout.statusTextView.visibility = View.GONE
            leaderboardLayout.leaderboardRecyclerView.visibility = View.VISIBLE

            leaderboardLayout.userProfileImageViewFirst.loadProfileImage(sortedWinners[0].profileUrl)
            leaderboardLayout.rankTextView.text =
                getString(R.string.user_full_name, sortedWinners[0].firstName, sortedWinners[0].lastName)
            leaderboardLayout.pointsTextView.text = sortedWinners[0].position.toString()

            if (leaderboard.winners.size > 1) {
                leaderboardLayout.userProfileImageViewSecond.loadProfileImage(sortedWinners[1].profileUrl)
                leaderboardLayout.nameTextView.text = getString(
                    R.string.user_full_name, sortedWinners[1].firstName, sortedWinners[1].lastName
                )
                leaderboardLayout.timeTextView.text = sortedWinners[1].position.toString()
            } else {
                leaderboardLayout.contentLayout.visibility = View.GONE
            }

            if (leaderboard.winners.size > 2) {
                leaderboardLayout.userProfileImageViewThird.loadProfileImage(sortedWinners[2].profileUrl)
                leaderboardLayout.scoreTextView.text = getString(
                    R.string.user_full_name, sortedWinners[2].firstName, sortedWinners[2].lastName
                )
                leaderboardLayout.emptyTextView.text = sortedWinners[2].position.toString()
            } else {
                leaderboardLayout.footerLayout.visibility = View.GONE
            }
        } else {
            leaderboardLayout.leaderboardRecyclerView.visibility = View.GONE
            leaderboardLayout.statusTextView.visibility = View.VISIBLE
        }

        // For example, a user at position 25 gets the header row, while a user at position 12 does
        // not and stays in the list instead.
        if (leaderboard.userPosition != null && leaderboard.userPosition.position > 20) {
            leaderboardLayout.headerLayout.visibility = View.VISIBLE

            leaderboardLayout.rankLabelTextView.text =
                getString(R.string.user_full_name, leaderboard.userPosition.firstName, leaderboard.userPosition?.lastName)
            leaderboardLayout.positionTextView.text = leaderboard.userPosition.position.toString()
            loadImage(
                requireContext(), leaderboardLayout.profilePic, leaderboard.userPosition?.profileUrl,
                R.drawable.profile_image_placeholder
            )
        }

        // The top three are on the podium; the user's own entry stays in the list only within the top 20
        val remainingWinners = sortedWinners.filter { winner ->
            leaderboard.userPosition?.let { userPosition ->
                if (winner.position > 3) {
                    (userPosition.position != winner.position) || (userPosition.position == winner.position && winner.position in 4..20)
                } else false
            } ?: (winner.position > 3)
        }

        // Applying the filter above: if winners are at positions 1..10 and the user is at 7, the
        // list holds 4..10, including 7. If the user and a winner are both at 25, that winner is
        // dropped because the header already shows them. If userPosition is null, only the
        // position > 3 test applies.
        recyclerView.adapter = LeaderboardAdapter(remainingWinners)
        // A new adapter and layout manager are assigned on each emission, replacing the previous
        // list.
        with(recyclerView) {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
        }
    }

    /**
     * Both factories return a new fragment with no arguments.
     */
    companion object {
        fun create(): TournamentLeaderboardFragment = TournamentLeaderboardFragment()
        fun newInstance(): TournamentLeaderboardFragment = create()
    }
}
