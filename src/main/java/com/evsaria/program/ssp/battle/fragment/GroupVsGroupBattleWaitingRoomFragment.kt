/*
 * Runs the waiting room for group-versus-group battles on top of GroupBattleWaitingRoomFragment.
 * It fills the base class's settings from navigation arguments and exposes its own view model as
 * the base's waiting-room view model. After the base sets up the view, it shows the group tab and
 * forwards each group choice to the view model.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.customview.WaitingRoomGroupTabView
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.viewmodel.BattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupBattleWaitingRoomViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupVsGroupBattleWaitingRoomFragment : GroupBattleWaitingRoomFragment() {

    override val viewModel: GroupVsGroupBattleWaitingRoomViewModel by viewModel()
    private val args: GroupVsGroupBattleWaitingRoomFragmentArgs by navArgs()


    override val battleType: BattleType get() = args.battleType
    
    override val countdownSeconds: Long? get() = args.roomId.takeIf { it >= 0 }
    
    override val minPlayers: Int get() = args.topicId

    /**
     * Returns the same instance as viewModel, so the base class and this subclass share one state.
     */
    override val battleWaitingRoomViewModel: BattleWaitingRoomViewModel<*> get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first, so the binding it sets up exists before the group tab is used.
        super.onViewCreated(view, savedInstanceState)
        
        binding.groupTabView.visibility = View.VISIBLE
        binding.groupTabView.setGroupSelectedListener(object : WaitingRoomGroupTabView.OnGroupSelectedListener {
            // A true value selects group A and false selects group B.
            override fun onGroupSelected(isGroupA: Boolean) {
                viewModel.setGroupA(isGroupA)
            }
        })
    }
}
