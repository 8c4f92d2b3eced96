/*
 * Shows events or challenges as tabbed pages, picked by the type in the navigation arguments, and
 * leaves for a detail screen, the guide or home. onViewCreated first updates the activity-wide
 * header state, then attaches the pager and its tabs, and last hands the arguments to the list
 * view model and observes its selected id. Both view models are scoped to the activity, so their
 * state outlives this fragment's view.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.GmqEventListFragmentBinding
import adapter.EventTabAdapter
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqEventListViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GmqEventListFragment : BaseFragment() {

    private lateinit var binding: GmqEventListFragmentBinding

    private val navArgs: GmqEventListFragmentArgs by navArgs()

    /**
     * Set to true once by markReady after the pager's posted work runs; nothing in this class
     * resets it.
     */
    private var ready = false

    private val directionsFactory = GmqEventListFragmentDirections.Factory

    override val viewModel: GmqEventListViewModel by sharedViewModel()
    private val activityViewModel: GmqActivityViewModel by sharedViewModel()

    private val onButtonClick: (View) -> Unit = {
        findNavController().navigate(directionsFactory.toGuide())
    }

    private val markReady: () -> Unit = {
        if (!ready) ready = true
    }

    private val configureTab = { adapter: EventTabAdapter, tab: TabLayout.Tab, position: Int ->
        tab.text = adapter.getPageTitle(position)
    }

    private val onTypeChanged: (Int) -> Unit = { id ->
        findNavController().navigate(directionsFactory.toDetail(id))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GmqEventListFragmentBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = EventTabAdapter(this, navArgs.type)
        activityViewModel.setBusy(true)
        activityViewModel.setWelcomeShown(true)
        activityViewModel.setTutorialShown(false)

        // Only the event and challenge type ids set a header title; any other id leaves the
        // previous text in place.
        when (navArgs.type.id) {
            GmqEventType.Type.EVENT -> activityViewModel.setMessageText(getString(R.string.events))
            GmqEventType.Type.CHALLENGE -> activityViewModel.setMessageText(getString(R.string.challenges))
            else -> {}
        }

        binding.createEventButton.apply {
            // The guide button is only shown for challenges
            visibility = when (navArgs.type.id == GmqEventType.challenge().id) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            setOnClickListener(onButtonClick)
        }

        binding.pager.adapter = adapter
        // Runs markReady from the pager's message queue, so the flag flips only after work queued
        // ahead of it, not during this call.
        binding.pager.post(markReady)

        // attach() needs the pager's adapter already set, which is why the adapter is assigned
        // first; each tab is then named from the adapter's page title for its position.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab.invoke(adapter, tab, position)
        }.attach()
        viewModel.setArgs(navArgs)
        viewModel.selectedEventIdLive.observe(viewLifecycleOwner, onTypeChanged)

        // Bound to the view's lifecycle, so the callback goes away with the view; while enabled it
        // takes back presses from the navigation stack and sends them to the view model's home
        // navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigateToHome()
            }
        })
    }
}
