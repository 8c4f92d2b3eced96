/*
 * Turns program push payloads into UI effects: processNotification reads the event and program_id
 * keys and dispatches to a handler. Depending on the event, that handler may send a local
 * ChallengeInvite broadcast, add to the repository's Program count and post a system notification.
 * handleLaunchEvent maps the same events straight to startActivity. Battle events open
 * BattleSelectionActivity and request events open HomeActivity, wrapped through TaskStackBuilder
 * when used as pending intents. Payloads for program 5 skip all of this and go to the handler from
 * GameIntents.
 */
package app.notify2

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.evsaria.home.activity.HomeActivity
import com.evsaria.notifications.NotificationUtil
import com.evsaria.programs.ssp.battle.activity.BattleSelectionActivity
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.util.Logger
import navigation.GameIntents

class ProgramNotificationsHandler(private val notificationRepository: NotificationRepository) {
    /**
     * Values of the payload's event key that pick a handler in processNotification and
     * handleLaunchEvent; matching is exact and case-sensitive.
     */
    private val acceptedEvent = "challengeInviteAccepted"
    private val declinedEvent = "challengeInviteDeclined"
    private val inviteEvent = "challengeInvite"
    private val requestEvent = "challengeRequest"
    private val startedEvent = "challengeStarted"
    private val homeEvent = "ProgramHome"

    companion object {
        /**
         * Shared instance, created by the first getOrCreate call and kept afterwards.
         */
        private var instance: ProgramNotificationsHandler? = null

        /**
         * Only the first call's repository is used; later calls return the existing instance and
         * ignore their argument.
         */
        fun getOrCreate(notificationRepository: NotificationRepository): ProgramNotificationsHandler {
            if (instance == null) {
                instance = ProgramNotificationsHandler(notificationRepository)
            }
            return instance!!
        }

        /**
         * Delegates to getOrCreate, so it shares the same instance and the first-repository rule.
         */
        fun getInstance(notificationRepository: NotificationRepository): ProgramNotificationsHandler =
            getOrCreate(notificationRepository)
    }

