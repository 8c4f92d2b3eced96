/*
 * Routes of the backend stand-in (BackendStandIn) for the account and start jobs: the endpoints of
 * the app's AuthApiService, OnboardingApiService (programs, levels, onboarding answers),
 * IdentityApi/AuthTokenApi and the identity @Url calls (refreshToken, location) and
 * ProfileApiService's GET profile. Each answer is computed from BackendState and the request.
 *
 * Many paths name the user by {userId}, but the app fills it with the user id, the access token,
 * the refresh token or the e-mail depending on the call; BackendState.resolveUser accepts each.
 * Every request carries the access token in X-Auth-Token (RequestHeaderInterceptor). Endpoints the
 * app treats as needing a log-in answer 401 for an expired or unknown access token (the app's
 * TokenAuthenticator then refreshes) and 403 for a revoked one (the app logs out).
 */
package com.evsaria.standin.backend

import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.standin.backend.BackendState.TokenKind
import com.evsaria.standin.backend.BackendState.TokenStatus
import com.evsaria.standin.backend.BackendState.User

internal object AccountRoutes {

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private val SOCIAL = setOf("google", "facebook")

    fun register(s: BackendStandIn) {
        val state = s.state

        // --- identity ---------------------------------------------------------------------------
        s.route("GET", "/v1/user/{userId}/refreshToken") { c ->
            // The segment is the refresh token (IdentityRepository), the access token (AuthTokenUtil)
            // or the user id with the access token in X-Auth-Token.
            val segment = c.param("userId")
            val token = state.tokens[segment]
                ?: state.users[segment]?.let { u -> c.header("X-Auth-Token")?.let { state.tokens[it] }?.takeIf { it.userId == u.userId } }
            if (token == null || token.status == TokenStatus.REVOKED || state.users[token.userId] == null)
                throw Refusal(403, "Invalid or revoked token")
            val access = state.newToken(token.userId, TokenKind.ACCESS)
            val refresh = if (token.kind == TokenKind.REFRESH) token.value else state.newToken(token.userId, TokenKind.REFRESH)
            Reply.ok(linkedMapOf("token" to access, "access_token" to access, "refresh_token" to refresh, "user_id" to token.userId))
        }
        s.route("PUT", "/v1/user/{userId}/location") { c ->
            val user = authorised(state, c)
            val latitude = c.field("gps_latitude") ?: throw Refusal(400, "gps_latitude is required")
            val longitude = c.field("gps_longitude") ?: throw Refusal(400, "gps_longitude is required")
            user.latitude = latitude
            user.longitude = longitude
            Reply.ok(message = "Location updated")
        }

        // --- sign up, log in, log out -----------------------------------------------------------
        s.route("POST", "/v1/user/signup") { c ->
            val provider = c.field("auth_provider") ?: "Email"
            val social = provider.lowercase() in SOCIAL
            val email = c.field("email") ?: ""
            val phone = c.field("phone_number", "phonenumber") ?: ""
            val password = c.field("password") ?: ""
            when {
                email.isEmpty() && phone.isEmpty() -> throw Refusal(400, "Email or phone number is required")
                email.isNotEmpty() && !EMAIL.matches(email) -> throw Refusal(400, "Invalid email address")
                social && c.field("access_token") == null -> throw Refusal(400, "Access token is required")
                !social && password.isEmpty() -> throw Refusal(400, "Password is required")
                !social && password.length < 6 -> throw Refusal(400, "Password must be at least 6 characters")
                email.isNotEmpty() && state.userByLogin(email) != null -> throw Refusal(409, "A user with this email already exists")
                phone.isNotEmpty() && state.userByLogin(phone) != null -> throw Refusal(409, "A user with this phone number already exists")
            }
            // the learner made at "sign up later" is named by the access token its requests carry: signing up completes it
            val later = c.header("X-Auth-Token")?.let { state.tokens[it] }?.takeIf { it.status == TokenStatus.VALID }
                ?.let { state.user(it.userId) }?.takeIf { it.anonymous }
            val user = later?.also {
                it.email = email; it.password = password; it.phoneNumber = phone; it.countryCode = c.field("country_code") ?: ""
                it.firstName = c.field("first_name") ?: ""; it.lastName = c.field("last_name") ?: ""; it.authProvider = provider; it.anonymous = false
            } ?: state.addUser(
                email, password, phone, c.field("country_code") ?: "",
                c.field("first_name") ?: "", c.field("last_name") ?: "", provider
            )
            user.profilePicture = c.field("profile_picture")
            user.gender = c.field("gender")
            user.dob = c.field("dob")
            user.country = c.field("country")
            user.language = c.field("language")
            Reply.ok(userPayload(user, state.issueTokens(user.userId)), "Sign up successful")
        }
        s.route("POST", "/v1/user/login") { c ->
            val provider = c.field("auth_provider") ?: ""
            // a social log-in may name its user by the service's token alone (Facebook sends no e-mail);
            // the service's account becomes a learner when the backend holds none, as a social sign-in server does,
            // only on a log-in under Google or Facebook (a token sent under another provider makes no account)
            val bySocialToken = c.field("access_token")?.takeIf { provider.lowercase() in SOCIAL }?.let { state.socialTokens[it] }?.let { a ->
                state.userByLogin(a.email) ?: state.addUser(a.email, firstName = a.firstName, lastName = a.lastName, authProvider = provider)
            }
            val login = c.field("email", "username", "phone_number", "phonenumber", "phone")
                ?: bySocialToken?.email ?: throw Refusal(400, "Email or phone number is required")
            val user = bySocialToken ?: state.userByLogin(login)
                ?: state.userByLogin((c.field("country_code") ?: "") + login)
                ?: throw Refusal(404, "User not found")
            if (provider.lowercase() in SOCIAL && c.field("access_token") != null) {
                if (!user.authProvider.equals(provider, true)) throw Refusal(401, "This account does not use $provider log-in")
            } else {
                val password = c.field("password") ?: throw Refusal(400, "Password is required")
                if (password != user.password) throw Refusal(401, "Incorrect password")
            }
            Reply.ok(userPayload(user, state.issueTokens(user.userId)), "Login successful")
        }
        s.route("POST", "/v1/user/login/anonymous") { c ->
            // A known refresh token continues that anonymous user; none starts a new one.
            val previous = c.field("refresh_token", "token")
            val user = if (previous == null) state.addUser(authProvider = "None", anonymous = true)
            else state.tokens[previous]?.takeIf { it.status != TokenStatus.REVOKED }?.let { state.user(it.userId) }
                ?: throw Refusal(403, "Invalid or revoked token")
            val tokens = state.issueTokens(user.userId)
            Reply.ok(
                linkedMapOf(
                    "user_id" to user.userId, "chat_id" to user.chatId,
                    "access_token" to tokens.accessToken, "refresh_token" to tokens.refreshToken,
                    "token" to tokens.accessToken
                )
            )
        }
        s.route("POST", "/v1/user/{userId}/logout") { c ->
            val user = authorised(state, c)
            state.revokeTokensOf(user.userId)
            Reply.ok(message = "Logged out")
        }
        s.route("POST", "/v1/chat/{userId}/loginOrRegister") { c ->
            // The app names the user by e-mail here; the body repeats e-mail, password, name and token.
            val user = state.resolveUser(c.param("userId"))
                ?: c.field("email")?.let { state.userByLogin(it) }
                ?: throw Refusal(404, "User not found")
            val registered = !user.chatRegistered
            user.chatRegistered = true
            Reply.ok(
                linkedMapOf(
                    "user_id" to user.userId, "chat_id" to user.chatId, "email" to user.email,
                    "username" to "${user.firstName} ${user.lastName}".trim(), "registered" to registered
                ),
                if (registered) "Chat user registered" else "Chat user logged in"
            )
        }

        // --- account checks, verification, password ---------------------------------------------
        s.route("GET", "/v1/user/signup/confirm/{emailOrphonenumber}") { c ->
            val user = state.userByLogin(c.param("emailOrphonenumber")) ?: throw Refusal(404, "User not found")
            Reply.ok(
                linkedMapOf(
                    "first_name" to user.firstName, "last_name" to user.lastName,
                    "learner_id" to user.userId, "profile_picture" to (user.profilePicture ?: "")
                )
            )
        }
        s.route("GET", "/v1/user/signup/phonenumber/{phonenumber}") { c ->
            // AuthRepository.doesPhoneExist reads the envelope's code: 200 when the number is taken.
            if (state.userByLogin(c.param("phonenumber")) != null) Reply.ok(message = "Phone number is registered")
            else Reply(200, BackendStandIn.toJson(linkedMapOf("code" to 404, "message" to "Phone number is not registered")))
        }
        s.route("GET", "/v1/user/phonenumber/verification/medium/{countryCode}") { c ->
            val countryCode = c.param("countryCode").toIntOrNull() ?: throw Refusal(400, "Invalid country code")
            Reply.ok(linkedMapOf("medium" to (state.verificationMediums[countryCode] ?: state.defaultVerificationMedium)))
        }
        s.route("POST", "/v1/user/phonenumber/verification/sendCode") { c ->
            val phone = c.field("phone_number", "phonenumber", "phone", "local_number")
                ?: throw Refusal(400, "Phone number is required")
            val countryCode = c.field("country_code") ?: ""
            if (state.digits(phone).length < 6) throw Refusal(400, "Invalid phone number")
            val session = state.openVerificationSession(countryCode, phone, c.field("device_id") ?: "")
            Reply.ok(
                linkedMapOf(
                    "session_id" to session.sessionId, "phonenumber" to phone,
                    "phonenumber_countrycode" to countryCode
                ),
                "Verification code sent"
            )
        }
        s.route("POST", "/v1/user/phonenumber/verification/verifyCode") { c ->
            val sessionId = c.field("session_id", "sessionId") ?: throw Refusal(400, "Session id is required")
            val session = state.verificationSessions[sessionId] ?: throw Refusal(404, "Verification session not found")
            val code = c.field("code", "otp", "verification_code") ?: throw Refusal(400, "Verification code is required")
            if (code.trim() != session.code) throw Refusal(400, "Invalid verification code")
            session.verified = true
            state.userByLogin(session.phoneNumber)?.phoneNumberVerified = true
            Reply.ok(verifiedPhone(null, session.phoneNumber, session.countryCode, session.verificationToken), "Phone number verified")
        }
        s.route("POST", "/v1/user/phonenumber/firebaseauth/verification") { c ->
            val uid = c.field("uid", "firebase_uid") ?: throw Refusal(400, "Firebase uid is required")
            if (c.field("id_token", "idToken", "token") == null) throw Refusal(401, "Invalid Firebase token")
            val phone = c.field("local_number", "phone_number", "phonenumber", "phone") ?: throw Refusal(400, "Phone number is required")
            val countryCode = c.field("country_code") ?: ""
            state.userByLogin(phone)?.phoneNumberVerified = true
            Reply.ok(verifiedPhone(uid, phone, countryCode, "vt-$uid"), "Phone number verified")
        }
        s.route("GET", "/v1/user/{userId}/verificationEmail") { c ->
            val user = state.resolveUser(c.param("userId")) ?: throw Refusal(404, "User not found")
            if (user.email.isEmpty()) throw Refusal(400, "User has no email address")
            user.emailVerificationsSent++
            Reply.ok(message = "Verification email sent to ${user.email}")
        }
        s.route("GET", "/v1/user/{userId}/passwordReset") { c ->
            // ResetPassword sends the e-mail (or phone number) the user typed as {userId}.
            val login = c.param("userId")
            if (login.contains('@') && !EMAIL.matches(login)) throw Refusal(400, "Invalid email address")
            val user = state.resolveUser(login) ?: throw Refusal(404, "User not found")
            user.passwordResetsSent++
            Reply.ok(message = "Password reset instructions have been sent to ${user.email.ifEmpty { user.phoneNumber }}")
        }
        s.route("PUT", "/v1/user/{userId}/pushId") { c ->
            val user = state.resolveUser(c.param("userId")) ?: throw Refusal(404, "User not found")
            val pushId = c.field("pushnotification_id") ?: throw Refusal(400, "pushnotification_id is required")
            user.pushIds[c.field("device_id") ?: ""] = pushId
            Reply.ok(message = "Push id saved")
        }

        // --- profile and onboarding -------------------------------------------------------------
        s.route("GET", "/v1/user/{userId}/profile") { c ->
            Reply.ok(profilePayload(authorised(state, c)))
        }
        s.route("POST", "/v1/user/{userId}/profile/learningassistant") { c ->
            val user = authorised(state, c)
            user.learningAssistant = c.field("learning_assistant") ?: throw Refusal(400, "learning_assistant is required")
            Reply.ok(message = "Learning assistant saved")
        }
        s.route("POST", "/v1/user/{userId}/profile/onboarding") { c ->
            val user = authorised(state, c)
            user.onboardingCompleted = c.json.get("completed")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            Reply.ok(message = "Onboarding status saved")
        }
        s.route("GET", "/v2/learning/programs") { c ->
            // The app lists one school program, 5, and opens it by its sub-program (8: the Junior
            // School Program, else the Senior): a learner is listed JSP when the programs they take
            // name it, SSP otherwise. Each program is listed once.
            val user = c.header("X-Auth-Token")?.let { state.tokens[it] }?.let { state.user(it.userId) }
            val jsp = junior(s, user)
            Reply.ok(state.programs.filter { it.id != if (jsp) SSP else JSP }
                .map { if (it.id == JSP) programPayload(it, SSP) else programPayload(it) })
        }
        s.route("GET", "/v2/learning/{userId}/programs/{programId}/levels") { c ->
            val user = authorised(state, c)
            // the school program's levels are its sub-program's
            val program = c.param("programId").toIntOrNull()?.let { state.program(programOf(s, user, it)) }
                ?: throw Refusal(404, "Program not found")
            Reply.ok(program.levels.map { linkedMapOf("level_id" to it.id, "level_name" to it.name, "description" to it.description) })
        }
    }

