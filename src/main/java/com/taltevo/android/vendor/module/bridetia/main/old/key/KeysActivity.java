/*
 * Lists the user's door keys by name from one request for the first page (null anchor). onCreate
 * builds the adapter over the models list and sends the request. onRestComplete appends the page's
 * ordinary keys and refreshes the rows, and taps go to KeysItemClickListener.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.ListUserAuthRequest;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import app.bridetia.keys.listener.KeysItemClickListener;

/** The old key cards: the user's door keys; a tap opens the card (or the password key). */
public class KeysActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Backing list of the adapter; ArrayAdapter keeps this same list, so adding here and calling
     * notifyDataSetChanged updates the rows.
     */
    private final List<BridetiaModel> models = new ArrayList<>();
    private ArrayAdapter<BridetiaModel> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_old_keys);
        setTitle(R.string.bridetia_my_keys);
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<BridetiaModel>(this, R.layout.bridetia_item_old_key, models) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                // The default binding would show the model's toString; this shows the door name
                // instead. The item layout's root must be a TextView, for this cast and for
                // ArrayAdapter itself.
                android.widget.TextView view = (android.widget.TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getDto().getDoorName());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new KeysItemClickListener(this));
        // Only the first page is asked for; no further pages are loaded here.
        ListUserAuthRequest request = new ListUserAuthRequest(this, null);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListUserAuthResponse page = ((ListUserAuthRestResponse) response).getResponse();
        // Pinned top keys are not added, only the ordinary list; a null page or list adds nothing
        // but still refreshes the rows.
        if (page != null && page.getAuths() != null) {
            for (DoorAuthLiteDTO dto : page.getAuths()) {
                BridetiaModel model = new BridetiaModel();
                model.setDto(dto);
                models.add(model);
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
