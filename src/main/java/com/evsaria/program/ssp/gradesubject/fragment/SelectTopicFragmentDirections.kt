/*
 * Builds the action from the topic picker to the battle mode selection screen, putting the topic
 * id in the arguments Bundle as the "topic_id" int.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evsaria.ssp.R

class SelectTopicFragmentDirections private constructor() {
    private data class ToBattleSelectModeFragment(
        private val topicId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_battleSelectModeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("topic_id", this.topicId)
            return result
        }
    }

    companion object {
        /**
         * Returned as NavDirections so the concrete data class stays private.
         */
        fun toBattleSelectModeAction(topicId: Int): NavDirections =
            ToBattleSelectModeFragment(topicId)
    }
}
