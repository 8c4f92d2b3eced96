/*
 * Registers Koin view-model definitions for the battle, GMQ, tournament, JSP and sharing screens,
 * each keyed by the view-model class given in angle brackets. A lambda runs only when a screen
 * asks Koin for its type, so the order of entries has no effect on when objects are created. Most
 * entries call a constructor with no arguments and take nothing from Koin. The others pass the
 * current scope to a matching Definition function, which decides how that view model is built.
 * When a screen requests one through Koin's Android view-model lookup, the instance is kept in
 * that screen's ViewModelStore, so the same object comes back across configuration changes.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.battle.viewmodel.BattleGroupsViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleInviteAcceptedViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleInviteViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleNewMatchViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleOpponentSelectViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerListViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayerSelectViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleQuizReviewViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchLoadingViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleRematchViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleSelectModeViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleStatusViewModel
import com.evsaria.program.ssp.battle.viewmodel.BattleTimeViewModel
import com.evsaria.program.ssp.battle.viewmodel.BotBattleReadyViewModel
import com.evsaria.program.ssp.battle.viewmodel.BotInviteDialogViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupBattleQuizFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupBattleQuizResultFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupBattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupBattleQuizFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupBattleQuizResultFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupBattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.viewmodel.GroupVsGroupInfoViewModel
import com.evsaria.program.ssp.battle.viewmodel.InviteGuestViewModel
import com.evsaria.program.ssp.battle.viewmodel.OnboardingBattleQuizViewModel
import com.evsaria.program.ssp.battle.viewmodel.OpponentNotAvailableBotViewModel
import com.evsaria.program.ssp.battle.viewmodel.RandomBattleFoundViewModel
import com.evsaria.program.ssp.battle.viewmodel.RandomBattleSearchViewModel
import com.evsaria.program.ssp.battle.viewmodel.RematchCountdownViewModel
import com.evsaria.program.ssp.battle.viewmodel.RematchInviteViewModel
import com.evsaria.program.ssp.battle.viewmodel.ShareBattleDialogViewModel
import com.evsaria.program.ssp.battle.viewmodel.SingleBattleQuizFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.SingleBattleQuizResultFragmentViewModel
import com.evsaria.program.ssp.battle.viewmodel.SingleBattleWaitingRoomViewModel
import com.evsaria.program.ssp.battle.viewmodel.SspViewModel
import com.evsaria.program.ssp.battle.viewmodel.WaitingForOpponentViewModel
import com.evsaria.program.ssp.battle.viewmodel.WaitingRoomViewModel
import com.evsaria.program.ssp.gmq.childviewmodel.OngoingEventsTabViewModel
import com.evsaria.program.ssp.gmq.childviewmodel.PastEventTabViewModel
import com.evsaria.program.ssp.gmq.childviewmodel.UpcomingTabViewModel
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeAddPlayersViewModel
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeCreateFragmentViewModel
import com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel
import com.evsaria.program.ssp.gmq.viewmodel.DialogGmqInventoryViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqAssemblyBoardViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqDailyChallengeViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqEventBodyViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqEventListViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqHomeViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqInfoViewModel
import com.evsaria.program.ssp.gmq.viewmodel.InviteLinkViewModel
import com.evsaria.program.ssp.gmq.viewmodel.LeaderBoardViewModel
import com.evsaria.program.ssp.jsp.home.JspAchievementsViewModel
import com.evsaria.program.ssp.jsp.home.JspCurrentLevelViewModel
import com.evsaria.program.ssp.jsp.home.JspHomeFragmentViewModel
import com.evsaria.program.ssp.jsp.home.JspHowToPlayViewModel
import com.evsaria.program.ssp.jsp.home.JspNavigationViewModel
import com.evsaria.program.ssp.sharing.viewmodel.AchievementSharingActivityViewModel
import com.evsaria.program.ssp.tournament.viewmodel.BragRoomViewModel
import com.evsaria.program.ssp.tournament.viewmodel.TournamentSelectSubjectViewModel
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import org.koin.core.parameter.emptyParametersHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The battle, GMQ, tournament, JSP and sharing screens' part of the program's view-model module
 * (the rest is viewModelModule in ViewModel.kt); Modules.init loads both.
 */
