/*
 * Shows the tournament home footer, whose two links ask the shared TournamentViewModel to show
 * instructions or prizes. Once the view exists it follows the tournament status and is hidden when
 * the tournament is completed.
 */
package com.evsaria.program.ssp.tournament.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evsaria.program.ssp.databinding.FragmentTournamentFooterBinding
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import battle.GetUserTournamentStatusResp as TournamentStatus
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FooterTournamentHomeFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentTournamentFooterBinding

    /**
     * Koin's sharedViewModel scopes the model to the host activity, so other fragments there use
     * the same status and actions.
     */
    override val viewModel: TournamentViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ssp_tournament_footer,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the fragment's view is destroyed.
        viewModel.tournamentStatusLiveData.observe(viewLifecycleOwner, Observer<TournamentStatus> {
            binding.rootLayout.visibility = if (!it.completed) View.VISIBLE else View.GONE
        })

        binding.tvInstructions.setOnClickListener(this)
        binding.tvPrizes.setOnClickListener(this)
    }

    /**
     * The clicked view's id is compared with the two bound views; a null view or any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.tvInstructions.id -> {
                viewModel.showInstructions()
            }
            binding.tvPrizes.id -> {
                viewModel.showPrizes()
            }
        }
    }
}
