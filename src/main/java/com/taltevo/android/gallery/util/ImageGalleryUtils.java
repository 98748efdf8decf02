package com.taltevo.android.gallery.util;

import java.util.HashMap;
import java.util.Map;

/** The pictures edited in the viewer: original path -> path of the edited copy. */
public class ImageGalleryUtils {
    public static final Map<String, String> mEditImageMaps = new HashMap<>();
}
