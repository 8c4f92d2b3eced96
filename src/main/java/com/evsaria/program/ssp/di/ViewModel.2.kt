package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.BattleInviteAcceptedViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchLoadingViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleSelectModeViewModel
import com.evsaria.program.ssp.battle.viewmodel.BotBattleReadyViewModel
import com.evsaria.program.ssp.battle.viewmodel.BotInviteDialogViewModel
import com.evsaria.program.ssp.battle.viewmodel.RematchCountdownViewModel
import com.evsaria.program.ssp.battle.viewmodel.RematchInviteViewModel
import com.evsaria.program.ssp.freeplan.viewmodel.ExhaustedViewModel
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeAddPlayersViewModel
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeCreateFragmentViewModel
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel
import com.evsaria.program.ssp.gmq.viewmodel.DialogGmqInventoryViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqAssemblyBoardViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqDailyChallengeViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqEventBodyViewModel
import com.evsaria.program.ssp.gmq.viewmodel.InviteLinkViewModel
import com.evsaria.program.ssp.home.viewmodel.AchievementsViewModel
import com.evsaria.program.ssp.home.viewmodel.DefaultHomeFragmentViewModel
import com.evsaria.program.ssp.home.viewmodel.SecondJourneyViewModel
import com.evsaria.program.ssp.sharing.viewmodel.AchievementSharingActivityViewModel
import com.evsaria.program.ssp.tournament.viewmodel.BragRoomViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin module that registers the screens' view models
val viewModelModule = module {

    // Each entry is a factory: Koin builds a new instance whenever a screen asks for a view model
    // that its owner's store doesn't already hold, and the store keeps it across configuration
    // changes until that owner is cleared.
    viewModel { RematchInviteViewModel() }
    viewModel { BattleRematchLoadingViewModel() }
    viewModel { RematchCountdownViewModel() }
    viewModel { BotBattleReadyViewModel() }
    viewModel { BattleRematchViewModel() }
    viewModel { BattleInviteAcceptedViewModel() }
    viewModel { BattleSelectModeViewModel() }

    viewModel { BotInviteDialogViewModel() }

    viewModel { GmqDailyChallengeViewModel() }
    viewModel { GmqEventBodyViewModel() }
    viewModel { GmqAssemblyBoardViewModel() }
    viewModel { GmqActivityViewModel() }

    viewModel { BragRoomViewModel() }

    viewModel { ChallengeAddPlayersViewModel() }
    viewModel { ChallengeCreateFragmentViewModel() }
    viewModel { ChallengeJoinedFragmentViewModel() }
    viewModel { InviteLinkViewModel() }
    viewModel { DialogGmqInventoryViewModel() }

    viewModel { AchievementSharingActivityViewModel() }
    viewModel { AchievementsViewModel() }
    viewModel { SecondJourneyViewModel() }
    viewModel { DefaultHomeFragmentViewModel() }

    // A view model missing from this module fails only at runtime, when a screen first requests
    // it.
    viewModel { ExhaustedViewModel() }
}
