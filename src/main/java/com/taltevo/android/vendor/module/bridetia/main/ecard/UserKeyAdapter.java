package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.key.KeyModeDTO;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

/** E-card keys: the door, its masked password with the eye, and the open buttons the key allows. */
public class UserKeyAdapter extends BaseQuickAdapter<UserKeyDTO, BaseViewHolder> {

    public UserKeyAdapter() {
        super(R.layout.bridetia_item_ecard_key);
        addChildClickViewIds(R.id.btn_open, R.id.btn_remote_open, R.id.btn_bt_open, R.id.iv_toggle_pwd);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserKeyDTO item) {
        KeyModeDTO mode = item.getMode();
        boolean remote = mode != null && TrueOrFalseFlag.TRUE.getCode().equals(mode.getRemote());
        boolean bt = mode != null && TrueOrFalseFlag.TRUE.getCode().equals(mode.getBt());
        boolean password = mode != null && mode.getPwdInfo() != null && mode.getPwdInfo().getNewPwd() != null;
        holder.setText(R.id.tv_door_name, item.getDoorName());
        holder.setText(R.id.tv_password, R.string.bridetia_password_masked);
        holder.setImageResource(R.id.iv_toggle_pwd, R.drawable.entrance_guard_hide_password_icon);
        holder.setGone(R.id.tv_password, !password);
        holder.setGone(R.id.iv_toggle_pwd, !password);
        holder.setGone(R.id.btn_remote_open, !remote);
        holder.setGone(R.id.btn_bt_open, !bt);
        holder.setGone(R.id.btn_open, !remote && !bt);
        for (int id : new int[]{R.id.btn_open, R.id.btn_remote_open, R.id.btn_bt_open}) {
            ((SubmitButton) holder.getView(id)).updateState(1);
        }
    }

    /** Shows a row's door password, with the open eye. */
    public void showPassword(int position, String password) {
        View text = getViewByPosition(position, R.id.tv_password);
        View eye = getViewByPosition(position, R.id.iv_toggle_pwd);
        if (text instanceof TextView) {
            ((TextView) text).setText(password);
        }
        if (eye instanceof ImageView) {
            ((ImageView) eye).setImageResource(R.drawable.entrance_guard_show_password_icon);
        }
    }
}
