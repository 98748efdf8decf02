package com.taltevo.android.gallery.module;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture chosen or shown: its file name and its path (a local file or a url). */
public class Image implements Parcelable {

    public String fileName;
    public String urlPath;
    /** Whether the picture should be compressed before it is uploaded. */
    public boolean needCompress;
    /** Whether the picture is picked, and its number in the order picked (Integer.MIN_VALUE when not picked). */
    public boolean isChecked;
    public int index = Integer.MIN_VALUE;
    /** The picture's uri on the server (cs://...), when it was uploaded. */
    public String uri;

    public Image() {
    }

    public Image(String fileName, String urlPath) {
        this.fileName = fileName;
        this.urlPath = urlPath;
    }

    /** A picture known by its path or url only; its file name is the path's last part. */
    public Image(String urlPath) {
        this(urlPath == null ? null : urlPath.substring(urlPath.lastIndexOf('/') + 1), urlPath);
    }

    protected Image(Parcel in) {
        fileName = in.readString();
        urlPath = in.readString();
        needCompress = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        index = in.readInt();
        uri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(urlPath);
        dest.writeByte((byte) (needCompress ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(index);
        dest.writeString(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
