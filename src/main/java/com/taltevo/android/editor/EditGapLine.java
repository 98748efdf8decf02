package com.taltevo.android.editor;

/** A gap of a given height between two groups of inputs (drawn without lines); it adds itself to the form it is made for. */
public class EditGapLine extends EditVerticalDivider {

    public EditGapLine(String tagKey, int height, boolean topLine, boolean bottomLine) {
        super(tagKey, true);
        this.height = height;
    }
}
