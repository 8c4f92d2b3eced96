// Stands in for Qiscus chat-core's QiscusCacheManager (com.qiscus.sdk:chat-core, not served): small values the SDK
// remembers between screens, kept in memory.
package com.qiscus.sdk.chat.core.data.local;

public class QiscusCacheManager {
    private static final QiscusCacheManager INSTANCE = new QiscusCacheManager();

    private String lastImagePath;
    private boolean lastChatActive;
    private long lastChatRoomId;

    public static QiscusCacheManager getInstance() {
        return INSTANCE;
    }

    /** Remembers where the camera is to write the next photo. */
    public synchronized void cacheLastImagePath(String path) {
        lastImagePath = path;
    }

    public synchronized String getLastImagePath() {
        return lastImagePath;
    }

    /** Which room is open on screen (active) or was last left. */
    public synchronized void setLastChatActivity(boolean active, long roomId) {
        lastChatActive = active;
        lastChatRoomId = roomId;
    }

    /** Whether the room is the one open on screen now. */
    public synchronized boolean isChatActive(long roomId) {
        return lastChatActive && lastChatRoomId == roomId;
    }
}
