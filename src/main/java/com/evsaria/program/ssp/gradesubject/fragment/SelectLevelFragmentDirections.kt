/*
 * Builds the navigation action from the level picker to the subject picker, putting the chosen
 * level id in a Bundle under "level_id". SelectSubjectFragmentArgs.fromBundle reads that same key
 * back.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evsaria.ssp.R

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class SelectLevelFragmentDirections private constructor() {
    private data class ToSelectSubjectFragment(
        private val levelId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_selectSubjectFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("level_id", this.levelId)
            return result
        }
    }

    companion object {
        fun toSelectSubjectAction(levelId: Int): NavDirections =
            ToSelectSubjectFragment(levelId)
    }
}
