/*
 * The vertical layout is built once in the constructor, and update clears and refills it, so a
 * second call replaces the rows rather than appending to them. Each row's click listener captures
 * its own setting, so a tap reports that setting's type to whoever subscribes on the default
 * EventBus.
 */
package com.taltevo.android.user.account.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.user.account.event.OnPageItemClickEvent;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/** A column of personal-centre items, one row each; tapping a row posts {@link OnPageItemClickEvent}. */
public class AccountItemListView {
    public final Activity activity;
    public final ViewGroup parent;
    public final boolean isInMain;
    public final int fragmentIndex;
    public final LinearLayout view;

    public AccountItemListView(Activity activity, ViewGroup parent, boolean isInMain, int fragmentIndex) {
        this.activity = activity;
        this.parent = parent;
        this.isInMain = isInMain;
        this.fragmentIndex = fragmentIndex;
        this.view = new LinearLayout(activity);
        this.view.setOrientation(LinearLayout.VERTICAL);
    }

    public View getView() {
        return view;
    }

    public void update(List<PersonalCenterSettingDTO> dtos) {
        // The column is cleared first, so calling update again with the same list gives the same
        // rows. A null list leaves the column empty.
        view.removeAllViews();
        if (dtos == null) {
            return;
        }
        for (final PersonalCenterSettingDTO dto : dtos) {
            // Only an explicit showable value of 0 hides an item. A null or any other value shows
            // it.
            if (dto.getShowable() != null && dto.getShowable() == 0) {
                continue;
            }
            // The row is inflated with the column as parent, which gives it the column's layout
            // params. Because attachToRoot is false, the row is not added here; addView below adds
            // it once.
            TextView row = (TextView) activity.getLayoutInflater().inflate(R.layout.account_item_row, view, false);
            row.setText(dto.getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OnPageItemClickEvent(dto.getType()));
                }
            });
            view.addView(row);
        }
    }
}
