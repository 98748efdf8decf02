package bridetia.face.entry.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class FaceBackKeyListener implements DialogInterface.OnKeyListener {
    public static final FaceBackKeyListener instance;

    @Override public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == 4;
    }

    static {
        instance = new FaceBackKeyListener();
    }
}
