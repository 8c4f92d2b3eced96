/*
 * Serves program data from local DAOs and a remote API service. Screens observe stored courses,
 * levels and topics as LiveData from programDAO. The Single-returning fetch calls look up the
 * signed-in user and request data by that user's id. Callers hand those responses to the save
 * methods, which write back into the programDAO tables on the io scheduler without waiting.
 * Programs, subscription info and plans go through genericResponse2 with a DAO read and a network
 * call that stores what it gets.
 */
package com.evsaria.repository.repo

import com.evsaria.programs.dto.*
import androidx.lifecycle.LiveData
import network.BaseResponse
import com.evsaria.core.network.ResponseHandler
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.insights.model.UserProgramInsight
import com.evsaria.insights.model.UserStatistics
import com.evsaria.programs.dto.GetCourseTopicsResp
import com.evsaria.programs.dto.GetProgramCoursesResp
import com.evsaria.programs.dto.NewProgram
import com.evsaria.programs.dto.ProgramCourse
import com.evsaria.programs.dto.ProgramCourseLevel
import com.evsaria.programs.dto.ProgramInfo
import com.evsaria.programs.dto.ProgramLevel
import com.evsaria.programs.dto.ProgramTopic
import com.evsaria.programs.dto.SubscriptionPlans
import com.evsaria.repository.local.ProgramDao
import com.evsaria.repository.local.ProgramInfoDAO
import com.evsaria.repository.local.ProgramRepositoryDAO
import com.evsaria.repository.local.SubscriptionInfoDAO
import com.evsaria.repository.remote.ProgramApiService
import com.evsaria.util.Logger
import com.evsaria.wallet.dto.SubscriptionInfo
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.inject
import retrofit2.Response
import schedulers.SchedulerProvider
import user.User

/**
 * All collaborators come from Koin through by inject(), so each one is resolved on its first use
 * rather than at construction.
 */
open class ProgramRepository : BaseRepository() {

    private val programAPIService: ProgramApiService by inject()
    private val programDAO: ProgramRepositoryDAO by inject()
    private val provider: SchedulerProvider by inject()
    private val authRepo: AuthRepository by inject()
    private val responseHandler: ResponseHandler by inject()
    private val programListDao: ProgramDao by inject()
    private val subscriptionInfoDao: SubscriptionInfoDAO by inject()
    private val subscriptionPlanDao: ProgramInfoDAO by inject()

    /**
     * This is a getter, not a stored value, so every request reads the token at call time and
     * picks up a refreshed token.
     */
    private val authToken get() = authRepo.getAccessToken()

    fun observeCourseTopics(topicId: Int): LiveData<ProgramTopic> {
        return programDAO.getCourseTopicsLive(topicId)
    }

    fun observeUser(): LiveData<User> {
        return authRepo.getUserLiveData()
    }

    fun observeProgramCourse(courseId:Int): LiveData<ProgramCourse> {
        return programDAO.getProgramCourseLive(courseId)
    }

    /**
     * The request waits for the user observable and uses its userId. Only subscription runs on io,
     * and the result is returned unsaved; pass the body to saveProgramCourses to store it.
     */
    fun fetchProgramCourses(programId: Int): Single<Response<BaseResponse<GetProgramCoursesResp>>> {
        return authRepo.getUserObservable().flatMap {
            programAPIService.getProgramCourses(it.userId, programId)
        }.subscribeOn(provider.io())
    }

    fun observeProgramLevels(programId:Int): LiveData<List<ProgramCourse>> {
        return programDAO.getCoursesLive(programId)
    }

    /**
     * This is a blocking DAO read on the calling thread. The !! throws NullPointerException when
     * no ProgramInfo row exists for programId.
     */
    fun getProgramInfo(programId: Int): ProgramInfo {
        return programDAO.getProgramInfo(programId)!!
    }

    /**
     * Each course-level link is turned into its level by a synchronous lookup inside flatMap; with
     * no subscribeOn, this runs on the subscriber's scheduler. Links with levelIds 4, 4 and 7 give
     * three levels with the duplicate kept. A null levelId throws in the !!, which fails the
     * Single.
     */
    fun getProgramLevelByCourseId(courseId: Int): Single<List<ProgramLevel>> {
        return programDAO.getProgramCourseLevelByCourseId(courseId).flatMap {
            val levelList = ArrayList<ProgramLevel>()
            it.forEach { pc ->
                val level = programDAO.getProgramLevelById(pc.levelId!!)
                levelList.add(level)
            }
            Logger.logVerbose("com.evsaria.log", "level list from db " + levelList)
            Single.just(levelList)
        }
    }

    /**
     * The network branch inserts the program list before returning it. A response without data
     * throws at data!! before any insert.
     */
    suspend fun getProgramList() = genericResponse2(
        "getProgramList",
        daoCall = {  programListDao.getPrograms()  },
        networkCall = {
            val response = programAPIService.getProgramsV2()
            programListDao.insertPrograms(response.data!!)
            response.data
        })

    fun observeLevelTopics(courseId: Int, levelId:Int): LiveData<List<ProgramTopic>> {
        return programDAO.getLevelTopicsLive(courseId, levelId)
    }

    suspend fun getSubscriptionInfo(programId: Int) = genericResponse2(
        "getSubscriptionInfo",
        daoCall = {  subscriptionInfoDao.findByType(programId)  },
        networkCall = {
            val response = programAPIService.getSubscriptionInfo(authToken, programId)
            subscriptionInfoDao.insertItem(response.data!!)
            response.data
        })

