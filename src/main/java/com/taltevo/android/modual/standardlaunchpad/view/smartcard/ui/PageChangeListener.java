package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import com.youth.banner.listener.OnPageChangeListener;

public final class PageChangeListener implements OnPageChangeListener {
    public final LaunchpadSmartCardView view;

    public PageChangeListener(LaunchpadSmartCardView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        view.getBinding().numberIndicator.setText((position + 1) + "/" + view.adapter.getRealCount());
        view.adapter.setCurrentIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
