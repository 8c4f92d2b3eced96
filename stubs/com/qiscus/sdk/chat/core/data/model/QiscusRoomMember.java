// Stands in for Qiscus chat-core's QiscusRoomMember (com.qiscus.sdk:chat-core, not served): a participant of a room.
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a room participant's email, username and avatar, fixed at construction, and writes them to
 * a Parcel and reads them back in that order.
 */
public class QiscusRoomMember implements Parcelable {
    private final String email;
    private final String username;
    private final String avatar;

    public QiscusRoomMember(String email, String username, String avatar) {
        this.email = email;
        this.username = username;
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(username);
        dest.writeString(avatar);
    }

    public static final Creator<QiscusRoomMember> CREATOR = new Creator<QiscusRoomMember>() {
        @Override
        public QiscusRoomMember createFromParcel(Parcel in) {
            return new QiscusRoomMember(in.readString(), in.readString(), in.readString());
        }

        @Override
        public QiscusRoomMember[] newArray(int size) {
            return new QiscusRoomMember[size];
        }
    };
}
