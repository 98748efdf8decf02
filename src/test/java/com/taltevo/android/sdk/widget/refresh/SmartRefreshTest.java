/*
 * The custom refresh header and footer are checked by calling their state callbacks directly with
 * a null layout. The header shows showView while pulling and switches to cycleView once the state
 * reaches release. The footer switches between noMoreView and loadingView, and the value onFinish
 * returns depends on whether more data is expected.
 */
package com.taltevo.android.sdk.widget.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshTest {

    @Test
    public void theHeaderLoopsFromReleaseAndTheFooterSaysWhenThereIsNoMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshHeader header = new SmartRefreshHeader(activity);
        SmartRefreshFooter footer = new SmartRefreshFooter(activity);

        // Passing a null layout works because these transitions only read the two states.
        header.onStateChanged(null, RefreshState.None, RefreshState.PullDownToRefresh);
        assertEquals(View.VISIBLE, header.showView.getVisibility());
        header.onStateChanged(null, RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh);
        assertEquals(View.VISIBLE, header.cycleView.getVisibility());
        assertEquals(View.GONE, header.showView.getVisibility());

        // setNoMoreData(true) shows the no-more view and hides the loading view straight away,
        // without any state change.
        footer.setNoMoreData(true);
        assertEquals(View.VISIBLE, footer.noMoreView.getVisibility());
        assertEquals(View.GONE, footer.loadingView.getVisibility());
        // With no more data the finish delay is 0; once more data is expected again, it is
        // ANIM_DURATION_LONG.
        assertEquals(0, footer.onFinish(null, true));
        footer.setNoMoreData(false);
        assertEquals(View.GONE, footer.noMoreView.getVisibility());
        assertEquals(RefreshConstant.ANIM_DURATION_LONG, footer.onFinish(null, false));
    }
}
