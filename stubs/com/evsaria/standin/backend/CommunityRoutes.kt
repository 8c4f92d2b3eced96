/*
 * Routes of the backend stand-in (BackendStandIn) for the community jobs: the endpoints of the
 * app's CommunityApiService under /v1/community — the user's communities, feed pages (all, older,
 * newer, pinned, deleted), posts (add, share, like, report, pin, delete), comments and replies
 * (fetch, add, like, report, delete) and blocking a user. The board (communities, posts,
 * comments) is kept per stand-in in [CommunityBoard]; tests seed it through [board].
 * Post and comment text is stored as the app sends it (Base64).
 */
package com.evsaria.standin.backend

import java.util.WeakHashMap

class CommunityBoard {
    class Community(val id: Long, val name: String, val isAdmin: Boolean = false, val members: MutableSet<String> = LinkedHashSet())

    class Post(
        val id: Long,
        val communityId: Long,
        val authorId: String,
        val authorName: String,
        var text: String,
        val date: String,
        val sharedPostId: Long? = null,
        val postPart: String? = null,
        val postPartMimetype: String? = null,
        var pinned: Boolean = false,
        val likers: MutableSet<String> = LinkedHashSet(),
        val reports: MutableList<String> = ArrayList(),
        var shares: Int = 0,
        var deleted: Boolean = false
    )

    class Comment(
        val id: Long,
        val postId: Long,
        val parentId: Long?,
        val authorId: String,
        val authorName: String,
        val text: String,
        val date: String,
        val likers: MutableSet<String> = LinkedHashSet(),
        val reports: MutableList<String> = ArrayList(),
        var deleted: Boolean = false
    )

    private var nextId = 5000L
    private var clock = 0L
    val communities = LinkedHashMap<Long, Community>()
    val posts = LinkedHashMap<Long, Post>()
    val comments = LinkedHashMap<Long, Comment>()
    val blocked = ArrayList<Pair<String, String>>()

    fun newId() = ++nextId

    /** Dates increase with each new item, so newer items sort after older ones. */
    fun now(): String = "2026-12-14T08:%02d:%02d".format((clock / 60) % 60, clock++ % 60)

    fun addCommunity(id: Long, name: String, vararg members: String, isAdmin: Boolean = false) =
        Community(id, name, isAdmin, members.toMutableSet()).also { communities[id] = it }

    fun addPost(communityId: Long, authorId: String, authorName: String, text: String, sharedPostId: Long? = null) =
        Post(newId(), communityId, authorId, authorName, text, now(), sharedPostId).also { posts[it.id] = it }

    fun addComment(postId: Long, parentId: Long?, authorId: String, authorName: String, text: String) =
        Comment(newId(), postId, parentId, authorId, authorName, text, now()).also { comments[it.id] = it }

    fun communitiesOf(userId: String) = communities.values.filter { it.members.isEmpty() || userId in it.members }

    /** Live posts of a community (or of every community of the user), newest first. */
    fun feed(userId: String, communityId: Long?): List<Post> {
        val ids = if (communityId != null) setOf(communityId) else communitiesOf(userId).map { it.id }.toSet()
        return posts.values.filter { !it.deleted && it.communityId in ids && blocked.none { b -> b.first == userId && b.second == it.authorId } }
            .sortedByDescending { it.id }
    }

    fun liveComments(postId: Long, parentId: Long?) =
        comments.values.filter { !it.deleted && it.postId == postId && it.parentId == parentId }.sortedByDescending { it.id }
}

object CommunityRoutes {

    private const val PAGE = 10
    private val boards = WeakHashMap<BackendStandIn, CommunityBoard>()

    fun board(s: BackendStandIn): CommunityBoard = synchronized(boards) { boards.getOrPut(s) { CommunityBoard() } }

    private fun postJson(b: CommunityBoard, p: CommunityBoard.Post, userId: String): Map<String, Any?> = linkedMapOf(
        "post_id" to p.id,
        "comments" to emptyList<Any>(),
        "community_id" to p.communityId,
        "community_name" to b.communities[p.communityId]?.name,
        "date_posted" to p.date,
        "last_update" to p.date,
        "no_of_comments" to b.comments.values.count { !it.deleted && it.postId == p.id },
        "no_of_share" to p.shares,
        "no_of_views" to 0,
        "shared_post" to p.sharedPostId?.let { b.posts[it] }?.let {
            linkedMapOf("post_id" to it.id, "text" to it.text, "date_posted" to it.date,
                "posted_by" to linkedMapOf("name" to it.authorName, "user_id" to it.authorId))
        },
        "post_part" to p.postPart,
        "post_part_mimetype" to p.postPartMimetype,
        "post_type" to 1,
        "posted_by" to linkedMapOf("name" to p.authorName, "picture_url" to null, "user_id" to p.authorId),
        "posted_by_user" to (p.authorId == userId),
        "rating" to linkedMapOf("agree" to 0, "disagree" to 0, "like" to p.likers.size),
        "text" to p.text,
        "user_rating" to if (userId in p.likers) 1 else 0,
        "pinned" to p.pinned
    )

