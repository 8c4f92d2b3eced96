/*
 * Checks that the Gson from createGson maps the server's snake_case subscription JSON onto
 * SubscriptionInfo and its derived flags. A new user on trial counts as subscribed or on trial,
 * with no previous subscription. A user who is neither new nor on trial counts as having had one.
 * The second payload leaves out the nullable subscription fields and still parses.
 */
package com.evsaria.core.di

import com.evsaria.wallet.dto.SubscriptionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Test
    fun serverSubscriptionIsReadThroughTheAppsGson() {
        val gson = createGson()
        val trial = gson.fromJson(
            """{"has_subscription":false,"is_new_user":true,"is_trial":true,"program_id":5,
               "latest_subscription":null,"pending_subscription":null,"trial_plan":null}""",
            SubscriptionInfo::class.java
        )
        assertEquals(5, trial.programId)
        assertTrue(trial.isSubscribedOrOnTrial)
        assertFalse(trial.hasPreviousSubscription)

        val lapsed = gson.fromJson(
            """{"has_subscription":false,"is_new_user":false,"is_trial":false,"program_id":8}""",
            SubscriptionInfo::class.java
        )
        assertFalse(lapsed.isSubscribedOrOnTrial)
        assertTrue(lapsed.hasPreviousSubscription)
    }
}
