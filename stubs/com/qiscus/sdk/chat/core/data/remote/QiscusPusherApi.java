// Stands in for Qiscus chat-core's QiscusPusherApi (com.qiscus.sdk:chat-core, not served): the realtime channel
// (presence subscriptions, read receipts, typing), applied to the in-memory QiscusServer for the signed-in user.
package com.qiscus.sdk.chat.core.data.remote;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.event.QiscusUserStatusEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class QiscusPusherApi {
    private static final QiscusPusherApi INSTANCE = new QiscusPusherApi();

    private final Set<String> presenceSubscriptions = new HashSet<>();

    public static QiscusPusherApi getInstance() {
        return INSTANCE;
    }

    /** Follows the user's presence: the current status is posted now, and each change later. */
    public void subscribeUserOnlinePresence(String userId) {
        synchronized (this) {
            presenceSubscriptions.add(userId);
        }
        QiscusServer server = QiscusServer.getInstance();
        Date lastSeen = server.getLastSeen(userId);
        if (lastSeen != null) {
            EventBus.getDefault().post(new QiscusUserStatusEvent(userId, server.isOnline(userId), lastSeen));
        }
    }

    public synchronized void unsubscribeUserOnlinePresence(String userId) {
        presenceSubscriptions.remove(userId);
    }

    void onPresenceChanged(String userId, boolean online, Date lastSeen) {
        synchronized (this) {
            if (!presenceSubscriptions.contains(userId)) {
                return;
            }
        }
        EventBus.getDefault().post(new QiscusUserStatusEvent(userId, online, lastSeen));
    }

    /** Marks the room read up to commentId, on the server and in the local data store. */
    public void markAsRead(long roomId, long commentId) {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        if (account == null) {
            return;
        }
        String me = account.getEmail();
        QiscusServer.getInstance().markAsRead(roomId, me, commentId);
        if (QiscusCore.getDataStore().getChatRoom(roomId) != null) {
            QiscusChatRoom room = QiscusServer.getInstance().getRoom(roomId, me);
            QiscusCore.getDataStore().addOrUpdate(room);
        }
    }

    public void publishTyping(long roomId, boolean typing) {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        if (account != null) {
            QiscusServer.getInstance().setTyping(roomId, account.getEmail(), typing);
        }
    }
}
