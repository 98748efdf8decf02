/*
 * Calls static helpers of the update SDK and of the connect statistics class against real files in
 * a JUnit temporary folder and against the Robolectric application. The digest helper is tried on
 * a normal file, an empty file and an unknown algorithm. The delete helper is tried on a nested
 * folder. The statistics calls use a token with no server settings: the first reports false, and
 * the rest need only return without throwing.
 */
package com.huawei.updatesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.updatesdk.a.a.d.c;
import com.huawei.updatesdk.a.a.d.d_2;
import com.tencent.connect.auth.QQToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The update SDK's file helpers and name map, and the QQ SDK's statistics bridge. */
@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void updateHelpersDigestDeleteAndMap() throws Exception {
        File file = folder.newFile("update.apk");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // The expected hex is the MD5 digest of the three bytes "abc" written above.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", d_2.a(file.getPath(), "MD5"));
        // An empty file and an algorithm the platform doesn't know both give null.
        assertNull(d_2.a(folder.newFile("empty").getPath(), "MD5"));
        assertNull(d_2.a(file.getPath(), "NO-SUCH-DIGEST"));

        File dir = folder.newFolder("cache", "sub");
        Files.write(new File(dir, "part").toPath(), new byte[]{1});
        // Deleting the parent removes its subfolder and file too and returns true.
        assertTrue(d_2.a(dir.getParentFile()));
        assertFalse(dir.getParentFile().exists());

        assertEquals("zh-CN", c.a("zh-CN"));
    }

    @Test
    public void qqStatisticsStayOffWithoutTheServersSettings() {
        Context context = RuntimeEnvironment.getApplication();
        QQToken token = new QQToken("1101");
        assertFalse(com.tencent.connect.a.a.a(context, token));
        com.tencent.connect.a.a.c(context, token);
        com.tencent.connect.a.a.d(context, token);
        com.tencent.connect.a.a.a(context, token, "share");
    }
}
