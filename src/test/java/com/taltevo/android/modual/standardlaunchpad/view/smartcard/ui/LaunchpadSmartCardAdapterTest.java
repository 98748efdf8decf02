/*
 * Checks how the launchpad smart card adapter binds one card that has only a titled handler. Each
 * test builds a real activity and creates a view holder on a bare FrameLayout. It then binds
 * position 0 twice, either to repeat the bind or to bind again after logging in. tearDown logs the
 * user out so login state does not carry into other tests.
 */
package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.rest.user.SmartCardHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchpadSmartCardAdapterTest {

    @After
    public void tearDown() {
        UserInfoCache.offLine();
    }

    /** An adapter holding one card of an outside module, titled "Gym pass". */
    private static LaunchpadSmartCardAdapter adapterOfOneCard(AppCompatActivity activity) {
        LaunchpadSmartCardAdapter adapter = new LaunchpadSmartCardAdapter(activity);
        // Apart from its standalone handler, the card is left as constructed.
        CardModel card = new CardModel();
        SmartCardHandler handler = new SmartCardHandler();
        handler.setTitle("Gym pass");
        card.setStandaloneHandler(handler);
        List<CardModel> cards = new ArrayList<>();
        cards.add(card);
        adapter.setDatas(cards);
        return adapter;
    }

    @Test
    public void aCardOfAnOutsideModuleWithNoCodeKeepsItsTitleWhenShownAgain() {
        UserInfoCache.logon("13812345678", 86, null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LaunchpadSmartCardAdapter adapter = adapterOfOneCard(activity);
        LaunchpadSmartCardAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);
        // scrolled back to, or refreshed
        adapter.onBindViewHolder(holder, 0);

        // The title set on the handler is still shown after the repeated bind.
        assertEquals("Gym pass", ((TextView) holder.getView(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aCardShownLoggedOutShowsItsTitleAgainOnceLoggedIn() {
        UserInfoCache.offLine();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LaunchpadSmartCardAdapter adapter = adapterOfOneCard(activity);
        LaunchpadSmartCardAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        // The login state changes between the two binds of the same holder.
        UserInfoCache.logon("13812345678", 86, null);
        adapter.onBindViewHolder(holder, 0);

        // Both the title row and its divider must be VISIBLE on the rebind after login.
        assertEquals(View.VISIBLE, holder.getView(R.id.layout_title).getVisibility());
        assertEquals(View.VISIBLE, holder.getView(R.id.divider).getVisibility());
    }
}
