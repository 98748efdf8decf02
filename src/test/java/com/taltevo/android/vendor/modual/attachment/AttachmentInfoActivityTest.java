/*
 * Opens AttachmentInfoActivity with the attachment JSON in its intent, against a local server that
 * can serve files. One test downloads a file the server holds, compares its bytes, and taps again
 * to hand it to another app through an ACTION_VIEW intent. The other asks for a file the server
 * lacks and expects the failure toast, the download label back, and an empty files directory.
 */
package com.taltevo.android.vendor.modual.attachment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.taltevo.android.R;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AttachmentInfoActivityTest {

    @Test
    public void anAttachmentIsDownloadedThenOpenedWithAnotherApp() throws Exception {
        LocalServer server = TestServer.start();
        // "price list" is ten bytes in UTF-8, which matches the fileSize of 10 in the JSON below.
        byte[] content = "price list".getBytes(StandardCharsets.UTF_8);
        // addFile returns the URL the file is served at, and that URL goes into contentUrl.
        String url = server.parkServices.addFile("prices.pdf", content);
        // actionActivity puts the icon under the same (hidden) key as the attachment, so the screen gets the JSON alone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentInfoActivity.class)
                .putExtra(AttachmentInfoActivity.EXTRA_ATTACHMENT,
                        "{\"name\":\"prices.pdf\",\"fileSize\":10,\"contentUrl\":\"" + url + "\"}");
        AttachmentInfoActivity activity = Robolectric.buildActivity(AttachmentInfoActivity.class, intent).setup().get();
        Button button = activity.findViewById(R.id.btn_view);

        button.performClick();
        // The wait is on the activity's downloaded field rather than on any view.
        TestServer.await(() -> activity.downloaded);

        // The file is stored under FileManager's files directory with the attachment's name.
        File file = new File(FileManager.getFilesDir(activity), "prices.pdf");
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        assertEquals(activity.getString(R.string.open_with_other_apps), button.getText().toString());
        Thread.sleep(600); // the button takes no second tap within half a second
        button.performClick();
        // The second tap starts an ACTION_VIEW intent, which Robolectric records instead of
        // launching.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        server.stop();
    }

    @Test
    public void aFileTheServerDoesNotHoldFailsAndLeavesNoFile() {
        LocalServer server = TestServer.start();
        // Nothing was added under files/0/, so the server holds no file at that URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentInfoActivity.class)
                .putExtra(AttachmentInfoActivity.EXTRA_ATTACHMENT,
                        "{\"name\":\"gone.pdf\",\"contentUrl\":\"" + server.getBase() + "files/0/gone.pdf\"}");
        AttachmentInfoActivity activity = Robolectric.buildActivity(AttachmentInfoActivity.class, intent).setup().get();
        Button button = activity.findViewById(R.id.btn_view);

        button.performClick();
        // Done means the download thread was started and has ended and the downloading flag is
        // cleared, so the failure handling has run.
        TestServer.await(() -> activity.downloadThread != null && !activity.downloadThread.isAlive() && !activity.downloading);

        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.download), button.getText().toString());
        // An empty files directory shows that no partial file was kept after the failure.
        assertEquals(0, FileManager.getFilesDir(activity).list().length);
        server.stop();
    }
}
