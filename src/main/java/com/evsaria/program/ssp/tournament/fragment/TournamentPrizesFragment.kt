/*
 * Displays the tournament prize list from the activity-scoped TournamentViewModel. onCreateView
 * inflates the layout, stores a new empty PrizeListAdapter on the view model and attaches it to
 * the RecyclerView. onViewCreated then requests prizes and observes the prizes LiveData. Each
 * emitted Outcome's data goes to that adapter, which is why setupRecycler must run before any
 * emission arrives.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsaria.program.ssp.tournament.component.TournamentToolbar
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import app.databinding.LoadingListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.subject.selection.PrizeListAdapter
import result.Outcome

class TournamentPrizesFragment : BaseFragment() {

    override val viewModel: TournamentViewModel by sharedViewModel()

    override val loadingLayoutId: Int by lazy {
        binding.progressBar.id
    }

    private lateinit var binding: LoadingListBinding

    private fun setupRecycler() {
        // Each view creation replaces the view model's adapter, so the adapter that renderPrizes
        // updates is the one attached to this view's RecyclerView.
        viewModel.prizeListAdapter = PrizeListAdapter(listOf())

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = viewModel.prizeListAdapter
            // This tells RecyclerView that its own size does not depend on the adapter's contents,
            // so item changes do not relayout the list's bounds.
            setHasFixedSize(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ssp_tournament_prizes, container, false)

        setupRecycler()

        binding.composeView.setContent {
            TournamentToolbar(viewModel = viewModel, onBackClick = {
                viewModel.navigateBack()
            })
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request comes before observe, but LiveData still delivers its current value once the
        // view lifecycle starts.
        viewModel.getTournamentPrize()
        viewModel.prizes.observe(viewLifecycleOwner) { prizes ->
            renderPrizes(prizes)
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.navigateBack()
                }
            }
        )
    }

    /**
     * Only resource.data is forwarded; any other field of Outcome is ignored here.
     */
    private fun renderPrizes(resource: Outcome) {
        // Does nothing while prizeListAdapter is null.
        viewModel.prizeListAdapter?.setPrizes(resource.data)
    }

    /**
     * Both factories return a new fragment with no arguments.
     */
    companion object {
        fun create(): TournamentPrizesFragment = TournamentPrizesFragment()
        fun newInstance(): TournamentPrizesFragment = create()
    }
}
