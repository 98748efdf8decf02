/*
 * Shows a booked order's site, bill id and booker in an alert dialog. show packs the title, the
 * order as JSON and a scene type into the arguments and adds the fragment under TAG.
 * onCreateDialog unpacks these into public fields, where the click listener built with this
 * fragment can reach them, and builds the dialog around a tappable booker name.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.SceneType;

import app.rental.fragment.listener.OrderSimpleInfoClickListener;

/**
 * A booking in brief, for whoever taps a booked slot: the site, the order and who booked it; a property manager's
 * admin (scene type, set when the current organisation is one) taps the booker to open the booker's contact card.
 */
public class ReserveOrderSimpleInfoFragment extends DialogFragment {
    public static final String TAG = "ReserveOrderSimpleInfoFragment";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ORDER = "order";
    private static final String ARG_SCENE_TYPE = "sceneType";

    public RentalOrderDTO order;
    public String sceneType;
    public Long userId;
    public String title;
    public TextView bookerView;

    public static ReserveOrderSimpleInfoFragment show(FragmentManager manager, String title, RentalOrderDTO order) {
        ReserveOrderSimpleInfoFragment fragment = new ReserveOrderSimpleInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // The order travels as a JSON string and is parsed back in onCreateDialog, so a re-created
        // dialog rebuilds its state from the arguments alone.
        args.putString(ARG_ORDER, GsonHelper.toJson(order));
        // Decided when show is called, not when the dialog is later re-created; if isPM() is false
        // the value is null, and getString returns null for it.
        args.putString(ARG_SCENE_TYPE, OrganizationHelper.isPM() ? SceneType.PM_ADMIN.getCode() : null);
        fragment.setArguments(args);
        fragment.show(manager, TAG);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        title = args.getString(ARG_TITLE);
        order = GsonHelper.fromJson(args.getString(ARG_ORDER), RentalOrderDTO.class);
        sceneType = args.getString(ARG_SCENE_TYPE);
        // userId and sceneType are kept in public fields next to order, where the listener built
        // with this fragment can read them.
        userId = order.getUserId();
        bookerView = new TextView(requireContext());
        // These padding values are in pixels, not dp.
        bookerView.setPadding(48, 24, 48, 24);
        bookerView.setText(order.getUserName());
        bookerView.setOnClickListener(new OrderSimpleInfoClickListener(this));
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(getString(R.string.rental_reserved_by, order.getSiteName(), String.valueOf(order.getRentalBillId())))
                .setView(bookerView)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }
}
