/*
 * Fills the column as its parent does, then inserts one extra account_item_row at index 0 that
 * holds the cached user's nick name.
 */
package com.taltevo.android.user.account.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;
import com.taltevo.rest.user.user.UserInfo;

import java.util.List;

/** The personal centre's head: the user's nick name above the basic items. */
public class AccountNickInfoView extends AccountItemListView {

    public AccountNickInfoView(Activity activity, ViewGroup parent, boolean isInMain, int fragmentIndex) {
        super(activity, parent, isInMain, fragmentIndex);
    }

    @Override
    public void update(List<PersonalCenterSettingDTO> dtos) {
        super.update(dtos);
        UserInfo userInfo = UserInfoCache.getUserInfo();
        // The name row is added after super.update has cleared the column, so each update yields
        // exactly one name row. With no cached user info, the row's text is null and shows empty.
        TextView nick = (TextView) activity.getLayoutInflater().inflate(R.layout.account_item_row, view, false);
        nick.setText(userInfo == null ? null : userInfo.getNickName());
        view.addView(nick, 0);
    }
}
