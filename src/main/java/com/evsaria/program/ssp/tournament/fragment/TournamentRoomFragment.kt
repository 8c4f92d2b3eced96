/*
 * Shows the tournament chat room in a panel whose visibility follows the shared
 * TournamentViewModel. onCreate reads the program id, onCreateView inflates the layout, and
 * onViewCreated observes the tournament status. Once the user is checked in, the room is loaded
 * and hosted as a child ChatRoomFragment; until then a status text says why the room is closed.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evsaria.messaging.adapter.CommentsAdapter
import com.evsaria.messaging.childfragment.ChatRoomFragment
import com.evsaria.program.ssp.databinding.TournamentRoomBinding
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R
import com.evsaria.util.kotlinutils.toast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TournamentRoomFragment : Fragment() {

    private val viewModel: TournamentViewModel by sharedViewModel()
    private var programId = DEFAULT_PROGRAM_ID
    lateinit var binding: TournamentRoomBinding

    companion object Factory {
        private const val KEY_PROGRAM_ID = "program_id"
        private const val DEFAULT_PROGRAM_ID = 5

        /**
         * Puts the id in the arguments bundle, so it survives recreation of the fragment.
         */
        fun newInstance(programId: Int): TournamentRoomFragment {
            val args = Bundle()
            args.putInt(KEY_PROGRAM_ID, programId)
            val fragment = TournamentRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing bundle or key leaves the default of 5.
            programId = it.getInt(KEY_PROGRAM_ID, DEFAULT_PROGRAM_ID)

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Both observers in onViewCreated use this binding and are tied to viewLifecycleOwner, so
        // they run only while this view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ssp_tournament_room, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chat room is only loaded the first time the tournament is seen open
        var processBraag = true

        viewModel.tournamentStatusLiveData.observe(viewLifecycleOwner) { tournamentStatus ->
            binding.root.visibility = if (tournamentStatus.checkedIn) View.VISIBLE else View.INVISIBLE
            // The flag is local to this view, so a recreated view loads the room again. It is
            // cleared before the null check, so a missing chatroom id shows the not-available text
            // and is not tried again on later emissions.
            if (tournamentStatus.checkedIn && processBraag) {
                processBraag = false
                val culturalUserId = tournamentStatus.chatroomId
                if (culturalUserId == null) {
                    binding.roomStatusTv.text = getString(com.evsaria.R.string.tournament_room_notavailable)
                    return@observe
                }
                viewModel.loadChatRoom(culturalUserId, { chatRoom ->
                    binding.roomStatusTv.visibility = View.GONE
                    // Replacing with the class name as tag keeps one ChatRoomFragment in the
                    // container.
                    childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id
                            , ChatRoomFragment.newInstance(chatRoom, adapterType = CommentsAdapter.Type.TOURNAMENT),
                                ChatRoomFragment::class.java.name).commit()
                }, {
                    toast(R.string.tournament_bragroom_error)
                })
            } else if (tournamentStatus.checkedIn) {
                // The open status was already handled, so the room text stays as it is.
            } else if ((tournamentStatus.tournamentStartCountdownValue ?: 0) <= 0) {
                binding.roomStatusTv.text = getString(com.evsaria.R.string.checkin_join_tournament_room)
            } else {
                binding.roomStatusTv.text = getString(com.evsaria.R.string.tournament_room_notopen)
            }
        }

        // Only a true value acts here, and it only shows the root; false leaves the status
        // observer's choice.
        viewModel.checkedInOrMonitored.observe(viewLifecycleOwner) {
            if (it) {
                binding.root.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
