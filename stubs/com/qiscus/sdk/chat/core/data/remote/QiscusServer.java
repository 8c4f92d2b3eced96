// Part of the Qiscus chat-core stand-in (com.qiscus.sdk:chat-core, not served): the chat server's state, kept in
// memory in this process. QiscusCore, QiscusApi and QiscusPusherApi talk to it as the SDK talks to Qiscus;
// the app's backend stand-in creates one-to-one and group rooms (createRoom), adds to them (addParticipants) and posts comments (postComment)
// here, as the real backend does through Qiscus's server API.
package com.qiscus.sdk.chat.core.data.remote;

import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Holds users, presence, device tokens and rooms in fields of one shared instance, and reads or
 * changes them only under that instance's lock. Private helpers run only from synchronized
 * methods. Each room keeps its participants, its comments in posting order and a read cursor per
 * user, which is the highest comment id that user has read. Posting moves the sender's cursor to
 * the new comment, and markAsRead only moves a cursor forward. From these cursors, snapshot counts
 * a user's unread comments and stateFor marks a comment read once every other participant's cursor
 * reaches it. Sign-in and sign-out pass presence on to QiscusPusherApi.
 */
public class QiscusServer {
    private static final QiscusServer INSTANCE = new QiscusServer();

    private static class Room {
        final long id;
        final String uniqueId;
        final String distinctId;
        final String name;
        final boolean group;
        final boolean channel;
        final Map<String, QiscusRoomMember> participants = new LinkedHashMap<>();
        final List<QiscusComment> comments = new ArrayList<>();
        final Map<String, Long> readCursor = new HashMap<>();
        final Set<String> typing = new HashSet<>();

        Room(long id, String uniqueId, String distinctId, String name, boolean group, boolean channel) {
            this.id = id;
            this.uniqueId = uniqueId;
            this.distinctId = distinctId;
            this.name = name;
            this.group = group;
            this.channel = channel;
        }
    }

    private final Map<String, QiscusAccount> users = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private final Map<String, Date> lastSeen = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private long lastRoomId;
    private long lastCommentId;

    public static QiscusServer getInstance() {
        return INSTANCE;
    }

    /** Forgets every user, room and comment, as a fresh chat server has none (each test starts from one). */
    public synchronized void reset() {
        users.clear();
        online.clear();
        lastSeen.clear();
        deviceTokens.clear();
        rooms.clear();
    }

    /** Signs a user in (creating or updating the user) and gives the account with a fresh token. */
    public synchronized QiscusAccount login(String userId, String userKey, String username, String avatarUrl) {
        if (userId == null || userId.trim().isEmpty() || userKey == null || userKey.isEmpty()) {
            throw new IllegalArgumentException("userId and userKey are required");
        }
        QiscusAccount known = users.get(userId);
        QiscusAccount account = new QiscusAccount(userId, UUID.randomUUID().toString(),
                username != null ? username : known != null ? known.getUsername() : userId,
                avatarUrl != null ? avatarUrl : known != null ? known.getAvatar() : null);
        users.put(userId, account);
        online.add(userId);
        lastSeen.put(userId, new Date());
        QiscusPusherApi.getInstance().onPresenceChanged(userId, true, lastSeen.get(userId));
        return account;
    }

    public synchronized void logout(String userId) {
        online.remove(userId);
        deviceTokens.remove(userId);
        lastSeen.put(userId, new Date());
        QiscusPusherApi.getInstance().onPresenceChanged(userId, false, lastSeen.get(userId));
    }

    synchronized boolean isOnline(String userId) {
        return online.contains(userId);
    }

    synchronized Date getLastSeen(String userId) {
        return lastSeen.get(userId);
    }

    public synchronized void registerDeviceToken(String userId, String token) {
        deviceTokens.put(userId, token);
    }

    public synchronized String getDeviceToken(String userId) {
        return deviceTokens.get(userId);
    }

