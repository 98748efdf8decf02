/*
 * Keyboard-change callback for the guild join screen. When the keyboard hides, it looks up the
 * activity's current focus and clears it. When the keyboard shows, it does nothing. The null check
 * covers the case where no view holds focus.
 */
package app.group.club.listener;

import android.view.View;

import com.taltevo.android.group.JoinGuildClubRequestActivity;
import com.taltevo.android.utils.KeyboardChangeListener;

/** When the soft keyboard hides, the field being typed in loses its focus. */
public final class KeyboardStateListener implements KeyboardChangeListener.KeyBoardListener {
    public final JoinGuildClubRequestActivity activity;

    public KeyboardStateListener(JoinGuildClubRequestActivity activity) {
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
