/*
 * Holds one event decoded by Gson from JSON and carries it between Android components as a
 * Parcelable, exposing each optional JSON field through a non-null getter that substitutes zero,
 * false or an empty string. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, with nullable numbers and the click event framed by an int flag. startDate,
 * checkInOverDate, past and type have no JSON names and are set through the copy extension below
 * the class. Top-level extensions expose some getters as functions or as differently named
 * properties.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.core.util.CountDownFormatter
import com.google.gson.annotations.SerializedName

/**
 * Fields prefixed with two underscores hold the raw JSON values, which may be null; the getters
 * below give their non-null forms.
 */
data class GmqEvent(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val __name: String?,

    @SerializedName("countdown")
    val __countdown: Long?,

    @SerializedName("checkin_countdown")
    val __checkinCountdown: Long?,

    @SerializedName("description")
    val __description: String?,

    @SerializedName("leaderboard")
    val __leaderBoard: Boolean?,

    @SerializedName("logo")
    val __logo: String?,

    @SerializedName("winner_name")
    val __winnerName: String?,

    @SerializedName("winner_profile_url")
    val __winnerProfileUrl: String?,

    @SerializedName("eventtype")
    val __eventType: String?,
    @SerializedName("click_event")
    val clickEvent: ClickEvent?,
    @SerializedName("badge_goal")
    val __badgeGoal: Int?,
    @SerializedName("badge_type")
    val __badgeType: Int?,
    @SerializedName("user_badge")
    val __userBadge: Int?,
    val startDate: Long,
    val checkInOverDate: Long,
    val past: Boolean,
    val type: String?
) : Parcelable {

    val checkinCountdownOrZero: Long
        get() = __checkinCountdown ?: 0L

    /**
     * Builds a new formatter on every read, from the absolute startDate rather than from the raw
     * countdown value.
     */
    val countdownFormatter: CountDownFormatter
        get() = CountDownFormatter(startDate)

    val countdownOrZero: Long
        get() = __countdown ?: 0L

    val descriptionOrEmpty: String
        get() = __description ?: ""

    // Missing or unrecognised event types are treated as user challenges.
    val eventTypeOrd: EventType
        get() = when (__eventType) {
            "TOURNAMENT" -> EventType.TOURNAMENT
            "DAILY_CHALLENGE" -> EventType.DAILY_CHALLENGE
            "CHALLENGE" -> EventType.CHALLENGE
            "WEEKLY_CHALLENGE" -> EventType.WEEKLY_CHALLENGE
            else -> EventType.USER_CHALLENGE
        }

    val leaderBoardOrFalse: Boolean
        get() = __leaderBoard ?: false

    val badgeGoalOrZero: Int
        get() = __badgeGoal ?: 0

    val badgeTypeOrZero: Int
        get() = __badgeType ?: 0

    val logoOrEmpty: String
        get() = __logo ?: ""

    val nameOrEmpty: String
        get() = __name ?: ""

    val userBadgeOrZero: Int
        get() = __userBadge ?: 0

    val winnerNameOrEmpty: String
        get() = __winnerName ?: ""

    val winnerProfileUrlOrEmpty: String
        get() = __winnerProfileUrl ?: ""

    /**
     * Reads fields in exactly the order writeToParcel writes them. For each flag-framed field, a
     * flag of 0 means null and any other value means the value follows. For example, 1 followed by
     * 5000L gives __countdown = 5000. A lone 0 gives null, and the next read moves on to
     * __checkinCountdown.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        __name = parcel.readString(),
        __countdown = if (parcel.readInt() == 0) null else parcel.readLong(),
        __checkinCountdown = if (parcel.readInt() == 0) null else parcel.readLong(),
        __description = parcel.readString(),
        __leaderBoard = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        __logo = parcel.readString(),
        __winnerName = parcel.readString(),
        __winnerProfileUrl = parcel.readString(),
        __eventType = parcel.readString(),
        clickEvent = if (parcel.readInt() == 0) null else ClickEvent.CREATOR.createFromParcel(parcel),
        __badgeGoal = if (parcel.readInt() == 0) null else parcel.readInt(),
        __badgeType = if (parcel.readInt() == 0) null else parcel.readInt(),
        __userBadge = if (parcel.readInt() == 0) null else parcel.readInt(),
        startDate = parcel.readLong(),
        checkInOverDate = parcel.readLong(),
        past = parcel.readInt() != 0,
        type = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which records null itself, so only the numbers, the boolean
     * and the click event need an explicit flag. Any field added here must be read at the same
     * position in the Parcel constructor, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(__name)
            // also returns its non-null receiver, so the run branch executes only when the value
            // is null, and then writes the 0 flag alone.
            __countdown?.also {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            __checkinCountdown?.also {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }
            writeString(__description)
            __leaderBoard?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            writeString(__logo)
            writeString(__winnerName)
            writeString(__winnerProfileUrl)
            writeString(__eventType)
            clickEvent?.also {
                writeInt(1)
                // Passes the same flags down so that the nested event is written inline.
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            __badgeGoal?.also {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            __badgeType?.also {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            __userBadge?.also {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeLong(startDate)
            writeLong(checkInOverDate)
            // past has no null state, so it is written as a single int with no flag.
            writeInt(if (past) 1 else 0)
            writeString(type)
        }
    }

    enum class EventType {
        DAILY_CHALLENGE, WEEKLY_CHALLENGE, CHALLENGE, TOURNAMENT, USER_CHALLENGE, OTHER
    }

    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator. newArray returns
     * an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<GmqEvent> {
        override fun createFromParcel(parcel: Parcel): GmqEvent {
            return GmqEvent(parcel)
        }

        override fun newArray(size: Int): Array<GmqEvent?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * The event with its countdowns as absolute times (epoch ms) and its past flag and type, as the
 * repository stores it.
 */
fun GmqEvent.copy(countdown: Long, checkinCountdown: Long, isPast: Boolean, type: String? = this.type): GmqEvent =
    copy(startDate = countdown, checkInOverDate = checkinCountdown, past = isPast, type = type)

// The getters under the call form their callers use
fun GmqEvent.countdownOrZero(): Long = countdownOrZero

fun GmqEvent.checkinCountdownOrZero(): Long = checkinCountdownOrZero

fun GmqEvent.nameOrEmpty(): String = nameOrEmpty

fun GmqEvent.isLeaderboardEnabled(): Boolean = leaderBoardOrFalse

val GmqEvent.description: String get() = descriptionOrEmpty

val GmqEvent.logo: String get() = logoOrEmpty
