/*
 * Turns the item picked in the page's file chooser sheet into an intent and starts it for a result
 * under the chrome client's file request code. Item 1 asks for openable content of the accepted
 * type. Item 2 asks the camera to write a photo into a cache file, and the chrome client keeps
 * that file's path. Item 3 asks for a video. When the activity is gone or finishing, the item id
 * is unknown, or no app handles the intent, cancel() answers the page with null instead.
 */
package web.chooser.browser.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.taltevo.android.browser.MyWebChromeClient;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import java.io.File;

/**
 * The choice in the page's file chooser sheet: 1 files (of the accepted type), 2 a new photo, 3 a new video. The
 * chosen screen's result comes back to the chrome client under {@link MyWebChromeClient#CHOOSE_FILE_REQUEST_CODE}.
 */
public class FileChooserItemListener implements BottomDialog.OnBottomDialogClickListener {

    private final MyWebChromeClient chromeClient;
    private final String acceptType;

    public FileChooserItemListener(MyWebChromeClient chromeClient, String acceptType) {
        this.chromeClient = chromeClient;
        this.acceptType = acceptType;
    }

    @Override
    public void onClick(BottomDialogItem item) {
        Activity activity = chromeClient.activity;
        // With no live activity there is nothing to start a screen from, so cancel() still answers
        // the page's callback rather than leaving it waiting.
        if (activity == null || activity.isFinishing()) {
            cancel();
            return;
        }
        Intent intent;
        switch (item.id) {
            case 1:
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
                break;
            case 2:
                // Uses the external cache directory when there is one, else the internal cache;
                // the millisecond timestamp gives each capture its own name, e.g.
                // web_camera_<millis>.jpg.
                File photo = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                        : activity.getCacheDir(), "web_camera_" + System.currentTimeMillis() + ".jpg");
                // Kept on the chrome client, which receives the result, because with EXTRA_OUTPUT
                // the camera writes the photo to this file.
                chromeClient.cameraImagePath = photo.getAbsolutePath();
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                break;
            case 3:
                // No output file is named for video, so no path is kept.
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                break;
            default:
                cancel();
                return;
        }
        try {
            activity.startActivityForResult(intent, MyWebChromeClient.CHOOSE_FILE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    /**
     * Calls the pending callback with null at most once, because it is cleared right after, and
     * drops any photo path set by item 2.
     */
    private void cancel() {
        if (chromeClient.uploadMessage != null) {
            chromeClient.uploadMessage.onReceiveValue(null);
            chromeClient.uploadMessage = null;
        }
        chromeClient.cameraImagePath = null;
    }
}
