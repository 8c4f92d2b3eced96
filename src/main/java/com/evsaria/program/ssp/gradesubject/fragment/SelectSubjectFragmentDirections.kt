/*
 * Builds the action from the subject picker to the topic picker. It carries the tapped subject id
 * and the current level id as the "subject_id" and "level_id" ints.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evsaria.ssp.R

class SelectSubjectFragmentDirections private constructor() {
    private data class ToSelectTopicFragment(
        private val subjectId: Int,
        private val levelId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_selectTopicFragment

        /**
         * A new Bundle is built on every call, so changing one result does not change the action
         * or later results.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("subject_id", this.subjectId)
            result.putInt("level_id", this.levelId)
            return result
        }
    }

    companion object {
        fun toSelectTopicAction(subjectId: Int, levelId: Int): NavDirections =
            ToSelectTopicFragment(subjectId, levelId)
    }
}
