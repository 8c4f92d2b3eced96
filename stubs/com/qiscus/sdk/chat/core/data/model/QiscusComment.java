// Stands in for Qiscus chat-core's QiscusComment (com.qiscus.sdk:chat-core, not served): one chat message with
// its sender, time, delivery state and attachment payload.
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.qiscus.sdk.chat.core.QiscusCore;

import org.json.JSONObject;

import java.util.Date;
import java.util.Locale;

/**
 * Holds one chat message as a plain value, equal and hashed by its unique id; isMyComment compares
 * the sender with the account QiscusCore holds. Its Type knows only text, image, file and custom,
 * where chat-core's QiscusComment.Type also has kinds such as audio, video and location.
 */
public class QiscusComment implements Parcelable {
    public static final int STATE_FAILED = -1;
    public static final int STATE_PENDING = 0;
    public static final int STATE_SENDING = 1;
    public static final int STATE_ON_QISCUS = 2;
    public static final int STATE_DELIVERED = 3;
    public static final int STATE_READ = 4;

    public enum Type {
        TEXT, IMAGE, FILE, CUSTOM
    }

    public interface ProgressListener {
        void onProgress(QiscusComment comment, int percentage);
    }

    public interface DownloadingListener {
        void onDownloading(QiscusComment comment, boolean downloading);
    }

    private long id;
    private long roomId;
    private String uniqueId;
    private long commentBeforeId;
    private String message;
    private String sender;
    private String senderEmail;
    private String senderAvatar;
    private Date time;
    private int state;
    private String rawType;
    private String extraPayload;

    private ProgressListener progressListener;
    private DownloadingListener downloadingListener;

    public QiscusComment(long id, long roomId, String uniqueId, long commentBeforeId, String message,
                         String sender, String senderEmail, String senderAvatar, Date time, int state,
                         String rawType, String extraPayload) {
        this.id = id;
        this.roomId = roomId;
        this.uniqueId = uniqueId;
        this.commentBeforeId = commentBeforeId;
        this.message = message;
        this.sender = sender;
        this.senderEmail = senderEmail;
        this.senderAvatar = senderAvatar;
        this.time = time;
        this.state = state;
        this.rawType = rawType;
        this.extraPayload = extraPayload;
    }

    public QiscusComment copy() {
        return new QiscusComment(id, roomId, uniqueId, commentBeforeId, message, sender, senderEmail,
                senderAvatar, time, state, rawType, extraPayload);
    }

    public long getId() {
        return id;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public long getCommentBeforeId() {
        return commentBeforeId;
    }

    public String getMessage() {
        return message;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public Date getTime() {
        return time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRawType() {
        return rawType;
    }

    /** The attachment or custom payload as JSON text ("{}" for a plain text comment). */
    public String getExtraPayload() {
        return extraPayload == null ? "{}" : extraPayload;
    }

    /** Sent by the signed-in chat user. */
    public boolean isMyComment() {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        return account != null && account.getEmail().equals(senderEmail);
    }

    /** An attachment whose url names an image file is IMAGE, any other attachment FILE. */
    public Type getType() {
        if ("custom".equals(rawType)) {
            return Type.CUSTOM;
        }
        if (!"file_attachment".equals(rawType)) {
            return Type.TEXT;
        }
        String url;
        try {
            JSONObject payload = new JSONObject(getExtraPayload());
            url = payload.has("url") ? payload.getString("url")
                    : payload.getJSONObject("content").getString("url");
        } catch (Exception e) {
            return Type.FILE;
        }
        String path = url.toLowerCase(Locale.US);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String extension : new String[]{".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"}) {
            if (path.endsWith(extension)) {
                return Type.IMAGE;
            }
        }
        return Type.FILE;
    }

    /**
     * This stub only stores the progress and downloading listeners and never calls them, where
     * chat-core reports attachment upload and download progress through them.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setDownloadingListener(DownloadingListener downloadingListener) {
        this.downloadingListener = downloadingListener;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QiscusComment && ((QiscusComment) o).uniqueId.equals(uniqueId);
    }

    @Override
    public int hashCode() {
        return uniqueId.hashCode();
    }

    @Override
    public String toString() {
        return "QiscusComment{id=" + id + ", roomId=" + roomId + ", uniqueId='" + uniqueId + "', message='"
                + message + "', sender='" + sender + "', state=" + state + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(roomId);
        dest.writeString(uniqueId);
        dest.writeLong(commentBeforeId);
        dest.writeString(message);
        dest.writeString(sender);
        dest.writeString(senderEmail);
        dest.writeString(senderAvatar);
        dest.writeLong(time == null ? -1 : time.getTime());
        dest.writeInt(state);
        dest.writeString(rawType);
        dest.writeString(extraPayload);
    }

    public static final Creator<QiscusComment> CREATOR = new Creator<QiscusComment>() {
        @Override
        public QiscusComment createFromParcel(Parcel in) {
            long id = in.readLong();
            long roomId = in.readLong();
            String uniqueId = in.readString();
            long commentBeforeId = in.readLong();
            String message = in.readString();
            String sender = in.readString();
            String senderEmail = in.readString();
            String senderAvatar = in.readString();
            long time = in.readLong();
            int state = in.readInt();
            String rawType = in.readString();
            String extraPayload = in.readString();
            return new QiscusComment(id, roomId, uniqueId, commentBeforeId, message, sender, senderEmail,
                    senderAvatar, time < 0 ? null : new Date(time), state, rawType, extraPayload);
        }

        @Override
        public QiscusComment[] newArray(int size) {
            return new QiscusComment[size];
        }
    };
}
