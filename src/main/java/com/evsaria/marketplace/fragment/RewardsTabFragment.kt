/*
 * Reward tab of the marketplace: it inflates its layout, gets MarketExtraViewModel through Koin,
 * and gives BaseFragment the loading layout from its binding. Beyond calling super, onViewCreated
 * does no further setup, so the tab binds no data of its own.
 */
package com.evsaria.marketplace.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.FragmentRewardTabBinding
import com.evsaria.marketplace.viewmodel.MarketExtraViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsTabFragment : BaseFragment() {

    override val viewModel by viewModel<MarketExtraViewModel>()
    private lateinit var binding: FragmentRewardTabBinding
    /**
     * Valid only after onCreateView has set the lateinit binding.
     */
    override val loadingLayout: View
        get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
