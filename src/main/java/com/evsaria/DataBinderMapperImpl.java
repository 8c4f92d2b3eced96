/*
 * Turns an Android layout resource id and its inflated root view into the binding object for that
 * layout, and turns a root view's tag string back into a layout id. getDataBinder first translates
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small internal id. It then reads the
 * view's tag and passes both to one of five private switch methods, chosen by the id's group of
 * fifty. The chosen case builds a binding only when the tag equals the one string expected for
 * that layout. LayoutTagMap serves the reverse lookup in getLayoutId, so its keys must stay
 * identical to the tag literals in the switch cases. All tables are filled once in static
 * initializers and are only read afterwards.
 */
package com.evsaria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.ActionButtonBinding2;
import app.databinding2.ActivityTopicTrainBinding;
import app.databinding2.ActivityVideoViewBindingImpl;
import app.databinding2.AddContactItemBindingImpl;
import app.databinding2.AddPayForSomeoneBindingImpl;
import app.databinding2.AssistantOnboardingBindingImpl;
import app.databinding2.AssistantPhoneBindingImpl;
import app.databinding2.AssistantProfileBinding;
import app.databinding2.AuthCompleteSignUpBindingImpl;
import app.databinding2.AuthOtpBinding;
import app.databinding2.AuthResetPasswordBindingImpl;
import app.databinding2.AuthTermsBinding;
import app.databinding2.BankAccountFormBinding;
import app.databinding2.BankUssdBindingImpl;
import app.databinding2.BaseProgramBindingImpl;
import app.databinding2.BattleResultBinding;
import app.databinding2.BenefitBinding;
import app.databinding2.BenefitItemBinding;
import app.databinding2.BottomNavBinding;
import app.databinding2.ButtonItemBinding;
import app.databinding2.BuyUnitBindingImpl;
import app.databinding2.CampaignDialogBindingImpl;
import app.databinding2.CardPaymentBindingImpl;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ChatBinding;
import app.databinding2.ChatMessageBinding;
import app.databinding2.ChatMessageBinding2;
import app.databinding2.ChatMessageBinding3;
import app.databinding2.ChipBinding3;
import app.databinding2.ChipGroupBinding2;
import app.databinding2.ChipItemBindingImpl;
import app.databinding2.ChooseAssistantBinding2;
import app.databinding2.ChooseGradeBindingImpl;
import app.databinding2.ChooseLearnerNameBindingImpl;
import app.databinding2.ChooseProgramBinding;
import app.databinding2.ChooseSubjectBindingImpl;
import app.databinding2.ChooseSubjectItemBinding;
import app.databinding2.ChooseTopicItemBinding;
import app.databinding2.ChooseUserTypeBinding;
import app.databinding2.ChooseUserTypeItemBinding;
import app.databinding2.CommentBinding;
import app.databinding2.CommunityBinding;
import app.databinding2.ConfirmRemovePaymentMethodBindingImpl;
import app.databinding2.CongratulationsBinding;
import app.databinding2.ContactItemBinding;
import app.databinding2.ContactRequestItemBindingImpl;
import app.databinding2.ContinueRecyclerBinding;
import app.databinding2.ConversationItemBinding;
import app.databinding2.CountryPickerBinding;
import app.databinding2.CourseItemBinding;
import app.databinding2.CreateGroupBinding;
import app.databinding2.CreatePostBinding;
import app.databinding2.CreatePostBindingImpl;
import app.databinding2.DialogInputBinding;
import app.databinding2.DialogPhoneVerificationSuccessBindingImpl;
import app.databinding2.DialogProfileCompletionBindingImpl;
import app.databinding2.DialogProfileSecurityPasswordBindingImpl;
import app.databinding2.DialogVerifyPhoneBindingImpl;
import app.databinding2.DownloadProgressBinding;
import app.databinding2.EditProfileBinding;
import app.databinding2.EditTextBinding;
import app.databinding2.EditTextBinding2;
import app.databinding2.EditTextBindingImpl;
import app.databinding2.EmptyStateBinding;
import app.databinding2.EmptyStateBinding2;
import app.databinding2.EvaluationReviewBindingImpl;
import app.databinding2.ContactBinding;
import app.databinding2.ExpandableNetworkBinding;
import app.databinding2.ExplanationBinding;
import app.databinding2.ExplanationBindingImpl;
import app.databinding2.FilterBarBinding;
import app.databinding2.FragmentAskSomeoneToPayContactsBindingImpl;
import app.databinding2.FragmentAvailableProgramsBindingImpl;
import app.databinding2.FragmentContainerBinding;
import app.databinding2.FragmentContainerBinding2;
import app.databinding2.FragmentContainerBindingImpl;
import app.databinding2.FrameBinding2;
import app.databinding2.FrameContainerBindingImpl;
import app.databinding2.FriendsBindingImpl;
import app.databinding2.GetStartedBinding;
import app.databinding2.GroupSettingsBinding;
import app.databinding2.HomeLayoutBinding;
import app.databinding2.IconCardBinding;
import app.databinding2.ImageTextBinding2;
import app.databinding2.ImageTextBinding3;
import app.databinding2.ImageTextBinding4;
import app.databinding2.InsightsStatisticsBindingImpl;
import app.databinding2.ItemChooseAssistantSectionBinding;
import app.databinding2.ItemChooseProgramBinding;
import app.databinding2.ItemOpponentTextCommentBindingImpl;
import app.databinding2.ItemTrainHoursCardBinding;
import app.databinding2.LearnerSelectionBinding;
import app.databinding2.LearningProfileItemBinding2;
import app.databinding2.LearningRateBindingImpl;
import app.databinding2.LinearContainerBinding2;
import app.databinding2.ListAppBarBinding;
import app.databinding2.ListLoadingBindingImpl;
import app.databinding2.LoadingBinding;
import app.databinding2.LoadingBindingImpl;
import app.databinding2.LoadingRecyclerBinding;
import app.databinding2.LocationPermissionBindingImpl;
import app.databinding2.LoginBinding2;
import app.databinding2.LoginBinding;
import app.databinding2.MainDrawerBinding;
import app.databinding2.MarketBinding;
import app.databinding2.MarketPlaceBinding;
import app.databinding2.MemberItemBinding;
import app.databinding2.MessageBinding;
import app.databinding2.MessageIconBindingImpl;
import app.databinding2.MessageItemBinding2;
import app.databinding2.MessageItemBinding3;
import app.databinding2.MessageItemBinding4;
import app.databinding2.MessageItemBinding5;
import app.databinding2.MessageItemBinding6;
import app.databinding2.MessageStateBinding;
import app.databinding2.MessagingBinding;
import app.databinding2.MessagingSearchScreenBindingImpl;
import app.databinding2.MultiViewBinding;
import app.databinding2.NavHeaderBinding;
import app.databinding2.NavigationToolbarBinding;
import app.databinding2.NoMarketplaceBinding;
import app.databinding2.OnboardingEndBindingImpl;
import app.databinding2.OnboardingParentHomeItemBinding;
import app.databinding2.OptionExplanationBinding;
import app.databinding2.OtpInputBinding;
import app.databinding2.OtpVerificationBinding;
import app.databinding2.PagerLayoutBinding;
import app.databinding2.ParentOnboardingBinding;
import app.databinding2.PhoneVerificationDialogBindingImpl;
import app.databinding2.PostItemBinding;
import app.databinding2.PostItemBinding2;
import app.databinding2.PrizeItemBinding;
import app.databinding2.ProductCardBinding;
import app.databinding2.ProfileItemBinding;
import app.databinding2.ProfileMenuBinding;
import app.databinding2.ProfilePictureBinding;
import app.databinding2.ProfileReminderBindingImpl;
import app.databinding2.ProfileTabsBinding;
import app.databinding2.ProfileVerificationTokenBinding;
import app.databinding2.ProgramListBinding;
import app.databinding2.ProgramSpinnerBinding;
import app.databinding2.ProgressItemBinding;
import app.databinding2.PromoCodeDialogBindingImpl;
import app.databinding2.PromoCodeResultBindingImpl;
import app.databinding2.PurchaseDoneBinding;
import app.databinding2.QuestionAnswerBinding;
import app.databinding2.QuestionOptionBinding;
import app.databinding2.QuestionToolbarBinding;
import app.databinding2.QuizBattleBinding;
import app.databinding2.RadioItemBinding;
import app.databinding2.RankBinding;
import app.databinding2.RecentBattlesBinding;
import app.databinding2.RecyclerSwipeBinding;
import app.databinding2.RecyclerViewLayoutBindingImpl;
import app.databinding2.ReminderBinding;
import app.databinding2.ReminderItemBinding;
import app.databinding2.ReplyCommentBindingImpl;
import app.databinding2.RequestSectionBinding;
import app.databinding2.ResetPasswordBindingImpl;
import app.databinding2.ReturningUserChooseTrainBattleBindingImpl;
import app.databinding2.RewardCardBinding;
import app.databinding2.RewardClaimBindingImpl;
import app.databinding2.RewardItemBinding;
import app.databinding2.RewardSuccessDialogBindingImpl;
import app.databinding2.SavedPaymentMethodsBindingImpl;
import app.databinding2.SecurityQuestionBinding;
import app.databinding2.SeizeImageBinding;
import app.databinding2.SelectableContactItemBindingImpl;
import app.databinding2.SettingsBinding;
import app.databinding2.SettingsToolbarBinding;
import app.databinding2.SignUpBinding;
import app.databinding2.SignUpBindingImpl;
import app.databinding2.SpinnerBindingImpl;
import app.databinding2.SpinnerFormBinding;
import app.databinding2.SpinnerItemBinding;
import app.databinding2.SpinnerItemBinding2;
import app.databinding2.SspBadgesBinding;
import app.databinding2.StarProgressBinding;
import app.databinding2.StatCardBinding;
import app.databinding2.SubjectSelectionBindingImpl;
import app.databinding2.SubscribePlanBinding;
import app.databinding2.SubscriptionBinding;
import app.databinding2.SubscriptionFragmentBindingImpl;
import app.databinding2.SubscriptionHomeBindingImpl;
import app.databinding2.SubscriptionPlanBinding;
import app.databinding2.SubscriptionPlanScreenBindingImpl;
import app.databinding2.SubscriptionSettingsBinding;
import app.databinding2.SwipeRefreshBindingImpl;
import app.databinding2.SyncDialogBindingImpl;
import app.databinding2.TabPagerBinding;
import app.databinding2.TabPagerBindingImpl;
import app.databinding2.TabsViewPagerBinding;
import app.databinding2.TermsUpdateDialogBindingImpl;
import app.databinding2.TextButtonsBinding;
import app.databinding2.TextInputBinding2;
import app.databinding2.ToolTipBinding;
import app.databinding2.ToolbarContainerBinding;
import app.databinding2.ToolbarContainerBinding3;
import app.databinding2.ToolbarProfileBinding;
import app.databinding2.TopicMasteryBindingImpl;
import app.databinding2.TopicTabsBinding;
import app.databinding2.TrainBeginBinding;
import app.databinding2.TransactionItemBinding;
import app.databinding2.UpdateAvailableBindingImpl;
import app.databinding2.UserItemBinding;
import app.databinding2.UserProfileBinding2;
import app.databinding2.VerifyEmailBinding;
import app.databinding2.WelcomeBackBinding;
import app.databinding2.WelcomeBinding;
import com.evsaria.databinding.ActivityGooglePlayBillingBindingImpl;
import com.evsaria.databinding.ActivityWalletHomeBindingImpl;

