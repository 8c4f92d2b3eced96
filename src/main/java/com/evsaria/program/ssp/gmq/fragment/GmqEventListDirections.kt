/*
 * Builds the navigation request that opens the GMQ event list for a chosen event type. The
 * companion factory wraps the type in a private NavDirections, which supplies the action id and
 * packs the type into the arguments bundle when navigation reads them.
 */
package com.evsaria.program.ssp.gmq.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.ssp.R
import java.io.Serializable

class GmqEventListDirections private constructor() {
    private data class OpenGmqEventList(val gmqEventType: GmqEventType) : NavDirections {
        override fun getArguments(): Bundle {
            val __outBundle = Bundle()
            // GmqEventType implements Parcelable, so this branch is the one taken. It stores the
            // type under the key "gmq event type", and the receiving screen has to read it back
            // with that same key.
            if (Parcelable::class.java.isAssignableFrom(GmqEventType::class.java)) {
                __outBundle.putParcelable("gmq event type", this.gmqEventType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GmqEventType::class.java)) {
                __outBundle.putSerializable("gmq event type", this.gmqEventType as Serializable?)
            } else {
                throw UnsupportedOperationException(GmqEventType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return __outBundle
        }

        override fun getActionId(): Int {
            return R.id.open_gmq_event_list
        }
    }

    companion object {
        fun openGmqEventList(gmqEventType: GmqEventType): NavDirections {
            return OpenGmqEventList(gmqEventType)
        }
    }
}
