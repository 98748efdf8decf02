package bridetia.ecard.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.bridetia.rest.bridetia.key.KeyModeDTO;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity.RemoteOpenResultHandler;
import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity.SendVerifyCodeClickListener;
import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity.VerifyCodeBackClickListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * SearchMyKeysActivity 列表项点击监听器
 * 处理开门按钮、密码切换等列表项交互
 */
public final class SearchMyKeysItemClickListener implements OnItemChildClickListener {
    
    public final SearchMyKeysActivity activity;

    public SearchMyKeysItemClickListener(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));

        UserKeyDTO userKeyDTO;
        Object item = adapter.getItemOrNull(position);
        if ((item instanceof UserKeyDTO) && (userKeyDTO = (UserKeyDTO)item) != null && 
            userKeyDTO.getId() != null) {
            int id = view.getId();
            if (id == R.id.btn_remote_open) {
                SubmitButton btn = view instanceof SubmitButton ? (SubmitButton)view : null;
                if (btn != null) {
                    btn.updateState(2);
                    activity.binding.recyclerView.setTag(Integer.valueOf(position));
                    // Use ViewModel for remote open
                    activity.getRemoteOpenViewModel().remoteOpen(userKeyDTO.getId().longValue());
                    activity.getRemoteOpenViewModel().getRemoteOpenResult().observe(activity, 
                            new EventObserver<>(new RemoteOpenResultHandler(activity)));
                    return;
                }
            } else if (id == R.id.btn_bt_open) {
                SubmitButton btn = view instanceof SubmitButton ? (SubmitButton)view : null;
                if (btn != null) {
                    btn.updateState(2);
                    activity.binding.recyclerView.setTag(Integer.valueOf(position));
                    activity.getBluetoothHelper().checkBluetoothStatus(true);
                    activity.openBluetoothDoor();
                    return;
                }
            } else if (id == R.id.btn_open) {
                KeyModeDTO mode = userKeyDTO.getMode();
                SubmitButton btn = view instanceof SubmitButton ? (SubmitButton)view : null;
                if (btn != null) {
                    btn.updateState(2);
                    activity.binding.recyclerView.setTag(Integer.valueOf(position));
                    
                    // Prefer remote open when the key supports it, otherwise use BLE if supported
                    if (Intrinsics.areEqual(mode.getRemote(), TrueOrFalseFlag.TRUE.getCode())) {
                        activity.getRemoteOpenViewModel().remoteOpen(userKeyDTO.getId().longValue());
                        activity.getRemoteOpenViewModel().getRemoteOpenResult().observe(activity, 
                                new EventObserver<>(new RemoteOpenResultHandler(activity)));
                    } else if (Intrinsics.areEqual(mode.getBt(), TrueOrFalseFlag.TRUE.getCode())) {
                        activity.getBluetoothHelper().checkBluetoothStatus(true);
                        activity.openBluetoothDoor();
                    }
                    return;
                }
            } else if (id == R.id.iv_toggle_pwd) {
                activity.binding.recyclerView.setTag(Integer.valueOf(position));
                if (!activity.pwdToggleInProgress) {
                    activity.pwdToggleInProgress = true;
                    
                    // Check if verification is needed:
                    // - if (supportTempAuth is null OR supportTempAuth == FALSE) AND hasVerified == false, show verification dialog
                    // - otherwise show password directly
                    int hasVerifiedFlag = 0;
                    if (activity.mmkv != null && activity.mmkv.decodeBool(StringFog.decrypt(""),
                        false)) {
                        hasVerifiedFlag = 1;
                    }
                    boolean needVerification = (userKeyDTO.getSupportTempAuth() == null ||
                        Intrinsics.areEqual(userKeyDTO.getSupportTempAuth(),
                        TrueOrFalseFlag.FALSE.getCode())) &&
                        hasVerifiedFlag == 0;
                    
                    if (needVerification) {
                        String tip = "";
                        // Mask phone number before calling dialog initialization
                        String user = UserInfoCache.getUserInfo().getPhones().get(0);
                        if (user == null) {
                            user = "";
                        }
                        if (!StringsKt.isBlank((CharSequence)user) && user.length() >= 11) {
                            String prefixCheckMessage = StringFog.decrypt("");
                            String phonePrefix = user.substring(0, 3);
                            Intrinsics.checkNotNullExpressionValue(phonePrefix, prefixCheckMessage);

                            String suffixCheckMessage = StringFog.decrypt("");
                            String phoneSuffix = user.substring(7);
                            Intrinsics.checkNotNullExpressionValue(phoneSuffix, suffixCheckMessage);
                            activity.maskedPhone = String.format(StringFog.decrypt(""),
                                    Arrays.copyOf(new Object[]{phonePrefix, phoneSuffix}, 2));
                            Intrinsics.checkNotNullExpressionValue(activity.maskedPhone, StringFog.decrypt(""));

                            tip = activity.getString(R.string.bridetia_password_sms_sent_to,
                                    activity.maskedPhone);

                            Intrinsics.checkNotNullExpressionValue(tip, StringFog.decrypt(""));
                        }

                        // Show verification dialog
                        activity.verifyCodeDialog = new VerifyCodeInputNumberDialog(activity);
                        activity.verifyCodeDialog.setTitle(R.string.bridetia_password_verification_code_hint);
                        activity.verifyCodeDialog.showTip(true);
                        activity.verifyCodeDialog.setTip(tip);
                        activity.verifyCodeDialog.setRetryBtnText(R.string.bridetia_password_get_verification_code);
                        activity.verifyCodeDialog.setPlaintext(true);
                        activity.verifyCodeDialog.updateState(0);
                        activity.verifyCodeDialog.setShowUnreceivedCode(true);
                        activity.verifyCodeDialog.setOnClickRetryListener(new SendVerifyCodeClickListener(activity));
                        activity.verifyCodeDialog.setOnConfirmListener(new SearchMyKeysVerifyCodeConfirmListener(activity));
                        activity.verifyCodeDialog.setOnBackListener(new VerifyCodeBackClickListener(activity));
                        activity.verifyCodeDialog.show();
                    } else {
                        // Show password directly
                        String pwd = userKeyDTO.getMode().getPwdInfo().getNewPwd();
                        Intrinsics.checkNotNullExpressionValue(pwd, StringFog.decrypt(""));
                        activity.openWithPassword(pwd);
                    }
                } else { //隐藏密码
                    activity.pwdToggleInProgress = false;
                    
                    // Hide password directly without network request, update MMKV
                    Object tag = activity.binding.recyclerView.getTag();
                    Integer index = tag instanceof Integer ? (Integer)tag : (Integer)null;
                    if (index != null) {
                        int taggedPosition = index.intValue();
                        // Get password TextView and eye toggle ImageView
                        Object pwdView = activity.adapter.getViewByPosition(taggedPosition, R.id.tv_password);
                        TextView pwdText = pwdView instanceof TextView ? (TextView)pwdView : null;
                        if (pwdText != null) {
                            Object eyeView = activity.adapter.getViewByPosition(taggedPosition, R.id.iv_toggle_pwd);
                            ImageView eyeToggle = eyeView instanceof ImageView ? (ImageView)eyeView : null;
                            if (eyeToggle != null) {
                                // Hide password
                                pwdText.setText(StringFog.decrypt(""));
                                eyeToggle.setImageResource(R.drawable.entrance_guard_hide_password_icon);
                                // Update MMKV state
                                if (activity.mmkv != null) {
                                    activity.mmkv.encode(StringFog.decrypt(""), false);
                                }
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
}
