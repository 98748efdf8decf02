package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.banner.BannerDTO;

import java.util.List;

/**
 * Base of the launchpad's banner styles: holds the banner group's configuration, its title controller and the
 * banners shown. getView builds the style's view, bindData shows a list of banners, onDestroy releases them.
 * The first banner of a launchpad (first index) also reports its colours to the launchpad; scene names the
 * launchpad page for tracking.
 */
public abstract class BaseBannerView {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final Banners banners;
    protected final LaunchPadTitleViewController titleController;
    protected List<BannerDTO> dtoList;
    protected String scene;
    private boolean firstIndex;

    public BaseBannerView(Activity activity, LayoutInflater inflater, Banners banners, LaunchPadTitleViewController titleController) {
        this.context = activity;
        this.inflater = inflater;
        this.banners = banners;
        this.titleController = titleController;
    }

    public abstract View getView();

    public abstract void bindData(List<BannerDTO> dtoList);

    public void onDestroy() {
    }

    public boolean isFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(boolean firstIndex) {
        this.firstIndex = firstIndex;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
