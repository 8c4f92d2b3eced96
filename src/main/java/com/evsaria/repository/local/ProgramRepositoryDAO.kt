/*
 * Declares reads and writes over program levels, courses, course levels, topics, program info and
 * promo ads. Its default methods adapt these to the names callers use: some cast nullable LiveData
 * to non-null types, some unwrap nullable results with !!, and one reorders arguments.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import com.evsaria.programs.dto.DataPromoAd
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramCourseLevel
import com.evsaria.programs.dto.ProgramInfo
import com.evsaria.programs.dto.ProgramLevel
import com.evsaria.programs.dto.ProgramTopic
import io.reactivex.Single

interface ProgramRepositoryDAO {

    /**
     * The value is null while no topic has that id; getCourseTopicsLive and
     * getProgramTopicLiveData expose the same LiveData typed without the ?.
     */
    fun getTopicLive(topicId: Int): LiveData<ProgramTopic?>

    fun getTopic(topicId: Int): ProgramTopic?

    fun getCoursesLive(programId: Int): LiveData<List<ProgramCourse>>

    fun getCourseLive(courseId: Int): LiveData<ProgramCourse?>

    fun getCourse(courseId: Int): ProgramCourse?

    fun getProgramInfo(id: Int): ProgramInfo?

    fun getProgramLevel(level: Int): ProgramLevel?

    fun getTopicsLive(levelId: Int, courseId: Int): LiveData<List<ProgramTopic>>

    fun getPromoAdsLive(): LiveData<List<DataPromoAd>?>

    fun getCourseLevels(programLevel: Int): Single<List<ProgramCourseLevel>>

    fun insertLevel(topics: ProgramLevel)

    fun insertCourse(topics: ProgramCourse)

    fun insertCourseLevel(topics: ProgramCourseLevel)

    fun insertTopic(topics: ProgramTopic)

    fun insertProgramInfo(entry: ProgramInfo)

    fun deleteTopic(topicId: Int)

    /** Drops the course links of a level, before its courses are stored again. */
    fun deleteLevelCourses(levelId: Int)

    // The names the repositories call these reads and writes by.
    @Suppress("UNCHECKED_CAST")
    fun getCourseTopicsLive(topicId: Int): LiveData<ProgramTopic> = getTopicLive(topicId) as LiveData<ProgramTopic>

    /**
     * The cast is unchecked because generics are erased at runtime, so it never fails; observers
     * can still receive null when no topic has that id.
     */
    @Suppress("UNCHECKED_CAST")
    fun getProgramTopicLiveData(topicId: Int): LiveData<ProgramTopic> = getTopicLive(topicId) as LiveData<ProgramTopic>

    @Suppress("UNCHECKED_CAST")
    fun getProgramCourseLive(courseId: Int): LiveData<ProgramCourse> = getCourseLive(courseId) as LiveData<ProgramCourse>

    /**
     * The argument order differs: this method takes courseId first and passes levelId first to
     * getTopicsLive.
     */
    fun getLevelTopicsLive(courseId: Int, levelId: Int): LiveData<List<ProgramTopic>> = getTopicsLive(levelId, courseId)

    fun getProgramCourseLevelByCourseId(courseId: Int): Single<List<ProgramCourseLevel>> = getCourseLevels(courseId)

    /**
     * !! throws NullPointerException when no level has that id; the same holds for the two lookups
     * below.
     */
    fun getProgramLevelById(levelId: Int): ProgramLevel = getProgramLevel(levelId)!!

    fun getProgramCourseById(courseId: Int): ProgramCourse = getCourse(courseId)!!

    fun getProgramTopicById(topicId: Int): ProgramTopic = getTopic(topicId)!!

    fun insertProgramTopic(topic: ProgramTopic) = insertTopic(topic)

    /** The stored adverts; Room gives an empty list, never null. */
    @Suppress("UNCHECKED_CAST")
    fun observeAdverts(): LiveData<List<DataPromoAd>> = getPromoAdsLive() as LiveData<List<DataPromoAd>>
}
