package setup

import android.app.Activity
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Lets an activity reach the code and resources of the installed feature modules.
 */
object ActivitySetup {
    fun onAttach(activity: Activity) {
        SplitCompat.installActivity(activity)
    }
}
