/*
 * Hosts the programs home screen: it inflates the layout, places the advert, recent-program and
 * available-programs child fragments, and keeps the view in step with three view models shared
 * with the host activity. LiveData from the programs view model drives the profile picture, the
 * loading overlay, the recent-program frame, the download fragment and campaign dialogs. The
 * advert view model's signal starts an activity. Observers are tied to viewLifecycleOwner, so they
 * stop when the view is destroyed and are registered again if it is recreated. The binding is
 * assigned in onCreateView and must exist before onViewCreated or any observer callback touches
 * it.
 */
package com.evsaria.programs.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import campaign.TriggerEvent
import com.evsaria.R
import com.evsaria.core.util.extensions.addChildFragment
import com.evsaria.core.util.extensions.addChildFragmentType
import com.evsaria.core.util.extensions.loadImageResource
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.home.dialog.CampaignsDialog
import com.evsaria.home.model.Campaigns
import com.evsaria.home.viewmodel.HomeActivityViewModel
import com.evsaria.programs.home.viewmodel.AdvertFragmentViewModel
import com.evsaria.programs.home.viewmodel.ProgramsFragmentViewModel
import com.evsaria.util.SharedPref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding2.ContainerLayoutBinding as FragmentProgramsBinding
import app.media.loadProfileImage
import navigation.GameIntents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import user.User

class ProgramsFragment : Fragment() {
    private lateinit var binding: FragmentProgramsBinding
    /**
     * sharedViewModel gives one instance per host activity, so the same programs, advert and home
     * view models are seen by any other fragment of that activity that requests them the same way.
     */
    private val programsViewModel: ProgramsFragmentViewModel by sharedViewModel()
    private val advertViewModel: AdvertFragmentViewModel by sharedViewModel()
    private val homeViewModel: HomeActivityViewModel by sharedViewModel()
    private val sharedPref by inject<SharedPref>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_programs, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asks for a refresh on every resume, including the first one right after the view is
        // created, so coming back from another screen triggers it again.
        programsViewModel.refreshProgramsAfterDownload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        programsViewModel.apply {
            user.observe(viewLifecycleOwner) { showAdvertImage(it) }
            loading.observe(viewLifecycleOwner) { setLoadingVisible(it) }
            selectedModule.observe(viewLifecycleOwner) { onModuleSelected(it) }
            hasLastVisit.observe(viewLifecycleOwner) { setRecentProgramVisible(it) }
        }

        with(binding) {
            appBarLayout.navBackButton.setOnClickListener { onNavBackClicked(it) }
            appBarLayout.navBackImageView.loadImageResource(R.drawable.ic_nav_menu)

            // Each child fragment gets its own container in this layout; whether the
            // recent-program frame is shown is decided separately by hasLastVisit above.
            addChildFragment(topContainer.id, AdvertFragment::class)
            addChildFragment(recentProgramFrameLayout.id, RecentProgramFragment::class)
            addChildFragment(contentContainer.id, AvailableProgramsFragment::class)

            advertViewModel.advertSignal.observe(viewLifecycleOwner) { onIntentRequested(it) }
            programsViewModel.dialogCampaigns.observe(viewLifecycleOwner, ::showCampaignDialog)
        }
    }


    /**
     * Shows a campaign dialog only when its trigger event parses and targets the "evsariaHome"
     * page; an unparsable or null event makes the method return without showing anything.
     */
    private fun showCampaignDialog(campaigns: Campaigns) {
        val event =
            try {
                Gson().fromJson<TriggerEvent?>(campaigns.triggerEvent, object :
                    TypeToken<TriggerEvent>() {}.type)
            } catch (e: Exception) {
                null
            } ?: return
        // The page must match "evsariaHome" exactly; any other page name, or a difference in case,
        // skips the dialog.
        if (event.page == "evsariaHome") {
            CampaignsDialog.newInstance(campaigns).showDialogIfAbsentFromActivity(requireActivity())
        }
    }

    /**
     * The Unit payload carries nothing; each emission calls createIntent once, and a null intent
     * means no activity is started.
     */
    private fun onIntentRequested(ignored: Unit) {
        GameIntents.createIntent()?.also { startActivity(it) }
    }

    /**
     * Makes the app bar's profile picture visible and loads the user's profilePicture into it on
     * every user emission.
     */
    private fun showAdvertImage(user: User) {
        with(binding.appBarLayout.profileImage) {
            visibility = View.VISIBLE
            loadProfileImage(user.profilePicture)
        }
    }

    private fun setLoadingVisible(loading: Boolean) {
        binding.loadingLayout.isVisible = loading
    }

    /**
     * A null or blank module such as "" or "  " takes the first branch and passes only the class.
     * Any other value, such as "algebra", is placed in bottomContainer with a fragment built by
     * newInstance(module).
     */
    private fun onModuleSelected(module: String?) {
        if (module.isNullOrBlank()) {
            addChildFragmentType(ProgramDownloadFragment::class)
        } else {
            addChildFragment(binding.bottomContainer.id, ProgramDownloadFragment::class) {
                ProgramDownloadFragment.newInstance(module)
            }
        }
    }

    private fun setRecentProgramVisible(show: Boolean) {
        binding.recentProgramFrameLayout.isVisible = show
    }

    /**
     * The clicked view is unused; the tap only asks the home view model to show its spinner.
     */
    private fun onNavBackClicked(view: View) {
        homeViewModel.showSpinner()
    }
}

/*
 * The screen's views under the names it gives them: the app bar, the loading overlay and the
 * recent program's frame of fragment_programs, and the app bar's menu button and profile picture.
 */
private val FragmentProgramsBinding.appBarLayout: app.databinding2.AppBarLayoutBinding
    get() = toolbar

private val FragmentProgramsBinding.loadingLayout: View
    get() = dividerView

private val FragmentProgramsBinding.recentProgramFrameLayout: android.widget.FrameLayout
    get() = overlayContainer

private val app.databinding2.AppBarLayoutBinding.navBackButton: View
    get() = navBackImageView

private val app.databinding2.AppBarLayoutBinding.profileImage: android.widget.ImageView
    get() = profilePictureImageView
