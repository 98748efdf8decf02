/*
 * Bottom load-more footer for the SmartRefresh layout: a looping Lottie spinner plays while
 * loading, and a "no more" label replaces it once the layout reports that all data is loaded. The
 * constructor inflates the layout, loads the three view animations and applies the theme before
 * any XML colour overrides. The refresh layout then drives the footer through onInitialized,
 * onStartAnimator, onFinish and setNoMoreData. The noMore flag is shared by these callbacks and
 * makes the loading callbacks do nothing while the label is shown.
 */
package com.taltevo.android.sdk.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.sdk.widget.R;
import com.taltevo.android.utils.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class SmartRefreshFooter extends InternalAbstract implements RefreshFooter, RefreshConstant {

    /**
     * Spinner shown while loading. Hidden whenever noMore is true.
     */
    public LottieAnimationView loadingView;
    public TextView noMoreView;

    public Animation shortOutAnim;
    public Animation longInAnim;
    public Animation longOutAnim;

    /**
     * While true, onStartAnimator and onFinish leave the spinner alone.
     */
    public boolean noMore = false;
    public Theme theme;
    public int textColor;
    public int themeColor;
    /**
     * Kept from onInitialized so that later colour changes can be passed on to the layout. It
     * stays null until then.
     */
    public RefreshKernel kernel;

    public SmartRefreshFooter(Context context) {
        this(context, null);
    }

    public SmartRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.layout_smart_refresh_footer, this);
        shortOutAnim = AnimationUtils.loadAnimation(context, R.anim.smart_refresh_load_short_out);
        longInAnim = AnimationUtils.loadAnimation(context, R.anim.smart_refresh_load_long_in);
        longOutAnim = AnimationUtils.loadAnimation(context, R.anim.smart_refresh_load_long_out);

        loadingView = findViewById(R.id.srf_loading_view);
        noMoreView = findViewById(R.id.tv_no_more);

        //get style
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshFooter);
        // The theme is applied first so its default colours can be overridden by the explicit
        // attributes below. The theme's colours also serve as the fallback values for getColor.
        setTheme(Theme.fromValue(a.getInt(R.styleable.SmartRefreshFooter_srf_theme, Theme.LIGHT.value)));
        if(a.hasValue(R.styleable.SmartRefreshFooter_srf_theme_color)){
            int themeColor = a.getColor(R.styleable.SmartRefreshFooter_srf_theme_color, this.themeColor);
            setThemeColor(themeColor);
        }
        if(a.hasValue(R.styleable.SmartRefreshFooter_srf_text_color)){
            int textColor = a.getColor(R.styleable.SmartRefreshFooter_srf_text_color, this.textColor);
            setTextColor(textColor);
        }
        a.recycle();
    }

    /**
     * Returns the delay that the refresh layout waits before closing the footer. A failed load
     * gets the longer out animation. In the no-more state it returns 0, so the footer closes at
     * once.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (!noMore) {
            loadingView.clearAnimation();
            loadingView.setVisibility(GONE);
            if (success) {
                loadingView.startAnimation(shortOutAnim);
                return ANIM_DURATION_SHORT;
            } else {
                loadingView.startAnimation(longOutAnim);
                return ANIM_DURATION_LONG;
            }
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMore) {
        // Work is done only when the flag actually flips, so repeated calls with the same value
        // never restart the animations.
        if (this.noMore != noMore) {
            this.noMore = noMore;
            loadingView.clearAnimation();
            noMoreView.clearAnimation();
            // Entering no-more slides the label in and stops the Lottie loop. Leaving it reverses
            // this and restarts the spinner.
            if (noMore) {
                noMoreView.setVisibility(VISIBLE);
                noMoreView.startAnimation(longInAnim);
                loadingView.cancelAnimation();
                loadingView.setVisibility(GONE);
            } else {
                noMoreView.setVisibility(GONE);
                noMoreView.startAnimation(shortOutAnim);
                loadingView.setVisibility(VISIBLE);
                loadingView.startAnimation(longInAnim);
                loadingView.playAnimation();
            }
        }
        // Always reports true, whatever the previous state was.
        return true;
    }

    public void setNoMoreLabel(String label){
        if(null != noMoreView)
            noMoreView.setText(label);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        super.onInitialized(kernel, height, extendHeight);
        this.kernel = kernel;
        // The colour may have been set before the kernel existed, so it is pushed again here once
        // the kernel is known.
        kernel.requestDrawBackgroundFor(this, themeColor);
    }

    public void setTextColor(int textColor){
        this.textColor = textColor;
        noMoreView.setTextColor(textColor);
    }

    /**
     * Null, or the theme already in use, is ignored. A new theme resets both colours and switches
     * the spinner to the Lottie file that suits that background.
     */
    public SmartRefreshFooter setTheme(Theme theme) {
        if(theme != null && this.theme != theme){
            this.theme = theme;
            switch (theme){
                case LIGHT:
                    this.themeColor = ContextCompat.getColor(getContext(), R.color.smart_refresh_light_theme);
                    this.textColor = ContextCompat.getColor(getContext(), R.color.smart_refresh_light_text);
                    break;
                case DEEP:
                    this.themeColor = ContextCompat.getColor(getContext(), R.color.smart_refresh_deep_theme);
                    this.textColor = ContextCompat.getColor(getContext(), R.color.smart_refresh_deep_text);
                    break;
            }

            setThemeColor(themeColor);
            setTextColor(textColor);

            if(null != this.theme){
                switch (this.theme){
                    case LIGHT:
                        loadingView.setAnimation(R.raw.cycle_small_black);
                        break;
                    case DEEP:
                        loadingView.setAnimation(R.raw.cycle_small_white);
                        break;
                }
            }

        }
        return this;
    }

    /**
     * Before onInitialized the kernel is null, so only the view's own background changes.
     * onInitialized later forwards the colour.
     */
    public void setThemeColor(@ColorInt int colorPrimary) {
        this.themeColor = colorPrimary;
        setBackgroundColor(themeColor);
        if(null != kernel){
            kernel.requestDrawBackgroundFor(this, themeColor);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) noMoreView.getLayoutParams();
        if(null == lp){
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // A scaleY of -1 means the footer is drawn mirrored. Pinning the label to the bottom with
        // a 16 dp margin then makes it appear near the visual top, just as TOP does when the
        // footer is not mirrored.
        if(this.getScaleY() == -1){
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = DensityUtils.dp2px(getContext(),16);

        }else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = DensityUtils.dp2px(getContext(),16);

        }
        noMoreView.setLayoutParams(lp);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        super.onStartAnimator(layout, height, maxDragHeight);
        // While the no-more label is shown the spinner stays hidden, so a load-more attempt shows
        // only the label.
        if (!noMore) {
            loadingView.clearAnimation();
            loadingView.setVisibility(VISIBLE);
            loadingView.startAnimation(longInAnim);
            loadingView.playAnimation();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
    }
}
