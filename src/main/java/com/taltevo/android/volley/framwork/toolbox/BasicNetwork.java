/*
 * Volley's basic network over a given HTTP stack, passed through unchanged.
 */
package com.taltevo.android.volley.framwork.toolbox;

import com.android.volley.toolbox.BaseHttpStack;

public class BasicNetwork extends com.android.volley.toolbox.BasicNetwork {

    public BasicNetwork(BaseHttpStack httpStack) {
        super(httpStack);
    }
}
