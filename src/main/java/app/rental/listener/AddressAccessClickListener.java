package app.rental.listener;

import android.content.Context;
import android.content.DialogInterface;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.modual.address.AddressOpenHelper;

public final class AddressAccessClickListener implements DialogInterface.OnClickListener {

    private final Context context;

    public AddressAccessClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (AccessController.verify(this.context, Access.AUTH)) {
            AddressOpenHelper.actionActivity(this.context);
        }
    }
}