/**
 * Maps Android layout resource ids to binding classes for this module. Each layout gets a small
 * internal id (1 to 211). That id picks which private method builds the binding, and the view's
 * tag must name the same layout before any binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats that 0 as a layout this mapper does not handle. Changing any value here
   * also changes which private method must hold the layout's case, since the method is picked from
   * (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  /**
   * Each internal id must be unique. If two layouts shared one value, both would reach the same
   * case, and that case's tag check would reject one of them with IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYCHATROOM = 2;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 3;

  private static final int LAYOUT_ACTIVITYINSIGHTS = 4;

  private static final int LAYOUT_ACTIVITYLANDIING = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYPROFILE = 7;

  private static final int LAYOUT_ACTIVITYSSPBATTLEQUIZ = 8;

  private static final int LAYOUT_ACTIVITYSSPBATTLESELECTION = 9;

  private static final int LAYOUT_ACTIVITYSSPTRAIN = 10;

  private static final int LAYOUT_ACTIVITYSSPTRAINTOPIC = 11;

  private static final int LAYOUT_ACTIVITYSSPTRAINTOPICTEST = 12;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 13;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 14;

  private static final int LAYOUT_BOTTOMSHEETBUYUNIT = 15;

  private static final int LAYOUT_DIALOGACCEPTTERMS = 16;

  private static final int LAYOUT_DIALOGAUTHVERIFYNUMBER = 17;

  private static final int LAYOUT_DIALOGCAMPAIGNS = 18;

  private static final int LAYOUT_DIALOGCONFIRMREMOVEPAYMENTMETHOD = 19;

  private static final int LAYOUT_DIALOGFREEMIUM = 20;

  private static final int LAYOUT_DIALOGINPUTPAYSTACKDATA = 21;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSIONREQUEST = 22;

  private static final int LAYOUT_DIALOGMARKETPLACEDATAREWARDSUCCESS = 23;

  private static final int LAYOUT_DIALOGONBOARDINGPOPUP = 24;

  private static final int LAYOUT_DIALOGOTPVERIFICATION = 25;

  private static final int LAYOUT_DIALOGPHONEVERIFICATION = 26;

  private static final int LAYOUT_DIALOGPHONEVERIFICATIONSUCCESS = 27;

  private static final int LAYOUT_DIALOGPROFILECOMPLETION = 28;

  private static final int LAYOUT_DIALOGPROFILESECURITYPASSWORD = 29;

  private static final int LAYOUT_DIALOGPROFILESECURITYQUESTION = 30;

  private static final int LAYOUT_DIALOGPROMOCODE = 31;

  private static final int LAYOUT_DIALOGPROMOCODERESULT = 32;

  private static final int LAYOUT_DIALOGRETURNINGUSERWHATSNEW = 33;

  /**
   * Id 34 is handled in internalGetViewDataBinding0 and builds ExplanationBinding. Id 162
   * (item_post_question) builds the separate class ExplanationBindingImpl in
   * internalGetViewDataBinding3, so the two similar class names belong to different layouts.
   */
  private static final int LAYOUT_DIALOGSSPQUESTIONEXPLANATION = 34;

  private static final int LAYOUT_DIALOGSUCCESSFULSUBSCRIPTION = 35;

  private static final int LAYOUT_DIALOGSYNCCONTACTS = 36;

  private static final int LAYOUT_DIALOGUPDATE = 37;

  private static final int LAYOUT_DIALOGUPDATEDETAIL = 38;

  private static final int LAYOUT_DIALOGUPDATELEARNINGPROFILE = 39;

  private static final int LAYOUT_DIALOGUSERCOUNTRY = 40;

  private static final int LAYOUT_DIALOGVERIFYPHONE = 41;

  private static final int LAYOUT_FRAGMENTASKSOMEONETOPAYCONTACTS = 42;

  private static final int LAYOUT_FRAGMENTAUTHBASELOGIN = 43;

  private static final int LAYOUT_FRAGMENTAUTHBASERESETPASSWORD = 44;

  private static final int LAYOUT_FRAGMENTAUTHCOMPLETESIGNUP = 45;

  private static final int LAYOUT_FRAGMENTAUTHLOGIN = 46;

  private static final int LAYOUT_FRAGMENTAUTHLOGINWELCOME = 47;

  private static final int LAYOUT_FRAGMENTAUTHLOGINWELCOMESOCIAL = 48;

  private static final int LAYOUT_FRAGMENTAUTHRESETPASSWORD = 49;

  /**
   * Id 50 is the last id of group 0, since (50 - 1) / 50 = 0, so internalGetViewDataBinding0 must
   * hold its case. Renumbering it to 51 without moving the case would send it to
   * internalGetViewDataBinding1, which has no case for it, and the lookup would end in null.
   */
  private static final int LAYOUT_FRAGMENTAUTHSIGNUPLATERWITHPHONE = 50;

  /**
   * Id 51 opens group 1, since (51 - 1) / 50 = 1. Its case therefore sits at the top of
   * internalGetViewDataBinding1 rather than next to the other auth fragments in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTAUTHSIGNUPWITHEMAIL = 51;

  private static final int LAYOUT_FRAGMENTAUTHSIGNUPWITHPHONE = 52;

  private static final int LAYOUT_FRAGMENTAUTHSPLASH = 53;

  private static final int LAYOUT_FRAGMENTAUTHTERMSNCONDITIONS = 54;

  private static final int LAYOUT_FRAGMENTAVAILABLEPROGRAMS = 55;

  private static final int LAYOUT_FRAGMENTBANKTRANSFER = 56;

  private static final int LAYOUT_FRAGMENTBANKUSSD = 57;

  private static final int LAYOUT_FRAGMENTBASEPROGRAM = 58;

  private static final int LAYOUT_FRAGMENTCARDPAYMENT = 59;

  private static final int LAYOUT_FRAGMENTCHATROOM = 60;

  private static final int LAYOUT_FRAGMENTCHOOSEASSISTANT = 61;

  private static final int LAYOUT_FRAGMENTCHOOSEGRADE = 62;

  private static final int LAYOUT_FRAGMENTCHOOSELEARNERSNAME = 63;

  private static final int LAYOUT_FRAGMENTCHOOSEPROGRAM = 64;

  private static final int LAYOUT_FRAGMENTCHOOSESUBJECT = 65;

  private static final int LAYOUT_FRAGMENTCHOOSEUSERTYPE = 66;

  private static final int LAYOUT_FRAGMENTCOMMENT = 67;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 68;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYFORSOMEONE = 69;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 70;

  private static final int LAYOUT_FRAGMENTCREATESHAREDPOST = 71;

  private static final int LAYOUT_FRAGMENTDATAREWARDDIALOG = 72;

  private static final int LAYOUT_FRAGMENTHOMEADVERTFRAGMENT = 73;

  private static final int LAYOUT_FRAGMENTINSIGHTSPERFORMANCE = 74;

  private static final int LAYOUT_FRAGMENTINSIGHTSSTATISTICS = 75;

  private static final int LAYOUT_FRAGMENTLEARNINGPROFILE = 76;

  private static final int LAYOUT_FRAGMENTLIKESSHARED = 77;

  private static final int LAYOUT_FRAGMENTLOADING = 78;

  /**
   * This constant is declared before LAYOUT_FRAGMENTMARKETTAB yet numbered 80, one above it. Only
   * the numeric value matters: the lookup table, the case labels and the grouping arithmetic all
   * use it. Both 79 and 80 fall in group 1.
   */
  private static final int LAYOUT_FRAGMENTMARKETPLACE = 80;

  /**
   * Value 79 is what fragment_market_tab maps to in the static block. It sits in the same group as
   * 80, so both cases live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMARKETTAB = 79;

  private static final int LAYOUT_FRAGMENTMESSAGING = 81;

  private static final int LAYOUT_FRAGMENTMESSAGINGCREATEGROUP = 82;

  private static final int LAYOUT_FRAGMENTMESSAGINGEDITGROUP = 83;

  private static final int LAYOUT_FRAGMENTMESSAGINGNEWGROUP = 84;

  private static final int LAYOUT_FRAGMENTMESSAGINGNEWMESSAGE = 85;

  private static final int LAYOUT_FRAGMENTMESSAGINGSELECTCONTACTS = 86;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONTAB = 87;

  private static final int LAYOUT_FRAGMENTONBOADINGPARENTHOME = 88;

  private static final int LAYOUT_FRAGMENTONBOARDINGPARENTEND = 89;

  private static final int LAYOUT_FRAGMENTONBOARDINGPARENTSTART = 90;

  private static final int LAYOUT_FRAGMENTPAYFORSOMEONE = 91;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 92;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODSNAVIGATOR = 93;

  private static final int LAYOUT_FRAGMENTPAYMENTSETTINGS = 94;

  /**
   * Numbered 96 while declared ahead of LAYOUT_FRAGMENTPERSONALPROFILE (95). As with 79 and 80,
   * declaration order has no effect, and both ids route to internalGetViewDataBinding1 because (95
   * - 1) / 50 and (96 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_FRAGMENTPERSONALIZEGOALS = 96;

  private static final int LAYOUT_FRAGMENTPERSONALPROFILE = 95;

  private static final int LAYOUT_FRAGMENTPLANS = 97;

  private static final int LAYOUT_FRAGMENTPOST = 98;

  private static final int LAYOUT_FRAGMENTPROGRAMDOWNLOAD = 99;

  /**
   * Id 100 closes group 1: (100 - 1) / 50 = 1, so fragment_programs is the last case
   * internalGetViewDataBinding1 can receive.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMS = 100;

  /**
   * Id 101 starts group 2: (101 - 1) / 50 = 2, so fragment_recent_program is built in
   * internalGetViewDataBinding2 and not with the fragments before it.
   */
  private static final int LAYOUT_FRAGMENTRECENTPROGRAM = 101;

  private static final int LAYOUT_FRAGMENTRETURNINGUSERCHOOSETRAINBATTLE = 102;

  private static final int LAYOUT_FRAGMENTREWARDTAB = 103;

  private static final int LAYOUT_FRAGMENTSAVEDPAYMENTMETHODS = 104;

  private static final int LAYOUT_FRAGMENTSEARCHPAYFORSOMEONE = 105;

  private static final int LAYOUT_FRAGMENTSECURITYPROFILE = 106;

  private static final int LAYOUT_FRAGMENTSIGNUP = 107;

  private static final int LAYOUT_FRAGMENTSSPBATTLEQUIZRESULT = 108;

  private static final int LAYOUT_FRAGMENTSSPBATTLESUBJECTSELECTION = 109;

  private static final int LAYOUT_FRAGMENTSSPSUBJECTSELECTION = 110;

  private static final int LAYOUT_FRAGMENTSSPTOPICQUESTION = 111;

  private static final int LAYOUT_FRAGMENTSSPTOPICSELECTION = 112;

  private static final int LAYOUT_FRAGMENTSSPTOPICTEST = 113;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 114;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONHOME = 115;

  private static final int LAYOUT_FRAGMENTTOPICTRAINBEGIN = 116;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 117;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYWALLET = 118;

  private static final int LAYOUT_FRAGMENTWALLET = 119;

  private static final int LAYOUT_FRAGMENTWELCOME = 120;

  private static final int LAYOUT_ITEMACTIVEPROGRAM = 121;

  private static final int LAYOUT_ITEMACTIVEPROGRAMBADGES = 122;

  private static final int LAYOUT_ITEMADDPAYFORSOMEONELEARNER = 123;

  private static final int LAYOUT_ITEMBATTLEMYIMAGECOMMENT = 124;

  private static final int LAYOUT_ITEMBATTLEMYTEXTCOMMENT = 125;

  private static final int LAYOUT_ITEMBATTLEOPPONENTIMAGECOMMENT = 126;

  private static final int LAYOUT_ITEMBATTLEOPPONENTTEXTCOMMENT = 127;

  private static final int LAYOUT_ITEMCHOOSEASSISTANT = 128;

  private static final int LAYOUT_ITEMCHOOSEPROGRAM = 129;

  private static final int LAYOUT_ITEMCHOOSESUBJECT = 130;

  private static final int LAYOUT_ITEMCHOOSETOPICS = 131;

  private static final int LAYOUT_ITEMCHOOSEUSERTYPE = 132;

  private static final int LAYOUT_ITEMCLASSICTOOLBARBADGE = 133;

  private static final int LAYOUT_ITEMCOMMENT = 134;

  private static final int LAYOUT_ITEMCOMMUNITYEMPTY = 135;

  private static final int LAYOUT_ITEMCONTACT = 136;

  private static final int LAYOUT_ITEMDAYSREMINDERHORIZONTAL = 137;

  private static final int LAYOUT_ITEMFRIENDLAYOUT = 138;

  /**
   * The static block pairs id 139 with R.layout.item_evsaria_contact, and its case checks the tag
   * "layout/item_evsaria_contact_0". When changing this entry, search for that layout name, not
   * for the wording of this constant.
   */
  private static final int LAYOUT_ITEMGIDIMOCONTACT = 139;

  private static final int LAYOUT_ITEMINSIGHTPERFORMANCE = 140;

  private static final int LAYOUT_ITEMINSIGHTSTATISTICS = 141;

  private static final int LAYOUT_ITEMLEARNINGPROFILE = 142;

  private static final int LAYOUT_ITEMMARKETEXPANDABLELISTCHILD = 143;

  private static final int LAYOUT_ITEMMARKETEXPANDABLELISTGROUP = 144;

  private static final int LAYOUT_ITEMMARKETPLACEREWARD = 145;

  private static final int LAYOUT_ITEMMESSAGE = 146;

  private static final int LAYOUT_ITEMMESSAGINGEMPTY = 147;

  private static final int LAYOUT_ITEMMESSAGINGGROUPMEMBER = 148;

  private static final int LAYOUT_ITEMMESSAGINGREQUEST = 149;

  /**
   * Id 150 is the last of group 2: (150 - 1) / 50 = 2, so item_messaging_suggestion ends
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMMESSAGINGSUGGESTION = 150;

  /**
   * Id 151 starts group 3: (151 - 1) / 50 = 3, so the item layouts from here on are built in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMMYFILECOMMENT = 151;

  private static final int LAYOUT_ITEMMYIMAGECOMMENT = 152;

  private static final int LAYOUT_ITEMMYTEXTCOMMENT = 153;

  private static final int LAYOUT_ITEMONBOARDINGPARENT = 154;

  private static final int LAYOUT_ITEMOPPONENTFILECOMMENT = 155;

  private static final int LAYOUT_ITEMOPPONENTIMAGECOMMENT = 156;

  private static final int LAYOUT_ITEMOPPONENTTEXTCOMMENT = 157;

  private static final int LAYOUT_ITEMPAYFORSOMEONERECIPIENT = 158;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 159;

  private static final int LAYOUT_ITEMPERSONALIZELEARNINGRATE = 160;

  private static final int LAYOUT_ITEMPOST = 161;

  private static final int LAYOUT_ITEMPOSTQUESTION = 162;

  private static final int LAYOUT_ITEMPOSTSHARED = 163;

  private static final int LAYOUT_ITEMPROGRAM = 164;

  private static final int LAYOUT_ITEMREPLY = 165;

  private static final int LAYOUT_ITEMSAVEDPAYMENTMETHOD = 166;

  private static final int LAYOUT_ITEMSSPCOURSELIST = 167;

  private static final int LAYOUT_ITEMSSPQUESTIONOPTION = 168;

  private static final int LAYOUT_ITEMSSPQUESTIONOPTIONOLD = 169;

  private static final int LAYOUT_ITEMSSPTOPICLIST = 170;

  private static final int LAYOUT_ITEMSSPTOURNAMENTPRIZE = 171;

  private static final int LAYOUT_ITEMSUBSCRIPTIONBENEFIT = 172;

  private static final int LAYOUT_ITEMSUBSCRIPTIONFREEMIUMBENEFIT = 173;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 174;

  private static final int LAYOUT_ITEMTOPICTESTREVIEW = 175;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 176;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYFOOTER = 177;

  /**
   * Id 178 is one of three layouts whose binding class is built from a View array. It has a case
   * both in internalGetViewDataBinding3, which wraps the single view, and in the View[] overload
   * of getDataBinder, which passes the caller's array through.
   */
  private static final int LAYOUT_ITEMVIEWSUBSCRIPTIONACTION = 178;

  private static final int LAYOUT_LANDINGLAYOUT = 179;

  private static final int LAYOUT_LAYOUTAPPBAR = 180;

  private static final int LAYOUT_LAYOUTAUTHAPPBAR = 181;

  private static final int LAYOUT_LAYOUTBUTTONSOCIAL = 182;

  private static final int LAYOUT_LAYOUTCLASSICTOOLBAR = 183;

  private static final int LAYOUT_LAYOUTCOMMUNITYICONTEXT = 184;

  private static final int LAYOUT_LAYOUTCOMMUNITYSPINNER = 185;

  private static final int LAYOUT_LAYOUTCREATEPOSTHEADER = 186;

  private static final int LAYOUT_LAYOUTFRIENDPROFILE = 187;

  private static final int LAYOUT_LAYOUTMESSAGINGCONTACTCHIP = 188;

  private static final int LAYOUT_LAYOUTMESSAGINGREQUEST = 189;

  private static final int LAYOUT_LAYOUTMESSAGINGSEARCH = 190;

  private static final int LAYOUT_LAYOUTNAVIGATIONVIEWHEADER = 191;

  private static final int LAYOUT_LAYOUTNOMARKETPLACE = 192;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSPINNER = 193;

  private static final int LAYOUT_LAYOUTOTPEDITTEXT = 194;

  private static final int LAYOUT_LAYOUTPROFILEIMAGESTATUS = 195;

  private static final int LAYOUT_LAYOUTPROFILETOOLBAR = 196;

  private static final int LAYOUT_LAYOUTPROFILEVERIFICATIONTOKEN = 197;

  private static final int LAYOUT_LAYOUTPROFILEVERIFICATIONTOKENITEM = 198;

  private static final int LAYOUT_LAYOUTREMINDERDAYS = 199;

  /**
   * Id 200 is the last of group 3: (200 - 1) / 50 = 3. The next id, 201, moves to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTREMINDERDAYSLIST = 200;

  /**
   * Id 201 divides to (201 - 1) / 50 = 4, so layout_spinner_view is the first case in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTSPINNERVIEW = 201;

  /**
   * Id 202, like 178 and 207, has an array-built binding and appears in both getDataBinder
   * overloads. A change to its binding class has to be made in both places.
   */
  private static final int LAYOUT_LAYOUTSUBSCRIPTIONPLANCARD = 202;

  private static final int LAYOUT_LAYOUTVERIFYEMAIL = 203;

  private static final int LAYOUT_LAYOUTWRITETEXT = 204;

  private static final int LAYOUT_REMINDERDAYSITEM = 205;

  private static final int LAYOUT_SPINNERTRANSACTIONFILTER = 206;

  /**
   * Id 207 is the third array-built layout. Its case in internalGetViewDataBinding4 wraps the lone
   * view, while the View[] overload hands over the caller's array unchanged.
   */
  private static final int LAYOUT_TEXTINPUTLAYOUTPHONENUMBER = 207;

  private static final int LAYOUT_VIEWAUTHOTP = 208;

  private static final int LAYOUT_VIEWAUTHOTPITEM = 209;

  /**
   * Ids 210 and 211 follow the alphabetical run that ends at 209 (view_auth_otp_item). Both land
   * in group 4, and their binding classes come from the com.evsaria.databinding package rather
   * than app.databinding2.
   */
  private static final int LAYOUT_ACTIVITYGOOGLECHECKOUT = 210;

  /**
   * Highest internal id. With groups of 50, 211 lands in group 4 ((211 - 1) / 50 = 4). Ids up to
   * 250 fit the existing five methods. Id 251 or higher would need a sixth method and a new branch
   * in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYWALLETHOME = 211;

  /**
   * Sized for the 211 entries put below. Key is the R.layout resource id, value is the internal id
   * declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(211);

  static {
    // Each put maps an R.layout resource id to its internal id. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these calls does not affect lookups.
    // A resource id put twice keeps only its last value. A layout left out here makes
    // getDataBinder return null for it without ever checking the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insights, LAYOUT_ACTIVITYINSIGHTS);
    // The tag literal in the case for id 5 and the key in LayoutTagMap both use this resource name
    // exactly as written here, so all three must change together if the layout file is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landiing, LAYOUT_ACTIVITYLANDIING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssp_battle_quiz, LAYOUT_ACTIVITYSSPBATTLEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssp_battle_selection, LAYOUT_ACTIVITYSSPBATTLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssp_train, LAYOUT_ACTIVITYSSPTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssp_train_topic, LAYOUT_ACTIVITYSSPTRAINTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssp_train_topic_test, LAYOUT_ACTIVITYSSPTRAINTOPICTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_buy_unit, LAYOUT_BOTTOMSHEETBUYUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accept_terms, LAYOUT_DIALOGACCEPTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_verify_number, LAYOUT_DIALOGAUTHVERIFYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_campaigns, LAYOUT_DIALOGCAMPAIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_remove_payment_method, LAYOUT_DIALOGCONFIRMREMOVEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_freemium, LAYOUT_DIALOGFREEMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_paystack_data, LAYOUT_DIALOGINPUTPAYSTACKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_permission_request, LAYOUT_DIALOGLOCATIONPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marketplace_data_reward_success, LAYOUT_DIALOGMARKETPLACEDATAREWARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onboarding_popup, LAYOUT_DIALOGONBOARDINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp_verification, LAYOUT_DIALOGOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_verification, LAYOUT_DIALOGPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_verification_success, LAYOUT_DIALOGPHONEVERIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_completion, LAYOUT_DIALOGPROFILECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_security_password, LAYOUT_DIALOGPROFILESECURITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_security_question, LAYOUT_DIALOGPROFILESECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code_result, LAYOUT_DIALOGPROMOCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_returning_user_whats_new, LAYOUT_DIALOGRETURNINGUSERWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ssp_question_explanation, LAYOUT_DIALOGSSPQUESTIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_successful_subscription, LAYOUT_DIALOGSUCCESSFULSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_contacts, LAYOUT_DIALOGSYNCCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_detail, LAYOUT_DIALOGUPDATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_learning_profile, LAYOUT_DIALOGUPDATELEARNINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_country, LAYOUT_DIALOGUSERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_phone, LAYOUT_DIALOGVERIFYPHONE);
    // First entry whose binding class is used for a fragment rather than an activity or dialog
    // layout. Id 42 still falls in group 0, like every id up to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_someone_to_pay_contacts, LAYOUT_FRAGMENTASKSOMEONETOPAYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_base_log_in, LAYOUT_FRAGMENTAUTHBASELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_base_reset_password, LAYOUT_FRAGMENTAUTHBASERESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_complete_sign_up, LAYOUT_FRAGMENTAUTHCOMPLETESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_log_in, LAYOUT_FRAGMENTAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_log_in_welcome, LAYOUT_FRAGMENTAUTHLOGINWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_log_in_welcome_social, LAYOUT_FRAGMENTAUTHLOGINWELCOMESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_reset_password, LAYOUT_FRAGMENTAUTHRESETPASSWORD);
    // Id 50, the last put that routes to internalGetViewDataBinding0; the next put, with id 51,
    // routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_sign_up_later_with_phone, LAYOUT_FRAGMENTAUTHSIGNUPLATERWITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_sign_up_with_email, LAYOUT_FRAGMENTAUTHSIGNUPWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_sign_up_with_phone, LAYOUT_FRAGMENTAUTHSIGNUPWITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_splash, LAYOUT_FRAGMENTAUTHSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_terms_n_conditions, LAYOUT_FRAGMENTAUTHTERMSNCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_programs, LAYOUT_FRAGMENTAVAILABLEPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer, LAYOUT_FRAGMENTBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_ussd, LAYOUT_FRAGMENTBANKUSSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_program, LAYOUT_FRAGMENTBASEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_payment, LAYOUT_FRAGMENTCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_assistant, LAYOUT_FRAGMENTCHOOSEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_grade, LAYOUT_FRAGMENTCHOOSEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_learners_name, LAYOUT_FRAGMENTCHOOSELEARNERSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_program, LAYOUT_FRAGMENTCHOOSEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_subject, LAYOUT_FRAGMENTCHOOSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_user_type, LAYOUT_FRAGMENTCHOOSEUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_pay_for_someone, LAYOUT_FRAGMENTCONFIRMPAYFORSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_shared_post, LAYOUT_FRAGMENTCREATESHAREDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_reward_dialog, LAYOUT_FRAGMENTDATAREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_advert_fragment, LAYOUT_FRAGMENTHOMEADVERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insights_performance, LAYOUT_FRAGMENTINSIGHTSPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insights_statistics, LAYOUT_FRAGMENTINSIGHTSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_profile, LAYOUT_FRAGMENTLEARNINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likes_shared, LAYOUT_FRAGMENTLIKESSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    // fragment_market_tab is put before fragment_marketplace and receives 79, the smaller id, even
    // though the constants above declare 80 first. Nothing depends on that ordering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_tab, LAYOUT_FRAGMENTMARKETTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketplace, LAYOUT_FRAGMENTMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging, LAYOUT_FRAGMENTMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_create_group, LAYOUT_FRAGMENTMESSAGINGCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_edit_group, LAYOUT_FRAGMENTMESSAGINGEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_new_group, LAYOUT_FRAGMENTMESSAGINGNEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_new_message, LAYOUT_FRAGMENTMESSAGINGNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_select_contacts, LAYOUT_FRAGMENTMESSAGINGSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_tab, LAYOUT_FRAGMENTNOTIFICATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboading_parent_home, LAYOUT_FRAGMENTONBOADINGPARENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_parent_end, LAYOUT_FRAGMENTONBOARDINGPARENTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_parent_start, LAYOUT_FRAGMENTONBOARDINGPARENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_for_someone, LAYOUT_FRAGMENTPAYFORSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods_navigator, LAYOUT_FRAGMENTPAYMENTMETHODSNAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_settings, LAYOUT_FRAGMENTPAYMENTSETTINGS);
    // fragment_personal_profile takes 95 and fragment_personalize_goals takes 96. This matches the
    // order of these puts, not the order of the constant declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_profile, LAYOUT_FRAGMENTPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalize_goals, LAYOUT_FRAGMENTPERSONALIZEGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_download, LAYOUT_FRAGMENTPROGRAMDOWNLOAD);
    // Id 100, the last put routed to internalGetViewDataBinding1; fragment_recent_program below,
    // with 101, goes to group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_program, LAYOUT_FRAGMENTRECENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_returning_user_choose_train_battle, LAYOUT_FRAGMENTRETURNINGUSERCHOOSETRAINBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_tab, LAYOUT_FRAGMENTREWARDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_payment_methods, LAYOUT_FRAGMENTSAVEDPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_pay_for_someone, LAYOUT_FRAGMENTSEARCHPAYFORSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_profile, LAYOUT_FRAGMENTSECURITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_battle_quiz_result, LAYOUT_FRAGMENTSSPBATTLEQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_battle_subject_selection, LAYOUT_FRAGMENTSSPBATTLESUBJECTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_subject_selection, LAYOUT_FRAGMENTSSPSUBJECTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_topic_question, LAYOUT_FRAGMENTSSPTOPICQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_topic_selection, LAYOUT_FRAGMENTSSPTOPICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssp_topic_test, LAYOUT_FRAGMENTSSPTOPICTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_home, LAYOUT_FRAGMENTSUBSCRIPTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_train_begin, LAYOUT_FRAGMENTTOPICTRAINBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history_wallet, LAYOUT_FRAGMENTTRANSACTIONHISTORYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_program, LAYOUT_ITEMACTIVEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_program_badges, LAYOUT_ITEMACTIVEPROGRAMBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_pay_for_someone_learner, LAYOUT_ITEMADDPAYFORSOMEONELEARNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_my_image_comment, LAYOUT_ITEMBATTLEMYIMAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_my_text_comment, LAYOUT_ITEMBATTLEMYTEXTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_opponent_image_comment, LAYOUT_ITEMBATTLEOPPONENTIMAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battle_opponent_text_comment, LAYOUT_ITEMBATTLEOPPONENTTEXTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_assistant, LAYOUT_ITEMCHOOSEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_program, LAYOUT_ITEMCHOOSEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_subject, LAYOUT_ITEMCHOOSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_topics, LAYOUT_ITEMCHOOSETOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_user_type, LAYOUT_ITEMCHOOSEUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classic_toolbar_badge, LAYOUT_ITEMCLASSICTOOLBARBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_empty, LAYOUT_ITEMCOMMUNITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days_reminder_horizontal, LAYOUT_ITEMDAYSREMINDERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_layout, LAYOUT_ITEMFRIENDLAYOUT);
    // item_evsaria_contact maps to LAYOUT_ITEMGIDIMOCONTACT, id 139. The case and the LayoutTagMap
    // key for it both use the item_evsaria_contact spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evsaria_contact, LAYOUT_ITEMGIDIMOCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insight_performance, LAYOUT_ITEMINSIGHTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insight_statistics, LAYOUT_ITEMINSIGHTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_profile, LAYOUT_ITEMLEARNINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_expandable_list_child, LAYOUT_ITEMMARKETEXPANDABLELISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_expandable_list_group, LAYOUT_ITEMMARKETEXPANDABLELISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_reward, LAYOUT_ITEMMARKETPLACEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messaging_empty, LAYOUT_ITEMMESSAGINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messaging_group_member, LAYOUT_ITEMMESSAGINGGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messaging_request, LAYOUT_ITEMMESSAGINGREQUEST);
    // Id 150, the last put routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messaging_suggestion, LAYOUT_ITEMMESSAGINGSUGGESTION);
    // Id 151, the first put routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_file_comment, LAYOUT_ITEMMYFILECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_image_comment, LAYOUT_ITEMMYIMAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_text_comment, LAYOUT_ITEMMYTEXTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_parent, LAYOUT_ITEMONBOARDINGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opponent_file_comment, LAYOUT_ITEMOPPONENTFILECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opponent_image_comment, LAYOUT_ITEMOPPONENTIMAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opponent_text_comment, LAYOUT_ITEMOPPONENTTEXTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_for_someone_recipient, LAYOUT_ITEMPAYFORSOMEONERECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personalize_learning_rate, LAYOUT_ITEMPERSONALIZELEARNINGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_question, LAYOUT_ITEMPOSTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_shared, LAYOUT_ITEMPOSTSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_payment_method, LAYOUT_ITEMSAVEDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_course_list, LAYOUT_ITEMSSPCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_question_option, LAYOUT_ITEMSSPQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_question_option_old, LAYOUT_ITEMSSPQUESTIONOPTIONOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_topic_list, LAYOUT_ITEMSSPTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp_tournament_prize, LAYOUT_ITEMSSPTOURNAMENTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_benefit, LAYOUT_ITEMSUBSCRIPTIONBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_freemium_benefit, LAYOUT_ITEMSUBSCRIPTIONFREEMIUMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_test_review, LAYOUT_ITEMTOPICTESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_footer, LAYOUT_ITEMTRANSACTIONHISTORYFOOTER);
    // item_view_subscription_action (178) is looked up by both getDataBinder overloads, so the
    // View[] overload relies on this same entry to find its internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_subscription_action, LAYOUT_ITEMVIEWSUBSCRIPTIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_layout, LAYOUT_LANDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auth_appbar, LAYOUT_LAYOUTAUTHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_social, LAYOUT_LAYOUTBUTTONSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classic_toolbar, LAYOUT_LAYOUTCLASSICTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_icon_text, LAYOUT_LAYOUTCOMMUNITYICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_spinner, LAYOUT_LAYOUTCOMMUNITYSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_post_header, LAYOUT_LAYOUTCREATEPOSTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_profile, LAYOUT_LAYOUTFRIENDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_messaging_contact_chip, LAYOUT_LAYOUTMESSAGINGCONTACTCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_messaging_request, LAYOUT_LAYOUTMESSAGINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_messaging_search, LAYOUT_LAYOUTMESSAGINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigationview_header, LAYOUT_LAYOUTNAVIGATIONVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_market_place, LAYOUT_LAYOUTNOMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_spinner, LAYOUT_LAYOUTNOTIFICATIONSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_edittext, LAYOUT_LAYOUTOTPEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_image_status, LAYOUT_LAYOUTPROFILEIMAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_toolbar, LAYOUT_LAYOUTPROFILETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_verification_token, LAYOUT_LAYOUTPROFILEVERIFICATIONTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_verification_token_item, LAYOUT_LAYOUTPROFILEVERIFICATIONTOKENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reminder_days, LAYOUT_LAYOUTREMINDERDAYS);
    // Id 200, the last put routed to internalGetViewDataBinding3; everything after it goes to
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reminder_days_list, LAYOUT_LAYOUTREMINDERDAYSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_view, LAYOUT_LAYOUTSPINNERVIEW);
    // layout_subscription_plan_card (202) is the second array-built layout. Like 178 and 207, it
    // also needs a case in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_plan_card, LAYOUT_LAYOUTSUBSCRIPTIONPLANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verify_email, LAYOUT_LAYOUTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write_text, LAYOUT_LAYOUTWRITETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_days_item, LAYOUT_REMINDERDAYSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_transaction_filter, LAYOUT_SPINNERTRANSACTIONFILTER);
    // text_input_layout_phone_number (207) is the third array-built layout. Removing this put
    // would make both overloads return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_input_layout_phone_number, LAYOUT_TEXTINPUTLAYOUTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_otp, LAYOUT_VIEWAUTHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_otp_item, LAYOUT_VIEWAUTHOTPITEM);
    // The checkout layout is put after view_auth_otp_item with id 210. Since (210 - 1) / 50 = 4,
    // its case sits in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_checkout, LAYOUT_ACTIVITYGOOGLECHECKOUT);
    // Last of the 211 puts, matching the SparseIntArray capacity. Adding a layout takes four
    // matching edits: a new constant with the next free internal id, a put here, a case in the
    // method for its group, and a tag entry in LayoutTagMap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_home, LAYOUT_ACTIVITYWALLETHOME);
  }

  /**
   * Builds the binding for one root view. A layout unknown to this mapper yields null without
   * touching the view. A known layout needs a non-null tag; the group method then returns the
   * binding, or throws IllegalArgumentException when the tag names another layout or is not a
   * String. Example: R.layout.fragment_loading maps to 78, and (78 - 1) / 50 = 1.
   * internalGetViewDataBinding1 matches case 78 and, given the tag "layout/fragment_loading_0",
   * returns a new LoadingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example the resource id of any
    // layout not listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips every tag check and falls through to the final return null. Because
    // internal ids start at 1, a real entry can never be mistaken for a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so views of unmapped layouts are never
      // inspected. It is kept as an Object and compared by equals against String literals, so a
      // tag of any other type simply fails the comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a mapped layout is reported here, before any group method runs, so every
        // group method receives a non-null tag. This is a plain RuntimeException, while a wrong
        // tag later raises IllegalArgumentException; a caller that catches only the latter will
        // not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Ids 1 to 50 give 0 to 49 before the division, so all of them divide to 0. For example, id
      // 25 gives 24 / 50 = 0.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 100 divide to 1. Id 78 gives 77 / 50 = 1, and id 100 gives 99 / 50 = 1.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 150 divide to 2. Id 139 gives 138 / 50 = 2, so the item_evsaria_contact case is
      // in internalGetViewDataBinding2.
      if(methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200 divide to 3. Id 178 gives 177 / 50 = 3, so its single-view case is in
      // internalGetViewDataBinding3.
      if(methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Group 4 covers internal ids 201..250. Only 201..211 are in use.
      if(methodIndex == 4) {
        // Id 211 gives 210 / 50 = 4, the highest group any current id reaches.
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when an internal id above
    // 250 produces a group index of 5 or more, which has no branch. A null result tells the caller
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Builds bindings for internal ids 1 to 50, the first fifty entries of the static block. Each
   * case checks one exact tag literal. It then either constructs that layout's binding class from
   * the shared component and the root view, or throws IllegalArgumentException naming the layout
   * and echoing the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is already known to lie between 1 and 50, because getDataBinder chose this method
    // only when (internalId - 1) / 50 equals 0.
    switch(internalId) {
      // Case labels use the constants, so a renumbered constant keeps its case here automatically.
      // The case must still be moved if the new value falls in another group.
      case  LAYOUT_ACTIVITYAUTH: {
        // Putting the literal first means String.equals decides, and it returns false for any tag
        // that is not an equal String, including non-String objects. Such tags reach the throw
        // below instead of causing a ClassCastException.
        if("layout/activity_auth_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        // The message concatenates the tag, so its toString appears after "Received:". For
        // example, a view tagged "layout/activity_chat_room_0" passed with the resource id of
        // activity_auth lands here.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOM: {
        if("layout/activity_chat_room_0".equals(tag)) {
          // activity_chat_room binds through FragmentContainerBinding2. This is a different class
          // from FragmentContainerBinding (activity_auth, id 1) and FragmentContainerBindingImpl
          // (fragment_messaging_new_group, id 84), and each layout is tied to its own class.
          return new FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENT: {
        if("layout/activity_fragment_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSIGHTS: {
        if("layout/activity_insights_0".equals(tag)) {
          return new ProfileTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insights is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDIING: {
        if("layout/activity_landiing_0".equals(tag)) {
          // The tag literal must equal the layout resource name exactly as it is spelled, plus the
          // "layout/" prefix and "_0" suffix. The same string is the LayoutTagMap key.
          return new MainDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landiing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if("layout/activity_onboarding_0".equals(tag)) {
          return new FrameContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if("layout/activity_profile_0".equals(tag)) {
          // activity_profile (7) builds TabPagerBinding, while fragment_auth_log_in (46) builds
          // TabPagerBindingImpl, so each of the two layouts keeps its own class.
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSPBATTLEQUIZ: {
        if("layout/activity_ssp_battle_quiz_0".equals(tag)) {
          return new QuizBattleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ssp_battle_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSPBATTLESELECTION: {
        if("layout/activity_ssp_battle_selection_0".equals(tag)) {
          // activity_ssp_battle_selection (9) uses ToolbarContainerBinding and activity_ssp_train
          // (10) below uses ToolbarContainerBinding3. They are separate imported classes.
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ssp_battle_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSPTRAIN: {
        if("layout/activity_ssp_train_0".equals(tag)) {
          return new ToolbarContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ssp_train is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSPTRAINTOPIC: {
        if("layout/activity_ssp_train_topic_0".equals(tag)) {
          return new ActivityTopicTrainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ssp_train_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSSPTRAINTOPICTEST: {
        if("layout/activity_ssp_train_topic_test_0".equals(tag)) {
          return new QuestionToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ssp_train_topic_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if("layout/activity_subscription_0".equals(tag)) {
          return new HomeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOVIEW: {
        if("layout/activity_video_view_0".equals(tag)) {
          return new ActivityVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBUYUNIT: {
        if("layout/bottom_sheet_buy_unit_0".equals(tag)) {
          return new BuyUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_buy_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCEPTTERMS: {
        if("layout/dialog_accept_terms_0".equals(tag)) {
          // Binding class names do not follow layout names here: dialog_accept_terms is bound by
          // TermsUpdateDialogBindingImpl. To find which layout a case serves, go by the tag
          // literal, not the class name.
          return new TermsUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accept_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHVERIFYNUMBER: {
        if("layout/dialog_auth_verify_number_0".equals(tag)) {
          // dialog_auth_verify_number (17) builds AuthOtpBinding, whereas dialog_otp_verification
          // (25) builds OtpVerificationBinding and view_auth_otp (208) builds OtpInputBinding.
          return new AuthOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_verify_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMPAIGNS: {
        if("layout/dialog_campaigns_0".equals(tag)) {
          return new CampaignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_campaigns is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMREMOVEPAYMENTMETHOD: {
        if("layout/dialog_confirm_remove_payment_method_0".equals(tag)) {
          return new ConfirmRemovePaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_remove_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREEMIUM: {
        if("layout/dialog_freemium_0".equals(tag)) {
          return new SubscriptionPlanScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_freemium is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTPAYSTACKDATA: {
        if("layout/dialog_input_paystack_data_0".equals(tag)) {
          return new DialogInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_paystack_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONPERMISSIONREQUEST: {
        if("layout/dialog_location_permission_request_0".equals(tag)) {
          return new LocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETPLACEDATAREWARDSUCCESS: {
        if("layout/dialog_marketplace_data_reward_success_0".equals(tag)) {
          return new RewardSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_marketplace_data_reward_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONBOARDINGPOPUP: {
        if("layout/dialog_onboarding_popup_0".equals(tag)) {
          return new MessageIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_onboarding_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTPVERIFICATION: {
        if("layout/dialog_otp_verification_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONEVERIFICATION: {
        if("layout/dialog_phone_verification_0".equals(tag)) {
          return new PhoneVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONEVERIFICATIONSUCCESS: {
        if("layout/dialog_phone_verification_success_0".equals(tag)) {
          return new DialogPhoneVerificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_verification_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILECOMPLETION: {
        if("layout/dialog_profile_completion_0".equals(tag)) {
          return new DialogProfileCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILESECURITYPASSWORD: {
        if("layout/dialog_profile_security_password_0".equals(tag)) {
          return new DialogProfileSecurityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_security_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILESECURITYQUESTION: {
        if("layout/dialog_profile_security_question_0".equals(tag)) {
          return new SecurityQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_security_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODE: {
        if("layout/dialog_promo_code_0".equals(tag)) {
          return new PromoCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODERESULT: {
        if("layout/dialog_promo_code_result_0".equals(tag)) {
          return new PromoCodeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETURNINGUSERWHATSNEW: {
        if("layout/dialog_returning_user_whats_new_0".equals(tag)) {
          return new AssistantOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_returning_user_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSSPQUESTIONEXPLANATION: {
        if("layout/dialog_ssp_question_explanation_0".equals(tag)) {
          // ExplanationBinding serves only this dialog layout. item_post_question uses
          // ExplanationBindingImpl in internalGetViewDataBinding3.
          return new ExplanationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ssp_question_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESSFULSUBSCRIPTION: {
        if("layout/dialog_successful_subscription_0".equals(tag)) {
          return new PurchaseDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_successful_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYNCCONTACTS: {
        if("layout/dialog_sync_contacts_0".equals(tag)) {
          return new SyncDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sync_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if("layout/dialog_update_0".equals(tag)) {
          return new UpdateAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEDETAIL: {
        if("layout/dialog_update_detail_0".equals(tag)) {
          return new QuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATELEARNINGPROFILE: {
        if("layout/dialog_update_learning_profile_0".equals(tag)) {
          return new ProfileReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_learning_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERCOUNTRY: {
        if("layout/dialog_user_country_0".equals(tag)) {
          return new CountryPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_country is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFYPHONE: {
        if("layout/dialog_verify_phone_0".equals(tag)) {
          return new DialogVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASKSOMEONETOPAYCONTACTS: {
        if("layout/fragment_ask_someone_to_pay_contacts_0".equals(tag)) {
          return new FragmentAskSomeoneToPayContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_someone_to_pay_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHBASELOGIN: {
        if("layout/fragment_auth_base_log_in_0".equals(tag)) {
          // fragment_auth_base_log_in (43) uses LoginBinding, and fragment_auth_log_in_welcome
          // (47) uses LoginBinding2. Each class is constructed from one case only.
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_base_log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHBASERESETPASSWORD: {
        if("layout/fragment_auth_base_reset_password_0".equals(tag)) {
          return new ResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_base_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHCOMPLETESIGNUP: {
        if("layout/fragment_auth_complete_sign_up_0".equals(tag)) {
          return new AuthCompleteSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_complete_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHLOGIN: {
        if("layout/fragment_auth_log_in_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHLOGINWELCOME: {
        if("layout/fragment_auth_log_in_welcome_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_log_in_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHLOGINWELCOMESOCIAL: {
        if("layout/fragment_auth_log_in_welcome_social_0".equals(tag)) {
          return new WelcomeBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_log_in_welcome_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHRESETPASSWORD: {
        if("layout/fragment_auth_reset_password_0".equals(tag)) {
          return new AuthResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHSIGNUPLATERWITHPHONE: {
        if("layout/fragment_auth_sign_up_later_with_phone_0".equals(tag)) {
          // Id 50 is the last case this method can receive, so a layout numbered 50 must keep its
          // case here.
          return new AssistantPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_sign_up_later_with_phone is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lies in 1 to 50 yet matches no case. getDataBinder then returns
    // this null to its caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same check-then-construct pattern. A tag naming
   * another layout throws IllegalArgumentException rather than falling through to the null at the
   * end.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first id this method can receive.
      case  LAYOUT_FRAGMENTAUTHSIGNUPWITHEMAIL: {
        if("layout/fragment_auth_sign_up_with_email_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_sign_up_with_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHSIGNUPWITHPHONE: {
        if("layout/fragment_auth_sign_up_with_phone_0".equals(tag)) {
          // fragment_auth_sign_up_with_phone uses SignUpBindingImpl, while the email variant above
          // uses SignUpBinding.
          return new SignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_sign_up_with_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHSPLASH: {
        if("layout/fragment_auth_splash_0".equals(tag)) {
          return new SeizeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHTERMSNCONDITIONS: {
        if("layout/fragment_auth_terms_n_conditions_0".equals(tag)) {
          return new AuthTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_terms_n_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABLEPROGRAMS: {
        if("layout/fragment_available_programs_0".equals(tag)) {
          return new FragmentAvailableProgramsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_programs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKTRANSFER: {
        if("layout/fragment_bank_transfer_0".equals(tag)) {
          return new BankAccountFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKUSSD: {
        if("layout/fragment_bank_ussd_0".equals(tag)) {
          return new BankUssdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_ussd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPROGRAM: {
        if("layout/fragment_base_program_0".equals(tag)) {
          return new BaseProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDPAYMENT: {
        if("layout/fragment_card_payment_0".equals(tag)) {
          return new CardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOM: {
        if("layout/fragment_chat_room_0".equals(tag)) {
          return new ChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEASSISTANT: {
        if("layout/fragment_choose_assistant_0".equals(tag)) {
          return new ChooseAssistantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEGRADE: {
        if("layout/fragment_choose_grade_0".equals(tag)) {
          return new ChooseGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSELEARNERSNAME: {
        if("layout/fragment_choose_learners_name_0".equals(tag)) {
          return new ChooseLearnerNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_learners_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPROGRAM: {
        if("layout/fragment_choose_program_0".equals(tag)) {
          return new ChooseProgramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSESUBJECT: {
        if("layout/fragment_choose_subject_0".equals(tag)) {
          return new ChooseSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEUSERTYPE: {
        if("layout/fragment_choose_user_type_0".equals(tag)) {
          return new ChooseUserTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_user_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if("layout/fragment_comment_0".equals(tag)) {
          return new RecyclerSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if("layout/fragment_community_0".equals(tag)) {
          return new CommunityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMPAYFORSOMEONE: {
        if("layout/fragment_confirm_pay_for_someone_0".equals(tag)) {
          return new LearnerSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_pay_for_someone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPOST: {
        if("layout/fragment_create_post_0".equals(tag)) {
          // fragment_create_post (70) builds CreatePostBinding, and fragment_create_shared_post
          // (71) builds CreatePostBindingImpl. Both classes are imported and used once each.
          return new CreatePostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATESHAREDPOST: {
        if("layout/fragment_create_shared_post_0".equals(tag)) {
          return new CreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_shared_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAREWARDDIALOG: {
        if("layout/fragment_data_reward_dialog_0".equals(tag)) {
          return new RewardClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEADVERTFRAGMENT: {
        if("layout/fragment_home_advert_fragment_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_advert_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTSPERFORMANCE: {
        if("layout/fragment_insights_performance_0".equals(tag)) {
          return new ToolTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insights_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTSSTATISTICS: {
        if("layout/fragment_insights_statistics_0".equals(tag)) {
          return new InsightsStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insights_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNINGPROFILE: {
        if("layout/fragment_learning_profile_0".equals(tag)) {
          return new LearningRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKESSHARED: {
        if("layout/fragment_likes_shared_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_likes_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if("layout/fragment_loading_0".equals(tag)) {
          // fragment_loading (78) builds LoadingBindingImpl, whereas
          // fragment_payment_methods_navigator (93) builds LoadingBinding.
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      // Case 79 is listed before case 80. Switch order has no effect here; only the label values
      // decide.
      case  LAYOUT_FRAGMENTMARKETTAB: {
        if("layout/fragment_market_tab_0".equals(tag)) {
          return new MarketPlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETPLACE: {
        if("layout/fragment_marketplace_0".equals(tag)) {
          // fragment_marketplace, internal id 80, is bound by TabsViewPagerBinding.
          return new TabsViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marketplace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGING: {
        if("layout/fragment_messaging_0".equals(tag)) {
          return new MessagingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGCREATEGROUP: {
        if("layout/fragment_messaging_create_group_0".equals(tag)) {
          return new CreateGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGEDITGROUP: {
        if("layout/fragment_messaging_edit_group_0".equals(tag)) {
          return new GroupSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_edit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGNEWGROUP: {
        if("layout/fragment_messaging_new_group_0".equals(tag)) {
          // fragment_messaging_new_group (84) is the third layout built around the
          // FragmentContainer name, using the Impl class.
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_new_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGNEWMESSAGE: {
        if("layout/fragment_messaging_new_message_0".equals(tag)) {
          return new MessagingSearchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGINGSELECTCONTACTS: {
        if("layout/fragment_messaging_select_contacts_0".equals(tag)) {
          return new ChipGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_select_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONTAB: {
        if("layout/fragment_notification_tab_0".equals(tag)) {
          return new ListAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOADINGPARENTHOME: {
        if("layout/fragment_onboading_parent_home_0".equals(tag)) {
          return new PagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboading_parent_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPARENTEND: {
        if("layout/fragment_onboarding_parent_end_0".equals(tag)) {
          return new OnboardingEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_parent_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPARENTSTART: {
        if("layout/fragment_onboarding_parent_start_0".equals(tag)) {
          return new ParentOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_parent_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYFORSOMEONE: {
        if("layout/fragment_pay_for_someone_0".equals(tag)) {
          return new FriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_for_someone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
        if("layout/fragment_payment_methods_0".equals(tag)) {
          return new ContinueRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODSNAVIGATOR: {
        if("layout/fragment_payment_methods_navigator_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_methods_navigator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSETTINGS: {
        if("layout/fragment_payment_settings_0".equals(tag)) {
          return new SubscriptionSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_settings is invalid. Received: " + tag);
      }
      // Cases 95 and 96 follow the numeric values, not the order in which their constants are
      // declared.
      case  LAYOUT_FRAGMENTPERSONALPROFILE: {
        if("layout/fragment_personal_profile_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALIZEGOALS: {
        if("layout/fragment_personalize_goals_0".equals(tag)) {
          return new AssistantProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personalize_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANS: {
        if("layout/fragment_plans_0".equals(tag)) {
          return new SubscriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOST: {
        if("layout/fragment_post_0".equals(tag)) {
          return new SwipeRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMDOWNLOAD: {
        if("layout/fragment_program_download_0".equals(tag)) {
          return new DownloadProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_download is invalid. Received: " + tag);
      }
      // Id 100 is the last id this method can receive; id 101 goes to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPROGRAMS: {
        if("layout/fragment_programs_0".equals(tag)) {
          return new ProgramListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is in 51 to 100 but matches no case.
    return null;
  }

  /**
   * Handles internal ids 101 to 150 with the same pattern: check the tag, then construct the class
   * or throw IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first id routed here: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTRECENTPROGRAM: {
        if("layout/fragment_recent_program_0".equals(tag)) {
          return new ProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNINGUSERCHOOSETRAINBATTLE: {
        if("layout/fragment_returning_user_choose_train_battle_0".equals(tag)) {
          return new ReturningUserChooseTrainBattleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_returning_user_choose_train_battle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDTAB: {
        if("layout/fragment_reward_tab_0".equals(tag)) {
          return new MarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDPAYMENTMETHODS: {
        if("layout/fragment_saved_payment_methods_0".equals(tag)) {
          return new SavedPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPAYFORSOMEONE: {
        if("layout/fragment_search_pay_for_someone_0".equals(tag)) {
          return new AddPayForSomeoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pay_for_someone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITYPROFILE: {
        if("layout/fragment_security_profile_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if("layout/fragment_signup_0".equals(tag)) {
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPBATTLEQUIZRESULT: {
        if("layout/fragment_ssp_battle_quiz_result_0".equals(tag)) {
          return new BattleResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_battle_quiz_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPBATTLESUBJECTSELECTION: {
        if("layout/fragment_ssp_battle_subject_selection_0".equals(tag)) {
          return new RecentBattlesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_battle_subject_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPSUBJECTSELECTION: {
        if("layout/fragment_ssp_subject_selection_0".equals(tag)) {
          return new SubjectSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_subject_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOPICQUESTION: {
        if("layout/fragment_ssp_topic_question_0".equals(tag)) {
          return new StarProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_topic_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOPICSELECTION: {
        if("layout/fragment_ssp_topic_selection_0".equals(tag)) {
          return new TopicTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_topic_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSPTOPICTEST: {
        if("layout/fragment_ssp_topic_test_0".equals(tag)) {
          return new CongratulationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssp_topic_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if("layout/fragment_subscription_0".equals(tag)) {
          return new SubscribePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONHOME: {
        if("layout/fragment_subscription_home_0".equals(tag)) {
          return new SubscriptionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICTRAINBEGIN: {
        if("layout/fragment_topic_train_begin_0".equals(tag)) {
          return new TrainBeginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_train_begin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if("layout/fragment_transaction_history_0".equals(tag)) {
          // fragment_transaction_history (117) uses ListLoadingBindingImpl, and
          // fragment_transaction_history_wallet (118) uses LoadingRecyclerBinding.
          return new ListLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORYWALLET: {
        if("layout/fragment_transaction_history_wallet_0".equals(tag)) {
          return new LoadingRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if("layout/fragment_wallet_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if("layout/fragment_welcome_0".equals(tag)) {
          return new GetStartedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVEPROGRAM: {
        if("layout/item_active_program_0".equals(tag)) {
          return new SspBadgesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVEPROGRAMBADGES: {
        if("layout/item_active_program_badges_0".equals(tag)) {
          return new RankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_program_badges is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPAYFORSOMEONELEARNER: {
        if("layout/item_add_pay_for_someone_learner_0".equals(tag)) {
          return new AddContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_pay_for_someone_learner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEMYIMAGECOMMENT: {
        if("layout/item_battle_my_image_comment_0".equals(tag)) {
          // The four battle comment layouts, ids 124 to 127, build MessageItemBinding2,
          // MessageItemBinding3, MessageBinding and MessageItemBinding4 in that order. Keep each
          // class on its own case.
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_my_image_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEMYTEXTCOMMENT: {
        if("layout/item_battle_my_text_comment_0".equals(tag)) {
          return new MessageItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_my_text_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEOPPONENTIMAGECOMMENT: {
        if("layout/item_battle_opponent_image_comment_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_opponent_image_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEOPPONENTTEXTCOMMENT: {
        if("layout/item_battle_opponent_text_comment_0".equals(tag)) {
          return new MessageItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_opponent_text_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEASSISTANT: {
        if("layout/item_choose_assistant_0".equals(tag)) {
          return new ItemChooseAssistantSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPROGRAM: {
        if("layout/item_choose_program_0".equals(tag)) {
          return new ItemChooseProgramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESUBJECT: {
        if("layout/item_choose_subject_0".equals(tag)) {
          return new ChooseSubjectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSETOPICS: {
        if("layout/item_choose_topics_0".equals(tag)) {
          return new ChooseTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEUSERTYPE: {
        if("layout/item_choose_user_type_0".equals(tag)) {
          return new ChooseUserTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_user_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSICTOOLBARBADGE: {
        if("layout/item_classic_toolbar_badge_0".equals(tag)) {
          return new ImageTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classic_toolbar_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if("layout/item_comment_0".equals(tag)) {
          return new CommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYEMPTY: {
        if("layout/item_community_empty_0".equals(tag)) {
          // item_community_empty (135) builds EmptyStateBinding2, while item_messaging_empty (147)
          // builds EmptyStateBinding.
          return new EmptyStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if("layout/item_contact_0".equals(tag)) {
          return new SelectableContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYSREMINDERHORIZONTAL: {
        if("layout/item_days_reminder_horizontal_0".equals(tag)) {
          return new ChipBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_days_reminder_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDLAYOUT: {
        if("layout/item_friend_layout_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIDIMOCONTACT: {
        // The tag literal and the error message use item_evsaria_contact, the layout that the
        // static block puts against LAYOUT_ITEMGIDIMOCONTACT.
        if("layout/item_evsaria_contact_0".equals(tag)) {
          return new ContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evsaria_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSIGHTPERFORMANCE: {
        if("layout/item_insight_performance_0".equals(tag)) {
          return new StatCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSIGHTSTATISTICS: {
        if("layout/item_insight_statistics_0".equals(tag)) {
          return new ItemTrainHoursCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGPROFILE: {
        if("layout/item_learning_profile_0".equals(tag)) {
          return new LearningProfileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETEXPANDABLELISTCHILD: {
        if("layout/item_market_expandable_list_child_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_expandable_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETEXPANDABLELISTGROUP: {
        if("layout/item_market_expandable_list_group_0".equals(tag)) {
          return new ExpandableNetworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_expandable_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETPLACEREWARD: {
        if("layout/item_marketplace_reward_0".equals(tag)) {
          return new RewardCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketplace_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if("layout/item_message_0".equals(tag)) {
          return new ConversationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGINGEMPTY: {
        if("layout/item_messaging_empty_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messaging_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGINGGROUPMEMBER: {
        if("layout/item_messaging_group_member_0".equals(tag)) {
          return new MemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messaging_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGINGREQUEST: {
        if("layout/item_messaging_request_0".equals(tag)) {
          return new ContactRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messaging_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGINGSUGGESTION: {
        // Id 150 is the last id this method can receive.
        if("layout/item_messaging_suggestion_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messaging_suggestion is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is in 101 to 150 but matches no case.
    return null;
  }

  /**
   * Handles internal ids 151 to 200. One case, item_view_subscription_action, wraps the root view
   * in an array because its binding class is built from several views.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 is the first id routed here: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYFILECOMMENT: {
        if("layout/item_my_file_comment_0".equals(tag)) {
          // item_my_file_comment (151) uses ChatMessageBinding, item_my_text_comment (153) uses
          // ChatMessageBinding3, and item_reply (165) uses ChatMessageBinding2.
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_file_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYIMAGECOMMENT: {
        if("layout/item_my_image_comment_0".equals(tag)) {
          return new MessageStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_image_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTEXTCOMMENT: {
        if("layout/item_my_text_comment_0".equals(tag)) {
          return new ChatMessageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_text_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGPARENT: {
        if("layout/item_onboarding_parent_0".equals(tag)) {
          return new OnboardingParentHomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPPONENTFILECOMMENT: {
        if("layout/item_opponent_file_comment_0".equals(tag)) {
          // item_opponent_file_comment (155) and item_opponent_image_comment (156) build
          // MessageItemBinding5 and MessageItemBinding6; the battle variants use the other
          // numbered MessageItemBinding classes.
          return new MessageItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opponent_file_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPPONENTIMAGECOMMENT: {
        if("layout/item_opponent_image_comment_0".equals(tag)) {
          return new MessageItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opponent_image_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPPONENTTEXTCOMMENT: {
        if("layout/item_opponent_text_comment_0".equals(tag)) {
          return new ItemOpponentTextCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opponent_text_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYFORSOMEONERECIPIENT: {
        if("layout/item_pay_for_someone_recipient_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_for_someone_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if("layout/item_payment_method_0".equals(tag)) {
          return new ButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALIZELEARNINGRATE: {
        if("layout/item_personalize_learning_rate_0".equals(tag)) {
          return new TextButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personalize_learning_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOST: {
        if("layout/item_post_0".equals(tag)) {
          return new PostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTQUESTION: {
        if("layout/item_post_question_0".equals(tag)) {
          // ExplanationBindingImpl serves item_post_question (162) and differs from
          // ExplanationBinding, used for dialog_ssp_question_explanation (34).
          return new ExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHARED: {
        if("layout/item_post_shared_0".equals(tag)) {
          return new PostItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRAM: {
        if("layout/item_program_0".equals(tag)) {
          return new IconCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLY: {
        if("layout/item_reply_0".equals(tag)) {
          return new ChatMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDPAYMENTMETHOD: {
        if("layout/item_saved_payment_method_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPCOURSELIST: {
        if("layout/item_ssp_course_list_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPQUESTIONOPTION: {
        if("layout/item_ssp_question_option_0".equals(tag)) {
          return new OptionExplanationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_question_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPQUESTIONOPTIONOLD: {
        if("layout/item_ssp_question_option_old_0".equals(tag)) {
          return new QuestionOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_question_option_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPTOPICLIST: {
        if("layout/item_ssp_topic_list_0".equals(tag)) {
          return new TopicMasteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSSPTOURNAMENTPRIZE: {
        if("layout/item_ssp_tournament_prize_0".equals(tag)) {
          return new PrizeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ssp_tournament_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONBENEFIT: {
        if("layout/item_subscription_benefit_0".equals(tag)) {
          // item_subscription_benefit (172) uses BenefitItemBinding, and
          // item_subscription_freemium_benefit (173) uses BenefitBinding.
          return new BenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONFREEMIUMBENEFIT: {
        if("layout/item_subscription_freemium_benefit_0".equals(tag)) {
          return new BenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_freemium_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
        if("layout/item_subscription_plan_0".equals(tag)) {
          return new SubscriptionPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICTESTREVIEW: {
        if("layout/item_topic_test_review_0".equals(tag)) {
          return new EvaluationReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_test_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if("layout/item_transaction_history_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORYFOOTER: {
        if("layout/item_transaction_history_footer_0".equals(tag)) {
          return new LinearContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSUBSCRIPTIONACTION: {
        if("layout/item_view_subscription_action_0".equals(tag)) {
          // ImageTextBinding4 takes a View array, so the single root view is wrapped in a new
          // one-element array. A caller holding several root views for this layout goes through
          // the View[] overload instead.
          return new ImageTextBinding4(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_view_subscription_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDINGLAYOUT: {
        if("layout/landing_layout_0".equals(tag)) {
          return new BottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for landing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBAR: {
        if("layout/layout_app_bar_0".equals(tag)) {
          return new NavigationToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUTHAPPBAR: {
        if("layout/layout_auth_appbar_0".equals(tag)) {
          return new SettingsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auth_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONSOCIAL: {
        if("layout/layout_button_social_0".equals(tag)) {
          return new ActionButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_social is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLASSICTOOLBAR: {
        if("layout/layout_classic_toolbar_0".equals(tag)) {
          return new ToolbarProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classic_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYICONTEXT: {
        if("layout/layout_community_icon_text_0".equals(tag)) {
          // layout_community_icon_text (184) builds ImageTextBinding2, item_classic_toolbar_badge
          // (133) builds ImageTextBinding3, and item_view_subscription_action (178) builds
          // ImageTextBinding4.
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_icon_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYSPINNER: {
        if("layout/layout_community_spinner_0".equals(tag)) {
          // layout_community_spinner (185) uses SpinnerItemBinding, while
          // spinner_transaction_filter (206) uses SpinnerItemBinding2.
          return new SpinnerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEPOSTHEADER: {
        if("layout/layout_create_post_header_0".equals(tag)) {
          return new ProgramSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_post_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRIENDPROFILE: {
        if("layout/layout_friend_profile_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGINGCONTACTCHIP: {
        if("layout/layout_messaging_contact_chip_0".equals(tag)) {
          return new ChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_messaging_contact_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGINGREQUEST: {
        if("layout/layout_messaging_request_0".equals(tag)) {
          return new RequestSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_messaging_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGINGSEARCH: {
        if("layout/layout_messaging_search_0".equals(tag)) {
          return new TextInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_messaging_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVIGATIONVIEWHEADER: {
        if("layout/layout_navigationview_header_0".equals(tag)) {
          return new NavHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigationview_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOMARKETPLACE: {
        if("layout/layout_no_market_place_0".equals(tag)) {
          return new NoMarketplaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_market_place is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONSPINNER: {
        if("layout/layout_notification_spinner_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOTPEDITTEXT: {
        if("layout/layout_otp_edittext_0".equals(tag)) {
          return new EditTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_otp_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEIMAGESTATUS: {
        if("layout/layout_profile_image_status_0".equals(tag)) {
          return new ProfilePictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_image_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILETOOLBAR: {
        if("layout/layout_profile_toolbar_0".equals(tag)) {
          return new ProfileMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEVERIFICATIONTOKEN: {
        if("layout/layout_profile_verification_token_0".equals(tag)) {
          return new ProfileVerificationTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_verification_token is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEVERIFICATIONTOKENITEM: {
        if("layout/layout_profile_verification_token_item_0".equals(tag)) {
          // layout_profile_verification_token_item (198) uses EditTextBinding; layout_otp_edittext
          // (194) uses EditTextBinding2, and view_auth_otp_item (209) uses EditTextBindingImpl.
          return new EditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_verification_token_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREMINDERDAYS: {
        if("layout/layout_reminder_days_0".equals(tag)) {
          return new ReminderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reminder_days is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREMINDERDAYSLIST: {
        if("layout/layout_reminder_days_list_0".equals(tag)) {
          // Id 200 is the last case this method can receive; layout_spinner_view (201) goes to
          // internalGetViewDataBinding4.
          return new RecyclerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reminder_days_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is in 151 to 200 but matches no case.
    return null;
  }

  /**
   * Handles internal ids 201..211. Ids 212..250 would also be routed here but have no case and
   * return null.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch covers the alphabetical run 201 to 209 and then the checkout and wallet layouts,
    // 210 and 211, which follow it.
    switch(internalId) {
      case  LAYOUT_LAYOUTSPINNERVIEW: {
        if("layout/layout_spinner_view_0".equals(tag)) {
          return new SpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSCRIPTIONPLANCARD: {
        if("layout/layout_subscription_plan_card_0".equals(tag)) {
          // MultiViewBinding, like ImageTextBinding4 and SpinnerFormBinding, is constructed from a
          // View array, so the single view becomes element 0.
          return new MultiViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_subscription_plan_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVERIFYEMAIL: {
        if("layout/layout_verify_email_0".equals(tag)) {
          return new VerifyEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWRITETEXT: {
        if("layout/layout_write_text_0".equals(tag)) {
          return new ReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_text is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERDAYSITEM: {
        if("layout/reminder_days_item_0".equals(tag)) {
          return new ReminderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_days_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERTRANSACTIONFILTER: {
        if("layout/spinner_transaction_filter_0".equals(tag)) {
          return new SpinnerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_transaction_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTINPUTLAYOUTPHONENUMBER: {
        if("layout/text_input_layout_phone_number_0".equals(tag)) {
          // Third of the array-built bindings. This wrap and the View[] overload's case must name
          // the same class and tag.
          return new SpinnerFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for text_input_layout_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTHOTP: {
        if("layout/view_auth_otp_0".equals(tag)) {
          return new OtpInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTHOTPITEM: {
        if("layout/view_auth_otp_item_0".equals(tag)) {
          // view_auth_otp_item (209) is the last layout in the alphabetical run, bound by
          // EditTextBindingImpl.
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_otp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLECHECKOUT: {
        if ("layout/activity_google_checkout_0".equals(tag)) {
          // Unlike the classes in the earlier cases, this one comes from the
          // com.evsaria.databinding package; its import sits at the end of the import list.
          return new ActivityGooglePlayBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETHOME: {
        if ("layout/activity_wallet_home_0".equals(tag)) {
          // Also from com.evsaria.databinding. Id 211 is the highest internal id, so this is the
          // last case any current layout can reach.
          return new ActivityWalletHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_home is invalid. Received: " + tag);
      }
    }
    // Reached for 212..250 or any id in 201..211 lacking a case.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. Only three internal ids have
   * cases: 178, 202 and 207. Any other mapped layout returns null here even when its tag is valid,
   * and must go through the single-view overload. Example: R.layout.layout_subscription_plan_card
   * maps to 202, and views[0] tagged "layout/layout_subscription_plan_card_0" yields a
   * MultiViewBinding over the caller's whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, but no group arithmetic follows, since all
    // three cases sit in one switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views in the array are not read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception and message as the single-view path when the first view carries no tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMVIEWSUBSCRIPTIONACTION: {
          if("layout/item_view_subscription_action_0".equals(tag)) {
            // The caller's array is passed on as given, without copying or wrapping.
            return new ImageTextBinding4(component, views);
          }
          throw new IllegalArgumentException("The tag for item_view_subscription_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIPTIONPLANCARD: {
          if("layout/layout_subscription_plan_card_0".equals(tag)) {
            return new MultiViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_subscription_plan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTINPUTLAYOUTPHONENUMBER: {
          if("layout/text_input_layout_phone_number_0".equals(tag)) {
            return new SpinnerFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for text_input_layout_phone_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped layouts and for mapped layouts other than the three array-built ones.
    return null;
  }

  /**
   * Reverse of the tag check: returns the R.layout id whose expected tag equals the given string,
   * or 0 for a null or unknown tag. A returned id can be passed to getDataBinder, where
   * INTERNAL_LAYOUT_ID_LOOKUP maps it back to the internal id whose case checks this same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without initialising
    // LayoutTagMap.
    if(tag == null) {
      return 0;
    }
    // The first access of LayoutTagMap.layoutIdsByTag initialises that nested class and runs its
    // static block. The 211-entry map is therefore built on the first call with a non-null tag,
    // not when this class loads.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // The null check comes first, so unboxing never sees null. Any tag without an entry returns 0,
    // for example "layout/fragment_loading_1".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list holding two new mapper instances on each call. The data binding library's
   * base adapters mapper comes first, then the mapper in the com.evsaria.core package. The
   * ArrayList is sized for exactly those two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evsaria.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Despite its name, the parameter is a BR id, looked up in BrIdNames and not in the layout
   * tables. The table holds only id 0, so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int internalId) {
    // SparseArray.get returns null for a missing key, and that null is returned as is.
    String tmpVal = BrIdNames.namesById.get(internalId);
    return tmpVal;
  }

  /**
   * Holds the BR id-to-name table. Its static block runs on the first use of namesById, which is
   * the first convertBrIdToString call.
   */
  private static class BrIdNames {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only name convertBrIdToString can return.
      namesById.put(0, "_all");
    }
  }

  /**
   * Because the tag map lives in this nested class, it is built on the first access of
   * layoutIdsByTag and not when DataBinderMapperImpl itself is initialised.
   */
  private static class LayoutTagMap {

    /**
     * Keys are full tag strings and values are R.layout ids. Keys must match the case literals
     * character for character; a mismatch makes getLayoutId return 0 for a tag the switch methods
     * would accept.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(211); 

    static {
      // Each entry is the exact literal one switch case compares against, mapped to the R.layout
      // id that routes to that case. For example, "layout/activity_auth_0" gives
      // R.layout.activity_auth, which the lookup table maps to internal id 1.
      layoutIdsByTag.put("layout/activity_auth_0", R.layout.activity_auth);
      layoutIdsByTag.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      layoutIdsByTag.put("layout/activity_fragment_0", R.layout.activity_fragment);
      layoutIdsByTag.put("layout/activity_insights_0", R.layout.activity_insights);
      layoutIdsByTag.put("layout/activity_landiing_0", R.layout.activity_landiing);
      layoutIdsByTag.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      layoutIdsByTag.put("layout/activity_profile_0", R.layout.activity_profile);
      layoutIdsByTag.put("layout/activity_ssp_battle_quiz_0", R.layout.activity_ssp_battle_quiz);
      layoutIdsByTag.put("layout/activity_ssp_battle_selection_0", R.layout.activity_ssp_battle_selection);
      layoutIdsByTag.put("layout/activity_ssp_train_0", R.layout.activity_ssp_train);
      layoutIdsByTag.put("layout/activity_ssp_train_topic_0", R.layout.activity_ssp_train_topic);
      layoutIdsByTag.put("layout/activity_ssp_train_topic_test_0", R.layout.activity_ssp_train_topic_test);
      layoutIdsByTag.put("layout/activity_subscription_0", R.layout.activity_subscription);
      layoutIdsByTag.put("layout/activity_video_view_0", R.layout.activity_video_view);
      layoutIdsByTag.put("layout/bottom_sheet_buy_unit_0", R.layout.bottom_sheet_buy_unit);
      layoutIdsByTag.put("layout/dialog_accept_terms_0", R.layout.dialog_accept_terms);
      layoutIdsByTag.put("layout/dialog_auth_verify_number_0", R.layout.dialog_auth_verify_number);
      layoutIdsByTag.put("layout/dialog_campaigns_0", R.layout.dialog_campaigns);
      layoutIdsByTag.put("layout/dialog_confirm_remove_payment_method_0", R.layout.dialog_confirm_remove_payment_method);
      layoutIdsByTag.put("layout/dialog_freemium_0", R.layout.dialog_freemium);
      layoutIdsByTag.put("layout/dialog_input_paystack_data_0", R.layout.dialog_input_paystack_data);
      layoutIdsByTag.put("layout/dialog_location_permission_request_0", R.layout.dialog_location_permission_request);
      layoutIdsByTag.put("layout/dialog_marketplace_data_reward_success_0", R.layout.dialog_marketplace_data_reward_success);
      layoutIdsByTag.put("layout/dialog_onboarding_popup_0", R.layout.dialog_onboarding_popup);
      layoutIdsByTag.put("layout/dialog_otp_verification_0", R.layout.dialog_otp_verification);
      layoutIdsByTag.put("layout/dialog_phone_verification_0", R.layout.dialog_phone_verification);
      layoutIdsByTag.put("layout/dialog_phone_verification_success_0", R.layout.dialog_phone_verification_success);
      layoutIdsByTag.put("layout/dialog_profile_completion_0", R.layout.dialog_profile_completion);
      layoutIdsByTag.put("layout/dialog_profile_security_password_0", R.layout.dialog_profile_security_password);
      layoutIdsByTag.put("layout/dialog_profile_security_question_0", R.layout.dialog_profile_security_question);
      layoutIdsByTag.put("layout/dialog_promo_code_0", R.layout.dialog_promo_code);
      layoutIdsByTag.put("layout/dialog_promo_code_result_0", R.layout.dialog_promo_code_result);
      layoutIdsByTag.put("layout/dialog_returning_user_whats_new_0", R.layout.dialog_returning_user_whats_new);
      layoutIdsByTag.put("layout/dialog_ssp_question_explanation_0", R.layout.dialog_ssp_question_explanation);
      layoutIdsByTag.put("layout/dialog_successful_subscription_0", R.layout.dialog_successful_subscription);
      layoutIdsByTag.put("layout/dialog_sync_contacts_0", R.layout.dialog_sync_contacts);
      layoutIdsByTag.put("layout/dialog_update_0", R.layout.dialog_update);
      layoutIdsByTag.put("layout/dialog_update_detail_0", R.layout.dialog_update_detail);
      layoutIdsByTag.put("layout/dialog_update_learning_profile_0", R.layout.dialog_update_learning_profile);
      layoutIdsByTag.put("layout/dialog_user_country_0", R.layout.dialog_user_country);
      layoutIdsByTag.put("layout/dialog_verify_phone_0", R.layout.dialog_verify_phone);
      layoutIdsByTag.put("layout/fragment_ask_someone_to_pay_contacts_0", R.layout.fragment_ask_someone_to_pay_contacts);
      layoutIdsByTag.put("layout/fragment_auth_base_log_in_0", R.layout.fragment_auth_base_log_in);
      layoutIdsByTag.put("layout/fragment_auth_base_reset_password_0", R.layout.fragment_auth_base_reset_password);
      layoutIdsByTag.put("layout/fragment_auth_complete_sign_up_0", R.layout.fragment_auth_complete_sign_up);
      layoutIdsByTag.put("layout/fragment_auth_log_in_0", R.layout.fragment_auth_log_in);
      layoutIdsByTag.put("layout/fragment_auth_log_in_welcome_0", R.layout.fragment_auth_log_in_welcome);
      layoutIdsByTag.put("layout/fragment_auth_log_in_welcome_social_0", R.layout.fragment_auth_log_in_welcome_social);
      layoutIdsByTag.put("layout/fragment_auth_reset_password_0", R.layout.fragment_auth_reset_password);
      // Tag for internal id 50, the last layout handled by internalGetViewDataBinding0.
      layoutIdsByTag.put("layout/fragment_auth_sign_up_later_with_phone_0", R.layout.fragment_auth_sign_up_later_with_phone);
      // Tag for internal id 51, the first layout handled by internalGetViewDataBinding1.
      layoutIdsByTag.put("layout/fragment_auth_sign_up_with_email_0", R.layout.fragment_auth_sign_up_with_email);
      layoutIdsByTag.put("layout/fragment_auth_sign_up_with_phone_0", R.layout.fragment_auth_sign_up_with_phone);
      layoutIdsByTag.put("layout/fragment_auth_splash_0", R.layout.fragment_auth_splash);
      layoutIdsByTag.put("layout/fragment_auth_terms_n_conditions_0", R.layout.fragment_auth_terms_n_conditions);
      layoutIdsByTag.put("layout/fragment_available_programs_0", R.layout.fragment_available_programs);
      layoutIdsByTag.put("layout/fragment_bank_transfer_0", R.layout.fragment_bank_transfer);
      layoutIdsByTag.put("layout/fragment_bank_ussd_0", R.layout.fragment_bank_ussd);
      layoutIdsByTag.put("layout/fragment_base_program_0", R.layout.fragment_base_program);
      layoutIdsByTag.put("layout/fragment_card_payment_0", R.layout.fragment_card_payment);
      layoutIdsByTag.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      layoutIdsByTag.put("layout/fragment_choose_assistant_0", R.layout.fragment_choose_assistant);
      layoutIdsByTag.put("layout/fragment_choose_grade_0", R.layout.fragment_choose_grade);
      layoutIdsByTag.put("layout/fragment_choose_learners_name_0", R.layout.fragment_choose_learners_name);
      layoutIdsByTag.put("layout/fragment_choose_program_0", R.layout.fragment_choose_program);
      layoutIdsByTag.put("layout/fragment_choose_subject_0", R.layout.fragment_choose_subject);
      layoutIdsByTag.put("layout/fragment_choose_user_type_0", R.layout.fragment_choose_user_type);
      layoutIdsByTag.put("layout/fragment_comment_0", R.layout.fragment_comment);
      layoutIdsByTag.put("layout/fragment_community_0", R.layout.fragment_community);
      layoutIdsByTag.put("layout/fragment_confirm_pay_for_someone_0", R.layout.fragment_confirm_pay_for_someone);
      layoutIdsByTag.put("layout/fragment_create_post_0", R.layout.fragment_create_post);
      layoutIdsByTag.put("layout/fragment_create_shared_post_0", R.layout.fragment_create_shared_post);
      layoutIdsByTag.put("layout/fragment_data_reward_dialog_0", R.layout.fragment_data_reward_dialog);
      layoutIdsByTag.put("layout/fragment_home_advert_fragment_0", R.layout.fragment_home_advert_fragment);
      layoutIdsByTag.put("layout/fragment_insights_performance_0", R.layout.fragment_insights_performance);
      layoutIdsByTag.put("layout/fragment_insights_statistics_0", R.layout.fragment_insights_statistics);
      layoutIdsByTag.put("layout/fragment_learning_profile_0", R.layout.fragment_learning_profile);
      layoutIdsByTag.put("layout/fragment_likes_shared_0", R.layout.fragment_likes_shared);
      layoutIdsByTag.put("layout/fragment_loading_0", R.layout.fragment_loading);
      // The market tab and marketplace keys map to resource ids that become 79 and 80 in the
      // lookup table.
      layoutIdsByTag.put("layout/fragment_market_tab_0", R.layout.fragment_market_tab);
      layoutIdsByTag.put("layout/fragment_marketplace_0", R.layout.fragment_marketplace);
      layoutIdsByTag.put("layout/fragment_messaging_0", R.layout.fragment_messaging);
      layoutIdsByTag.put("layout/fragment_messaging_create_group_0", R.layout.fragment_messaging_create_group);
      layoutIdsByTag.put("layout/fragment_messaging_edit_group_0", R.layout.fragment_messaging_edit_group);
      layoutIdsByTag.put("layout/fragment_messaging_new_group_0", R.layout.fragment_messaging_new_group);
      layoutIdsByTag.put("layout/fragment_messaging_new_message_0", R.layout.fragment_messaging_new_message);
      layoutIdsByTag.put("layout/fragment_messaging_select_contacts_0", R.layout.fragment_messaging_select_contacts);
      layoutIdsByTag.put("layout/fragment_notification_tab_0", R.layout.fragment_notification_tab);
      layoutIdsByTag.put("layout/fragment_onboading_parent_home_0", R.layout.fragment_onboading_parent_home);
      layoutIdsByTag.put("layout/fragment_onboarding_parent_end_0", R.layout.fragment_onboarding_parent_end);
      layoutIdsByTag.put("layout/fragment_onboarding_parent_start_0", R.layout.fragment_onboarding_parent_start);
      layoutIdsByTag.put("layout/fragment_pay_for_someone_0", R.layout.fragment_pay_for_someone);
      layoutIdsByTag.put("layout/fragment_payment_methods_0", R.layout.fragment_payment_methods);
      layoutIdsByTag.put("layout/fragment_payment_methods_navigator_0", R.layout.fragment_payment_methods_navigator);
      layoutIdsByTag.put("layout/fragment_payment_settings_0", R.layout.fragment_payment_settings);
      layoutIdsByTag.put("layout/fragment_personal_profile_0", R.layout.fragment_personal_profile);
      layoutIdsByTag.put("layout/fragment_personalize_goals_0", R.layout.fragment_personalize_goals);
      layoutIdsByTag.put("layout/fragment_plans_0", R.layout.fragment_plans);
      layoutIdsByTag.put("layout/fragment_post_0", R.layout.fragment_post);
      layoutIdsByTag.put("layout/fragment_program_download_0", R.layout.fragment_program_download);
      // Tag for internal id 100, the last layout of group 1.
      layoutIdsByTag.put("layout/fragment_programs_0", R.layout.fragment_programs);
      // Tag for internal id 101, the first layout of group 2.
      layoutIdsByTag.put("layout/fragment_recent_program_0", R.layout.fragment_recent_program);
      layoutIdsByTag.put("layout/fragment_returning_user_choose_train_battle_0", R.layout.fragment_returning_user_choose_train_battle);
      layoutIdsByTag.put("layout/fragment_reward_tab_0", R.layout.fragment_reward_tab);
      layoutIdsByTag.put("layout/fragment_saved_payment_methods_0", R.layout.fragment_saved_payment_methods);
      layoutIdsByTag.put("layout/fragment_search_pay_for_someone_0", R.layout.fragment_search_pay_for_someone);
      layoutIdsByTag.put("layout/fragment_security_profile_0", R.layout.fragment_security_profile);
      layoutIdsByTag.put("layout/fragment_signup_0", R.layout.fragment_signup);
      layoutIdsByTag.put("layout/fragment_ssp_battle_quiz_result_0", R.layout.fragment_ssp_battle_quiz_result);
      layoutIdsByTag.put("layout/fragment_ssp_battle_subject_selection_0", R.layout.fragment_ssp_battle_subject_selection);
      layoutIdsByTag.put("layout/fragment_ssp_subject_selection_0", R.layout.fragment_ssp_subject_selection);
      layoutIdsByTag.put("layout/fragment_ssp_topic_question_0", R.layout.fragment_ssp_topic_question);
      layoutIdsByTag.put("layout/fragment_ssp_topic_selection_0", R.layout.fragment_ssp_topic_selection);
      layoutIdsByTag.put("layout/fragment_ssp_topic_test_0", R.layout.fragment_ssp_topic_test);
      layoutIdsByTag.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      layoutIdsByTag.put("layout/fragment_subscription_home_0", R.layout.fragment_subscription_home);
      layoutIdsByTag.put("layout/fragment_topic_train_begin_0", R.layout.fragment_topic_train_begin);
      layoutIdsByTag.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      layoutIdsByTag.put("layout/fragment_transaction_history_wallet_0", R.layout.fragment_transaction_history_wallet);
      layoutIdsByTag.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      layoutIdsByTag.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      layoutIdsByTag.put("layout/item_active_program_0", R.layout.item_active_program);
      layoutIdsByTag.put("layout/item_active_program_badges_0", R.layout.item_active_program_badges);
      layoutIdsByTag.put("layout/item_add_pay_for_someone_learner_0", R.layout.item_add_pay_for_someone_learner);
      layoutIdsByTag.put("layout/item_battle_my_image_comment_0", R.layout.item_battle_my_image_comment);
      layoutIdsByTag.put("layout/item_battle_my_text_comment_0", R.layout.item_battle_my_text_comment);
      layoutIdsByTag.put("layout/item_battle_opponent_image_comment_0", R.layout.item_battle_opponent_image_comment);
      layoutIdsByTag.put("layout/item_battle_opponent_text_comment_0", R.layout.item_battle_opponent_text_comment);
      layoutIdsByTag.put("layout/item_choose_assistant_0", R.layout.item_choose_assistant);
      layoutIdsByTag.put("layout/item_choose_program_0", R.layout.item_choose_program);
      layoutIdsByTag.put("layout/item_choose_subject_0", R.layout.item_choose_subject);
      layoutIdsByTag.put("layout/item_choose_topics_0", R.layout.item_choose_topics);
      layoutIdsByTag.put("layout/item_choose_user_type_0", R.layout.item_choose_user_type);
      layoutIdsByTag.put("layout/item_classic_toolbar_badge_0", R.layout.item_classic_toolbar_badge);
      layoutIdsByTag.put("layout/item_comment_0", R.layout.item_comment);
      layoutIdsByTag.put("layout/item_community_empty_0", R.layout.item_community_empty);
      layoutIdsByTag.put("layout/item_contact_0", R.layout.item_contact);
      layoutIdsByTag.put("layout/item_days_reminder_horizontal_0", R.layout.item_days_reminder_horizontal);
      layoutIdsByTag.put("layout/item_friend_layout_0", R.layout.item_friend_layout);
      // Same layout name as the case for LAYOUT_ITEMGIDIMOCONTACT (139), so getLayoutId and
      // getDataBinder agree on this layout.
      layoutIdsByTag.put("layout/item_evsaria_contact_0", R.layout.item_evsaria_contact);
      layoutIdsByTag.put("layout/item_insight_performance_0", R.layout.item_insight_performance);
      layoutIdsByTag.put("layout/item_insight_statistics_0", R.layout.item_insight_statistics);
      layoutIdsByTag.put("layout/item_learning_profile_0", R.layout.item_learning_profile);
      layoutIdsByTag.put("layout/item_market_expandable_list_child_0", R.layout.item_market_expandable_list_child);
      layoutIdsByTag.put("layout/item_market_expandable_list_group_0", R.layout.item_market_expandable_list_group);
      layoutIdsByTag.put("layout/item_marketplace_reward_0", R.layout.item_marketplace_reward);
      layoutIdsByTag.put("layout/item_message_0", R.layout.item_message);
      layoutIdsByTag.put("layout/item_messaging_empty_0", R.layout.item_messaging_empty);
      layoutIdsByTag.put("layout/item_messaging_group_member_0", R.layout.item_messaging_group_member);
      layoutIdsByTag.put("layout/item_messaging_request_0", R.layout.item_messaging_request);
      // Tag for internal id 150, the last layout of group 2.
      layoutIdsByTag.put("layout/item_messaging_suggestion_0", R.layout.item_messaging_suggestion);
      // Tag for internal id 151, the first layout of group 3.
      layoutIdsByTag.put("layout/item_my_file_comment_0", R.layout.item_my_file_comment);
      layoutIdsByTag.put("layout/item_my_image_comment_0", R.layout.item_my_image_comment);
      layoutIdsByTag.put("layout/item_my_text_comment_0", R.layout.item_my_text_comment);
      layoutIdsByTag.put("layout/item_onboarding_parent_0", R.layout.item_onboarding_parent);
      layoutIdsByTag.put("layout/item_opponent_file_comment_0", R.layout.item_opponent_file_comment);
      layoutIdsByTag.put("layout/item_opponent_image_comment_0", R.layout.item_opponent_image_comment);
      layoutIdsByTag.put("layout/item_opponent_text_comment_0", R.layout.item_opponent_text_comment);
      layoutIdsByTag.put("layout/item_pay_for_someone_recipient_0", R.layout.item_pay_for_someone_recipient);
      layoutIdsByTag.put("layout/item_payment_method_0", R.layout.item_payment_method);
      layoutIdsByTag.put("layout/item_personalize_learning_rate_0", R.layout.item_personalize_learning_rate);
      layoutIdsByTag.put("layout/item_post_0", R.layout.item_post);
      layoutIdsByTag.put("layout/item_post_question_0", R.layout.item_post_question);
      layoutIdsByTag.put("layout/item_post_shared_0", R.layout.item_post_shared);
      layoutIdsByTag.put("layout/item_program_0", R.layout.item_program);
      layoutIdsByTag.put("layout/item_reply_0", R.layout.item_reply);
      layoutIdsByTag.put("layout/item_saved_payment_method_0", R.layout.item_saved_payment_method);
      layoutIdsByTag.put("layout/item_ssp_course_list_0", R.layout.item_ssp_course_list);
      layoutIdsByTag.put("layout/item_ssp_question_option_0", R.layout.item_ssp_question_option);
      layoutIdsByTag.put("layout/item_ssp_question_option_old_0", R.layout.item_ssp_question_option_old);
      layoutIdsByTag.put("layout/item_ssp_topic_list_0", R.layout.item_ssp_topic_list);
      layoutIdsByTag.put("layout/item_ssp_tournament_prize_0", R.layout.item_ssp_tournament_prize);
      layoutIdsByTag.put("layout/item_subscription_benefit_0", R.layout.item_subscription_benefit);
      layoutIdsByTag.put("layout/item_subscription_freemium_benefit_0", R.layout.item_subscription_freemium_benefit);
      layoutIdsByTag.put("layout/item_subscription_plan_0", R.layout.item_subscription_plan);
      layoutIdsByTag.put("layout/item_topic_test_review_0", R.layout.item_topic_test_review);
      layoutIdsByTag.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      layoutIdsByTag.put("layout/item_transaction_history_footer_0", R.layout.item_transaction_history_footer);
      // Key for layout 178, one of the array-built layouts. getLayoutId returns the same R.layout
      // id whichever getDataBinder overload is used afterwards.
      layoutIdsByTag.put("layout/item_view_subscription_action_0", R.layout.item_view_subscription_action);
      layoutIdsByTag.put("layout/landing_layout_0", R.layout.landing_layout);
      layoutIdsByTag.put("layout/layout_app_bar_0", R.layout.layout_app_bar);
      layoutIdsByTag.put("layout/layout_auth_appbar_0", R.layout.layout_auth_appbar);
      layoutIdsByTag.put("layout/layout_button_social_0", R.layout.layout_button_social);
      layoutIdsByTag.put("layout/layout_classic_toolbar_0", R.layout.layout_classic_toolbar);
      layoutIdsByTag.put("layout/layout_community_icon_text_0", R.layout.layout_community_icon_text);
      layoutIdsByTag.put("layout/layout_community_spinner_0", R.layout.layout_community_spinner);
      layoutIdsByTag.put("layout/layout_create_post_header_0", R.layout.layout_create_post_header);
      layoutIdsByTag.put("layout/layout_friend_profile_0", R.layout.layout_friend_profile);
      layoutIdsByTag.put("layout/layout_messaging_contact_chip_0", R.layout.layout_messaging_contact_chip);
      layoutIdsByTag.put("layout/layout_messaging_request_0", R.layout.layout_messaging_request);
      layoutIdsByTag.put("layout/layout_messaging_search_0", R.layout.layout_messaging_search);
      layoutIdsByTag.put("layout/layout_navigationview_header_0", R.layout.layout_navigationview_header);
      layoutIdsByTag.put("layout/layout_no_market_place_0", R.layout.layout_no_market_place);
      layoutIdsByTag.put("layout/layout_notification_spinner_0", R.layout.layout_notification_spinner);
      layoutIdsByTag.put("layout/layout_otp_edittext_0", R.layout.layout_otp_edittext);
      layoutIdsByTag.put("layout/layout_profile_image_status_0", R.layout.layout_profile_image_status);
      layoutIdsByTag.put("layout/layout_profile_toolbar_0", R.layout.layout_profile_toolbar);
      layoutIdsByTag.put("layout/layout_profile_verification_token_0", R.layout.layout_profile_verification_token);
      layoutIdsByTag.put("layout/layout_profile_verification_token_item_0", R.layout.layout_profile_verification_token_item);
      layoutIdsByTag.put("layout/layout_reminder_days_0", R.layout.layout_reminder_days);
      // Tag for internal id 200, the last layout of group 3.
      layoutIdsByTag.put("layout/layout_reminder_days_list_0", R.layout.layout_reminder_days_list);
      // Tag for internal id 201, the first layout of group 4.
      layoutIdsByTag.put("layout/layout_spinner_view_0", R.layout.layout_spinner_view);
      // Key for layout 202, whose case in both overloads compares against this same literal.
      layoutIdsByTag.put("layout/layout_subscription_plan_card_0", R.layout.layout_subscription_plan_card);
      layoutIdsByTag.put("layout/layout_verify_email_0", R.layout.layout_verify_email);
      layoutIdsByTag.put("layout/layout_write_text_0", R.layout.layout_write_text);
      layoutIdsByTag.put("layout/reminder_days_item_0", R.layout.reminder_days_item);
      layoutIdsByTag.put("layout/spinner_transaction_filter_0", R.layout.spinner_transaction_filter);
      // Key for layout 207, the third array-built layout, checked in both getDataBinder overloads.
      layoutIdsByTag.put("layout/text_input_layout_phone_number_0", R.layout.text_input_layout_phone_number);
      layoutIdsByTag.put("layout/view_auth_otp_0", R.layout.view_auth_otp);
      layoutIdsByTag.put("layout/view_auth_otp_item_0", R.layout.view_auth_otp_item);
      // The checkout and wallet entries close the map, just as they close the static block and
      // internalGetViewDataBinding4.
      layoutIdsByTag.put("layout/activity_google_checkout_0", R.layout.activity_google_checkout);
      // Last of the 211 entries; its key matches the literal in the case for internal id 211.
      layoutIdsByTag.put("layout/activity_wallet_home_0", R.layout.activity_wallet_home);
    }
  }
}
