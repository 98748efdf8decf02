package bridetia.setting.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity.ShakeUploadCallback;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeController;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand;

/**
 * 摇一摇开门总开关点击事件监听器
 */
public final class ShakeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final BridetiaSettingActivity mActivity;

    public ShakeSwitchListener(BridetiaSettingActivity activity) {
        mActivity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        ShakeConfig shakeConfig = SharedPreferenceManager.saveShakeConfig(isChecked, mActivity.hardwareId);
        // 上传摇一杨的状态到服务器
        String device = mActivity.hardwareId;
        boolean b = Utils.isNullString(device);
        if (!b) {
            if (mActivity.isUploading) {
                mActivity.request.cancel();
            }
            mActivity.isUploading = true;
            UpdateShakeOpenDoorCommand updateShakeOpenDoorCommand = new UpdateShakeOpenDoorCommand();
            updateShakeOpenDoorCommand.setShakeOpenDoor((byte) (isChecked ? 1 : 0));
            updateShakeOpenDoorCommand.setHardwareId(device);
            mActivity.request = new UpdateShakeOpenDoorRequest(mActivity, updateShakeOpenDoorCommand);
            mActivity.request.setRestCallback(new ShakeUploadCallback(mActivity));
            mActivity.executeRequest(mActivity.request.call());
        }
        ShakeController.getInstance().setShakeConfig(mActivity, shakeConfig);
        if (isChecked) {
            mActivity.binding.tvDevice.setText(mActivity.deviceName);
            mActivity.binding.layoutSettingShake.setVisibility(View.VISIBLE);
            mActivity.binding.tvSettingShakeTips.setVisibility(View.VISIBLE);
        } else {
            mActivity.binding.tvDevice.setText(R.string.bridetia_unset);
            mActivity.binding.layoutSettingShake.setVisibility(View.GONE);
            mActivity.binding.tvSettingShakeTips.setVisibility(View.GONE);
        }
    }
}
