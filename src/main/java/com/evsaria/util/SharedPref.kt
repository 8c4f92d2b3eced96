/*
 * Stores the user's profile, session flags, onboarding counters and campaign values in the default
 * SharedPreferences. Each entry is a typed property or setter, and its default applies when the
 * key is absent. Most keys live in prefs, but hasSignedUp and the terms flag go to the store from
 * getUserPreferences(), and token values come from the inherited access-token helpers. saveUser
 * writes a whole profile in one edit, and the user property reads it back as a User. The companion
 * caches one instance in current and offers static helpers that take a Context.
 */
package com.evsaria.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.learning.LearningAssistant
import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.core.util.SharedPreferencesUtil
import user.User
import org.koin.core.inject
import android.preference.PreferenceManager.getDefaultSharedPreferences
import java.util.Locale

open class SharedPref : SharedPreferencesUtil() {

    /**
     * Opened once per instance from the inherited context.
     */
    private val prefs: SharedPreferences = getDefaultSharedPreferences(context)

    /**
     * Koin's inject is lazy, so PhoneNumberUtil is resolved the first time saveUser uses it.
     */
    private val phoneNumberUtil: PhoneNumberUtil by inject()

    /**
     * Rebuilt on every read from the stored keys plus the current access token, so it reflects the
     * last saveUser. Unsaved fields come back as defaults: empty strings, false, country NG and
     * provider Email.
     */
    val user: User
        get() {
            val userId = sessionUserId
            val firstName = firstName
            val lastName = lastName
            val email = email
            val isEmailVerified = isEmailVerified
            val phoneNumber = phoneNumber
            val isPhoneNumberVerified = isPhoneNumberVerified
            val authProvider = authProvider
            val profilePicture = profilePicture
            val chatId = chatId
            val countryCode = countryCode
            return User(
                chatId = chatId,
                emailVerified = isEmailVerified,
                firstName = firstName,
                lastName = lastName,
                phoneNumVerified = isPhoneNumberVerified,
                profilePicture = profilePicture,
                userId = userId,
                phoneNumber = phoneNumber,
                email = email,
                authProvider = authProvider,
                token = getAccessToken(),
                countryCode = countryCode
            )
        }

    /**
     * Display name of the stored region code in the device's default locale; for example, NG gives
     * "Nigeria" in an English locale.
     */
    val countryName: String
        get() = Locale("", countryCode).displayCountry

    /**
     * The region code saveUser wrote, or NG when none is stored.
     */
    val countryCode: String
        get() = prefs.getString("countryCode", "NG")!!

    /**
     * Created anew on each read from assistantName, which is empty until set.
     */
    val assistant: LearningAssistant
        get() = LearningAssistant.create(assistantName)

    var assistantName: String
        get() = prefs.getString("ASSISTANT_NAME", "")!!
        set(value) {
            // Every setter uses the core-ktx edit, which applies asynchronously: later reads see
            // the value at once, and the disk write follows.
            prefs.edit {
                putString("ASSISTANT_NAME", value)
            }
        }

    var anonymousUserType: String
        get() = prefs.getString("ANONYMOUS_USER_TYPE", "")!!
        set(value) {
            prefs.edit {
                putString("ANONYMOUS_USER_TYPE", value)
            }
        }

    var anonymousGrade: String
        get() = prefs.getString("ANONYMOUS_GRADE", "")!!
        set(value) {
            prefs.edit {
                putString("ANONYMOUS_GRADE", value)
            }
        }

    var anonymousFirstName: String
        get() = prefs.getString("ANONYMOUS_FIRST_NAME", "")!!
        set(value) {
            prefs.edit {
                putString("ANONYMOUS_FIRST_NAME", value)
            }
        }

    /**
     * -1 means no program id is stored.
     */
    var anonymousProgramId: Int
        get() = prefs.getInt("ANONYMOUS_PROGRAM_ID", -1)
        set(value) {
            prefs.edit {
                putInt("ANONYMOUS_PROGRAM_ID", value)
            }
        }

