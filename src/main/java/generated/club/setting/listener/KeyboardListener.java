package generated.club.setting.listener;

import android.text.TextUtils;

import com.taltevo.android.group.ClubSettingActivity;
import com.taltevo.android.utils.KeyboardChangeListener;

/**
 * When the soft keyboard hides after the phone number was edited, the phone field loses its focus and a changed
 * number is saved to the club.
 */
public final class KeyboardListener implements KeyboardChangeListener.KeyBoardListener {
    public final ClubSettingActivity activity;

    public KeyboardListener(ClubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (isShow || !activity.phoneView.hasFocus()) {
            return;
        }
        activity.phoneView.clearFocus();
        String phone = activity.phoneView.getText().toString().trim();
        if (!TextUtils.equals(phone, activity.group.getPhoneNumber() == null ? "" : activity.group.getPhoneNumber())) {
            activity.group.setPhoneNumber(phone);
            activity.updateGroup();
        }
    }
}
