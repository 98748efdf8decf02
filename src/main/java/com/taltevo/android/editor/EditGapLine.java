package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/** A gap of a given height between two groups of inputs (drawn without lines); it adds itself to the form it is made for. */
public class EditGapLine extends EditView {
    public final int height;
    public View view;

    public EditGapLine(String tagKey, int height, boolean topLine, boolean bottomLine) {
        super(tagKey);
        this.height = height;
    }

    @Override
    public String getString() {
        return null;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (view == null) {
            view = new View(inflater.getContext());
            view.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.apply_handle_divider));
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return view;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