    /**
     * The user an endpoint that needs a log-in acts for: X-Auth-Token must be a valid access token
     * (or the {userId} segment one); 401 when it is expired or unknown, 403 when revoked or when
     * {userId} names another user.
     */
    fun authorised(state: BackendState, c: Call): User {
        val segment = c.params["userId"]
        val candidates = listOfNotNull(c.header("X-Auth-Token"), segment).mapNotNull { state.tokens[it] }
            .filter { it.kind == TokenKind.ACCESS }
        val token = candidates.firstOrNull { it.status == TokenStatus.VALID }
            ?: if (candidates.any { it.status == TokenStatus.REVOKED }) throw Refusal(403, "Token revoked")
            else throw Refusal(401, "Token expired or invalid")
        val user = state.user(token.userId) ?: throw Refusal(403, "User not found")
        if (segment != null && state.resolveUser(segment)?.userId != user.userId) throw Refusal(403, "Forbidden")
        return user
    }

    /** The user as log-in and sign-up answer it (auth.user.UserData's names) with the tokens. */
    private fun userPayload(user: User, tokens: BackendState.Tokens) = linkedMapOf(
        "id" to user.id,
        "user_id" to user.userId,
        "chat_id" to user.chatId,
        "email" to user.email,
        "email_verified" to user.emailVerified,
        "first_name" to user.firstName,
        "last_name" to user.lastName,
        "phone_number" to user.phoneNumber,
        "phoneNumber" to user.phoneNumber,
        "phone_number_verified" to user.phoneNumberVerified,
        "country_code" to region(user),
        "profile_picture" to user.profilePicture,
        "auth_provider" to user.authProvider,
        "authProvider" to user.authProvider,
        "token" to tokens.accessToken,
        "access_token" to tokens.accessToken,
        "refresh_token" to tokens.refreshToken
    )

