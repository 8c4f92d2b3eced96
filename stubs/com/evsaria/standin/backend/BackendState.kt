/*
 * State of the backend stand-in (BackendStandIn): the users it knows, the tokens it issued and
 * their validity, phone verification sessions and the learning catalogue. Tests seed it through
 * these plain calls; the routes read and change it. Guarded by the server (synchronized on this).
 */
package com.evsaria.standin.backend

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

class BackendState {

    class User(
        val id: Long,
        val userId: String,
        var email: String,
        var password: String,
        var phoneNumber: String,
        var countryCode: String,
        var firstName: String,
        var lastName: String,
        var authProvider: String,
        var anonymous: Boolean = false
    ) {
        val chatId: String get() = "chat-$userId"
        var emailVerified = false
        var phoneNumberVerified = false
        var profilePicture: String? = null
        var gender: String? = null
        var dob: String? = null
        var country: String? = null
        var language: String? = null
        var learningAssistant: String? = null
        var onboardingCompleted = false
        var latitude: String? = null
        var longitude: String? = null
        var chatRegistered = false
        var emailVerificationsSent = 0
        var passwordResetsSent = 0
        val pushIds = LinkedHashMap<String, String>()
    }

    enum class TokenKind { ACCESS, REFRESH }

    /** VALID is accepted everywhere; an EXPIRED access token gets 401 but may still be refreshed; REVOKED gets 403. */
    enum class TokenStatus { VALID, EXPIRED, REVOKED }

    class Token(val value: String, val userId: String, val kind: TokenKind, var status: TokenStatus = TokenStatus.VALID)

    class Tokens(val accessToken: String, val refreshToken: String)

    class VerificationSession(
        val sessionId: String,
        val countryCode: String,
        val phoneNumber: String,
        val deviceId: String,
        val code: String
    ) {
        var verified = false
        val verificationToken = "vt-" + UUID.randomUUID()
    }

    class Level(val id: Int, val name: String, val description: String?)

    class Program(
        val id: Int,
        val name: String,
        val shortName: String,
        val description: String,
        val gameId: Int = id,
        val version: Int = 1,
        val levels: MutableList<Level> = ArrayList()
    )

    private val ids = AtomicLong(1000)
    val users = LinkedHashMap<String, User>()
    val tokens = LinkedHashMap<String, Token>()
    val verificationSessions = LinkedHashMap<String, VerificationSession>()
    /** Medium answered per country code (PhoneVerificationMedium names); others get [defaultVerificationMedium]. */
    val verificationMediums = HashMap<Int, String>()
    var defaultVerificationMedium = "SMS_RETRIEVER"
    /** The account Google sign-in or Facebook log-in names by a token it gave: what the real backend learns from the service. */
    class SocialAccount(val email: String, val firstName: String, val lastName: String)

    /** Tokens Google sign-in and Facebook log-in gave their users (token -> their account). */
    val socialTokens = HashMap<String, SocialAccount>()
    /** The catalogue GET /v2/learning/programs answers from; starts with SSP (5) and JSP (8). */
    val programs = ArrayList<Program>()

    init {
        programs.add(Program(5, "Senior School Program", "SSP", "Prepare for your senior school exams",
            levels = mutableListOf(Level(1, "SS1", "Senior School 1"), Level(2, "SS2", "Senior School 2"), Level(3, "SS3", "Senior School 3"))))
        programs.add(Program(8, "Junior School Program", "JSP", "Prepare for your junior school exams",
            levels = mutableListOf(Level(1, "JS1", "Junior School 1"), Level(2, "JS2", "Junior School 2"), Level(3, "JS3", "Junior School 3"))))
    }

    /** Adds a user who can log in with [email] or [phoneNumber] and [password]. */
    @Synchronized
    fun addUser(
        email: String = "",
        password: String = "",
        phoneNumber: String = "",
        countryCode: String = "",
        firstName: String = "",
        lastName: String = "",
        authProvider: String = "Email",
        anonymous: Boolean = false
    ): User {
        val id = ids.incrementAndGet()
        val user = User(id, "u$id", email, password, phoneNumber, countryCode, firstName, lastName, authProvider, anonymous)
        users[user.userId] = user
        return user
    }

