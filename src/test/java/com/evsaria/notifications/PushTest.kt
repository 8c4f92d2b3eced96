package com.evsaria.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.evsaria.home.Screens
import com.evsaria.home.await
import com.evsaria.home.signIn
import com.evsaria.notifications.service.EvsariaFirebaseMessagingService
import com.evsaria.standin.backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages as Firebase hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    private fun receive(vararg data: Pair<String, String>) {
        val service = screens.service(EvsariaFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    /** A program push (request_type Program) shows its message, and a tap opens the program's home. */
    @Test
    fun programPushShowsANotificationThatOpensTheProgram() {
        signIn(backend)
        receive("request_type" to "Program", "event" to "ProgramHome", "subject" to "Keep learning", "message" to "Your streak is waiting")

        val shown = notifications.single { it.extras.getString(Notification.EXTRA_TEXT) == "Your streak is waiting" }
        assertEquals("Keep learning", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("com.evsaria.program.ssp.home.activity.SspHomeActivity",
            shadowOf(shown.contentIntent).savedIntents.last().component?.className)
    }

    /** A push without request_type is not the app's: nothing is shown. */
    @Test
    fun pushWithoutRequestTypeShowsNothing() {
        signIn(backend)
        receive("event" to "ProgramHome", "message" to "Stray")
        assertTrue(notifications.isEmpty())
    }

    /** A new Firebase token goes to the server as the user's push id. */
    @Test
    fun newTokenIsSentAsThePushId() {
        val user = signIn(backend)
        screens.service(EvsariaFirebaseMessagingService::class.java).onNewToken("fcm-token-1")
        await { backend.sawRequest("PUT", "/v1/user/{userId}/pushId") }
        assertTrue(user.pushIds.containsValue("fcm-token-1"))
    }

    /** A program push with no event is shown as a plain notification of its message. */
    @Test
    fun programPushWithoutAnEventShowsItsMessage() {
        signIn(backend)
        receive("request_type" to "Program", "subject" to "Keep learning", "message" to "A new topic is out")

        val shown = notifications.single { it.extras.getString(Notification.EXTRA_TEXT) == "A new topic is out" }
        assertEquals("Keep learning", shown.extras.getString(Notification.EXTRA_TITLE))
    }

    /** Two battle invites in a row: each notification opens the battle screen on its own challenger. */
    @Test
    fun eachBattleInviteNotificationOpensItsOwnChallenger() {
        signIn(backend)
        for (player in listOf("ann", "ben")) {
            receive("request_type" to "Program", "event" to "challengeInvite", "program_id" to "8", "player_id" to player, "message" to "$player challenges you")
            Thread.sleep(5) // the app numbers its notifications by the clock's milliseconds
        }
        for (player in listOf("ann", "ben")) {
            val shown = notifications.single { it.extras.getString(Notification.EXTRA_TEXT) == "$player challenges you" }
            assertEquals("\"$player\"", shadowOf(shown.contentIntent).savedIntents.last().getStringExtra("EXTRA_PLAYER_ID"))
        }
    }
}
