/*
 * Rebuilds the mode-selection screen's single argument, topic_id, from a Bundle and throws
 * IllegalArgumentException when the key is absent.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BattleSelectModeFragmentArgs(
    val topicId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleSelectModeFragmentArgs {
            bundle.classLoader = BattleSelectModeFragmentArgs::class.java.classLoader
            val __topicId : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would otherwise pass silently as topic 0.
            if (bundle.containsKey("topic_id")) {
                __topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            return BattleSelectModeFragmentArgs(__topicId)
        }
    }
}
