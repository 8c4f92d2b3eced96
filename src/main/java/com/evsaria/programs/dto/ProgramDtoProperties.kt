package com.evsaria.programs.dto

/*
 * Property names for the Java-style getters and setters of these classes, whose fields are
 * private: the callers read and write them as properties.
 */

var ProgramTopic.badges: Badges?
    get() = getBadges()
    set(value) = setBadges(value)

var ProgramTopic.courseId: Int?
    get() = getCourseId()
    set(value) = setCourseId(value)

val ProgramTopic.id: Int?
    get() = getId()

val ProgramTopic.lastAttemptDate: String?
    get() = getLastAttemptDate()

var ProgramTopic.levelId: Int?
    get() = getLevelId()
    set(value) = setLevelId(value)

var ProgramTopic.masteryLevel: Int?
    get() = getMasteryLevel()
    set(value) = setMasteryLevel(value)

val ProgramTopic.name: String?
    get() = getName()

val ProgramTopic.number: Int
    get() = getNumber()

var ProgramTopic.resources: List<LearningResource>?
    get() = getResources()
    set(value) = setResources(value)

val ProgramTopic.summary: String?
    get() = getSummary()

val ProgramTopic.version: Int?
    get() = getVersion()

val ProgramLevel.id: Int
    get() = getId()

val ProgramLevel.name: String?
    get() = getName()

val ProgramLevel.programId: Int
    get() = getProgramId()

val ProgramLevel.topics: List<ProgramTopic>?
    get() = getTopics()

val ProgramLevel.courses: List<ProgramCourse>?
    get() = getCourses()

val ProgramInfo.programId: Int
    get() = getProgramId()

var ProgramInfo.totalPoints: Double?
    get() = getTotalPoints()
    set(value) = setTotalPoints(value)

var ProgramInfo.weeklyPoints: Double?
    get() = getWeeklyPoints()
    set(value) = setWeeklyPoints(value)

val ProgramInfo.weeklyChallenges: Int?
    get() = getWeeklyChallenges()

val ProgramInfo.tournamentCountdown: Int?
    get() = getTournamentCountdown()

val ProgramInfo.tournamentTimeLeft: String?
    get() = getTournamentTimeLeft()

val ProgramCourseLevel.id: Int?
    get() = getId()

var ProgramCourseLevel.courseId: Int?
    get() = getCourseId()
    set(value) = setCourseId(value)

var ProgramCourseLevel.levelId: Int?
    get() = getLevelId()
    set(value) = setLevelId(value)

val ProgramTopic.isMastered: Boolean
    get() = isMastered()

/** When the user last opened the program (epoch milliseconds), the JSON's last_attempt_date. */
val NewProgram.lastAttemptDate: Long
    get() = lastVisitDate

/** An advert still to act on: the server marks a done one with status 0. */
val DataPromoAd.isNotDone: Boolean
    get() = isActive

/** The kind of advert, the order in which adverts are offered; null for one this app doesn't know. */
val DataPromoAd.type: DataPromoAd.Type?
    get() = parseType()
