/*
 * Plugs a single journey into BaseJourneyFragment: a Koin-resolved FirstJourneyViewModel, the
 * items from JourneyCatalog and the map_kyrion background.
 */
package com.evsaria.program.ssp.home.fragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.home.viewmodel.FirstJourneyViewModel
import com.evsaria.ssp.R
import models.JourneyItem
import journey.JourneyCatalog

class KyrionJourneyFragment : BaseJourneyFragment() {

    companion object {
        fun newInstance(): KyrionJourneyFragment = KyrionJourneyFragment()
    }

    private val firstJourneyViewModel: FirstJourneyViewModel by viewModel()

    override val journeyViewModel: FirstJourneyViewModel get() = firstJourneyViewModel

    /**
     * This getter calls JourneyCatalog.items() again on every access.
     */
    override val journeyItems: List<JourneyItem> get() = JourneyCatalog.items()

    override val backgroundResId: Int get() = R.drawable.map_kyrion

    /**
     * The generic viewModel hook and journeyViewModel both return the same instance.
     */
    override val viewModel: BaseViewModel get() = journeyViewModel

}
