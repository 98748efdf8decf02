/*
 * Checks that a layout row read through a MatrixCursor and the same layout parsed from a server
 * reply turn into equal ContentValues, so a cached layout that matches the server counts as
 * unchanged.
 */
package com.taltevo.android.cache;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandardLaunchPadLayoutCacheTest {

    @Test
    public void aCachedLayoutReadsBackEqualToTheSameLayoutFromTheServer() {
        String json = "{\"displayName\":\"Clubs\",\"groups\":[]}";
        MatrixCursor cursor = new MatrixCursor(new String[]{"c0", "c1", "c2", "c3", "c4", "c5", "c6"});
        // Under the key index, the row carries the same id 3, version 2, layout JSON, colour and
        // type 0 as the server reply built below.
        cursor.addRow(new Object[]{1L, "index", 3L, 2L, json, "#ffffff", 0});
        cursor.moveToFirst();
        // GsonHelper.toJson quotes and escapes the layout text, so layoutJson arrives as a string
        // and not as a nested object.
        LaunchPadLayoutDTO fromServer = GsonHelper.fromJson("{\"id\":3,\"versionCode\":2,\"bgColor\":\"#ffffff\","
                + "\"type\":0,\"layoutJson\":" + GsonHelper.toJson(json) + "}", LaunchPadLayoutDTO.class);

        // update() reports a change only when these differ
        assertEquals(StandardLaunchPadLayoutCache.toContentValues("index", fromServer),
                StandardLaunchPadLayoutCache.cursorToContentValues(cursor));
    }
}
