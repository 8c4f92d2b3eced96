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
import com.evsaria.program.ssp.common.dialog.viewmodel.BadgeDialogViewModel
import com.evsaria.program.ssp.common.dialog.viewmodel.CommonDialogViewModel
import com.evsaria.program.ssp.common.dialog.viewmodel.OnboardingWinBadgeDialogViewModel
import com.evsaria.program.ssp.dictionary.viewmodel.TrainDictionaryViewModel
import com.evsaria.program.ssp.freeplan.viewmodel.ExhaustedViewModel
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
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectGradeSubjectTopicViewModel
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectGradeViewModel
import com.evsaria.program.ssp.home.viewmodel.AchievementsViewModel
import com.evsaria.program.ssp.home.viewmodel.DefaultHomeFragmentViewModel
import com.evsaria.program.ssp.home.viewmodel.FirstJourneyViewModel
import com.evsaria.program.ssp.home.viewmodel.JourneyContainerViewModel
import com.evsaria.program.ssp.home.viewmodel.LearningAssistantFragmentViewModel
import com.evsaria.program.ssp.home.viewmodel.ProgressFragmentViewModel
import com.evsaria.program.ssp.home.viewmodel.SecondJourneyViewModel
import com.evsaria.program.ssp.home.viewmodel.SspHomeActivityViewModel
import com.evsaria.program.ssp.home.viewmodel.SspHomeFragmentViewModel
import com.evsaria.program.ssp.home.viewmodel.ThirdJourneyViewModel
import com.evsaria.program.ssp.home.viewmodel.TournamentFragmentViewModel
import com.evsaria.program.ssp.jsp.home.JspAchievementsViewModel
import com.evsaria.program.ssp.jsp.home.JspCurrentLevelViewModel
import com.evsaria.program.ssp.jsp.home.JspHomeFragmentViewModel
import com.evsaria.program.ssp.jsp.home.JspHowToPlayViewModel
import com.evsaria.program.ssp.jsp.home.JspNavigationViewModel
import com.evsaria.program.ssp.notificationsettings.viewmodel.BattleNotificationViewModel
import com.evsaria.program.ssp.notificationsettings.viewmodel.QuestionFlagDialogViewModel
import com.evsaria.program.ssp.notificationsettings.viewmodel.SoundSettingsViewModel
import com.evsaria.program.ssp.notificationsettings.viewmodel.TrainNotificationViewModel
import com.evsaria.program.ssp.sharing.viewmodel.AchievementSharingActivityViewModel
import com.evsaria.program.ssp.tournament.viewmodel.BragRoomViewModel
import com.evsaria.program.ssp.tournament.viewmodel.TournamentSelectSubjectViewModel
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.program.ssp.train.viewmodel.OnboardingTrainActivityViewModel
import com.evsaria.program.ssp.train.viewmodel.TopicCompletedDialogViewModel
import com.evsaria.program.ssp.train.viewmodel.TrainQuestionViewModel
import com.evsaria.program.ssp.train.viewmodel.TrainSummaryViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module that registers every screen ViewModel of the app in one place, so it has to be
 * loaded into the Koin container before any activity, fragment or dialog asks for one. A ViewModel
 * type missing here makes that request fail at runtime when the screen opens, not at compile time.
 */
