/*
 * Fills the slots of AbstractBadgeDialog from a Rank stored in the fragment arguments. The
 * headline and description name the level, subject and topic stay empty, and the progress is the
 * rank's id. The icon and the share parameter also come from that same Rank.
 */
package com.evsaria.program.ssp.common.dialog

import android.os.Bundle
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.programs.dto.Rank
import com.evsaria.ssp.R

/** The level (junior grandmaster, grandmaster ...) the user just reached; [newInstance] builds it. */
class NewGrandmasterLevelDialog : AbstractBadgeDialog() {

    /**
     * Read again on every call; without newInstance there are no arguments, and requireArguments
     * or the !! throws.
     */
    private val level: Rank get() = requireArguments().getParcelable(EXTRA_LEVEL)!!

    override fun getTitle(): CharSequence = getString(R.string.ssp_new_level_title)

    override fun getHeadlines(): Pair<String, String> =
        Pair(getString(R.string.ssp_new_level_headline, level.name), getString(R.string.ssp_share_description))

    override fun getSubject(): String = ""

    override fun getDescription(): String = getString(R.string.ssp_new_level_description, level.name)

    override fun getTopic(): String = ""

    override fun getProgress(): Int = level.id

    override fun getKingdomImage(): Int = KingdomUtils.getLevelIcon(level)

    /**
     * The share is logged under a fixed key with one "level" parameter holding the level's name.
     */
    override fun getShareData(): Pair<String, Pair<String, String>?> =
        Pair("ssp_train_level_share", Pair("level", level.name))

    companion object {
        private const val EXTRA_LEVEL = "com.evsaria.lok.extra_level"

        // The only way shown to store the level under EXTRA_LEVEL before the dialog is shown.
        fun newInstance(level: Rank) = NewGrandmasterLevelDialog().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_LEVEL, level) }
        }
    }
}
