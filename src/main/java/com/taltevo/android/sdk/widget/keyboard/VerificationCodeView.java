package com.taltevo.android.sdk.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The cells of a plate number: seven, and an eighth for a new-energy plate. Once laid out it tells its listener, which
 * then binds a keyboard to the cells.
 */
public class VerificationCodeView extends LinearLayout {
    public static final int CELL_COUNT = 8;

    public interface OnEtLoadEndListener {
        void onLoadEnd();
    }

    private final ArrayList<KeyBoardEdtiText> cells = new ArrayList<>();
    private OnEtLoadEndListener onEtLoadEndListener;
    private boolean loaded;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < CELL_COUNT; i++) {
            KeyBoardEdtiText cell = new KeyBoardEdtiText(context);
            cell.setHint(i == CELL_COUNT - 1 ? "+" : "");
            cells.add(cell);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnEtLoadEndListener(OnEtLoadEndListener listener) {
        onEtLoadEndListener = listener;
    }

    public ArrayList<KeyBoardEdtiText> getListEditText() {
        return cells;
    }

    public ArrayList<KeyBoardEdtiText> getEtList() {
        return cells;
    }

    /** An eight-character plate is a new-energy one (green). */
    public boolean isNewEnergyResources() {
        return cells.get(CELL_COUNT - 1).length() > 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!loaded && onEtLoadEndListener != null) {
            loaded = true;
            onEtLoadEndListener.onLoadEnd();
        }
    }
}
