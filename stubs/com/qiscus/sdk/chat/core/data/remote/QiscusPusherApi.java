// Stands in for Qiscus chat-core's QiscusPusherApi (com.qiscus.sdk:chat-core, not served): the realtime channel
// (presence subscriptions, read receipts, typing), applied to the in-memory QiscusServer for the signed-in user.
package com.qiscus.sdk.chat.core.data.remote;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.HashSet;
import java.util.Set;

public class QiscusPusherApi {
    private static final QiscusPusherApi INSTANCE = new QiscusPusherApi();

    private final Set<String> presenceSubscriptions = new HashSet<>();

    public static QiscusPusherApi getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeUserOnlinePresence(String userId) {
        presenceSubscriptions.add(userId);
    }

    public synchronized void unsubscribeUserOnlinePresence(String userId) {
        presenceSubscriptions.remove(userId);
    }

    /** Whether presence of this user is followed, and the user is online. */
    public synchronized boolean isUserOnline(String userId) {
        return presenceSubscriptions.contains(userId) && QiscusServer.getInstance().isOnline(userId);
    }

    /** Marks the room read up to commentId, on the server and in the local data store. */
    public void markAsRead(long roomId, long commentId) {
        if (!QiscusCore.hasSetupUser()) {
            return;
        }
        String me = QiscusCore.getQiscusAccount().getEmail();
        QiscusServer.getInstance().markAsRead(roomId, me, commentId);
        if (QiscusCore.getDataStore().getChatRoom(roomId) != null) {
            QiscusChatRoom room = QiscusServer.getInstance().getRoom(roomId, me);
            QiscusCore.getDataStore().addOrUpdate(room);
        }
    }

    public void publishTyping(long roomId, boolean typing) {
        if (QiscusCore.hasSetupUser()) {
            QiscusServer.getInstance().setTyping(roomId, QiscusCore.getQiscusAccount().getEmail(), typing);
        }
    }
}
