package bridetia.face.entry.listeners;

import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity;

public final class FaceDetectFlagResetRunnable implements Runnable {
    public final FaceEntryShotActivity.FaceDetectThread detectThread;

    @Override public final void run() {
        this.detectThread.this$0.detecting = false;
    }

    public FaceDetectFlagResetRunnable(FaceEntryShotActivity.FaceDetectThread detectThread) {
        this.detectThread = detectThread;
    }
}
