package app.wellenia.listener;

import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.android.vendor.module.wellenia.WelleNiaLayoutController;

public final class WelleNiaPageChangeListener implements Gallery.OnGalleryPageChangeListener {
    public final WelleNiaLayoutController welleNiaLayout;

    public WelleNiaPageChangeListener(WelleNiaLayoutController welleNiaLayout) {
        this.welleNiaLayout = welleNiaLayout;
    }

    @Override
    public final void onPageChange(int i) {
        welleNiaLayout.updateQrCode(false, false);
    }
}
