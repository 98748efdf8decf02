/*
 * Loads an organisation's moment tags into the list on create, then collects tag edits in
 * addedTags and deletedTags until the save menu item is tapped. Save turns each deletion (by id)
 * and each non-blank addition (by trimmed name) into its own update request, and records in
 * requestTags which tag each request stands for. Each successful reply drops its tag from the
 * pending lists and sets RESULT_OK. The screen closes once every request of the save has been
 * answered and none failed; otherwise it stays open, with the failed tags still queued for another
 * save.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesTagManageAdapter;
import com.taltevo.android.vendor.module.moment.event.OAAssociatesTagStatus;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentTagsRequest;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentTagsRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;
import com.taltevo.officeauto.rest.enterprisemoment.UpdateMomentTagRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.moment.associates.listeners.TagAddListener;
import app.moment.associates.listeners.TagDeleteListener;

/**
 * Adds and deletes the moment tags of an organisation. New and deleted tags are kept until "save", which sends one
 * request a tag and closes the screen when all have been answered.
 */
public class OAAssociatesTagManageActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * New tags not yet saved; the tag listeners are given this activity. This class removes an
     * entry only when its update request succeeds.
     */
    public final List<OAAssociatesTagStatus> addedTags = new ArrayList<>();
    /**
     * Tags the user removed, sent by id; this class removes an entry by the same rule.
     */
    public final List<OAAssociatesTagStatus> deletedTags = new ArrayList<>();
    public OAAssociatesTagManageAdapter tagAdapter;
    public boolean isChanged;
    private Long organizationId;
    private Long appId;
    /**
     * Update requests of the current save that are still unanswered; successes and errors both
     * count it down.
     */
    private int pending;
    /**
     * Set by any failed update since the last save; it keeps the screen open after the rest are
     * answered.
     */
    private boolean failed;
    /**
     * Ties each update request in flight to its tag, so that the reply can remove that tag from
     * addedTags or deletedTags.
     */
    private final Map<RestRequestBase, OAAssociatesTagStatus> requestTags = new HashMap<>();

    public static void actionActivityForResult(Activity activity, int requestCode, Long organizationId, Long appId) {
        Intent intent = new Intent(activity, OAAssociatesTagManageActivity.class);
        intent.putExtra(OAAssociatesFilterActivity.KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(OAAssociatesFilterActivity.KEY_APP_ID, appId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.moment_tag_manage_title);
        // Extras are read back as Serializable and cast to Long; an absent extra gives null, which
        // is passed unchanged into every command.
        organizationId = (Long) getIntent().getSerializableExtra(OAAssociatesFilterActivity.KEY_ORGANIZATION_ID);
        appId = (Long) getIntent().getSerializableExtra(OAAssociatesFilterActivity.KEY_APP_ID);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = new OAAssociatesTagManageAdapter(new TagDeleteListener(this), new TagAddListener(this));
        recyclerView.setAdapter(tagAdapter);
        setContentView(recyclerView);
        // Fetched once here; the reply arrives in onRestComplete, which fills the adapter.
        ListMomentTagsRequest request = new ListMomentTagsRequest(this, new MomentTagCommand(organizationId, appId));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(R.id.menu_moment_tag_save, R.string.moment_tag_save);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id != R.id.menu_moment_tag_save) {
            return false;
        }
        List<MomentTagCommand> commands = new ArrayList<>();
        List<OAAssociatesTagStatus> commandTags = new ArrayList<>();
        // Deletions are queued before additions; the request flag below depends on this order.
        for (OAAssociatesTagStatus tag : deletedTags) {
            MomentTagCommand command = new MomentTagCommand(organizationId, appId);
            command.setId(tag.id);
            commands.add(command);
            commandTags.add(tag);
        }
        for (OAAssociatesTagStatus tag : addedTags) {
            // isEmpty on the raw name catches null, and the trimmed check catches names made only
            // of spaces; such tags are neither sent nor counted, and they stay in addedTags.
            if (!TextUtils.isEmpty(tag.name) && !TextUtils.isEmpty(tag.name.trim())) {
                MomentTagCommand command = new MomentTagCommand(organizationId, appId);
                command.setName(tag.name.trim());
                commands.add(command);
                commandTags.add(tag);
            }
        }
        // Reset for each save, so a second save after a partial failure counts only the tags still
        // queued.
        pending = commands.size();
        failed = false;
        // Nothing to send: the screen closes at once, without setting a result here.
        if (pending == 0) {
            finish();
        }
        for (MomentTagCommand command : commands) {
            // Deletions fill the first deletedTags.size() positions, so the flag is true only for
            // additions; with two deletions and one addition, positions 0 and 1 pass false and
            // position 2 passes true.
            UpdateMomentTagRequest request = new UpdateMomentTagRequest(this, command,
                    commands.indexOf(command) >= deletedTags.size());
            request.setRestCallback(this);
            // commandTags was built in step with commands, so the same position gives the tag this
            // command came from.
            requestTags.put(request, commandTags.get(commands.indexOf(command)));
            executeRequest(request.call());
        }
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The list reply only replaces the adapter's rows; a null list shows no tags.
        if (request instanceof ListMomentTagsRequest) {
            List<OAAssociatesTagStatus> tags = new ArrayList<>();
            List<MomentTagDTO> list = ((ListMomentTagsRestResponse) response).getResponse();
            if (list != null) {
                for (MomentTagDTO tag : list) {
                    tags.add(new OAAssociatesTagStatus(tag));
                }
            }
            tagAdapter.setData(tags);
        } else {
            // Any other reply is an update, so its tag is no longer pending.
            OAAssociatesTagStatus tag = requestTags.remove(request);
            deletedTags.remove(tag);
            addedTags.remove(tag);
            setResult(RESULT_OK);
            // Closes only on the last answer of the save, and only with no failure: with three
            // requests and one error, pending still reaches zero but the screen stays open.
            if (--pending == 0 && !failed) {
                finish();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only update requests are in requestTags, so a failed list request changes no save state.
        if (requestTags.remove(request) != null) {
            failed = true;
            pending--;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
