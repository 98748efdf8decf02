package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthNicknameObserver implements Observer {
    public final TempAuthRecordDetailActivity activity;

    public TempAuthNicknameObserver(TempAuthRecordDetailActivity tempAuthRecordDetailActivity) {
        this.activity = tempAuthRecordDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String nickname = (String) obj;
        activity.binding.tvNickname.setText(nickname);
    }
}
