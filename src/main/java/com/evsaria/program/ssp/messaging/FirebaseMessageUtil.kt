/*
 * Turns push-message data maps for the SSP program into system notifications or direct activity
 * launches. processMessage reads the "event" key and hands the map to one notification builder per
 * event. Each builder pulls its fields from the map and builds the target Intent: the battle
 * screen through SspPushIntents, SSP home, the tournament screen or the main home. It then wraps
 * that Intent in a PendingIntent through a TaskStackBuilder and passes it to
 * NotificationUtil.showNotification. handleNotificationData reads the same keys but starts the
 * matching activity at once instead of posting anything. The only shared state is the injected
 * GameRepository, used by the stage lookup, and the class logger.
 */
package com.evsaria.program.ssp.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.app.TaskStackBuilder
import app.model.Stage
import app.notify.NotificationHandler
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.DebugLog
import com.evsaria.home.activity.HomeActivity
import com.evsaria.model.socket.server.BattleInviteResponse
import com.evsaria.notifications.NotificationUtil
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.di.Modules
import com.evsaria.program.ssp.home.activity.SspHomeActivity
import com.evsaria.program.ssp.home.model.SspHomeAction
import com.evsaria.program.ssp.model.BattleStartedPushData
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.tournament.activity.TournamentActivity
import com.evsaria.program.ssp.util.LogConfig
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

@Keep
class FirebaseMessageUtil : NotificationHandler, KoinComponent {

    /**
     * Runs before the property initializers below, so Modules.init() has executed before the
     * gameRepository delegate is created; because inject() resolves lazily, the repository is
     * actually looked up on its first access.
     */
    init {
        Modules.init()
    }

    /**
     * Read only inside createStage, so the Koin lookup happens there.
     */
    private val gameRepository: GameRepository by inject()

    private val logger = ClassLogger(FirebaseMessageUtil::class)

    /**
     * Needs all five keys. If any is missing, or a numeric one does not parse, getData logs the
     * key and the method returns without a notification. For example, game_id = "12a" gives null
     * from toIntOrNull, logs "game_id is not defined" and stops. subject and large_icon may be
     * null, and a missing message becomes empty text.
     */
    private fun battleStartedNotification(context: Context, map: Map<String, String>) {

        val battleId = getStringData(map, "battle_id") ?: return
        val gameId = getIntData(map, "game_id") ?: return
        val topicId = getIntData(map, "topic_id") ?: return
        val roomId = getLongData(map, "room_id") ?: return
        val battleType = getIntData(map, "battle_type") ?: return

        DebugLog.logVerbose(LogConfig.logTag, "battle started notification battleId=$battleId")

        // Arguments are positional: battle id, topic id, room id, battle type, then game id, which
        // differs from the order they were read in above.
        val battleStartedData =
            BattleStartedPushData(battleId, topicId, roomId, battleType, gameId)

        val intent = SspActivity.launcher.battleStartedIntent(
            context, GameType.BATTLE,
            battleStartedData
        )

        val subject = map["subject"]
        val icon = map["large_icon"]
        val message = map["message"] ?: ""

        val pendingIntent = getDefaultPendingIntent(context, intent)
        NotificationUtil.showNotification(
            NotificationUtil.createUniqueId(),
            message,
            subject,
            icon,
            pendingIntent
        )
    }

