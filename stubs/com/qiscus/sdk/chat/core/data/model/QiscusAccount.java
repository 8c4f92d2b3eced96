// Stands in for Qiscus chat-core's QiscusAccount (com.qiscus.sdk:chat-core, not served): the signed-in chat user.
package com.qiscus.sdk.chat.core.data.model;

public class QiscusAccount {
    private final String email;
    private final String token;
    private final String username;
    private final String avatar;

    public QiscusAccount(String email, String token, String username, String avatar) {
        this.email = email;
        this.token = token;
        this.username = username;
        this.avatar = avatar;
    }

    /** The chat user id (Qiscus calls it the email). */
    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
