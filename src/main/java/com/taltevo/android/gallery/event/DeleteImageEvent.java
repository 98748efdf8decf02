package com.taltevo.android.gallery.event;

import com.taltevo.android.gallery.module.Image;

import java.util.ArrayList;

/** Posted when the viewer deletes a picture: the pictures that are left. */
public class DeleteImageEvent {
    private final ArrayList<Image> images;

    public DeleteImageEvent(ArrayList<Image> images) {
        this.images = images;
    }

    public ArrayList<Image> getImages() {
        return images;
    }
}
