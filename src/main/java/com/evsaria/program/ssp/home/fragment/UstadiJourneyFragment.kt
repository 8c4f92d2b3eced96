/*
 * A journey screen using the Ustadi map drawable, the catalog's journey items and a
 * ThirdJourneyViewModel from Koin, which also serves as the base viewModel.
 */
package com.evsaria.program.ssp.home.fragment

import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.home.viewmodel.ThirdJourneyViewModel
import com.evsaria.ssp.R
import journey.JourneyCatalog
import models.JourneyItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class UstadiJourneyFragment : BaseJourneyFragment() {
    override val journeyViewModel by viewModel<ThirdJourneyViewModel>()

    override val journeyItems: List<JourneyItem>
        get() = JourneyCatalog.items()

    override val backgroundResId: Int
        get() = R.drawable.map_ustadi

    override val viewModel: BaseViewModel
        get() = journeyViewModel

    companion object {
        fun newInstance(): UstadiJourneyFragment {
            return UstadiJourneyFragment()
        }
    }
}
