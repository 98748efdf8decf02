/*
 * Shows the users who liked one moment. onCreate builds an inline adapter over the likes list,
 * whose rows are padded TextViews held by OAAssociatesLikeHolder with a LikeItemClickListener
 * built from this activity. It then posts a MomentRequest with API_LIST_LIKES for the moment id
 * from the extras, and onRestComplete replaces the list contents and refreshes the adapter.
 */
package com.taltevo.android.vendor.module.moment.activity;

import app.moment.associates.listeners.LikeItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesLikeHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentLikesRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/** The users who like a moment; a tap opens the user's contact card (LikeItemClickListener). */
public class OAAssociatesLikeActivity extends BaseFragmentActivity implements RestCallback {

    static final String KEY_MOMENT_ID = "momentId";
    static final String KEY_ORGANIZATION_ID = "organizationId";

    /**
     * Read from the extras in onCreate and sent as the organisation id of the likes request.
     */
    public Long organizationId;
    /**
     * The single list the adapter reads. It is refilled in place, so the adapter always sees the
     * same instance.
     */
    public final List<FavouriteDTO> likes = new ArrayList<>();
    public RecyclerView.Adapter<OAAssociatesLikeHolder> adapter;

    /**
     * Uses plain startActivity, so nothing returns to the caller; the ids ride as Serializable
     * extras.
     */
    public static void actionActivity(Context context, Long momentId, Long organizationId) {
        Intent intent = new Intent(context, OAAssociatesLikeActivity.class);
        intent.putExtra(KEY_MOMENT_ID, momentId);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_associates_likers);
        organizationId = (Long) getIntent().getSerializableExtra(KEY_ORGANIZATION_ID);
        adapter = new RecyclerView.Adapter<OAAssociatesLikeHolder>() {
            @NonNull
            @Override
            public OAAssociatesLikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // The padding is in raw pixels, not dp.
                row.setPadding(24, 24, 24, 24);
                return new OAAssociatesLikeHolder(row, new LikeItemClickListener(OAAssociatesLikeActivity.this));
            }

            @Override
            public void onBindViewHolder(@NonNull OAAssociatesLikeHolder holder, int position) {
                // Each holder is bound to the like at its own position, so positions match the
                // list order.
                holder.bind(likes.get(position));
            }

            @Override
            public int getItemCount() {
                return likes.size();
            }
        };
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // The likes request is built without an app id, which is passed as null.
        MomentCommand command = new MomentCommand(organizationId, null);
        command.setMomentId((Long) getIntent().getSerializableExtra(KEY_MOMENT_ID));
        MomentRequest request = new MomentRequest(this, command, MomentRequest.API_LIST_LIKES,
                ListMomentLikesRestResponse.class);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Clears first so a repeated response replaces the list rather than adding to it; a null
        // list leaves the screen empty.
        likes.clear();
        List<FavouriteDTO> list = ((ListMomentLikesRestResponse) response).getResponse();
        if (list != null) {
            likes.addAll(list);
        }
        // A full refresh, since the whole list may have changed.
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors get no handling here; the method only returns false.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
