/*
 * Fills AbstractBadgeDialog with fixed values and takes no arguments. One badge object supplies
 * both the progress and the image, subject and topic are empty, and the share uses a fixed badge
 * name.
 */
package com.evsaria.program.ssp.common.dialog

import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.programs.dto.Badge
import com.evsaria.ssp.R

/** The star badge the practice training (onboarding) ends with; [newInstance] builds it. */
class OnboardingBadgeDialog : AbstractBadgeDialog() {

    /**
     * Built with id 1 and total 1, so getProgress returns 1 and getBadgeDrawable always gets the
     * same badge.
     */
    private val badge = Badge(id = 1, total = 1)

    override fun getTitle(): CharSequence = getString(R.string.ssp_onboarding_badge_title)

    override fun getHeadlines(): Pair<String, String> =
        Pair(getString(R.string.ssp_onboarding_badge_headline), getString(R.string.ssp_share_description))

    override fun getSubject(): String = ""

    override fun getDescription(): String = getString(R.string.ssp_onboarding_badge_description)

    override fun getTopic(): String = ""

    override fun getProgress(): Int = badge.total

    override fun getKingdomImage(): Int = KingdomUtils.getBadgeDrawable(badge)

    /**
     * The share key and the "Star" value are constants, not read from the badge.
     */
    override fun getShareData(): Pair<String, Pair<String, String>?> =
        Pair("ssp_train_badge_share", Pair("badge", "Star"))

    companion object {
        fun newInstance() = OnboardingBadgeDialog()
    }
}
