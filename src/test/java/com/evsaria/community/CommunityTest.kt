package com.evsaria.community

import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import auth.LoginRequest
import com.evsaria.R
import com.evsaria.community.activity.CreatePostActivity
import com.evsaria.community.activity.CreateSharedPostActivity
import com.evsaria.community.activity.PostActivity
import com.evsaria.home.activity.HomeActivity
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import com.evsaria.standin.backend.CommunityBoard
import com.evsaria.standin.backend.CommunityRoutes
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.remote.QiscusServer
import kotlinx.coroutines.runBlocking
import com.evsaria.home.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The community: feed, a post and its comments, new and shared posts; signed in as Ada, with Bola's post in Physics. Text travels base64-encoded. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private lateinit var ada: BackendState.User
    private lateinit var board: CommunityBoard
    private lateinit var bolasPost: CommunityBoard.Post

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        ada = backend.state.addUser("ada@example.com", "secret1", firstName = "Ada", lastName = "Obi")
        val bola = backend.state.addUser("bola@example.com", "secret2", firstName = "Bola", lastName = "Ade")
        board = CommunityRoutes.board(backend)
        board.addCommunity(1, "Physics")
        bolasPost = board.addPost(1, bola.userId, "Bola Ade", encode("Who can explain inertia?"))
        ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking { get(AuthRepository::class.java).logIn(LoginRequest(email = ada.email, password = "secret1")) }
    }

    @After
    fun tearDown() {
        screens.end()
        QiscusCore.clearUser()
        QiscusServer.getInstance().reset()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** Job 61: the Community tab shows the posts of the user's communities, decoded. */
    @Test
    fun feedShowsThePostsOfTheCommunities() {
        val home = screens.open(HomeActivity::class.java,
            HomeActivity.buildIntent(context(), tab = "community"))
        waitFor { findText(home.window.decorView, "Who can explain inertia?") }
        assertTrue(backend.sawRequest("GET", "/v1/community/${ada.userId}/communities"))
    }

    /** Job 62: a post shows its comments, and a new comment reaches the server encoded. */
    @Test
    fun postShowsCommentsAndTakesANewOne() {
        board.addComment(bolasPost.id, null, "u0", "Bola Ade", encode("Mass resists change"))
        val screen = screens.open(PostActivity::class.java, PostActivity.createIntent(context(), bolasPost.id))
        // The comments follow the post: the user scrolls down to them
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); findText(screen.window.decorView, "Mass resists change") }
        screen.findViewById<EditText>(R.id.reply_comment_EditText).setText("Newton's first law")
        screen.findViewById<View>(R.id.send_button_ImageView).performClick()
        val sent = waitFor { board.comments.values.firstOrNull { it.authorId == ada.userId } }
        assertEquals(encode("Newton's first law"), sent.text)
    }

    /** Job 63: a new post in a community reaches the server encoded. */
    @Test
    fun newPostReachesTheCommunity() {
        val screen = screens.open(CreatePostActivity::class.java, CreatePostActivity.createIntent(context(), 1))
        screen.findViewById<EditText>(R.id.editText).setText("Forces lab at noon")
        waitFor { screen.findViewById<View>(R.id.nav_Button) }.performClick()
        val post = waitFor { board.posts.values.firstOrNull { it.authorId == ada.userId } }
        assertEquals(1L, post.communityId)
        assertEquals(encode("Forces lab at noon"), post.text)
    }

    /** Job 64: sharing a post adds a post that carries it and counts the share. */
    @Test
    fun sharingAPostAddsASharedPost() {
        val screen = screens.open(CreateSharedPostActivity::class.java,
            CreateSharedPostActivity.createIntent(context(), bolasPost.id, 1))
        screen.findViewById<EditText>(R.id.editText).setText("Worth reading")
        screen.findViewById<View>(R.id.nav_Button).performClick()
        val shared = waitFor { board.posts.values.firstOrNull { it.sharedPostId == bolasPost.id } }
        assertEquals(ada.userId, shared.authorId)
        assertEquals(1, bolasPost.shares)
    }

    /** A post deleted in the meantime cannot be shared: the server's refusal is shown and the screen stays open. */
    @Test
    fun sharingADeletedPostShowsTheRefusal() {
        bolasPost.deleted = true
        val screen = screens.open(CreateSharedPostActivity::class.java,
            CreateSharedPostActivity.createIntent(context(), bolasPost.id, 1))
        screen.findViewById<View>(R.id.nav_Button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Post not found" } }
        assertEquals(false, screen.isFinishing)
        assertEquals(0, bolasPost.shares)
    }

    /** An empty comment or an empty post is refused on its screen and nothing is sent. */
    @Test
    fun blankCommentOrPostIsNotSent() {
        val post = screens.open(PostActivity::class.java, PostActivity.createIntent(context(), bolasPost.id))
        waitFor { findText(post.window.decorView, "Who can explain inertia?") }
        post.findViewById<View>(R.id.send_button_ImageView).performClick()
        val create = screens.open(CreatePostActivity::class.java, CreatePostActivity.createIntent(context(), 1))
        waitFor { findText(create.window.decorView, "Physics") }
        create.findViewById<View>(R.id.nav_Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, backend.sawRequest("POST", "/v1/community/posts/{postId}/comments"))
        assertEquals(false, backend.sawRequest("POST", "/v1/community/posts"))
    }

    private fun encode(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    private fun context() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun <T> waitFor(block: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not reached")
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
