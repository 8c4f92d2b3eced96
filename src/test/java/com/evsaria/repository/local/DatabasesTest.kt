package com.evsaria.repository.local

import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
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
    fun shutDown() = backend.shutdown()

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
}
