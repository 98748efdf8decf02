/*
 * Shows the attachments of a relocation request as a plain list of their content URLs in a
 * full-screen activity. Callers start it through the static actionActivity or the Companion
 * instance; both put the request's Gson JSON in the intent under "relocationRequest". onCreate
 * parses that back, builds the list and passes row taps to a
 * RelocationSimpleGoodsItemClickListener that holds this activity.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;

import java.util.ArrayList;

import app.workflow.gallery.RelocationSimpleGoodsItemClickListener;

/** A move-out request's attachments; a tap shows them full screen from that one. */
public class RelocationSimpleGoodsListActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    /** Starts the screen with the request (as JSON). */
    public static final class Companion {
        public void actionActivity(Context context, RelocationRequestDTO request) {
            Intent intent = new Intent(context, RelocationSimpleGoodsListActivity.class);
            // This key must match the one onCreate reads.
            intent.putExtra("relocationRequest", GsonHelper.toJson(request));
            context.startActivity(intent);
        }
    }

    /** Starts the screen with the request (as JSON). */
    public static void actionActivity(Context context, RelocationRequestDTO request) {
        // The static entry point forwards here, so both ways of starting the screen build the same
        // intent.
        Companion.actionActivity(context, request);
    }

    public RelocationRequestDTO relocationRequest;
    public BaseQuickAdapter<AttachmentDescriptor, BaseViewHolder> adapter;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.workflow_relocation_attachments);
        relocationRequest = GsonHelper.fromJson(getIntent().getStringExtra("relocationRequest"), RelocationRequestDTO.class);
        // An absent or unparsable extra gives an empty request, so the getAttachments call below
        // never meets a null request.
        if (relocationRequest == null) {
            relocationRequest = new RelocationRequestDTO();
        }
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttachmentAdapter();
        // A request without attachments shows an empty list rather than passing null to the
        // adapter.
        adapter.setList(relocationRequest.getAttachments() == null ? new ArrayList<>() : relocationRequest.getAttachments());
        adapter.setOnItemClickListener(new RelocationSimpleGoodsItemClickListener(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    static class AttachmentAdapter extends BaseQuickAdapter<AttachmentDescriptor, BaseViewHolder> {
        AttachmentAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder holder, AttachmentDescriptor item) {
            // Each row shows the attachment's URL as text, not the image it points to.
            holder.setText(android.R.id.text1, item.getContentUrl());
        }
    }
}
