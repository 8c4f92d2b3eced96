/*
 * Sets the combined train and battle texts and image. It keeps the empty onLinkClicked, so its
 * link only finishes the host activity.
 */
package com.evsaria.program.ssp.freeplan.dialog

import com.evsaria.ssp.R

class TrainAndBattleExhaustedDialog : AbstractExhaustedDialog() {

    override fun getDetailTextResId() = R.string.exhausted_detail_train_and_battle

    override fun getImageResId() = R.drawable.ic_exhausted_all

    override fun getLinkTextResId() = R.string.exhausted_link_all

    override fun getTitleResId() = R.string.exhausted_title_all

    companion object {
        fun create(): TrainAndBattleExhaustedDialog {
            return TrainAndBattleExhaustedDialog()
        }

        /**
         * Delegates to create, which returns a new instance with no arguments.
         */
        fun newInstance(): TrainAndBattleExhaustedDialog = create()
    }
}
