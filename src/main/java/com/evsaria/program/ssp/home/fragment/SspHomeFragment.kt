/*
 * Hosts the home screen: an app bar carrying an assistant toggle, plus containers for a default
 * home fragment and a learning assistant fragment, one of which the view model shows at a time.
 * onCreateView runs Modules.init and inflates both layouts, adding the assistant bar into the app
 * bar. onViewCreated adds the child fragments, reads whether the screen was opened from an
 * activity, and wires the nav button and the observers. Both view models are shared with the
 * activity through Koin, and the bottom-navigation visibility flag is passed on to the activity's
 * view model as progress visibility.
 */
package com.evsaria.program.ssp.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.evsaria.R
import com.evsaria.core.util.extensions.goBack
import com.evsaria.core.util.extensions.putArgument
import com.evsaria.core.util.extensions.setImageRes
import com.evsaria.home.viewmodel.HomeActivityViewModel
import com.evsaria.program.ssp.di.Modules
import com.evsaria.program.ssp.home.viewmodel.SspHomeFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.kotlinutils.ToastUtil
import com.google.gson.Gson
import app.databinding.HomeFragmentBinding
import app.databinding.LayoutLearningAssistantAppbarBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Keep
class SspHomeFragment : BaseFragment() {
    override val viewModel: SspHomeFragmentViewModel by sharedViewModel()

    internal val homeActivityViewModel: HomeActivityViewModel by sharedViewModel()

    private lateinit var binding: HomeFragmentBinding
    private lateinit var assistantAppBarBinding: LayoutLearningAssistantAppbarBinding

    companion object {
        private const val EXTRA_IS_FROM_ACTIVITY = "EXTRA_IS_FROM_ACTIVITY"
        /**
         * onViewCreated reads this key with getString and parses it with Gson, so it expects the
         * flag as a JSON string.
         */
        fun newInstance(isFromActivity: Boolean) = SspHomeFragment().also {
            it.putArgument(EXTRA_IS_FROM_ACTIVITY, isFromActivity)
        }
    }

    /**
     * Skips containers that already hold a fragment, so a recreated view does not stack a second
     * copy; if the activity is finishing or not yet created, an error toast is shown instead.
     */
    private fun addFragment(fragment: Fragment, layout: FrameLayout) {
        if (childFragmentManager.findFragmentById(layout.id) != null) return
        requireActivity().apply {
            if (!isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                childFragmentManager.beginTransaction()
                    .add(layout.id, fragment)
                    .commitAllowingStateLoss()
            } else {
                ToastUtil.showErrorToast(this@SspHomeFragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Modules.init()

        binding = HomeFragmentBinding.inflate(inflater, container, false)
        assistantAppBarBinding = LayoutLearningAssistantAppbarBinding.inflate(inflater, container, false)

        // The assistant bar is inflated unattached and then added to the app bar by hand.
        binding.appBar.addView(assistantAppBarBinding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultFragment = SspDefaultHomeFragment.newInstance()
        addFragment(defaultFragment, binding.defaultFragment)

        val assistantFragment = LearningAssistantFragment.newInstance()
        addFragment(assistantFragment, binding.assistantFragment)

        // A missing key, a null string or a parse failure all end as false; "true" gives true.
        val historyText = arguments?.getString(EXTRA_IS_FROM_ACTIVITY)
        val fromActivity = try {
            Gson().fromJson<Boolean?>(historyText, BooleanTypeToken().type)
        } catch (e: Exception) {
            null
        } ?: false

        // Only screens not opened from an activity get the menu icon; from an activity the button
        // acts as back.
        if (!fromActivity) binding.appBar.setNavBarDrawable(R.drawable.ic_nav_menu)

        binding.appBar.binding.navButton.setOnClickListener(NavClickListener(fromActivity, this))

        assistantAppBarBinding.root.setOnClickListener {
            viewModel.toggleAssistant()
        }

        viewModel.getProfilePicture().observe(viewLifecycleOwner) {
            binding.appBar.setProfilePicture(it)
        }

        viewModel.getThemeColor().observe(viewLifecycleOwner) {
            assistantAppBarBinding.iconImageView.setImageRes(it)
        }

        // Exactly one container is visible, and the indicator keeps its space when hidden, since
        // isInvisible does not remove it from layout.
        viewModel.getShowAssistantFragment().observe(viewLifecycleOwner) {
            binding.assistantFragment.isVisible = it
            binding.defaultFragment.isVisible = !it
            assistantAppBarBinding.indicatorImageView.isInvisible = !it
        }

        viewModel.getNavigationColor().observe(viewLifecycleOwner) {
            binding.appBar.setBackgroundTint(it)
        }

        viewModel.getBottomNavigationVisibility().observe(viewLifecycleOwner) {
            homeActivityViewModel.setProgressVisible(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately skips the default state saving
    }

    /**
     * Subclassing TypeToken gives Gson the Boolean type to parse into.
     */
    private class BooleanTypeToken : com.google.gson.reflect.TypeToken<Boolean>()

    private class NavClickListener(val fromActivity: Boolean, val fragment: SspHomeFragment) : View.OnClickListener {
        /**
         * From an activity the fragment goes back; otherwise the activity's view model is asked to
         * show the spinner.
         */
        override fun onClick(v: View?) = if (fromActivity) fragment.goBack() else fragment.homeActivityViewModel.showSpinner()
    }
}
