/*
 * Sends a ListBannersCommand to the banner listBanners api and reads the reply into
 * ListBannersRestResponse. The command names which banner group is asked for.
 */
package com.taltevo.android.rest.promotion.banner;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.banner.ListBannersCommand;
import com.taltevo.rest.promotion.banner.ListBannersRestResponse;

/** The banners of a launchpad banner group. */
public class ListBannersRequest extends RestRequestBase {

    public ListBannersRequest(Context context, ListBannersCommand command) {
        super(context, command);
        setApi("/banner/listBanners");
        setResponseClazz(ListBannersRestResponse.class);
    }
}
