/*
 * Parses a relocation request from JSON and checks two places that open the album preview. Tapping
 * the second row of the goods-list fragment opens it on the goods photos at index 1. Tapping the
 * first row of the simple goods-list activity opens it on the request's attachments at index 0.
 * assertAlbum checks the target class, the URL order and the index together.
 */
package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationGoodsListFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationSimpleGoodsListActivity;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RelocationPhotosTest {
    /**
     * Goods photos and request-level attachments are kept in separate arrays with distinct URLs,
     * so each assertion shows which of the two lists a screen sent.
     */
    private static final String REQUEST = "{\"items\":[{\"itemName\":\"Sofa\",\"attachment\":{\"contentUrl\":\"http://x/sofa.jpg\"}},"
            + "{\"itemName\":\"Desk\",\"attachment\":{\"contentUrl\":\"http://x/desk.jpg\"}}],"
            + "\"attachments\":[{\"contentUrl\":\"http://x/a.jpg\"},{\"contentUrl\":\"http://x/b.jpg\"}]}";

    @Test
    public void tappingAGoodsPhotoOrAnAttachmentShowsThemAllFromThatOne() {
        RelocationRequestDTO request = GsonHelper.fromJson(REQUEST, RelocationRequestDTO.class);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RelocationGoodsListFragment goods = new RelocationGoodsListFragment();
        // The request is packed into the fragment's arguments before it is added, since the
        // fragment builds its rows from them.
        goods.setArguments(RelocationGoodsListFragment.args(request));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        // Idling lets the RecyclerView bind its rows before row 1 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) goods.getView()).getChildAt(1).performClick();
        assertAlbum(shadowOf(activity).getNextStartedActivity(), 1, "http://x/sofa.jpg", "http://x/desk.jpg");

        // actionActivity only records an intent from the host activity; the next statement builds
        // the simple list activity from that intent.
        RelocationSimpleGoodsListActivity.Companion.actionActivity(activity, request);
        RelocationSimpleGoodsListActivity simple = Robolectric.buildActivity(RelocationSimpleGoodsListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        simple.list.getChildAt(0).performClick();
        assertAlbum(shadowOf(simple).getNextStartedActivity(), 0, "http://x/a.jpg", "http://x/b.jpg");
    }

    /**
     * The -1 default for the index makes a missing extra fail instead of matching index 0.
     */
    private static void assertAlbum(Intent intent, int index, String... urls) {
        assertEquals(AlbumPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(urls), intent.getStringArrayListExtra("urls"));
        assertEquals(index, intent.getIntExtra("index", -1));
    }
}
