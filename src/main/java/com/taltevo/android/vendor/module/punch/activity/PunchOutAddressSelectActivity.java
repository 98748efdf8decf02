/*
 * Lists the points of interest near the device so the user can pick the place of a go-out punch.
 * onCreate sets up a RecyclerView over the places list and starts a Baidu LocationClient with this
 * activity as its listener. onReceiveLocation turns the POI list of the fix into
 * PunchAddressSelect entries and refreshes the list. A click on an entry goes to
 * PunchOutAddressSelectListener.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchOutAddressSelectHolder;
import com.taltevo.android.vendor.module.punch.event.PunchAddressSelect;

import java.util.ArrayList;
import java.util.List;

import app.punch.listener.PunchOutAddressSelectListener;

/** Picks the place of a go-out punch among the places around the user; returns it as JSON. */
public class PunchOutAddressSelectActivity extends BaseFragmentActivity implements BDLocationListener {
    /**
     * Backs the adapter directly, so every change to it has to be followed by a notify on the
     * adapter.
     */
    private final List<PunchAddressSelect> places = new ArrayList<>();
    private final PunchOutAddressSelectHolder.OnItemClickListener listener = new PunchOutAddressSelectListener(this);
    private LocationClient locationClient;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_list);
        setTitle(R.string.oa_punch_select_address);
        recyclerView = findViewById(R.id.punch_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<PunchOutAddressSelectHolder>() {
            @NonNull
            @Override
            public PunchOutAddressSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PunchOutAddressSelectHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PunchOutAddressSelectHolder holder, int position) {
                // Each holder gets the shared listener along with its place.
                holder.bindData(places.get(position), listener);
            }

            @Override
            public int getItemCount() {
                return places.size();
            }
        });
        // The client is built on the application context rather than on this activity.
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(this);
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates when the screen closes, which covers the case where no fix
        // arrived before then.
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Stops after the first fix, so the list reflects one location and is not rebuilt by later
        // fixes.
        locationClient.stop();
        places.clear();
        if (location != null && location.getPoiList() != null) {
            for (Poi poi : location.getPoiList()) {
                // Name and address come from the POI, but every place carries the device's own
                // latitude and longitude rather than the POI's.
                places.add(new PunchAddressSelect(poi.getName(), poi.getAddr(), location.getLatitude(), location.getLongitude()));
            }
        }
        // With a null fix or no POI list, the list is still cleared and shown empty.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