val battleViewModelModule = module {
    // This entry is a plain constructor call. The definition's scope and any parameters passed at
    // injection are ignored, and a new object is built only when the requesting owner has no
    // stored instance yet.
    viewModel<BattleGroupsViewModel> { BattleGroupsViewModel() }
    viewModel<AchievementSharingActivityViewModel> { AchievementSharingActivityViewModel() }
    viewModel<BattleInviteAcceptedViewModel> { BattleInviteAcceptedViewModel() }
    viewModel<BattleNewMatchViewModel> { BattleNewMatchViewModel() }
    // Delegates to a Definition function and passes this, the Koin scope, which gives that
    // function access to the loaded definitions. Because an empty holder is passed, any parameters
    // the caller supplies at injection are not forwarded.
    viewModel<BattleQuizReviewViewModel> { BattleQuizReviewViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<BattleInviteViewModel> { BattleInviteViewModel() }
    viewModel<BattleOpponentSelectViewModel> { BattleOpponentSelectViewModel() }
    viewModel<BattleRematchLoadingViewModel> { BattleRematchLoadingViewModel() }
    viewModel<BattlePlayerListViewModel> { BattlePlayerListViewModel() }
    viewModel<BattlePlayerSelectViewModel> { BattlePlayerSelectViewModel() }
    viewModel<BattleRematchViewModel> { BattleRematchViewModel() }
    viewModel<BattleSelectModeViewModel> { BattleSelectModeViewModel() }
    viewModel<BotInviteDialogViewModel> { BotInviteDialogViewModel() }
    // BragRoomViewModel is registered by class with no qualifier, the same as every entry here, so
    // any injection of it resolves to this one definition.
    viewModel<BragRoomViewModel> { BragRoomViewModel() }
    viewModel<ChallengeAddPlayersViewModel> { ChallengeAddPlayersViewModel() }
    viewModel<ChallengeCreateFragmentViewModel> { ChallengeCreateFragmentViewModel() }
    viewModel<InviteLinkViewModel> { InviteLinkViewModel() }
    viewModel<ChallengeJoinedFragmentViewModel> { ChallengeJoinedFragmentViewModel() }
    viewModel<DialogGmqInventoryViewModel> { DialogGmqInventoryViewModel() }
    viewModel<GmqActivityViewModel> { GmqActivityViewModel() }
    viewModel<GmqAssemblyBoardViewModel> { GmqAssemblyBoardViewModel() }
    viewModel<GmqDailyChallengeViewModel> { GmqDailyChallengeViewModel() }
    viewModel<GmqEventBodyViewModel> { GmqEventBodyViewModel() }
    viewModel<GmqEventListViewModel> { GmqEventListViewModel() }
    viewModel<GmqInfoViewModel> { GmqInfoViewModel() }
    viewModel<GmqHomeViewModel> { GmqHomeViewModel() }
    viewModel<BattleStatusViewModel> { BattleStatusViewModel() }
    // The type argument fixes the key the result is registered under. Whatever
    // BattleTimeViewModelDefinition returns is looked up as a BattleTimeViewModel.
    viewModel<BattleTimeViewModel> { BattleTimeViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<GroupBattleQuizFragmentViewModel> { GroupBattleQuizFragmentViewModel() }
    viewModel<GroupBattleQuizResultFragmentViewModel> { GroupBattleQuizResultFragmentViewModel() }
    viewModel<GroupBattleWaitingRoomViewModel> { GroupBattleWaitingRoomViewModel() }
    viewModel<GroupVsGroupBattleQuizFragmentViewModel> { GroupVsGroupBattleQuizFragmentViewModel() }
    viewModel<BotBattleReadyViewModel> { BotBattleReadyViewModel() }
    viewModel<GroupVsGroupBattleQuizResultFragmentViewModel> { GroupVsGroupBattleQuizResultFragmentViewModel() }
    viewModel<GroupVsGroupBattleWaitingRoomViewModel> { GroupVsGroupBattleWaitingRoomViewModel() }
    viewModel<GroupVsGroupInfoViewModel> { GroupVsGroupInfoViewModel() }
    viewModel<InviteGuestViewModel> { InviteGuestViewModel() }
    viewModel<JspAchievementsViewModel> { JspAchievementsViewModel() }
    viewModel<JspCurrentLevelViewModel> { JspCurrentLevelViewModel() }
    viewModel<JspHomeFragmentViewModel> { JspHomeFragmentViewModel() }
    viewModel<JspHowToPlayViewModel> { JspHowToPlayViewModel() }
    viewModel<JspNavigationViewModel> { JspNavigationViewModel() }
    viewModel<LeaderBoardViewModel> { LeaderBoardViewModel() }
    viewModel<RematchCountdownViewModel> { RematchCountdownViewModel() }
    viewModel<OnboardingBattleQuizViewModel> { OnboardingBattleQuizViewModel() }
    // The three tab view models are built in different ways. The ongoing and past tabs use
    // no-argument constructors, while UpcomingTabViewModel goes through its Definition function
    // further down.
    viewModel<OngoingEventsTabViewModel> { OngoingEventsTabViewModel() }
    viewModel<OpponentNotAvailableBotViewModel> { OpponentNotAvailableBotViewModel() }
    viewModel<PastEventTabViewModel> { PastEventTabViewModel() }
    viewModel<RandomBattleFoundViewModel> { RandomBattleFoundViewModel() }
    viewModel<RandomBattleSearchViewModel> { RandomBattleSearchViewModel() }
    viewModel<ShareBattleDialogViewModel> { ShareBattleDialogViewModel() }
    viewModel<RematchInviteViewModel> { RematchInviteViewModel() }
    viewModel<SingleBattleQuizFragmentViewModel> { SingleBattleQuizFragmentViewModel() }
    viewModel<SingleBattleQuizResultFragmentViewModel> { SingleBattleQuizResultFragmentViewModel() }
    // This line and the six below it all use Definition functions. How these view models are built
    // is decided in those functions, and this module only hands each one the scope and an empty
    // parameter holder.
    viewModel<SingleBattleWaitingRoomViewModel> { SingleBattleWaitingRoomViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<SspViewModel> { SspViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TournamentViewModel> { TournamentViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TournamentSelectSubjectViewModel> { TournamentSelectSubjectViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<UpcomingTabViewModel> { UpcomingTabViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<WaitingForOpponentViewModel> { WaitingForOpponentViewModelDefinition(this, emptyParametersHolder()) }
    // Like the others, WaitingRoomViewModel ignores parameters supplied at injection, because the
    // empty holder replaces them.
    viewModel<WaitingRoomViewModel> { WaitingRoomViewModelDefinition(this, emptyParametersHolder()) }
}
