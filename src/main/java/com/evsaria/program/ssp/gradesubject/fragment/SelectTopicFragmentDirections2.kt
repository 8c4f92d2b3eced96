/*
 * Builds NavDirections objects for the two navigation actions leaving the topic screen: one opens
 * a topic-completed dialog carrying a TopicNew, and the other opens the battle mode screen with a
 * topic id. Callers use the companion factories, which wrap the value in a private data class. The
 * navigation framework then reads the action id and the argument bundle from that object.
 */
package com.evsaria.program.ssp.gradesubject.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.ssp.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class SelectTopicFragmentDirections2 private constructor() {

    @Suppress("unused")
    companion object {

        fun openTopicCompletedDialog(topicNew: TopicNew): NavDirections {
            return OpenTopicCompletedDialog(topicNew)
        }

        fun toBattleSelectModeFragment(topicId: Int): NavDirections {
            return ToBattleSelectModeFragment(topicId)
        }
    }

    /**
     * As a data class, two instances with the same topicId compare equal.
     */
    private data class ToBattleSelectModeFragment(val topicId: Int) : NavDirections {
        override fun getActionId() = R.id.to_battleSelectModeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("topic_id", this.topicId)
            return result
        }
    }

    private data class OpenTopicCompletedDialog(val topicNew: TopicNew) : NavDirections {
        override fun getActionId() = R.id.openTopicCompletedDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check runs on the TopicNew class at runtime. If it is Parcelable it is
            // stored as a parcelable, otherwise as Serializable, and otherwise an exception is
            // thrown. So a wrong type only fails when navigation asks for the bundle, not when the
            // factory is called.
            if (Parcelable::class.java.isAssignableFrom(TopicNew::class.java)) {
                result.putParcelable("topic_new", this.topicNew as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopicNew::class.java)) {
                result.putSerializable("topic_new", this.topicNew as Serializable)
            } else {
                throw UnsupportedOperationException(TopicNew::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
