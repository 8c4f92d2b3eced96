/*
 * Turns the root view of an inflated layout into the generated binding object for that layout,
 * covering 197 layouts. A layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to an internal
 * id, getDataBinder picks one of four helper methods by that id, and the helper checks the root
 * view's tag string before constructing the binding class tied to the layout. getLayoutId goes the
 * other way, from tag string to resource id, through the nested LayoutIdLookup map. The tables are
 * filled once in static initializers and only read afterwards, so each layout's constant, lookup
 * entry, helper case and tag string must agree.
 */
package com.evsaria.program.ssp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AcceptedBattleBindingImpl;
import app.databinding.AchievementBadgeBinding;
import app.databinding.AchievementIconsBinding;
import app.databinding.ActivityLabelBinding;
import app.databinding.AssemblyBoardBinding;
import app.databinding.AssemblyItemBinding;
import app.databinding.AssistantAvatarBinding;
import app.databinding.AssistantMenuBinding;
import app.databinding.AvatarBinding;
import app.databinding.AwardsBindingImpl;
import app.databinding.BadgeBinding;
import app.databinding.BadgeCounterBinding;
import app.databinding.BadgeStripBinding;
import app.databinding.BadgesBinding;
import app.databinding.BattleInProgressBindingImpl;
import app.databinding.BattleInviteBinding;
import app.databinding.BattleInviteBindingImpl;
import app.databinding.BattleMapBinding;
import app.databinding.BattleQuizBinding;
import app.databinding.BattleResultBinding;
import app.databinding.BattleResultBinding2;
import app.databinding.BattleResultBinding4;
import app.databinding.BattleResultBindingImpl;
import app.databinding.BattleResultBindingImpl2;
import app.databinding.BattleResultItemBinding;
import app.databinding.BattleStatusSelectBindingImpl;
import app.databinding.ButtonBindingImpl;
import app.databinding.CardLogoBinding;
import app.databinding.ChallengeDetailBinding;
import app.databinding.ChallengeInviteDialogBinding;
import app.databinding.ChallengeQuestionBinding;
import app.databinding.ChallengeReadyBindingImpl;
import app.databinding.CheckinSuccessDialogBindingImpl;
import app.databinding.ChipBinding2;
import app.databinding.ChooseSubjectBinding;
import app.databinding.CircularAvatarBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ContinueTooltipBinding;
import app.databinding.CountBadgeBinding;
import app.databinding.CountBadgeBinding2;
import app.databinding.CountIconBinding;
import app.databinding.CountIconBinding2;
import app.databinding.CreateChallengeBindingImpl;
import app.databinding.CongratulationsBinding;
import app.databinding.DefinitionItemBindingImpl;
import app.databinding.DescriptionCardBinding;
import app.databinding.DetailCardBinding;
import app.databinding.DialogBackstoryBinding;
import app.databinding.DialogBattleInviteBindingImpl;
import app.databinding.DialogBattleNewMatchBindingImpl;
import app.databinding.DialogBattleRematchBindingImpl;
import app.databinding.DialogBattleRematchLoadingBindingImpl;
import app.databinding.DialogCancelBindingImpl;
import app.databinding.DialogExhaustedFreePlanBindingImpl;
import app.databinding.DialogGmqInventoryBindingImpl;
import app.databinding.DialogRandomBattleSearchBindingImpl;
import app.databinding.DialogRewardBindingImpl;
import app.databinding.DictionaryEntryBinding;
import app.databinding.DividedTextBinding;
import app.databinding.DontShowDialogBindingImpl;
import app.databinding.EditTextToolbarBinding;
import app.databinding.EventChallengeBinding;
import app.databinding.ExplanationBinding;
import app.databinding.FragmentBattleSelectModeBindingImpl;
import app.databinding.FrameBinding;
import app.databinding.FriendsChallengeItemBindingImpl;
import app.databinding.GmqEventBinding;
import app.databinding.GmqEventCardBinding;
import app.databinding.GmqEventListFragmentBindingImpl;
import app.databinding.GmqEventsBindingImpl;
import app.databinding.GmqLeaderboardBinding;
import app.databinding.GmqLeaderboardBinding2;
import app.databinding.GmqMetricsDialogBindingImpl;
import app.databinding.GrandmasterBinding;
import app.databinding.GrandmasterProgressBinding;
import app.databinding.GrandmasterProgressItemBinding;
import app.databinding.GroupVsGroupBinding;
import app.databinding.GroupVsGroupQuizResultBindingImpl;
import app.databinding.HeaderTitleBinding;
import app.databinding.HomeBadgeBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.IconIndicatorBinding;
import app.databinding.IconTitleBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ImageViewBinding;
import app.databinding.InfoItemBinding;
import app.databinding.ItemChallengeInfoBindingImpl;
import app.databinding.ItemWaitingRoomPlayerBinding;
import app.databinding.LayoutFriendsListChallengeBinding;
import app.databinding.LayoutNoteTrainBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.LeaderboardItemBinding;
import app.databinding.LevelIconBinding;
import app.databinding.LevelsBinding;
import app.databinding.ListDialogBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MatchResultBinding;
import app.databinding.MediaTextBinding;
import app.databinding.MessageBadgeBinding;
import app.databinding.MissionCardBindingImpl;
import app.databinding.NoTextFoundBinding;
import app.databinding.NotificationBattleDialogBindingImpl;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.NotificationTrainDialogBindingImpl;
import app.databinding.OpponentNotAvailableDialogBindingImpl;
import app.databinding.OptionTextBinding;
import app.databinding.PhoneticsBinding;
import app.databinding.PlayerItemBinding;
import app.databinding.PlayerPanelBinding;
import app.databinding.PlayerRowBinding;
import app.databinding.PlayerRowBindingImpl;
import app.databinding.PlayerScoreBinding;
import app.databinding.PolygonCardBindingImpl;
import app.databinding.PowerOpBindingImpl;
import app.databinding.PowerOpsBinding;
import app.databinding.ProceedDialogBindingImpl;
import app.databinding.ProfileImageTextBinding;
import app.databinding.ProfileTitleBinding;
import app.databinding.ProfileTitleBinding2;
import app.databinding.ProfileTitleBinding3;
import app.databinding.ProgressIconBinding;
import app.databinding.ProgressToolbarBinding;
import app.databinding.QuestionBinding;
import app.databinding.QuestionBinding2;
import app.databinding.QuestionFragmentBinding;
import app.databinding.QuestionOptionsBinding;
import app.databinding.QuestionScreenBinding;
import app.databinding.QuizBattleBinding;
import app.databinding.QuizQuestionBinding;
import app.databinding.RandomBattleFoundBindingImpl;
import app.databinding.RankBadgeBinding;
import app.databinding.RankItemBinding;
import app.databinding.RankItemBindingImpl;
import app.databinding.RecentSearchBinding;
import app.databinding.RecentSearchBinding2;
import app.databinding.RecyclerEmptyBinding;
import app.databinding.RewardDialogBindingImpl;
import app.databinding.RewardItemBinding;
import app.databinding.ScoreCardBinding;
import app.databinding.ScrollContainerBindingImpl;
import app.databinding.SearchDictionaryBinding;
import app.databinding.SelectClassSubjectBinding;
import app.databinding.SelectSubjectBindingImpl;
import app.databinding.SelectSubjectItemBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SettingsDialogBinding;
import app.databinding.SettingsLayoutBindingImpl;
import app.databinding.ShareDialogBindingImpl;
import app.databinding.ShareFriendsDialogBinding;
import app.databinding.SharePanelBindingImpl;
import app.databinding.SimpleCardBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.SoundSettingBinding;
import app.databinding.SpinnerButtonBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.SspGameActivityBindingImpl;
import app.databinding.SubscribeButtonsBinding;
import app.databinding.SubscribeHeaderBindingImpl;
import app.databinding.SubtitlePanelBinding;
import app.databinding.SubtitleRecyclerBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TestQuestionBindingImpl;
import app.databinding.TestQuestionsBindingImpl;
import app.databinding.TextImageViewBindingImpl;
import app.databinding.TimelineItemBinding;
import app.databinding.TimerBindingImpl;
import app.databinding.TimerLayoutBinding;
import app.databinding.TitleItemBindingImpl;
import app.databinding.TitleRowBinding;
import app.databinding.TopicBinding;
import app.databinding.TopicProgressBinding;
import app.databinding.TopicResultBinding;
import app.databinding.TournamentInstructionBindingImpl;
import app.databinding.TournamentPrizesBinding;
import app.databinding.TournamentQuestionBinding;
import app.databinding.TrainBattleBinding;
import app.databinding.TrainingBinding;
import app.databinding.UpcomingEventBinding;
import app.databinding.UpcomingEventsBinding;
import app.databinding.ViewClassSubjectSelectDropdownBinding;
import app.databinding.ViewsBinding;
import app.databinding.ViewsBindingImpl;
import app.databinding.WaitingRoomChatDialogBindingImpl;
import app.databinding.WaitingRoomFragmentBindingImpl;
import app.databinding.WinnerCardBinding;
import app.databinding.WinnerRowBinding;
import app.databinding.WordMeaningBinding;
import app.databinding.WordTextBinding;
import com.evsaria.program.ssp.databinding.PlayoffHomeBindingImpl;
import com.evsaria.program.ssp.databinding.PlayoffProgressBindingImpl;
import com.evsaria.program.ssp.databinding.FragmentTournamentFooterBindingImpl;
import com.evsaria.program.ssp.databinding.FragmentMatchStatusBindingImpl;
import com.evsaria.program.ssp.databinding.TournamentProgressBindingImpl;
import com.evsaria.program.ssp.databinding.TournamentRoomBindingImpl;
import com.evsaria.program.ssp.databinding.UserStatusTournamentHomeBindingImpl;

