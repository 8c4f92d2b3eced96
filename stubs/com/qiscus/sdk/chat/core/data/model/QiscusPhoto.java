// Stands in for Qiscus chat-core's QiscusPhoto (com.qiscus.sdk:chat-core, not served): a picked or captured
// image file with its selection mark.
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class QiscusPhoto implements Parcelable {
    private final File imageFile;
    private boolean selected;

    public QiscusPhoto(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    /** The photo's file, as the chat screens name it. */
    public File getPhotoFile() {
        return getImageFile();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFile.getPath());
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<QiscusPhoto> CREATOR = new Creator<QiscusPhoto>() {
        @Override
        public QiscusPhoto createFromParcel(Parcel in) {
            QiscusPhoto photo = new QiscusPhoto(new File(in.readString()));
            photo.selected = in.readInt() == 1;
            return photo;
        }

        @Override
        public QiscusPhoto[] newArray(int size) {
            return new QiscusPhoto[size];
        }
    };
}
