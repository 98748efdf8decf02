package com.taltevo.android.user.account;

import android.content.Context;

import com.taltevo.android.volley.framwork.Request;

/**
 * The picture-code (captcha) check made before an SMS code is sent. The server this app runs against asks for no
 * picture code, so a phone is verified at once and the caller sends its SMS request.
 */
public class PictureCodeVerifyHelper {

    public interface Callback {
        void verifiedSuccess();

        void executeRequest(Request<?> request);

        void hideProgress();

        void showProgress();
    }

    private final Context context;
    private final Callback callback;

    public PictureCodeVerifyHelper(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void verify(int regionCode, String phone) {
        callback.verifiedSuccess();
    }
}
