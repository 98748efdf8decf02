/*
 * Checks VersionController's merge of an old file map with a new one when both list index.html and
 * the new entry is marked forced. The merged map must hold the new entry object itself, still
 * forced. FileInfo and MyThread are inner classes, so they are created through the controller with
 * controller.new.
 */
package com.taltevo.android.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.taltevo.android.support.json.JSONObject;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionControllerTest {

    @Test
    public void aForcedFileTheOldVersionAlsoHasIsKeptInTheNewVersionToBeDownloaded() throws Exception {
        VersionController controller = new VersionController(RuntimeEnvironment.getApplication());
        HashMap<String, VersionController.FileInfo> old = files(controller.new FileInfo(new JSONObject()), "index.html");
        VersionController.FileInfo forced = controller.new FileInfo(new JSONObject());
        forced.status = VersionController.FileInfo.STATUS_FORCE;
        HashMap<String, VersionController.FileInfo> merged = new HashMap<>();

        // MyThread gets null because only its merge method is used here.
        controller.new MyThread(null).mergeFileMaps(merged, old, files(forced, "index.html"));

        assertSame(forced, merged.get("index.html"));
        assertEquals(VersionController.FileInfo.STATUS_FORCE, forced.status);
    }

    /**
     * Sets the file's name and returns a one-entry map keyed by that name.
     */
    private static HashMap<String, VersionController.FileInfo> files(VersionController.FileInfo file, String name) {
        file.fileName = name;
        HashMap<String, VersionController.FileInfo> files = new HashMap<>();
        files.put(name, file);
        return files;
    }
}