    /**
     * Nothing in this class reads this key or ANONYMOUS_SUBJECT back.
     */
    fun setAnonymousProgramName(value: String) {
        prefs.edit {
            putString("ANONYMOUS_PROGRAM_NAME", value)
        }
    }

    fun setAnonymousSubject(value: String) {
        prefs.edit {
            putString("ANONYMOUS_SUBJECT", value)
        }
    }

    var hasSeenOnboardingScreen: Boolean
        get() = prefs.getBoolean("HAS_SEEN_ON_BOARDING_SCREEN", false)
        set(value) {
            prefs.edit {
                putBoolean("HAS_SEEN_ON_BOARDING_SCREEN", value)
            }
        }

    /**
     * Kept in the getUserPreferences() store rather than prefs, so clear() does not reset it.
     */
    var hasSignedUp: Boolean
        get() = sharedPreferences.getBoolean("hasSignedUp", false)
        set(value) {
            sharedPreferences.edit {
                putBoolean("hasSignedUp", value)
            }
        }

    var lastUpdateDialogTime: Long
        get() = prefs.getLong("lastUpdateDialogTime", 0)
        set(value) {
            prefs.edit {
                putLong("lastUpdateDialogTime", value)
            }
        }

    val email: String
        get() = prefs.getString("Email", "")!!

    /**
     * Defaults to "Email" when nothing is stored.
     */
    val authProvider: String
        get() = prefs.getString("authProvider", "Email")!!

    val lastName: String
        get() = prefs.getString("lastName", "")!!

    val firstName: String
        get() = prefs.getString("firstName", "")!!

    /**
     * Reads the same emailVerified key that the emailVerified property and saveUser write.
     */
    val isEmailVerified: Boolean
        get() = prefs.getBoolean("emailVerified", false)

    /**
     * Holds the number as saveUser formatted it, not the raw input.
     */
    val phoneNumber: String
        get() = prefs.getString("PhoneNumber", "")!!

    val isPhoneNumberVerified: Boolean
        get() = prefs.getBoolean("phoneNumberVerified", false)

    val profilePicture: String
        get() = prefs.getString("profilePicture", "")!!

    val chatId: String
        get() = prefs.getString("chatId", "")!!

    var hasSyncedContact: Boolean
        get() = prefs.getBoolean("HAS_SYNCED_CONTACT", false)
        set(value) {
            prefs.edit {
                putBoolean("HAS_SYNCED_CONTACT", value)
            }
        }

    /**
     * Fetched from getUserPreferences() on every access, not cached.
     */
    private val sharedPreferences: SharedPreferences
        get() = getUserPreferences()

    /**
     * Each onboarding counter starts at 0 and changes only through its setter.
     */
    var onboardingPopupMessagingCount: Int
        get() = prefs.getInt("onboardingPopupMessagingCount", 0)
        set(value) {
            prefs.edit {
                putInt("onboardingPopupMessagingCount", value)
            }
        }

    var onboardingPopupTrainCount: Int
        get() = prefs.getInt("onboardingPopupTrainCount", 0)
        set(value) {
            prefs.edit {
                putInt("onboardingPopupTrainCount", value)
            }
        }

    var onboardingPopupBattleCount: Int
        get() = prefs.getInt("onboardingPopupBattleCount", 0)
        set(value) {
            prefs.edit {
                putInt("onboardingPopupBattleCount", value)
            }
        }

    var onboardingPopupCommunityCount: Int
        get() = prefs.getInt("onboardingPopupCommunityCount", 0)
        set(value) {
            prefs.edit {
                putInt("onboardingPopupCommunityCount", value)
            }
        }

    var onboardingPopupBeginJourneyCount: Int
        get() = prefs.getInt("onboardingPopupBeginJourneyCount", 0)
        set(value) {
            prefs.edit {
                putInt("onboardingPopupBeginJourneyCount", value)
            }
        }

