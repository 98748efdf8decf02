package com.taltevo.android.forum.event;

/** The "add a picture" cell of a form's picture field was tapped: the field offers album and camera. */
public class AddImageEvent {
}