    /**
     * Creates a group room, or a one-to-one room between the two users of {@code participantIds}
     * (an existing one-to-one room of the same two users is given back instead).
     */
    public synchronized QiscusChatRoom createRoom(String name, boolean group, List<String> participantIds) {
        Room room = null;
        if (!group) {
            if (participantIds.size() != 2) {
                throw new IllegalArgumentException("a one-to-one room has two participants");
            }
            String distinctId = String.join(" ", new TreeSet<>(participantIds));
            for (Room r : rooms.values()) {
                if (!r.group && distinctId.equals(r.distinctId)) {
                    room = r;
                }
            }
            if (room == null) {
                room = new Room(++lastRoomId, UUID.randomUUID().toString(), distinctId, name, false, false);
            }
        } else {
            room = new Room(++lastRoomId, UUID.randomUUID().toString(), null, name, true, false);
        }
        rooms.put(room.id, room);
        for (String userId : participantIds) {
            join(room, userId);
        }
        return snapshot(room, null, true);
    }

    /** Adds the users to a group room, as the backend does through Qiscus's server API. */
    public synchronized void addParticipants(long roomId, List<String> userIds) {
        Room room = room(roomId);
        for (String userId : userIds) {
            join(room, userId);
        }
    }

    /** Posts a comment as {@code senderId}; rawType is "text", "file_attachment" or "custom". */
    public synchronized QiscusComment postComment(long roomId, String senderId, String message, String rawType,
                                                  String payload) {
        Room room = room(roomId);
        if (!room.participants.containsKey(senderId)) {
            if (!room.channel) {
                throw new IllegalStateException(senderId + " is not in room " + roomId);
            }
            join(room, senderId);
        }
        QiscusRoomMember sender = room.participants.get(senderId);
        long before = room.comments.isEmpty() ? 0 : room.comments.get(room.comments.size() - 1).getId();
        QiscusComment comment = new QiscusComment(++lastCommentId, roomId, UUID.randomUUID().toString(), before,
                message, sender.getUsername(), senderId, sender.getAvatar(), new Date(),
                QiscusComment.STATE_ON_QISCUS, rawType, payload);
        room.comments.add(comment);
        room.readCursor.put(senderId, comment.getId());
        room.typing.remove(senderId);
        return comment.copy();
    }

    /**
     * Up to {@code limit} comments of a room as {@code userId} sees them, oldest first: the latest ones,
     * or those before {@code beforeId} when it is above 0.
     */
    public synchronized List<QiscusComment> getComments(long roomId, String userId, long beforeId, int limit) {
        Room room = room(roomId);
        if (!room.channel && !room.participants.containsKey(userId)) {
            throw new IllegalStateException(userId + " is not in room " + roomId);
        }
        List<QiscusComment> result = new ArrayList<>();
        for (QiscusComment c : room.comments) {
            if (beforeId <= 0 || c.getId() < beforeId) {
                result.add(stateFor(room, c.copy()));
            }
        }
        return new ArrayList<>(result.subList(Math.max(0, result.size() - limit), result.size()));
    }

    synchronized QiscusChatRoom getRoom(long roomId, String userId) {
        Room room = room(roomId);
        if (!room.channel && !room.participants.containsKey(userId)) {
            throw new IllegalStateException(userId + " is not in room " + roomId);
        }
        return snapshot(room, userId, true);
    }

    synchronized QiscusChatRoom joinChannel(String uniqueId, String userId) {
        Room channel = null;
        for (Room r : rooms.values()) {
            if (r.channel && r.uniqueId.equals(uniqueId)) {
                channel = r;
            }
        }
        if (channel == null) {
            channel = new Room(++lastRoomId, uniqueId, null, uniqueId, true, true);
            rooms.put(channel.id, channel);
        }
        join(channel, userId);
        return snapshot(channel, userId, true);
    }

