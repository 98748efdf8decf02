package com.taltevo.android.browser;

/** Makes and recycles the pages of the in-app browser. */
public class Controller {

    private static final Controller INSTANCE = new Controller();

    public static Controller get() {
        return INSTANCE;
    }

    public WebPage createPage() {
        return new WebPage();
    }

    public void recycle(WebPage page) {
        if (page != null && page.getWebView() != null) {
            page.recycle();
        }
    }
}
