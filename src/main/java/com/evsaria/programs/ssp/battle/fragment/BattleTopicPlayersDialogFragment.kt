package com.evsaria.programs.ssp.battle.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.DataUIModel
import battle.Player2
import battle.TopicPlayers
import com.evsaria.programs.ssp.battle.viewmodel.BattleSelectionViewModel
import com.evsaria.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.battle.TopicPlayerAdapter

/**
 * All the players of one topic, as the server lists them for the filter last chosen (all,
 * available or friends). Picking a player opens the invite; Filter chooses another list.
 */
class BattleTopicPlayersDialogFragment : AppCompatDialogFragment(), TopicPlayerAdapter.PlayerClickListener {

    private val viewModel: BattleSelectionViewModel by sharedViewModel()
    private var listener: FragmentListener? = null
    private var playerAdapter: TopicPlayerAdapter? = null
    private var topicId = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is FragmentListener) {
            throw RuntimeException("$context  must implement FragmentListener")
        }
        listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        topicId = arguments?.getInt("topicId") ?: 0
        playerAdapter = TopicPlayerAdapter(TopicPlayers(topicId = topicId), this)
        val recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = playerAdapter
        }
        viewModel.getTopicPlayerFilterStatusUI().observe(this, { onTopicPlayers(it) })
        // The list asked for last (by the filter dialog) is shown; with none asked, all players.
        if (viewModel.getTopicPlayerFilterStatusUI().value?.data?.topicId != topicId) {
            viewModel.getTopicPlayersByFilter(topicId, null)
        }

        return AlertDialog.Builder(requireActivity())
            .setView(recyclerView)
            .setPositiveButton(com.evsaria.R.string.filter) { _, _ -> listener?.showFilterDialog(topicId) }
            .create()
    }

    private fun onTopicPlayers(state: DataUIModel<TopicPlayers>) {
        val players = state.data
        if (players != null) {
            playerAdapter?.setTopicPlayers(players)
        } else if (!state.isLoading && !state.error.isNullOrEmpty()) {
            ToastHelper.showToast(context, state.error)
        }
    }

    override fun onPlayerClicked(topicId: Int, player: Player2) {
        dismiss()
        listener?.inviteSelectedPlayer(this.topicId, player)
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