    /**
     * The network branch stores the fetched plans through subscriptionPlanDao before returning
     * them.
     */
    suspend fun getSubscriptionPlans(programId: Int) = genericResponse2(
        "getSubscriptionPlans",
        daoCall = {  subscriptionPlanDao.findFirst()  },
        networkCall = {
            val response = programAPIService.getSubscriptionPlans(authToken, programId)
            subscriptionPlanDao.insertItem(response.data!!)
            response.data
        })

    /*
    * @return programInfo
    */
    fun fetchUserProgramInfo(programId:Int): Single<Response<BaseResponse<ProgramInfo>>> {
        return authRepo.getUserObservable().flatMap {
            programAPIService.getUserProgramInfo(it.userId, programId)
        }.subscribeOn(provider.io())
    }

    /**
     * Only a networkCall is passed, so insights and statistics are never read from or written to a
     * DAO here.
     */
    suspend fun getUserProgramInsights(programId:Int) = genericResponse2(networkCall = {
        programAPIService.getUserProgramInsights(authToken, programId).data!!
    })

    suspend fun getUserProgramStatistics(programId:Int) = genericResponse2(networkCall = {
        programAPIService.getUserProgramStatistics(authToken, programId).data!!
    })

    /**
     * A courseHierarchy of 2 means a flat course list; any other value means courses nested under
     * levels. Take levels [L1 with courses A, B]: insert L1, clear L1's links, insert links (A,
     * L1) and (B, L1), then insert A and B with the response's programId. Missing lists or
     * programId throw inside the Completable and are only logged.
     */
    fun saveProgramCourses(getProgramCoursesResp: GetProgramCoursesResp) {
        Completable.fromAction {
            if (getProgramCoursesResp.courseHierarchy == 2) {
                for(course in getProgramCoursesResp.courses!!) {
                    course.programId = getProgramCoursesResp.programId!!
                    programDAO.insertCourse(course)
                }
            } else {
                for(level in getProgramCoursesResp.levels!!) {
                    programDAO.insertLevel(level)
                    //first delete all course levels for the current levelId
                    programDAO.deleteLevelCourses(level.id)
                    for(course in level.courses!!) {
                        val courseLevel = ProgramCourseLevel().apply {
                            courseId = course.id
                            levelId = level.id
                        }
                        programDAO.insertCourseLevel(courseLevel)
                        course.programId = getProgramCoursesResp.programId!!
                        programDAO.insertCourse(course)
                    }
                }
            }
        }.subscribeOn(provider.io()).subscribe({
        }, { e ->
            Logger.logError("com.evsaria.log", e.message, e)
        })
    }

    /**
     * Both subscribe handlers are empty, so a failed insert is not logged or reported.
     */
    fun saveProgramInfo(programInfo: ProgramInfo) {
        Logger.logVerbose("com.evsaria.log", "saving programInfo ${programInfo}")
        Completable.fromAction {
            programDAO.insertProgramInfo(programInfo)
        }.subscribeOn(provider.io()).subscribe({
        }, {
        })
    }

    /**
     * Topics get the response's courseId. In the leveled form each topic also gets its level's id,
     * which observeLevelTopics later filters on. Unlike saveProgramCourses, no existing rows are
     * deleted first.
     */
    fun saveCourseTopics(getCourseTopicsResp: GetCourseTopicsResp) {
        Completable.fromAction {
            if (getCourseTopicsResp.courseHierarchy == 2) {
                for(topic in getCourseTopicsResp.topics!!) {
                    topic.courseId = getCourseTopicsResp.courseId
                    programDAO.insertTopic(topic)
                }
            } else {
                for(level in getCourseTopicsResp.levels!!) {
                    for(topic in level.topics!!) {
                        topic.courseId = getCourseTopicsResp.courseId
                        topic.levelId = level.id
                        programDAO.insertTopic(topic)
                    }
                }
            }
        }.subscribeOn(provider.io()).subscribe({
        }, { e ->
            Logger.logError("com.evsaria.log", e.message, e)
        })
    }

    /**
     * Only courseId and the user's id reach the API call; programId is accepted but not sent.
     */
    fun fetchCourseTopics(programId: Int, courseId: Int): Single<Response<BaseResponse<GetCourseTopicsResp>>> {
        return authRepo.getUserObservable().flatMap {
            programAPIService.getCourseTopics(it.userId, courseId)
        }.subscribeOn(provider.io())
    }

    // The names the view models call these requests by.
    fun getProgramCourses(programId: Int) = fetchProgramCourses(programId)

    fun getCourseTopics(programId: Int, courseId: Int) = fetchCourseTopics(programId, courseId)

    fun getUserProgramInfo(programId: Int) = fetchUserProgramInfo(programId)

    /**
     * This is another name for saveCourseTopics with the same behaviour.
     */
    fun saveProgramTopics(getCourseTopicsResp: GetCourseTopicsResp) = saveCourseTopics(getCourseTopicsResp)

    // Data-reward claims, each sent for the signed-in user.
    fun sendInstallData(req: ProgramRequest) =
        authRepo.getUserObservable().flatMap { programAPIService.sendInstallData(it.userId, req) }

    /**
     * As with sendInstallData, no subscribeOn is applied here, so the scheduler is left to the
     * caller.
     */
    fun sendFirstSubData(req: ProgramRequest) =
        authRepo.getUserObservable().flatMap { programAPIService.sendFirstSubData(it.userId, req) }

    fun sendInviteSubData(req: ProgramRequest) =
        authRepo.getUserObservable().flatMap { programAPIService.sendInviteSubData(it.userId, req) }
}
