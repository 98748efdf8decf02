/*
 * Composes and publishes a moment from typed text, picked pictures and, optionally, the user's
 * location. Each picture picked through a content chooser becomes an AttachmentDTO entry and a
 * thumbnail. Publishing walks the list with uploadNext, uploading each entry that has no URL yet.
 * Only after the last upload does it call send, which posts a MomentCommand with the comma-joined
 * URLs. Location runs through startLocation and the LocationClient listener, which stores the fix
 * in location and hasLocated and redraws the label through updateLocationState. The public state
 * fields and this activity are handed to helper listener classes, and a successful post sets
 * RESULT_OK and finishes.
 */
package com.taltevo.android.vendor.module.moment.activity;

import app.moment.associates.listeners.AttachmentTouchListener;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.bean.DebugPic;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Locale;

import app.moment.associates.listeners.CounterUpdateRunnable;
import app.moment.associates.listeners.LaunchIntentClickListener;
import app.moment.associates.listeners.LocationCheckListener;

/**
 * Writes a moment: its text, pictures (picked from the phone, uploaded on publishing) and, when
 * the switch is on, the place where the user is (asks for the location permission; a failure offers the settings).
 */
public class OAAssociatesEditDynamicActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * These are the label states. STATE_SHOW is never stored by updateLocationState and only means
     * "redraw", so locationState stays at its initial 0 until a real state is set.
     */
    public static final int STATE_SHOW = 0;
    public static final int STATE_LOCATING = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_LOCATED = 3;
    /**
     * Request code for the picture chooser, matched in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 1;
    static final String KEY_ORGANIZATION_ID = "organizationId";
    static final String KEY_APP_ID = "appId";

    /**
     * Appended to the locating text on each LOCATING redraw; it starts empty.
     */
    public String cycleText = "";
    public int locationState = STATE_SHOW;
    /**
     * Set on the first GPS or network fix and never reset here. A later failed attempt therefore
     * still leaves the earlier fix to be sent if the switch is on.
     */
    public boolean hasLocated;
    public CompoundButton locationSwitch;
    public AlertDialog promptDialog;
    public EditText contentEdit;
    public TextView locationText;
    public LinearLayout attachmentLayout;
    public BDLocation location;
    /**
     * Picked pictures in order. Each thumbnail's touch listener holds its index into this list,
     * and after upload an entry's contentUri is replaced by the server URI and its contentUrl is
     * set.
     */
    private final ArrayList<AttachmentDTO> attachments = new ArrayList<>();
    private LocationClient locationClient;
    private Long organizationId;
    private Long appId;

    /**
     * Starts the editor for a result. The ids travel as Serializable Long extras read back in
     * onCreate, and the caller gets RESULT_OK after a successful post.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, Long organizationId, Long appId) {
        Intent intent = new Intent(activity, OAAssociatesEditDynamicActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_APP_ID, appId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_associates_new_moment);
        // Cast back from the Serializable extras; either id is null when the caller passed null.
        organizationId = (Long) getIntent().getSerializableExtra(KEY_ORGANIZATION_ID);
        appId = (Long) getIntent().getSerializableExtra(KEY_APP_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        contentEdit = new EditText(this);
        contentEdit.setHint(R.string.oa_associates_new_moment_hint);
        root.addView(contentEdit);
        attachmentLayout = new LinearLayout(this);
        root.addView(attachmentLayout);
        Button addPicture = new Button(this);
        addPicture.setText(R.string.oa_associates_add_picture);
        addPicture.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE));
        root.addView(addPicture);
        locationSwitch = new Switch(this);
        locationSwitch.setText(R.string.oa_associates_show_location);
        // Switch changes are handled by LocationCheckListener, which gets this activity.
        locationSwitch.setOnCheckedChangeListener(new LocationCheckListener(this));
        root.addView(locationSwitch);
        locationText = new TextView(this);
        root.addView(locationText);
        Button publish = new Button(this);
        publish.setText(R.string.menu_forum_send);
        publish.setOnClickListener(v -> publish());
        root.addView(publish);
        setContentView(root);
        // Built once here and shown from the location listener on each failure; the positive
        // button hands off to LaunchIntentClickListener.
        promptDialog = new AlertDialog.Builder(this).setMessage(R.string.oa_associates_location_failed_prompt)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.oa_associates_open_settings, new LaunchIntentClickListener(this))
                .create();
        // Draws the first label. A new Switch starts unchecked, so this shows the hidden text.
        updateLocationState(STATE_SHOW);
    }

    public ArrayList<AttachmentDTO> getAttachments() {
        return attachments;
    }

    /** Shows where locating stands (0 shows the current state again); while locating, the dots cycle. */
    public void updateLocationState(int state) {
        // Passing STATE_SHOW leaves locationState unchanged, so callers can redraw the label
        // without changing the state.
        if (state != STATE_SHOW) {
            locationState = state;
        }
        // The switch overrides every state: when it is off, the hidden text shows even if a fix
        // exists.
        if (!locationSwitch.isChecked()) {
            locationText.setText(R.string.oa_associates_location_hidden);
        } else if (locationState == STATE_LOCATING) {
            locationText.setText(getString(R.string.oa_associates_locating) + cycleText);
            // Each LOCATING redraw schedules a CounterUpdateRunnable with this activity 500 ms
            // later.
            locationText.postDelayed(new CounterUpdateRunnable(this), 500);
        } else if (locationState == STATE_FAILED) {
            locationText.setText(R.string.oa_associates_location_failed);
        } else if (hasLocated) {
            locationText.setText(locationName());
        }
    }

    /**
     * Needs location to be non-null, which holds whenever hasLocated is true. The first POI gives
     * address plus name; otherwise Locale.ROOT gives dot-decimal coordinates, e.g. 31.230416,
     * 121.473701 becomes "31.23042, 121.47370".
     */
    private String locationName() {
        if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
            return location.getPoiList().get(0).getAddr() + location.getPoiList().get(0).getName();
        }
        return String.format(Locale.ROOT, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
    }

    /** Locates the user once. */
    public void startLocation() {
        // The client and its listener are created once and reused on later calls. The listener
        // stops the client on its first callback, so each start yields one result.
        if (locationClient == null) {
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(result -> {
                locationClient.stop();
                // Only GPS and network fixes count. A null result or any other loc type is a
                // failure, which shows the settings prompt.
                if (result != null && (result.getLocType() == BDLocation.TypeGpsLocation
                        || result.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    location = result;
                    hasLocated = true;
                    updateLocationState(STATE_LOCATED);
                } else {
                    updateLocationState(STATE_FAILED);
                    promptDialog.show();
                }
            });
        }
        // Set directly rather than through updateLocationState, so the label is not redrawn here.
        locationState = STATE_LOCATING;
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // The client exists only after locating has been started once.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, other request codes and results without a URI.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            AttachmentDTO attachment = new AttachmentDTO();
            attachment.setContentType("image");
            // a picked file goes up from its path
            attachment.setContentUri("file".equals(data.getData().getScheme()) ? data.getData().getPath()
                    : data.getData().toString());
            attachment.setFileName(data.getData().getLastPathSegment());
            attachments.add(attachment);
            ImageView thumb = new ImageView(this);
            int size = DensityUtils.dp2px(this, 64);
            attachmentLayout.addView(thumb, new LinearLayout.LayoutParams(size, size));
            Glide.with(this).load(data.getData()).into(thumb);
            // The index is taken after the add, so it is this entry's own position, e.g. the third
            // picture gets 2.
            thumb.setOnTouchListener(new AttachmentTouchListener(this, thumb, attachments.size() - 1));
        }
    }

    private void publish() {
        // Publishing needs trimmed text or at least one picture; text that is only whitespace with
        // no pictures is rejected with a toast.
        if (contentEdit.getText().toString().trim().isEmpty() && attachments.isEmpty()) {
            ToastManager.showToastShort(this, R.string.oa_associates_moment_empty);
            return;
        }
        // Progress stays up through all uploads and the post. It is hidden on an upload failure or
        // when the post request leaves RUNNING.
        showProgress();
        uploadNext(0);
    }

    /** Uploads the pictures one by one, then sends the moment. */
    private void uploadNext(int index) {
        // Reaching the end sends the moment; with no pictures this happens at index 0 straight
        // away.
        if (index == attachments.size()) {
            send();
            return;
        }
        AttachmentDTO attachment = attachments.get(index);
        // An entry that already has a URL was uploaded in an earlier attempt, so publishing again
        // after a failure uploads only the rest.
        if (attachment.getContentUrl() != null) {
            uploadNext(index + 1);
            return;
        }
        // The next call happens inside the completion callback, so uploads run one at a time in
        // list order.
        new UploadRequest(this, attachment.getContentUri(), new UploadRestCallback() {
            @Override
            public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
                AssociatesDebugActivity.record(new DebugPic(request.getFilePath(), response.getResponse().getUri(),
                        response.getResponse().getUrl()));
                // Overwrites the local URI with the server one, so the entry no longer points at
                // the device file.
                attachment.setContentUri(response.getResponse().getUri());
                attachment.setContentUrl(response.getResponse().getUrl());
                uploadNext(index + 1);
            }

            @Override
            public void onUploadFailed(UploadRequest request, String errorDescription) {
                // A failure stops the chain: nothing is sent, and entries already uploaded keep
                // their URLs.
                hideProgress();
                ToastManager.showToastShort(OAAssociatesEditDynamicActivity.this, errorDescription);
            }
        }).call();
    }

    private void send() {
        MomentCommand command = new MomentCommand(organizationId, appId);
        command.setContent(contentEdit.getText().toString().trim());
        // The location is attached only when the switch is on and some fix was ever obtained.
        if (locationSwitch.isChecked() && hasLocated) {
            command.setLocation(locationName(), location.getLatitude(), location.getLongitude());
        }
        StringBuilder urls = new StringBuilder();
        for (AttachmentDTO attachment : attachments) {
            // Joins the URLs with commas and no trailing comma, e.g. three pictures give
            // "u1,u2,u3". No pictures give an empty string.
            urls.append(urls.length() == 0 ? "" : ",").append(attachment.getContentUrl());
        }
        command.setAttachmentUris(urls.toString());
        MomentRequest request = new MomentRequest(this, command, MomentRequest.API_POST, RestResponseBase.class);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The feed activity reloads when REQUEST_POST comes back with RESULT_OK.
        setResult(RESULT_OK);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Any state other than RUNNING ends the progress started in publish.
        if (state != RestRequestBase.RestState.RUNNING) {
            hideProgress();
        }
    }
}
