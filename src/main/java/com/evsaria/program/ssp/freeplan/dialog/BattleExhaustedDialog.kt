/*
 * Sets the battle texts and image. Its link opens the SSP activity in TRAIN mode before the base
 * class finishes the current activity.
 */
package com.evsaria.program.ssp.freeplan.dialog

import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.ssp.R

class BattleExhaustedDialog : AbstractExhaustedDialog() {

    override fun getDetailTextResId() = R.string.exhausted_detail_battle

    override fun getImageResId() = R.drawable.ic_exhausted_battle

    override fun getLinkTextResId() = R.string.exhausted_link_battle

    override fun getTitleResId() = R.string.exhausted_title_battle

    override fun onLinkClicked() {
        // Opens the TRAIN game type, so the link leads from battle to training.
        startActivity(SspActivity.createIntent(requireContext(), GameType.TRAIN))
    }

    companion object {
        fun create(): BattleExhaustedDialog {
            return BattleExhaustedDialog()
        }

        /**
         * Delegates to create, so both factories return a new dialog with no arguments.
         */
        fun newInstance(): BattleExhaustedDialog = create()
    }

}
