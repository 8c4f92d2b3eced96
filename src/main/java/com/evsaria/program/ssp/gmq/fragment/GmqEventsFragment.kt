/*
 * Presents a landing screen as three cards, two of which lead to the event list with either the
 * event or the challenge type. A card click does not navigate directly: it calls the
 * fragment-scoped info view model, and the matching LiveData observer performs the navigation. The
 * activity view model, shared with the list screen, gets the header title and a cleared busy flag
 * here.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.databinding.GmqEventsFragmentBinding
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqInfoViewModel
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GmqEventsFragment : BaseFragment() {

    private lateinit var binding: GmqEventsFragmentBinding

    private val directionsFactory = GmqEventsFragmentDirections.Factory

    /**
     * Scoped to this fragment, unlike activityViewModel, which is shared through the activity.
     */
    override val viewModel: GmqInfoViewModel by viewModel()
    private val activityViewModel: GmqActivityViewModel by sharedViewModel()

    private val navigateToEvents = {
        findNavController().navigate(
            directionsFactory.toEventList(
                GmqEventType.event()
            )
        )
    }

    private val navigateToChallenges = {
        findNavController().navigate(
            directionsFactory.toEventList(
                GmqEventType.challenge()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GmqEventsFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityViewModel.setMessageText(getString(R.string.gmq))
        // Clears the busy flag that the list screen sets to true, so the header is not left busy
        // when this screen is shown.
        activityViewModel.setBusy(false)

        with(binding.firstEvent) {
            title.text = getString(R.string.events)
            subtitle.text = getString(R.string.sub_text_event)
            icon.setImageResource(R.drawable.ic_event_circular)
            root.setOnClick(viewModel::triggerDetails)
        }

        with(binding.secondEvent) {
            title.text = getString(R.string.challenges)
            subtitle.text = getString(R.string.sub_text_challenge)
            icon.setImageResource(R.drawable.ic_challenge)
            root.setOnClick(viewModel::triggerRules)
        }

        // The third card is hidden and its click is a no-op, so only the first two cards can lead
        // anywhere.
        with(binding.thirdEvent) {
            title.text = getString(R.string.giveaways)
            icon.setImageResource(R.drawable.ic_giveaways)
            root.visibility = View.GONE
            root.setOnClick { }
        }

        // Each detailsEventLive value opens the event list with the event type; rulesEventLive
        // does the same below for the challenge type.
        viewModel.detailsEventLive.observe(viewLifecycleOwner) {
            navigateToEvents()
        }
        viewModel.rulesEventLive.observe(viewLifecycleOwner) { navigateToChallenges() }

        // Tied to the view lifecycle and enabled, so back presses here go to the view model's
        // guide navigation instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigateToGuide()
            }
        })
    }

    companion object
}
