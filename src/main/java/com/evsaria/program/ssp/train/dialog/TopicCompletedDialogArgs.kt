/*
 * Rebuilds the dialog's navigation argument from a Bundle. The topic must be present under
 * "topic_new", its class must be Parcelable or Serializable, and its value must be non-null.
 * Otherwise an exception is thrown instead of returning arguments.
 */
package com.evsaria.program.ssp.train.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.program.ssp.model.TopicNew
import java.io.Serializable

data class TopicCompletedDialogArgs(
    val topicNew: TopicNew,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicCompletedDialogArgs {
            // The class loader is set first so that bundle.get can recreate the TopicNew value.
            bundle.classLoader = TopicCompletedDialogArgs::class.java.classLoader
            val __topicNew : TopicNew?
            if (bundle.containsKey("topic_new")) {
                // The check runs on the class rather than the value, so for a given TopicNew it
                // gives the same result on every call.
                if (Parcelable::class.java.isAssignableFrom(TopicNew::class.java) ||
                    Serializable::class.java.isAssignableFrom(TopicNew::class.java)) {
                    __topicNew = bundle.get("topic_new") as TopicNew?
                } else {
                    throw UnsupportedOperationException(TopicNew::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here.
                if (__topicNew == null) {
                    throw IllegalArgumentException("Argument \"topic_new\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no default, so it fails immediately.
                throw IllegalArgumentException("Required argument \"topic_new\" is missing and does not have an android:defaultValue")
            }
            return TopicCompletedDialogArgs(__topicNew)
        }
    }
}
