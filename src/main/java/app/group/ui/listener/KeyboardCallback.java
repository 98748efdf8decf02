package app.group.ui.listener;

import android.view.View;

import com.taltevo.android.group.CreateClubActivity;
import com.taltevo.android.utils.KeyboardChangeListener;

/** When the soft keyboard hides, the field being typed in loses its focus. */
public final class KeyboardCallback implements KeyboardChangeListener.KeyBoardListener {
    public final CreateClubActivity activity;

    public KeyboardCallback(CreateClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardChange(boolean isShow, int keyboardHeight) {
        View focus = activity.getCurrentFocus();
        if (!isShow && focus != null) {
            focus.clearFocus();
        }
    }
}
