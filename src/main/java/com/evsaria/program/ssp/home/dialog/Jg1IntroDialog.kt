/*
 * Jg1 variant of IntroDialog: newInstance puts the active flag into the arguments bundle,
 * onViewCreated restores it before delegating to the shared setup, and each override returns a jg1
 * string, drawable or colour.
 */
package com.evsaria.program.ssp.home.dialog

import android.os.Bundle
import android.view.View
import app.logging2.AppConfig
import com.evsaria.ssp.R

class Jg1IntroDialog : IntroDialog() {

    companion object {
        /**
         * The companion's own class name goes into the key, so it differs from the keys of the
         * other intro dialogs.
         */
        private val isActiveExtraKey = "${AppConfig.keyPrefix()}.${this.javaClass.name}.EXTRA_IS_ACTIVE"

        fun newInstance(isActive: Boolean) = Jg1IntroDialog().apply {
            arguments = Bundle().apply {
                putBoolean(isActiveExtraKey, isActive)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super because the base onViewCreated reads isActive at once; a dialog
        // built without newInstance has null arguments and fails here.
        initIsActive = arguments!!.getBoolean(isActiveExtraKey)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun detailTextActive() = R.string.dialog_detail_jg1_active

    override fun detailTextInActive() = R.string.dialog_detail_jg1_inactive

    override fun flowerImageRes() = R.drawable.ic_flower_jg1

    override fun badgeImageRes() = R.drawable.ic_badge_jg1

    override fun titleColorRes() = R.color.dialog_title_jg1

    override fun titleTextRes() = R.string.dialog_title_jg1
}
