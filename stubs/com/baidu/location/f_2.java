/*
 * Stand-in: Baidu location SDK's location service (com.baidu.location.f, not served). Only what the SDK's copy
 * calls: the service's context, which is the application's context that a LocationClient was made with.
 */
package com.baidu.location;

import android.content.Context;

public class f_2 {

    static Context serviceContext;

    public static Context getServiceContext() {
        return serviceContext;
    }
}
