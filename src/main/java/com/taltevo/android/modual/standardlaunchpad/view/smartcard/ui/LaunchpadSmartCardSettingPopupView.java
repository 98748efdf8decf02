/*
 * Shows an XPopup attach popup with one settings entry. The entry's text depends on the smartCard
 * flag, and tapping it closes the popup and opens SmartCardActivity.
 */
package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.card.SmartCardActivity;

/** The smart-card widget's "more" menu: opens the card pack's settings (named after the smart card or the card). */
public final class LaunchpadSmartCardSettingPopupView extends AttachPopupView {
    /**
     * It only chooses the label; the tap opens the same screen either way.
     */
    private final boolean smartCard;

    public LaunchpadSmartCardSettingPopupView(Context context, boolean smartCard) {
        super(context);
        this.smartCard = smartCard;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.launchpad_smart_card_setting_popup;
    }

    @Override
    protected void onCreate() {
        TextView settings = findViewById(R.id.tv_card_settings);
        settings.setText(smartCard ? R.string.smart_card_settings : R.string.card_settings);
        settings.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The popup is closed first, then SmartCardActivity opens with null as its second
                // argument.
                dismiss();
                SmartCardActivity.actionActivity(getContext(), null);
            }
        });
    }
}
