// Stands in for Qiscus chat-core's QiscusDataStore (com.qiscus.sdk:chat-core, not served): the SDK's local store of
// rooms, their comments and the local paths of downloaded attachments, kept in memory.
package com.qiscus.sdk.chat.core.data.local;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QiscusDataStore {
    private final Map<Long, QiscusChatRoom> rooms = new HashMap<>();
    private final Map<String, QiscusComment> comments = new HashMap<>();
    private final Map<Long, String> localPaths = new HashMap<>();

    public synchronized QiscusChatRoom getChatRoom(long roomId) {
        return rooms.get(roomId);
    }

    public synchronized QiscusChatRoom getChatRoomWithUniqueId(String uniqueId) {
        for (QiscusChatRoom room : rooms.values()) {
            if (room.getUniqueId().equals(uniqueId)) {
                return room;
            }
        }
        return null;
    }

    /** Stores the room, and its last comment with it. */
    public synchronized void addOrUpdate(QiscusChatRoom room) {
        rooms.put(room.getId(), room);
        if (room.getLastComment() != null) {
            comments.put(room.getLastComment().getUniqueId(), room.getLastComment());
        }
    }

    /** Up to limit rooms, the most recently active first. */
    public synchronized List<QiscusChatRoom> getChatRooms(int limit) {
        List<QiscusChatRoom> result = new ArrayList<>(rooms.values());
        result.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        return new ArrayList<>(result.subList(0, Math.min(limit, result.size())));
    }

    /** Comments whose message contains the query (ignoring case), newest first, from offset. */
    public synchronized List<QiscusComment> searchComments(String query, int limit, int offset) {
        String needle = query.toLowerCase(Locale.getDefault());
        List<QiscusComment> found = new ArrayList<>();
        for (QiscusComment comment : comments.values()) {
            if (comment.getMessage() != null && comment.getMessage().toLowerCase(Locale.getDefault()).contains(needle)) {
                found.add(comment);
            }
        }
        found.sort((a, b) -> Long.compare(time(b), time(a)));
        if (offset >= found.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(found.subList(offset, Math.min(offset + limit, found.size())));
    }

    /** The downloaded file of a comment's attachment, if it is still there. */
    public synchronized File getLocalPath(long commentId) {
        String path = localPaths.get(commentId);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            localPaths.remove(commentId);
            return null;
        }
        return file;
    }

    public synchronized void addOrUpdateLocalPath(long roomId, long commentId, String localPath) {
        localPaths.put(commentId, localPath);
    }

    private synchronized void clear() {
        rooms.clear();
        comments.clear();
        localPaths.clear();
    }

    private static long lastActivity(QiscusChatRoom room) {
        return room.getLastComment() == null ? 0 : time(room.getLastComment());
    }

    private static long time(QiscusComment comment) {
        return comment.getTime() == null ? 0 : comment.getTime().getTime();
    }
}
