package app.bridetia.bluetooth;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;

import i.j_2;

import timber.log.Timber;

public final class ErrorResultObserver implements Observer {

    public final BluetoothFragment fragment;

    public ErrorResultObserver(BluetoothFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        j_2 result = (j_2) t;
        BluetoothFragment.Companion companion = BluetoothFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, StringFog.decrypt(""));

        Object value = result.a;
        // only failed results are handled here
        if (value instanceof j_2.a) {
            Throwable error = j_2.a(value);
            String format = StringFog.decrypt("");
            String message = error == null ? null : error.getMessage();
            Throwable cause;
            String causeMessage;
            if (error != null && (cause = error.getCause()) != null) {
                causeMessage = cause.getMessage();
            } else {
                causeMessage = null;
            }

            Timber.Forest.i(format, new Object[]{message, causeMessage});
            if (error instanceof f.b.a.p.e_2) {
                UiProgress uiProgress;
                switch (((f.b.a.p.e_2) error).a_4) {
                    case -11:
                        uiProgress = fragment.uiProgress;
                        if (uiProgress == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }

                        uiProgress.loadingSuccessButEmpty(-1, fragment.getString(R.string.bridetia_bluetooth_nearby_empty_tips), fragment.getString(R.string.bridetia_bluetooth_rescan));
                        return;
                    case -10:
                        uiProgress = fragment.uiProgress;
                        if (uiProgress == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }

                        uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_bluetooth_empty_hint));
                        return;
                    case -3:
                        uiProgress = fragment.uiProgress;
                        if (uiProgress == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }

                        uiProgress.networkblocked();
                        return;
                    case -1:
                        uiProgress = fragment.uiProgress;
                        if (uiProgress == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }

                        uiProgress.networkNo();
                        return;
                    default:
                        return;
                }
            }

        }
    }

}
