package com.taltevo.android.editor;

/**
 * One input of an editor form (text, selection, images, attachments...). Each kind gives its
 * current value as the string that is posted for it.
 */
public abstract class EditView {

    /** The input's value in its posted form (plain text, or JSON for structured values). */
    public abstract String getString();
}
