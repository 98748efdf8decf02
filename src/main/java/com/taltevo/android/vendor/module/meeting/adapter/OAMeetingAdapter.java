/*
 * A generic RecyclerView adapter for the meeting lists: it keeps its own item list, creates every
 * row through one HolderFactory and binds each position by calling the holder's bindData. All rows
 * share one view type, since viewType is never passed to the factory.
 */
package com.taltevo.android.vendor.module.meeting.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The meeting lists' adapter: its rows, each bound by a holder that the screen makes. */
public class OAMeetingAdapter<T> extends RecyclerView.Adapter<OAMeetingAdapter.Holder<T>> {

    public abstract static class Holder<T> extends RecyclerView.ViewHolder {
        public Holder(ViewGroup parent, int layout) {
            // Inflated against the parent for its layout params but not attached; RecyclerView
            // attaches it.
            super(android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        public abstract void bindData(T item);
    }

    public interface HolderFactory<T> {
        Holder<T> create(ViewGroup parent);
    }

    private final List<T> list = new ArrayList<>();
    private final HolderFactory<T> factory;

    public OAMeetingAdapter(HolderFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * Returns the live list, not a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public List<T> getList() {
        return list;
    }

    /**
     * A null list adds nothing but still refreshes every row.
     */
    public void addData(List<T> items) {
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The rows become the items given (none for null). */
    public void setData(List<T> items) {
        list.clear();
        addData(items);
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factory.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
