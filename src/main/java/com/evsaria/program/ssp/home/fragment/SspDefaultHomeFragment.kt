/*
 * Builds the program's home screen: it inflates the layout binding, sends taps to the view model,
 * and then observes a set of LiveData streams. Each streamed value goes into one card view. Some
 * streams open the onboarding, what's-new and campaign dialogs or the subscription activity.
 * `binding` is assigned in `onCreateView`, and every handler writes through it, so observers must
 * only be registered after inflation. That is why they are all attached in `onViewCreated`. Three
 * view models feed the screen: its own, an assistant model and an advert model shared with the
 * host activity.
 */
package com.evsaria.program.ssp.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.core.util.extensions.showDialogIfAbsentFromFragment
import com.evsaria.home.dialog.CampaignsDialog
import com.evsaria.home.model.Campaigns
import com.evsaria.onboarding.dialog.OnBoardingPopUpDialog
import com.evsaria.onboarding.dialog.ReturningUserWhatsNewDialog
import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.profile.model.UserProfileData
import com.evsaria.program.ssp.di.Modules
import com.evsaria.program.ssp.home.viewmodel.DefaultHomeFragmentViewModel
import com.evsaria.programs.home.viewmodel.AdvertFragmentViewModel
import com.evsaria.ssp.R
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.util.BaseFragment
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.LatestSubscription
import com.google.gson.Gson
import app.databinding.HomeDefaultFragmentBinding
import app.model.GameInfo
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.google.gson.reflect.TypeToken
import campaign.TriggerEvent as CampaignTrigger

class SspDefaultHomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any handler that runs before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeDefaultFragmentBinding
    /**
     * NONE skips synchronization; these lazies are first read from lifecycle callbacks and
     * observers on the fragment's thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<DefaultHomeFragmentViewModel>() }
    private val assistantViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AssistantViewModel>() }
    private val sharedPref by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SharedPref>() }

    /**
     * Looked up on every read, so it is null before the view exists or after it is destroyed.
     */
    override val loadingLayout: View? get() = view?.findViewById(R.id.loading_Layout)
    /**
     * Shared view model from Koin, so advert signals raised elsewhere in the same activity reach
     * this fragment too.
     */
    private val advertViewModel: AdvertFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, before the binding is inflated.
        Modules.init()
        binding = HomeDefaultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The primary and secondary halves of the navigation button report separately to the view
        // model.
        binding.navigationButton.setOnPrimaryClick { viewModel.onNavigationPrimaryClicked() }
        binding.navigationButton.setOnSecondaryClick { viewModel.onNavigationSecondaryClicked() }
        // The mission card and the activities card both end in onEventCardClicked.
        binding.missionCardView.setOnClickListener { onMissionCardClicked(it) }

        binding.activitiesCard.setOnClickListener { viewModel.onEventCardClicked() }

        // Called each time the view is recreated, before any observer below is attached.
        viewModel.disconnectBattleSocket()

        viewModel.showBeginJourneyPopup.observe(viewLifecycleOwner) {
            onOnBoardingVisibilityChanged(it)
        }

        viewModel.navigationEventsLive.observe(viewLifecycleOwner) {
            onSubscriptionNeeded(it)
        }

        viewModel.gameInfo.observe(viewLifecycleOwner) {
            onLastVisitChanged(it)
        }

        viewModel.greetingText.observe(viewLifecycleOwner) {
            onHeadlineChanged(it)
        }

        viewModel.isNotSubscribed.observe(viewLifecycleOwner) {
            onSubscriptionCardVisibilityChanged(it)
        }

        viewModel.subscriptionTitle.observe(viewLifecycleOwner) {
            onSubscriptionTitleChanged(it)
        }

        viewModel.subscriptionMessage.observe(viewLifecycleOwner) {
            onSubscriptionMessageChanged(it)
        }

        viewModel.medalIcon.observe(viewLifecycleOwner) {
            onSubscriptionBadgeChanged(it)
        }

        viewModel.observeSubscriptionPlan.observe(lifecycleOwner) {
            onLatestSubscriptionChanged(it)
        }

        viewModel.showDailyChallengeBadge.observe(viewLifecycleOwner) {
            onMissionVisibilityChanged(it)
        }

        viewModel.eventLogo.observe(viewLifecycleOwner) {
            onMissionIconChanged(it)
        }

        viewModel.eventDescription.observe(viewLifecycleOwner) {
            onMissionDescriptionChanged(it)
        }

        viewModel.gmqActive.observe(viewLifecycleOwner) {
            onActivitiesStateChanged(it)
        }

        viewModel.countdownIcon.observe(viewLifecycleOwner) {
            onActivitiesTimerDrawableChanged(it)
        }

        viewModel.timeLeft.observe(viewLifecycleOwner) {
            onCheckinTimerChanged(it)
        }

        viewModel.countdownText.observe(viewLifecycleOwner) {
            onActivitiesTimerTextChanged(it)
        }

        viewModel.eventTitle.observe(viewLifecycleOwner) {
            onEventTitleChanged(it)
        }

        // Every advert signal opens the subscription screen, the same as a navigation event.
        advertViewModel.advertSignal.observe(viewLifecycleOwner) {
            onSubscriptionPromptShown(it)
        }

        assistantViewModel.getAssistantNameValueLiveData().observe(viewLifecycleOwner) {
            onWhatsNewStateChanged(it)
        }
        // Requested after the observer above is registered, so the loaded profile reaches
        // onWhatsNewStateChanged.
        assistantViewModel.getAssistant()

        viewModel.campaigns.observe(viewLifecycleOwner) {
            onCampaignsReceived(it)
        }
    }

    /**
     * The event carries no data; each emission starts a new subscription activity.
     */
    private fun onSubscriptionNeeded(showSubscription: Unit) {
        openSubscriptionScreen()
    }

    private fun onEventTitleChanged(title: String) {
        binding.activitiesCard.setEventTitle(title)
    }

    private fun onSubscriptionPromptShown(signal: Unit) {
        openSubscriptionScreen()
    }

    private fun onWhatsNewStateChanged(profile: UserProfileData) {
        // Compared with false so a null flag does not show the dialog; only an explicit false
        // does.
        val show = profile.onboardingCompleted == false
        if (show) {
            ReturningUserWhatsNewDialog().showDialogIfAbsentFromActivity(requireActivity())
        }
    }

    /**
     * Parses the campaign's triggerEvent JSON into a trigger. A parse exception or a null result
     * ends handling silently, and no view is recorded.
     */
    private fun onCampaignsReceived(campaigns: Campaigns) {
        val audience: CampaignTrigger = try {
            Gson().fromJson<CampaignTrigger>(
                campaigns.triggerEvent,
                object : TypeToken<CampaignTrigger>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: return

        // Only campaigns meant for the program home screen are shown here
        if (audience.screen != "ProgramHome") return
        // The view is recorded before the dialog is requested, so it is counted even when a
        // matching dialog is already showing.
        viewModel.recordCampaignView(campaigns.campaignId)
        CampaignsDialog.newInstance(campaigns).showDialogIfAbsentFromActivity(requireActivity())
    }

    /**
     * A missing last topic hides the row. The topic name and the click listener are still applied,
     * with a null name.
     */
    private fun onLastVisitChanged(gameInfo: GameInfo) {
        val topicName = gameInfo.lastTopic?.topicName
        binding.lastVisitView.run {
            visibility = if (topicName == null) View.GONE else View.VISIBLE
            setTopicName(topicName)
            // The listener captures this GameInfo, so a later emission replaces it with the newer
            // data.
            setOnClickListener { onLastVisitClicked(gameInfo, it) }
        }
    }

    private fun onLastVisitClicked(data: GameInfo, view: View) {
        viewModel.onRecentActivityClicked(data)
    }

    private fun onHeadlineChanged(headline: String?) {
        binding.greetingText.text = headline
    }

    private fun onSubscriptionCardVisibilityChanged(show: Boolean) {
        binding.subscriptionCardView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Needs an attached context; requireContext throws if the fragment is detached.
     */
    private fun openSubscriptionScreen() {
        startActivity(SubscriptionActivity.createOpenIntent(requireContext()))
    }

    private fun onMissionCardClicked(view: View) {
        viewModel.onEventCardClicked()
    }

    /**
     * Shown through the fragment, unlike the other dialogs here, which are shown from the
     * activity. A false value does not dismiss a dialog that is already open.
     */
    private fun onOnBoardingVisibilityChanged(show: Boolean) {
        if (show) {
            OnBoardingPopUpDialog.newInstance(OnBoardingPopUpDialog.Type.BeginJourney)
                .showDialogIfAbsentFromFragment(this)
        }
    }

    private fun onSubscriptionTitleChanged(title: String) {
        binding.subscriptionCardView.setTitleText(title)
    }

    private fun onSubscriptionMessageChanged(message: String) {
        binding.subscriptionCardView.setMessageText(message)
    }

    private fun onSubscriptionBadgeChanged(badge: Int) {
        binding.subscriptionCardView.setBadge(badge)
    }

    /**
     * Only installs the card's click handler. Until the plan stream first emits, this fragment
     * sets no listener on the subscription card.
     */
    private fun onLatestSubscriptionChanged(subscription: LatestSubscription?) {
        binding.subscriptionCardView.setOnClickListener { onSubscriptionCardClicked(it) }
    }

    private fun onSubscriptionCardClicked(view: View) {
        openSubscriptionScreen()
    }

    private fun onMissionVisibilityChanged(show: Boolean) {
        binding.missionCardView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onMissionIconChanged(url: String?) {
        binding.missionCardView.setEventIcon(url)
    }

    private fun onMissionDescriptionChanged(description: String) {
        binding.missionCardView.setEventDescription(description)
    }

    private fun onActivitiesStateChanged(enabled: Boolean) {
        binding.activitiesCard.setUpcomingAvailable(enabled)
    }

    private fun onActivitiesTimerDrawableChanged(drawable: Int) {
        binding.activitiesCard.setTimerDrawable(drawable)
    }

    /**
     * Any value other than 0, including null, switches the card to the ongoing check-in state. For
     * example, null != 0L is true, so null shows "ongoing", while 0 leaves the card unchanged. The
     * string is null when the fragment has no context.
     */
    private fun onCheckinTimerChanged(it: Long?) {
        if (it != 0L) {
            binding.activitiesCard.setCheckinTimerText(context?.getString(R.string.check_in_ongoing))
            // The colour comes from the view model rather than from resources here.
            binding.activitiesCard.setCheckinTimerColor(viewModel.greyColor)
            binding.activitiesCard.setCheckinTimerDrawable(R.drawable.ic_check_in_ongoing)
        }
    }

    private fun onActivitiesTimerTextChanged(timerText: String?) {
        binding.activitiesCard.setTimerText(timerText)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to restore.
         */
        fun newInstance(): SspDefaultHomeFragment {
            return SspDefaultHomeFragment()
        }
    }
}

// The home layout's views under the names this screen gives them
private val HomeDefaultFragmentBinding.activitiesCard get() = gmqActivitiesCard
/**
 * onHeadlineChanged writes the greeting through this alias into homeTitle.
 */
private val HomeDefaultFragmentBinding.greetingText get() = homeTitle
