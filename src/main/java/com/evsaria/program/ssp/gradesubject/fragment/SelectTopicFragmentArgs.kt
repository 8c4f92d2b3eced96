/*
 * Holds the two required integer navigation arguments for the topic-selection screen and rebuilds
 * them from a Bundle. fromBundle reads "subject_id" and then "level_id", and throws
 * IllegalArgumentException if either key is absent, so both must be put into the bundle before
 * navigating here.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectTopicFragmentArgs(val subjectId: Int, val levelId: Int) : NavArgs {

    @Suppress("unused")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectTopicFragmentArgs {
            bundle.classLoader = SelectTopicFragmentArgs::class.java.classLoader
            val subjectId: Int
            // containsKey is checked first because getInt returns 0 for a missing key, and that
            // would look the same as a real id of 0.
            if (bundle.containsKey("subject_id")) {
                subjectId = bundle.getInt("subject_id")
            } else {
                throw IllegalArgumentException("Required argument \"subject_id\" is missing and does not have an android:defaultValue")
            }

            val levelId: Int
            if (bundle.containsKey("level_id")) {
                levelId = bundle.getInt("level_id")
            } else {
                throw IllegalArgumentException("Required argument \"level_id\" is missing and does not have an android:defaultValue")
            }

            return SelectTopicFragmentArgs(subjectId, levelId)
        }
    }

}