    /** Issues a fresh access and refresh token for [userId]. */
    @Synchronized
    fun issueTokens(userId: String): Tokens =
        Tokens(newToken(userId, TokenKind.ACCESS), newToken(userId, TokenKind.REFRESH))

    @Synchronized
    fun newToken(userId: String, kind: TokenKind): String {
        val value = (if (kind == TokenKind.ACCESS) "at-" else "rt-") + UUID.randomUUID()
        tokens[value] = Token(value, userId, kind)
        return value
    }

    /** Marks [token] (access or refresh) valid or revoked. */
    @Synchronized
    fun setTokenValid(token: String, valid: Boolean) {
        tokens.getValue(token).status = if (valid) TokenStatus.VALID else TokenStatus.REVOKED
    }

    /** An expired access token gets 401 on the endpoints that need a log-in, and may be refreshed. */
    @Synchronized
    fun expireToken(token: String) {
        tokens.getValue(token).status = TokenStatus.EXPIRED
    }

    @Synchronized
    fun revokeTokensOf(userId: String) {
        tokens.values.filter { it.userId == userId }.forEach { it.status = TokenStatus.REVOKED }
    }

    @Synchronized
    fun isTokenValid(token: String): Boolean = tokens[token]?.status == TokenStatus.VALID

    @Synchronized
    fun user(userId: String): User? = users[userId]

    /**
     * Firebase Cloud Messaging as the backend sends through it: the phones here by the push ids
     * they took (a run or test hands each the app's messaging service on it). A data push to a
     * user reaches every phone whose push id the app registered for them, from the project's
     * sender id (gcm_defaultSenderId); none reaches a user who registered none.
     */
    val phones = java.util.concurrent.ConcurrentHashMap<String, (Map<String, String>) -> Unit>()

    fun push(user: User, data: Map<String, String>) =
        synchronized(this) { user.pushIds.values.toList() }.forEach { phones[it]?.invoke(data + ("from" to "100000000000")) }

    /** The user that signs in as [login]: an e-mail (any case) or a phone number, with or without country code. */
    @Synchronized
    fun userByLogin(login: String): User? {
        val text = login.trim()
        if (text.isEmpty()) return null
        users.values.firstOrNull { !it.anonymous && it.email.isNotEmpty() && it.email.equals(text, true) }?.let { return it }
        val digits = digits(text)
        if (digits.isEmpty() || text.contains('@')) return null
        return users.values.firstOrNull { u ->
            val phone = digits(u.phoneNumber)
            phone.isNotEmpty() && (phone == digits || digits(u.countryCode) + phone == digits ||
                digits.trimStart('0') == phone.trimStart('0'))
        }
    }

    /** The user a path's {userId} names: a user id, a token (any status but revoked), an e-mail or a phone number. */
    @Synchronized
    fun resolveUser(segment: String): User? =
        users[segment]
            ?: tokens[segment]?.takeIf { it.status != TokenStatus.REVOKED }?.let { users[it.userId] }
            ?: userByLogin(segment)

    /** Opens a verification session for a phone number; the code is what the user would get by SMS. */
    @Synchronized
    fun openVerificationSession(countryCode: String, phoneNumber: String, deviceId: String): VerificationSession {
        val session = VerificationSession(
            "vs-" + UUID.randomUUID(), countryCode, phoneNumber, deviceId,
            // six digits without a leading zero: the app's SMS receiver reads the code as a number
            Random.nextInt(100_000, 1_000_000).toString()
        )
        verificationSessions[session.sessionId] = session
        return session
    }

    /** The code last sent to [phoneNumber] (national number, digits as sent), or null. */
    @Synchronized
    fun lastVerificationCode(phoneNumber: String): String? =
        verificationSessions.values.lastOrNull { digits(it.phoneNumber) == digits(phoneNumber) }?.code

    @Synchronized
    fun program(id: Int): Program? = programs.firstOrNull { it.id == id }

    internal fun digits(text: String) = text.filter { it.isDigit() }
}
