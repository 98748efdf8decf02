package com.taltevo.android.app;

/** The app's shared constants; screens implement it to name them unqualified (none is used so far). */
public interface Constant {
}