val viewModelModule = module {
    // Each entry is keyed by its type argument, and that type is what screens resolve. The factory
    // lambda only runs when a screen asks for the ViewModel and the Android ViewModelStore of that
    // owner does not already hold one. So its dependencies are looked up lazily at that moment
    // rather than when the module loads.
    viewModel<BattleGroupsViewModel> { battleGroupsViewModelFactory() }
    // The order of these registrations does not matter. Koin looks definitions up by type, not by
    // position, so the list can be reordered or sorted freely.
    viewModel<AchievementSharingActivityViewModel> { achievementSharingActivityViewModelFactory() }
    viewModel<AchievementsViewModel> { achievementsViewModelFactory() }
    viewModel<BadgeDialogViewModel> { badgeDialogViewModelFactory() }
    viewModel<BattleInviteAcceptedViewModel> { battleInviteAcceptedViewModelFactory() }
    viewModel<BattleNewMatchViewModel> { battleNewMatchViewModelFactory() }
    viewModel<BattleNotificationViewModel> { battleNotificationViewModelFactory() }
    viewModel<BattleQuizReviewViewModel> { battleQuizReviewViewModelFactory() }
    viewModel<BattleInviteViewModel> { battleInviteViewModelFactory() }
    viewModel<BattleOpponentSelectViewModel> { battleOpponentSelectViewModelFactory() }
    viewModel<BattleRematchLoadingViewModel> { battleRematchLoadingViewModelFactory() }
    viewModel<BattlePlayerListViewModel> { battlePlayerListViewModelFactory() }
    viewModel<BattlePlayerSelectViewModel> { battlePlayerSelectViewModelFactory() }
    viewModel<BattleRematchViewModel> { battleRematchViewModelFactory() }
    viewModel<BattleSelectModeViewModel> { battleSelectModeViewModelFactory() }
    viewModel<BotInviteDialogViewModel> { botInviteDialogViewModelFactory() }
    viewModel<BragRoomViewModel> { bragRoomViewModelFactory() }
    viewModel<ChallengeAddPlayersViewModel> { challengeAddPlayersViewModelFactory() }
    viewModel<ChallengeCreateFragmentViewModel> { challengeCreateFragmentViewModelFactory() }
    viewModel<InviteLinkViewModel> { inviteLinkViewModelFactory() }
    viewModel<ChallengeJoinedFragmentViewModel> { challengeJoinedFragmentViewModelFactory() }
    // The missing space before the lambda is only formatting. The entry behaves exactly like the
    // others.
    viewModel<DefaultHomeFragmentViewModel>{ defaultHomeFragmentViewModelFactory() }
    viewModel<DialogGmqInventoryViewModel> { dialogGmqInventoryViewModelFactory() }
    viewModel<FirstJourneyViewModel>{ firstJourneyViewModelFactory() }
    viewModel<ExhaustedViewModel> { exhaustedViewModelFactory() }
    viewModel<GmqActivityViewModel> { gmqActivityViewModelFactory() }
    viewModel<GmqAssemblyBoardViewModel> { gmqAssemblyBoardViewModelFactory() }
    viewModel<GmqDailyChallengeViewModel> { gmqDailyChallengeViewModelFactory() }
    viewModel<GmqEventBodyViewModel> { gmqEventBodyViewModelFactory() }
    viewModel<GmqEventListViewModel> { gmqEventListViewModelFactory() }
    viewModel<GmqInfoViewModel> { gmqInfoViewModelFactory() }
    viewModel<GmqHomeViewModel> { gmqHomeViewModelFactory() }
    // BattleStatusViewModel and BattleTimeViewModel sit among the Gmq entries, but each entry
    // stands alone. Moving them next to the other battle ViewModels changes nothing.
    viewModel<BattleStatusViewModel> { battleStatusViewModelFactory() }
    viewModel<BattleTimeViewModel> { battleTimeViewModelFactory() }
    viewModel<GroupBattleQuizFragmentViewModel> { groupBattleQuizFragmentViewModelFactory() }
    viewModel<GroupBattleQuizResultFragmentViewModel> { groupBattleQuizResultFragmentViewModelFactory() }
    viewModel<GroupBattleWaitingRoomViewModel> { groupBattleWaitingRoomViewModelFactory() }
    viewModel<GroupVsGroupBattleQuizFragmentViewModel> { groupVsGroupBattleQuizFragmentViewModelFactory() }
    viewModel<BotBattleReadyViewModel> { botBattleReadyViewModelFactory() }
    viewModel<GroupVsGroupBattleQuizResultFragmentViewModel> { groupVsGroupBattleQuizResultFragmentViewModelFactory() }
    viewModel<GroupVsGroupBattleWaitingRoomViewModel> { groupVsGroupBattleWaitingRoomViewModelFactory() }
    viewModel<GroupVsGroupInfoViewModel> { groupVsGroupInfoViewModelFactory() }
    viewModel<InviteGuestViewModel> { inviteGuestViewModelFactory() }
    viewModel<JourneyContainerViewModel> { journeyContainerViewModelFactory() }
    viewModel<JspAchievementsViewModel> { jspAchievementsViewModelFactory() }
    viewModel<JspCurrentLevelViewModel> { jspCurrentLevelViewModelFactory() }
    viewModel<JspHomeFragmentViewModel> { jspHomeFragmentViewModelFactory() }
    viewModel<JspHowToPlayViewModel> { jspHowToPlayViewModelFactory() }
    viewModel<JspNavigationViewModel> { jspNavigationViewModelFactory() }
    viewModel<SecondJourneyViewModel> { secondJourneyViewModelFactory() }
    viewModel<LeaderBoardViewModel> { leaderBoardViewModelFactory() }
    viewModel<LearningAssistantFragmentViewModel> { learningAssistantFragmentViewModelFactory() }
    // CommonDialogViewModel is shared by several dialogs through this single definition. Each
    // dialog owner still gets its own instance unless it explicitly asks for a shared owner's
    // store.
    viewModel<CommonDialogViewModel> { commonDialogViewModelFactory() }
    viewModel<RematchCountdownViewModel> { rematchCountdownViewModelFactory() }
    viewModel<OnboardingBattleQuizViewModel> { onboardingBattleQuizViewModelFactory() }
    viewModel<OnboardingTrainActivityViewModel> { onboardingTrainActivityViewModelFactory() }
    viewModel<OnboardingWinBadgeDialogViewModel> { onboardingWinBadgeDialogViewModelFactory() }
    viewModel<OngoingEventsTabViewModel> { ongoingEventsTabViewModelFactory() }
    viewModel<OpponentNotAvailableBotViewModel> { opponentNotAvailableBotViewModelFactory() }
    viewModel<PastEventTabViewModel> { pastEventTabViewModelFactory() }
    viewModel<ProgressFragmentViewModel> { progressFragmentViewModelFactory() }
    viewModel<QuestionFlagDialogViewModel> { questionFlagDialogViewModelFactory() }
    viewModel<RandomBattleFoundViewModel> { randomBattleFoundViewModelFactory() }
    viewModel<RandomBattleSearchViewModel> { randomBattleSearchViewModelFactory() }
    viewModel<SelectGradeViewModel> { selectGradeViewModelFactory() }
    viewModel<SelectGradeSubjectTopicViewModel> { selectGradeSubjectTopicViewModelFactory() }
    viewModel<SoundSettingsViewModel> { soundSettingsViewModelFactory() }
    viewModel<ShareBattleDialogViewModel> { shareBattleDialogViewModelFactory() }
    viewModel<RematchInviteViewModel> { rematchInviteViewModelFactory() }
    viewModel<SingleBattleQuizFragmentViewModel> { singleBattleQuizFragmentViewModelFactory() }
    viewModel<SingleBattleQuizResultFragmentViewModel> { singleBattleQuizResultFragmentViewModelFactory() }
    viewModel<SingleBattleWaitingRoomViewModel> { singleBattleWaitingRoomViewModelFactory() }
    // SspHomeActivityViewModel and SspHomeFragmentViewModel are separate types with separate
    // definitions. A fragment that needs the activity's instance must resolve it against the
    // activity scope, or it will create its own second copy.
    viewModel<SspHomeActivityViewModel> { sspHomeActivityViewModelFactory() }
    viewModel<SspHomeFragmentViewModel> { sspHomeFragmentViewModelFactory() }
    // SspViewModel is registered under its exact class. Screens that want it must request this
    // concrete type, because Koin does not resolve it through a supertype.
    viewModel<SspViewModel> { sspViewModelFactory() }
    viewModel<TopicCompletedDialogViewModel> { topicCompletedDialogViewModelFactory() }
    viewModel<TournamentFragmentViewModel>{ tournamentFragmentViewModelFactory() }
    viewModel<TournamentViewModel> { tournamentViewModelFactory() }
    viewModel<TrainDictionaryViewModel> { trainDictionaryViewModelFactory() }
    viewModel<TrainNotificationViewModel> { trainNotificationViewModelFactory() }
    viewModel<TrainQuestionViewModel> { trainQuestionViewModelFactory() }
    viewModel<TrainSummaryViewModel> { trainSummaryViewModelFactory() }
    viewModel<TournamentSelectSubjectViewModel> { tournamentSelectSubjectViewModelFactory() }
    viewModel<UpcomingTabViewModel> { upcomingTabViewModelFactory() }
    viewModel<ThirdJourneyViewModel>{ thirdJourneyViewModelFactory() }
    viewModel<WaitingForOpponentViewModel> { waitingForOpponentViewModelFactory() }
    // Registering a second definition for a type already listed above makes Koin either reject it
    // or override the earlier one, depending on how overrides are configured at startup. Each
    // ViewModel type should therefore appear exactly once in this module.
    viewModel<WaitingRoomViewModel> { waitingRoomViewModelFactory() }
}
