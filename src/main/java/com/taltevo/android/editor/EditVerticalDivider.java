package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;

/** A thin line between two inputs; it adds itself to the form it is made for. */
public class EditVerticalDivider extends EditView {
    public final boolean shown;
    public View view;

    public EditVerticalDivider(String tagKey, boolean shown) {
        super(tagKey);
        this.shown = shown;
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
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, StaticUtils.dpToPixel(1) / 2)));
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