    /**
     * Any exception from Gson falls back to an empty list, so a bad badge field does not stop the
     * invite response from being built.
     */
    private fun convertToBadge(badges: String): List<Badge> = try {
        Gson().fromJson(badges, Array<Badge>::class.java).toList()
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Same fallback for the rank: a parse failure yields Rank(0, "") instead of an exception.
     */
    private fun convertToRank(rank: String): Rank = try {
        Gson().fromJson(rank, Rank::class.java)
    } catch (e: Exception) {
        Rank(0, "")
    }

    /**
     * Lenient counterpart of the parsing in sendBattleNewInviteNotification. A missing string key
     * becomes an empty string and a missing number becomes 0 or 0L, so a partial map still yields
     * a response. Arguments are positional and follow the same order as in
     * sendBattleNewInviteNotification.
     */
    private fun createBattleInviteResponse(map: Map<String, String>): BattleInviteResponse {

        val battleId = map["battle_id"] ?: ""
        val gameId = map["game_id"]?.toInt() ?: 0
        val opponentPlayerId = map["player_id"] ?: ""
        val opponentFirstName = map["player_first_name"] ?: ""
        val opponentLastName = map["player_last_name"] ?: ""
        val opponentRank = map["player_rank"] ?: ""
        val opponentProfileUrl = map["player_profile_url"] ?: ""
        val opponentBadge = map["player_badge"] ?: ""
        val stage = map["topic"] ?: ""
        val subject = map["subject_name"] ?: ""
        val battleType = map["battle_type"]?.toInt() ?: 0
        val expirationTime = map["expiration_time"]?.toInt() ?: 0
        val programId = map["program_id"]?.toInt() ?: 0
        val roomId = map["room_id"]?.toLong() ?: 0L
        val topicId = map["topic_id"]?.toInt() ?: 0

        // Badge and rank arrive as JSON strings inside the flat string map and are decoded here.
        val opponentBadgeList = convertToBadge(opponentBadge)
        val opponentRanks = convertToRank(opponentRank)

        return BattleInviteResponse(
            battleId,
            battleType,
            expirationTime,
            gameId, opponentBadgeList, opponentFirstName,
            opponentPlayerId, opponentLastName, opponentProfileUrl,
            opponentRanks, programId, roomId, subject, topicId, stage
        )
    }

    /**
     * Returns null when stage_id is absent. Otherwise it tries the repository's getStage first and
     * calls fetchStage with the game id only when that yields null. A failure in fetchStage,
     * including a missing game_id reaching gameId!!, is logged and leaves the result null.
     */
    private fun createStage(map: Map<String, String>): Stage? {

        val gameId: Int? = map["game_id"]?.toInt()
        val stageId: Int? = map["stage_id"]?.toInt()

        var stage: Stage? = null

        // runBlocking blocks the calling thread until the launched child finishes, which
        // guarantees the stage assignments are done before the return below; without it the method
        // could return null before the lookup ran.
        runBlocking {
            // Launched in runBlocking's own context, so it is a child that runBlocking waits for.
            launch(coroutineContext) {
                if (stageId == null) return@launch

                stage = gameRepository.getStage(stageId)

                if (stage != null) return@launch

                DebugLog.logVerbose(
                    LogConfig.logTag,
                    "sendBattleNewInviteNotification db stage is null fetching stage"
                )

                try {
                    stage = gameRepository.fetchStage(stageId, gameId!!)
                } catch (e: Exception) {
                    logger.logError("stage does not exist", e, "createStage")
                }
            }
        }

        return stage
    }

    /**
     * Used for any event processMessage does not list. It posts only when the message is
     * non-empty, and the tap opens SSP home with the default action and no subscription flag.
     */
    private fun defaultNotification(context: Context, data: Map<String, String>) {
        DebugLog.logVerbose(LogConfig.logTag, "SSP FirebaseMessageUtil defaultNotification")

        val notificationId = NotificationUtil.createUniqueId()
        val message = data["message"]
        val subject = data["subject"]
        val icon = data["large_icon"]

        if (!message.isNullOrEmpty()) {
            DebugLog.logVerbose(LogConfig.logTag, "SSP program notification message $message")
            NotificationUtil.showNotification(
                notificationId,
                message,
                subject,
                icon,
                getSSPHomePendingIntent(context)
            )
        }
    }

    /**
     * Only "BattleInviteAccepted" and "BattleInvite" carry the response into the game screen.
     * Every other event, including "BattleInviteDeclined", falls to the battle home intent, and
     * the response built by the caller is not passed on.
     */
    private fun getBattleHomeIntent(
        context: Context,
        response: BattleInviteResponse,
        event: String
    ): Intent {

        val gameType = GameType.BATTLE

        return when (event) {

            "BattleInviteAccepted" ->
                SspActivity.launcher.acceptedIntent(context, gameType, response)

            "BattleInvite" ->
                SspActivity.launcher.inviteIntent(context, gameType, response)

            else ->
                SspActivity.launcher.homeIntent(context, gameType)
        }
    }

    /**
     * Wraps the event's battle intent in a task stack of one entry, since addNextIntent adds no
     * parent activities.
     */
    private fun getBattlePendingHomeIntent(
        context: Context,
        response: BattleInviteResponse,
        event: String
    ): PendingIntent? {

        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(
            getBattleHomeIntent(
                context,
                response,
                event
            )
        )
        // A unique request code gives each notification its own slot, so a newer invite
        // response does not replace the extras behind an earlier one still on screen.
        return taskStackBuilder.getPendingIntent(
            NotificationUtil.createUniqueId(),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Pass-through that logs a missing key. A value that failed to parse also arrives here as
     * null, so both cases are logged the same way.
     */
    private fun <T : Any> getData(key: String, value: T?): T? {
        if (value == null) {
            logUndefinedData(key)
        }
        return value
    }

    /**
     * Shared by the battle-started and new-invite notifications, which each build their own target
     * intent first.
     */
    private fun getDefaultPendingIntent(context: Context, intent: Intent): PendingIntent? {
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(intent)
        // A unique request code gives each notification its own slot, so a new notification
        // does not replace the extras behind an earlier one still on screen.
        return taskStackBuilder.getPendingIntent(
            NotificationUtil.createUniqueId(),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Builds a Notification entity from the whole push map and lets HomeActivity's builder turn it
     * into the launch intent.
     */
    private fun getHomeIntent(context: Context, map: Map<String, String>): Intent {

        val notification =
            Notification.fromMap(
                map
            )

        return HomeActivity.intentBuilder.newIntent(context, notification)
    }

    private fun getHomePendingIntent(context: Context, map: Map<String, String>): PendingIntent? {
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(
            getHomeIntent(
                context,
                map
            )
        )
        // With request code 0 and FLAG_UPDATE_CURRENT, Android returns the existing PendingIntent
        // for an equal intent and replaces its extras with those from the latest map, instead of
        // keeping one per notification.
        return taskStackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * toIntOrNull turns a non-numeric value into null rather than throwing, so a bad number is
     * logged and treated as missing.
     */
    private fun getIntData(map: Map<String, String>, key: String): Int? =
        getData(key, map[key]?.toIntOrNull())

    /**
     * Same as getIntData, for 64-bit values such as room_id.
     */
    private fun getLongData(map: Map<String, String>, key: String): Long? =
        getData(key, map[key]?.toLongOrNull())

    /**
     * The defaults are no subscription flag and SspHomeAction.DEFAULT; both values are forwarded
     * unchanged to SspHomeActivity.createIntent.
     */
    private fun getSSPHomeIntent(
        context: Context,
        isSubscription: Boolean = false,
        action: SspHomeAction = SspHomeAction.DEFAULT,
    ): Intent =
        SspHomeActivity.createIntent(
            context,
            action,
            isSubscription
        )

    /**
     * Takes the same parameters as getSSPHomeIntent and wraps the result in a task stack of one
     * entry.
     */
    private fun getSSPHomePendingIntent(
        context: Context,
        isSubscription: Boolean = false,
        action: SspHomeAction = SspHomeAction.DEFAULT,
    ): PendingIntent? {
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(
            getSSPHomeIntent(
                context,
                isSubscription,
                action
            )
        )
        return taskStackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getStringData(map: Map<String, String>, key: String): String? =
        getData(key, map[key])

    /**
     * Wraps the tournament screen intent, built from the context alone, in a task stack of one
     * entry.
     */
    private fun getTournamentPendingIntent(
        context: Context,
        programId: Int,
        type: Boolean
    ): PendingIntent? {
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(
            TournamentActivity.newIntent(context)
        )
        return taskStackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Logs an error with an empty message and a RuntimeException naming the key, for example
     * "room_id is not defined"; nothing is thrown to the caller.
     */
    private fun logUndefinedData(key: String) {
        logger.logError("", RuntimeException("$key is not defined"), "logEmptyData")
    }

    /**
     * Like defaultNotification, but the tap opens the main HomeActivity built from the whole data
     * map rather than SSP home. A missing or empty message posts nothing.
     */
    private fun rewardEarnedNotification(context: Context, data: Map<String, String>) {
        DebugLog.logVerbose(LogConfig.logTag, "SSP FirebaseMessageUtil rewardEarnedNotification")

        val notificationId = NotificationUtil.createUniqueId()
        val message = data["message"]
        val subject = data["subject"]
        val icon = data["large_icon"]

        if (!message.isNullOrEmpty()) {
            DebugLog.logVerbose(LogConfig.logTag, "SSP program notification message $message")
            NotificationUtil.showNotification(
                notificationId,
                message,
                subject,
                icon,
                getHomePendingIntent(context, data)
            )
        }
    }

    /**
     * Posts even when message or other keys are absent, because createBattleInviteResponse fills
     * gaps with defaults. The event then decides the target screen through getBattleHomeIntent.
     */
    private fun sendBattleInviteResponseNotification(
        context: Context,
        map: Map<String, String>,
        event: String
    ) {

        DebugLog.logVerbose(LogConfig.logTag, "sendBattleInviteResponseNotification")

        val subject = map["subject"]
        val icon = map["large_icon"]
        val message = map["message"] ?: ""

        NotificationUtil.showNotification(
            id = NotificationUtil.createUniqueId(),
            message = message,
            title = subject,
            imageUrl = icon,
            intent =
                getBattlePendingHomeIntent(
                    context,
                    createBattleInviteResponse(map),
                    event
                )
        )
    }

    /**
     * Strict parse: every key except player_badge, subject, large_icon and message must be
     * present, or the method returns without a notification. player_badge may be missing or
     * malformed and becomes an empty list.
     */
    private fun sendBattleNewInviteNotification(context: Context, map: Map<String, String>) {
        DebugLog.logVerbose(LogConfig.logTag, "sendBattleNewInviteNotification")

        val battleId = map["battle_id"] ?: return
        val battleType = map["battle_type"]?.toInt() ?: return
        val expirationTime = map["expiration_time"]?.toInt() ?: return
        val gameId = map["game_id"]?.toInt() ?: return
        val opponentBadge = map["player_badge"]?.let { badgeJson ->
            try {
                // The TypeToken subclass carries the generic List<Badge> type so Gson can
                // build typed Badge elements instead of generic maps.
                Gson().fromJson<List<Badge>>(badgeJson, BadgeListTypeToken().type)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()

        val opponentFirstName = map["player_first_name"] ?: return
        val opponentLastName = map["player_last_name"] ?: return
        val opponentPlayerId = map["player_id"] ?: return
        val opponentProfileUrl = map["player_profile_url"] ?: return
        // Unlike the badge, a missing or unparseable rank ends the method: the catch returns null
        // and the ?: return below turns that into no notification.
        val opponentRanks = map["player_rank"]?.let { rank ->
            try {
                Gson().fromJson<Rank>(rank, RankTypeToken().type)
            } catch (e: Exception) {
                null
            }
        } ?: return
        val programId = map["program_id"]?.toInt() ?: return
        val roomId = map["room_id"]?.toLong() ?: return
        val subjectName = map["subject_name"] ?: return
        val topicId = map["topic_id"]?.toInt() ?: return
        val topic = map["topic"] ?: return

        val battleInviteResponse = BattleInviteResponse(
            battleId,
            battleType,
            expirationTime,
            gameId,
            opponentBadge,
            opponentFirstName,
            opponentPlayerId,
            opponentLastName,
            opponentProfileUrl,
            opponentRanks,
            programId,
            roomId,
            subjectName,
            topicId,
            topic
        )

        val subject = map["subject"]
        val icon = map["large_icon"]
        val message = map["message"] ?: ""

        val pendingIntent = getDefaultPendingIntent(
            context, SspActivity.launcher.inviteIntent(
                context, GameType.BATTLE,
                battleInviteResponse
            )
        )

        NotificationUtil.showNotification(
            NotificationUtil.createUniqueId(),
            message, subject,
            icon, pendingIntent
        )
    }

    /**
     * Shared by the program, promotion and subscription events, and posts only a non-empty
     * message. isSubscription and action choose the SSP home variant; for example,
     * ProgramSubscription passes true and ProgramTrain passes SspHomeAction.TRAIN.
     */
    private fun sspHomeNotification(
        context: Context,
        map: Map<String, String>,
        isSubscription: Boolean = false,
        action: SspHomeAction = SspHomeAction.DEFAULT,
    ) {

        val notificationId = NotificationUtil.createUniqueId()
        val message = map["message"]
        val subject = map["subject"]
        val icon = map["large_icon"]

        if (!message.isNullOrEmpty()) {
            NotificationUtil.showNotification(
                notificationId,
                message,
                subject,
                icon,
                getSSPHomePendingIntent(
                    context,
                    isSubscription,
                    action
                )
            )
        }
    }

    /**
     * Any exception inside the try, such as a non-numeric program_id or type, is logged, and then
     * no notification is posted. type becomes true for any non-zero number: "2" gives true, while
     * "0" or a missing key gives false. Unlike the home builders, an absent message still posts
     * with empty text.
     */
    private fun tournamentNotification(context: Context, map: Map<String, String>) {
        DebugLog.logVerbose(LogConfig.logTag, "SSP tournamentNotification")

        try {
            val notificationId = NotificationUtil.createUniqueId()
            val message = map["message"] ?: ""
            val subject = map["subject"]
            val icon = map["large_icon"]
            val programId = map["program_id"]?.toInt() ?: 0
            val type = (map["type"]?.toInt() ?: 0) != 0

            DebugLog.logVerbose(LogConfig.logTag, "SSP notification message $message")
            NotificationUtil.showNotification(
                notificationId, message, subject,
                icon, getTournamentPendingIntent(context, programId, type)
            )
        } catch (e: Exception) {
            DebugLog.logError(LogConfig.logTag, e.message ?: "tournamentNotification", e)
        }
    }

    /**
     * Starts the target screen directly instead of posting a notification. The event names mirror
     * processMessage, but "BattleStarted" and "RewardEarned" have no branch here, so they fall to
     * else and open SSP home. An empty map is logged, and a map without "event" is ignored.
     */
    override fun handleNotificationData(context: Context, data: Map<String, String>) {
        logger.logVerbose("data: $data", "handleNotificationData")
        if (data.isNotEmpty()) {
            val event = data["event"]

            if (event == null) {
                return
            }

            when (data["event"]) {
                "BattleInviteAccepted" -> {
                    HashMap<String, Boolean>()["BattleInviteAccepted"] = true
                    val battleInviteResponse = createBattleInviteResponse(data)
                    context.startActivity(
                        getBattleHomeIntent(
                            context,
                            battleInviteResponse,
                            event
                        )
                    )
                }
                "BattleInviteDeclined" -> {
                    HashMap<String, Boolean>()["BattleInviteDeclined"] = true
                    val battleInviteResponse = createBattleInviteResponse(data)
                    context.startActivity(
                        getBattleHomeIntent(
                            context,
                            battleInviteResponse,
                            event
                        )
                    )
                }
                "GameLevelPromotion" -> {
                    context.startActivity(getSSPHomeIntent(context))
                }
                "ProgramBattle" -> {
                    context.startActivity(
                        getSSPHomeIntent(
                            context,
                            action = SspHomeAction.BATTLE
                        )
                    )
                }
                "ProgramHome" -> {
                    context.startActivity(getSSPHomeIntent(context))
                }
                "ProgramSubscription" -> {
                    context.startActivity(getSSPHomeIntent(context, true))
                }
                "ProgramTrain" -> {
                    context.startActivity(
                        getSSPHomeIntent(
                            context,
                            action = SspHomeAction.TRAIN
                        )
                    )
                }
                "SubscriptionExpired" -> {
                    context.startActivity(getSSPHomeIntent(context, true))
                }
                "SubscriptionReminder" -> {
                    context.startActivity(getSSPHomeIntent(context, true))
                }
                "TournamentCheckinReminder" -> {
                    context.startActivity(TournamentActivity.newIntent(context))
                }
                "TournamentCheckinStarted" -> {
                    context.startActivity(TournamentActivity.newIntent(context))
                }
                "TournamentStartReminder" -> {
                    context.startActivity(TournamentActivity.newIntent(context))
                }
                "BattleInvite" -> {
                    val battleInviteResponse = createBattleInviteResponse(data)
                    context.startActivity(
                        getBattleHomeIntent(
                            context,
                            battleInviteResponse,
                            event
                        )
                    )
                }
                else -> {
                    context.startActivity(getSSPHomeIntent(context))
                }
            }
        } else {
            DebugLog.logInfo(LogConfig.logTag, "Unrecognised push message format")
        }
    }

    /**
     * Dispatches each event to one notification builder. An empty map is logged as unrecognised, a
     * non-empty map without "event" returns silently, and an unknown event goes to
     * defaultNotification. Several events share a builder and differ only in arguments; for
     * example, ProgramSubscription, SubscriptionExpired and SubscriptionReminder all pass
     * isSubscription = true.
     */
    override fun processMessage(context: Context, message: String, data: Map<String, String>) {

        if (data.isNotEmpty()) {
            val event = data["event"] ?: return
            when (data["event"]) {
                "BattleInviteAccepted" -> {
                    sendBattleInviteResponseNotification(context, data, event)
                }
                "BattleInviteDeclined" -> {
                    HashMap<String, Boolean>()["BattleInviteDeclined"] = true
                    sendBattleInviteResponseNotification(context, data, event)
                }
                "BattleStarted" -> {
                    battleStartedNotification(context, data)
                }
                "ProgramBattle" -> {
                    sspHomeNotification(
                        context,
                        data,
                        action = SspHomeAction.BATTLE
                    )
                }
                "ProgramHome" -> {
                    sspHomeNotification(context, data)
                }
                "ProgramSubscription" -> {
                    sspHomeNotification(context, data, true)
                }
                "ProgramTrain" -> {
                    sspHomeNotification(
                        context,
                        data,
                        action = SspHomeAction.TRAIN
                    )
                }
                "RewardEarned" -> {
                    rewardEarnedNotification(context, data)
                }
                "GameLevelPromotion" -> {
                    sspHomeNotification(context, data)
                }
                "SubscriptionExpired" -> {
                    sspHomeNotification(context, data, true)
                }
                "SubscriptionReminder" -> {
                    sspHomeNotification(context, data, true)
                }
                "TournamentCheckinReminder" -> {
                    tournamentNotification(context, data)
                }
                "TournamentCheckinStarted" -> {
                    tournamentNotification(context, data)
                }
                "TournamentStartReminder" -> {
                    tournamentNotification(context, data)
                }
                "BattleInvite" -> {
                    sendBattleNewInviteNotification(context, data)
                }
                else -> {
                    defaultNotification(context, data)
                }
            }
        } else {
            DebugLog.logInfo(LogConfig.logTag, "Unrecognised push message format")
        }
    }

    /**
     * The named subclass fixes List<Badge> as the token's type argument, which TypeToken captures
     * when constructed; a new instance is made for each parse.
     */
    class BadgeListTypeToken : TypeToken<List<Badge>>()

    /**
     * Rank has no type parameters, so this token yields the same type as the Rank::class.java used
     * in convertToRank.
     */
    class RankTypeToken : TypeToken<Rank>()
}

// The SSP game screen as each battle push opens it
private val SspActivity.Companion.launcher: SspPushIntents
    get() = SspPushIntents

/**
 * Stateless object behind the launcher property; each function builds its intent through
 * SspActivity.createIntent.
 */
private object SspPushIntents {
    // The battle that started, carried as "data" for the game to join
    fun battleStartedIntent(context: Context, type: GameType, data: BattleStartedPushData): Intent =
        SspActivity.createIntent(context, type).putExtra("data", data)

    // an accepted invite is not asked again: it opens the battle's waiting room
    fun acceptedIntent(context: Context, type: GameType, response: BattleInviteResponse): Intent =
        SspActivity.createIntent(context, type, response, isRequest = false)

    /**
     * Passes the response without an isRequest argument, leaving createIntent's default, which is
     * where it differs from acceptedIntent.
     */
    fun inviteIntent(context: Context, type: GameType, response: BattleInviteResponse): Intent =
        SspActivity.createIntent(context, type, response)

    /**
     * Carries no response, so the game screen opens for the game type alone.
     */
    fun homeIntent(context: Context, type: GameType): Intent = SspActivity.createIntent(context, type)
}
