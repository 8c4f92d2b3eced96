/*
 * Fills AbstractBadgeDialog with fixed values for a badge with id 4, and adds a callback. When the
 * host activity implements Listener it is picked up on attach, and the accept button dismisses the
 * dialog and then calls onDone.
 */
package com.evsaria.program.ssp.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.programs.dto.Badge
import com.evsaria.ssp.R

/**
 * The win badge the practice battle (onboarding) ends with; its button tells the host activity
 * ([Listener]) that onboarding is done.
 */
class OnboardingWinBadgeDialog : AbstractBadgeDialog() {

    interface Listener {
        fun onDone()

        /**
         * Has an empty default body, so a host only has to implement onDone.
         */
        fun onDismiss() {}
    }

    /**
     * Stays null when the host doesn't implement Listener; the accept button then only dismisses.
     */
    private var listener: Listener? = null

    private val badge = Badge(id = 4, total = 1)

    override fun getTitle(): CharSequence = getString(R.string.ssp_onboarding_win_badge_title)

    override fun getHeadlines(): Pair<String, String> =
        Pair(getString(R.string.ssp_onboarding_win_badge_headline), getString(R.string.ssp_share_description))

    override fun getSubject(): String = ""

    override fun getDescription(): String = getString(R.string.ssp_onboarding_win_badge_description)

    override fun getTopic(): String = ""

    override fun getProgress(): Int = badge.total

    override fun getKingdomImage(): Int = KingdomUtils.getBadgeDrawable(badge)

    override fun getShareData(): Pair<String, Pair<String, String>?> =
        Pair("ssp_battle_badge_share", Pair("badge", "Win"))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast avoids a ClassCastException for hosts that don't implement Listener.
        listener = context as? Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accept.setOnClick {
            // Dismisses first and then notifies, so the dialog is already closing when the host
            // reacts in onDone.
            dismiss()
            listener?.onDone()
        }
    }

    companion object {
        fun newInstance() = OnboardingWinBadgeDialog()
    }
}
