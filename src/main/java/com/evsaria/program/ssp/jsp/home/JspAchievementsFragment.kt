/*
 * Shows four achievement counters for the user and lets a tap on the balance view request a reward
 * claim. After onCreateView inflates the binding, onViewCreated subscribes to four LiveData
 * streams from the view model, and each emission is written into one counter view. The program id
 * read from the arguments selects which program's points are shown.
 */
package com.evsaria.program.ssp.jsp.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.util.BaseFragment
import app.databinding.JspHomeAchievementsFragmentBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class JspAchievementsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; the bind methods and the click listener rely on it being set
     * before onViewCreated runs.
     */
    private lateinit var binding: JspHomeAchievementsFragmentBinding
    
    // Shared with the parent fragment, or with the activity when there is no parent
    override val viewModel: JspAchievementsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.getViewModel(JspAchievementsViewModel::class)
            ?: requireActivity().getViewModel(JspAchievementsViewModel::class)
    }

    private fun bindMasteryBadge(count: Int){
        binding.masteryBadge.setCount(count)
    }

    private fun bindClassicStars(count: Int){
        binding.classicStars.setCount(count)
    }

    private fun bindProgramPoints(count: Int){
        binding.programPoints.setCount(count)
    }

    private fun bindActiveBalance(count: Int){
        binding.activeBalance.setCount(count)
    }

    private fun onBalanceIconClick(view: View) {
        viewModel.claimRewards()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JspHomeAchievementsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 8 when the key is absent, while the !! throws if the fragment was created
        // without any arguments.
        val jspProgramId = arguments?.getInt("program_id", 8)!!
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view gets fresh ones bound to its new binding.
        viewModel.observeMasteryCount().observe(viewLifecycleOwner) { bindMasteryBadge(it) }
        viewModel.observeClassicStars().observe(viewLifecycleOwner) { bindClassicStars(it) }
        viewModel.observeProgramPoints(jspProgramId).observe(viewLifecycleOwner) { bindProgramPoints(it) }
        viewModel.observeActiveBalance().observe(viewLifecycleOwner) { bindActiveBalance(it) }

        binding.activeBalance.setOnClickListener { onBalanceIconClick(it) }
    }
}
