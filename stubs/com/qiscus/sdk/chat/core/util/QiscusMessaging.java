// Stands in for Qiscus chat-core's push helper (com.qiscus.sdk:chat-core, not served): tells the SDK's push
// messages, which carry a "qiscus_sdk" data field, from the app's own.
package com.qiscus.sdk.chat.core.util;

import com.google.firebase.messaging.RemoteMessage;

public class QiscusMessaging {
    public static boolean isNotificationIsFromQiscus(RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey("qiscus_sdk");
    }
}
