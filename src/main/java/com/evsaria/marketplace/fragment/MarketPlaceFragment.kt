/*
 * Shows the marketplace as rewards and market tabs under an app bar. The host mode arrives as a
 * boolean string argument, is parsed in onViewCreated and is stored in a view model shared with
 * the activity. That flag then decides two things: whether the nav button goes back or calls the
 * NavigationListener, and whether back finishes the activity. The listener is held only between
 * onAttach and onDetach. The profile picture follows the user LiveData while the view exists.
 */
package com.evsaria.marketplace.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.R
import com.evsaria.util.BaseFragment
import com.evsaria.core.util.extensions.finishActivity
import com.evsaria.core.util.extensions.goBack
import com.evsaria.core.util.extensions.toJson
import com.evsaria.marketplace.adapter.TabPagerAdapter
import com.evsaria.marketplace.viewmodel.MarketPlaceViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import app.databinding2.FragmentMarketplaceBinding
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MarketPlaceFragment : BaseFragment() {

    /**
     * This stays null when the host does not implement NavigationListener, and then nav taps
     * outside activity mode do nothing.
     */
    private var listener: NavigationListener? = null

    /**
     * sharedViewModel scopes the model to the host activity, so the flag set here is visible to
     * other fragments of that activity.
     */
    override val viewModel: MarketPlaceViewModel by sharedViewModel()
    private lateinit var binding: FragmentMarketplaceBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketplaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unparsable flag is treated as false.
        val isActivity: Boolean? = try {
            Gson().fromJson<Boolean>(arguments?.getString(EXTRA_IS_ACTIVITY), object : TypeToken<Boolean>() {}.type)
        } catch (e: Exception) {
            null
        }
        // This must run before the app bar is configured, because both the nav icon and the click
        // branch read isActivity.
        viewModel.setIsActivity(isActivity ?: false)
        val adapter = TabPagerAdapter(this)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
        binding.appBar.setProfilePictureVisible(true)
        binding.appBar.setNavBarDrawable(if (viewModel.isActivity) R.drawable.ic_nav_back else R.drawable.ic_nav_menu)
        binding.appBar.binding.navButton.setOnClickListener {
            if (viewModel.isActivity) {
                goBack()
            } else {
                listener?.onNavigationClick()
            }
        }
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getUserLiveData().observe(viewLifecycleOwner) { user ->
            binding.appBar.setProfilePicture(user.profilePicture)
        }
    }

    fun onBackPressed() {
        if (viewModel.isActivity) {
            finishActivity()
        } else {
            requireActivity().onBackPressed()
        }
    }

    interface NavigationListener {
        fun onNavigationClick()
    }

    companion object {

        private const val EXTRA_IS_ACTIVITY = "EXTRA_IS_ACTIVITY"

        fun newInstance(isActivity: Boolean) = MarketPlaceFragment().apply {
            arguments = Bundle().apply {
                // The flag is written as a string through toJson, and onViewCreated parses it back
                // with Gson.
                putString(EXTRA_IS_ACTIVITY, isActivity.toJson())
            }
        }
    }
}
