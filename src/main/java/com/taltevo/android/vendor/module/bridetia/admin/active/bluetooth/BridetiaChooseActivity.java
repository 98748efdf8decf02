/*
 * Shows a plain list of choice names loaded by the /aclink/listChoices REST call. The request body
 * is a ChooseCommand built from the owner type, owner id and choice type in the intent. The
 * callback appends the returned models to chooseModels and their names to the adapter in the same
 * order, so row i of the list matches chooseModels[i]. The item click listener receives this
 * activity and works from that list and chooseType. Callers start the screen for a result through
 * the static helpers.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ListChooseModelRestResponse;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.BridetiaChooseItemClickListener;

/** Picks one of the owner's choices of a kind (1 office address, 2 group, ...); the choice goes back as the result. */
public final class BridetiaChooseActivity extends BaseFragmentActivity {

    /**
     * Public, unlike the other keys, so other classes can use the same key.
     */
    public static final String KEY_ID = "id";
    private static final String EXTRA_OWNER_TYPE = "ownerType";
    private static final String EXTRA_OWNER_ID = "ownerId";
    private static final String EXTRA_TYPE = "chooseType";

    public final List<ChooseModel> chooseModels = new ArrayList<>();
    public int chooseType;
    private ArrayAdapter<String> adapter;

    /**
     * Builds the intent only; a caller that wants the result must start it with
     * startActivityForResult itself.
     */
    public static Intent actionActivityForRequest(Context context, byte ownerType, long ownerId, int type) {
        Intent intent = new Intent(context, BridetiaChooseActivity.class);
        intent.putExtra(EXTRA_OWNER_TYPE, ownerType);
        intent.putExtra(EXTRA_OWNER_ID, ownerId);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    /**
     * Starts the screen with requestCode, so the caller's onActivityResult receives the choice
     * under that code.
     */
    public static void actionActivityForRequest(Activity activity, int requestCode, BridetiaDevice device, byte ownerType, long ownerId, int type) {
        activity.startActivityForResult(actionActivityForRequest(activity, ownerType, ownerId, type), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type defaults to 1, and that same value is sent in the request.
        chooseType = getIntent().getIntExtra(EXTRA_TYPE, 1);
        setTitle(R.string.bridetia_choose);
        ListView list = new ListView(this);
        // A fixed id lets the framework save and restore the list's state, such as its scroll
        // position, when the activity is recreated.
        list.setId(android.R.id.list);
        // The adapter starts empty and gets names only when the request returns.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new BridetiaChooseItemClickListener(this));
        setContentView(list);
        // Missing extras become 0 for both owner type and owner id and are boxed into the command
        // as they are.
        RestRequestBase request = new RestRequestBase(this, new ChooseCommand(getIntent().getByteExtra(EXTRA_OWNER_TYPE, (byte) 0),
                getIntent().getLongExtra(EXTRA_OWNER_ID, 0), chooseType));
        request.setApi("/aclink/listChoices");
        request.setResponseClazz(ListChooseModelRestResponse.class);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                ListChooseModelRestResponse rest = (ListChooseModelRestResponse) response;
                // A null response or a null list leaves the screen empty.
                if (rest.getResponse() != null && rest.getResponse().getDtos() != null) {
                    chooseModels.addAll(rest.getResponse().getDtos());
                    // The loop walks all of chooseModels, not just the new entries, so it must run
                    // only once per screen to keep exactly one name per model. Here the request is
                    // made once, in onCreate.
                    for (ChooseModel model : chooseModels) {
                        adapter.add(model.getName());
                    }
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
            }
        });
        // The request is sent once, from onCreate; nothing here retries it.
        executeRequest(request.call());
    }

    /** The choices asked for: whose, and of which kind. */
    static final class ChooseCommand {
        /**
         * Set once in the constructor and never changed.
         */
        private final Byte ownerType;
        private final Long ownerId;
        private final Integer type;

        ChooseCommand(Byte ownerType, Long ownerId, Integer type) {
            this.ownerType = ownerType;
            this.ownerId = ownerId;
            this.type = type;
        }
    }
}
