/*
 * Shows a single daily challenge in a reward item layout, or hides that item when the challenge is
 * null. The binding is created in onCreateView, and the observer started in onViewCreated uses it
 * each time the fragment's own view model emits. Taps on the item go to the home view model shared
 * with the host activity.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.program.ssp.gmq.viewmodel.GmqDailyChallengeViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqHomeViewModel
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import app.databinding.RewardItemBindingBase
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GmqDailyChallengeFragment : BaseFragment() {

    /**
     * Scoped to this fragment; BaseFragment reaches it through the viewModel override below.
     */
    private val dailyChallengeViewModel by viewModel<GmqDailyChallengeViewModel>()

    /**
     * Comes from the host activity, so click handling goes to the same instance other fragments
     * use.
     */
    private val homeViewModel by sharedViewModel<GmqHomeViewModel>()

    private lateinit var binding: RewardItemBindingBase

    override val viewModel: GmqDailyChallengeViewModel get() = dailyChallengeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardItemBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so emissions stop once the view, and the binding built from
        // it, is destroyed.
        viewModel.dailyChallenge().observe(viewLifecycleOwner) { bindEvent(it) }
    }

    companion object {
        // Hides the item when there is no daily challenge, otherwise shows its badge and text
        private fun GmqDailyChallengeFragment.bindEvent(event: GmqEvent?) {
            // Set before the early return, so a later non-null event makes a hidden item visible
            // again.
            binding.root.isGone = event == null
            if (event == null) return

            // The listener captures this event; each new emission replaces it, so a tap always
            // uses the latest challenge.
            binding.root.setOnClickListener { homeViewModel.handleEventClick(event) }
            binding.badgeImageView.loadImage(event.logoOrEmpty, R.drawable.ic_reward_daily_challenge)
            binding.descriptionText.text = event.descriptionOrEmpty
        }
    }
}
