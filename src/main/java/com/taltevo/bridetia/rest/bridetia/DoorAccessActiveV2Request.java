/*
 * Sends a DoorAccessActivedCommand to /aclink/activeV2, the same command type
 * DoorAccessActivedRequest sends to /aclink/actived, and reads the answer as a StringRestResponse.
 */
package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/** Reports that a new-protocol lock took its activation command. */
public class DoorAccessActiveV2Request extends RestRequestBase {

    public DoorAccessActiveV2Request(Context context, DoorAccessActivedCommand command) {
        super(context, command);
        setApi("/aclink/activeV2");
        setResponseClazz(StringRestResponse.class);
    }
}
