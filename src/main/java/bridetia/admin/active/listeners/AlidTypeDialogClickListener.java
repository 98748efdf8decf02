package bridetia.admin.active.listeners;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.RelativeCommunityFragment.PublicAccessLevelClickListener;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseAlidTypeEvent;

import org.greenrobot.eventbus.EventBus;

public final class AlidTypeDialogClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final PublicAccessLevelClickListener fragmentListener;

    public AlidTypeDialogClickListener(PublicAccessLevelClickListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        if (item.id != 65536) {
            fragmentListener.this$0.binding.tvPublicAcLevel.setText(item.title);
            EventBus.getDefault().post(new ChooseAlidTypeEvent((byte)item.id));
        }
    }
}
