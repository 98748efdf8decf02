package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel;

import java.util.List;

public final class ExtraKeyAuthInfoObserver implements Observer {
    public static final ExtraKeyAuthInfoObserver INSTANCE = new ExtraKeyAuthInfoObserver();

    public ExtraKeyAuthInfoObserver() {
        super();
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        if (list != null && !list.isEmpty()) {
            new ExtraKeyAuthInfoModel().setObject(list);
        }

    }
}
