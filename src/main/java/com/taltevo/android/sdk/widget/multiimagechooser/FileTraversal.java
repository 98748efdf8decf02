/*
 * A parcelable album folder with its name and its picture paths, so a folder can be put in a
 * Bundle or Intent and rebuilt on the other side.
 */
package com.taltevo.android.sdk.widget.multiimagechooser;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** An album folder: its name and the paths of its pictures. */
public class FileTraversal implements Parcelable {
    public String filename;
    public List<String> filecontent = new ArrayList<>();

    public FileTraversal() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, name first and then the paths, so
     * the two methods must change together.
     */
    protected FileTraversal(Parcel in) {
        filename = in.readString();
        filecontent = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filename);
        dest.writeStringList(filecontent);
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors.
        return 0;
    }

    public static final Creator<FileTraversal> CREATOR = new Creator<FileTraversal>() {
        @Override
        public FileTraversal createFromParcel(Parcel in) {
            return new FileTraversal(in);
        }

        @Override
        public FileTraversal[] newArray(int size) {
            return new FileTraversal[size];
        }
    };
}
