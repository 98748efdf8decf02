package com.taltevo.android.browser;

import android.content.Intent;

/** Receives the result of a screen that a feature started for a result. */
public interface RequestProxy {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** One pending request: the intent to start, and where its result goes. */
    class RequestResult {
        private final RequestProxy proxy;
        private final int requestCode;
        private final Intent intent;

        public RequestResult(RequestProxy proxy, int requestCode, Intent intent) {
            this.proxy = proxy;
            this.requestCode = requestCode;
            this.intent = intent;
        }

        public Intent getIntent() {
            return intent;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public void setResultData(int resultCode, Intent data) {
            proxy.onActivityResult(requestCode, resultCode, data);
        }
    }
}
