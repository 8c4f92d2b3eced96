package com.evsaria.messaging

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import auth.LoginRequest
import com.evsaria.home.activity.HomeActivity
import com.evsaria.messaging.activity.ChatRoomActivity
import com.evsaria.messaging.activity.CreateGroupActivity
import com.evsaria.messaging.activity.EditGroupActivity
import com.evsaria.messaging.activity.GroupChatRoomActivity
import com.evsaria.messaging.activity.NewGroupActivity
import com.evsaria.messaging.activity.NewMessageActivity
import com.evsaria.messaging.dto.Friend
import com.evsaria.profile.fragment.ProfileDialogFragment
import com.evsaria.repository.repo.MessagingRepository
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusServer
import android.widget.EditText
import com.evsaria.standin.backend.ChatDirectory
import org.junit.Assert.assertEquals
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.BackendState
import com.evsaria.standin.backend.MessagingRoutes
import kotlinx.coroutines.runBlocking
import androidx.work.impl.WorkManagerImpl
import com.qiscus.sdk.chat.core.QiscusCore
import com.evsaria.home.Screens
import com.evsaria.home.drawerOpened
import com.evsaria.home.everyTapLands
import com.evsaria.home.startWorkManager
import com.evsaria.home.tap
import com.evsaria.home.visibleTexts
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Messaging (chats, friends, groups, contact sync, profiles), signed in as Ada, with Bola as the other user. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private lateinit var ada: BackendState.User
    private lateinit var bola: BackendState.User

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        startWorkManager(context())
        ada = backend.state.addUser("ada@example.com", "secret1", firstName = "Ada", lastName = "Obi")
        bola = backend.state.addUser("bola@example.com", "secret2", firstName = "Bola", lastName = "Ade")
        ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking { get(AuthRepository::class.java).logIn(LoginRequest(email = ada.email, password = "secret1")) }
    }

    @After
    fun tearDown() {
        screens.end()
        WorkManagerImpl.setDelegate(null)
        QiscusCore.clearUser()
        QiscusServer.getInstance().reset()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    /** Requests from Bola and Chidi show on the Messages tab; Bola's is rejected from its menu, Chidi's accepted. */
    @Test
    fun friendRequestsAreRejectedAndAccepted() {
        val chidi = backend.state.addUser("chidi@example.com", "secret3", firstName = "Chidi", lastName = "Eze")
        listOf(bola, chidi).forEach { MessagingRoutes.directory(backend).invite(it.chatId, ada.chatId) }
        val home = messages()
        waitFor { texts(home).takeIf { it.containsAll(listOf("Bola Ade", "Chidi Eze")) } }
        everyTapLands(home)
        // the requests' arrow folds their list and opens it again
        val requests = row(home, "Bola Ade").parent as View
        val arrow = (requests.parent as View).findViewById<View>(com.evsaria.R.id.arrow_ImageView)
        tap(arrow)
        assertFalse(requests.isShown)
        tap(arrow)
        assertTrue(requests.isShown)
        tap(row(home, "Bola Ade").findViewById(com.evsaria.R.id.more_ImageView))
        pick(com.evsaria.R.id.menu_reject)
        waitFor { backend.sawRequest("POST", "/v1/chat/{userId}/friends/${bola.chatId}/declineInvite").takeIf { it } }
        tap(row(home, "Chidi Eze").findViewById(com.evsaria.R.id.accept_Button))
        waitFor { backend.sawRequest("POST", "/v1/chat/{userId}/friends/${chidi.chatId}/acceptInvite").takeIf { it } }
        assertTrue(ada.chatId in MessagingRoutes.directory(backend).friends[chidi.chatId].orEmpty())
        assertFalse(ada.chatId in MessagingRoutes.directory(backend).invites[bola.chatId].orEmpty())
    }

    /** The menu picture beside the Messages title opens the drawer. */
    @Test
    fun menuPictureOpensTheDrawer() {
        val home = messages()
        val fragment = waitFor { home.supportFragmentManager.fragments.filterIsInstance<MessagingFragment>().firstOrNull() }
        tap(fragment.requireView().findViewById(com.evsaria.R.id.nav_back_ImageView))
        assertTrue(drawerOpened(home))
    }

    /** New message on the Messages tab, then a friend, opens the one-to-one chat room the two share. */
    @Test
    fun newMessageToAFriendOpensTheirRoom() {
        befriendBola()
        val screen = newMessage()
        tapRow(waitFor { findText(screen.window.decorView, "Bola Ade") })
        val next = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(ChatRoomActivity::class.java.name, next.component!!.className)
    }

    /** The new-message screen, opened from the Messages tab by its button, with the sync offer closed. */
    private fun newMessage(): NewMessageActivity {
        val home = messages()
        tap(waitFor { home.findViewById<View>(com.evsaria.R.id.floatingActionButton) })
        val screen = screens.open(NewMessageActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
        syncOffer(screen).dialog!!.onBackPressed()
        everyTapLands(screen)
        return screen
    }

    /** Home on the Messages tab, with the offer to sync the phone book (shown until it syncs) closed by a tap beside its buttons. */
    private fun messages(): HomeActivity =
        screens.open(HomeActivity::class.java, HomeActivity.buildIntent(context(), tab = "messaging")).also { home ->
            waitFor { home.supportFragmentManager.fragments.filterIsInstance<MessagingFragment>().firstOrNull()?.view }
            offer(home)?.let { tap(syncOffer(home).requireView()) }
            assertEquals(null, offer(home))
        }

    private fun offer(screen: androidx.fragment.app.FragmentActivity) =
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<com.evsaria.messaging.dialog.SyncContactsDialog>().firstOrNull()?.takeIf { it.view != null }

    /** The offer to sync the phone book, shown over the Messages tab and the new-message screen. */
    private fun syncOffer(screen: androidx.fragment.app.FragmentActivity) = waitFor { offer(screen) }.also { everyTapLands(screen) }

    /**
     * Bola's chat, opened from the Messages tab, shows his message; Ada's message and Bola's
     * answer show while the room is open, and the app bar's back arrow leaves it.
     */
    @Test
    fun chatRoomShowsAndSendsMessages() {
        val (chat, roomId) = openBolasRoom()
        waitFor { findText(chat.window.decorView, "Hello Ada") }
        assertFalse(chat.getString(com.evsaria.R.string.qiscus_empty_message_friend) in visibleTexts(chat.window.decorView))
        talk(chat, roomId, "Hello Ada")
        tap(chat.findViewById(com.evsaria.R.id.nav_back_ImageView))
        assertTrue(chat.isFinishing)
    }

    /** In Bola's room, the photo button, storage not yet allowed, asks for it. */
    @Test
    fun photoButtonAsksForStorage() {
        val (chat) = openBolasRoom()
        tap(chat.findViewById(com.evsaria.R.id.current_user_ImageView))
        assertEquals(true, shadowOf(chat).lastRequestedPermission?.requestedPermissions?.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    /** Ada sends a message in the open room [chat] and Bola answers: [before], hers and his show. */
    private fun talk(chat: Activity, roomId: Long, vararg before: String) {
        everyTapLands(chat)
        chat.findViewById<EditText>(com.evsaria.R.id.reply_comment_EditText).setText("Hi Bola")
        tap(chat.findViewById(com.evsaria.R.id.send_button_ImageView))
        waitFor { QiscusApi.getInstance().getComments(roomId, 0, 10).toBlocking().first().firstOrNull { it.message == "Hi Bola" } }
        QiscusServer.getInstance().postComment(roomId, bola.userId, "Hi Ada", "text", null)
        val all = listOf(*before, "Hi Bola", "Hi Ada")
        waitFor { visibleTexts(chat.window.decorView).takeIf { it.containsAll(all) } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
        assertTrue(visibleTexts(chat.window.decorView).toString(), visibleTexts(chat.window.decorView).containsAll(all))
    }

    /** Bola's room shows Ada typing while she types, and no longer once she stops or sends. */
    @Test
    fun typingShowsOnlyWhileAdaTypes() {
        val (chat, roomId) = openBolasRoom()
        val field = chat.findViewById<EditText>(com.evsaria.R.id.reply_comment_EditText)
        field.setText("Hi")
        assertTrue(QiscusServer.getInstance().getTyping(roomId).isNotEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(emptySet<String>(), QiscusServer.getInstance().getTyping(roomId))

        field.setText("Hi Bola")
        tap(chat.findViewById(com.evsaria.R.id.send_button_ImageView))
        waitFor { QiscusApi.getInstance().getComments(roomId, 0, 10).toBlocking().first().firstOrNull { it.message == "Hi Bola" } }
        assertEquals(emptySet<String>(), QiscusServer.getInstance().getTyping(roomId))
    }

    /** Create new group, a friend chosen and the group named, creates it on the server and opens its room. */
    @Test
    fun createGroupOpensItsRoom() {
        befriendBola()
        val newMessage = newMessage()
        tap(waitFor { findText(newMessage.window.decorView, newMessage.getString(com.evsaria.R.string.create_new_group)) }.parent as View)
        val newGroup = screens.open(NewGroupActivity::class.java, waitFor { shadowOf(newMessage).nextStartedActivity })
        tapRow(waitFor { findText(newGroup.window.decorView, "Bola Ade") })
        everyTapLands(newGroup)
        tap(waitFor { newGroup.findViewById<View>(com.evsaria.R.id.nav_Button).takeIf { it.isEnabled } })
        val screen = screens.open(CreateGroupActivity::class.java, waitFor { shadowOf(newGroup).nextStartedActivity })
        everyTapLands(screen)
        // the participants chosen again in the picker close it
        tap(screen.findViewById(com.evsaria.R.id.add_participants_Button))
        tap(waitFor { picker(screen)?.view?.findViewById<View>(com.evsaria.R.id.nav_Button)?.takeIf { it.isEnabled } })
        waitFor { Unit.takeIf { picker(screen) == null } }
        screen.findViewById<EditText>(com.evsaria.R.id.group_name_EditText).setText("Study group")
        tap(waitFor { screen.findViewById<View>(com.evsaria.R.id.nav_Button).takeIf { it.isEnabled } })
        val next = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(GroupChatRoomActivity::class.java.name, next.component!!.className)
        val group = MessagingRoutes.directory(backend).groups.values.single()
        assertEquals("Study group", group.name)
        assertEquals(setOf(ada.chatId, bola.chatId), group.members.keys)
    }

    /** A group needs a name: without one Create stays disabled, a tap does nothing, and nothing is sent. */
    @Test
    fun groupWithoutANameIsNotCreated() {
        befriendBola()
        val friend = Friend(chatId = bola.chatId, firstName = "Bola", lastName = "Ade", friendStatus = 1)
        val screen = screens.open(CreateGroupActivity::class.java, CreateGroupActivity.createIntent(context(), listOf(friend)))
        screen.findViewById<EditText>(com.evsaria.R.id.group_name_EditText).setText("  ")
        val create = screen.findViewById<View>(com.evsaria.R.id.nav_Button)
        assertFalse(create.isEnabled)
        tap(create)
        assertFalse(backend.sawRequest("POST", "/v1/chat/chatgroups"))
    }

    /**
     * Ada's group opens from the Messages tab with its members; her message and Bola's answer
     * show while it is open; from its details she makes Bola an admin and dismisses him, removes
     * Cara, and adds her back from the picker (closed first without a choice).
     */
    @Test
    fun groupRoomFromMessagesTabManagesMembers() {
        val cara = backend.state.addUser("cara@example.com", "secret3", firstName = "Cara", lastName = "Eze")
        val group = storedGroup("Ada's group", ada, bola, cara)
        MessagingRoutes.directory(backend).befriend(ada.chatId, cara.chatId, ada.userId, cara.userId)
        val room = groupRoom("Ada's group")
        waitFor { visibleTexts(room.window.decorView).firstOrNull { "Bola Ade" in it && "Cara Eze" in it } }
        assertFalse(room.isFinishing)
        talk(room, group.roomId)
        val details = details(room, "Ada's group")
        memberMenu(details, "Bola Ade", com.evsaria.R.id.menu_make_group_admin)
        waitFor { group.members[bola.chatId]?.takeIf { it } }
        memberMenu(details, "Bola Ade", com.evsaria.R.id.menu_dismiss_group_admin)
        waitFor { group.members[bola.chatId]?.takeIf { !it } }
        memberMenu(details, "Cara Eze", com.evsaria.R.id.menu_remove_from_group)
        waitFor { Unit.takeIf { findText(details.window.decorView, "Cara Eze") == null } }
        assertEquals(setOf(ada.chatId, bola.chatId), group.members.keys)
        tap(details.findViewById(com.evsaria.R.id.add_Button))
        waitFor { picker(details) }
        details.onBackPressedDispatcher.onBackPressed()
        waitFor { Unit.takeIf { picker(details) == null } }
        tap(details.findViewById(com.evsaria.R.id.add_Button))
        val picker = waitFor { picker(details)?.view?.takeIf { findText(it, "Cara Eze") != null } }
        tapRow(findText(picker, "Cara Eze")!!)
        tap(picker.findViewById(com.evsaria.R.id.nav_Button))
        waitFor { Unit.takeIf { picker(details) == null && memberRow(details, "Cara Eze") != null } }
        assertEquals(setOf(ada.chatId, bola.chatId, cara.chatId), group.members.keys)
    }

    /** [name]'s group room, opened from the Messages tab. */
    private fun groupRoom(name: String): GroupChatRoomActivity {
        val home = messages()
        tapRow(waitFor { findText(home.window.decorView, name) })
        return screens.open(GroupChatRoomActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
    }

    /** The details of the group [name] open in [room], opened by a tap on its name. */
    private fun details(room: Activity, name: String): EditGroupActivity {
        tap(waitFor { findText(room.window.decorView, name) })
        return screens.open(EditGroupActivity::class.java, waitFor { shadowOf(room).nextStartedActivity }).also { everyTapLands(it) }
    }

    /** The contact picker open over [screen]'s fragment, if any. */
    private fun picker(screen: androidx.fragment.app.FragmentActivity) = screen.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SelectContactsFragment>().firstOrNull()

    /** Picks [item] from the options menu of [member]'s row on the group's details screen. */
    private fun memberMenu(details: Activity, member: String, item: Int) {
        tap((waitFor { memberRow(details, member) }.parent as ViewGroup).findViewById(com.evsaria.R.id.more_ImageView))
        pick(item)
    }

    /** Picks [item] from the options menu a tap opened. */
    private fun pick(item: Int) {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        menu.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list row of [activity] that shows [text]. */
    private fun row(activity: Activity, text: String): ViewGroup {
        var row = findText(activity.window.decorView, text)!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        return row as ViewGroup
    }

    /** [member]'s name on the group's details list, scrolled through until it shows (it shows a row or so at a time), or null. */
    private fun memberRow(details: Activity, member: String): View? {
        val list = details.findViewById<androidx.recyclerview.widget.RecyclerView>(com.evsaria.R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); findText(list, member) }
    }

    /** A member who is no owner leaves the group from its details screen. */
    @Test
    fun memberLeavesAGroup() {
        val group = bolasGroup()
        val screen = details(groupRoom("Bola's group"), "Bola's group")
        tap(waitFor { findText(screen.window.decorView, screen.getString(com.evsaria.R.string.leave_group)) })
        waitFor { backend.sawRequest("DELETE", "/v1/chat/{userId}/chatgroups/${group.id}/membership").takeIf { it } }
        assertEquals(setOf(bola.chatId), group.members.keys)
    }

    /**
     * Sync now (offered on the new-message screen) sends the phone book's numbers; the server
     * answers which of them use the app. Bola is suggested; Chidi, who asked Ada, stays listed as a
     * request; Bola added reads as added once Messages is reopened, with no second invite.
     */
    @Test
    fun syncContactsSendsThePhoneBook() {
        bola.phoneNumber = "08031234567"
        val chidi = backend.state.addUser("chidi@example.com", "secret3", firstName = "Chidi", lastName = "Eze")
        chidi.phoneNumber = "08039876543"
        MessagingRoutes.directory(backend).invite(chidi.chatId, ada.chatId)
        Robolectric.setupContentProvider(PhoneBook::class.java, android.provider.ContactsContract.AUTHORITY)
        shadowOf(context()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // A validated network, as the sync work's CONNECTED constraint asks for (API 26+)
        val network = context().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val home = messages()
        waitFor { findText(home.window.decorView, "Chidi Eze") }
        tap(home.findViewById(com.evsaria.R.id.floatingActionButton))
        val screen = screens.open(NewMessageActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
        tap(syncOffer(screen).requireView().findViewById(com.evsaria.R.id.sync_now_Button))
        val sync = waitFor { backend.requestsTo("POST", "/v1/chat/contactSync").firstOrNull() }
        assertTrue(sync.body, sync.body.contains("2348031234567"))
        // Bola, matched by the number sent, is then suggested on the Messages tab; Chidi's request stays
        val add = waitFor { findText(home.window.decorView, "Bola Ade")?.let { row(home, "Bola Ade").findViewById<View>(com.evsaria.R.id.add_Button) } }
        assertTrue(row(home, "Chidi Eze").findViewById<View>(com.evsaria.R.id.accept_Button).isShown)
        assertTrue(texts(home).toString(), "Message requests (1)" in texts(home))
        tap(add)
        waitFor { backend.sawRequest("POST", "/v1/chat/{userId}/friends/${bola.chatId}/invite").takeIf { it } }
        val again = messages()
        waitFor { findText(again.window.decorView, "Bola Ade") }
        assertTrue(row(again, "Bola Ade").findViewById<View>(com.evsaria.R.id.added_Button).isShown)
        assertFalse(row(again, "Bola Ade").findViewById<View>(com.evsaria.R.id.add_Button).isShown)
        assertEquals(1, backend.requestsTo("POST", "/v1/chat/{userId}/friends/${bola.chatId}/invite").size)
    }

    /** The phone book as ContactsContract's phone numbers give it: Bola's entry. */
    class PhoneBook : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            android.database.MatrixCursor(projection).apply { addRow(arrayOf("Bola Ade", "+2348031234567")); addRow(arrayOf("Chidi Eze", "+2348039876543")) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A group member's profile (opened from the group's details) shows their name and badges; Add friend sends the invite. */
    @Test
    fun profileOfAnotherUserSendsAFriendRequest() {
        bolasGroup()
        backend.ssp.stars[bola.userId] = 7
        val screen = details(groupRoom("Bola's group"), "Bola's group")
        val details = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<EditGroupFragment>().firstOrNull() }
        memberMenu(screen, "Bola Ade", com.evsaria.R.id.menu_view_profile)
        val dialog = waitFor { details.childFragmentManager.fragments.plus(screen.supportFragmentManager.fragments)
            .filterIsInstance<ProfileDialogFragment>().firstOrNull()?.view?.takeIf { findText(it, "Bola Ade") != null } }
        waitFor { visibleTexts(dialog).takeIf { "Senior School Program" in it && "7" in it } }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        everyTapLands(screen)
        tap(findText(dialog, screen.getString(com.evsaria.R.string.profile_add_friend))!!)
        waitFor { backend.sawRequest("POST", "/v1/chat/{userId}/friends/${bola.chatId}/invite").takeIf { it } }
        assertTrue(ada.chatId in MessagingRoutes.directory(backend).invites[bola.chatId].orEmpty())
        waitFor { findText(dialog, screen.getString(com.evsaria.R.string.profile_request_sent)) }

        // Messages offers to accept only the requests received (Chidi's), not the one sent
        val chidi = backend.state.addUser("chidi@example.com", "secret3", firstName = "Chidi", lastName = "Eze")
        MessagingRoutes.directory(backend).invite(chidi.chatId, ada.chatId)
        val home = messages()
        waitFor { findText(home.window.decorView, "Chidi Eze") }
        assertTrue(texts(home).toString(), "Message requests (1)" in texts(home))
    }

    /** Bola's group with Ada in it, as the messaging tab's prefetch stores it (off the main thread). */
    private fun bolasGroup(): ChatDirectory.Group = storedGroup("Bola's group", bola, ada)

    /** [owner]'s group [name] with [others] in it, as the messaging tab's prefetch stores it (off the main thread). */
    private fun storedGroup(name: String, owner: BackendState.User, vararg others: BackendState.User): ChatDirectory.Group {
        val room = QiscusServer.getInstance().createRoom(name, true, listOf(owner.userId) + others.map { it.userId })
        val group = ChatDirectory.Group(MessagingRoutes.directory(backend).newId().toString(), room.id, name, "", owner.chatId, "2026-12-14")
        group.members[owner.chatId] = true
        others.forEach { group.members[it.chatId] = false }
        MessagingRoutes.directory(backend).groups[group.id] = group
        runBlocking { MessagingRepository.fetchChatGroups() }
        return group
    }

    /** Bola's chat, after his "Hello Ada", opened from the Messages tab, with its room id. */
    private fun openBolasRoom(): Pair<ChatRoomActivity, Long> {
        val roomId = befriendBola()
        QiscusServer.getInstance().postComment(roomId, bola.userId, "Hello Ada", "text", null)
        val home = messages()
        tapRow(waitFor { findText(home.window.decorView, "Bola Ade") })
        val chat = screens.open(ChatRoomActivity::class.java, waitFor { shadowOf(home).nextStartedActivity })
        return chat to roomId
    }

    /** Ada and Bola become friends as accepting an invite makes them; gives their room's id. */
    private fun befriendBola(): Long {
        MessagingRoutes.directory(backend).befriend(ada.chatId, bola.chatId, ada.userId, bola.userId)
        return MessagingRoutes.directory(backend).roomOf(ada.chatId, bola.chatId)
    }

    private fun context() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Taps the list row that holds [view]. */
    private fun tapRow(view: View) {
        var row = view
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    private fun <T> waitFor(block: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not reached")
    }

    private fun texts(activity: Activity) = textsOf(activity.window.decorView)

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
