package app.rental.listener;

import android.content.Context;
import android.content.DialogInterface;

import com.taltevo.android.modual.address.AddressOpenHelper;

public final class AddressClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    public AddressClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        AddressOpenHelper.actionActivity(this.context);
    }
}
