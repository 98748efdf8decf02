/*
 * Each test builds an SDK object directly, feeds it input and checks only what can be seen from
 * outside. That means notices reaching listeners, cursor contents, fields left cleared, values
 * read from a broadcast, or the result a post reports. Static state carries across tests, so the
 * @After method clears the client's position. The post test also resets the static field p and the
 * server url before running.
 */
package com.baidu.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.BatteryManager;
import android.os.Looper;

import com.baidu.location.h.f_2;
import com.baidu.location.h.i_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The Baidu location SDK's pieces: the fence notifier, the location cursor, the offline update, the battery
 *  receiver and the HTTP post. Their keys, column names, SQL and method names are hidden (empty). */
@RunWith(RobolectricTestRunner.class)
public class LocationSdkTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void noPosition() {
        // Without this, the position set by setPosition would leak into later tests.
        LocationClient.position = null;
    }

    @Test
    public void aPositionInsideTheFenceIsNoticedAtMostThreeTimes() {
        // The client stands at 30.0, 120.0. The near fence is 0.0005 degrees of latitude north,
        // about 55 m and inside its 100 m radius. The far fence is a whole degree away, about 111
        // km.
        LocationClient.setPosition(30.0, 120.0);
        com.baidu.location.d.a notifier = new com.baidu.location.d.a(context, new LocationClient(context));
        List<Float> inside = new ArrayList<>();
        List<Float> far = new ArrayList<>();
        BDNotifyListener fence = fence(30.0005, 120.0, inside);
        BDNotifyListener farFence = fence(31.0, 120.0, far);

        notifier.a(fence);
        notifier.a(farFence);
        // Idling the main looper runs the posted work, after which the near fence holds one notice
        // whose distance is about 55 m.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, inside.size());
        assertTrue(inside.get(0) > 50 && inside.get(0) < 60);

        // Four more rounds on both fences add only two notices to the near fence, three in all,
        // and none to the far one.
        for (int i = 0; i < 4; i++) {
            notifier.b(fence);
            notifier.b(farFence);
        }
        assertEquals(3, inside.size());
        assertEquals(0, far.size());
    }

    /**
     * Builds a fence listener at the given point with a 100 m radius in gcj02 coordinates, and
     * appends each notified distance to the given list.
     */
    private static BDNotifyListener fence(double latitude, double longitude, List<Float> notices) {
        BDNotifyListener fence = new BDNotifyListener() {
            @Override
            public void onNotify(BDLocation location, float distance) {
                notices.add(distance);
            }
        };
        fence.mLatitude = latitude;
        fence.mLongitude = longitude;
        fence.mRadius = 100;
        fence.mCoorType = "gcj02";
        return fence;
    }

    @Test
    public void aLocationBecomesOneCursorRowAndAnEmptyCursorAFailedLocation() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLocationDescribe("near the gate");
        Cursor cursor = com.baidu.location.e.j_2.a(location);
        assertEquals(1, cursor.getCount());
        assertEquals(17, cursor.getColumnCount());
        cursor.moveToFirst();
        // all column names are the same hidden name: the description, written last, is what it reads
        assertEquals("near the gate", cursor.getString(0));

        // A cursor without rows gives back a location of type 67 instead of throwing.
        assertEquals(67, com.baidu.location.e.j_2.a(new MatrixCursor(new String[]{"a"})).getLocType());
    }

    @Test
    public void theOfflineUpdateEndsAndDropsTheReply() {
        com.baidu.location.e.c store = new com.baidu.location.e.c();
        com.baidu.location.e.c.c_2 task = store.new c_2();
        // Given a value beforehand, so the run can be seen to clear it.
        task.j = "{}";
        new com.baidu.location.e.e_2(task).run();
        assertNull(task.j);
    }

    @Test
    public void theBatteryReceiverReadsLevelAndPlug() {
        new LocationClient(context);
        com.baidu.location.c.d_2 battery = com.baidu.location.c.d_2.a();
        battery.b();
        // the extras' keys are one hidden key: status, plug, level and scale read the same value
        context.sendBroadcast(new Intent("").putExtra("", BatteryManager.BATTERY_PLUGGED_USB));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, battery.f());
        assertTrue(battery.e());
        battery.c();
    }

    @Test
    public void aPostThatFailsEveryAttemptReportsFailure() {
        List<Boolean> results = new ArrayList<>();
        f_2 request = new f_2() {
            @Override
            public void b() {
                k.put("q", "1");
            }

            @Override
            public void a(boolean success) {
                results.add(success);
            }
        };
        request.i = 2;
        // p starts at 0 so the run's single change can be asserted as 1.
        f_2.p = 0;
        // The post goes to port 9 on localhost; the test expects no attempt to succeed there.
        com.baidu.location.h.n_2.url = "http://localhost:9/loc";
        new i_2(request, null, false).run();
        // However many attempts are made, the callback gets exactly one result, false, and j is
        // left null.
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertEquals(1, f_2.p);
        assertNull(request.j);
    }
}
