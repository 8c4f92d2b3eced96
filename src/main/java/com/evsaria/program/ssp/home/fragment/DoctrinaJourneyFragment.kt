/*
 * Journey screen for the doctrina items, backed by SecondJourneyViewModel and drawn over the
 * doctrina map.
 */
package com.evsaria.program.ssp.home.fragment

import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.home.viewmodel.SecondJourneyViewModel
import com.evsaria.ssp.R
import journey.JourneyCatalog
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoctrinaJourneyFragment : BaseJourneyFragment() {

    companion object {
        fun newInstance() = DoctrinaJourneyFragment()
    }

    override val journeyViewModel by viewModel<SecondJourneyViewModel>()
    /**
     * Returns the same instance, so base-class code and journey code share one view model.
     */
    override val viewModel: BaseViewModel get() = journeyViewModel

    /**
     * Uses a getter, so the catalog is queried on each access.
     */
    override val journeyItems get() = JourneyCatalog.getDoctrinaItems()
    override val backgroundResId get() = R.drawable.map_doctrina
}
