/*
 * Shows the programs the user took part in as a vertical list, with data fetched by the view model
 * each time the fragment starts. Tapping an item opens a dialog to update that program. Two flags
 * from newInstance decide whether a button is shown that moves the activity's pager forward.
 */
package com.evsaria.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.LearningProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ui.LearningProfileAdapter
import com.evsaria.R
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.profile.dialog.UpdateLearningProfileDialog
import com.evsaria.profile.model.UserProgram
import com.evsaria.profile.viewModel.LearningProfileViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.PagedItemAdapter

class LearningProfileFragment : BaseFragment() {

    override val viewModel: LearningProfileViewModel by viewModel()

    private lateinit var binding: LearningProfileBinding

    override val loadingLayout: View
        get() = binding.loadingLayout

    private fun updateItems(adapter: LearningProfileAdapter, programsUserParticipated: List<UserProgram>) {
        adapter.submitItems(programsUserParticipated)
    }

    // EVENTS
    private fun onPagerNextClick(view: View) {
        val pager = requireActivity().findViewById<ViewPager2>(R.id.pager)
        // Page index 1 of the activity's ViewPager2 with id pager is selected, so the fragment
        // depends on its host activity having that view.
        pager.setCurrentItem(1)
    }

    // LIFECYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LearningProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The list is fetched in onStart rather than once, so it reloads whenever the fragment
        // becomes visible again, for example after the update dialog closes.
        viewModel.fetchProgramsUserParticipated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flags are read from this fragment's arguments written in newInstance.
        val isFirstLearner = arguments?.getBoolean("EXTRA_FIRST_LEARNER") == true
        val isReturningLearner = arguments?.getBoolean("EXTRA_RETURNING_LEARNER") == true

        binding.actionButton.run {
            // The button shows if either flag is true. For example, first learner false and
            // returning learner true gives a visible button.
            isVisible = isFirstLearner || isReturningLearner
            setOnClickListener(::onPagerNextClick)
        }

        val learningProfileAdapter = LearningProfileAdapter()

        binding.profileList.run {
            layoutManager = LinearLayoutManager(this@LearningProfileFragment.context)
            adapter = learningProfileAdapter
        }

        learningProfileAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<UserProgram> {
            override fun onItemClick(item: UserProgram) {
                // The tapped program is handed to the update dialog, which is shown on the
                // activity rather than as a child of this fragment.
                val dialog = UpdateLearningProfileDialog.newInstance(item)
                dialog.showDialogIfAbsentFromActivity(requireActivity())
            }
        })

        // The observer is tied to the view's lifecycle, and each emitted list replaces the
        // adapter's items.
        viewModel.getParticipatedPrograms().observe(viewLifecycleOwner) { programs ->
            updateItems(learningProfileAdapter, programs)
        }
    }

    companion object {
        fun newInstance(firstLearner: Boolean, returningLearner: Boolean): LearningProfileFragment {
            // The keys written here are the ones onViewCreated reads. A fragment created without
            // this method reads both flags as false.
            val fragment = LearningProfileFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("EXTRA_FIRST_LEARNER", firstLearner)
                putBoolean("EXTRA_RETURNING_LEARNER", returningLearner)
            }
            return fragment
        }
    }
}