import com.evsaria.ssp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, and every method reads only static tables, so all instances answer
 * alike and one can be shared across callers. The single-view getDataBinder reaches all 197
 * layouts through the four block helpers. The View-array overload reaches only ten of them, the
 * same ten whose single-view cases wrap the view into a one-element array, and returns null for
 * every other layout. A new layout must therefore be entered in up to five places: its constant,
 * the static lookup, a helper case, LayoutIdLookup and, for array-built bindings, the array
 * overload.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense from 1 to 197. That density lets getDataBinder split the work into
   * helpers of 50 ids each, and makes 0 free to mean "absent".
   */
  private static final int LAYOUT_ACTIVITYACHIEVEMENTSHARING = 1;

  /**
   * Ids 1 to 7 are the seven activity_ layouts. Each resolves in the first helper and is built
   * with a single-view constructor. None has a case in the array overload, so passing one of these
   * layouts to that overload returns null even when the first view carries a correct tag.
   */
  private static final int LAYOUT_ACTIVITYGMQ = 2;

  /**
   * Every table names these ids by constant, never by literal number. A value can therefore change
   * freely as long as it stays unique and inside the block whose helper holds its case; this one,
   * 3, gives (3 - 1) / 50 = 0 under integer division and belongs to the first helper.
   */
  private static final int LAYOUT_ACTIVITYONBOARDINGBATTLEQUIZ = 3;

  private static final int LAYOUT_ACTIVITYSSPGAME = 4;

  /**
   * activity_ssp_tournament, id 5, builds FrameBinding in the first helper, while the
   * tournament-named layouts at 94 to 100 resolve in the second helper and those at 191 to 197 in
   * the fourth; a layout's name plays no part in where it is handled.
   */
  private static final int LAYOUT_ACTIVITYSSPTOURNAMENT = 5;

  private static final int LAYOUT_ACTIVITYTRAINQUESTION = 6;

  private static final int LAYOUT_ACTIVITYTRAINSUMMARY = 7;

  /**
   * Id 8 is one of the ten layouts bound in both getDataBinder overloads. Its single-view case
   * wraps the view into a one-element array and its array case passes the caller's array, so both
   * reach a BattleMapBinding constructor taking a View array; (8 - 1) / 50 = 0 places the
   * single-view case in the first helper.
   */
  private static final int LAYOUT_BUTTONSSPNAVIGATION = 8;

  private static final int LAYOUT_CARDVIEWGMQACTIVITIES = 9;

  private static final int LAYOUT_CARDVIEWSSPMISSION = 10;

  /**
   * Id 11 is the other array-form layout of the first block, so ids 8 and 11 are the whole share
   * of the first helper that the array overload also handles; its single-view case builds
   * MessageBadgeBinding from a wrapped array.
   */
  private static final int LAYOUT_CARDVIEWSUBSCRIPTION = 11;

  /**
   * Ids 12 to 55 are all dialog_ layouts. The block boundary at 50 splits this run: 12 to 50
   * resolve in the first helper and 51 to 55 in the second, though nothing in the dialog cases
   * themselves depends on which helper holds them.
   */
  private static final int LAYOUT_DIALOGACCEPTEDINVITATION = 12;

  private static final int LAYOUT_DIALOGBACKSTORY = 13;

  private static final int LAYOUT_DIALOGBATTLEINVITE = 14;

  private static final int LAYOUT_DIALOGBATTLENEWMATCH = 15;

  private static final int LAYOUT_DIALOGBATTLEPLAYERS = 16;

  private static final int LAYOUT_DIALOGBATTLEQUIZWAITINGFOROPPONENT = 17;

  private static final int LAYOUT_DIALOGBATTLEREMATCH = 18;

  private static final int LAYOUT_DIALOGBATTLEREMATCHINVITATION = 19;

  private static final int LAYOUT_DIALOGBATTLEREMATCHLOADING = 20;

  private static final int LAYOUT_DIALOGBATTLEREMATCHREADY = 21;

  private static final int LAYOUT_DIALOGBATTLEREMATCHUNAVAILABLE = 22;

  private static final int LAYOUT_DIALOGBATTLEREVIEWQUESTION = 23;

  private static final int LAYOUT_DIALOGCHALLENGEADDFRIENDS = 24;

  private static final int LAYOUT_DIALOGCHECKINSUCCESS = 25;

  private static final int LAYOUT_DIALOGDATACAMPAIGN = 26;

  private static final int LAYOUT_DIALOGEXHAUSTEDFREEPLAN = 27;

  private static final int LAYOUT_DIALOGGMQINVENTORY = 28;

  private static final int LAYOUT_DIALOGGMQMETRICS = 29;

  private static final int LAYOUT_DIALOGGROUPBATTLECHANGEOPPONENT = 30;

  private static final int LAYOUT_DIALOGGROUPVSGROUPBATTLEQUIZRESULTDETAILS = 31;

  private static final int LAYOUT_DIALOGGROUPVSGROUPINFO = 32;

  private static final int LAYOUT_DIALOGINTROGRANDMASTER = 33;

  private static final int LAYOUT_DIALOGINVITEGUEST = 34;

  private static final int LAYOUT_DIALOGJSPHOWTOPLAY = 35;

  private static final int LAYOUT_DIALOGNEWBADGE = 36;

  private static final int LAYOUT_DIALOGNEWLEVELGRANDMASTER = 37;

  private static final int LAYOUT_DIALOGNOTIFICATIONBATTLE = 38;

  private static final int LAYOUT_DIALOGNOTIFICATIONTRAIN = 39;

  private static final int LAYOUT_DIALOGONBOARDINGBADGE = 40;

  private static final int LAYOUT_DIALOGONBOARDINGWINBADGE = 41;

  private static final int LAYOUT_DIALOGOPPONENTNOTAVAILABLEBOT = 42;

  private static final int LAYOUT_DIALOGPLAYOFFREWARDS = 43;

  private static final int LAYOUT_DIALOGQUESTIONFLAG = 44;

  private static final int LAYOUT_DIALOGRANDOMBATTLEFOUND = 45;

  private static final int LAYOUT_DIALOGRANDOMBATTLESEARCH = 46;

  private static final int LAYOUT_DIALOGSETTINGS = 47;

  private static final int LAYOUT_DIALOGSHAREBATTLE = 48;

  private static final int LAYOUT_DIALOGSSPTOURNAMENTMATCHRESULT = 49;

  /**
   * Id 50 is the last of the first block, since (50 - 1) / 50 = 49 / 50 = 0. Renumbering it to 51
   * without moving its case would send it to the second helper, which has no case for it, and
   * binding dialog_topic_completed would then return null instead of building ConfirmDialogBinding
   * or throwing.
   */
  private static final int LAYOUT_DIALOGTOPICCOMPLETED = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so its case lives in the second helper even
   * though the constant just above it, 50, stays in the first.
   */
  private static final int LAYOUT_DIALOGTOURNAMENTPOWEROPSCONFIRM = 51;

  private static final int LAYOUT_DIALOGTOURNAMENTPOWEROPSINFO = 52;

  private static final int LAYOUT_DIALOGTRAINDICTIONARY = 53;

  private static final int LAYOUT_DIALOGWAITINGFOROPPONENT = 54;

  private static final int LAYOUT_DIALOGWAITINGROOMCHAT = 55;

  /**
   * Ids 56 to 101 are fragment_ layouts, with 101 alone falling into the third block. The
   * remaining fragment_ layouts, the playoff and tournament ones, are numbered 191 to 197, after
   * every other layout, and resolve in the fourth helper.
   */
  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 56;

  private static final int LAYOUT_FRAGMENTBATTLEQUIZ = 57;

  private static final int LAYOUT_FRAGMENTBATTLERESULTREVIEW = 58;

  private static final int LAYOUT_FRAGMENTBATTLESELECTMODE = 59;

  private static final int LAYOUT_FRAGMENTBATTLEWAITINGROOM = 60;

  private static final int LAYOUT_FRAGMENTCHALLENGECREATE = 61;

  private static final int LAYOUT_FRAGMENTCHALLENGEINVITE = 62;

  private static final int LAYOUT_FRAGMENTCHALLENGEJOINED = 63;

  private static final int LAYOUT_FRAGMENTGMQASSEMBLYBOARD = 64;

  private static final int LAYOUT_FRAGMENTGMQCHALLENGE = 65;

  private static final int LAYOUT_FRAGMENTGMQDAILYCHALLENGE = 66;

  private static final int LAYOUT_FRAGMENTGMQEVENTCHALLENGE = 67;

  private static final int LAYOUT_FRAGMENTGMQEVENTLIST = 68;

  private static final int LAYOUT_FRAGMENTGMQEVENTS = 69;

  private static final int LAYOUT_FRAGMENTGMQHOME = 70;

  private static final int LAYOUT_FRAGMENTGMQLEADERBOARD = 71;

  private static final int LAYOUT_FRAGMENTGMQPROGRESS = 72;

  private static final int LAYOUT_FRAGMENTGROUPBATTLEQUIZRESULT = 73;

  private static final int LAYOUT_FRAGMENTGROUPVSGROUPBATTLEQUIZRESULT = 74;

  /**
   * A mid-block example: (75 - 1) / 50 = 74 / 50 = 1 under integer division, so fragment_home is
   * resolved by the second helper, which builds MainScreenBinding for it.
   */
  private static final int LAYOUT_FRAGMENTHOME = 75;

  private static final int LAYOUT_FRAGMENTHOMEDEFAULT = 76;

  private static final int LAYOUT_FRAGMENTHOMEPROGRESSFRAGMENT = 77;

  private static final int LAYOUT_FRAGMENTJOURNEY = 78;

  private static final int LAYOUT_FRAGMENTJOURNEYCONTAINER = 79;

  private static final int LAYOUT_FRAGMENTJSPCURRENTLEVEL = 80;

  private static final int LAYOUT_FRAGMENTJSPHOME = 81;

  private static final int LAYOUT_FRAGMENTJSPHOMEACHIEVEMENTS = 82;

  private static final int LAYOUT_FRAGMENTJSPHOWTOPLAY = 83;

  private static final int LAYOUT_FRAGMENTJSPNAVIGATION = 84;

  private static final int LAYOUT_FRAGMENTLEARNINGASSISTANT = 85;

  private static final int LAYOUT_FRAGMENTONBOARDINGBATTLEQUIZ = 86;

  private static final int LAYOUT_FRAGMENTONBOARDINGBATTLEQUIZRESULT = 87;

  private static final int LAYOUT_FRAGMENTPASTEVENT = 88;

  private static final int LAYOUT_FRAGMENTSELECTGRADE = 89;

  private static final int LAYOUT_FRAGMENTSELECTGRADESUBJECTTOPIC = 90;

  private static final int LAYOUT_FRAGMENTSELECTSUBJECT = 91;

  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 92;

  private static final int LAYOUT_FRAGMENTSINGLEBATTLEQUIZRESULT = 93;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTHOME = 94;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTINSTRUCTION = 95;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTLEADERBOARD = 96;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTMATCH = 97;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTPOWEROPS = 98;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTPRIZES = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1, while 101 on the next line gives 100 / 50
   * = 2 and is the first id handled by the third helper.
   */
  private static final int LAYOUT_FRAGMENTTOURNAMENTSELECTSUBJECT = 100;

  private static final int LAYOUT_FRAGMENTUPCOMIGEVENTSTAB = 101;

  /**
   * Id 102 is the only array-form layout in the third block. (102 - 1) / 50 = 2 puts its
   * single-view case in the third helper, where the view is wrapped for CircularAvatarBinding,
   * while the array overload reaches it by matching 102 directly.
   */
  private static final int LAYOUT_GAMEASSISTANTMENU = 102;

  /**
   * Ids 103 to 107 are the icon_ layouts and 108 to 144 the item_ layouts; all of them give a
   * block number of 2 and so resolve in the third helper.
   */
  private static final int LAYOUT_ICONDIAMONDCOUNT = 103;

  private static final int LAYOUT_ICONGMQINVENTORYITEMS = 104;

  private static final int LAYOUT_ICONMASTERYBADGECOUNT = 105;

  private static final int LAYOUT_ICONSTARCOUNT = 106;

  private static final int LAYOUT_ICONWINBADGECOUNT = 107;

  private static final int LAYOUT_ITEMBATTLECHANGEOPPONENT = 108;

  private static final int LAYOUT_ITEMBATTLEPLAYER = 109;

  private static final int LAYOUT_ITEMBATTLEPLAYERSTATUS = 110;

  private static final int LAYOUT_ITEMBATTLEQUESTIONOPTION = 111;

  private static final int LAYOUT_ITEMBATTLEREVIEWQUESTION = 112;

  private static final int LAYOUT_ITEMBATTLETYPE = 113;

  private static final int LAYOUT_ITEMDICTIONARYDEFINITION = 114;

  private static final int LAYOUT_ITEMDICTIONARYPHONETICS = 115;

  private static final int LAYOUT_ITEMDICTIONARYWORD = 116;

  private static final int LAYOUT_ITEMFRIENDSLISTCHALLENGE = 117;

  private static final int LAYOUT_ITEMFRIENDSLISTJOINEDCHALLENGE = 118;

  private static final int LAYOUT_ITEMGMQASSEMBLYBOARD = 119;

  private static final int LAYOUT_ITEMGMQEVENTCHALLENGE = 120;

  private static final int LAYOUT_ITEMGMQLEADERBOARD = 121;

  private static final int LAYOUT_ITEMGMQMINIPROGRESS = 122;

  private static final int LAYOUT_ITEMGMQPASTEVENT = 123;

  private static final int LAYOUT_ITEMGRANDMASTERPROGRESS = 124;

  private static final int LAYOUT_ITEMGROUPBATTLERESULTPLAYER = 125;

  private static final int LAYOUT_ITEMGROUPVSGROUPBATTLEQUIZRESULTPLAYERDETAILS = 126;

  private static final int LAYOUT_ITEMHOMEACHIEVEMENTICON = 127;

  private static final int LAYOUT_ITEMKINGDOMACTIVITY = 128;

  private static final int LAYOUT_ITEMPOLYGONICON = 129;

  private static final int LAYOUT_ITEMPROGRESSINDICATOR = 130;

  private static final int LAYOUT_ITEMRECENTACTIVITY = 131;

  private static final int LAYOUT_ITEMRECENTWORDSDICTIONARY = 132;

  /**
   * The value here is 136, out of declaration order, as is the value of the note-train constant
   * below. The numeric value, not the line position, decides which helper handles a layout. Every
   * value must stay unique within 1 to 197.
   */
  private static final int LAYOUT_ITEMSELECTEDSUBJECT = 136;

  /**
   * Continues the sequence straight from 132, with 134 and 135 below, so the declaration order
   * 136, 133, 134, 135 still uses each number from 133 to 136 once. All four give block 2, for
   * example (133 - 1) / 50 = 132 / 50 = 2.
   */
  private static final int LAYOUT_ITEMSELECTGRADE = 133;

  private static final int LAYOUT_ITEMSELECTSUBJECT = 134;

  private static final int LAYOUT_ITEMSELECTTOPIC = 135;

  /**
   * Declaration order resumes at 137 after the run that placed 136 first. A repeated value among
   * 133 to 137 would fail to compile, because both cases would meet in the third helper's switch.
   * A duplicate split across two helpers would compile, and the layout whose case sits in the
   * other helper would then fail the tag test and throw.
   */
  private static final int LAYOUT_ITEMSSPHOMEAWARD = 137;

  private static final int LAYOUT_ITEMSSPHOMEBADGECOUNT = 138;

  private static final int LAYOUT_ITEMSSPNOTIFICATIONTOPICACTIVITIES = 139;

  private static final int LAYOUT_ITEMSSPNOTIFICATIONTRAINBATTLE = 140;

  private static final int LAYOUT_ITEMSUBJECT = 141;

  private static final int LAYOUT_ITEMUSERGAMELEVEL = 142;

  private static final int LAYOUT_ITEMWAITINGROOMPLAYER = 143;

  private static final int LAYOUT_ITEMWINNERGMQLEADERBOARD = 144;

  /**
   * Ids 145 to 178 are the layout_ layouts. The run crosses a block boundary, so 145 to 150
   * resolve in the third helper and 151 to 178 in the fourth.
   */
  private static final int LAYOUT_LAYOUTACTIVEBUTTONASSISTANTNOTIFICATION = 145;

  private static final int LAYOUT_LAYOUTAPPBARSEARCHDICTIONARY = 146;

  private static final int LAYOUT_LAYOUTASSEMBLYBOARDTAB = 147;

  private static final int LAYOUT_LAYOUTBADGESSSPHOME = 148;

  private static final int LAYOUT_LAYOUTBATTLEQUIZPROGRESS = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2. Its neighbour 151 below gives 150 / 50 = 3
   * and is the first id of the fourth helper.
   */
  private static final int LAYOUT_LAYOUTBATTLEUSERANDSCORES = 150;

  private static final int LAYOUT_LAYOUTCALCULATORTRAIN = 151;

  private static final int LAYOUT_LAYOUTCHALLENGESPINNERVIEW = 152;

  private static final int LAYOUT_LAYOUTCLICKEDBUTTONASSISTANTNOTIFICATION = 153;

  private static final int LAYOUT_LAYOUTDICTIONARY = 154;

  private static final int LAYOUT_LAYOUTDICTIONARYTRAIN = 155;

  private static final int LAYOUT_LAYOUTFRIENDSLISTCHALLENGE = 156;

  private static final int LAYOUT_LAYOUTGMQEVENTS = 157;

  private static final int LAYOUT_LAYOUTINACTIVEBUTTONASSISTANTNOTIFICATION = 158;

  private static final int LAYOUT_LAYOUTJSPNAVIGATION = 159;

  private static final int LAYOUT_LAYOUTKEYWORDSTRAIN = 160;

  private static final int LAYOUT_LAYOUTLEARNINGASSISTANTAPPBAR = 161;

  private static final int LAYOUT_LAYOUTMAPKINGDOM = 162;

  private static final int LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTION = 163;

  private static final int LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTIONOPTION = 164;

  private static final int LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTIONOPTIONS = 165;

  private static final int LAYOUT_LAYOUTMEANING = 166;

  private static final int LAYOUT_LAYOUTNOFRIENDSCHALLENGE = 167;

  /**
   * Holds 169 though it is declared before the 168 constant below. Both reach the fourth helper,
   * since (169 - 1) / 50 = 3 and (168 - 1) / 50 = 3, and because every table names these constants
   * rather than numbers, swapping the two values would change no behaviour.
   */
  private static final int LAYOUT_LAYOUTNOTETRAIN = 169;

  /**
   * Holds 168; with the line above, each of 167 to 170 is used exactly once.
   */
  private static final int LAYOUT_LAYOUTNOWORDFOUND = 168;

  private static final int LAYOUT_LAYOUTRECENTWORDS = 170;

  private static final int LAYOUT_LAYOUTSETTINGSITEM = 171;

  private static final int LAYOUT_LAYOUTSSPAPPBAR = 172;

  private static final int LAYOUT_LAYOUTSSPHELPASSISTANT = 173;

  private static final int LAYOUT_LAYOUTSSPNOTIFICATIONSETTINGSTRAINBATTLE = 174;

  private static final int LAYOUT_LAYOUTSSPNOTIFICATIONTRAINACTIVITIES = 175;

  private static final int LAYOUT_LAYOUTSSPNOTIFICATIONTRAINTOOLS = 176;

  private static final int LAYOUT_LAYOUTSUMMARYSCROLLVIEW = 177;

  private static final int LAYOUT_LAYOUTTOOLBARBATTLE = 178;

  /**
   * Id 179 is array-form in the fourth block: its single-view case builds ViewsBindingImpl from a
   * one-element array, and the array overload builds it from the caller's array under the same
   * constant.
   */
  private static final int LAYOUT_TABVIEWWAITINGROOMGROUP = 179;

  /**
   * Ids 179 to 190 are the tab_view_ and view_ layouts. Seven of these twelve have array cases;
   * 180, 183, 184, 185 and 186 do not, so the array overload returns null for them.
   */
  private static final int LAYOUT_VIEWBATTLEPLAYERSPANEL = 180;

  /**
   * Ids 181 and 182 are adjacent array-form layouts. Each is referenced by the same constant in
   * both overloads, so renumbering one needs only a unique value between 151 and 200 to keep both
   * paths working.
   */
  private static final int LAYOUT_VIEWBATTLESELECTDROPDOWN = 181;

  private static final int LAYOUT_VIEWCLASSSUBJECTSELECTDROPDOWN = 182;

  private static final int LAYOUT_VIEWGMQBADGE = 183;

  private static final int LAYOUT_VIEWGMQBADGELIST = 184;

  private static final int LAYOUT_VIEWLASTVISIT = 185;

  private static final int LAYOUT_VIEWOPPONENTBADGE = 186;

  /**
   * Ids 187 to 190 are the last run of array-form layouts; together with 8, 11, 102, 179, 181 and
   * 182 they make up the ten ids of the array overload.
   */
  private static final int LAYOUT_VIEWSSPPANEL = 187;

  private static final int LAYOUT_VIEWTOOLBAR = 188;

  private static final int LAYOUT_VIEWWAITINGROOMBADGE = 189;

  private static final int LAYOUT_VIEWWAITINGROOMPLAYER = 190;

  /**
   * The seven ids 191 to 197 are the layouts whose binding classes are imported from
   * com.evsaria.program.ssp.databinding rather than app.databinding. Each gives (id - 1) / 50 = 3,
   * so their cases sit at the end of the fourth helper.
   */
  private static final int LAYOUT_FRAGMENTPLAYOFFHOME = 191;

  private static final int LAYOUT_FRAGMENTSSPPLAYOFFPROGRESS = 192;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTFOOTER = 193;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTHOMEMATCHSTATUS = 194;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTPROGRESS = 195;

  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTROOM = 196;

  /**
   * Id 197 is the highest in use. A 198th layout needs a new constant, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the fourth helper, since (198 - 1) / 50 = 3, and a key in
   * LayoutIdLookup. Leaving out the last of these makes getLayoutId return 0 for a root that
   * getDataBinder still binds.
   */
  private static final int LAYOUT_FRAGMENTSSPTOURNAMENTUSERSTATUS = 197;

  /**
   * Maps each resource layout id to its internal id. The initial capacity of 197 equals the number
   * of entries, so filling it in the static block needs no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(197);

  static {
    // Runs once, when the class is initialized, so the table is complete before any instance
    // method can read it. SparseIntArray keeps its keys sorted and finds them by binary search, so
    // the order of these calls has no effect on lookups; a second put with a key already present
    // would replace the earlier internal id rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement_sharing, LAYOUT_ACTIVITYACHIEVEMENTSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gmq, LAYOUT_ACTIVITYGMQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_battle_quiz, LAYOUT_ACTIVITYONBOARDINGBATTLEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssp_game, LAYOUT_ACTIVITYSSPGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssp_tournament, LAYOUT_ACTIVITYSSPTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_question, LAYOUT_ACTIVITYTRAINQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_summary, LAYOUT_ACTIVITYTRAINSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_ssp_navigation, LAYOUT_BUTTONSSPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_gmq_activities, LAYOUT_CARDVIEWGMQACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_ssp_mission, LAYOUT_CARDVIEWSSPMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_subscription, LAYOUT_CARDVIEWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accepted_invitation, LAYOUT_DIALOGACCEPTEDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backstory, LAYOUT_DIALOGBACKSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_invite, LAYOUT_DIALOGBATTLEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_new_match, LAYOUT_DIALOGBATTLENEWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_players, LAYOUT_DIALOGBATTLEPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_quiz_waiting_for_opponent, LAYOUT_DIALOGBATTLEQUIZWAITINGFOROPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_rematch, LAYOUT_DIALOGBATTLEREMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_rematch_invitation, LAYOUT_DIALOGBATTLEREMATCHINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_rematch_loading, LAYOUT_DIALOGBATTLEREMATCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_rematch_ready, LAYOUT_DIALOGBATTLEREMATCHREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_rematch_unavailable, LAYOUT_DIALOGBATTLEREMATCHUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battle_review_question, LAYOUT_DIALOGBATTLEREVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_challenge_add_friends, LAYOUT_DIALOGCHALLENGEADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkin_success, LAYOUT_DIALOGCHECKINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_campaign, LAYOUT_DIALOGDATACAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exhausted_free_plan, LAYOUT_DIALOGEXHAUSTEDFREEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gmq_inventory, LAYOUT_DIALOGGMQINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gmq_metrics, LAYOUT_DIALOGGMQMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_battle_change_opponent, LAYOUT_DIALOGGROUPBATTLECHANGEOPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_vs_group_battle_quiz_result_details, LAYOUT_DIALOGGROUPVSGROUPBATTLEQUIZRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_vs_group_info, LAYOUT_DIALOGGROUPVSGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro_grandmaster, LAYOUT_DIALOGINTROGRANDMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_guest, LAYOUT_DIALOGINVITEGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jsp_how_to_play, LAYOUT_DIALOGJSPHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_badge, LAYOUT_DIALOGNEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_level_grandmaster, LAYOUT_DIALOGNEWLEVELGRANDMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_battle, LAYOUT_DIALOGNOTIFICATIONBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_train, LAYOUT_DIALOGNOTIFICATIONTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onboarding_badge, LAYOUT_DIALOGONBOARDINGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onboarding_win_badge, LAYOUT_DIALOGONBOARDINGWINBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opponent_not_available_bot, LAYOUT_DIALOGOPPONENTNOTAVAILABLEBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playoff_rewards, LAYOUT_DIALOGPLAYOFFREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_flag, LAYOUT_DIALOGQUESTIONFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_random_battle_found, LAYOUT_DIALOGRANDOMBATTLEFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_random_battle_search, LAYOUT_DIALOGRANDOMBATTLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings, LAYOUT_DIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_battle, LAYOUT_DIALOGSHAREBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ssp_tournament_match_result, LAYOUT_DIALOGSSPTOURNAMENTMATCHRESULT);
    // dialog_topic_completed maps to 50 and the next put maps its neighbour to 51. The table
    // itself knows nothing of blocks, which exist only in the division that getDataBinder
    // performs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_topic_completed, LAYOUT_DIALOGTOPICCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tournament_power_ops_confirm, LAYOUT_DIALOGTOURNAMENTPOWEROPSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tournament_power_ops_info, LAYOUT_DIALOGTOURNAMENTPOWEROPSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_train_dictionary, LAYOUT_DIALOGTRAINDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting_for_opponent, LAYOUT_DIALOGWAITINGFOROPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting_room_chat, LAYOUT_DIALOGWAITINGROOMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battle_quiz, LAYOUT_FRAGMENTBATTLEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battle_result_review, LAYOUT_FRAGMENTBATTLERESULTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battle_select_mode, LAYOUT_FRAGMENTBATTLESELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battle_waiting_room, LAYOUT_FRAGMENTBATTLEWAITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_create, LAYOUT_FRAGMENTCHALLENGECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_invite, LAYOUT_FRAGMENTCHALLENGEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_joined, LAYOUT_FRAGMENTCHALLENGEJOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_assembly_board, LAYOUT_FRAGMENTGMQASSEMBLYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_challenge, LAYOUT_FRAGMENTGMQCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_daily_challenge, LAYOUT_FRAGMENTGMQDAILYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_event_challenge, LAYOUT_FRAGMENTGMQEVENTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_event_list, LAYOUT_FRAGMENTGMQEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_events, LAYOUT_FRAGMENTGMQEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_home, LAYOUT_FRAGMENTGMQHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_leaderboard, LAYOUT_FRAGMENTGMQLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmq_progress, LAYOUT_FRAGMENTGMQPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_battle_quiz_result, LAYOUT_FRAGMENTGROUPBATTLEQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_vs_group_battle_quiz_result, LAYOUT_FRAGMENTGROUPVSGROUPBATTLEQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_default, LAYOUT_FRAGMENTHOMEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_progress_fragment, LAYOUT_FRAGMENTHOMEPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey, LAYOUT_FRAGMENTJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_container, LAYOUT_FRAGMENTJOURNEYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jsp_current_level, LAYOUT_FRAGMENTJSPCURRENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jsp_home, LAYOUT_FRAGMENTJSPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jsp_home_achievements, LAYOUT_FRAGMENTJSPHOMEACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jsp_how_to_play, LAYOUT_FRAGMENTJSPHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jsp_navigation, LAYOUT_FRAGMENTJSPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_assistant, LAYOUT_FRAGMENTLEARNINGASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_battle_quiz, LAYOUT_FRAGMENTONBOARDINGBATTLEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_battle_quiz_result, LAYOUT_FRAGMENTONBOARDINGBATTLEQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_event, LAYOUT_FRAGMENTPASTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_grade, LAYOUT_FRAGMENTSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_grade_subject_topic, LAYOUT_FRAGMENTSELECTGRADESUBJECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_subject, LAYOUT_FRAGMENTSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_topic, LAYOUT_FRAGMENTSELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_battle_quiz_result, LAYOUT_FRAGMENTSINGLEBATTLEQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_home, LAYOUT_FRAGMENTSSPTOURNAMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_instruction, LAYOUT_FRAGMENTSSPTOURNAMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_leaderboard, LAYOUT_FRAGMENTSSPTOURNAMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_match, LAYOUT_FRAGMENTSSPTOURNAMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_power_ops, LAYOUT_FRAGMENTSSPTOURNAMENTPOWEROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_prizes, LAYOUT_FRAGMENTSSPTOURNAMENTPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_select_subject, LAYOUT_FRAGMENTTOURNAMENTSELECTSUBJECT);
    // The resource name fragment_upcomig_events_tab is spelled the same way in its tag literal,
    // its exception message and its LayoutIdLookup key. If the layout were renamed, all of those
    // places and this R reference would have to change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcomig_events_tab, LAYOUT_FRAGMENTUPCOMIGEVENTSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_assistant_menu, LAYOUT_GAMEASSISTANTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_diamond_count, LAYOUT_ICONDIAMONDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_gmq_inventory_items, LAYOUT_ICONGMQINVENTORYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_mastery_badge_count, LAYOUT_ICONMASTERYBADGECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_star_count, LAYOUT_ICONSTARCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_win_badge_count, LAYOUT_ICONWINBADGECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_change_opponent, LAYOUT_ITEMBATTLECHANGEOPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_player, LAYOUT_ITEMBATTLEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_player_status, LAYOUT_ITEMBATTLEPLAYERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_question_option, LAYOUT_ITEMBATTLEQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_review_question, LAYOUT_ITEMBATTLEREVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_type, LAYOUT_ITEMBATTLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary_definition, LAYOUT_ITEMDICTIONARYDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary_phonetics, LAYOUT_ITEMDICTIONARYPHONETICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dictionary_word, LAYOUT_ITEMDICTIONARYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_list_challenge, LAYOUT_ITEMFRIENDSLISTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_list_joined_challenge, LAYOUT_ITEMFRIENDSLISTJOINEDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmq_assembly_board, LAYOUT_ITEMGMQASSEMBLYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmq_event_challenge, LAYOUT_ITEMGMQEVENTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmq_leaderboard, LAYOUT_ITEMGMQLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmq_mini_progress, LAYOUT_ITEMGMQMINIPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmq_past_event, LAYOUT_ITEMGMQPASTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grandmaster_progress, LAYOUT_ITEMGRANDMASTERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_battle_result_player, LAYOUT_ITEMGROUPBATTLERESULTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_vs_group_battle_quiz_result_player_details, LAYOUT_ITEMGROUPVSGROUPBATTLEQUIZRESULTPLAYERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_achievement_icon, LAYOUT_ITEMHOMEACHIEVEMENTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kingdom_activity, LAYOUT_ITEMKINGDOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polygon_icon, LAYOUT_ITEMPOLYGONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_indicator, LAYOUT_ITEMPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_activity, LAYOUT_ITEMRECENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_words_dictionary, LAYOUT_ITEMRECENTWORDSDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_grade, LAYOUT_ITEMSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_subject, LAYOUT_ITEMSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_topic, LAYOUT_ITEMSELECTTOPIC);
    // Placed between the puts for 135 and 137 although its constant is declared before them. The
    // table is keyed by resource id, so only the value 136 matters, not where the constant or this
    // line sits.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_subject, LAYOUT_ITEMSELECTEDSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_home_award, LAYOUT_ITEMSSPHOMEAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_home_badge_count, LAYOUT_ITEMSSPHOMEBADGECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_notification_topic_activities, LAYOUT_ITEMSSPNOTIFICATIONTOPICACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_notification_train_battle, LAYOUT_ITEMSSPNOTIFICATIONTRAINBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_game_level, LAYOUT_ITEMUSERGAMELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waiting_room_player, LAYOUT_ITEMWAITINGROOMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winner_gmq_leaderboard, LAYOUT_ITEMWINNERGMQLEADERBOARD);
    // First of the layout_ entries, id 145. The internal ids are set by the constants above,
    // independently of the resource id values they are stored under.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_active_button_assistant_notification, LAYOUT_LAYOUTACTIVEBUTTONASSISTANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar_search_dictionary, LAYOUT_LAYOUTAPPBARSEARCHDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assembly_board_tab, LAYOUT_LAYOUTASSEMBLYBOARDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badges_ssp_home, LAYOUT_LAYOUTBADGESSSPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battle_quiz_progress, LAYOUT_LAYOUTBATTLEQUIZPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_battle_user_and_scores, LAYOUT_LAYOUTBATTLEUSERANDSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculator_train, LAYOUT_LAYOUTCALCULATORTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenge_spinner_view, LAYOUT_LAYOUTCHALLENGESPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clicked_button_assistant_notification, LAYOUT_LAYOUTCLICKEDBUTTONASSISTANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictionary, LAYOUT_LAYOUTDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictionary_train, LAYOUT_LAYOUTDICTIONARYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friends_list_challenge, LAYOUT_LAYOUTFRIENDSLISTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gmq_events, LAYOUT_LAYOUTGMQEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inactive_button_assistant_notification, LAYOUT_LAYOUTINACTIVEBUTTONASSISTANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jsp_navigation, LAYOUT_LAYOUTJSPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keywords_train, LAYOUT_LAYOUTKEYWORDSTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_learning_assistant_appbar, LAYOUT_LAYOUTLEARNINGASSISTANTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_kingdom, LAYOUT_LAYOUTMAPKINGDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mchoice_tournament_question, LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mchoice_tournament_question_option, LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mchoice_tournament_question_options, LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meaning, LAYOUT_LAYOUTMEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_friends_challenge, LAYOUT_LAYOUTNOFRIENDSCHALLENGE);
    // Maps layout_no_word_found to 168, and the next line maps layout_note_train to 169. The puts
    // follow resource-name order while the constants are declared in the opposite order, which a
    // keyed lookup does not notice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_word_found, LAYOUT_LAYOUTNOWORDFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_note_train, LAYOUT_LAYOUTNOTETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_words, LAYOUT_LAYOUTRECENTWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_item, LAYOUT_LAYOUTSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssp_app_bar, LAYOUT_LAYOUTSSPAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssp_help_assistant, LAYOUT_LAYOUTSSPHELPASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssp_notification_settings_train_battle, LAYOUT_LAYOUTSSPNOTIFICATIONSETTINGSTRAINBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssp_notification_train_activities, LAYOUT_LAYOUTSSPNOTIFICATIONTRAINACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssp_notification_train_tools, LAYOUT_LAYOUTSSPNOTIFICATIONTRAINTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_scrollview, LAYOUT_LAYOUTSUMMARYSCROLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_battle, LAYOUT_LAYOUTTOOLBARBATTLE);
    // tab_view_waiting_room_group maps to 179, the first array-form id in the fourth block; this
    // lookup is shared by both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view_waiting_room_group, LAYOUT_TABVIEWWAITINGROOMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_battle_players_panel, LAYOUT_VIEWBATTLEPLAYERSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_battle_select_dropdown, LAYOUT_VIEWBATTLESELECTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class_subject_select_dropdown, LAYOUT_VIEWCLASSSUBJECTSELECTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gmq_badge, LAYOUT_VIEWGMQBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gmq_badge_list, LAYOUT_VIEWGMQBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_last_visit, LAYOUT_VIEWLASTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_opponent_badge, LAYOUT_VIEWOPPONENTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ssp_panel, LAYOUT_VIEWSSPPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_waiting_room_badge, LAYOUT_VIEWWAITINGROOMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_waiting_room_player, LAYOUT_VIEWWAITINGROOMPLAYER);
    // The last seven puts, for 191 to 197, cover the layouts whose bindings come from
    // com.evsaria.program.ssp.databinding. No statement in the class writes to this table after
    // the static block, so its contents stay fixed for the life of the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playoff_home, LAYOUT_FRAGMENTPLAYOFFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_playoff_progress, LAYOUT_FRAGMENTSSPPLAYOFFPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_footer, LAYOUT_FRAGMENTSSPTOURNAMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_home_match_status, LAYOUT_FRAGMENTSSPTOURNAMENTHOMEMATCHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_progress, LAYOUT_FRAGMENTSSPTOURNAMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_room, LAYOUT_FRAGMENTSSPTOURNAMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_tournament_user_status, LAYOUT_FRAGMENTSSPTOURNAMENTUSERSTATUS);
  }

  /**
   * Resolves internal ids 1 to 50. Each case compares the root view's tag with one fixed string
   * and, on a match, constructs that layout's binding from the component and view; on a mismatch
   * it throws, so a root whose tag names another layout is never bound by this layout's class. The
   * caller guarantees a non-null tag and an id in this block; the method checks neither.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels must be distinct compile-time constants, so two constants with the same value
    // both used in this switch fail to compile; a value shared with a constant whose case sits in
    // another helper is not caught that way.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACHIEVEMENTSHARING: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // compares false and reaches the throw below instead of causing a cast error; a String tag
        // must match exactly, including case and the trailing _0.
        if ("layout/activity_achievement_sharing_0".equals(tag)) {
          return new SettingsDialogBinding(component, view);
        }
        // IllegalArgumentException is unchecked and propagates out of getDataBinder unchanged. The
        // message appends the tag through string concatenation, which uses its toString, so a
        // non-String tag shows up in readable form; the tag is never null here because
        // getDataBinder throws for a null tag before calling any helper.
        throw new IllegalArgumentException("The tag for activity_achievement_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGMQ: {
        // Every tag literal follows the same shape, "layout/" plus the resource name plus "_0",
        // and every exception message uses the bare resource name. A renamed layout needs both
        // updated, or a correctly inflated root will be rejected.
        if ("layout/activity_gmq_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGBATTLEQUIZ: {
        if ("layout/activity_onboarding_battle_quiz_0".equals(tag)) {
          return new QuizBattleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_battle_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSPGAME: {
        if ("layout/activity_ssp_game_0".equals(tag)) {
          return new SspGameActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ssp_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSPTOURNAMENT: {
        if ("layout/activity_ssp_tournament_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ssp_tournament is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINQUESTION: {
        if ("layout/activity_train_question_0".equals(tag)) {
          return new QuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINSUMMARY: {
        if ("layout/activity_train_summary_0".equals(tag)) {
          return new QuestionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONSSPNAVIGATION: {
        if ("layout/button_ssp_navigation_0".equals(tag)) {
          // Wrapped in a one-element array because BattleMapBinding is built from a View array.
          // The array overload constructs it from the caller's own array, so both paths end in the
          // same constructor and differ only in how many views they hand over.
          return new BattleMapBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for button_ssp_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWGMQACTIVITIES: {
        if ("layout/card_view_gmq_activities_0".equals(tag)) {
          return new UpcomingEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_gmq_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWSSPMISSION: {
        if ("layout/card_view_ssp_mission_0".equals(tag)) {
          return new MissionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_ssp_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWSUBSCRIPTION: {
        if ("layout/card_view_subscription_0".equals(tag)) {
          // Same wrapping as for id 8: MessageBadgeBinding takes a View array, and the array
          // overload builds it from the caller's array when card_view_subscription arrives there.
          return new MessageBadgeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for card_view_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCEPTEDINVITATION: {
        if ("layout/dialog_accepted_invitation_0".equals(tag)) {
          return new BattleInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accepted_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKSTORY: {
        if ("layout/dialog_backstory_0".equals(tag)) {
          return new DialogBackstoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backstory is invalid. Received: " + tag);
      }
      // Example: a call with R.layout.dialog_battle_invite finds 14 in the lookup, (14 - 1) / 50 =
      // 0 picks this helper, and a root tagged "layout/dialog_battle_invite_0" yields
      // DialogBattleInviteBindingImpl. A root carrying the tag of any other layout, such as
      // "layout/dialog_battle_rematch_0", throws below.
      case  LAYOUT_DIALOGBATTLEINVITE: {
        if ("layout/dialog_battle_invite_0".equals(tag)) {
          return new DialogBattleInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLENEWMATCH: {
        if ("layout/dialog_battle_new_match_0".equals(tag)) {
          return new DialogBattleNewMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_new_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLEPLAYERS: {
        if ("layout/dialog_battle_players_0".equals(tag)) {
          return new PlayerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_players is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLEQUIZWAITINGFOROPPONENT: {
        if ("layout/dialog_battle_quiz_waiting_for_opponent_0".equals(tag)) {
          return new TimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_quiz_waiting_for_opponent is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLEREMATCH: {
        if ("layout/dialog_battle_rematch_0".equals(tag)) {
          return new DialogBattleRematchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_rematch is invalid. Received: " + tag);
      }
      // dialog_battle_rematch_invitation builds BattleInviteBindingImpl while
      // dialog_accepted_invitation, id 12, builds BattleInviteBinding. These are separate classes,
      // and each case must keep the one it names, because the tag test checks the view, not which
      // class is then created.
      case  LAYOUT_DIALOGBATTLEREMATCHINVITATION: {
        if ("layout/dialog_battle_rematch_invitation_0".equals(tag)) {
          return new BattleInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_rematch_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLEREMATCHLOADING: {
        if ("layout/dialog_battle_rematch_loading_0".equals(tag)) {
          return new DialogBattleRematchLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_rematch_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLEREMATCHREADY: {
        if ("layout/dialog_battle_rematch_ready_0".equals(tag)) {
          return new AcceptedBattleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_rematch_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLEREMATCHUNAVAILABLE: {
        if ("layout/dialog_battle_rematch_unavailable_0".equals(tag)) {
          return new ChallengeReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_rematch_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBATTLEREVIEWQUESTION: {
        if ("layout/dialog_battle_review_question_0".equals(tag)) {
          return new QuestionScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_battle_review_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHALLENGEADDFRIENDS: {
        if ("layout/dialog_challenge_add_friends_0".equals(tag)) {
          return new ChallengeInviteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_challenge_add_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKINSUCCESS: {
        if ("layout/dialog_checkin_success_0".equals(tag)) {
          return new CheckinSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkin_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATACAMPAIGN: {
        if ("layout/dialog_data_campaign_0".equals(tag)) {
          return new SubscribeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_data_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXHAUSTEDFREEPLAN: {
        if ("layout/dialog_exhausted_free_plan_0".equals(tag)) {
          return new DialogExhaustedFreePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exhausted_free_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGMQINVENTORY: {
        if ("layout/dialog_gmq_inventory_0".equals(tag)) {
          return new DialogGmqInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gmq_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGMQMETRICS: {
        if ("layout/dialog_gmq_metrics_0".equals(tag)) {
          return new GmqMetricsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gmq_metrics is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPBATTLECHANGEOPPONENT: {
        if ("layout/dialog_group_battle_change_opponent_0".equals(tag)) {
          return new ListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_battle_change_opponent is invalid. Received: " + tag);
      }
      // The longest tag in this block. The literal has to match the LayoutIdLookup key for this
      // layout character for character, or getLayoutId and this case would disagree about the same
      // root view.
      case  LAYOUT_DIALOGGROUPVSGROUPBATTLEQUIZRESULTDETAILS: {
        if ("layout/dialog_group_vs_group_battle_quiz_result_details_0".equals(tag)) {
          return new GroupVsGroupQuizResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_vs_group_battle_quiz_result_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPVSGROUPINFO: {
        if ("layout/dialog_group_vs_group_info_0".equals(tag)) {
          return new DontShowDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_vs_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTROGRANDMASTER: {
        if ("layout/dialog_intro_grandmaster_0".equals(tag)) {
          // DialogRewardBindingImpl here and RewardDialogBindingImpl for dialog_playoff_rewards,
          // id 43, are different classes despite the similar names; each is built for one layout
          // only.
          return new DialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intro_grandmaster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEGUEST: {
        if ("layout/dialog_invite_guest_0".equals(tag)) {
          return new ProceedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJSPHOWTOPLAY: {
        if ("layout/dialog_jsp_how_to_play_0".equals(tag)) {
          return new DialogCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jsp_how_to_play is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWBADGE: {
        if ("layout/dialog_new_badge_0".equals(tag)) {
          return new TopicResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWLEVELGRANDMASTER: {
        if ("layout/dialog_new_level_grandmaster_0".equals(tag)) {
          return new AchievementBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_level_grandmaster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONBATTLE: {
        if ("layout/dialog_notification_battle_0".equals(tag)) {
          return new NotificationBattleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_battle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONTRAIN: {
        if ("layout/dialog_notification_train_0".equals(tag)) {
          return new NotificationTrainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_train is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONBOARDINGBADGE: {
        if ("layout/dialog_onboarding_badge_0".equals(tag)) {
          return new ContinueTooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_onboarding_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONBOARDINGWINBADGE: {
        if ("layout/dialog_onboarding_win_badge_0".equals(tag)) {
          return new CongratulationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_onboarding_win_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPPONENTNOTAVAILABLEBOT: {
        if ("layout/dialog_opponent_not_available_bot_0".equals(tag)) {
          return new OpponentNotAvailableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_opponent_not_available_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYOFFREWARDS: {
        if ("layout/dialog_playoff_rewards_0".equals(tag)) {
          return new RewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_playoff_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONFLAG: {
        if ("layout/dialog_question_flag_0".equals(tag)) {
          return new QuizQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANDOMBATTLEFOUND: {
        if ("layout/dialog_random_battle_found_0".equals(tag)) {
          return new RandomBattleFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_random_battle_found is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANDOMBATTLESEARCH: {
        // Example of the failure path: with R.layout.dialog_random_battle_search, id 46, and a
        // root tagged "layout/dialog_random_battle_found_0", the lookup and helper choice succeed
        // but this test fails, so the call ends in IllegalArgumentException naming
        // dialog_random_battle_search and the received tag.
        if ("layout/dialog_random_battle_search_0".equals(tag)) {
          return new DialogRandomBattleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_random_battle_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGS: {
        if ("layout/dialog_settings_0".equals(tag)) {
          return new SettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREBATTLE: {
        if ("layout/dialog_share_battle_0".equals(tag)) {
          return new SharePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_battle is invalid. Received: " + tag);
      }
      // Builds BattleResultBinding4. The similarly named BattleResultBinding,
      // BattleResultBinding2, BattleResultBindingImpl and BattleResultBindingImpl2 are built by
      // the cases for 131, 93, 73 and 74, each class for one layout only.
      case  LAYOUT_DIALOGSSPTOURNAMENTMATCHRESULT: {
        if ("layout/dialog_ssp_tournament_match_result_0".equals(tag)) {
          return new BattleResultBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ssp_tournament_match_result is invalid. Received: " + tag);
      }
      // Id 50, the highest case in this switch: every id from 1 to 50 has a case here, and each
      // case either returns or throws.
      case  LAYOUT_DIALOGTOPICCOMPLETED: {
        if ("layout/dialog_topic_completed_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_completed is invalid. Received: " + tag);
      }
    }
    // Reached only if an id between 1 and 50 lacked a case, since every case above ends in return
    // or throw; with the present constants getDataBinder never arrives here.
    return null;
  }

  /**
   * Resolves internal ids 51 to 100 with the same tag test, constructor call and exception as the
   * first helper. getDataBinder sends an id here when (id - 1) / 50 equals 1, and, as there, the
   * method relies on the caller for a non-null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.dialog_tournament_power_ops_confirm maps to 51, (51 - 1) / 50 = 1 picks
      // this helper, and the correctly tagged root yields TimerLayoutBinding. A root tagged
      // "layout/dialog_topic_completed_0" would throw here even though that tag is valid for id
      // 50.
      case  LAYOUT_DIALOGTOURNAMENTPOWEROPSCONFIRM: {
        if ("layout/dialog_tournament_power_ops_confirm_0".equals(tag)) {
          return new TimerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tournament_power_ops_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOURNAMENTPOWEROPSINFO: {
        if ("layout/dialog_tournament_power_ops_info_0".equals(tag)) {
          return new PowerOpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tournament_power_ops_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAINDICTIONARY: {
        if ("layout/dialog_train_dictionary_0".equals(tag)) {
          return new SearchDictionaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWAITINGFOROPPONENT: {
        if ("layout/dialog_waiting_for_opponent_0".equals(tag)) {
          return new BadgeCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_waiting_for_opponent is invalid. Received: " + tag);
      }
      // Id 55 is the last dialog_ layout; the next case, 56, starts the fragment_ run, with no
      // change in how the cases are written.
      case  LAYOUT_DIALOGWAITINGROOMCHAT: {
        if ("layout/dialog_waiting_room_chat_0".equals(tag)) {
          return new WaitingRoomChatDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_waiting_room_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEMENTS: {
        if ("layout/fragment_achievements_0".equals(tag)) {
          return new AwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLEQUIZ: {
        if ("layout/fragment_battle_quiz_0".equals(tag)) {
          return new BattleQuizBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLERESULTREVIEW: {
        if ("layout/fragment_battle_result_review_0".equals(tag)) {
          return new TestQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_result_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLESELECTMODE: {
        if ("layout/fragment_battle_select_mode_0".equals(tag)) {
          return new FragmentBattleSelectModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_select_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLEWAITINGROOM: {
        if ("layout/fragment_battle_waiting_room_0".equals(tag)) {
          return new WaitingRoomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_waiting_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGECREATE: {
        if ("layout/fragment_challenge_create_0".equals(tag)) {
          return new CreateChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEINVITE: {
        if ("layout/fragment_challenge_invite_0".equals(tag)) {
          return new ShareFriendsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEJOINED: {
        if ("layout/fragment_challenge_joined_0".equals(tag)) {
          return new ChallengeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_joined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQASSEMBLYBOARD: {
        if ("layout/fragment_gmq_assembly_board_0".equals(tag)) {
          return new AssemblyBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_assembly_board is invalid. Received: " + tag);
      }
      // PlayerRowBindingImpl is built here for fragment_gmq_challenge, while PlayerRowBinding, a
      // different class, is built for item_ssp_home_award under id 137. RankItemBindingImpl and
      // RankItemBinding, and ViewsBindingImpl and ViewsBinding, are likewise pairs with one layout
      // per class.
      case  LAYOUT_FRAGMENTGMQCHALLENGE: {
        if ("layout/fragment_gmq_challenge_0".equals(tag)) {
          return new PlayerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQDAILYCHALLENGE: {
        if ("layout/fragment_gmq_daily_challenge_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_daily_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQEVENTCHALLENGE: {
        if ("layout/fragment_gmq_event_challenge_0".equals(tag)) {
          return new EventChallengeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_event_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQEVENTLIST: {
        if ("layout/fragment_gmq_event_list_0".equals(tag)) {
          return new GmqEventListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQEVENTS: {
        if ("layout/fragment_gmq_events_0".equals(tag)) {
          return new GmqEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQHOME: {
        if ("layout/fragment_gmq_home_0".equals(tag)) {
          return new GmqEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQLEADERBOARD: {
        if ("layout/fragment_gmq_leaderboard_0".equals(tag)) {
          return new LeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGMQPROGRESS: {
        if ("layout/fragment_gmq_progress_0".equals(tag)) {
          return new GrandmasterProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmq_progress is invalid. Received: " + tag);
      }
      // Ids 73 and 74 build BattleResultBindingImpl and BattleResultBindingImpl2. A root tagged
      // for one of these two layouts is refused by the other's case, so a mix-up between them
      // surfaces as an exception, not as a wrongly typed binding.
      case  LAYOUT_FRAGMENTGROUPBATTLEQUIZRESULT: {
        if ("layout/fragment_group_battle_quiz_result_0".equals(tag)) {
          return new BattleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_battle_quiz_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPVSGROUPBATTLEQUIZRESULT: {
        if ("layout/fragment_group_vs_group_battle_quiz_result_0".equals(tag)) {
          return new BattleResultBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_vs_group_battle_quiz_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDEFAULT: {
        if ("layout/fragment_home_default_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_default is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPROGRESSFRAGMENT: {
        if ("layout/fragment_home_progress_fragment_0".equals(tag)) {
          return new GrandmasterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_progress_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEY: {
        if ("layout/fragment_journey_0".equals(tag)) {
          return new ScrollContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEYCONTAINER: {
        if ("layout/fragment_journey_container_0".equals(tag)) {
          return new LevelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJSPCURRENTLEVEL: {
        if ("layout/fragment_jsp_current_level_0".equals(tag)) {
          return new LevelIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jsp_current_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJSPHOME: {
        if ("layout/fragment_jsp_home_0".equals(tag)) {
          return new HomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jsp_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJSPHOMEACHIEVEMENTS: {
        if ("layout/fragment_jsp_home_achievements_0".equals(tag)) {
          return new AchievementIconsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jsp_home_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJSPHOWTOPLAY: {
        if ("layout/fragment_jsp_how_to_play_0".equals(tag)) {
          return new DescriptionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jsp_how_to_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJSPNAVIGATION: {
        if ("layout/fragment_jsp_navigation_0".equals(tag)) {
          return new TrainBattleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jsp_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNINGASSISTANT: {
        if ("layout/fragment_learning_assistant_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGBATTLEQUIZ: {
        if ("layout/fragment_onboarding_battle_quiz_0".equals(tag)) {
          return new TestQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_battle_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGBATTLEQUIZRESULT: {
        if ("layout/fragment_onboarding_battle_quiz_result_0".equals(tag)) {
          return new BattleInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_battle_quiz_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTEVENT: {
        if ("layout/fragment_past_event_0".equals(tag)) {
          return new RecyclerEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTGRADE: {
        if ("layout/fragment_select_grade_0".equals(tag)) {
          return new SubtitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTGRADESUBJECTTOPIC: {
        if ("layout/fragment_select_grade_subject_topic_0".equals(tag)) {
          return new SelectClassSubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_grade_subject_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSUBJECT: {
        if ("layout/fragment_select_subject_0".equals(tag)) {
          return new SelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOPIC: {
        if ("layout/fragment_select_topic_0".equals(tag)) {
          return new SubtitlePanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEBATTLEQUIZRESULT: {
        if ("layout/fragment_single_battle_quiz_result_0".equals(tag)) {
          return new BattleResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_battle_quiz_result is invalid. Received: " + tag);
      }
      // fragment_ssp_tournament_home is id 94 and resolves here, while the tournament layouts
      // numbered 191 to 197 resolve in the fourth helper; which helper holds a case follows from
      // the number alone.
      case  LAYOUT_FRAGMENTSSPTOURNAMENTHOME: {
        if ("layout/fragment_ssp_tournament_home_0".equals(tag)) {
          return new ProgressToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTINSTRUCTION: {
        if ("layout/fragment_ssp_tournament_instruction_0".equals(tag)) {
          return new TournamentInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTLEADERBOARD: {
        if ("layout/fragment_ssp_tournament_leaderboard_0".equals(tag)) {
          return new GmqLeaderboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTMATCH: {
        if ("layout/fragment_ssp_tournament_match_0".equals(tag)) {
          return new TournamentQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTPOWEROPS: {
        if ("layout/fragment_ssp_tournament_power_ops_0".equals(tag)) {
          return new PowerOpsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_power_ops is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTPRIZES: {
        if ("layout/fragment_ssp_tournament_prizes_0".equals(tag)) {
          return new TournamentPrizesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_prizes is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this block: (100 - 1) / 50 = 1, so the top id of a block still
      // lands in its own helper.
      case  LAYOUT_FRAGMENTTOURNAMENTSELECTSUBJECT: {
        if ("layout/fragment_tournament_select_subject_0".equals(tag)) {
          return new ChooseSubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_select_subject is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder with the present constants, because ids 51 to 100 all have
    // cases above and each returns or throws.
    return null;
  }

  /**
   * Resolves internal ids 101 to 150. It includes 136, declared out of order among 133 to 137,
   * which needs no special handling because a switch matches by value, not by position.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: fragment_upcomig_events_tab maps to 101 and (101 - 1) / 50 = 2 picks this helper;
      // a root tagged "layout/fragment_upcomig_events_tab_0" yields UpcomingEventsBinding.
      case  LAYOUT_FRAGMENTUPCOMIGEVENTSTAB: {
        if ("layout/fragment_upcomig_events_tab_0".equals(tag)) {
          return new UpcomingEventsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcomig_events_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEASSISTANTMENU: {
        if ("layout/game_assistant_menu_0".equals(tag)) {
          // The only one-element array wrap in this helper; the array overload builds
          // CircularAvatarBinding from the caller's array under the same id 102.
          return new CircularAvatarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for game_assistant_menu is invalid. Received: " + tag);
      }
      // CountBadgeBinding2 here for id 103 and CountBadgeBinding for id 105, like CountIconBinding
      // for 106 and CountIconBinding2 for 107, are distinct classes. The numeric suffixes give no
      // order to rely on, so each case must name its class explicitly.
      case  LAYOUT_ICONDIAMONDCOUNT: {
        if ("layout/icon_diamond_count_0".equals(tag)) {
          return new CountBadgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_diamond_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONGMQINVENTORYITEMS: {
        if ("layout/icon_gmq_inventory_items_0".equals(tag)) {
          return new ItemChallengeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_gmq_inventory_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONMASTERYBADGECOUNT: {
        if ("layout/icon_mastery_badge_count_0".equals(tag)) {
          return new CountBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_mastery_badge_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSTARCOUNT: {
        if ("layout/icon_star_count_0".equals(tag)) {
          return new CountIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_star_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONWINBADGECOUNT: {
        if ("layout/icon_win_badge_count_0".equals(tag)) {
          return new CountIconBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_win_badge_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLECHANGEOPPONENT: {
        if ("layout/item_battle_change_opponent_0".equals(tag)) {
          return new ButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_change_opponent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEPLAYER: {
        if ("layout/item_battle_player_0".equals(tag)) {
          return new PlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEPLAYERSTATUS: {
        if ("layout/item_battle_player_status_0".equals(tag)) {
          return new ProfileImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_player_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEQUESTIONOPTION: {
        if ("layout/item_battle_question_option_0".equals(tag)) {
          return new ExplanationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_question_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEREVIEWQUESTION: {
        if ("layout/item_battle_review_question_0".equals(tag)) {
          return new ChallengeQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_review_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLETYPE: {
        if ("layout/item_battle_type_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTIONARYDEFINITION: {
        if ("layout/item_dictionary_definition_0".equals(tag)) {
          return new DictionaryEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTIONARYPHONETICS: {
        if ("layout/item_dictionary_phonetics_0".equals(tag)) {
          return new PhoneticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary_phonetics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTIONARYWORD: {
        if ("layout/item_dictionary_word_0".equals(tag)) {
          return new WordTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictionary_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSLISTCHALLENGE: {
        if ("layout/item_friends_list_challenge_0".equals(tag)) {
          return new FriendsChallengeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_list_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSLISTJOINEDCHALLENGE: {
        if ("layout/item_friends_list_joined_challenge_0".equals(tag)) {
          return new LeaderboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_list_joined_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGMQASSEMBLYBOARD: {
        if ("layout/item_gmq_assembly_board_0".equals(tag)) {
          return new AssemblyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gmq_assembly_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGMQEVENTCHALLENGE: {
        if ("layout/item_gmq_event_challenge_0".equals(tag)) {
          return new GmqEventCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gmq_event_challenge is invalid. Received: " + tag);
      }
      // RankItemBindingImpl here, for item_gmq_leaderboard, and RankItemBinding at id 144, for
      // item_winner_gmq_leaderboard, are distinct classes, each built only for its own layout.
      case  LAYOUT_ITEMGMQLEADERBOARD: {
        if ("layout/item_gmq_leaderboard_0".equals(tag)) {
          return new RankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gmq_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGMQMINIPROGRESS: {
        if ("layout/item_gmq_mini_progress_0".equals(tag)) {
          return new ProgressIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gmq_mini_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGMQPASTEVENT: {
        if ("layout/item_gmq_past_event_0".equals(tag)) {
          return new WinnerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gmq_past_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRANDMASTERPROGRESS: {
        if ("layout/item_grandmaster_progress_0".equals(tag)) {
          return new GrandmasterProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grandmaster_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBATTLERESULTPLAYER: {
        if ("layout/item_group_battle_result_player_0".equals(tag)) {
          return new BattleResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_battle_result_player is invalid. Received: " + tag);
      }
      // A tag that differs only slightly, for example one lacking the _0 suffix or written in
      // different case, is not equal and ends in the exception below; there is no prefix or
      // partial matching.
      case  LAYOUT_ITEMGROUPVSGROUPBATTLEQUIZRESULTPLAYERDETAILS: {
        if ("layout/item_group_vs_group_battle_quiz_result_player_details_0".equals(tag)) {
          return new PlayerScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_vs_group_battle_quiz_result_player_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEACHIEVEMENTICON: {
        if ("layout/item_home_achievement_icon_0".equals(tag)) {
          return new PolygonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_achievement_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKINGDOMACTIVITY: {
        if ("layout/item_kingdom_activity_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kingdom_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLYGONICON: {
        if ("layout/item_polygon_icon_0".equals(tag)) {
          return new ImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polygon_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSINDICATOR: {
        if ("layout/item_progress_indicator_0".equals(tag)) {
          return new SimpleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTACTIVITY: {
        if ("layout/item_recent_activity_0".equals(tag)) {
          // BattleResultBinding, the plain-named member of its family, is built only here, for
          // item_recent_activity at id 131.
          return new BattleResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTWORDSDICTIONARY: {
        if ("layout/item_recent_words_dictionary_0".equals(tag)) {
          return new RecentSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_words_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTGRADE: {
        if ("layout/item_select_grade_0".equals(tag)) {
          return new DividedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSUBJECT: {
        if ("layout/item_select_subject_0".equals(tag)) {
          return new SelectSubjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTOPIC: {
        if ("layout/item_select_topic_0".equals(tag)) {
          return new TimelineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_topic is invalid. Received: " + tag);
      }
      // Case 136 is written between 135 and 137 in value order, unlike its constant; moving this
      // block elsewhere in the switch would not change dispatch.
      case  LAYOUT_ITEMSELECTEDSUBJECT: {
        if ("layout/item_selected_subject_0".equals(tag)) {
          return new ChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_subject is invalid. Received: " + tag);
      }
      // Id 137 builds PlayerRowBinding; (137 - 1) / 50 = 2 keeps it in this helper next to 136.
      case  LAYOUT_ITEMSSPHOMEAWARD: {
        if ("layout/item_ssp_home_award_0".equals(tag)) {
          return new PlayerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_home_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPHOMEBADGECOUNT: {
        if ("layout/item_ssp_home_badge_count_0".equals(tag)) {
          return new ScoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_home_badge_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPNOTIFICATIONTOPICACTIVITIES: {
        if ("layout/item_ssp_notification_topic_activities_0".equals(tag)) {
          return new TopicProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_notification_topic_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPNOTIFICATIONTRAINBATTLE: {
        if ("layout/item_ssp_notification_train_battle_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_notification_train_battle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGAMELEVEL: {
        if ("layout/item_user_game_level_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_game_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITINGROOMPLAYER: {
        if ("layout/item_waiting_room_player_0".equals(tag)) {
          // item_waiting_room_player, id 143, builds a single-view binding, while
          // view_waiting_room_player, id 190, is array-form; a similar name does not imply the
          // same constructor shape.
          return new ItemWaitingRoomPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waiting_room_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINNERGMQLEADERBOARD: {
        if ("layout/item_winner_gmq_leaderboard_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winner_gmq_leaderboard is invalid. Received: " + tag);
      }
      // Id 145 is the first layout_ layout. Ids 145 to 150 resolve here and the rest of the
      // layout_ run in the fourth helper, with the same case shape on both sides of the boundary.
      case  LAYOUT_LAYOUTACTIVEBUTTONASSISTANTNOTIFICATION: {
        if ("layout/layout_active_button_assistant_notification_0".equals(tag)) {
          return new TitleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_active_button_assistant_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBARSEARCHDICTIONARY: {
        if ("layout/layout_app_bar_search_dictionary_0".equals(tag)) {
          return new EditTextToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_bar_search_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTASSEMBLYBOARDTAB: {
        if ("layout/layout_assembly_board_tab_0".equals(tag)) {
          return new GmqLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assembly_board_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBADGESSSPHOME: {
        if ("layout/layout_badges_ssp_home_0".equals(tag)) {
          return new HomeBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badges_ssp_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBATTLEQUIZPROGRESS: {
        if ("layout/layout_battle_quiz_progress_0".equals(tag)) {
          return new GroupVsGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_quiz_progress is invalid. Received: " + tag);
      }
      // Id 150, the last case here: (150 - 1) / 50 = 2, and the next id, 151, is the first handled
      // by the fourth helper.
      case  LAYOUT_LAYOUTBATTLEUSERANDSCORES: {
        if ("layout/layout_battle_user_and_scores_0".equals(tag)) {
          return new WinnerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_battle_user_and_scores is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder with the present constants: every id from 101 to 150 has a
    // case above that returns or throws.
    return null;
  }

  /**
   * Handles internal ids 151 to 197. Ids up to 200 would also belong here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers every id from 151 to 197, including 168 and 169, whose constants are declared in
    // swapped order but whose cases appear here in value order; like the other helpers it relies
    // on the caller for a non-null tag.
    switch(internalId) {
      // Example: R.layout.layout_calculator_train maps to 151, (151 - 1) / 50 = 3 picks this
      // helper, and a matching tag yields ProfileTitleBinding2; ProfileTitleBinding3 and
      // ProfileTitleBinding belong to ids 155 and 160.
      case  LAYOUT_LAYOUTCALCULATORTRAIN: {
        if ("layout/layout_calculator_train_0".equals(tag)) {
          return new ProfileTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculator_train is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHALLENGESPINNERVIEW: {
        if ("layout/layout_challenge_spinner_view_0".equals(tag)) {
          return new SpinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_challenge_spinner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLICKEDBUTTONASSISTANTNOTIFICATION: {
        if ("layout/layout_clicked_button_assistant_notification_0".equals(tag)) {
          return new TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clicked_button_assistant_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTIONARY: {
        if ("layout/layout_dictionary_0".equals(tag)) {
          return new WordMeaningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTIONARYTRAIN: {
        if ("layout/layout_dictionary_train_0".equals(tag)) {
          return new ProfileTitleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictionary_train is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRIENDSLISTCHALLENGE: {
        if ("layout/layout_friends_list_challenge_0".equals(tag)) {
          return new LayoutFriendsListChallengeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_friends_list_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGMQEVENTS: {
        if ("layout/layout_gmq_events_0".equals(tag)) {
          return new CardLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gmq_events is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINACTIVEBUTTONASSISTANTNOTIFICATION: {
        if ("layout/layout_inactive_button_assistant_notification_0".equals(tag)) {
          return new HeaderTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inactive_button_assistant_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJSPNAVIGATION: {
        if ("layout/layout_jsp_navigation_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jsp_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYWORDSTRAIN: {
        if ("layout/layout_keywords_train_0".equals(tag)) {
          return new ProfileTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keywords_train is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEARNINGASSISTANTAPPBAR: {
        if ("layout/layout_learning_assistant_appbar_0".equals(tag)) {
          return new IconIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_learning_assistant_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPKINGDOM: {
        if ("layout/layout_map_kingdom_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_kingdom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTION: {
        if ("layout/layout_mchoice_tournament_question_0".equals(tag)) {
          // QuestionBinding2 here and QuestionBinding for activity_train_question, id 6, are
          // separate classes handled in separate helpers; a shared name stem gives no shared
          // handling.
          return new QuestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mchoice_tournament_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTIONOPTION: {
        if ("layout/layout_mchoice_tournament_question_option_0".equals(tag)) {
          return new OptionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mchoice_tournament_question_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMCHOICETOURNAMENTQUESTIONOPTIONS: {
        if ("layout/layout_mchoice_tournament_question_options_0".equals(tag)) {
          return new QuestionOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mchoice_tournament_question_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEANING: {
        if ("layout/layout_meaning_0".equals(tag)) {
          return new DefinitionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meaning is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOFRIENDSCHALLENGE: {
        if ("layout/layout_no_friends_challenge_0".equals(tag)) {
          return new ShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_friends_challenge is invalid. Received: " + tag);
      }
      // Case 168 precedes case 169 here even though the constant for 169 is declared first; the
      // textual order of cases has no effect because a switch jumps by value.
      case  LAYOUT_LAYOUTNOWORDFOUND: {
        if ("layout/layout_no_word_found_0".equals(tag)) {
          return new NoTextFoundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_word_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTETRAIN: {
        if ("layout/layout_note_train_0".equals(tag)) {
          return new LayoutNoteTrainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_note_train is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTWORDS: {
        if ("layout/layout_recent_words_0".equals(tag)) {
          // RecentSearchBinding for id 170 and RecentSearchBinding2 for id 132 are distinct
          // classes handled in different helpers.
          return new RecentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_words is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSITEM: {
        if ("layout/layout_settings_item_0".equals(tag)) {
          return new SoundSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSPAPPBAR: {
        if ("layout/layout_ssp_app_bar_0".equals(tag)) {
          return new SubscribeButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ssp_app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSPHELPASSISTANT: {
        if ("layout/layout_ssp_help_assistant_0".equals(tag)) {
          return new AssistantAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ssp_help_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSPNOTIFICATIONSETTINGSTRAINBATTLE: {
        if ("layout/layout_ssp_notification_settings_train_battle_0".equals(tag)) {
          // SettingsBinding here, SettingsDialogBinding for id 1 and SettingsLayoutBindingImpl for
          // id 47 are three distinct classes, one per layout.
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ssp_notification_settings_train_battle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSPNOTIFICATIONTRAINACTIVITIES: {
        if ("layout/layout_ssp_notification_train_activities_0".equals(tag)) {
          return new TopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ssp_notification_train_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSPNOTIFICATIONTRAINTOOLS: {
        if ("layout/layout_ssp_notification_train_tools_0".equals(tag)) {
          return new TrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ssp_notification_train_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYSCROLLVIEW: {
        if ("layout/layout_summary_scrollview_0".equals(tag)) {
          return new MediaTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_scrollview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARBATTLE: {
        if ("layout/layout_toolbar_battle_0".equals(tag)) {
          return new BadgesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_battle is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEWWAITINGROOMGROUP: {
        if ("layout/tab_view_waiting_room_group_0".equals(tag)) {
          // One-element wrap for id 179; the array overload builds ViewsBindingImpl from the
          // caller's array, so both paths use one constructor shape.
          return new ViewsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tab_view_waiting_room_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBATTLEPLAYERSPANEL: {
        if ("layout/view_battle_players_panel_0".equals(tag)) {
          return new BattleStatusSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_battle_players_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBATTLESELECTDROPDOWN: {
        if ("layout/view_battle_select_dropdown_0".equals(tag)) {
          // SpinnerButtonBinding takes a View array, so the single root is wrapped; id 181 also
          // has its own case in the array overload.
          return new SpinnerButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_battle_select_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLASSSUBJECTSELECTDROPDOWN: {
        if ("layout/view_class_subject_select_dropdown_0".equals(tag)) {
          // Same wrap for id 182, the last array-form id before the run from 187 to 190.
          return new ViewClassSubjectSelectDropdownBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_class_subject_select_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGMQBADGE: {
        if ("layout/view_gmq_badge_0".equals(tag)) {
          return new TextImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gmq_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGMQBADGELIST: {
        if ("layout/view_gmq_badge_list_0".equals(tag)) {
          return new BadgeStripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gmq_badge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLASTVISIT: {
        if ("layout/view_last_visit_0".equals(tag)) {
          return new ActivityLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_last_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPPONENTBADGE: {
        if ("layout/view_opponent_badge_0".equals(tag)) {
          return new RankBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_opponent_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSSPPANEL: {
        if ("layout/view_ssp_panel_0".equals(tag)) {
          // Ids 187 to 190 all wrap the single view the same way; these four, with 8, 11, 102,
          // 179, 181 and 182, are exactly the cases of the array overload.
          return new MatchResultBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ssp_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new AssistantMenuBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWAITINGROOMBADGE: {
        if ("layout/view_waiting_room_badge_0".equals(tag)) {
          // ViewsBinding here, for id 189, is a different class from ViewsBindingImpl built for id
          // 179, though both are constructed from a View array.
          return new ViewsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_waiting_room_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWAITINGROOMPLAYER: {
        if ("layout/view_waiting_room_player_0".equals(tag)) {
          return new AvatarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_waiting_room_player is invalid. Received: " + tag);
      }
      // First of the seven cases, 191 to 197, whose binding classes are imported from
      // com.evsaria.program.ssp.databinding; they use the same tag test and exception as every
      // other case.
      case  LAYOUT_FRAGMENTPLAYOFFHOME: {
        if ("layout/fragment_playoff_home_0".equals(tag)) {
          return new PlayoffHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playoff_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPPLAYOFFPROGRESS: {
        if ("layout/fragment_ssp_playoff_progress_0".equals(tag)) {
          return new PlayoffProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_playoff_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTFOOTER: {
        if ("layout/fragment_ssp_tournament_footer_0".equals(tag)) {
          return new FragmentTournamentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTHOMEMATCHSTATUS: {
        if ("layout/fragment_ssp_tournament_home_match_status_0".equals(tag)) {
          return new FragmentMatchStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_home_match_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTPROGRESS: {
        if ("layout/fragment_ssp_tournament_progress_0".equals(tag)) {
          return new TournamentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOURNAMENTROOM: {
        if ("layout/fragment_ssp_tournament_room_0".equals(tag)) {
          return new TournamentRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_room is invalid. Received: " + tag);
      }
      // Id 197 is the highest case in the class; a layout numbered 198 would need its case added
      // here, since (198 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTSSPTOURNAMENTUSERSTATUS: {
        if ("layout/fragment_ssp_tournament_user_status_0".equals(tag)) {
          return new UserStatusTournamentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_tournament_user_status is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 197.
    return null;
  }

  /**
   * Builds a fresh empty list on every call, its capacity 0 matching its zero entries, so this
   * mapper names no other mappers, and a caller can change the returned list without affecting the
   * next call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Looks the id up in BrNameLookup.brNames, whose first use initializes that nested class. Only
   * id 0 is stored, so 0 returns "_all", and any other id, such as 3 or a negative number, returns
   * null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrName = BrNameLookup.brNames.get(localId);
    return tmpBrName;
  }

  /**
   * Binds one root view. The layout id is resolved before the tag is read, so an unknown layout
   * returns null even for an untagged view, while a known layout with a null tag throws
   * RuntimeException and one with the wrong tag throws IllegalArgumentException from its helper.
   * For any of the 197 known ids the view must be non-null, since getTag is called on it directly.
   * Each successful call constructs a new binding; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_topic_completed yields 50 and R.layout.layout_calculator_train
    // yields 151; any resource id that the static block did not put yields the SparseIntArray
    // default of 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values lie between 1 and 197, so the test passes only for a layout this mapper
    // knows; for 0 the method skips both the tag read and the helper call and falls through to the
    // null return.
    if (internalId > 0) {
      // Fetched once and handed to the helper, so each call reads the tag a single time; this
      // class only reads tags and never sets one.
      final Object tag = view.getTag();
      // Checked here once rather than in each of the 197 cases, so every helper may rely on a
      // non-null tag; RuntimeException is unchecked, so callers are not forced to catch it.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method handles a block of 50 internal layout ids.
      switch ((internalId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0 under integer division.
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100, for example (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150, for example the out-of-order id 136, which gives 135 / 50 = 2.
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 197, for example 197, which gives 196 / 50 = 3; an id above 200 would give 4
        // or more and match no case here.
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout, where the lookup gave 0, and for an internal id above 200,
    // whose block number of 4 or more matches no case. Both end in null rather than an exception,
    // so a caller cannot tell the two apart from the result.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, through
   * LayoutIdLookup.layoutIds, which is built on the first call. It does not consult
   * INTERNAL_LAYOUT_ID_LOOKUP, so a nonzero result says only that the tag is known, not which
   * overload can bind it.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get returns null both for a tag that is not a key and for a null tag, since HashMap
    // permits a null key and none is stored.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null test must come before unboxing: returning tmpVal directly as int would throw
    // NullPointerException for an unknown tag. Example: "layout/view_toolbar_0" yields
    // R.layout.view_toolbar, while "layout/view_toolbar" without the suffix is not a key and
    // yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout whose root views arrive as an array, but only for the ten ids that have a case
   * below. For every other layout, known or not, it returns null, and the tag is checked only
   * after the layout is found to be known.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that view[0]
    // below is in range; a one-element array is enough to pass.
    if(view == null || view.length ==0 ) {
    	return null;
    }
    // Same table as the single-view overload: 0 for a resource id that was never put, 1 to 197
    // otherwise.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first element's tag is read and checked; the other elements reach the binding
      // constructor without being examined here. The first element must be non-null, because
      // getTag is called on it directly.
      final Object tag = view[0].getTag();
      // As in the single-view overload, a missing tag throws only once the layout is known, and it
      // throws even for a known id with no array case, such as 13, before the switch could return
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly rather than by block of 50, because only ten
      // scattered ids, 8, 11, 102, 179, 181, 182 and 187 to 190, have cases.
      switch (internalId) {
        // Builds the same class as the single-view case for id 8, but from the caller's whole
        // array instead of a one-element copy; the tag literal is the same as in the first helper.
        case  LAYOUT_BUTTONSSPNAVIGATION: {
          if ("layout/button_ssp_navigation_0".equals(tag)) {
            return new BattleMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_ssp_navigation is invalid. Received: " + tag);
        }
        // Id 11 uses the same literal as its single-view case, so a root accepted by one overload
        // is accepted by the other, and the binding class, MessageBadgeBinding, is the same.
        case  LAYOUT_CARDVIEWSUBSCRIPTION: {
          if ("layout/card_view_subscription_0".equals(tag)) {
            return new MessageBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_subscription is invalid. Received: " + tag);
        }
        // Id 102, whose single-view counterpart is in the third helper; here it is matched
        // directly, without computing a block number.
        case  LAYOUT_GAMEASSISTANTMENU: {
          if ("layout/game_assistant_menu_0".equals(tag)) {
            return new CircularAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_assistant_menu is invalid. Received: " + tag);
        }
        // Id 179 builds ViewsBindingImpl, whereas id 189 below builds ViewsBinding: the tag
        // decides which root is accepted, and the case decides which class is built.
        case  LAYOUT_TABVIEWWAITINGROOMGROUP: {
          if ("layout/tab_view_waiting_room_group_0".equals(tag)) {
            return new ViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_view_waiting_room_group is invalid. Received: " + tag);
        }
        // Ids 181 and 182 follow the same pattern: a tag test on the first view, then the array
        // constructor of the binding named in the matching single-view case.
        case  LAYOUT_VIEWBATTLESELECTDROPDOWN: {
          if ("layout/view_battle_select_dropdown_0".equals(tag)) {
            return new SpinnerButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_battle_select_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSSUBJECTSELECTDROPDOWN: {
          if ("layout/view_class_subject_select_dropdown_0".equals(tag)) {
            return new ViewClassSubjectSelectDropdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class_subject_select_dropdown is invalid. Received: " + tag);
        }
        // Ids 187 to 190 form the last run of array cases; each throws IllegalArgumentException
        // for a wrong first-view tag, exactly like its single-view case.
        case  LAYOUT_VIEWSSPPANEL: {
          if ("layout/view_ssp_panel_0".equals(tag)) {
            return new MatchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ssp_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new AssistantMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWAITINGROOMBADGE: {
          if ("layout/view_waiting_room_badge_0".equals(tag)) {
            return new ViewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_waiting_room_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWAITINGROOMPLAYER: {
          if ("layout/view_waiting_room_player_0".equals(tag)) {
            return new AvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_waiting_room_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout and for known layouts without an array case. Example:
    // R.layout.dialog_backstory gives 13, the tag passes the null check, no case matches 13, and
    // null is returned although the single-view overload would bind that layout.
    return null;
  }

  /**
   * Nested so that its table is built only when convertBrIdToString first reads it, by Java's rule
   * that a class is initialized on its first active use; binding a view never triggers that
   * initialization.
   */
  private static class BrNameLookup {
    /**
     * Capacity 1 matches the single entry added below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so "_all" is the only non-null name convertBrIdToString can
      // return.
      brNames.put(0, "_all");
    }
  }

  /**
   * Initialized lazily, like BrNameLookup, on the first getLayoutId call; neither getDataBinder
   * overload refers to it, so binding views never builds this map.
   */
  private static class LayoutIdLookup {
    /**
     * The capacity of 197 matches the number of layouts. Each key must equal the tag string that
     * the matching helper case accepts.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(197);

    static {
      // Round-trip example: the root tag "layout/activity_achievement_sharing_0" maps here to
      // R.layout.activity_achievement_sharing, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, whose
      // case in the first helper accepts that same tag and builds SettingsDialogBinding.
      layoutIds.put("layout/activity_achievement_sharing_0", R.layout.activity_achievement_sharing);
      layoutIds.put("layout/activity_gmq_0", R.layout.activity_gmq);
      layoutIds.put("layout/activity_onboarding_battle_quiz_0", R.layout.activity_onboarding_battle_quiz);
      layoutIds.put("layout/activity_ssp_game_0", R.layout.activity_ssp_game);
      layoutIds.put("layout/activity_ssp_tournament_0", R.layout.activity_ssp_tournament);
      layoutIds.put("layout/activity_train_question_0", R.layout.activity_train_question);
      layoutIds.put("layout/activity_train_summary_0", R.layout.activity_train_summary);
      // The tag of button_ssp_navigation resolves here to one resource id whichever getDataBinder
      // overload later binds the root, because both overloads accept the same literal.
      layoutIds.put("layout/button_ssp_navigation_0", R.layout.button_ssp_navigation);
      layoutIds.put("layout/card_view_gmq_activities_0", R.layout.card_view_gmq_activities);
      layoutIds.put("layout/card_view_ssp_mission_0", R.layout.card_view_ssp_mission);
      layoutIds.put("layout/card_view_subscription_0", R.layout.card_view_subscription);
      layoutIds.put("layout/dialog_accepted_invitation_0", R.layout.dialog_accepted_invitation);
      layoutIds.put("layout/dialog_backstory_0", R.layout.dialog_backstory);
      layoutIds.put("layout/dialog_battle_invite_0", R.layout.dialog_battle_invite);
      layoutIds.put("layout/dialog_battle_new_match_0", R.layout.dialog_battle_new_match);
      layoutIds.put("layout/dialog_battle_players_0", R.layout.dialog_battle_players);
      layoutIds.put("layout/dialog_battle_quiz_waiting_for_opponent_0", R.layout.dialog_battle_quiz_waiting_for_opponent);
      layoutIds.put("layout/dialog_battle_rematch_0", R.layout.dialog_battle_rematch);
      layoutIds.put("layout/dialog_battle_rematch_invitation_0", R.layout.dialog_battle_rematch_invitation);
      layoutIds.put("layout/dialog_battle_rematch_loading_0", R.layout.dialog_battle_rematch_loading);
      layoutIds.put("layout/dialog_battle_rematch_ready_0", R.layout.dialog_battle_rematch_ready);
      layoutIds.put("layout/dialog_battle_rematch_unavailable_0", R.layout.dialog_battle_rematch_unavailable);
      layoutIds.put("layout/dialog_battle_review_question_0", R.layout.dialog_battle_review_question);
      layoutIds.put("layout/dialog_challenge_add_friends_0", R.layout.dialog_challenge_add_friends);
      layoutIds.put("layout/dialog_checkin_success_0", R.layout.dialog_checkin_success);
      layoutIds.put("layout/dialog_data_campaign_0", R.layout.dialog_data_campaign);
      layoutIds.put("layout/dialog_exhausted_free_plan_0", R.layout.dialog_exhausted_free_plan);
      layoutIds.put("layout/dialog_gmq_inventory_0", R.layout.dialog_gmq_inventory);
      layoutIds.put("layout/dialog_gmq_metrics_0", R.layout.dialog_gmq_metrics);
      layoutIds.put("layout/dialog_group_battle_change_opponent_0", R.layout.dialog_group_battle_change_opponent);
      layoutIds.put("layout/dialog_group_vs_group_battle_quiz_result_details_0", R.layout.dialog_group_vs_group_battle_quiz_result_details);
      layoutIds.put("layout/dialog_group_vs_group_info_0", R.layout.dialog_group_vs_group_info);
      layoutIds.put("layout/dialog_intro_grandmaster_0", R.layout.dialog_intro_grandmaster);
      layoutIds.put("layout/dialog_invite_guest_0", R.layout.dialog_invite_guest);
      layoutIds.put("layout/dialog_jsp_how_to_play_0", R.layout.dialog_jsp_how_to_play);
      layoutIds.put("layout/dialog_new_badge_0", R.layout.dialog_new_badge);
      layoutIds.put("layout/dialog_new_level_grandmaster_0", R.layout.dialog_new_level_grandmaster);
      layoutIds.put("layout/dialog_notification_battle_0", R.layout.dialog_notification_battle);
      layoutIds.put("layout/dialog_notification_train_0", R.layout.dialog_notification_train);
      layoutIds.put("layout/dialog_onboarding_badge_0", R.layout.dialog_onboarding_badge);
      layoutIds.put("layout/dialog_onboarding_win_badge_0", R.layout.dialog_onboarding_win_badge);
      layoutIds.put("layout/dialog_opponent_not_available_bot_0", R.layout.dialog_opponent_not_available_bot);
      layoutIds.put("layout/dialog_playoff_rewards_0", R.layout.dialog_playoff_rewards);
      layoutIds.put("layout/dialog_question_flag_0", R.layout.dialog_question_flag);
      layoutIds.put("layout/dialog_random_battle_found_0", R.layout.dialog_random_battle_found);
      layoutIds.put("layout/dialog_random_battle_search_0", R.layout.dialog_random_battle_search);
      layoutIds.put("layout/dialog_settings_0", R.layout.dialog_settings);
      layoutIds.put("layout/dialog_share_battle_0", R.layout.dialog_share_battle);
      layoutIds.put("layout/dialog_ssp_tournament_match_result_0", R.layout.dialog_ssp_tournament_match_result);
      // Keys for ids 50 and 51 sit side by side here; the block split of getDataBinder plays no
      // part in this map.
      layoutIds.put("layout/dialog_topic_completed_0", R.layout.dialog_topic_completed);
      layoutIds.put("layout/dialog_tournament_power_ops_confirm_0", R.layout.dialog_tournament_power_ops_confirm);
      layoutIds.put("layout/dialog_tournament_power_ops_info_0", R.layout.dialog_tournament_power_ops_info);
      layoutIds.put("layout/dialog_train_dictionary_0", R.layout.dialog_train_dictionary);
      layoutIds.put("layout/dialog_waiting_for_opponent_0", R.layout.dialog_waiting_for_opponent);
      layoutIds.put("layout/dialog_waiting_room_chat_0", R.layout.dialog_waiting_room_chat);
      layoutIds.put("layout/fragment_achievements_0", R.layout.fragment_achievements);
      layoutIds.put("layout/fragment_battle_quiz_0", R.layout.fragment_battle_quiz);
      layoutIds.put("layout/fragment_battle_result_review_0", R.layout.fragment_battle_result_review);
      layoutIds.put("layout/fragment_battle_select_mode_0", R.layout.fragment_battle_select_mode);
      layoutIds.put("layout/fragment_battle_waiting_room_0", R.layout.fragment_battle_waiting_room);
      layoutIds.put("layout/fragment_challenge_create_0", R.layout.fragment_challenge_create);
      layoutIds.put("layout/fragment_challenge_invite_0", R.layout.fragment_challenge_invite);
      layoutIds.put("layout/fragment_challenge_joined_0", R.layout.fragment_challenge_joined);
      layoutIds.put("layout/fragment_gmq_assembly_board_0", R.layout.fragment_gmq_assembly_board);
      layoutIds.put("layout/fragment_gmq_challenge_0", R.layout.fragment_gmq_challenge);
      layoutIds.put("layout/fragment_gmq_daily_challenge_0", R.layout.fragment_gmq_daily_challenge);
      layoutIds.put("layout/fragment_gmq_event_challenge_0", R.layout.fragment_gmq_event_challenge);
      layoutIds.put("layout/fragment_gmq_event_list_0", R.layout.fragment_gmq_event_list);
      layoutIds.put("layout/fragment_gmq_events_0", R.layout.fragment_gmq_events);
      layoutIds.put("layout/fragment_gmq_home_0", R.layout.fragment_gmq_home);
      layoutIds.put("layout/fragment_gmq_leaderboard_0", R.layout.fragment_gmq_leaderboard);
      layoutIds.put("layout/fragment_gmq_progress_0", R.layout.fragment_gmq_progress);
      layoutIds.put("layout/fragment_group_battle_quiz_result_0", R.layout.fragment_group_battle_quiz_result);
      layoutIds.put("layout/fragment_group_vs_group_battle_quiz_result_0", R.layout.fragment_group_vs_group_battle_quiz_result);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_home_default_0", R.layout.fragment_home_default);
      layoutIds.put("layout/fragment_home_progress_fragment_0", R.layout.fragment_home_progress_fragment);
      layoutIds.put("layout/fragment_journey_0", R.layout.fragment_journey);
      layoutIds.put("layout/fragment_journey_container_0", R.layout.fragment_journey_container);
      layoutIds.put("layout/fragment_jsp_current_level_0", R.layout.fragment_jsp_current_level);
      layoutIds.put("layout/fragment_jsp_home_0", R.layout.fragment_jsp_home);
      layoutIds.put("layout/fragment_jsp_home_achievements_0", R.layout.fragment_jsp_home_achievements);
      layoutIds.put("layout/fragment_jsp_how_to_play_0", R.layout.fragment_jsp_how_to_play);
      layoutIds.put("layout/fragment_jsp_navigation_0", R.layout.fragment_jsp_navigation);
      layoutIds.put("layout/fragment_learning_assistant_0", R.layout.fragment_learning_assistant);
      layoutIds.put("layout/fragment_onboarding_battle_quiz_0", R.layout.fragment_onboarding_battle_quiz);
      layoutIds.put("layout/fragment_onboarding_battle_quiz_result_0", R.layout.fragment_onboarding_battle_quiz_result);
      layoutIds.put("layout/fragment_past_event_0", R.layout.fragment_past_event);
      layoutIds.put("layout/fragment_select_grade_0", R.layout.fragment_select_grade);
      layoutIds.put("layout/fragment_select_grade_subject_topic_0", R.layout.fragment_select_grade_subject_topic);
      layoutIds.put("layout/fragment_select_subject_0", R.layout.fragment_select_subject);
      layoutIds.put("layout/fragment_select_topic_0", R.layout.fragment_select_topic);
      layoutIds.put("layout/fragment_single_battle_quiz_result_0", R.layout.fragment_single_battle_quiz_result);
      layoutIds.put("layout/fragment_ssp_tournament_home_0", R.layout.fragment_ssp_tournament_home);
      layoutIds.put("layout/fragment_ssp_tournament_instruction_0", R.layout.fragment_ssp_tournament_instruction);
      layoutIds.put("layout/fragment_ssp_tournament_leaderboard_0", R.layout.fragment_ssp_tournament_leaderboard);
      layoutIds.put("layout/fragment_ssp_tournament_match_0", R.layout.fragment_ssp_tournament_match);
      layoutIds.put("layout/fragment_ssp_tournament_power_ops_0", R.layout.fragment_ssp_tournament_power_ops);
      layoutIds.put("layout/fragment_ssp_tournament_prizes_0", R.layout.fragment_ssp_tournament_prizes);
      layoutIds.put("layout/fragment_tournament_select_subject_0", R.layout.fragment_tournament_select_subject);
      // Key and value keep the spelling fragment_upcomig_events_tab used by the resource, the
      // lookup put and the third helper's case; changing it in one place only would break the
      // round trip between tag and layout.
      layoutIds.put("layout/fragment_upcomig_events_tab_0", R.layout.fragment_upcomig_events_tab);
      layoutIds.put("layout/game_assistant_menu_0", R.layout.game_assistant_menu);
      layoutIds.put("layout/icon_diamond_count_0", R.layout.icon_diamond_count);
      layoutIds.put("layout/icon_gmq_inventory_items_0", R.layout.icon_gmq_inventory_items);
      layoutIds.put("layout/icon_mastery_badge_count_0", R.layout.icon_mastery_badge_count);
      layoutIds.put("layout/icon_star_count_0", R.layout.icon_star_count);
      layoutIds.put("layout/icon_win_badge_count_0", R.layout.icon_win_badge_count);
      layoutIds.put("layout/item_battle_change_opponent_0", R.layout.item_battle_change_opponent);
      layoutIds.put("layout/item_battle_player_0", R.layout.item_battle_player);
      layoutIds.put("layout/item_battle_player_status_0", R.layout.item_battle_player_status);
      layoutIds.put("layout/item_battle_question_option_0", R.layout.item_battle_question_option);
      layoutIds.put("layout/item_battle_review_question_0", R.layout.item_battle_review_question);
      layoutIds.put("layout/item_battle_type_0", R.layout.item_battle_type);
      layoutIds.put("layout/item_dictionary_definition_0", R.layout.item_dictionary_definition);
      layoutIds.put("layout/item_dictionary_phonetics_0", R.layout.item_dictionary_phonetics);
      layoutIds.put("layout/item_dictionary_word_0", R.layout.item_dictionary_word);
      layoutIds.put("layout/item_friends_list_challenge_0", R.layout.item_friends_list_challenge);
      layoutIds.put("layout/item_friends_list_joined_challenge_0", R.layout.item_friends_list_joined_challenge);
      layoutIds.put("layout/item_gmq_assembly_board_0", R.layout.item_gmq_assembly_board);
      layoutIds.put("layout/item_gmq_event_challenge_0", R.layout.item_gmq_event_challenge);
      layoutIds.put("layout/item_gmq_leaderboard_0", R.layout.item_gmq_leaderboard);
      layoutIds.put("layout/item_gmq_mini_progress_0", R.layout.item_gmq_mini_progress);
      layoutIds.put("layout/item_gmq_past_event_0", R.layout.item_gmq_past_event);
      layoutIds.put("layout/item_grandmaster_progress_0", R.layout.item_grandmaster_progress);
      layoutIds.put("layout/item_group_battle_result_player_0", R.layout.item_group_battle_result_player);
      // The longest key; like every other, it is found by hash and whole-string equality, so a tag
      // with any extra or missing character returns 0.
      layoutIds.put("layout/item_group_vs_group_battle_quiz_result_player_details_0", R.layout.item_group_vs_group_battle_quiz_result_player_details);
      layoutIds.put("layout/item_home_achievement_icon_0", R.layout.item_home_achievement_icon);
      layoutIds.put("layout/item_kingdom_activity_0", R.layout.item_kingdom_activity);
      layoutIds.put("layout/item_polygon_icon_0", R.layout.item_polygon_icon);
      layoutIds.put("layout/item_progress_indicator_0", R.layout.item_progress_indicator);
      layoutIds.put("layout/item_recent_activity_0", R.layout.item_recent_activity);
      layoutIds.put("layout/item_recent_words_dictionary_0", R.layout.item_recent_words_dictionary);
      layoutIds.put("layout/item_select_grade_0", R.layout.item_select_grade);
      layoutIds.put("layout/item_select_subject_0", R.layout.item_select_subject);
      layoutIds.put("layout/item_select_topic_0", R.layout.item_select_topic);
      // Maps to R.layout.item_selected_subject, which becomes internal id 136 and resolves in the
      // third helper.
      layoutIds.put("layout/item_selected_subject_0", R.layout.item_selected_subject);
      layoutIds.put("layout/item_ssp_home_award_0", R.layout.item_ssp_home_award);
      layoutIds.put("layout/item_ssp_home_badge_count_0", R.layout.item_ssp_home_badge_count);
      layoutIds.put("layout/item_ssp_notification_topic_activities_0", R.layout.item_ssp_notification_topic_activities);
      layoutIds.put("layout/item_ssp_notification_train_battle_0", R.layout.item_ssp_notification_train_battle);
      layoutIds.put("layout/item_subject_0", R.layout.item_subject);
      layoutIds.put("layout/item_user_game_level_0", R.layout.item_user_game_level);
      layoutIds.put("layout/item_waiting_room_player_0", R.layout.item_waiting_room_player);
      layoutIds.put("layout/item_winner_gmq_leaderboard_0", R.layout.item_winner_gmq_leaderboard);
      layoutIds.put("layout/layout_active_button_assistant_notification_0", R.layout.layout_active_button_assistant_notification);
      layoutIds.put("layout/layout_app_bar_search_dictionary_0", R.layout.layout_app_bar_search_dictionary);
      layoutIds.put("layout/layout_assembly_board_tab_0", R.layout.layout_assembly_board_tab);
      layoutIds.put("layout/layout_badges_ssp_home_0", R.layout.layout_badges_ssp_home);
      layoutIds.put("layout/layout_battle_quiz_progress_0", R.layout.layout_battle_quiz_progress);
      layoutIds.put("layout/layout_battle_user_and_scores_0", R.layout.layout_battle_user_and_scores);
      layoutIds.put("layout/layout_calculator_train_0", R.layout.layout_calculator_train);
      layoutIds.put("layout/layout_challenge_spinner_view_0", R.layout.layout_challenge_spinner_view);
      layoutIds.put("layout/layout_clicked_button_assistant_notification_0", R.layout.layout_clicked_button_assistant_notification);
      layoutIds.put("layout/layout_dictionary_0", R.layout.layout_dictionary);
      layoutIds.put("layout/layout_dictionary_train_0", R.layout.layout_dictionary_train);
      layoutIds.put("layout/layout_friends_list_challenge_0", R.layout.layout_friends_list_challenge);
      layoutIds.put("layout/layout_gmq_events_0", R.layout.layout_gmq_events);
      layoutIds.put("layout/layout_inactive_button_assistant_notification_0", R.layout.layout_inactive_button_assistant_notification);
      layoutIds.put("layout/layout_jsp_navigation_0", R.layout.layout_jsp_navigation);
      layoutIds.put("layout/layout_keywords_train_0", R.layout.layout_keywords_train);
      layoutIds.put("layout/layout_learning_assistant_appbar_0", R.layout.layout_learning_assistant_appbar);
      layoutIds.put("layout/layout_map_kingdom_0", R.layout.layout_map_kingdom);
      layoutIds.put("layout/layout_mchoice_tournament_question_0", R.layout.layout_mchoice_tournament_question);
      layoutIds.put("layout/layout_mchoice_tournament_question_option_0", R.layout.layout_mchoice_tournament_question_option);
      layoutIds.put("layout/layout_mchoice_tournament_question_options_0", R.layout.layout_mchoice_tournament_question_options);
      layoutIds.put("layout/layout_meaning_0", R.layout.layout_meaning);
      layoutIds.put("layout/layout_no_friends_challenge_0", R.layout.layout_no_friends_challenge);
      // The keys for layout_no_word_found and layout_note_train, ids 168 and 169, appear in that
      // order, the reverse of their constant declarations; lookups by key are unaffected by
      // insertion order.
      layoutIds.put("layout/layout_no_word_found_0", R.layout.layout_no_word_found);
      layoutIds.put("layout/layout_note_train_0", R.layout.layout_note_train);
      layoutIds.put("layout/layout_recent_words_0", R.layout.layout_recent_words);
      layoutIds.put("layout/layout_settings_item_0", R.layout.layout_settings_item);
      layoutIds.put("layout/layout_ssp_app_bar_0", R.layout.layout_ssp_app_bar);
      layoutIds.put("layout/layout_ssp_help_assistant_0", R.layout.layout_ssp_help_assistant);
      layoutIds.put("layout/layout_ssp_notification_settings_train_battle_0", R.layout.layout_ssp_notification_settings_train_battle);
      layoutIds.put("layout/layout_ssp_notification_train_activities_0", R.layout.layout_ssp_notification_train_activities);
      layoutIds.put("layout/layout_ssp_notification_train_tools_0", R.layout.layout_ssp_notification_train_tools);
      layoutIds.put("layout/layout_summary_scrollview_0", R.layout.layout_summary_scrollview);
      layoutIds.put("layout/layout_toolbar_battle_0", R.layout.layout_toolbar_battle);
      // Key for id 179, the first of the seven array-form layouts in the fourth block; getLayoutId
      // answers for it exactly as for layouts bound only by the single-view overload.
      layoutIds.put("layout/tab_view_waiting_room_group_0", R.layout.tab_view_waiting_room_group);
      layoutIds.put("layout/view_battle_players_panel_0", R.layout.view_battle_players_panel);
      layoutIds.put("layout/view_battle_select_dropdown_0", R.layout.view_battle_select_dropdown);
      layoutIds.put("layout/view_class_subject_select_dropdown_0", R.layout.view_class_subject_select_dropdown);
      layoutIds.put("layout/view_gmq_badge_0", R.layout.view_gmq_badge);
      layoutIds.put("layout/view_gmq_badge_list_0", R.layout.view_gmq_badge_list);
      layoutIds.put("layout/view_last_visit_0", R.layout.view_last_visit);
      layoutIds.put("layout/view_opponent_badge_0", R.layout.view_opponent_badge);
      layoutIds.put("layout/view_ssp_panel_0", R.layout.view_ssp_panel);
      layoutIds.put("layout/view_toolbar_0", R.layout.view_toolbar);
      layoutIds.put("layout/view_waiting_room_badge_0", R.layout.view_waiting_room_badge);
      layoutIds.put("layout/view_waiting_room_player_0", R.layout.view_waiting_room_player);
      // The last seven keys, for ids 191 to 197, name the layouts bound by classes from
      // com.evsaria.program.ssp.databinding.
      layoutIds.put("layout/fragment_playoff_home_0", R.layout.fragment_playoff_home);
      layoutIds.put("layout/fragment_ssp_playoff_progress_0", R.layout.fragment_ssp_playoff_progress);
      layoutIds.put("layout/fragment_ssp_tournament_footer_0", R.layout.fragment_ssp_tournament_footer);
      layoutIds.put("layout/fragment_ssp_tournament_home_match_status_0", R.layout.fragment_ssp_tournament_home_match_status);
      layoutIds.put("layout/fragment_ssp_tournament_progress_0", R.layout.fragment_ssp_tournament_progress);
      layoutIds.put("layout/fragment_ssp_tournament_room_0", R.layout.fragment_ssp_tournament_room);
      // Last key; a new layout needs its tag added here as well, or getLayoutId returns 0 for a
      // root that getDataBinder would bind.
      layoutIds.put("layout/fragment_ssp_tournament_user_status_0", R.layout.fragment_ssp_tournament_user_status);
    }
  }
}
