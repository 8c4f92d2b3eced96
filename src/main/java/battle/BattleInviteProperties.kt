package battle

import com.evsaria.programs.dto.Badges
import com.evsaria.programs.dto.TestQuestion

/*
 * Property names for the Java-style getters and setters of these classes, whose fields are
 * private: the callers read and write them as properties.
 */

var SentBattleInvite.expirationTime: Int
    get() = getExpirationTime()
    set(value) = setExpirationTime(value)

var SentBattleInvite.opponent: Player2?
    get() = getOpponent()
    set(value) = setOpponent(value)

val Player2.firstName: String?
    get() = getFirstName()

val Player2.lastName: String?
    get() = getLastName()

val Player2.onlineStatus: Int?
    get() = getOnlineStatus()

val Player2.playerId: String?
    get() = getPlayerId()

val Player2.profileUrl: String?
    get() = getProfileUrl()

val Player2.topicBadge: Badges?
    get() = getTopicBadge()

var ReceivedBattleInvite.expirationTime: Int
    get() = getExpirationTime()
    set(value) = setExpirationTime(value)

val BattleQuizResponse.challengeId: String?
    get() = getChallengeId()

val BattleQuizResponse.opponent: BattlePlayer?
    get() = getOpponent()

val BattleQuizResponse.player: BattlePlayer?
    get() = getPlayer()

val BattleQuizResponse.questions: List<TestQuestion>?
    get() = getQuestions()

val BattleQuizResponse.status: Int?
    get() = getStatus()

val BattleQuizResponse.timerDuration: Int?
    get() = getTimerDuration()

val Player2.rank: String?
    get() = getRank()

/* The battle list reads a challenge through Java-style getters. */

fun Challenge.getType(): Int = type

fun Challenge.getChallengeId(): String? = challengeId

fun Challenge.getPlayer(): Player2? = player

fun Challenge.getStatus(): Int? = status
