/*
 * Checks that the developer Controller copies the app's databases into its export path, writing a
 * file of the same size as the original, and that delOutDB then removes that export path.
 */
package com.taltevo.android.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {

    @Test
    public void theDeveloperToolExportsTheDatabasesThenDeletesTheExport() {
        Context context = RuntimeEnvironment.getApplication();
        // Opening and then closing the database creates the file, so there is something to export.
        context.openOrCreateDatabase("notes.db", Context.MODE_PRIVATE, null).close();
        Controller controller = Controller.getInstance(context);

        controller.writeOutDB();

        // the separators of the export paths are hidden strings (empty here)
        File exported = new File(Controller.getOutPathDb() + "notes.db");
        assertTrue(exported.exists());
        // The two sizes are compared as a sign that the whole file was copied.
        assertEquals(context.getDatabasePath("notes.db").length(), exported.length());
        controller.delOutDB();
        assertTrue(!new File(Controller.getOutPathDb()).exists());
    }
}