    private fun commentJson(b: CommunityBoard, c: CommunityBoard.Comment, userId: String): Map<String, Any?> = linkedMapOf(
        "id" to c.id,
        "comment" to c.text,
        "commentBy" to linkedMapOf("name" to c.authorName, "picture_url" to null, "user_id" to c.authorId),
        "commentByUser" to (c.authorId == userId),
        "datePosted" to c.date,
        "noOfComments" to b.comments.values.count { !it.deleted && it.parentId == c.id },
        "comments" to emptyList<Any>(),
        "lastUpdate" to c.date,
        "likes" to c.likers.size,
        "userRating" to if (userId in c.likers) 1 else 0
    )

    /** A page of [items] by index, with nextIndex set while more remain. */
    private fun page(items: List<Map<String, Any?>>, index: Int): Reply {
        val from = (index * PAGE).coerceAtMost(items.size)
        val to = (from + PAGE).coerceAtMost(items.size)
        val envelope = linkedMapOf<String, Any?>("code" to 200, "message" to "Successful", "data" to items.subList(from, to))
        if (to < items.size) envelope["nextIndex"] = index + 1
        return Reply(200, BackendStandIn.toJson(envelope))
    }

    fun register(s: BackendStandIn) {
        val state = s.state
        fun b() = board(s)
        fun nameOf(userId: String) = state.users[userId]?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
            ?.takeIf { it.isNotBlank() } ?: userId
        fun post(c: Call, key: String = "postId") = b().posts[c.param(key).toLong()]?.takeUnless { it.deleted }
            ?: throw Refusal(404, "Post not found")
        fun comment(c: Call) = b().comments[c.param("commentId").toLong()]?.takeUnless { it.deleted }
            ?: throw Refusal(404, "Comment not found")
        // The body names the user (user_id), or its auth_token or the X-Auth-Token header do
        fun requester(c: Call) = c.field("user_id")
            ?: (c.field("auth_token") ?: c.header("X-Auth-Token"))?.let { state.tokens[it]?.userId }
            ?: throw Refusal(401, "Unknown user")

        // --- communities and feed pages -----------------------------------------------------------
        s.route("GET", "/v1/community/{userId}/communities") { c ->
            val u = c.param("userId")
            Reply.ok(b().communitiesOf(u).map {
                linkedMapOf("community_id" to it.id, "community_name" to it.name, "is_admin" to it.isAdmin)
            })
        }
        // A later route wins: the {communityId} patterns go first, so "communities" paths reach their own
        s.route("GET", "/v1/community/{userId}/{communityId}/posts") { c ->
            val u = c.param("userId")
            Reply.ok(b().feed(u, c.param("communityId").toLong()).take(PAGE).map { postJson(b(), it, u) })
        }
        s.route("GET", "/v1/community/{userId}/communities/posts") { c ->
            val u = c.param("userId"); Reply.ok(b().feed(u, null).take(PAGE).map { postJson(b(), it, u) })
        }
        for ((path, community) in listOf("/v1/community/{userId}/{communityId}/posts/{postId}" to true,
            "/v1/community/{userId}/communities/posts/{postId}" to false)) {
            s.route("GET", "$path/oldPosts") { c ->
                val u = c.param("userId"); val anchor = c.param("postId").toLong()
                val feed = b().feed(u, if (community) c.param("communityId").toLong() else null)
                Reply.ok(feed.filter { it.id < anchor }.take(PAGE).map { postJson(b(), it, u) })
            }
            s.route("GET", "$path/newPosts") { c ->
                val u = c.param("userId"); val anchor = c.param("postId").toLong()
                val feed = b().feed(u, if (community) c.param("communityId").toLong() else null)
                Reply.ok(feed.filter { it.id > anchor }.map { postJson(b(), it, u) })
            }
        }
        s.route("GET", "/v1/community/{userId}/{communityId}/posts/pinned") { c ->
            val u = c.param("userId")
            Reply.ok(b().feed(u, c.param("communityId").toLong()).filter { it.pinned }.map { postJson(b(), it, u) })
        }
        s.route("GET", "/v1/community/{userId}/communities/posts/pinned") { c ->
            val u = c.param("userId"); Reply.ok(b().feed(u, null).filter { it.pinned }.map { postJson(b(), it, u) })
        }
        s.route("GET", "/v1/community/{userId}/posts/{postId}") { c -> Reply.ok(postJson(b(), post(c), c.param("userId"))) }
        s.route("GET", "/v1/community/{id}/posts/deleted") { c ->
            val id = c.param("id").toLongOrNull()
            Reply.ok(b().posts.values.filter { it.deleted && it.communityId == id }.map { it.id })
        }

        // --- posts ----------------------------------------------------------------------------------
        s.route("POST", "/v1/community/posts") { c ->
            val u = requester(c)
            val communityId = c.field("community_id")?.toLongOrNull() ?: throw Refusal(400, "community_id is required")
            if (b().communities[communityId] == null) throw Refusal(404, "Community not found")
            val text = c.field("text") ?: throw Refusal(400, "text is required")
            val p = CommunityBoard.Post(b().newId(), communityId, u, nameOf(u), text, b().now(),
                postPart = c.field("post_part"), postPartMimetype = c.field("post_part_mimetype"))
            b().posts[p.id] = p
            Reply.ok(linkedMapOf("post_id" to p.id), status = 201)
        }
        s.route("POST", "/v1/community/posts/{postId}/share") { c ->
            val shared = post(c)
            val u = requester(c)
            val communityId = c.field("community_id")?.toLongOrNull() ?: shared.communityId
            val p = b().addPost(communityId, u, nameOf(u), c.field("text") ?: "", shared.id)
            shared.shares++
            Reply.ok(linkedMapOf("post_id" to p.id), status = 201)
        }
        s.route("POST", "/v1/community/posts/{postId}/rate") { c ->
            val p = post(c); val u = requester(c)
            if (!p.likers.remove(u)) p.likers.add(u)
            Reply.ok(linkedMapOf("likes" to p.likers.size))
        }
        s.route("POST", "/v1/community/posts/{postId}/spam") { c ->
            post(c).reports.add(c.field("report_type") ?: ""); Reply.empty()
        }
        s.route("POST", "/v1/community/{userId}/posts/pin") { c ->
            val postId = c.field("post_id")?.toLongOrNull() ?: throw Refusal(400, "post_id is required")
            val p = b().posts[postId]?.takeUnless { it.deleted } ?: throw Refusal(404, "Post not found")
            if (b().communities[p.communityId]?.isAdmin != true) throw Refusal(403, "Only an admin can pin posts")
            val pin = c.json.get("pin")?.asBoolean ?: false
            // One pinned post per community
            if (pin) b().posts.values.filter { it.communityId == p.communityId }.forEach { it.pinned = false }
            p.pinned = pin
            Reply.ok(linkedMapOf("pinned" to p.pinned, "post_id" to p.id))
        }
        s.route("DELETE", "/v1/community/{userId}/posts/{postId}") { c ->
            val p = post(c)
            if (p.authorId != c.param("userId") && b().communities[p.communityId]?.isAdmin != true)
                throw Refusal(403, "Only the author can delete this post")
            p.deleted = true
            Reply.empty()
        }
        s.route("POST", "/v1/community/{userId}/blockUser") { c ->
            // The app puts the user to block in the path; the blocker is the holder of the token
            val blocker = c.header("X-Auth-Token")?.let { state.tokens[it]?.userId } ?: ""
            b().blocked.add(blocker to c.param("userId"))
            Reply.empty()
        }

        // --- comments and replies -------------------------------------------------------------------
        s.route("GET", "/v1/community/{userId}/posts/{postId}/comments/{index}") { c ->
            val u = c.param("userId")
            page(b().liveComments(post(c).id, null).map { commentJson(b(), it, u) }, c.param("index").toInt())
        }
        s.route("GET", "/v1/community/{userId}/posts/comments/{commentId}/replies/{index}") { c ->
            val u = c.param("userId"); val parent = comment(c)
            page(b().liveComments(parent.postId, parent.id).map { commentJson(b(), it, u) }, c.param("index").toInt())
        }
        s.route("GET", "/v1/community/{userId}/posts/comments/{commentId}") { c -> Reply.ok(commentJson(b(), comment(c), c.param("userId"))) }
        s.route("GET", "/v1/community/posts/{id}/comments/deleted") { c ->
            val id = c.param("id").toLong()
            Reply.ok(b().comments.values.filter { it.deleted && it.postId == id }.map { it.id })
        }
        s.route("POST", "/v1/community/posts/{postId}/comments") { c ->
            val p = post(c); val u = requester(c)
            val text = c.field("text") ?: throw Refusal(400, "text is required")
            val parent = if (c.json.get("is_reply")?.asBoolean == true)
                c.field("replied_to")?.toLongOrNull()?.let { b().comments[it] } ?: throw Refusal(404, "Comment not found")
            else null
            val comment = b().addComment(p.id, parent?.id, u, nameOf(u), text)
            Reply.ok(linkedMapOf("comment_id" to comment.id), status = 201)
        }
        s.route("POST", "/v1/community/posts/comments/{commentId}/rate") { c ->
            val cm = comment(c); val u = requester(c)
            if (!cm.likers.remove(u)) cm.likers.add(u)
            Reply.ok(linkedMapOf("likes" to cm.likers.size))
        }
        s.route("POST", "/v1/community/posts/comments/{commentId}/spam") { c ->
            comment(c).reports.add(c.field("report_type") ?: ""); Reply.empty()
        }
        s.route("DELETE", "/v1/community/{userId}/posts/comments/{commentId}") { c ->
            val cm = comment(c)
            if (cm.authorId != c.param("userId")) throw Refusal(403, "Only the author can delete this comment")
            cm.deleted = true
            Reply.empty()
        }
    }
}
