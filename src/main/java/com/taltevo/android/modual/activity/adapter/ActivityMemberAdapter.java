/*
 * Binds an activity's enrolment members to list rows. The owner calls setAccess with the viewer's
 * role and the activity's rules; getView reads those flags to build each row's state text and to
 * show the confirm, reject and call buttons. Taps go to the ActivityMemberHandler with the row's
 * member. The member list is held, not copied, so changes to it show after notifyDataSetChanged.
 */
package com.taltevo.android.modual.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.activity.fragment.ActivityEnrollDetailFragment;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.customsp.rest.activity.ActivityMemberDTO;

import java.util.List;

/**
 * The enrolment roster of an activity. The organiser (creator) sees the applicants' state (awaiting confirmation,
 * paid, checked in, as the activity asks) and may confirm or refuse an application and call an applicant.
 */
public class ActivityMemberAdapter extends BaseAdapter {
    private final Context context;
    private final List<ActivityMemberDTO> members;
    /**
     * Receives every button tap; it must not be null, since the listeners call it directly.
     */
    private final ActivityEnrollDetailFragment.ActivityMemberHandler handler;
    /**
     * All four flags start false, so until setAccess runs, rows show no state and no buttons.
     */
    private boolean isCreator;
    private boolean isCheckIn;
    private boolean isConfirm;
    private boolean isCharge;

    public ActivityMemberAdapter(Context context, List<ActivityMemberDTO> members,
            ActivityEnrollDetailFragment.ActivityMemberHandler handler) {
        this.context = context;
        this.members = members;
        this.handler = handler;
    }

    /**
     * Only stores the flags and does not refresh rows; the caller must call notifyDataSetChanged
     * if rows are already shown.
     */
    public void setAccess(boolean isCreator, boolean isCheckIn, boolean isConfirm, boolean isCharge) {
        this.isCreator = isCreator;
        this.isCheckIn = isCheckIn;
        this.isConfirm = isConfirm;
        this.isCharge = isCharge;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public ActivityMemberDTO getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are rebound in full below, including visibilities and listeners, so no
        // state carries over from a previous member.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_activity_member, parent, false);
        final ActivityMemberDTO member = getItem(position);
        RequestManager.applyPortrait((CircleImageView) view.findViewById(R.id.img_member_avatar),
                R.drawable.user_avatar_icon, member.getUserAvatar());
        ((TextView) view.findViewById(R.id.tv_member_name)).setText(member.getUserName());

        // Counts as unconfirmed only when the activity needs confirmation and the member's confirm
        // flag is not 1. With confirmation off, every member counts as confirmed.
        boolean unconfirmed = isConfirm && !isOne(member.getConfirmFlag());
        StringBuilder state = new StringBuilder();
        // Only the creator sees any state. An unconfirmed member shows just that state; otherwise
        // pay state shows when a fee is charged, and check-in shows only once it is done.
        if (isCreator) {
            if (unconfirmed) {
                state.append(context.getString(R.string.activity_member_unconfirmed));
            } else {
                if (isCharge) {
                    state.append(context.getString(isOne(member.getPayFlag())
                            ? R.string.activity_member_paid : R.string.activity_member_unpaid));
                }
                if (isCheckIn && isOne(member.getCheckinFlag())) {
                    // Two spaces separate pay and check-in states: a paid, checked-in member reads
                    // as paid, then two spaces, then checked in; an unpaid-free member shows only
                    // checked in.
                    state.append(state.length() > 0 ? "  " : "").append(context.getString(R.string.activity_member_checked_in));
                }
            }
        }
        TextView stateView = view.findViewById(R.id.tv_member_state);
        stateView.setText(state);
        stateView.setVisibility(state.length() > 0 ? View.VISIBLE : View.GONE);

        View confirmButton = view.findViewById(R.id.btn_member_confirm);
        View rejectButton = view.findViewById(R.id.btn_member_reject);
        View callButton = view.findViewById(R.id.btn_member_call);
        // Confirm and reject appear together, only to the creator and only for unconfirmed
        // members; call needs a non-empty phone.
        confirmButton.setVisibility(isCreator && unconfirmed ? View.VISIBLE : View.GONE);
        rejectButton.setVisibility(isCreator && unconfirmed ? View.VISIBLE : View.GONE);
        callButton.setVisibility(isCreator && member.getPhone() != null && !member.getPhone().isEmpty()
                ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, so a recycled row always acts on its current
        // member, captured in the final variable.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.confirm(member);
            }
        });
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.reject(member);
            }
        });
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.callPhone(member);
            }
        });
        return view;
    }

    /**
     * Treats null and any value other than 1 as not set.
     */
    private static boolean isOne(Integer flag) {
        return flag != null && flag.intValue() == 1;
    }
}
