package com.evsaria.community

import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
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
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.home.windows
import com.evsaria.community.activity.CommentActivity
import com.evsaria.community.fragments.CommunityFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** The Community tab shows the posts of the user's communities, decoded; Ada reports Bola's post and deletes her own from their menus. */
    @Test
    fun feedShowsThePostsOfTheCommunities() {
        val own = board.addPost(1, ada.userId, "Ada Obi", encode("Forces lab at noon"))
        val home = feed("Forces lab at noon")
        assertTrue(backend.sawRequest("GET", "/v1/community/${ada.userId}/communities"))
        fitsWithPictures(row(findText(home.window.decorView, "Forces lab at noon")!!))
        everyTapLands(home)
        // a tab: its app bar shows no back arrow, which a finger would press for nothing
        assertFalse(home.supportFragmentManager.fragments.first { it is CommunityFragment }.requireView().findViewById<View>(R.id.nav_back_ImageView).isShown)
        tap(row(findText(home.window.decorView, "Forces lab at noon")!!).findViewById(R.id.more_ImageView))
        choose(home.getString(R.string.delete))
        waitFor { own.deleted.takeIf { it } }
        tap(row(waitFor { findText(home.window.decorView, "Who can explain inertia?") }).findViewById(R.id.more_ImageView))
        choose(home.getString(R.string.report))
        choose("Spam")
        assertEquals("Spam", waitFor { bolasPost.reports.firstOrNull() })
    }

    /** The Community tab, as Home opens it, once it shows [post]. */
    private fun feed(post: String = "Who can explain inertia?"): HomeActivity {
        val home = screens.open(HomeActivity::class.java, HomeActivity.buildIntent(context(), tab = "community"))
        waitFor { findText(home.window.decorView, post) }
        return home
    }

    /**
     * A post, opened from the feed, shows its comments down to the last; a reply to that
     * comment and a new comment reach the server encoded.
     */
    @Test
    fun postShowsCommentsAndTakesANewOne() {
        val first = board.addComment(bolasPost.id, null, "u0", "Bola Ade", encode("Mass resists change"))
        repeat(4) { board.addComment(bolasPost.id, null, "u0", "Bola Ade", encode("Note $it")) }
        val home = feed()
        tap(row(findText(home.window.decorView, "Who can explain inertia?")!!))
        val screen = screens.open(PostActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
        fitsWithPictures(row(waitFor { findText(screen.window.decorView, "Who can explain inertia?") }))
        // The comments follow the post: the user scrolls down to the last
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val last = waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); findText(screen.window.decorView, "Mass resists change") }
        everyTapLands(screen)
        tap(row(last))
        val replies = screens.open(CommentActivity::class.java, waitFor { shadowOf(screen).nextStartedActivity })
        waitFor { findText(replies.window.decorView, "Mass resists change") }
        everyTapLands(replies)
        send(replies, "Inertia")
        assertEquals(encode("Inertia"), waitFor { board.comments.values.firstOrNull { it.parentId == first.id } }.text)
        send(screen, "Newton's first law")
        val sent = waitFor { board.comments.values.firstOrNull { it.authorId == ada.userId && it.parentId == null } }
        assertEquals(encode("Newton's first law"), sent.text)
    }

    /** A post's [row] is no higher than its list, and each of its five count blocks shows a picture over its count. */
    private fun fitsWithPictures(row: ViewGroup) {
        assertTrue("a row of ${row.height} px in a list of ${(row.parent as View).height} px", row.height <= (row.parent as View).height)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        assertEquals(5, views(row).count { it.id == R.id.imageView && it.isShown && it.height > 0 && (it as ImageView).drawable != null })
    }

    /** Types [text] into [screen]'s write box and taps Send. */
    private fun send(screen: android.app.Activity, text: String) {
        screen.findViewById<EditText>(R.id.reply_comment_EditText).setText(text)
        tap(screen.findViewById(R.id.send_button_ImageView))
    }

    /** New post on the Community tab opens the new post's screen; a chosen picture can be removed; the post reaches the server encoded. */
    @Test
    fun newPostReachesTheCommunity() {
        val home = feed()
        tap(home.findViewById(R.id.floatingActionButton))
        val screen = screens.open(CreatePostActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
        // no remove picture shows until a picture is chosen; the chosen one's removes it
        val remove = screen.findViewById<View>(R.id.media_ImageView)
        assertFalse(remove.isShown || screen.findViewById<View>(R.id.cancel_upload_Button).isShown)
        tap(screen.findViewById(R.id.media_Layout))
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("android.resource://${screen.packageName}/${R.drawable.media_image_placeholder}")))
        tap(remove)
        assertFalse(remove.isShown)
        screen.findViewById<EditText>(R.id.editText).setText("Forces lab at noon")
        everyTapLands(screen)
        tap(waitFor { screen.findViewById<View>(R.id.nav_Button) })
        val post = waitFor { board.posts.values.firstOrNull { it.authorId == ada.userId } }
        assertEquals(1L, post.communityId)
        assertEquals(encode("Forces lab at noon"), post.text)
    }

    /** Sharing a post adds a post that carries it and counts the share. */
    @Test
    fun sharingAPostAddsASharedPost() {
        val screen = screens.open(CreateSharedPostActivity::class.java,
            CreateSharedPostActivity.createIntent(context(), bolasPost.id, 1))
        screen.findViewById<EditText>(R.id.editText).setText("Worth reading")
        everyTapLands(screen)
        tap(screen.findViewById(R.id.nav_Button))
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
        tap(screen.findViewById(R.id.nav_Button))
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Post not found" } }
        assertEquals(false, screen.isFinishing)
        assertEquals(0, bolasPost.shares)
    }

    /** An empty comment or an empty post is refused on its screen and nothing is sent. */
    @Test
    fun blankCommentOrPostIsNotSent() {
        val post = screens.open(PostActivity::class.java, PostActivity.createIntent(context(), bolasPost.id))
        waitFor { findText(post.window.decorView, "Who can explain inertia?") }
        tap(post.findViewById(R.id.send_button_ImageView))
        val create = screens.open(CreatePostActivity::class.java, CreatePostActivity.createIntent(context(), 1))
        waitFor { findText(create.window.decorView, "Physics") }
        tap(create.findViewById(R.id.nav_Button))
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

    /** The list row that holds [view]. */
    private fun row(view: View): ViewGroup {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row as ViewGroup
    }

    /** Picks [text] from the list of the window on top (a menu or a dialog), as a finger on its row does. */
    private fun choose(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val top = windows().last { it.isShown }
        fun list(view: View): android.widget.AbsListView? = view as? android.widget.AbsListView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val list = list(top)!!
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { findText(it, text) != null }
        list.performItemClick(item, list.getPositionForView(item), 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
