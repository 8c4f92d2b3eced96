// Stands in for Qiscus chat-core's QiscusApi (com.qiscus.sdk:chat-core, not served): the SDK's REST calls, as
// RxJava 1 Observables that run on subscription against the in-memory QiscusServer for the signed-in user.
package com.qiscus.sdk.chat.core.data.remote;

import android.app.Application;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import rx.Observable;

public class QiscusApi {
    private static final QiscusApi INSTANCE = new QiscusApi();

    public interface ProgressListener {
        /** Bytes downloaded so far. */
        void onProgress(long total);
    }

    public static QiscusApi getInstance() {
        return INSTANCE;
    }

    private static String me() {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        if (account == null) {
            throw new IllegalStateException("No Qiscus user is set");
        }
        return account.getEmail();
    }

    public Observable<QiscusChatRoom> getChatRoomInfo(long roomId) {
        return Observable.fromCallable(() -> QiscusServer.getInstance().getRoom(roomId, me()));
    }

    /** The channel of this unique id, joining it (and opening it when nobody has yet). */
    public Observable<QiscusChatRoom> getChannel(String uniqueId) {
        return Observable.fromCallable(() -> QiscusServer.getInstance().joinChannel(uniqueId, me()));
    }

    /** One page (from 1) of a room's participants; sorting is "asc" or "desc" by name, or "" for joining order. */
    public Observable<List<QiscusRoomMember>> getParticipants(String roomUniqueId, int page, int limit, String sorting) {
        return Observable.fromCallable(() -> {
            me();
            return QiscusServer.getInstance().getParticipants(roomUniqueId, page, limit, sorting);
        });
    }

    /** One page (from 1) of the signed-in user's rooms, most recently active first. */
    public Observable<List<QiscusChatRoom>> getAllChatRooms(boolean showParticipant, boolean showRemoved,
                                                           boolean showEmpty, int page, int limit) {
        return Observable.fromCallable(() ->
                QiscusServer.getInstance().getRoomsOf(me(), showParticipant, showEmpty, page, limit));
    }

    /** Up to {@code limit} comments of the room before the comment {@code beforeId} (the latest when 0), oldest first. */
    public Observable<List<QiscusComment>> getComments(long roomId, long beforeId, int limit) {
        return Observable.fromCallable(() -> QiscusServer.getInstance().getComments(roomId, me(), beforeId, limit));
    }

    /** Posts a text comment in the room as the signed-in user. */
    public Observable<QiscusComment> sendMessage(long roomId, String message) {
        return Observable.fromCallable(() -> QiscusServer.getInstance().postComment(roomId, me(), message, "text", null));
    }

    /** Posts a file (a photo) with its caption in the room as the signed-in user; the payload holds the file's uri. */
    public Observable<QiscusComment> sendFileMessage(long roomId, String caption, File file) {
        return Observable.fromCallable(() -> QiscusServer.getInstance().postComment(roomId, me(),
                caption == null ? "" : caption, "file_attachment",
                "{\"url\":\"" + file.toURI() + "\",\"caption\":\"" + (caption == null ? "" : caption) + "\"}"));
    }

    /** Downloads the url into the app's cache directory under fileName. */
    public Observable<File> downloadFile(String url, String fileName, ProgressListener progressListener) {
        return Observable.fromCallable(() -> {
            Application app = QiscusCore.getApps();
            File dir = new File(app != null ? app.getCacheDir() : new File(System.getProperty("java.io.tmpdir")),
                    "qiscus_downloads");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new java.io.IOException("cannot create " + dir);
            }
            File file = new File(dir, new File(fileName).getName());
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    if (progressListener != null) {
                        progressListener.onProgress(total);
                    }
                }
            }
            return file;
        });
    }
}
