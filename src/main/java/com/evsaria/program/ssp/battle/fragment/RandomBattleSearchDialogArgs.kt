/*
 * Rebuilds the random battle search dialog's arguments from a Bundle, and requires topic_id to be
 * present.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class RandomBattleSearchDialogArgs(
    val topicId: Int
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RandomBattleSearchDialogArgs {
            bundle.classLoader = RandomBattleSearchDialogArgs::class.java.classLoader
            // getInt returns 0 for an absent key, so this containsKey check is what turns a
            // missing topic_id into an error instead of topic 0.
            if (bundle.containsKey("topic_id")) {
                val topicId: Int = bundle.getInt("topic_id")
                return RandomBattleSearchDialogArgs(topicId)
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
