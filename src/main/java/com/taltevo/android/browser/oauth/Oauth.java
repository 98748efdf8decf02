package com.taltevo.android.browser.oauth;

/** The url fragments by which a link asks the browser for the signed-in user's authorization. */
public enum Oauth {
    /** Sign the url with the user's business signature before loading it (login needed). */
    SIGN_SUFFIX("sign_suffix"),
    /** The page needs the signed-in user: without one, go to login instead of loading it. */
    OAUTH("oauth");

    private final String fragment;

    Oauth(String fragment) {
        this.fragment = fragment;
    }

    public String getFragment() {
        return fragment;
    }
}
