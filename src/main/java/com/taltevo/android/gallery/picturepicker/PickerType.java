package com.taltevo.android.gallery.picturepicker;

/** Where a picked picture comes from: the system camera, the app's own camera, or the album. */
public enum PickerType {
    TYPE_CAMERA,
    TYPE_ZLCAMERA,
    TYPE_ALBUM
}