    /** The session flags the home screen writes on signing out. */
    var auth: Boolean
        get() = prefs.getBoolean("auth", false)
        set(value) = prefs.edit { putBoolean("auth", value) }

    /**
     * Like auth, these flags default to false, and clear() resets them.
     */
    var expire: Boolean
        get() = prefs.getBoolean("expire", false)
        set(value) = prefs.edit { putBoolean("expire", value) }

    var emailVerified: Boolean
        get() = prefs.getBoolean("emailVerified", false)
        set(value) = prefs.edit { putBoolean("emailVerified", value) }

    var verifyEmail: Boolean
        get() = prefs.getBoolean("verifyEmail", false)
        set(value) = prefs.edit { putBoolean("verifyEmail", value) }

    /**
     * JVM accessor names differ from getAuthToken and setAuthToken, which these accessors call, so
     * the two never share a signature.
     */
    @get:JvmName("authTokenValue") @set:JvmName("storeAuthToken")
    var authToken: String
        get() = getAuthToken()
        set(value) = setAuthToken(value)

    fun setNotificationId(data: String) {
        prefs.edit {
            putString("NotificationID", data)
        }
    }

    /**
     * Goes to the user-preferences store like hasSignedUp, so clear() leaves it.
     */
    fun setAcceptedDec2020Terms(value: Boolean) {
        sharedPreferences.edit {
            putBoolean("ACCEPTED_DEC_2020_TERMS", value)
        }
    }

    fun setTokenValid(value: Boolean) {
        prefs.edit {
            putBoolean("tokenValid", value)
        }
    }

    fun setInviteId(value: String) {
        prefs.edit {
            putString("inviteId", value)
        }
    }

    /**
     * Null until set, unlike the string properties above, which default to empty.
     */
    val utmSource: String? get() = prefs.getString("utm_source", null)
    val utmMedium: String? get() = prefs.getString("utm_medium", null)
    val utmCampaign: String? get() = prefs.getString("utm_campaign", null)

    fun setUtmSource(value: String) {
        prefs.edit {
            putString("utm_source", value)
        }
    }

    fun setUtmMedium(value: String) {
        prefs.edit {
            putString("utm_medium", value)
        }
    }

    fun setUtmCampaign(value: String) {
        prefs.edit {
            putString("utm_campaign", value)
        }
    }

    fun setLastSyncContactTime(value: Long) {
        prefs.edit {
            putLong("lastSyncContactTime", value)
        }
    }

    // Wipes all preferences but keeps the onboarding flag.
    fun clear() {
        // Read before the wipe because clear() removes it too; it is then written back in a second
        // edit. Keys in the getUserPreferences() store are not touched.
        val hasSeenOnboardingScreen = hasSeenOnboardingScreen
        prefs.edit {
            clear()
        }
        this.hasSeenOnboardingScreen = hasSeenOnboardingScreen
    }

    fun saveUser(user: User) {
        // When formatNumber returns null, an empty phone number is stored.
        val formattedPhoneNumber = phoneNumberUtil.formatNumber(
            user.phoneNumber,
            user.countryCode
        ) ?: ""
        // When the number cannot be parsed, countryCode falls back to an empty string, and that is
        // what PhoneNumberCountryCode gets.
        val number = phoneNumberUtil.getPhoneNumber(user.phoneNumber, user.countryCode)
        val countryCode = number?.countryCode ?: ""
        prefs.edit {
            putString("UserId", user.userId)
            putString("lastName", user.lastName)
            putBoolean("emailVerified", user.emailVerified)
            putString("chatId", user.chatId)
            putString("firstName", user.firstName)
            putString("Email", user.email)
            putString("PhoneNumber", formattedPhoneNumber)
            putString("PhoneNumberCountryCode", countryCode.toString())
            putString("profilePicture", user.profilePicture)
            putString("authProvider", user.authProvider)
            putBoolean("phoneNumberVerified", user.phoneNumVerified)
            // The region code supplied with the user, separate from the parsed number's country
            // code stored above.
            putString("countryCode", user.countryCode)
        }
    }

