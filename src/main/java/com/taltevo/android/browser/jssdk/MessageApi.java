package com.taltevo.android.browser.jssdk;

import com.taltevo.android.browser.FeatureProxy;

/** A JS SDK feature registered in FeatureConfig; it offers the page no calls of its own yet. */
public class MessageApi extends ApiWrapper {

    public MessageApi(FeatureProxy proxy) {
        super(proxy);
    }
}