    /**
     * The user's country_code as the backend answers it, a region ("NG", what SharedPref.saveUser reads): the phone
     * forms send the dialling code ("234"), whose region the app's own mapping gives; anything else as it was given.
     */
    private fun region(user: User) = user.countryCode.toIntOrNull()?.let { PhoneNumberUtil.getRegionCodes(it).firstOrNull() } ?: user.countryCode

    /** app.auth.PhoneVerificationResponse's names. */
    private fun verifiedPhone(uid: String?, phone: String, countryCode: String, token: String) = linkedMapOf(
        "firebase_uid" to uid,
        "phonenumber" to phone,
        "phonenumber_countrycode" to countryCode,
        "token" to token,
        "verification_status" to true
    )

    /** com.evsaria.profile.model.UserProfileData's names. */
    private fun profilePayload(user: User) = linkedMapOf(
        "user_id" to user.userId,
        "email" to user.email,
        "email_verified" to user.emailVerified,
        "first_name" to user.firstName,
        "last_name" to user.lastName,
        "country" to user.country,
        "country_code" to region(user),
        "dob" to user.dob,
        "gender" to user.gender,
        "language" to user.language,
        "location" to listOfNotNull(user.latitude, user.longitude).takeIf { it.size == 2 }?.joinToString(","),
        "phone_number_verified" to user.phoneNumberVerified,
        "phonenumbers" to (if (user.phoneNumber.isEmpty()) emptyList() else listOf(
            linkedMapOf(
                "country_code" to user.countryCode, "phonenumber" to user.phoneNumber,
                "primary_phonenumber" to true, "verified" to user.phoneNumberVerified
            )
        )),
        "profile_picture" to user.profilePicture,
        "onboarding_completed" to user.onboardingCompleted,
        "learning_assistant" to user.learningAssistant,
        "percentage_completion" to listOf(user.firstName, user.lastName, user.email, user.phoneNumber, user.profilePicture ?: "")
            .count { it.isNotEmpty() } * 20
    )

