/*
 * Routes of the backend stand-in (BackendStandIn) for the home, system, profile and insights jobs:
 * campaigns (list, views, clicks), the notification inbox, the programs a user takes part in with
 * their learning profiles, insights and statistics, and the profile endpoints of ProfileApiService
 * (update, picture, password, security questions, e-mail, phone number, badges, other users).
 * Each answer is computed from [HomeState] (kept per stand-in) and BackendState's users.
 * AccountRoutes already answers GET profile, logout, push id and location.
 */
package com.evsaria.standin.backend

import com.evsaria.standin.backend.AccountRoutes.authorised
import java.util.Collections
import java.util.WeakHashMap

/** What the home and profile routes keep beside BackendState; tests seed it through plain calls. */
class HomeState {

    class Campaign(
        val id: Int,
        val title: String,
        val body: String,
        /** JSON text, as the app reads it: TriggerEvent {"page"} (pop-up) or {"screen"} (banner). */
        val triggerEvent: String = "{\"page\":\"evsariaHome\"}",
        /** JSON text, as the app reads it: CampaignEvent {"action"} (pop-up) or {"type"} (banner). */
        val actionEvent: String = "{\"action\":\"ProgramHome\"}",
        val layout: Int = 1,
        val buttonText: String? = null,
        val image: String? = null
    ) {
        var views = 0
        var clicks = 0
    }

    class Notification(
        val id: String,
        val requestType: String,
        val event: String,
        val subject: String,
        val message: String,
        val createdAt: String,
        val eventParameters: String = "{}"
    )

    class SecurityQuestion(var questionId: Int, var question: String, var type: String, var hint: String, var answer: String)

    /** The learner's figures that GET insights/stats answer; the averages are over all learners. */
    class Insight(
        var learningAccuracy: Int = 0, var masteryLearning: Int = 0, var peerLearning: Int = 0,
        var learningSpeed: Int = 0, var totalSessionTime: Int = 0,
        var totalBattles: Int = 0, var totalBattlesWon: Int = 0, var totalTopicsMastered: Int = 0
    )

    val campaigns = ArrayList<Campaign>()
    /** Per user id, newest first. */
    val notifications = HashMap<String, MutableList<Notification>>()
    val securityQuestions = HashMap<String, SecurityQuestion>()
    val defaultQuestions = mutableListOf(
        SecurityQuestion(1, "What is the name of your first school?", "default", "", ""),
        SecurityQuestion(2, "What is your mother's maiden name?", "default", "", ""),
        SecurityQuestion(3, "What was the name of your first pet?", "default", "", "")
    )
    /** Per user id, per program id: LearningSettings' names and values. */
    val learningProfiles = HashMap<String, MutableMap<Int, MutableMap<String, Any?>>>()
    /** Per user id, per program id. */
    val insights = HashMap<String, MutableMap<Int, Insight>>()
    /** Program ids per user id that the user takes part in. */
    val userPrograms = HashMap<String, MutableSet<Int>>()

    fun addNotification(userId: String, n: Notification) {
        notifications.getOrPut(userId) { ArrayList() }.add(0, n)
    }

    fun insight(userId: String, programId: Int) = insights.getOrPut(userId) { HashMap() }.getOrPut(programId) { Insight() }
}

private val homeStates: MutableMap<BackendStandIn, HomeState> = Collections.synchronizedMap(WeakHashMap())

/** The home/profile state of this stand-in. */
val BackendStandIn.home: HomeState get() = homeStates.getOrPut(this) { HomeState() }

internal object HomeRoutes {

