// Stands in for Qiscus chat-core's user presence event (com.qiscus.sdk:chat-core, not served): posted on the
// EventBus for users whose presence is subscribed, when they come online or go offline.
package com.qiscus.sdk.chat.core.event;

import java.util.Date;

public class QiscusUserStatusEvent {
    private final String user;
    private final boolean online;
    private final Date lastSeen;

    public QiscusUserStatusEvent(String user, boolean online, Date lastSeen) {
        this.user = user;
        this.online = online;
        this.lastSeen = lastSeen;
    }

    public String getUser() {
        return user;
    }

    public boolean isOnline() {
        return online;
    }

    /** When the user was last online (now, while online). */
    public Date getLastSeen() {
        return lastSeen;
    }
}
