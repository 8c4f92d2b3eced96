// Stands in for Qiscus chat-core's QiscusChatRoom (com.qiscus.sdk:chat-core, not served): a one-to-one, group or
// channel room as the signed-in user sees it (its last comment, unread count and members).
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a room as an in-memory value equal by id; writeToParcel and CREATOR must keep the same
 * field order, since createFromParcel reads them back by position.
 */
public class QiscusChatRoom implements Parcelable {
    private final long id;
    private final String uniqueId;
    private final String distinctId;
    private final String name;
    private final boolean group;
    private final boolean channel;
    private QiscusComment lastComment;
    private int unreadCount;
    private List<QiscusRoomMember> member = new ArrayList<>();

    public QiscusChatRoom(long id, String uniqueId, String distinctId, String name, boolean group, boolean channel) {
        this.id = id;
        this.uniqueId = uniqueId;
        this.distinctId = distinctId;
        this.name = name;
        this.group = group;
        this.channel = channel;
    }

    public long getId() {
        return id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /** For a one-to-one room, the two user ids separated by a space. */
    public String getDistinctId() {
        return distinctId;
    }

    public String getName() {
        return name;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isChannel() {
        return channel;
    }

    public QiscusComment getLastComment() {
        return lastComment;
    }

    public void setLastComment(QiscusComment lastComment) {
        this.lastComment = lastComment;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public List<QiscusRoomMember> getMember() {
        return member;
    }

    public void setMember(List<QiscusRoomMember> member) {
        this.member = new ArrayList<>(member);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QiscusChatRoom && ((QiscusChatRoom) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "QiscusChatRoom{id=" + id + ", uniqueId='" + uniqueId + "', name='" + name + "', group=" + group
                + ", unreadCount=" + unreadCount + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(uniqueId);
        dest.writeString(distinctId);
        dest.writeString(name);
        dest.writeInt(group ? 1 : 0);
        dest.writeInt(channel ? 1 : 0);
        dest.writeParcelable(lastComment, flags);
        dest.writeInt(unreadCount);
        dest.writeTypedList(member);
    }

    public static final Creator<QiscusChatRoom> CREATOR = new Creator<QiscusChatRoom>() {
        @Override
        public QiscusChatRoom createFromParcel(Parcel in) {
            QiscusChatRoom room = new QiscusChatRoom(in.readLong(), in.readString(), in.readString(),
                    in.readString(), in.readInt() == 1, in.readInt() == 1);
            room.lastComment = in.readParcelable(QiscusComment.class.getClassLoader());
            room.unreadCount = in.readInt();
            room.member = in.createTypedArrayList(QiscusRoomMember.CREATOR);
            return room;
        }

        @Override
        public QiscusChatRoom[] newArray(int size) {
            return new QiscusChatRoom[size];
        }
    };
}
