/*
 * Rebuilds the waiting room chat dialog's single argument, the QiscusChatRoom stored under
 * chat_room, from a Bundle; WaitingRoomChatDialog reads it through navArgs. fromBundle throws
 * IllegalArgumentException if the key is absent or holds null, UnsupportedOperationException if
 * QiscusChatRoom is neither Parcelable nor Serializable, and ClassCastException if another type is
 * stored there.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import java.io.Serializable

data class WaitingRoomChatDialogArgs(
    val chatRoom: QiscusChatRoom
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaitingRoomChatDialogArgs {
            // The class loader is set first so the Bundle can unmarshal the chat room class.
            bundle.classLoader = WaitingRoomChatDialogArgs::class.java.classLoader
            val __chatRoom : QiscusChatRoom?
            if (bundle.containsKey("chat_room")) {
                if (Parcelable::class.java.isAssignableFrom(QiscusChatRoom::class.java) ||
                        Serializable::class.java.isAssignableFrom(QiscusChatRoom::class.java)) {
                    __chatRoom = bundle.get("chat_room") as QiscusChatRoom?
                } else {
                    throw UnsupportedOperationException(QiscusChatRoom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chatRoom == null) {
                    throw IllegalArgumentException("Argument \"chat_room\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chat_room\" is missing and does not have an android:defaultValue")
            }
            return WaitingRoomChatDialogArgs(__chatRoom)
        }
    }
}
