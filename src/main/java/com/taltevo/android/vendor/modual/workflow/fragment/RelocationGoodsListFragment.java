/*
 * Lists the goods of a relocation request, one name per row, on a screen opened through
 * FragmentLaunch. The request travels as Gson JSON in the arguments under "relocationRequest":
 * args writes it and onCreateView reads it back, so both must use the same key. The parsed items
 * back an Adapter, and row taps go to a RelocationGoodsItemClickListener that holds this fragment
 * and can reach the rows through the public adapter field.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;
import com.taltevo.customsp.rest.relocation.RelocationRequestItemDTO;

import java.util.ArrayList;
import java.util.List;

import app.workflow.gallery.RelocationGoodsItemClickListener;

/** The goods of a move-out request (given as its JSON); a tap shows their photos full screen from that one. */
public class RelocationGoodsListFragment extends BaseFragment {
    /**
     * Set in onCreateView, so it is null until the view has been created.
     */
    public Adapter adapter;

    /**
     * The bundle holds a JSON string, so later edits to the request object do not reach the
     * screen.
     */
    public static Bundle args(RelocationRequestDTO request) {
        Bundle args = new Bundle();
        args.putString("relocationRequest", GsonHelper.toJson(request));
        return args;
    }

    /** Opens the goods of the request on a screen of their own. */
    public static void actionActivity(Context context, RelocationRequestDTO request) {
        FragmentLaunch.launch(context, RelocationGoodsListFragment.class.getName(), args(request));
    }

    /** The goods' rows. */
    public static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public interface OnItemClickListener {
            void onItemClick(RelocationRequestItemDTO relocationRequestItemDTO, int position);
        }

        /**
         * The list is kept as given rather than copied, so getList returns the same list the
         * fragment built.
         */
        private final List<RelocationRequestItemDTO> list;
        private final OnItemClickListener listener;

        public Adapter(List<RelocationRequestItemDTO> list, OnItemClickListener listener) {
            this.list = list;
            this.listener = listener;
        }

        public List<RelocationRequestItemDTO> getList() {
            return list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, which is why an anonymous subclass is needed;
            // the platform single-TextView layout is what makes the cast in onBindViewHolder
            // valid.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RelocationRequestItemDTO item = list.get(position);
            ((TextView) holder.itemView).setText(item.getItemName());
            // The position is read when the tap happens rather than captured at bind time, so it
            // stays correct if rows move; it can be NO_POSITION (-1) for a row that is being
            // removed.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(item, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        RelocationRequestDTO request = getArguments() == null ? null
                : GsonHelper.fromJson(getArguments().getString("relocationRequest"), RelocationRequestDTO.class);
        // A missing bundle, a null parse result or a request without items all fall back to an
        // empty list, so the adapter never holds null.
        List<RelocationRequestItemDTO> items = request == null || request.getItems() == null ? new ArrayList<>() : request.getItems();
        adapter = new Adapter(items, new RelocationGoodsItemClickListener(this));
        list.setAdapter(adapter);
        return list;
    }
}
