package app.bridetia.keys.listener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.vendor.module.bridetia.main.old.key.BridetiaDetailsActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.KeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class KeysItemClickListener implements AdapterView.OnItemClickListener {
    public final KeysActivity keysActivity;

    public KeysItemClickListener(KeysActivity keysActivity) {
    this.keysActivity = keysActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BridetiaModel bridetiaModel = (BridetiaModel) parent.getItemAtPosition(position);

        if(bridetiaModel.getDto() != null) {
            int linear;
            int bgColor;
            // Card background and colour cycle through four styles by position.
            switch (position % 4) {
                case 0:
                    linear = R.drawable.bridetia_shape_bg_top_rectangle_gradient_blackish_green;
                    bgColor = Color.parseColor(StringFog.decrypt(""));
                    break;
                case 1:
                    linear = R.drawable.shape_bg_top_rectangle_gradient_brown;
                    bgColor = Color.parseColor(StringFog.decrypt(""));
                    break;
                case 2:
                    linear = R.drawable.shape_bg_top_rectangle_gradient_blue;
                    bgColor = Color.parseColor(StringFog.decrypt(""));
                    break;
                case 3:
                    linear = R.drawable.shape_bg_top_rectangle_gradient_red;
                    bgColor = Color.parseColor(StringFog.decrypt(""));
                    break;
                default:
                    linear = R.drawable.bridetia_shape_bg_top_rectangle_gradient_blackish_green;
                    bgColor = Color.parseColor(StringFog.decrypt(""));
                    break;
            }

            if (TextUtils.isEmpty(bridetiaModel.getDto().getDriver()) ||
                    bridetiaModel.getDto().getDriver().equals(DoorAccessDriverType.YUNDING.getCode())) {
                PasswordDetailActivity.actionActivity(keysActivity, position, GsonHelper.toJson(bridetiaModel.getDto()));
                return;
            }
            BridetiaDetailsActivity.actionActivity(keysActivity, bridetiaModel.getDto(), linear, bgColor, bridetiaModel.getBleDevice());
        }
    }
}
