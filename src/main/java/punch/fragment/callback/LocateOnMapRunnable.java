package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.fragment.UploadLocateInfoFragment;

public final class LocateOnMapRunnable implements Runnable {
    public final UploadLocateInfoFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        UploadLocateInfoFragment uploadLocateInfoFragment = this.fragment;
        uploadLocateInfoFragment.mapHelper.locateOnMap(uploadLocateInfoFragment.location, uploadLocateInfoFragment);
    }

    public LocateOnMapRunnable(UploadLocateInfoFragment uploadLocateInfoFragment) {
        this.fragment = uploadLocateInfoFragment;
    }
}
