/*
 * Lists one topic's players in an alert dialog, filled from the topic-player LiveData of the
 * shared selection view model, and sends the host either a player to invite or a request for the
 * filter dialog. The topic id comes from the arguments. The unfiltered list is fetched only when
 * the LiveData holds no result for this topic, so a list already fetched under a filter stays on
 * show. Each result replaces the players and the adapter's names together, keeping click positions
 * and players in step.
 */
package com.evsaria.programs.ssp.battle.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import android.widget.ArrayAdapter
import api.DataUIModel
import battle.Player2
import battle.TopicPlayers
import battle.firstName
import battle.lastName
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * All the players of one topic, as the server lists them for the filter last chosen (all,
 * available or friends). Picking a player opens the invite; Filter chooses another list.
 */
class BattleTopicPlayersDialogFragment : AppCompatDialogFragment() {

    private val viewModel: BattleSelectionViewModel by sharedViewModel()
    private var listener: FragmentListener? = null
    private var playerAdapter: ArrayAdapter<String>? = null
    /**
     * This list keeps the same order as the adapter's names, so a click position indexes straight
     * into it.
     */
    private var players: List<Player2> = emptyList()
    private var topicId = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is FragmentListener) {
            throw RuntimeException("$context  must implement FragmentListener")
        }
        listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog made without newInstance has no arguments, and its topic id is 0.
        topicId = arguments?.getInt("topicId") ?: 0
        playerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mutableListOf())
        viewModel.getTopicPlayerFilterStatusUI().observe(this, { onTopicPlayers(it) })
        // The list asked for last (by the filter dialog) is shown; with none asked, all players.
        if (viewModel.getTopicPlayerFilterStatusUI().value?.data?.topicId != topicId) {
            // A null filter asks for all of the topic's players.
            viewModel.getTopicPlayersByFilter(topicId, null)
        }

        return AlertDialog.Builder(requireActivity())
            .setAdapter(playerAdapter) { _, which -> onPlayerClicked(players[which]) }
            .setPositiveButton(com.evsaria.R.string.filter) { _, _ -> listener?.showFilterDialog(topicId) }
            .create()
    }

    private fun onTopicPlayers(state: DataUIModel<TopicPlayers>) {
        val topicPlayers = state.data
        if (topicPlayers != null) {
            players = topicPlayers.players ?: emptyList()
            playerAdapter?.clear()
            // First and last name are joined by a space; trim drops the spare space when one of
            // them is empty.
            playerAdapter?.addAll(players.map { "${it.firstName} ${it.lastName}".trim() })
        } else if (!state.isLoading && !state.error.isNullOrEmpty()) {
            ToastHelper.showToast(context, state.error)
        }
    }

    private fun onPlayerClicked(player: Player2) {
        // The dialog closes first; topicId is a field of this fragment, so it can still be passed
        // to the host afterwards.
        dismiss()
        listener?.inviteSelectedPlayer(topicId, player)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface FragmentListener {
        fun inviteSelectedPlayer(topicId: Int, player: Player2)

        fun showFilterDialog(topicId: Int)
    }

    companion object {
        fun newInstance(topicId: Int): BattleTopicPlayersDialogFragment {
            return BattleTopicPlayersDialogFragment().apply {
                arguments = Bundle().apply { putInt("topicId", topicId) }
            }
        }
    }
}
