/*
 * An immutable list row whose type field doubles as the adapter's view type.
 */
package com.taltevo.android.vendor.modual.address.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 切换地址列表的一项：小区，或“更多”入口
 */
public class BaseModel implements MultiItemEntity {

    public static final int TYPE_COMMUNITY = 0;
    public static final int TYPE_MORE = 1;

    public final int type;
    /**
     * May be null. SaasInitSwitchAddressActivity ignores a row with a null id, and the adapter
     * never marks such a row selected.
     */
    public final Long id;
    public final String name;

    public BaseModel(int type, Long id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
