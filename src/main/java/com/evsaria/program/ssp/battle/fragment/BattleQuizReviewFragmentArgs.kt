/*
 * Rebuilds the review screen's arguments from a Bundle: battle_id must be present and non-null,
 * while a missing from_quiz falls back to false.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BattleQuizReviewFragmentArgs(
    val battleId: String,
    val fromQuiz: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleQuizReviewFragmentArgs {
            bundle.classLoader = BattleQuizReviewFragmentArgs::class.java.classLoader
            val __battleId : String?
            if (bundle.containsKey("battle_id")) {
                __battleId = bundle.getString("battle_id")
                // A key that exists but maps to null is rejected just like a missing key, because
                // battleId is non-null.
                if (__battleId == null) {
                    throw IllegalArgumentException("Argument \"battle_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"battle_id\" is missing and does not have an android:defaultValue")
            }
            val __fromQuiz : Boolean
            if (bundle.containsKey("from_quiz")) {
                __fromQuiz = bundle.getBoolean("from_quiz")
            } else {
                // getBoolean would also return false for an absent key, but this branch states the
                // default explicitly.
                __fromQuiz = false
            }
            return BattleQuizReviewFragmentArgs(__battleId, __fromQuiz)
        }
    }
}
