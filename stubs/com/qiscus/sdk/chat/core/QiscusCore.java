// Stands in for Qiscus chat-core's QiscusCore (com.qiscus.sdk:chat-core, not served): signs the chat user in and
// out against the in-memory QiscusServer and holds the account, the device token and the local data store.
package com.qiscus.sdk.chat.core;

import android.app.Application;

import com.qiscus.sdk.chat.core.data.local.QiscusDataStore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.remote.QiscusServer;

/**
 * Signs in against the in-memory QiscusServer on the calling thread, so save calls its listener
 * before returning, unlike chat-core, which signs in over the network and answers later.
 */
public class QiscusCore {
    private static QiscusAccount account;
    private static QiscusDataStore dataStore = new QiscusDataStore();

    public interface SetUserListener {
        void onSuccess(QiscusAccount qiscusAccount);

        void onError(Throwable throwable);
    }

    public static class SetUserBuilder {
        private final String userId;
        private final String userKey;
        private String username;
        private String avatarUrl;

        private SetUserBuilder(String userId, String userKey) {
            this.userId = userId;
            this.userKey = userKey;
        }

        public SetUserBuilder withUsername(String username) {
            this.username = username;
            return this;
        }

        public SetUserBuilder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public void save(SetUserListener listener) {
            QiscusAccount signedIn;
            try {
                signedIn = QiscusServer.getInstance().login(userId, userKey, username, avatarUrl);
            } catch (RuntimeException e) {
                listener.onError(e);
                return;
            }
            synchronized (QiscusCore.class) {
                if (account == null || !account.getEmail().equals(signedIn.getEmail())) {
                    dataStore = new QiscusDataStore();
                }
                account = signedIn;
            }
            listener.onSuccess(signedIn);
        }
    }

    public static SetUserBuilder setUser(String userId, String userKey) {
        return new SetUserBuilder(userId, userKey);
    }

    /** Signs the user out and forgets the local data. */
    public static synchronized void clearUser() {
        if (account != null) {
            QiscusServer.getInstance().logout(account.getEmail());
        }
        account = null;
        dataStore = new QiscusDataStore();
    }

    public static synchronized boolean hasSetupUser() {
        return account != null;
    }

    /** The signed-in chat user, or null before setUser has succeeded. */
    public static synchronized QiscusAccount getQiscusAccount() {
        return account;
    }

    public static synchronized QiscusDataStore getDataStore() {
        return dataStore;
    }

    public static synchronized void registerDeviceToken(String token) {
        if (account != null) {
            QiscusServer.getInstance().registerDeviceToken(account.getEmail(), token);
        }
    }

    /** The running application. */
    public static Application getApps() {
        // Reads the application through ActivityThread by reflection, where chat-core returns the
        // one given to its init.
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
