/*
 * Builds one program's home screen. It inflates an app bar frame, adds a circular-avatar button
 * bar to the bar's container, and fills four frames with child fragments. The program id and an
 * isActivity flag come from the arguments that create writes. The flag chooses what back, rewards
 * and the nav icon do: finish the activity or close it, open the marketplace or ask the host for a
 * blocking dialog, go back or show a spinner. Subscription and free-trial LiveData switch the
 * three buttons, user data fills the avatar and greeting, and onStart asks the view model to load
 * the program.
 */
package com.evsaria.program.ssp.jsp.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarFrameBinding
import app.databinding.CircularAvatarButtonsBinding
import app.databinding2.AppBarLayoutBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.media.loadProfileImage
import com.evsaria.core.util.extensions.addChildFragmentByClass
import com.evsaria.core.util.extensions.closeActivity
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.goBack
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.core.util.extensions.setDrawableRes
import com.evsaria.core.util.extensions.toJson
import com.evsaria.home.viewmodel.HomeActivityViewModel
import com.evsaria.program.ssp.di.Modules
import com.evsaria.ssp.R
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.util.BaseFragment
import com.evsaria.util.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JspHomeFragment : BaseFragment() {

    /**
     * NONE skips locking, since these are read only from lifecycle callbacks and main-thread
     * observers.
     */
    override val viewModel: JspHomeFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(JspHomeFragmentViewModel::class)
    }

    private val homeViewModel: HomeActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Shared with the host activity, so the dialog and spinner requests below reach the
        // activity's screen.
        getSharedViewModel(HomeActivityViewModel::class)
    }

    private val achievementsViewModel: JspAchievementsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(JspAchievementsViewModel::class)
    }

    private val levelViewModel: JspNavigationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(JspNavigationViewModel::class)
    }

    override val loadingLayoutId = R.id.loading_Layout
    /**
     * Stays 0 until onViewCreated reads the arguments; onStart comes after onViewCreated, so it
     * already sees the real id.
     */
    private var programId = 0

    companion object Factory {
        fun create(isActivity: Boolean, programId: Int): JspHomeFragment {
            val fragment = JspHomeFragment()
            val arguments = Bundle()
            arguments.putString("EXTRA_IS_ACTIVITY", isActivity.toJson())
            arguments.putInt("program_id", programId)
            fragment.arguments = arguments

            return fragment
        }
    }

    private lateinit var binding: AppBarFrameBinding
    private lateinit var appBarBinding: AppBarLayoutBinding
    private lateinit var jspAppBarBinding: CircularAvatarButtonsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Modules.init()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jsp_home, container, false)
        appBarBinding = binding.appBar.binding
        jspAppBarBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_ssp_app_bar,
            container,
            false
        )
        jspAppBarBinding.sspIconImageView.isVisible = true
        appBarBinding.containerLayout.addView(jspAppBarBinding.root)

        return binding.root
    }

    override fun onRestart() {
        super.onRestart()
        // Asks only for the program to reload; the first-time load is left to onStart.
        viewModel.loadProgramOnly(programId)
    }

    override fun onStart() {
        super.onStart()
        viewModel.reloadProgramFirstTime(programId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is stored as JSON; unreadable or missing values count as false
        val isActivity: Boolean = try {
            Gson().fromJson<Boolean>(
                arguments?.getString("EXTRA_IS_ACTIVITY"),
                object : TypeToken<Boolean>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: false
        // The default 8 matches the activity's default, and the !! throws only when the fragment
        // has no arguments at all, for example when it was built without create.
        programId = arguments?.getInt("program_id", 8)!!
        Logger.d("JspHomeFragment", "programId " + programId)

        // Bound to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not register a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isActivity)
                    finishActivity()
                else
                    requireActivity().closeActivity()
            }
        })

        // Both observers set the same three buttons, and whichever emits last wins. For example,
        // subscription false shows subscribe and free; a later free-trial true then leaves only
        // freeButton visible.
        viewModel.isSubscriptionActive(programId).observe(viewLifecycleOwner,
            { isSubscriptionActive ->
                jspAppBarBinding.subscribeButton.isVisible = !isSubscriptionActive
                jspAppBarBinding.freeButton.isVisible = !isSubscriptionActive
                jspAppBarBinding.subscribedButton.isVisible = isSubscriptionActive
            })

        viewModel.isFreeFor90DaysActive.observe(viewLifecycleOwner,
            { isFreeFor90DaysActive ->
                jspAppBarBinding.subscribedButton.isVisible = !isFreeFor90DaysActive
                jspAppBarBinding.subscribeButton.isVisible = !isFreeFor90DaysActive
                jspAppBarBinding.freeButton.isVisible = isFreeFor90DaysActive
            })

        // nonNull drops null emissions, so the user's fields can be read directly.
        viewModel.user.nonNull().observe(viewLifecycleOwner,
            { user ->
                appBarBinding.profilePictureImageView.loadProfileImage(user.profilePicture)
                binding.subtitleText.text = Html.fromHtml(getString(R.string.welcome_bold_user, user.firstName))
            })

        // The emitted value is ignored; any reward event triggers the mode-specific action.
        achievementsViewModel.observeRewards().observe(viewLifecycleOwner, {
            if (isActivity)
                viewModel.openMarketPlace()
            else
                homeViewModel.showBlockingDialog()
        })

        // Payloads are ignored; each event opens battle or train for the current program id.
        levelViewModel.getFirstEvent().observe(viewLifecycleOwner, {
            viewModel.openBattle(programId)
        })

        levelViewModel.getSecondEvent().observe(viewLifecycleOwner, {
            viewModel.openTrain(programId)
        })

        appBarBinding.navBackImageView.run {
            // Outside activity mode the arrow becomes a menu icon, which matches the click handler
            // that shows the spinner.
            if (!isActivity) setDrawableRes(com.evsaria.R.drawable.ic_nav_menu)
        }

        appBarBinding.navBackImageView.setOnClickListener {
            if (isActivity)
                goBack()
            else
                homeViewModel.showSpinner()

        }

        jspAppBarBinding.subscribeButton.setOnClickListener { openSubscription() }

        // One bundle carries the id to three children; the footer navigation fragment gets no
        // arguments.
        val bundle = Bundle()
        bundle.putInt("program_id", programId)
        addChildFragmentByClass(binding.contentFrame.id, JspAchievementsFragment::class, bundle = bundle)
        addChildFragmentByClass(binding.toolbarFrame.id, JspCurrentLevelFragment::class, bundle = bundle)
        addChildFragmentByClass(binding.progressFrame.id, JspHowToPlayFragment::class, bundle = bundle)
        addChildFragmentByClass(binding.footerFrame.id, JspNavigationFragment::class)
    }

    private fun openSubscription() {
        // Opens the subscription screen without waiting for a result.
        startActivity(SubscriptionActivity.createOpenIntent(requireContext()))
    }
}
