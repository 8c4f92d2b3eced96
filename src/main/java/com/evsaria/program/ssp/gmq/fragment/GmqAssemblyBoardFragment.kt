/*
 * Shows two leaderboards, weekly and all-time, one of which is visible at a time depending on
 * which option in a radio group is checked. Each leaderboard comes from two LiveData streams in
 * the screen's view model: a ranked list whose first three entries fill three podium cards, and a
 * page list fed into a recycler adapter. The only fetch calls are made from the check-change
 * listener, and the observers then push results into the matching panel. On view creation the
 * fragment also sets message, busy, welcome and tutorial flags on the view model it shares with
 * its activity.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.AssemblyAdapter
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isGone
import app.databinding.GmqAssemblyBoardBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel
import com.evsaria.program.ssp.gmq.viewmodel.GmqAssemblyBoardViewModel
import com.evsaria.program.ssp.util.extension.bindRankItem
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment

class GmqAssemblyBoardFragment : BaseFragment() {

    private lateinit var binding: GmqAssemblyBoardBinding

    /**
     * Screen-scoped view model that serves both leaderboards; it also overrides the view model
     * declared by BaseFragment.
     */
    override val viewModel by viewModel<GmqAssemblyBoardViewModel>()

    /**
     * Activity-scoped instance, so the setters called in onViewCreated change state that the host
     * activity and sibling fragments also see.
     */
    private val activityViewModel: GmqActivityViewModel by sharedViewModel()

    /**
     * Reads binding, so it may only be used after onCreateView has assigned it.
     */
    override val loadingLayout: View get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Passing false leaves attaching the root to the container to the fragment manager.
        binding = GmqAssemblyBoardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityViewModel.setMessageText(getString(R.string.leaderboard))
        activityViewModel.setBusy(false)
        activityViewModel.setWelcomeShown(false)
        activityViewModel.setTutorialShown(true)


        // Each panel gets its own adapter so that submitting one list never replaces the other.
        val weeklyAdapter = AssemblyAdapter()
        val allTimeAdapter = AssemblyAdapter()


        // The recycler starts hidden and is shown only once the pages observer receives a
        // non-empty list.
        binding.assemblyOptionB.recyclerView.apply {
            visibility = View.GONE
            adapter = weeklyAdapter
        }

        binding.assemblyOptionA.recyclerView.apply {
            visibility = View.GONE
            adapter = allTimeAdapter
        }

        // The group argument is unused; any checked id other than the two options is ignored, and
        // switching back to an option fetches its data again.
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId == binding.optionTwo.id) {
                binding.assemblyOptionB.root.visibility = View.VISIBLE
                binding.assemblyOptionA.root.visibility = View.GONE

                viewModel.fetchWeeklyLeaderBoard()

            } else if (checkedId == binding.optionOne.id) {
                binding.assemblyOptionA.root.visibility = View.VISIBLE
                binding.assemblyOptionB.root.visibility = View.GONE

                viewModel.fetchAllTimeLeaderBoard()
            }
        }

        viewModel.weeklyLeaderBoard().observe(viewLifecycleOwner) {
            // The size checks let short lists through: with two entries, the first and second
            // cards are bound and the third card keeps whatever it last showed.
            val winnerFirst = if (it.isNotEmpty()) it[0] else null
            winnerFirst?.apply {
                binding.assemblyOptionB.firstEventCard.bindRankItem(requireContext(), this)
            }

            val winnerSecond = if (it.size > 1) it[1] else null
            winnerSecond?.apply {
                binding.assemblyOptionB.secondEventCard.bindRankItem(requireContext(), this)
            }

            val winnerThird = if (it.size > 2) it[2] else null
            winnerThird?.apply {
                binding.assemblyOptionB.thirdEventCard.bindRankItem(requireContext(), this)
            }
        }

        viewModel.weeklyLeaderBoardPages().observe(viewLifecycleOwner) {
            // An empty page list hides the recycler, and any items show it again before they are
            // submitted.
            binding.assemblyOptionB.recyclerView.isGone = it.isEmpty()
            weeklyAdapter.submitItems(it)
        }

        // Same podium binding as the weekly observer, but into the all-time panel.
        viewModel.allTimeLeaderBoard().observe(viewLifecycleOwner) {
            val winnerFirst = if (it.isNotEmpty()) it[0] else null
            winnerFirst?.apply {
                binding.assemblyOptionA.firstEventCard.bindRankItem(requireContext(), this)
            }

            val winnerSecond = if (it.size > 1) it[1] else null
            winnerSecond?.apply {
                binding.assemblyOptionA.secondEventCard.bindRankItem(requireContext(), this)
            }

            val winnerThird = if (it.size > 2) it[2] else null
            winnerThird?.apply {
                binding.assemblyOptionA.thirdEventCard.bindRankItem(requireContext(), this)
            }
        }

        // All-time counterpart of the weekly pages observer.
        viewModel.allTimeLeaderBoardPages().observe(viewLifecycleOwner) {
            binding.assemblyOptionA.recyclerView.isGone = it.isEmpty()
            allTimeAdapter.submitItems(it)
        }
    }

}
