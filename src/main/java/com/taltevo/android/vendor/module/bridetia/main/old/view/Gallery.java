/*
 * Keeps one inflated page per key in a list and serves those same views to a ViewPager, through a
 * fresh adapter on each setData. Page events from the pager go to one optional listener. A second
 * optional listener gets each page's QR image and name views to fill, then one call after all
 * pages. Both listeners must be set before setData to see the calls it makes.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;

import java.util.ArrayList;
import java.util.List;

import app.bridetia.view.touch.GalleryTouchListener;

/** A pager of QR door keys: one page (QR image and door name) per key. */
public class Gallery extends LinearLayout {

    /** Page callbacks; the old QR layout and the Wellenia layout each use their own ones. */
    public interface OnGalleryPageChangeListener {
        default void onStartTracking() {
        }

        default void onStopTracking() {
        }

        default void onGalleryChanged(int index, boolean first) {
        }

        default void onScroll() {
        }

        default void onPageChange(int index) {
        }
    }

    public interface DisplayContentListener {
        default void updateContent() {
        }

        default void displayContent(int index, View[] views) {
        }
    }

    public final ViewPager innerView;
    /**
     * Shared by the adapter and getCurView, and replaced on each setData.
     */
    private final List<View> pages = new ArrayList<>();
    private boolean showFloor;
    private OnGalleryPageChangeListener pageChangeListener;
    private DisplayContentListener displayContentListener;

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        innerView = new ViewPager(context);
        innerView.setId(View.generateViewId());
        // Full width and 320 dp high; at a density of 2.0 that is 640 pixels, cast down to an int.
        addView(innerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (320 * context.getResources().getDisplayMetrics().density)));
        setOnTouchListener(new GalleryTouchListener(this));
        innerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each listener call is skipped while no listener is set.
                if (pageChangeListener != null) {
                    pageChangeListener.onScroll();
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    // A swipe reports the page as not the first one, unlike the call at the end of
                    // setData, and then also as a page change.
                    pageChangeListener.onGalleryChanged(position, false);
                    pageChangeListener.onPageChange(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener == null) {
                    return;
                }
                // Dragging starts tracking and idle ends it; the settling state in between is not
                // passed on.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    pageChangeListener.onStartTracking();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    pageChangeListener.onStopTracking();
                }
            }
        });
    }

    public int getCurSelectIndex() {
        return innerView.getCurrentItem();
    }

    public View getCurView(int index) {
        // An index out of range gives null, e.g. -1 or pages.size(); after a setData with no keys,
        // every index gives null.
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    public void showChoosenFloor(boolean show) {
        showFloor = show;
    }

    public void setOnGalleryPageChangeListener(OnGalleryPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setDisplayContentListener(DisplayContentListener listener) {
        displayContentListener = listener;
    }

    /** One page per key, then the listeners fill in the codes. */
    public void setData(ArrayList<QrKey> keys) {
        pages.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (keys != null) {
            for (QrKey key : keys) {
                // Inflated with the pager as parent to get its layout params, but not attached;
                // instantiateItem attaches it.
                View page = inflater.inflate(R.layout.bridetia_item_qr_gallery, innerView, false);
                ((TextView) page.findViewById(R.id.tv_door_name)).setText(key == null ? null : key.getDoorName());
                pages.add(page);
            }
        }
        innerView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is enough to match
                // them.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The cached view is added as it is. destroyItem removes it again, so it has no
                // parent when the pager asks for it later.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (displayContentListener != null) {
            for (int i = 0; i < pages.size(); i++) {
                View page = pages.get(i);
                // The array always holds the QR image first and the door name second.
                displayContentListener.displayContent(i,
                        new View[]{page.findViewById(R.id.qr_iv), page.findViewById(R.id.tv_door_name)});
            }
            displayContentListener.updateContent();
        }
        if (pageChangeListener != null && !pages.isEmpty()) {
            // Skipped when there are no pages, so the listener never gets index 0 for an empty
            // gallery.
            pageChangeListener.onGalleryChanged(0, true);
        }
    }
}