    internal const val SSP = 5
    private const val JSP = 8

    /** Whether [user] takes the Junior School Program. */
    private fun junior(s: BackendStandIn, user: User?) = user != null && JSP in s.home.userPrograms[user.userId].orEmpty()

    /** The program whose levels [programId] opens for [user]: the school program's are its sub-program's (JSP for a Junior learner). */
    internal fun programOf(s: BackendStandIn, user: User, programId: Int) = if (programId == SSP && junior(s, user)) JSP else programId

    /** The school program [programId] is listed under (SSP for its sub-program JSP): what a sub-program's subscription is paid on. */
    internal fun schoolProgramOf(programId: Int) = if (programId == JSP) SSP else programId

    /** com.evsaria.programs.dto.NewProgram's names; listed as [id] SSP, JSP is the school program's sub-program. */
    private fun programPayload(p: BackendState.Program, id: Int = p.id) = linkedMapOf(
        "id" to id,
        "name" to p.name,
        "version" to p.version,
        "logo" to null,
        "description" to p.description,
        "short_name" to p.shortName,
        "game_id" to p.gameId,
        "long_description" to p.description,
        "course_hierarchy" to 0,
        "percentage_completed" to 0,
        "badges" to emptyList<Any>(),
        "last_attempt_date" to 0L,
        "sub_program_id" to if (id != p.id) p.id else 0
    )
}
