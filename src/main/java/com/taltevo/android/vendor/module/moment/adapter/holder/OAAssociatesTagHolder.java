/*
 * Shows one tag in an inflated row with an editable name and a delete text. The holder watches its
 * own EditText and writes every change into the bound OAAssociatesTagStatus, so the adapter's
 * object always holds the typed name. bindData swaps the bound tag and, on a tap of the delete
 * text, passes that tag to the delete listener.
 */
package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.module.moment.event.OAAssociatesTagStatus;

/** One tag of the tag manager: its name (editable while new) and a delete button. */
public class OAAssociatesTagHolder extends RecyclerView.ViewHolder implements TextWatcher {

    public interface OnDeleteListener {
        void onDelete(OAAssociatesTagStatus tag);
    }

    private final EditText nameView;
    private final TextView deleteView;
    private OAAssociatesTagStatus tag;

    public OAAssociatesTagHolder(@NonNull android.view.View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.et_moment_tag_name);
        deleteView = itemView.findViewById(R.id.tv_moment_tag_delete);
        nameView.addTextChangedListener(this);
    }

    public void bindData(OAAssociatesTagStatus status, OnDeleteListener listener) {
        // Cleared first because setText below fires afterTextChanged; without this, a recycled
        // holder would write the new tag's name into the tag it showed before.
        tag = null;
        nameView.setText(status.name);
        // Only new tags, which have no id, can be renamed.
        nameView.setEnabled(status.id == null);
        tag = status;
        deleteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(status);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null only during the swap in bindData.
        if (tag != null) {
            tag.name = s.toString();
        }
    }
}
