/*
 * Sets the train texts and image. Its link opens the SSP activity in BATTLE mode before the base
 * class finishes the current activity.
 */
package com.evsaria.program.ssp.freeplan.dialog

import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.ssp.R

class TrainExhaustedDialog : AbstractExhaustedDialog() {

    override fun getDetailTextResId() = R.string.exhausted_detail_train

    override fun getImageResId() = R.drawable.ic_exhausted_train

    override fun getLinkTextResId() = R.string.exhausted_link_train

    override fun getTitleResId() = R.string.exhausted_title_train

    override fun onLinkClicked() {
        // Opens the BATTLE game type, so the link leads from training to battle.
        startActivity(SspActivity.createIntent(requireContext(), GameType.BATTLE))
    }

    companion object {
        fun create(): TrainExhaustedDialog {
            return TrainExhaustedDialog()
        }

        /**
         * Delegates to create, so both factories return a new dialog with no arguments.
         */
        fun newInstance(): TrainExhaustedDialog = create()
    }
}
