package com.evsaria.repository.local

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.feed.model.Comment
import app.model.GameStage
import app.model.UserProgressLevel
import app.model.SkillMastery
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.messaging.dto.Friend
import com.evsaria.program.ssp.db.TopicResultDao
import com.evsaria.wallet.dto.WalletTransaction
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.db.RecentQueryDao
import com.evsaria.program.ssp.db.ResultDao
import com.evsaria.program.ssp.db.SspDao
import com.evsaria.program.ssp.db.UserProgressLevelDao
import com.evsaria.program.ssp.db.liveDataByLevelId
import com.evsaria.program.ssp.jsp.home.observeReward
import com.evsaria.program.ssp.model.RecentQuery
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.User

/**
 * The app's two Room databases as the Application's Koin builds them (ApplicationDatabase,
 * "gidimodb"; SspDatabase, "gidimosspdb"): each keeps what a repository stores in it.
 */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {

    private lateinit var backend: BackendStandIn
    private lateinit var userId: String

    @Before
    fun signIn() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        userId = backend.state.addUser("ada@example.com", "secret1", "8030000000", "234", "Ada", "Obi").userId
        get(SharedPreferencesUtil::class.java).saveAccessToken(backend.state.issueTokens(userId).accessToken)
    }

    @After
    fun shutDown() {
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** Room refuses the main thread, which is the test's. */
    private fun <T> offMainThread(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun eachDatabaseKeepsWhatItsRepositoryStores() {
        // ApplicationDatabase: the signed-in user, as AuthRepository saves it and getUserFromDb reads it
        val stored = offMainThread {
            get(AuthRepository::class.java).saveUser(User(userId = userId, firstName = "Ada", lastName = "Obi", email = "ada@example.com"))
            runBlocking { get(DataStore::class.java).load() }
        }
        assertEquals(userId to "Ada", stored.userId to stored.firstName)

        // SspDatabase: the game fetched by GameRepository, read back as its offline fallback reads it
        val game = offMainThread {
            runBlocking { get(GameRepository::class.java).fetchGameInfo(GameRepository.SSP_GAME_ID) }
            get(GameInfoDao::class.java).findById(GameRepository.SSP_GAME_ID)
        }
        assertEquals("Senior School Program", game?.name)
    }

    @Test
    fun eachJobsDaoReadsBackWhatItsCallerStores() = offMainThread {
        // Friends as FetchFriends stores them (only accepted friends, status 1, are kept), read as getFriend reads them
        val friends = get(FriendDAO::class.java)
        friends.insertFriends(listOf(Friend(chatId = "bola", firstName = "Bola", friendStatus = 1),
            Friend(chatId = "chidi", firstName = "Chidi", friendStatus = 3)), addIfAbsent = true)
        assertEquals("Bola", friends.getFriend("bola")?.firstName)
        assertNull(friends.getFriend("chidi"))

        // A post's comments as CommunityRepository stores them, one found as addReplyRequest finds it
        val comments = get(CommentDAO::class.java)
        comments.insertAllWithPost(listOf(Comment(7, "Well said", null, true, "2026-12-14", 0, emptyList(), null, 2, null)), 42)
        val comment = comments.findById(7)
        assertEquals(Triple("Well said", 42L, 2), Triple(comment?.comment, comment?.postId, comment?.likes))

        // A wallet statement page as WalletRepository.getTransactions saves it, read back whole
        val statements = get(StatementDao::class.java)
        statements.saveItems(listOf(WalletTransaction(true, "Top-up", 500.0, "2026-12-14", "tx-1", 1, "NGN")))
        assertEquals(listOf(WalletTransaction(true, "Top-up", 500.0, "2026-12-14", "tx-1", 1, "NGN")), statements.getAll())

        // SSP topic results as GameRepository.fetchLearnerTopicSubject stores them and reads them offline
        val topics = get(TopicResultDao::class.java)
        topics.insertItems(listOf(SkillMastery(topicId = 3, name = "Fractions", subject = "Maths", mastered = true, masteryLevel = 4)))
        val topic = topics.loadAll().single()
        assertEquals(listOf<Any>(3, "Fractions", "Maths", true, 4), listOf<Any>(topic.topicId, topic.name, topic.subject, topic.mastered, topic.masteryLevel))
    }

    /** What an observer of [data] is shown first (Room runs the query on its own thread). */
    private fun <T> firstValue(data: LiveData<T>): T? {
        var value: T? = null
        data.observeForever { value = it }
        repeat(200) { if (value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        return value
    }

    @Test
    fun theGamesObservedRowsAreWhatTheirScreensShow() {
        // The dictionary's recent searches as DictionaryRepository stores them: the ten newest, newest first
        offMainThread { (1..12).forEach { get(RecentQueryDao::class.java).insertItem(RecentQuery("word$it")) } }
        assertEquals((12 downTo 3).map { "word$it" }, firstValue(get(RecentQueryDao::class.java).observeRecentQueries())?.map { it?.queryText })

        // The progress levels as GameRepository.fetchUserProgress stores them: each journey page shows its own level's stages
        fun level(id: Int, stage: String) = UserProgressLevel(true, false, id, "Level $id", listOf(GameStage(id * 10, stage, 1, "Novice", false, 0)), stage, 0)
        offMainThread { get(UserProgressLevelDao::class.java).reassignLevels(listOf(level(1, "Kyrion"), level(2, "Doctrina")), GameRepository.SSP_GAME_ID) }
        assertEquals(listOf("Doctrina"), firstValue(get(ResultDao::class.java).liveDataByLevelId(2))?.map { it.stageName })

        // The reward balance as GameRepository.fetchReward stores it: still the achievements screen's once the token is refreshed
        offMainThread {
            get(AuthRepository::class.java).saveUser(User(userId = userId, firstName = "Ada"))
            runBlocking { get(GameRepository::class.java).fetchReward() }
        }
        get(SharedPreferencesUtil::class.java).saveAccessToken(backend.state.issueTokens(userId).accessToken)
        assertEquals(250, firstValue(get(SspDao::class.java).observeReward(userId))?.activeBalance)
    }

    @Test
    fun friendsArePagedThroughTheirDataSource() {
        // The list NewMessageFragmentViewModel pages: accepted friends, by first name
        val names = offMainThread {
            val friends = get(FriendDAO::class.java)
            friends.insertFriends(listOf("Zainab", "Bola", "Musa").map { Friend(chatId = it.lowercase(), firstName = it, friendStatus = 1) })
            PagedList.Builder(friends.dataSourceValidFriends().create(), 2)
                .setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build()
                .also { it.loadAround(it.size - 1) }
                .map { it?.firstName }
        }
        assertEquals(listOf("Bola", "Musa", "Zainab"), names)
    }
}
