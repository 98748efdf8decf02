/*
 * Drives a row of plate cells from a custom key view in place of the system keyboard. Tapping any
 * cell hides the soft input and shows the key view. Each key press rebuilds the plate text and
 * rewrites every cell from it. The key set depends on whether anything is typed yet. The key view
 * and cells must be set before showKeyboard or any key press, since both are read directly.
 */
package com.taltevo.android.vendor.modual.park.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.taltevo.android.sdk.widget.keyboard.KeyBoardEdtiText;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Types a plate number into its cells with the plate keyboard: a tap on a cell shows the keyboard (provinces first,
 * then letters and digits); each change reports the plate typed so far.
 */
public class KeyboardNumberUtil {
    /**
     * Each character is one province key. ParkUtil also places this string inside a regex
     * character class, so it must hold only characters that are literal there.
     */
    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    public static final String LETTERS = "0123456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    public interface OnCodeFinishListener {
        void onCodeFinishComplete(String code);
    }

    private final Activity activity;
    private NumberKeyboardView keyboardView;
    private List<KeyBoardEdtiText> cells = new ArrayList<>();
    private OnCodeFinishListener onCodeFinishListener;

    public KeyboardNumberUtil(Activity activity) {
        this.activity = activity;
    }

    public KeyboardNumberUtil(Activity activity, NumberKeyboardView keyboardView, ArrayList<KeyBoardEdtiText> cells, VerificationCodeView codeView) {
        this(activity);
        setProvinceView(keyboardView);
        setEditText(cells);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        onCodeFinishListener = listener;
    }

    public void setProvinceView(NumberKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
        // The key view starts hidden and only showKeyboard makes it visible. isShow reads this
        // visibility to decide whether setText refreshes the keys.
        keyboardView.setVisibility(View.GONE);
    }

    public void setEditText(List<KeyBoardEdtiText> cells) {
        this.cells = cells;
        for (KeyBoardEdtiText cell : cells) {
            // Every cell gets the same handler, so it does not matter which cell is tapped; typing
            // always fills from the first cell onward.
            cell.setOnClickListener(v -> showKeyboard());
        }
    }

    public void showKeyboard() {
        // Dismisses the system keyboard for whichever view holds focus, so the two keyboards never
        // show together. A null focus skips this.
        hideInputMethod(activity, activity.getCurrentFocus());
        showKeys();
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
    }

    /** Puts a plate (or its start) into the cells. */
    public void setText(String text) {
        for (int i = 0; i < cells.size(); i++) {
            // Each cell gets the character at its position. Cells past the text's end are cleared,
            // and extra characters are dropped. Example: with seven cells, a two-character text
            // fills cells 0 and 1 and blanks cells 2 to 6.
            cells.get(i).setText(i < text.length() ? text.substring(i, i + 1) : "");
        }
        if (isShow()) {
            // Refreshing only while visible switches the key set as soon as the first character
            // appears or the last one is deleted.
            showKeys();
        }
        if (onCodeFinishListener != null) {
            // Reports after every change, not only when all cells are full, so the listener also
            // sees partial plates.
            onCodeFinishListener.onCodeFinishComplete(toString());
        }
    }

    /** The plate typed so far. */
    @Override
    public String toString() {
        StringBuilder plate = new StringBuilder();
        for (KeyBoardEdtiText cell : cells) {
            plate.append(cell.getText());
        }
        return plate.toString();
    }

    private void showKeys() {
        // An empty plate offers provinces and any non-empty plate offers letters and digits, so a
        // province can only be the first character.
        keyboardView.setKeys(toString().isEmpty() ? PROVINCES : LETTERS, this::onKey);
    }

    private void onKey(String key) {
        String plate = toString();
        if (NumberKeyboardView.DELETE.equals(key)) {
            // Delete on an empty plate rewrites the same empty text, which still notifies the
            // listener.
            setText(plate.isEmpty() ? plate : plate.substring(0, plate.length() - 1));
        } else if (plate.length() < cells.size()) {
            setText(plate + key);
        }
    }

    public static void hideInputMethod(Activity activity, View view) {
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