    synchronized List<QiscusRoomMember> getParticipants(String uniqueId, int page, int limit, String sorting) {
        for (Room r : rooms.values()) {
            if (r.uniqueId.equals(uniqueId)) {
                List<QiscusRoomMember> members = new ArrayList<>(r.participants.values());
                if ("asc".equalsIgnoreCase(sorting) || "desc".equalsIgnoreCase(sorting)) {
                    members.sort((a, b) -> a.getUsername().compareToIgnoreCase(b.getUsername()));
                    if ("desc".equalsIgnoreCase(sorting)) {
                        java.util.Collections.reverse(members);
                    }
                }
                return page(members, page, limit);
            }
        }
        throw new IllegalStateException("no room " + uniqueId);
    }

    synchronized List<QiscusChatRoom> getRoomsOf(String userId, boolean showParticipants, boolean showEmpty,
                                                 int page, int limit) {
        List<Room> mine = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.participants.containsKey(userId) && (showEmpty || !r.comments.isEmpty())) {
                mine.add(r);
            }
        }
        mine.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        List<QiscusChatRoom> result = new ArrayList<>();
        for (Room r : page(mine, page, limit)) {
            result.add(snapshot(r, userId, showParticipants));
        }
        return result;
    }

    synchronized void markAsRead(long roomId, String userId, long commentId) {
        Room room = room(roomId);
        Long cursor = room.readCursor.get(userId);
        if (room.participants.containsKey(userId) && (cursor == null || cursor < commentId)) {
            room.readCursor.put(userId, commentId);
        }
    }

    synchronized void setTyping(long roomId, String userId, boolean typing) {
        Room room = room(roomId);
        if (typing) {
            room.typing.add(userId);
        } else {
            room.typing.remove(userId);
        }
    }

    /** The users typing in a room now. */
    public synchronized Set<String> getTyping(long roomId) {
        return new HashSet<>(room(roomId).typing);
    }

    private Room room(long roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new IllegalStateException("no room " + roomId);
        }
        return room;
    }

    private void join(Room room, String userId) {
        if (!room.participants.containsKey(userId)) {
            QiscusAccount user = users.get(userId);
            room.participants.put(userId, new QiscusRoomMember(userId,
                    user != null ? user.getUsername() : userId, user != null ? user.getAvatar() : null));
        }
    }

    private static long lastActivity(Room room) {
        return room.comments.isEmpty() ? 0 : room.comments.get(room.comments.size() - 1).getTime().getTime();
    }

    private static <T> List<T> page(List<T> items, int page, int limit) {
        int from = Math.max(page - 1, 0) * limit;
        return from >= items.size() ? new ArrayList<>()
                : new ArrayList<>(items.subList(from, Math.min(from + limit, items.size())));
    }

    /** The room as {@code userId} sees it: unread count and state of the last comment for that user. */
    private QiscusChatRoom snapshot(Room room, String userId, boolean withMembers) {
        QiscusChatRoom result = new QiscusChatRoom(room.id, room.uniqueId, room.distinctId, room.name, room.group,
                room.channel);
        if (!room.comments.isEmpty()) {
            result.setLastComment(stateFor(room, room.comments.get(room.comments.size() - 1).copy()));
        }
        if (userId != null) {
            Long cursor = room.readCursor.get(userId);
            int unread = 0;
            for (QiscusComment c : room.comments) {
                if (!userId.equals(c.getSenderEmail()) && (cursor == null || c.getId() > cursor)) {
                    unread++;
                }
            }
            result.setUnreadCount(unread);
        }
        if (withMembers) {
            result.setMember(new ArrayList<>(room.participants.values()));
        }
        return result;
    }

    /** A comment is read once every other participant has read up to it. */
    private QiscusComment stateFor(Room room, QiscusComment comment) {
        boolean readByAll = room.participants.size() > 1;
        for (String other : room.participants.keySet()) {
            if (!other.equals(comment.getSenderEmail())) {
                Long cursor = room.readCursor.get(other);
                readByAll &= cursor != null && cursor >= comment.getId();
            }
        }
        comment.setState(readByAll ? QiscusComment.STATE_READ : QiscusComment.STATE_ON_QISCUS);
        return comment;
    }
}
