/*
 * Pull-to-refresh header for the SmartRefresh layout, built from two Lottie views. During the
 * drag, showView's animation is scrubbed in step with the pull distance. From release until the
 * refresh finishes, cycleView loops instead, and onStateChanged chooses which of the two is
 * visible. The theme picks the background colour and the black or white animation set. The kernel
 * saved in onInitialized lets later colour changes reach the layout.
 */
package com.taltevo.android.sdk.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.R;
import com.taltevo.android.utils.VibrateUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class SmartRefreshHeader extends InternalAbstract implements RefreshHeader,RefreshConstant {
    public LottieAnimationView showView;
    public LottieAnimationView cycleView;
    public FrameLayout rootView;

    public Theme theme;
    public int themeColor;

    public RefreshKernel kernel;
    public SmartRefreshHeader(Context context) {
        this(context, null);
    }

    public SmartRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.layout_smart_refresh_header, this);

        rootView = findViewById(R.id.header_root);
        showView = findViewById(R.id.srh_loading_view_show);
        cycleView = findViewById(R.id.srh_loading_view_cycle);

        //get style
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshHeader);
        // The theme is applied before the optional srh_theme_color, so an explicit colour wins
        // over the theme default.
        setTheme(Theme.fromValue(a.getInt(R.styleable.SmartRefreshHeader_srh_theme, Theme.LIGHT.value)));
        if(a.hasValue(R.styleable.SmartRefreshHeader_srh_theme_color)){
            int themeColor = a.getColor(R.styleable.SmartRefreshHeader_srh_theme_color, this.themeColor);
            setThemeColor(themeColor);
        }
        a.recycle();

    }

    /**
     * Null, or the current theme, is a no-op. Otherwise the background colour and both Lottie
     * files are swapped together.
     */
    public SmartRefreshHeader setTheme(Theme theme){
        if(theme != null && this.theme != theme){
            this.theme = theme;
            switch (theme){
                case LIGHT:
                    this.themeColor = ContextCompat.getColor(getContext(), R.color.smart_refresh_light_theme);
                    break;
                case DEEP:
                    this.themeColor = ContextCompat.getColor(getContext(), R.color.smart_refresh_deep_theme);
                    break;
            }

            setThemeColor(themeColor);

            if(null != this.theme){
                switch (this.theme){
                    case LIGHT:
                        showView.setAnimation(R.raw.show_small_black);
                        cycleView.setAnimation(R.raw.cycle_small_black);
                        break;
                    case DEEP:
                        showView.setAnimation(R.raw.show_small_white);
                        cycleView.setAnimation(R.raw.cycle_small_white);
                        break;
                }
            }
        }
        return this;
    }
    /**
     * Until onInitialized has stored the kernel, only the header's own background is set.
     */
    public void setThemeColor(@ColorInt int colorPrimary) {
        this.themeColor = colorPrimary;
        setBackgroundColor(themeColor);
        if (null != kernel) {
            kernel.requestDrawBackgroundFor(this, themeColor);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Stops the refresh loop and asks the layout for a 10 ms finish delay.
        cycleView.cancelAnimation();
        return 10;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        super.onInitialized(kernel, height, maxDragHeight);
        this.kernel = kernel;
        kernel.requestDrawBackgroundFor(this, themeColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // The drag fraction is clamped to the range 0 to 1. For example, an overdrag of 1.4 gives
        // 1 and a rebound of -0.2 gives 0. The show animation therefore stays fully played past
        // the trigger point and both views stay fully transparent at rest.
        float absOffset = Math.max(0, Math.min(1f, percent));
        showView.setAlpha(absOffset);
        showView.setProgress(absOffset);
        cycleView.setAlpha(absOffset);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onReleased(refreshLayout, height, maxDragHeight);

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        super.onStartAnimator(layout, height, maxDragHeight);
        // Starts the looping animation. onStateChanged has already made cycleView visible for the
        // refreshing states.
        cycleView.playAnimation();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // A short vibration marks the moment the pull passes the refresh threshold.
        if(newState == RefreshState.ReleaseToRefresh){
            VibrateUtils.getInstance(ModuleApplication.getApplication()).vibrate(1);
        }
        // cycleView is shown from release-to-refresh through to refresh-finish. Every other state,
        // including plain pulling, shows the drag-driven showView.
        if(newState == RefreshState.ReleaseToRefresh || newState == RefreshState.RefreshReleased ||
                newState == RefreshState.Refreshing || newState == RefreshState.RefreshFinish){
            cycleView.setVisibility(VISIBLE);
            showView.setVisibility(GONE);
        }else {
            cycleView.setVisibility(GONE);
            showView.setVisibility(VISIBLE);
        }
    }

    /**
     * Precondition: rootView must already have layout params, which inflating into this view
     * provides. If they were null, setting the height would throw.
     */
    public void setRootHeight(int height){
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.height = height;
        rootView.setLayoutParams(lp);
    }

}
