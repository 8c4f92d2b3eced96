/*
 * Draws a journey map: a background drawable with one progress view per journey item laid on it,
 * whose names and progress come from the journey view model. onCreateView inflates the binding,
 * and onViewCreated sets the background, starts loading stages and observes the stage details
 * list. onViewDisplayed builds the progress views and stores each one's tag in itemTags under its
 * item index. bindJourneyItems then looks up each view by the tag at the same index and copies in
 * name and progress. Details for an index with no stored tag, or whose view is not found, are
 * skipped.
 */
package com.evsaria.program.ssp.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.extensions.setBackgroundRes
import com.evsaria.program.ssp.home.viewmodel.AbstractJourneyViewModel
import com.evsaria.util.BaseFragment
import app.databinding.JourneyFragmentBinding
import models.JourneyItem
import java.util.UUID
import ui.journey.JourneyProgressView

abstract class BaseJourneyFragment : BaseFragment() {
    protected abstract val journeyItems: List<JourneyItem>

    protected abstract val backgroundResId: Int

    abstract val journeyViewModel: AbstractJourneyViewModel

    private lateinit var binding: JourneyFragmentBinding

    // Index of each journey item mapped to the tag of its progress view
    private val itemTags = HashMap<Int, String>()

    /**
     * Matches by list position only, so the stage at index i must describe the journey item at
     * index i.
     */
    private fun bindJourneyItems(stageDetailsList: List<AbstractJourneyViewModel.StageDetails>) {
        stageDetailsList.forEachIndexed { index, stageDetails ->
            itemTags[index]?.let { tag ->
                view?.findViewWithTag<JourneyProgressView>(tag)?.apply {
                    name = stageDetails.name
                    progress = stageDetails.progress
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JourneyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.background.setBackgroundRes(backgroundResId)

        journeyViewModel.loadStages()
        journeyViewModel.getStageDetailsLive().observe(viewLifecycleOwner) { list -> bindJourneyItems(list) }
    }

    override fun onViewDisplayed() {
        super.onViewDisplayed()

        // These are the background's laid-out size in pixels, zero if it has not been measured
        // yet, and each progress view receives them.
        val journeyWidth = binding.background.width
        val journeyHeight = binding.background.height

        journeyItems.forEachIndexed { index, journeyItem ->
            val progressView = JourneyProgressView(requireContext(), journeyWidth, journeyHeight, journeyItem)
            // A fresh UUID per view keeps the tags distinct, so findViewWithTag in
            // bindJourneyItems finds exactly this view.
            progressView.tag = UUID.randomUUID().toString()
            // If this runs again, the index points to the newest view and earlier views stay in
            // the frame layout.
            itemTags[index] = progressView.tag as String
            binding.frameLayout.addView(progressView)
        }

        // Scrolls to the bottom once the views are added.
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