    private const val PAGE = 10
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    fun register(s: BackendStandIn) {
        val state = s.state
        val home = s.home

        // --- campaigns --------------------------------------------------------------------------
        s.route("GET", "/v1/user/{userId}/campaigns") { c ->
            authorised(state, c)
            Reply.ok(home.campaigns.map {
                linkedMapOf(
                    "action_event" to it.actionEvent, "button_text" to it.buttonText, "campaign_id" to it.id,
                    "image" to it.image, "message_body" to it.body, "message_layout" to it.layout,
                    "message_title" to it.title, "trigger_event" to it.triggerEvent
                )
            })
        }
        s.route("POST", "/v1/user/{userId}/campaigns/{campaignId}/views") { c ->
            authorised(state, c)
            campaign(home, c).views++
            Reply.ok(message = "Campaign view recorded")
        }
        s.route("POST", "/v1/user/{userId}/campaigns/{campaignId}/clicks") { c ->
            authorised(state, c)
            campaign(home, c).clicks++
            Reply.ok(message = "Campaign click recorded")
        }

        // --- notification inbox: pages of PAGE, next_index 0 after the last --------------------
        s.route("GET", "/v1/push/{userId}/notifications/{index}") { c ->
            val user = authorised(state, c)
            val index = c.param("index").toIntOrNull()?.takeIf { it >= 1 } ?: throw Refusal(400, "Invalid page index")
            val all = home.notifications[user.userId].orEmpty()
            val page = all.drop((index - 1) * PAGE).take(PAGE)
            Reply(200, BackendStandIn.toJson(linkedMapOf(
                "notifications" to page.map {
                    linkedMapOf(
                        "notification_id" to it.id, "request_type" to it.requestType, "event" to it.event,
                        "event_parameters" to it.eventParameters, "subject" to it.subject,
                        "message" to it.message, "created_at" to it.createdAt
                    )
                },
                "next_index" to if (index * PAGE < all.size) index + 1 else 0
            )))
        }

        // --- programs the user takes part in, learning profile, insights ------------------------
        s.route("GET", "/v2/learning/{userId}/programs") { c ->
            val user = authorised(state, c)
            val ids = home.userPrograms[user.userId] ?: state.programs.map { it.id }
            Reply.ok(state.programs.filter { it.id in ids }.map {
                linkedMapOf("id" to it.id, "name" to it.name, "logo" to "", "description" to it.description, "short_name" to it.shortName)
            })
        }
        s.route("GET", "/v2/learning/{learnerId}/programs/badges") { c ->
            // The learner named (by user id, or by chat id as a friend's profile names them) with the
            // badges they hold in the school program (its game keeps them; JSP for a Junior learner)
            authorised(state, c)
            val learner = state.users.values.firstOrNull { it.userId == c.param("learnerId") || it.chatId == c.param("learnerId") }
                ?: throw Refusal(404, "User not found")
            val p = state.program(AccountRoutes.programOf(s, learner, AccountRoutes.SSP))!!
            Reply.ok(listOf(linkedMapOf(
                "id" to p.id, "name" to p.name, "logo" to "", "short_name" to p.shortName, "description" to p.description,
                "game_id" to p.gameId, "version" to p.version, "badges" to SspRoutes.badges(s, learner.userId)
            )))
        }
        s.route("GET", "/v2/learning/{userId}/programs/{programId}/profile") { c ->
            val user = authorised(state, c)
            val programId = programId(state, c)
            Reply.ok(home.learningProfiles[user.userId]?.get(programId) ?: linkedMapOf(
                "exam_in_view" to null, "learning_goal_duration" to 0, "learning_time_reminder" to null,
                "level" to null, "program_role" to null, "learning_day_reminder" to emptyList<Int>(), "send_reminder" to false
            ))
        }
        s.route("POST", "/v2/learning/{userId}/programs/{programId}/profile") { c ->
            val user = authorised(state, c)
            val programId = programId(state, c)
            // The sign-up's own flow asks for no grade and sends an empty level.
            val level = c.json.get("level")?.takeUnless { it.isJsonNull }?.asString ?: throw Refusal(400, "level is required")
            val goal = c.field("learning_goal_duration")?.toDoubleOrNull()?.toInt() ?: 0
            if (goal < 0) throw Refusal(400, "Invalid learning goal")
            home.learningProfiles.getOrPut(user.userId) { HashMap() }[programId] = linkedMapOf(
                "exam_in_view" to c.field("exam_in_view"), "learning_goal_duration" to goal,
                "learning_time_reminder" to c.field("learning_time_reminder"), "level" to level,
                "program_role" to c.field("program_role"),
                "learning_day_reminder" to c.json.get("learning_day_reminder")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt },
                "send_reminder" to (c.json.get("send_reminder")?.asBoolean ?: false)
            )
            Reply.ok(message = "Learning profile saved")
        }
        s.route("GET", "/v2/learning/{userId}/programs/{programId}/insights") { c ->
            val user = authorised(state, c)
            val programId = programId(state, c)
            val mine = home.insight(user.userId, programId)
            val everyone = home.insights.values.mapNotNull { it[programId] }
            fun avg(f: (HomeState.Insight) -> Int) = everyone.map(f).average().toInt()
            fun max(f: (HomeState.Insight) -> Int) = everyone.maxOf(f)
            Reply.ok(linkedMapOf(
                "learning_accuracy" to mine.learningAccuracy, "average_learning_accuracy" to avg { it.learningAccuracy }, "max_learning_accuracy" to max { it.learningAccuracy },
                "mastery_learning" to mine.masteryLearning, "average_mastery_learning" to avg { it.masteryLearning }, "max_mastery_learning" to max { it.masteryLearning },
                "peer_learning" to mine.peerLearning, "average_peer_learning" to avg { it.peerLearning }, "max_peer_learning" to max { it.peerLearning },
                "learning_speed" to mine.learningSpeed, "average_learning_speed" to avg { it.learningSpeed }, "max_learning_speed" to max { it.learningSpeed },
                "total_session_time" to mine.totalSessionTime, "average_total_session_time" to avg { it.totalSessionTime }, "max_total_session_time" to max { it.totalSessionTime }
            ))
        }
        s.route("GET", "/v2/learning/{userId}/programs/{programId}/stats") { c ->
            val user = authorised(state, c)
            val mine = home.insight(user.userId, programId(state, c))
            Reply.ok(linkedMapOf(
                "total_battles" to mine.totalBattles, "total_battles_won" to mine.totalBattlesWon,
                "total_session_time" to mine.totalSessionTime, "total_topics_mastered" to mine.totalTopicsMastered
            ))
        }

