/*
 * Rebuilds the single-battle players dialog's arguments from a Bundle, reading topic_id,
 * invite_url and guest_url in turn. All three are required: the first absent key, or a URL key
 * holding null, ends the read with IllegalArgumentException, so a half-filled instance is never
 * returned.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleBattlePlayersDialogArgs(
    val topicId: Int,
    val inviteUrl: String,
    val guestUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleBattlePlayersDialogArgs {
            // The class loader is set before any read so the Bundle can resolve the classes stored
            // in it.
            bundle.classLoader = SingleBattlePlayersDialogArgs::class.java.classLoader
            val __topicId : Int
            // getInt alone cannot tell a missing topic from topic 0, so the key's presence is
            // checked first.
            if (bundle.containsKey("topic_id")) {
                __topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            val __inviteUrl : String?
            if (bundle.containsKey("invite_url")) {
                __inviteUrl = bundle.getString("invite_url")
                // Null is refused even though the key exists, but an empty URL string still
                // passes.
                if (__inviteUrl == null) {
                    throw IllegalArgumentException("Argument \"invite_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invite_url\" is missing and does not have an android:defaultValue")
            }
            val __guestUrl : String?
            if (bundle.containsKey("guest_url")) {
                __guestUrl = bundle.getString("guest_url")
                if (__guestUrl == null) {
                    throw IllegalArgumentException("Argument \"guest_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guest_url\" is missing and does not have an android:defaultValue")
            }
            return SingleBattlePlayersDialogArgs(__topicId, __inviteUrl, __guestUrl)
        }
    }
}
