package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChangeOpponentDialogBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.program.ssp.battle.adapter.GroupBattleChangeOpponentAdapter
import com.evsaria.program.ssp.battle.viewmodel.BattleOpponentSelectViewModel
import com.evsaria.ssp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The group-vs-group quiz's player chooser: lists the players of one group (set on the shared
 * view model by the quiz screen) next to the badge that opened it; picking one shows that player's
 * progress, and closing hands the screen back to the quiz.
 */
class GroupBattleChangeOpponentDialog : BaseDialogFragment() {

    override val viewModel: BattleOpponentSelectViewModel by sharedViewModel()

    private lateinit var binding: ChangeOpponentDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_group_battle_change_opponent, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GroupBattleChangeOpponentAdapter(emptyList()) { player ->
            viewModel.selectOpponent(player)
            closeChooser()
        }
        binding.opponentList.layoutManager = LinearLayoutManager(requireContext())
        binding.opponentList.adapter = adapter
        viewModel.getOpponents().observe(viewLifecycleOwner) { adapter.updatePlayers(it) }
        binding.avatarImage.setOnClickListener { closeChooser() }
    }

    override fun onStart() {
        super.onStart()
        // Opens beside the badge that was tapped, where the quiz screen measured it.
        if (viewModel.hasDialogPosition) {
            dialog?.window?.let { window ->
                window.attributes = window.attributes.apply {
                    gravity = Gravity.TOP or Gravity.START
                    x = viewModel.dialogPosition.x
                    y = viewModel.dialogPosition.y
                }
            }
        }
    }

    /** The quiz screen shows its default view again when the chooser goes. */
    private fun closeChooser() {
        viewModel.requestDismiss()
        dismiss()
    }
}
