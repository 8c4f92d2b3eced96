/*
 * Rebuilds the group-battle players dialog's arguments from a Bundle in the order topic_id,
 * invite_url, guest_url. Every argument is required, so the first missing key, or a URL key mapped
 * to null, stops the read with IllegalArgumentException and later keys are not examined.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupBattlePlayersDialogArgs(
    val topicId: Int,
    val inviteUrl: String,
    val guestUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupBattlePlayersDialogArgs {
            bundle.classLoader = GroupBattlePlayersDialogArgs::class.java.classLoader
            val __topicId : Int
            // Without this check getInt would return 0 for an absent topic.
            if (bundle.containsKey("topic_id")) {
                __topicId = bundle.getInt("topic_id")
            } else {
                throw IllegalArgumentException("Required argument \"topic_id\" is missing and does not have an android:defaultValue")
            }
            val __inviteUrl : String?
            if (bundle.containsKey("invite_url")) {
                __inviteUrl = bundle.getString("invite_url")
                // A key that is present with a null value is an error because inviteUrl is
                // non-null, while an empty string is accepted as it is.
                if (__inviteUrl == null) {
                    throw IllegalArgumentException("Argument \"invite_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invite_url\" is missing and does not have an android:defaultValue")
            }
            val __guestUrl : String?
            if (bundle.containsKey("guest_url")) {
                __guestUrl = bundle.getString("guest_url")
                // guest_url follows the same null rule as invite_url.
                if (__guestUrl == null) {
                    throw IllegalArgumentException("Argument \"guest_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guest_url\" is missing and does not have an android:defaultValue")
            }
            return GroupBattlePlayersDialogArgs(__topicId, __inviteUrl, __guestUrl)
        }
    }
}
