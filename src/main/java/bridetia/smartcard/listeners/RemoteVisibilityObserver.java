/*
 * Observer for the key detail screen's remote-open button, driven by a Byte flag.
 */
package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

/** Shows the remote-open button when the key supports remote opening. */
public final class RemoteVisibilityObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public RemoteVisibilityObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Byte v = (Byte) value;
        // The raw Observer delivers an Object, so the value has to be a Byte or the cast throws.
        // Null or any value other than 1 sets GONE, which hides the button and frees its layout
        // space.
        activity.binding.toolLayout.btnRemote.setVisibility(v != null && v == 1 ? View.VISIBLE : View.GONE);
    }
}
