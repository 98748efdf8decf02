package com.taltevo.android.router;

import android.content.Context;
import android.os.Bundle;

/**
 * A route target that is a static call instead of a screen: the router hands it the context and the
 * extras parsed from the route URL.
 */
public interface MethodInvoker {

    void invoke(Context context, Bundle extras);
}
