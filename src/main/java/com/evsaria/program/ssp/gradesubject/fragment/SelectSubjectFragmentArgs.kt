/*
 * Rebuilds the subject screen's arguments from a navigation Bundle and requires the "level_id" int
 * that SelectLevelFragmentDirections writes.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectSubjectFragmentArgs(
    val levelId: Int
) : NavArgs {
    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): SelectSubjectFragmentArgs {
            bundle.classLoader = SelectSubjectFragmentArgs::class.java.classLoader
            val __levelId : Int
            // containsKey is checked first because getInt returns 0 for a missing key. Without the
            // check, a missing key could not be told apart from a real id of 0.
            if (bundle.containsKey("level_id")) {
                __levelId = bundle.getInt("level_id")
            } else {
                throw IllegalArgumentException("Required argument \"level_id\" is missing and does not have an android:defaultValue")
            }
            return SelectSubjectFragmentArgs(__levelId)
        }
    }
}
