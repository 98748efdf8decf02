/*
 * Lists the files attached to one rental site. onCreate sets up the list with
 * ResourceDetailAttachmentAdapter, whose taps go to ResourceDetailAttachmentClick. It then
 * requests the site's items and attachments through HostRentalHandler, with this activity as the
 * callback. onRestComplete turns each returned address into a row named after the last segment of
 * its path.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.adapter.ResourceDetailAttachmentAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import app.rental.listener2.ResourceDetailAttachmentClick;

/** A resource's attached files (the addresses the server gives), each opened in the file viewer. */
public class ResourceDetailAttachmentActivity extends BaseFragmentActivity implements RestCallback {
    public ResourceDetailAttachmentAdapter adapter;

    public static void actionActivity(Context context, Long rentalSiteId) {
        // The id travels under the literal key rentalSiteId, which onCreate reads back.
        context.startActivity(new Intent(context, ResourceDetailAttachmentActivity.class).putExtra("rentalSiteId", rentalSiteId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_activity_resource_detail_attachment);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResourceDetailAttachmentAdapter(new ResourceDetailAttachmentClick(this));
        recyclerView.setAdapter(adapter);
        // Only this one request is sent, so every completion reaching onRestComplete is the
        // attachments response.
        new HostRentalHandler(this, this).findRentalSiteItemsAndAttachments(
                (Long) getIntent().getSerializableExtra("rentalSiteId"), null);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Each address becomes a file whose name is its last path segment, so an address ending in
        // /docs/plan.pdf is listed as plan.pdf.
        List<String> attachments = ((FindRentalSiteItemsAndAttachmentsRestResponse) response).getResponse().getAttachments();
        // Rows are appended to the adapter's list, not replaced. A null list adds nothing, but the
        // adapter is still told to refresh.
        if (attachments != null) {
            for (String url : attachments) {
                adapter.files.add(new RentalSiteFileDTO(Uri.parse(url).getLastPathSegment(), url, null));
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A failure only shows a toast; the list stays as it is.
        ToastManager.showToastShort(this, errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
