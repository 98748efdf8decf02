/*
 * Two BaseQuickAdapter row binders that share the bridetia_item_door_record layout and differ only
 * in data type and subtitle. OpenDoorAdapter fills the two text views with a log's door name and
 * creation time. AuthAdapter fills them with an authorisation's door name and nickname. The
 * open-door list and its search use the first adapter; SearchTempAuthActivity uses the second.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;

/** The rows of the door-record lists: an open-door record, or a door authorisation. */
public final class RecordAdapters {

    /**
     * This class only holds the nested adapters and is never instantiated.
     */
    private RecordAdapters() {
    }

    public static final class OpenDoorAdapter extends BaseQuickAdapter<BridetiaLogDTO, BaseViewHolder> {
        public OpenDoorAdapter() {
            super(R.layout.bridetia_item_door_record);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BridetiaLogDTO item) {
            holder.setText(R.id.tv_title, item.getDoorName());
            // The creation time is shown exactly as the DTO gives it, with no formatting here.
            holder.setText(R.id.tv_subtitle, item.getCreateTime());
        }
    }

    public static final class AuthAdapter extends BaseQuickAdapter<DoorAuthDTO, BaseViewHolder> {
        public AuthAdapter() {
            super(R.layout.bridetia_item_door_record);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DoorAuthDTO item) {
            holder.setText(R.id.tv_title, item.getDoorName());
            // The subtitle shows the authorisation's nickname rather than a time.
            holder.setText(R.id.tv_subtitle, item.getNickname());
        }
    }
}
