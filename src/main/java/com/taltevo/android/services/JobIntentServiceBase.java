package com.taltevo.android.services;

import androidx.core.app.JobIntentService;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/**
 * Base of the app's background jobs: a {@link JobIntentService} whose work sends its requests through the app's
 * request queue (tagged with the service) and waits for them itself.
 */
public abstract class JobIntentServiceBase extends JobIntentService {

    public void executeRequest(Request<?> request) {
        RestRequestManager.addRequest(request, this);
    }
}
