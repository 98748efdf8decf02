/*
 * Walks a shift exchange from both ends against a local server with one colleague, Ann. The
 * exchange page refuses to submit while nobody is picked. After Ann is picked, it records one
 * exchange and marks today in its status decorator. PunchAlsoClassActivity then lists that
 * exchange as owed; submitting it marks the stored exchange returned and empties the list.
 * layout() must run before list rows can be clicked.
 */
package com.taltevo.android.vendor.module.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.punch.activity.PunchAlsoClassActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchExchangeClassActivity;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import localserver.LocalServer;
import localserver.PunchStatisticsEndpoints;

@RunWith(RobolectricTestRunner.class)
public class PunchExchangeClassTest {
    private LocalServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Measures and lays the list out at 480 by 800 so the RecyclerView binds view holders. Without
     * this, findViewHolderForAdapterPosition returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void aShiftIsExchangedWithAColleagueThenReturned() {
        server = TestServer.start();
        server.punchStatistics.members.add(PunchStatisticsEndpoints.member(2L, 2L, "Ann"));
        long today = PunchDateUtils.getTodayTime();
        PunchExchangeClassActivity exchange = Robolectric.buildActivity(PunchExchangeClassActivity.class).setup().get();
        RecyclerView targets = exchange.findViewById(R.id.rv_exchange_targets);
        // Waits until the colleague list has loaded Ann as its single row.
        TestServer.await(() -> targets.getAdapter().getItemCount() == 1);

        // nobody picked: a hint, nothing sent
        exchange.findViewById(R.id.btn_exchange_submit).performClick();
        // The empty submit only shows this toast; the exchanges list first reaches 1 after the
        // later submit.
        assertEquals("Pick a colleague", ShadowToast.getTextOfLatestToast());
        layout(targets);
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(((TextView) exchange.findViewById(R.id.tv_exchange_target)).getText().toString().startsWith("Exchange with Ann"));
        exchange.findViewById(R.id.btn_exchange_submit).performClick();
        // The submit counts as done once today is among the days the calendar decorator marks.
        TestServer.await(() -> exchange.statusDecorator.abnormalDays.contains(CalendarDay.from(new Date(today))));
        assertEquals(1, server.punchStatistics.exchanges.size());

        PunchAlsoClassActivity also = Robolectric.buildActivity(PunchAlsoClassActivity.class).setup().get();
        RecyclerView owed = also.findViewById(R.id.rv_exchange_targets);
        TestServer.await(() -> owed.getAdapter().getItemCount() == 1);
        layout(owed);
        owed.findViewHolderForAdapterPosition(0).itemView.performClick();
        also.findViewById(R.id.btn_exchange_submit).performClick();
        // Returning the exchange removes it from the owed list and sets "returned" on the stored
        // exchange, as the assertion below checks.
        TestServer.await(() -> owed.getAdapter().getItemCount() == 0);
        assertEquals(true, server.punchStatistics.exchanges.get(0).get("returned"));
    }
}