        // --- profile ----------------------------------------------------------------------------
        s.route("PUT", "/v1/user/{userId}/profile") { c ->
            val user = authorised(state, c)
            c.field("first_name")?.let { user.firstName = it }
            c.field("last_name")?.let { user.lastName = it }
            c.field("gender")?.let { user.gender = it }
            c.field("dob")?.let { user.dob = it }
            c.field("country")?.let { user.country = it }
            c.field("country_code")?.let { user.countryCode = it }
            if (user.firstName.isBlank()) throw Refusal(400, "First name is required")
            Reply.ok(message = "Profile updated")
        }
        s.route("PUT", "/v1/user/{userId}/profilePicture") { c ->
            val user = authorised(state, c)
            val picture = c.field("profile_picture") ?: throw Refusal(400, "profile_picture is required")
            val bytes = try { java.util.Base64.getMimeDecoder().decode(picture) } catch (e: IllegalArgumentException) { null }
            if (bytes == null || bytes.isEmpty()) throw Refusal(400, "profile_picture must be a base64 image")
            user.profilePicture = "https://images.appservice.example/profile/${user.userId}-${bytes.size}.jpg"
            Reply.ok(message = "Profile picture updated")
        }
        s.route("PUT", "/v1/user/{userId}/password") { c ->
            val user = authorised(state, c)
            val old = c.field("old_password") ?: throw Refusal(400, "old_password is required")
            val new = c.field("new_password") ?: throw Refusal(400, "new_password is required")
            if (old != user.password) throw Refusal(400, "Current password is incorrect")
            if (new.length < 6) throw Refusal(400, "Password must be at least 6 characters")
            user.password = new
            Reply.ok(message = "Password changed")
        }
        s.route("GET", "/v1/user/{userId}/defaultSecurityQuestions") { c ->
            authorised(state, c)
            Reply.ok(home.defaultQuestions.map { question(it) })
        }
        s.route("GET", "/v1/user/{userId}/securityQuestions") { c ->
            val user = authorised(state, c)
            val q = home.securityQuestions[user.userId] ?: throw Refusal(404, "No security question set")
            Reply.ok(question(q))
        }
        s.route("PUT", "/v1/user/{userId}/securityQuestions") { c ->
            val user = authorised(state, c)
            val answer = c.field("answer") ?: throw Refusal(400, "answer is required")
            val question = c.field("question") ?: throw Refusal(400, "question is required")
            home.securityQuestions[user.userId] = HomeState.SecurityQuestion(
                c.field("question_id")?.toDoubleOrNull()?.toInt() ?: 0, question,
                c.field("question_type") ?: "default", c.field("question_answer_hint") ?: "", answer
            )
            Reply.ok(message = "Security question saved")
        }
        s.route("POST", "/v1/user/{userId}/securityQuestions/verification") { c ->
            val user = authorised(state, c)
            val q = home.securityQuestions[user.userId] ?: throw Refusal(404, "No security question set")
            val answer = c.field("security_question_answer") ?: throw Refusal(400, "security_question_answer is required")
            if (!answer.trim().equals(q.answer.trim(), ignoreCase = true)) throw Refusal(400, "Incorrect answer")
            Reply.ok(message = "Answer verified")
        }
        s.route("PUT", "/v1/user/{userId}/email") { c ->
            val user = authorised(state, c)
            val email = c.field("new_email") ?: throw Refusal(400, "new_email is required")
            if (!EMAIL.matches(email)) throw Refusal(400, "Invalid email address")
            if (state.userByLogin(email)?.let { it.userId != user.userId } == true) throw Refusal(409, "A user with this email already exists")
            user.email = email
            user.emailVerified = false
            user.emailVerificationsSent++
            Reply.ok(message = "Verification email sent to $email")
        }
        s.route("PUT", "/v1/user/{userId}/phonenumber") { c ->
            val user = authorised(state, c)
            val phone = c.field("phone_number") ?: throw Refusal(400, "phone_number is required")
            val code = c.field("verification_code") ?: throw Refusal(400, "verification_code is required")
            // The texted code, or the token a verified session answered with (what the profile sends)
            val session = state.verificationSessions.values.lastOrNull { state.digits(it.phoneNumber) == state.digits(phone) }
            if (session == null || (session.code != code.trim() && !(session.verified && session.verificationToken == code.trim())))
                throw Refusal(400, "Invalid verification code")
            if (state.userByLogin(phone)?.let { it.userId != user.userId } == true) throw Refusal(409, "A user with this phone number already exists")
            user.phoneNumber = phone
            c.field("country_code")?.let { user.countryCode = it }
            user.phoneNumberVerified = true
            Reply.ok(message = "Phone number updated")
        }
        s.route("GET", "/v1/user/profile/users/{otherId}") { c ->
            // Named by user id or chat id; the friend status and the room are the viewer's (the token's user)
            val other = state.users.values.firstOrNull { it.userId == c.param("otherId") || it.chatId == c.param("otherId") }
                ?: throw Refusal(404, "User not found")
            val viewer = c.header("X-Auth-Token")?.let { state.tokens[it] }?.let { state.user(it.userId) }?.chatId
            val chats = MessagingRoutes.directory(s)
            val status = when {
                viewer != null && other.chatId in chats.friends[viewer].orEmpty() -> 1
                viewer != null && (viewer in chats.invites[other.chatId].orEmpty() || other.chatId in chats.invites[viewer].orEmpty()) -> 2
                else -> 3
            }
            val room = viewer?.let { chats.roomOf(it, other.chatId) } ?: 0L
            Reply.ok(linkedMapOf(
                "user_id" to other.userId, "first_name" to other.firstName, "last_name" to other.lastName,
                "profile_picture" to other.profilePicture, "chat_id" to other.chatId, "gender" to (other.gender ?: ""),
                "registration_date" to "2026-01-05", "friend_status" to status,
                "room_channel_id" to (if (room > 0) room.toString() else "")
            ))
        }
    }

    private fun campaign(home: HomeState, c: Call) =
        c.param("campaignId").toIntOrNull()?.let { id -> home.campaigns.firstOrNull { it.id == id } }
            ?: throw Refusal(404, "Campaign not found")

    private fun programId(state: BackendState, c: Call): Int =
        c.param("programId").toIntOrNull()?.takeIf { state.program(it) != null } ?: throw Refusal(404, "Program not found")

    private fun question(q: HomeState.SecurityQuestion) = linkedMapOf(
        "question_id" to q.questionId, "question_text" to q.question,
        "question_type" to q.type, "question_answer_hint" to q.hint
    )
}
