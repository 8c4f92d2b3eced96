/*
 * Shows the leaderboard for one event. On view creation it resets the shared activity state, asks
 * the view model to fetch the board for the event id from the navigation arguments, and then
 * observes loading and board LiveData. Each board that arrives is sorted by position. The first
 * three sorted entries fill the podium, ranks above 3 go to a new list adapter stored on the view
 * model, and a separate header row shows the user when their rank is above 20. The binding is
 * assigned in onCreateView, so every observer callback depends on that having run first.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentGmqLeaderboardBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.media.loadProfileImage
import app.model.EventLeaderBoard
import app.model.Winner
import adapter.LeaderboardAdapter
import com.evsaria.core.util.DateUtils2
import com.evsaria.core.util.extensions.toDate
import com.evsaria.core.util.loadImage
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.gmq.viewmodel.LeaderBoardViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.evsaria.util.Logger

class EventLeaderBoardFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; the observers are registered on viewLifecycleOwner, so they only
     * fire while this binding is set.
     */
    private lateinit var binding: FragmentGmqLeaderboardBinding
    private val navArgs: EventLeaderBoardFragmentArgs by navArgs()
    override val viewModel: LeaderBoardViewModel by viewModel()
    private val activityViewModel: GmqActivityViewModel by sharedViewModel()

    private fun observeLeaderBoard() {
        viewModel.getLeaderBoardLive().observe(viewLifecycleOwner) { leaderBoard -> updateLeaderBoard(leaderBoard) }
    }

    /**
     * A null emission is ignored. After sorting, indices 0 to 2 of answeredInOrder hold the lowest
     * ranks, and the podium code below reads those indices directly.
     */
    private fun updateLeaderBoard(leaderBoard: EventLeaderBoard?) {
        leaderBoard ?: return
        viewModel.winners = leaderBoard.winners
        val position: Int? = leaderBoard.userPosition?.position
        val answeredInOrder = viewModel.winners.sortedBy { it.position }
        val orderList = mutableListOf<Winner>()

        // The top three are shown on the podium; the user's own entry stays in the list only up to rank 20.
        for (winner in answeredInOrder) {
            // Without a user position, the filter is only rank above 3, so winners at 1, 2, 5 and
            // 7 give a list of 5 and 7.
            if (position == null) {
                if (winner.position > 3) {
                    orderList.add(winner)
                }

                continue
            }

            // Example: a user at rank 25, with winners at 4 and 25, gives a list of just 4. The
            // user's row then appears in the header block further down instead.
            if ((winner.position > 3 && leaderBoard.userPosition?.position != winner.position) ||
                (winner.position == leaderBoard.userPosition?.position && winner.position > 3 && winner.position <= 20)
            ) {
                orderList.add(winner)
            }

        }

        Logger.logDebug("orderList", "$orderList")

        // A new adapter is built on every emission and stored on the view model, because
        // setupRecyclerView reads it from there.
        val leaderBoardAdapter = LeaderboardAdapter(orderList)
        viewModel.leaderBoardAdapter = leaderBoardAdapter

        binding.lossesTextView.text = leaderBoard.event
        binding.winsTextView.text = DateUtils2.formatOrdinalDate(
            requireContext(),
            leaderBoard.eventDate.toDate()
        )

        // The size checks guard indices 1 and 2. Two winners fill the first and second slots and
        // hide footerLayout, and a single winner also hides contentLayout.
        if (leaderBoard.winners.isNotEmpty()) {
            binding.userProfileImageViewFirst.loadProfileImage(answeredInOrder[0].profileUrl)

            binding.rankTextView.text = getString(
                R.string.user_full_name,
                answeredInOrder[0].firstName,
                answeredInOrder[0].lastName
            )
            binding.pointsTextView.text = answeredInOrder[0].position.toString()

            if (leaderBoard.winners.size > 1) {
                binding.userProfileImageViewSecond.loadProfileImage(answeredInOrder[1].profileUrl)
                binding.nameTextView.text = getString(
                    R.string.user_full_name,
                    answeredInOrder[1].firstName,
                    answeredInOrder[1].lastName
                )
                binding.timeTextView.text = answeredInOrder[1].position.toString()
            } else {
                binding.contentLayout.visibility = View.GONE
            }

            if (leaderBoard.winners.size > 2) {
                binding.userProfileImageViewThird.loadProfileImage(answeredInOrder[2].profileUrl)
                binding.scoreTextView.text = getString(
                    R.string.user_full_name,
                    answeredInOrder[2].firstName,
                    answeredInOrder[2].lastName
                )
                binding.emptyTextView.text = answeredInOrder[2].position.toString()
            } else {
                binding.footerLayout.visibility = View.GONE
            }

        }

        // This covers the ranks that the list filter above leaves out. The profile picture falls
        // back to the placeholder drawable.
        if (leaderBoard.userPosition != null && leaderBoard.userPosition.position > 20) {
            binding.headerLayout.visibility = View.VISIBLE

            binding.rankLabelTextView.text = getString(
                R.string.user_full_name,
                leaderBoard.userPosition.firstName,
                leaderBoard.userPosition.lastName
            )
            binding.positionTextView.text = leaderBoard.userPosition.position.toString()
            loadImage(
                requireContext(),
                binding.profilePic,
                leaderBoard.userPosition.profileUrl,
                R.drawable.profile_image_placeholder
            )
        }

        // This must run after the adapter is stored, or the recycler would keep the previous
        // adapter or none.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.leaderboardRecyclerView.apply {
            adapter = viewModel.leaderBoardAdapter
            val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            layoutManager = linearLayoutManager
        }
    }


    private fun observeLoading() {
        viewModel.isLoadingLive().observe(viewLifecycleOwner) { isLoading -> updateLoading(isLoading) }
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.statusTextView.visibility = View.GONE
            binding.leaderboardRecyclerView.visibility = View.VISIBLE
        } else {
            binding.leaderboardRecyclerView.visibility = View.GONE
            binding.statusTextView.visibility = View.VISIBLE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGmqLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The fetch starts before the observers are attached. LiveData delivers its current value to a
     * newly active observer, so a result that arrives earlier is still shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.setMessageText(getString(R.string.leaderboard))
        activityViewModel.setBusy(false)
        activityViewModel.setTutorialShown(false)
        activityViewModel.setWelcomeShown(false)
        viewModel.getEventLeaderBoard(navArgs.eventId)
        observeLoading()
        observeLeaderBoard()
    }
}
