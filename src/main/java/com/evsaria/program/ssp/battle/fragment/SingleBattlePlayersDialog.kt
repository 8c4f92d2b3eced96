package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerSelectViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayersViewModel
import com.evsaria.program.ssp.model.Player
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The players a single battle's host may challenge (singleBattlePlayersDialog): a tap picks one,
 * which the waiting room then invites.
 */
class SingleBattlePlayersDialog : BattlePlayersDialog() {

    private val args: SingleBattlePlayersDialogArgs by navArgs()

    override val viewModel: BattlePlayerSelectViewModel by sharedViewModel()
    override val playersViewModel: BattlePlayersViewModel get() = viewModel

    // the base hands these on as the view model's init(topicId, inviteUrl, guestUrl, ...)
    override val matchMode: Int get() = args.topicId
    override val secondaryLabel: String get() = args.inviteUrl
    override val primaryLabel: String get() = args.guestUrl

    override fun onItemClick(item: Player) = viewModel.selectPlayer(item)
}
