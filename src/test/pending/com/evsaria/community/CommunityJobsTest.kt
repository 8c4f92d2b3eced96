package com.evsaria.community

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.community.activity.CreatePostActivity
import com.evsaria.community.activity.CreateSharedPostActivity
import com.evsaria.community.activity.PostActivity
import com.evsaria.home.activity.HomeActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.CommunityBoard
import com.evsaria.standin.backend.CommunityRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Community jobs 61-64, each from its own screen with the app's Koin and the backend stand-in:
 * the feed, a post with its comments, writing a post, sharing a post.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    private lateinit var backend: BackendStandIn
    private lateinit var board: CommunityBoard
    private lateinit var userId: String

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        board = CommunityRoutes.board(backend)
        val user = backend.state.addUser(email = "ada@example.com", password = "secret1", firstName = "Ada", lastName = "Obi")
        userId = user.userId
        // A signed-in session, as the log-in leaves it
        val tokens = backend.state.issueTokens(userId)
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("UserId", userId).putString("accessToken", tokens.accessToken)
            .putString("refreshToken", tokens.refreshToken).putBoolean("signedIn", true).commit()
        board.addCommunity(7, "Maths", isAdmin = false)
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    private fun waitFor(condition: () -> Boolean) {
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun job61_communityTabShowsTheFeed() {
        board.addPost(7, "u-tutor", "Tutor", b64("Exam on Friday"))
        val intent = HomeActivity.buildIntent(ApplicationProvider.getApplicationContext()).putExtra("tabToLaunch", "community")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        waitFor { texts(activity).contains("Exam on Friday") }
        assertTrue(texts(activity).toString(), texts(activity).contains("Exam on Friday"))
        assertTrue(backend.sawRequest("GET", "/v1/community/$userId/communities"))
    }

    @Test
    fun job62_postShowsItsCommentsAndAddsOne() {
        val post = board.addPost(7, "u-tutor", "Tutor", b64("Exam on Friday"))
        board.addComment(post.id, null, "u-tutor", "Tutor", b64("Bring a pencil"))
        val activity = Robolectric.buildActivity(PostActivity::class.java,
            PostActivity.createIntent(ApplicationProvider.getApplicationContext(), post.id)).setup().get()
        waitFor { texts(activity).contains("Bring a pencil") }
        assertTrue(texts(activity).toString(), texts(activity).contains("Bring a pencil"))

        activity.findViewById<EditText>(R.id.reply_comment_EditText).setText("Thanks")
        activity.findViewById<android.view.View>(R.id.send_button_ImageView).performClick()
        waitFor { board.comments.values.any { it.text == b64("Thanks") } }
        assertTrue(board.comments.values.any { it.postId == post.id && it.authorId == userId && it.text == b64("Thanks") })
    }

    @Test
    fun job63_newPostReachesTheServerBase64() {
        val activity = Robolectric.buildActivity(CreatePostActivity::class.java,
            CreatePostActivity.createIntent(ApplicationProvider.getApplicationContext(), 7)).setup().get()
        waitFor { texts(activity).contains("Maths") }
        activity.findViewById<EditText>(R.id.editText).setText("Hello class")
        activity.findViewById<android.view.View>(R.id.nav_Button).performClick()
        waitFor { board.posts.isNotEmpty() }
        val post = board.posts.values.single()
        assertEquals(7L, post.communityId)
        assertEquals(userId, post.authorId)
        assertEquals(b64("Hello class"), post.text)
    }

    @Test
    fun job64_sharingAPostCountsTheShare() {
        val post = board.addPost(7, "u-tutor", "Tutor", b64("Exam on Friday"))
        val activity = Robolectric.buildActivity(CreateSharedPostActivity::class.java,
            CreateSharedPostActivity.createIntent(ApplicationProvider.getApplicationContext(), post.id, 7)).setup().get()
        waitFor { texts(activity).contains("Maths") }
        activity.findViewById<EditText>(R.id.editText).setText("Worth reading")
        activity.findViewById<android.view.View>(R.id.nav_Button).performClick()
        waitFor { post.shares > 0 }
        assertEquals(1, post.shares)
        val shared = board.posts.values.single { it.sharedPostId == post.id }
        assertEquals(b64("Worth reading"), shared.text)
        assertEquals(userId, shared.authorId)
    }

    @Test
    fun rules_anEmptyPostIsNotSent() {
        val activity = Robolectric.buildActivity(CreatePostActivity::class.java,
            CreatePostActivity.createIntent(ApplicationProvider.getApplicationContext(), 7)).setup().get()
        waitFor { texts(activity).contains("Maths") }
        activity.findViewById<android.view.View>(R.id.nav_Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.requestsTo("POST", "/v1/community/posts").isEmpty())
    }
}
