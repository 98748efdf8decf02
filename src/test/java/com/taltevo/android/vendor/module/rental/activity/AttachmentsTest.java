/*
 * Two tests reach attachment screens from two rental screens, each building the next activity from
 * the intent the previous one started. The first adds a site with one attached file and goes from
 * ResourceDetailActivity to ResourceDetailAttachmentActivity. It then taps the file and reads what
 * the router logged. The second opens OrderConfirmActivity with a booking command for a site with
 * one document. It goes through FragmentLaunch and CheckAttachmentFragment to
 * AttachmentInfoActivity and checks the icon extra.
 */
package com.taltevo.android.vendor.module.rental.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.attachment.AttachmentInfoActivity;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.fragment.CheckAttachmentFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;
import java.util.Collections;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    @Test
    public void resourceDetailOpensAnAttachedFile() {
        LocalServer server = TestServer.start();
        // The fourth argument is a one-entry list of attachment URLs under the server's base
        // address; the file name shown later is the last path segment of that URL.
        long siteId = server.rental.addSite("Hall", BigDecimal.TEN, null,
                Collections.singletonList(server.getBase() + "files/rules.pdf"), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("", siteId);
        ResourceDetailActivity detail = Robolectric.buildActivity(ResourceDetailActivity.class, intent).setup().get();
        // Tapping the attachments row starts ResourceDetailAttachmentActivity with the site's data
        // in its intent, which is reused on the next line.
        detail.findViewById(R.id.tv_site_attachments).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ResourceDetailAttachmentActivity.class.getName(), next.getComponent().getClassName());

        ResourceDetailAttachmentActivity files = Robolectric.buildActivity(ResourceDetailAttachmentActivity.class, next).setup().get();
        // The list fills from the server asynchronously, so await polls until exactly one file is
        // present.
        TestServer.await(() -> files.adapter.getItemCount() == 1);
        assertEquals("rules.pdf", files.adapter.files.get(0).getName());
        files.adapter.onItemClickListener.onItemClick(files.adapter.files.get(0));
        // the file viewer's route and its keys are hidden: the router is asked for it with the file's address (encoded),
        // and the route that holds the empty format can't take these values
        String address = Base64.encodeToString(files.adapter.files.get(0).getUrl().getBytes(), Base64.NO_WRAP);
        // The first "Router" log entry is the failed request; the rest after the "cannot open "
        // prefix is parsed as a URI, and the values of its query key must include the encoded
        // address.
        String asked = ShadowLog.getLogsForTag("Router").get(0).msg;
        assertTrue(asked.startsWith("cannot open "));
        assertTrue(Uri.parse(asked.substring("cannot open ".length())).getQueryParameters("").contains(address));
    }

    @Test
    public void orderConfirmationOpensAnAttachmentsInformation() {
        LocalServer server = TestServer.start();
        String url = server.getBase() + "files/guide.doc";
        long siteId = server.rental.addSite("Hall", BigDecimal.TEN, null, Collections.singletonList(url), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("", GsonHelper.toJson(new AddRentalBillCommand(siteId, (byte) 0, 0L, 3600000L)));
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // The attachments view gets text only after the site's data has loaded, so clicking
        // earlier would find nothing to open.
        TestServer.await(() -> confirm.attachmentsView.getText().length() > 0);
        confirm.attachmentsView.performClick();
        Intent next = shadowOf(confirm).getNextStartedActivity();
        // FragmentLaunch hosts whichever fragment class is named under EXTRA_FRAGMENT_NAME.
        assertEquals(CheckAttachmentFragment.class.getName(), next.getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));

        FragmentLaunch launch = Robolectric.buildActivity(FragmentLaunch.class, next).setup().get();
        CheckAttachmentFragment fragment = (CheckAttachmentFragment) launch.getSupportFragmentManager().getFragments().get(0);
        // Position 0 and id 0 with a null view simulate tapping the first and only attachment row.
        fragment.listView.performItemClick(null, 0, 0);
        Intent info = shadowOf(launch).getNextStartedActivity();
        assertEquals(AttachmentInfoActivity.class.getName(), info.getComponent().getClassName());
        // the attachment's JSON and its icon go under the same hidden key: the icon stays
        assertEquals(com.taltevo.android.R.drawable.ic_file_other, info.getIntExtra(AttachmentInfoActivity.EXTRA_ICON_RES, 0));
    }
}
