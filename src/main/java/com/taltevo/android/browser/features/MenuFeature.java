package com.taltevo.android.browser.features;

import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureProxy;

/** The page's options menu, which the host rebuilds through ActivityProxy.invalidateOptionsMenu. */
public class MenuFeature extends Feature {

    public MenuFeature(FeatureProxy proxy) {
        super(proxy);
    }
}