    companion object {
        private var instance: SharedPref? = null

        val current: SharedPref
            get() {
                // The first read creates and caches an instance; later reads return it until
                // forgetInstance clears it.
                return instance ?: SharedPref().also { instance = it }
            }

        /**
         * Forgets the instance, so that the next one reads the preferences of the application that
         * starts now (tests start a new application in the same process).
         */
        fun forgetInstance() {
            instance = null
        }

        fun putString(context: Context?, key: String?, value: String?) {
            getDefaultSharedPreferences(context).edit {
                // A null value is stored as an empty string, so a later getString returns ""
                // rather than its default.
                if (value == null) {
                    putString(key, "")
                } else {
                    putString(key, value)
                }
            }
        }

        fun getDeviceId(context: Context?): String? {
            // Null when no device id was ever stored.
            return getDefaultSharedPreferences(context).getString("deviceId", null)
        }

        fun getUserId(context: Context?): String {
            // A missing UserId gives an empty string.
            return getDefaultSharedPreferences(context).getString("UserId", null).orEmpty()
        }

        fun getLong(context: Context?, key: String?, defValue: Long): Long {
            return getDefaultSharedPreferences(context).getLong(key, defValue)
        }

        fun putLong(context: Context?, key: String?, value: Long) {
            getDefaultSharedPreferences(context).edit {
                putLong(key, value)
            }
        }

        /** The stored access token; empty when nobody is signed in. */
        fun token(context: Context?): String =
            getDefaultSharedPreferences(context).getString("accessToken", null).orEmpty()

        fun userId(context: Context?): String = getUserId(context)
        // The stored profile as the older wallet screens read it.

        fun getString(context: Context?, key: String?, defValue: String): String =
            getDefaultSharedPreferences(context).getString(key, defValue) ?: defValue

        fun getEmail(context: Context?): String? = getDefaultSharedPreferences(context).getString("Email", null)

        fun getFirstName(context: Context?): String? = getDefaultSharedPreferences(context).getString("firstName", null)

        /** The user's first and last name, or null when none is stored. */
        fun getUsername(context: Context?): String? {
            val prefs = getDefaultSharedPreferences(context)
            // Missing names are dropped before joining: "Sam" and "Lee" give "Sam Lee", "Sam"
            // alone gives "Sam", and two empty strings give " ", which is blank and so becomes
            // null.
            return listOfNotNull(prefs.getString("firstName", null), prefs.getString("lastName", null))
                .joinToString(" ").ifBlank { null }
        }
    }

    /**
     * A guest signed up later: the anonymous log-in left tokens but no user has been saved yet.
     */
    fun isGuestMode(): Boolean = sessionUserId.isBlank() && getAccessToken().isNotBlank()

    /** The access token, which the learning endpoints take in their {userId} segment. */
    val token: String get() = getAccessToken()

    /** The signed-in user's id; empty when nobody is signed in. */
    val userId: String
        /**
         * Renamed on the JVM because the default getter name would clash with getUserId() below.
         */
        @JvmName("currentUserId") get() = sessionUserId

    /**
     * Same value as the userId property, reachable under a plain method name.
     */
    fun getUserId(): String = sessionUserId

    /** When the contacts were last synced (ms since the epoch); 0 before the first sync. */
    var lastSyncContactTime: Long
        get() = prefs.getLong("lastSyncContactTime", 0L)
        /**
         * Renamed because the default setter name would clash with setLastSyncContactTime(Long),
         * which it calls.
         */
        @JvmName("storeLastSyncContactTime") set(value) = setLastSyncContactTime(value)

    /** The Giphy API key; until one is stored, the placeholder GiphyApiService sends by default. */
    fun getGiphyApiKey(): String = prefs.getString("GIPHY_API_KEY", null) ?: "YOUR_GIPHY_API_KEY"
}