    /**
     * Only broadcasts inside the process: ChallengeInvite receivers get the quiz, program and
     * player ids with challengeStarted set to true, and no notification is posted and no count
     * changes.
     */
    private fun handleChallengeStarted(context: Context, data: Map<String, String>) {
        val challengeId = data["quiz_id"]
        val programId = data["program_id"]?.toInt()
        val playerId = data["player_id"]

        Logger.logVerbose("com.evsaria.log", "challenge started notification challengeId=$challengeId")

        val intent = Intent("ChallengeInvite")
        intent.putExtra("quiz_id", challengeId)
        intent.putExtra("program_id", programId)
        intent.putExtra("player_id", playerId)
        intent.putExtra("challengeStarted", true)

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Posts a notification with no tap action, and only when message is present and non-empty;
     * otherwise only the log line happens.
     */
    private fun handleDefaultNotification(context: Context, title: String?, data: Map<String, String>) {
        Logger.logVerbose("com.evsaria.log", "ProgramNotificationsHandler defaultNotification")
        val notificationId = NotificationUtil.createUniqueId()

        val message = data.get("message")
        val subject = data.get("subject")
        val largeIcon = data.get("large_icon")

        if (message != null && !message.isEmpty()) {
            Logger.logVerbose("com.evsaria.log", "program notification message $message")
            NotificationUtil.showNotification(notificationId, message, subject, largeIcon, null)
        }
    }

    /**
     * Builds the BattleSelectionActivity intent used by both notification taps and direct
     * launches. Missing program, course or topic ids become -1, so a payload with only program_id
     * "7" gives 7, -1, -1. Each extras entry is added as a boolean extra, which is how accepted
     * and declined responses are told apart.
     */
    private fun createBattleInviteIntent(context: Context, data: Map<String, String>, extras: Map<String, Boolean>?): Intent {
        val programId = (data.get("program_id") ?: "-1").toInt()
        val courseId = (data.get("course_id") ?: "-1").toInt()
        val topicId = (data.get("topic_id") ?: "-1").toInt()
        val playerId = data.get("player_id")

        val intent = BattleSelectionActivity.createIntent(context, programId, courseId, topicId, playerId)
        if (extras != null) {
            for ((key, value) in extras) {
                intent.putExtra(key, value)
            }
        }
        return intent
    }

    private fun createBattleInvitePendingIntent(context: Context, bundle: Bundle, data: Map<String, String>, extras: Map<String, Boolean>?): PendingIntent? {
        // Adding the parent stack lets back navigation walk up the activity's declared parents
        // instead of closing the task.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(createBattleInviteIntent(context, data, extras))
        // A unique request code keeps each notification's pending intent and extras separate.
        return stackBuilder.getPendingIntent(NotificationUtil.createUniqueId(), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun createHomeIntent(): Intent? {
        return GameIntents.homeIntent()
    }

    /**
     * The game id is stored under gameId while the payload uses game_id, so readers of this intent
     * must use the camel-case key.
     */
    private fun createProgramIntent(context: Context, programId: Int, gameId: Int): Intent {
        val intent = HomeActivity.IntentBuilder.createIntent(context)
        intent.putExtra("program_id", programId)
        intent.putExtra("gameId", gameId)
        return intent
    }

    /**
     * Same task-stack and unique request code pattern as the battle invite pending intent, but
     * targeting HomeActivity.
     */
    private fun createProgramPendingIntent(context: Context, programId: Int, gameId: Int): PendingIntent? {
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(createProgramIntent(context, programId, gameId))
        return stackBuilder.getPendingIntent(NotificationUtil.createUniqueId(), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Handles accepted and declined invites in three steps: broadcast the player details, add one
     * to the Program count, then post a notification whose tap opens battle selection with the
     * same response flag. A missing program_id becomes 0 in the broadcast bundle but -1 in the tap
     * intent.
     */
    private fun handleBattleInviteResponse(context: Context, data: Map<String, String>, extras: Map<String, Boolean>) {
        Logger.logVerbose("com.evsaria.log", "sendBattleInviteResponseNotification")
        val challengeId = data.get("challenge_id")
        val programId = data.get("program_id")?.toInt()
        val playerId = data.get("player_id")
        val playerFirstName = data.get("player_first_name")
        val playerLastName = data.get("player_last_name")
        val playerRank = data.get("player_rank")
        val playerProfileUrl = data.get("player_profile_url")
        val topicBadge = data.get("topic_badge")

        Logger.logVerbose("com.evsaria.log", "getBattleInviteBroadcastIntent: challengeId=$challengeId programId=$programId playerId=$playerId playerFirstName=$playerFirstName")

        val intent = Intent("ChallengeInvite")
        val bundle = Bundle()
        bundle.putBoolean("newChallengeInvite", true);
        bundle.putString("challenge_id", challengeId)
        bundle.putInt("program_id", programId ?: 0)
        bundle.putString("player_id", playerId)
        bundle.putString("player_first_name", playerFirstName)
        bundle.putString("player_last_name", playerLastName)
        bundle.putString("player_rank", playerRank)
        bundle.putString("topic_badge", topicBadge)
        bundle.putString("player_profile_url", playerProfileUrl)
        intent.putExtras(bundle)
        // The response flag goes onto the broadcast too, so receivers can tell accepted from
        // declined without the event string.
        for ((key, value) in extras) {
            intent.putExtra(key, value)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

        val notificationId = NotificationUtil.createUniqueId()

        val subject = data.get("subject")
        val largeIcon = data.get("large_icon")
        // An absent message becomes an empty string, so unlike the default handler a notification
        // is posted anyway.
        val message = data.get("message") ?: ""

        notificationRepository.scheduleCountAdjust("Program", 1)
        NotificationUtil.showNotification(notificationId, message, subject, largeIcon, createBattleInvitePendingIntent(context, bundle, data, extras))
    }

    /**
     * Works like the response handler but with more fields and no response flag; numeric fields
     * missing from the payload become 0.
     */
    private fun handleBattleNewInvite(context: Context, data: Map<String, String>) {
        Logger.logVerbose("com.evsaria.log", "sendBattleNewInviteNotification")
        val challengeId = data.get("challenge_id")
        val programId = data.get("program_id")?.toInt()
        val topicId = data.get("topic_id")?.toInt()
        // Non-numeric text or values outside the Int range make toInt throw NumberFormatException,
        // ending the handler before anything is broadcast.
        val expiration = data.get("expiration_time")?.toInt()
        val score = data.get("no_challenge_completed")?.toInt()
        val playerId = data.get("player_id")
        val playerFirstName = data.get("player_first_name")
        val playerLastName = data.get("player_last_name")
        val playerRank = data.get("player_rank")
        val playerProfileUrl = data.get("player_profile_url")
        val topicBadge = data.get("topic_badge")
        val subjectName = data.get("subject_name")
        val topic = data.get("topic")

        val intent = Intent("ChallengeInvite")
        val bundle = Bundle()
        bundle.putBoolean("newChallengeInvite", true);
        bundle.putString("challenge_id", challengeId)
        bundle.putInt("program_id", programId ?: 0)
        bundle.putInt("topic_id", topicId ?: 0)
        bundle.putInt("expiration_time", expiration ?: 0)
        bundle.putInt("no_challenge_completed", score ?: 0)
        bundle.putString("player_id", playerId)
        bundle.putString("player_first_name", playerFirstName)
        bundle.putString("player_last_name", playerLastName)
        bundle.putString("player_rank", playerRank)
        bundle.putString("topic_badge", topicBadge)
        bundle.putString("player_profile_url", playerProfileUrl)
        bundle.putString("topic", topic)
        // subject_name goes into the bundle under subject, while the notification's own subject is
        // read from the payload's subject key.
        bundle.putString("subject", subjectName)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

        val notificationId = NotificationUtil.createUniqueId()

        val subject = data.get("subject")
        val largeIcon = data.get("large_icon")
        val message = data.get("message") ?: ""

        notificationRepository.scheduleCountAdjust("Program", 1)
        // Null extras means the tap opens battle selection with only the payload's ids.
        NotificationUtil.showNotification(notificationId, message, subject, largeIcon, createBattleInvitePendingIntent(context, bundle, data, null))
    }

    /**
     * Posts a notification only, with no broadcast; its tap opens HomeActivity with program and
     * game ids, each 0 when missing.
     */
    private fun handleBattleRequest(context: Context, data: Map<String, String>) {
        Logger.logVerbose("com.evsaria.log", "sendBattleRequestNotification")
        val programId = data.get("program_id")?.toInt()
        val gameId = data.get("game_id")?.toInt()
        val notificationId = NotificationUtil.createUniqueId()

        val subject = data.get("subject")
        val largeIcon = data.get("large_icon")
        val message = data.get("message") ?: ""

        notificationRepository.scheduleCountAdjust("Program", 1)
        NotificationUtil.showNotification(notificationId, message, subject, largeIcon, createProgramPendingIntent(context, programId ?: 0, gameId ?: 0))
    }

    /**
     * Does nothing when GameIntents has no home intent, and never changes the Program count.
     */
    private fun handleHomeNotification(context: Context, data: Map<String, String>) {
        val intent = createHomeIntent()

        if (intent != null) {
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntentWithParentStack(intent)
            // Request code 0 is fixed here, unlike the other handlers, so home notifications whose
            // intents compare equal share one pending intent and FLAG_UPDATE_CURRENT overwrites
            // it.
            val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

            val subject = data.get("subject")
            val largeIcon = data.get("large_icon")
            val message = data.get("message") ?: ""

            NotificationUtil.showNotification(NotificationUtil.createUniqueId(), message, subject, largeIcon, pendingIntent)
        }
    }

    /**
     * Handles a tap or launch carrying a payload by starting the target activity directly, with no
     * broadcast, count change or notification; challengeStarted and unknown events start nothing.
     */
    fun handleLaunchEvent(context: Context, data: Map<String, String>) {
        val event = data.get("event")
        val programId = data.get("program_id")?.toInt()

        // program 5 is delegated to its own notification handler
        if (programId == null || programId != 5) {
            if (event == acceptedEvent) {
                context.startActivity(createBattleInviteIntent(context, data, hashMapOf("challengeInviteAccepted" to true)))
            } else if (event == declinedEvent) {
                context.startActivity(createBattleInviteIntent(context, data, hashMapOf("challengeInviteDeclined" to true)))
            } else if (event == inviteEvent) {
                context.startActivity(createBattleInviteIntent(context, data, null))
            } else if (event == requestEvent) {
                // Missing program or game ids are passed as 0, as in handleBattleRequest.
                val gameId = data.get("game_id")?.toInt()
                context.startActivity(createProgramIntent(context, programId ?: 0, gameId ?: 0))
            } else if (event == homeEvent) {
                // Nothing is started when there is no home intent.
                createHomeIntent()?.let { context.startActivity(it) }
            }
        } else {
            // When GameIntents returns no handler, the payload is dropped.
            GameIntents.notificationHandler()?.handleNotificationData(context, data)
        }
    }

    /**
     * Entry point for received push payloads; title reaches only handleDefaultNotification and the
     * program 5 handler, the latter getting an empty string for null. For example, event
     * challengeInvite with program_id 12 reaches handleBattleNewInvite, while program_id 5
     * delegates.
     */
    fun processNotification(context: Context, title: String?, data: Map<String, String>) {
        val event = data.get("event")
        // A non-numeric program_id throws here before any handling, while an absent one is null
        // and stays in local handling.
        val programId = data.get("program_id")?.toInt()

        // Payloads without an event key are routed to the default notification.
        Logger.logVerbose("com.evsaria.log", "ProgramNotificationsHandler programId: $programId event: $event")

        // program 5 is delegated to its own notification handler
        if (programId == null || programId != 5) {
            if (event == acceptedEvent) {
                handleBattleInviteResponse(context, data, hashMapOf("challengeInviteAccepted" to true))
            } else if (event == declinedEvent) {
                handleBattleInviteResponse(context, data, hashMapOf("challengeInviteDeclined" to true))
            } else if (event == inviteEvent) {
                handleBattleNewInvite(context, data)
            } else if (event == requestEvent) {
                handleBattleRequest(context, data)
            } else if (event == startedEvent) {
                handleChallengeStarted(context, data)
            } else if (event == homeEvent) {
                handleHomeNotification(context, data)
            } else {
                handleDefaultNotification(context, title, data)
            }
        } else {
            // Unlike handleLaunchEvent this calls processMessage; a null handler again drops the
            // payload.
            GameIntents.notificationHandler()?.processMessage(context, title ?: "", data)
        }
    }
}
