package bridetia.ecard.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;

/**
 * 智能工具状态切换
 */
public final class KeyDetailToolObserver implements Observer {
    public final MyKeyDetailActivity activity;
    public final int index;

    public KeyDetailToolObserver(MyKeyDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onChanged(Object t) {
        int index = this.index;
        Boolean isInbound = (Boolean) t;
        MyKeyDetailActivity.Companion companion = MyKeyDetailActivity.Companion;

        if (isInbound) {
            activity.binding.toolLayout.toolRoot.setVisibility(View.VISIBLE);
            if (activity.userKeyDTO.getDoorGroup() != null && activity.userKeyDTO.getDoorGroup() == 2) {
                activity.binding.container.setBackgroundResource(activity.bgGroup2Selected.get(index % 4));
                final ViewGroup.LayoutParams params = activity.binding.tvName.getLayoutParams();
                if (params != null) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                    marginLayoutParams.topMargin= DensityUtils.dp2px(activity, 28.0F);
                    activity.binding.tvName.setLayoutParams(marginLayoutParams);
                } else {
                    throw new NullPointerException(StringFog.decrypt(""));
                }
            } else {
                activity.binding.container.setBackgroundResource(activity.bgSelected.get(index % 4));
            }
        } else {
            activity.binding.toolLayout.toolRoot.setVisibility(View.GONE);
            if (activity.userKeyDTO.getDoorGroup() != null && activity.userKeyDTO.getDoorGroup() == 2) {
                activity.binding.container.setBackgroundResource(activity.bgGroup2Unselected.get(index % 4));
                final ViewGroup.LayoutParams params = activity.binding.tvName.getLayoutParams();
                if (params != null) {
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                    marginLayoutParams.topMargin= DensityUtils.dp2px(activity, 28.0F);
                    activity.binding.tvName.setLayoutParams(marginLayoutParams);
                } else {
                    throw new NullPointerException(StringFog.decrypt(""));
                }
            } else {
                activity.binding.container.setBackgroundResource(activity.bgUnselected.get(index % 4));
            }
        }
    }
}
