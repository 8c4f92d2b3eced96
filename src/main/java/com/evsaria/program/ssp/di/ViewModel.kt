package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.common.dialog.viewmodel.BadgeDialogViewModel
import com.evsaria.program.ssp.common.dialog.viewmodel.CommonDialogViewModel
import com.evsaria.program.ssp.common.dialog.viewmodel.OnboardingWinBadgeDialogViewModel
import com.evsaria.program.ssp.dictionary.viewmodel.TrainDictionaryViewModel
import com.evsaria.program.ssp.freeplan.viewmodel.ExhaustedViewModel
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectGradeSubjectTopicViewModel
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectGradeViewModel
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectSubjectViewModel
import com.evsaria.program.ssp.gradesubject.viewmodel.SelectTopicViewModel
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
import com.evsaria.program.ssp.notificationsettings.viewmodel.BattleNotificationViewModel
import com.evsaria.program.ssp.notificationsettings.viewmodel.QuestionFlagDialogViewModel
import com.evsaria.program.ssp.notificationsettings.viewmodel.SoundSettingsViewModel
import com.evsaria.program.ssp.notificationsettings.viewmodel.TrainNotificationViewModel
import com.evsaria.program.ssp.train.viewmodel.OnboardingTrainActivityViewModel
import com.evsaria.program.ssp.train.viewmodel.TopicCompletedDialogViewModel
import com.evsaria.program.ssp.train.viewmodel.TrainQuestionViewModel
import com.evsaria.program.ssp.train.viewmodel.TrainSummaryViewModel

import org.koin.core.parameter.emptyParametersHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module that registers the program's screen ViewModels (the battle side is
 * battleViewModelModule in BattleViewModel.kt), so it has to be
 * loaded into the Koin container before any activity, fragment or dialog asks for one. A ViewModel
 * type missing here makes that request fail at runtime when the screen opens, not at compile time.
 */
val viewModelModule = module {
    // Each entry is keyed by its type argument, and that type is what screens resolve. The factory
    // lambda only runs when a screen asks for the ViewModel and the Android ViewModelStore of that
    // owner does not already hold one. So its dependencies are looked up lazily at that moment
    // rather than when the module loads.
    // The order of these registrations does not matter. Koin looks definitions up by type, not by
    // position, so the list can be reordered or sorted freely.
    viewModel<AchievementsViewModel> { AchievementsViewModel() }
    viewModel<BadgeDialogViewModel> { BadgeDialogViewModel() }
    viewModel<BattleNotificationViewModel> { BattleNotificationViewModel() }
    // The missing space before the lambda is only formatting. The entry behaves exactly like the
    // others.
    viewModel<DefaultHomeFragmentViewModel> { DefaultHomeFragmentViewModel() }
    viewModel<FirstJourneyViewModel> { FirstJourneyViewModel() }
    viewModel<ExhaustedViewModel> { ExhaustedViewModel() }
    viewModel<JourneyContainerViewModel> { JourneyContainerViewModel() }
    viewModel<SecondJourneyViewModel> { SecondJourneyViewModel() }
    viewModel<LearningAssistantFragmentViewModel> { LearningAssistantFragmentViewModel() }
    // CommonDialogViewModel is shared by several dialogs through this single definition. Each
    // dialog owner still gets its own instance unless it explicitly asks for a shared owner's
    // store.
    viewModel<CommonDialogViewModel> { CommonDialogViewModel() }
    viewModel<OnboardingTrainActivityViewModel> { OnboardingTrainActivityViewModel() }
    viewModel<OnboardingWinBadgeDialogViewModel> { OnboardingWinBadgeDialogViewModel() }
    viewModel<ProgressFragmentViewModel> { ProgressFragmentViewModel() }
    viewModel<QuestionFlagDialogViewModel> { QuestionFlagDialogViewModel() }
    viewModel<SelectGradeViewModel> { SelectGradeViewModel() }
    viewModel<SelectGradeSubjectTopicViewModel> { SelectGradeSubjectTopicViewModel() }
    viewModel<SelectSubjectViewModel> { SelectSubjectViewModel() }
    viewModel<SelectTopicViewModel> { SelectTopicViewModel() }
    viewModel<SoundSettingsViewModel> { SoundSettingsViewModel(get()) }
    // SspHomeActivityViewModel and SspHomeFragmentViewModel are separate types with separate
    // definitions. A fragment that needs the activity's instance must resolve it against the
    // activity scope, or it will create its own second copy.
    viewModel<SspHomeActivityViewModel> { SspHomeActivityViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<SspHomeFragmentViewModel> { SspHomeFragmentViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TopicCompletedDialogViewModel> { TopicCompletedDialogViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TournamentFragmentViewModel> { TournamentFragmentViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TrainDictionaryViewModel> { TrainDictionaryViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TrainNotificationViewModel> { TrainNotificationViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TrainQuestionViewModel> { TrainQuestionViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<TrainSummaryViewModel> { TrainSummaryViewModelDefinition(this, emptyParametersHolder()) }
    viewModel<ThirdJourneyViewModel> { ThirdJourneyViewModelDefinition(this, emptyParametersHolder()) }
    // Registering a second definition for a type already listed above makes Koin either reject it
    // or override the earlier one, depending on how overrides are configured at startup. Each
    // ViewModel type should therefore appear exactly once in this module.
}
