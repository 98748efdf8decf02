/*
 * Lists the attachment addresses given in the arguments. launch packs them into a Bundle and opens
 * this fragment through FragmentLaunch. onCreateView turns each address into an AttachmentDTO
 * named by its last path segment and shows the names in a plain ListView. A tap goes to
 * AttachmentItemClickListener, which is handed this fragment.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

import java.util.ArrayList;
import java.util.List;

import app.rental.fragment.listener.AttachmentItemClickListener;

/** The attachments of a resource being booked (their addresses), by name; a tap shows one's information. */
public class CheckAttachmentFragment extends BaseFragment {
    public ListView listView;

    public static void launch(Context context, List<String> attachments) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle stores only that list type; a null list
        // throws here.
        args.putStringArrayList("attachments", new ArrayList<>(attachments));
        FragmentLaunch.launch(context, CheckAttachmentFragment.class.getName(), args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(getContext());
        List<AttachmentDTO> attachments = new ArrayList<>();
        for (String url : requireArguments().getStringArrayList("attachments")) {
            AttachmentDTO attachment = new AttachmentDTO();
            // An address whose path ends in plan.pdf is listed as plan.pdf, while the full address
            // stays in contentUrl.
            attachment.setName(Uri.parse(url).getLastPathSegment());
            attachment.setContentUrl(url);
            attachments.add(attachment);
        }
        listView.setAdapter(new ArrayAdapter<AttachmentDTO>(requireContext(), android.R.layout.simple_list_item_1, attachments) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The stock item layout is a single TextView, so the cast holds; its text is then
                // set to the name instead of the item's toString.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getName());
                return view;
            }
        });
        listView.setOnItemClickListener(new AttachmentItemClickListener(this));
        return listView;
    }
}
