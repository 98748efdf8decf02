/*
 * Shows a list of BannerDTO as a looping gallery pager in which side pages are shrunk and faded, a
 * stripe indicator follows the real page, and a handler moves to the next page every three
 * seconds. getView must run before bindData, because it creates the pager, indicator and colour
 * evaluator that bindData and the page listener use. bindData sets the adapter, opens near the
 * middle of a virtual page range and sizes themeColors. Each page stores a colour taken from its
 * loaded image into themeColors. While the pager scrolls, the listener blends neighbouring colours
 * and, for the first-index banner, passes the result in a BannerEvent to EventBus.getDefault().post.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerEvent;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerUtils;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioRelativeLayout;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioViewPager;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.ViewPagerUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.banner.BannerDTO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import org.apache.commons.collections4.CollectionUtils;

public class GangWanGalleryBannerView extends BaseBannerView {

    private AspectRatioViewPager viewPager;
    private HorizontalStripeIndicator indicator;
    private ArgbEvaluator argbEvaluator;
    private BannerAdapter adapter;
    private boolean scrolling;
    private boolean autoScrollEnabled = true;
    private boolean showDots = true;
    private BannerEvent bannerEvent;
    private int[] themeColors;

    public GangWanGalleryBannerView(Activity activity, LayoutInflater inflater, Banners banners, LaunchPadTitleViewController titleController) {
        super(activity, inflater, banners, titleController);
    }

    // Keeps a colour component between 25 and 225
    public static int clampColorValue(GangWanGalleryBannerView view, int value) {
        // For example, 240 returns 225, 10 returns 25 and 130 comes back unchanged.
        if (value > 225) {
            value = 225;
        } else if (value < 25) {
            value = 25;
        }
        return value;
    }

    @Override
    public void bindData(List<BannerDTO> dtoList) {
        this.dtoList = dtoList;
        int size = dtoList == null ? 0 : dtoList.size();
        if (size > 0) {
            // Rounds virtualCount down to a multiple of size, for example 2000 with 3 banners
            // gives 1998. The last virtual page then maps to the last real banner, so wrapping to
            // virtual page 0 keeps the order. Each call rounds the value left by the previous
            // call.
            virtualCount = virtualCount / size * size;
            adapter = new BannerAdapter(context, this.dtoList);
            viewPager.setAdapter(adapter);
            // With more than one banner, two pages are kept on each side so that the faded
            // neighbours stay built.
            viewPager.setOffscreenPageLimit(dtoList != null && dtoList.size() > 1 ? 2 : 0);
            // Starts at a multiple of size near the middle so the user can swipe both ways. With
            // 1998 and 3 this is ceil(333.0) * 3 = 999, which is real index 0. With one banner the
            // adapter reports a count of 1, so the requested item is out of range.
            viewPager.setCurrentItem((int)Math.ceil(virtualCount * 1.0f / size / 2.0f) * size, false);
            indicator.setCount(this.dtoList.size());
            indicator.setVisibility(showDots && indicator.getCount() > 1 ? View.VISIBLE : View.GONE);
        }

        viewPager.setVisibility(CollectionUtils.isEmpty(this.dtoList) ? View.INVISIBLE : View.VISIBLE);
        // The BannerEvent(false) goes to EventBus.getDefault().post only for the first-index banner and only when the
        // list is empty.
        if (isFirstIndex() && size == 0) {
            EventBus.getDefault().post(new BannerEvent(false));
        }
        // One slot per real banner, all zero until the images load. Every bind replaces the array,
        // so colours from an earlier list are lost.
        themeColors = new int[size];
    }

    @Override
    public View getView() {
        // Inflated without a parent; the caller attaches the returned layout.
        View layout = inflater.inflate(R.layout.launchpad_layout_banner_gallery_style, null, false);
        viewPager = (AspectRatioViewPager) layout.findViewById(R.id.viewpager);
        indicator = (HorizontalStripeIndicator) layout.findViewById(R.id.indicator);
        viewPager.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_large));
        viewPager.setPageTransformer(false, new DepthPageTransformer());
        // 450 ms is the duration for moves made by code; the page listener switches to 250 ms
        // while the user drags.
        ViewPagerUtils.setDuration(viewPager, 450);
        argbEvaluator = new ArgbEvaluator();
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Auto-scroll starts by default; the autoScroll value below can restart or stop it.
        setAutoScroll(true);
        if (banners != null) {
            // The ratios are applied only when both are present and positive.
            if (banners.getWidthRatio() != null && banners.getWidthRatio() > 0 && banners.getHeightRatio() != null && banners.getHeightRatio() > 0) {
                viewPager.setWidthRatio(banners.getWidthRatio());
                viewPager.setHeightRatio(banners.getHeightRatio());
            }
            Byte bAutoScroll = banners.getAutoScroll();
            if (bAutoScroll != null) {
                // A value of 1 keeps auto-scroll on and any other value stops it; null leaves the
                // default.
                setAutoScroll(bAutoScroll == 1);
            }
            Byte bShowDots = banners.getShowDots();
            if (bShowDots != null) {
                this.showDots = bShowDots == 1;
            }
            // When dots are shown, the title's footer is hidden.
            if (showDots && titleController.getFooterView() != null) {
                titleController.getFooterView().setVisibility(View.GONE);
            }
        }
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerEvent = null;
        themeColors = null;
        // This clears the list object that was passed to bindData, which the adapter holds as
        // bannerList.
        if (dtoList != null) {
            dtoList.clear();
        }
        viewPager.removeOnPageChangeListener(pageChangeListener);
        // Removes any pending advance message and schedules no new one.
        setAutoScroll(false);
    }

    /**
     * handler
     */
    private final Handler handler = new MainHandler();
    /**
     * Each message moves the pager one page forward with animation. It queues the next message
     * only when there is more than one banner.
     */
    private class MainHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == what) {
                if (viewPager != null && adapter != null) {
                    int nextPosition = viewPager.getCurrentItem() + 1;
                    // At the end it wraps to page 0. With a count of 1998 and 3 banners, page 1997
                    // is real index 2 and page 0 is real index 0, so the order continues.
                    if (nextPosition >= adapter.getCount()) {
                        nextPosition = 0;
                    }
                    viewPager.setCurrentItem(nextPosition, true);
                    if (handler != null && dtoList.size() > 1) {
                        handler.sendEmptyMessageDelayed(what, WHAT_TIME);
                    }
                }
            }
        }
    }

    private final static int what = 10;
    /**
     * Virtual page count used by the adapter for looping; bindData rounds it to a multiple of the
     * list size.
     */
    private int virtualCount = 2000;
    /**
     * Real index of the selected banner, as used by the indicator.
     */
    private int currentPosition = 0;
    private static final long WHAT_TIME = 3000;//3s

    /**
     * pager
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        private boolean dragging = false;

        @Override
        public void onPageScrollStateChanged(int state) {
            // Both dragging and settling count as scrolling.
            scrolling = (state != ViewPager.SCROLL_STATE_IDLE);
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    dragging = true;
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    dragging = false;
                    break;
            }
            // dragging stays true through settling and clears only at idle, so a flung page
            // finishes at the 250 ms speed.
            ViewPagerUtils.setDuration(viewPager, dragging ? 250 : 450);

            // auto scroll
            if (scrolling) {
                // The timer pauses during any movement. At idle, when auto-scroll is on, a fresh
                // 3 s delay is queued, so the count restarts after every page change.
                handler.removeMessages(what);
            } else {
                if (handler.hasMessages(what)) {
                    handler.removeMessages(what);
                }
                if (autoScrollEnabled) {
                    handler.sendEmptyMessageDelayed(what, WHAT_TIME);
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (CollectionUtils.isNotEmpty(dtoList)) {
                int inRealPosition;
                // With one banner the index is fixed at 0.
                if (dtoList.size() == 1) {
                    inRealPosition = 0;
                }else{
                    inRealPosition =  position % dtoList.size();
                }

                // Blends the current page's colour with the next one by the swipe offset. Page 4
                // with 3 banners is real index 1, so at offset 0.5 the colour is halfway between
                // slots 1 and 2. From slot 2, the next slot wraps to 0.
                int color = (Integer) argbEvaluator.evaluate(positionOffset, themeColors[inRealPosition % themeColors.length],
                        themeColors[(inRealPosition + 1) % themeColors.length]);
                // Sends only after onPageSelected has created bannerEvent, and reuses that same
                // object on every frame.
                if (isFirstIndex()) {
                    if (bannerEvent != null) {
                        bannerEvent.setThemeColor(color);
                        bannerEvent.setHeight(viewPager.getHeight());
                        bannerEvent.setAutoTint(true);
                        EventBus.getDefault().post(bannerEvent);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (CollectionUtils.isNotEmpty(dtoList)) {
                int inRealPosition;
                if (dtoList.size() == 1) {
                    inRealPosition = 0;
                }else{
                    inRealPosition =  position % dtoList.size();
                }
                currentPosition = inRealPosition;//current position
                indicator.setCurrentIndex(currentPosition);
                // The event is created once, only for the first index, and only after the pager is
                // taller than 30 px. If EventBus.getDefault().post throws EventBusException, the field is reset so the next
                // selection tries again.
                if (isFirstIndex() && bannerEvent == null && viewPager.getHeight() > 30) {
                    bannerEvent = new BannerEvent();
                    // Guards against an index beyond the colour array.
                    if(themeColors.length > inRealPosition){
                        bannerEvent.setThemeColor(themeColors[inRealPosition]);
                    }
                    bannerEvent.setHeight(viewPager.getHeight());
                    try {
                        EventBus.getDefault().post(bannerEvent);
                    } catch (EventBusException e) {
                        bannerEvent = null;
                    }
                }
                //Banner track
                if (inRealPosition>=0 && inRealPosition<dtoList.size()) {
                    BannerDTO banner = dtoList.get(inRealPosition);
                    if (banner != null) {
                        LaunchPadTrackUtils.trackBannerItemExposure(banner.getName(),scene);
                    }
                }
            }
        }
    };

    /**
     * adapter
     */
    class BannerAdapter extends PagerAdapter {

        /**
         * The adapter holds the same list object as dtoList, so clearing one also empties the
         * other.
         */
        private final Context context;
        private final List<BannerDTO> bannerList;
        private BannerAdapter(Context context, List<BannerDTO> banners) {
            this.context = context;
            this.bannerList = banners;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            // A null list gives 0 pages. A single banner gives 1 page, so there is no looping or
            // swiping. Otherwise the count is virtualCount.
            int count = 0;
            if (bannerList == null) {
                count = 0;
            } else if (bannerList.size() == 1) {
                count = 1;
            } else {
                count = virtualCount;
            }
            return count;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page after
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.banner_gallery_page_view, null);
            AspectRatioRelativeLayout aspectRatioRelativeLayout = (AspectRatioRelativeLayout) view.findViewById(R.id.layout_aspect_ratio);
            if (banners != null && banners.getWidthRatio() != null && banners.getWidthRatio() > 0 && banners.getHeightRatio() != null && banners.getHeightRatio() > 0){
                aspectRatioRelativeLayout.setWidthRatio(banners.getWidthRatio());
                aspectRatioRelativeLayout.setHeightRatio(banners.getHeightRatio());
            }
            NetworkImageView mImageView = (NetworkImageView) view.findViewById(R.id.imageView);
            mImageView.setImageMaxHeight(0);
            mImageView.setImageMaxWidth(0);
            // The virtual position modulo the list size gives the real banner, for example page
            // 1000 with 3 banners is banner 1.
            final BannerDTO banner = CollectionUtils.isEmpty(this.bannerList) ? null : this.bannerList.get(position % this.bannerList.size());
            // An empty path is passed when there is no banner or poster path.
            RequestManager.applyPortrait(mImageView, banner != null && banner.getPosterPath() != null ? banner.getPosterPath() : "");

            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (context != null) {
                        BannerUtils.gotoBannerDetail(context, banner);
                        //Banner track
                        if (banner != null) {
                            LaunchPadTrackUtils.trackBannerClick(banner.getName(),scene);
                        }
                    }
                }
            });
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            // The same real index is captured for the image callback.
            final int rPosition = CollectionUtils.isEmpty(this.bannerList) ? 0 : position % this.bannerList.size();
            // take the page's theme color from the loaded image
            mImageView.setOnImageLoadListener(bitmap -> {
                if (bitmap != null && !bitmap.isRecycled()) {
                    int color = BannerUtils.getColorFundamental(bitmap);
                    // The array is null after onDestroy, so images that load later are ignored.
                    if (themeColors != null) {
                        themeColors[rPosition] = color;
                    }
                }
            });
            return view;
        }
    }

    // Page transformer for the gallery viewPager:
    // 1.scale default 0.84f
    // 2.alpha default 0.55f
    private class DepthPageTransformer implements ViewPager.PageTransformer {
        @SuppressLint("NewApi")
        @TargetApi(11)
        @Override
        public void transformPage(View page, float position) {
            // A page's scale and alpha depend on its distance from the centre. At position -0.5,
            // the scale is 0.84 + 0.16 * 0.5 = 0.92 and the alpha is 0.55 + 0.45 * 0.5 = 0.775.
            // Only the Y scale changes, so pages keep their width and shrink in height.
            if (position < -1) { //[-Infinity,-1)
                // This page is way off-screen to the left.
                page.setScaleY(0.84f);
                page.setAlpha(0.55f);
            } else if (position <= 0) { //[-1,0]
                // At 0 the page is at full size and fully opaque; at -1 it reaches the minimum
                // values.
                float scale = 0.84f + (0.16f) * (1 - Math.abs(position));
                float alpha = 0.55f + (0.45f) * (1 - Math.abs(position));
                page.setScaleY(scale);
                page.setAlpha(alpha);
            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                float scale = 0.84f + (0.16f) * (1 - Math.abs(position));
                // This is the same formula as the left side, so the effect is symmetric.
                float alpha = 0.55f + (0.45f) * (1 - Math.abs(position));
                page.setScaleY(scale);
                page.setAlpha(alpha);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setScaleY(0.84f);
                page.setAlpha(0.55f);
            }
        }
    }

    /**
     * Always clears any pending advance first, so repeated calls never queue two timers. A new
     * delay is scheduled only when autoScroll is true.
     */
    private void setAutoScroll(boolean autoScroll) {
        autoScrollEnabled = autoScroll;
        if (handler != null) {
            handler.removeMessages(what);
        }
        if (autoScroll) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(what, WHAT_TIME);
            }
        }
    }

}
