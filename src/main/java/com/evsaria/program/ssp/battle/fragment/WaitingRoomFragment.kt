/*
 * Hosts the waiting room as a fragment with no layout of its own. It returns an empty View and,
 * once the view exists, hands its navigation arguments to a WaitingRoomViewModel obtained through
 * Koin.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.evsaria.program.ssp.battle.viewmodel.WaitingRoomViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitingRoomFragment : BaseFragment() {
    override val viewModel: WaitingRoomViewModel by viewModel()

    private val navArgs by navArgs<WaitingRoomArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading navArgs here builds WaitingRoomArgs from the fragment's arguments on first
        // access.
        viewModel.init(navArgs)
    }
}
