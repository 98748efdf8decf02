package com.taltevo.android.vendor.module.bridetia.widget.selector;

import java.util.List;

/** Gives the selector the items of a level, under the item chosen at the level above. */
public interface DataProvider {

    void provideData(int level, long selectedId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
