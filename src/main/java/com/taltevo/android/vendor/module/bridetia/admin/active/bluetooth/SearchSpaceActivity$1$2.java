package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;

/** A floor (below ground when negative) as a selector item. */
public final class SearchSpaceActivity$1$2 implements ISelectAble {

    public final SearchSpaceActivity$1 this$0;
    private final int floor;

    public SearchSpaceActivity$1$2(SearchSpaceActivity$1 outer, int floor) {
        this$0 = outer;
        this.floor = floor;
    }

    @Override
    public String getName() {
        return this$0.this$0.getString(R.string.bridetia_floor_n, floor);
    }

    @Override
    public long getId() {
        return floor;
    }
}
