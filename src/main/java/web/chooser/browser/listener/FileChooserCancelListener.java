/*
 * Answers the page's pending upload callback with null when the chooser sheet is cancelled, then
 * clears it so the chrome client no longer holds a callback for a chooser that is gone.
 */
package web.chooser.browser.listener;

import android.content.DialogInterface;

import com.taltevo.android.browser.MyWebChromeClient;

/** The page's file chooser sheet was dismissed: the page gets no file. */
public class FileChooserCancelListener implements DialogInterface.OnCancelListener {

    private final MyWebChromeClient chromeClient;

    public FileChooserCancelListener(MyWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (chromeClient.uploadMessage != null) {
            chromeClient.uploadMessage.onReceiveValue(null);
            chromeClient.uploadMessage = null;
        }
    }
}
