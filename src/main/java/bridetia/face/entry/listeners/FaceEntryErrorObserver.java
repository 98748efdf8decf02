package bridetia.face.entry.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment;

public final class FaceEntryErrorObserver implements Observer {
    public final FaceEntryFragment fragment;

    @Override public final void onChanged(Object o) {
        i.j_2 apiResult = (i.j_2) o;
        Object value = apiResult.a;
        if (value instanceof i.j_2.a) {
            Throwable throwable = i.j_2.a(apiResult.a);
            String mes = null;
            if (throwable != null) {
                mes = throwable.getMessage();
            }
            if (mes == null || kotlin.text.StringsKt.isBlank(mes)) {
                return;
            }
            Throwable throwable1 = i.j_2.a(apiResult.a);
            if (throwable1 != null) {
                mes = throwable1.getMessage();
            }
            fragment.showWarningTopTip(mes);
        }
    }

    public FaceEntryErrorObserver(FaceEntryFragment fragment) {
        this.fragment = fragment;
    }
}
