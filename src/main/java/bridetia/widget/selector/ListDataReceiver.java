package bridetia.widget.selector;

import com.taltevo.android.vendor.module.bridetia.widget.selector.DataProvider;
import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;

import java.util.List;

/** Receives a level's items for a list to show. */
public abstract class ListDataReceiver implements DataProvider.DataReceiver {

    @Override
    public abstract void send(List<ISelectAble> data);
}
