/*
 * Shows one rental site's day as a bar of half-hour slots and lets the user pick a range and book
 * it. onCreate reads the site id and rental type from the intent and starts at the start of today.
 * It wires the views to listener objects that each receive this activity, then asks
 * DayRulesRequestHandler for the day's rules. The handler's onComplete feeds onRulesLoaded, which
 * rebuilds timeModels and draws again any range held in leftIndex and rightIndex. Picking another
 * date clears that range and reloads, and coming back to the screen reloads the same day.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.fragment.ReserveDailyFragment;
import com.taltevo.android.vendor.module.rental.fragment.ReserveHalfDailyFragment;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;
import com.taltevo.android.vendor.module.rental.view.ReserveSubmitView;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import app.rental.listener2.ResourceDetailCountClick;
import app.rental.listener2.ResourceDetailHeightCheck;
import app.rental.listener2.ResourceDetailItemClick;
import app.rental.listener2.ResourceDetailLoadSuccessTask;
import app.rental.listener2.ResourceDetailLoadSuccessTaskAlt;
import app.rental.listener2.ResourceDetailScrollListener;
import app.rental.listener2.ResourceTimeSelectListener;
import app.rental.listener3.HorizontalScrollRunnableAlt;

/**
 * A rental site on a day's half-hour bar (today first, another day from the date picker): tapping a half hour moves the chosen range there, -/+ shortens or lengthens
 * it; the time, the state (all free or not) and the price follow the slot rules; booking goes to the order confirm.
 */
public class ResourceDetailActivity extends BaseFragmentActivity {
    /**
     * Length of one slot, taken from ReserveUtils. A slot index times this value is that slot's
     * offset from dayStart, so index 3 starts three of these after dayStart.
     */
    public static final long HALF_HOUR = ReserveUtils.HALF_HOUR;
    public static final int HALF_HOURS = ReserveUtils.HALF_HOURS;

    public Long rentalSiteId;
    /** How the site is booked (by the hour when none is given). */
    public Byte rentalType;
    /**
     * Start of the shown day as DateUtils.getDayMinTimes gives it. Every slot time, and both times
     * sent at submit, are offsets from it.
     */
    public long dayStart;
    public DayRulesRequestHandler requestHandler;
    public UiProgress uiProgress;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * False until the first onRulesLoaded. It picks which load-success task is posted, so the
     * first load and later reloads get different tasks.
     */
    public boolean loaded;

    /**
     * First slot of the chosen range, or -1 when nothing is chosen. changeCount and the hour
     * booking do nothing while it is negative, and a date change sets it back to -1.
     */
    public int leftIndex = -1;
    /**
     * End of the chosen range, exclusive: submit sends dayStart + rightIndex * HALF_HOUR as the
     * end. A range 4..6 therefore books slots 4 and 5.
     */
    public int rightIndex = -1;
    /**
     * Fewest slots a range may span. changeCount shrinks a range only while rightIndex - leftIndex
     * is above it, so with 1 a range never drops below one slot.
     */
    public int minLength = 1;
    /**
     * The shown day's slots, replaced on every load. changeCount caps growth by its size.
     */
    public List<ReservationTimeModel> timeModels = new ArrayList<>();
    public List<ReservationTimeModel> selectedTimes = new ArrayList<>();
    public LongSparseArray<RentalSiteRulesDTO> selectedRules = new LongSparseArray<>();
    public LongSparseArray<RentalBillRuleDTO> billRules = new LongSparseArray<>();
    public LongSparseArray<RentalSiteRulesDTO> ruleCache = new LongSparseArray<>();
    public RentalSiteRulesDTO currentRule;
    public double minCount = 1;
    public double totalPrice;
    public Byte payOrderFlag;
    public boolean chargeable;
    public Byte discountType;
    public double fullMoney;
    public double cutMoney;

    /**
     * Background and line colours for the status strip: one pair for the available state and one
     * pair for the unavailable state.
     */
    public int availableBackgroundColor = Color.rgb(0xE3, 0xF2, 0xFD);
    public int availableLineColor = Color.rgb(0x42, 0x85, 0xF4);
    public int unavailableBackgroundColor = Color.rgb(0xFF, 0xEB, 0xEE);
    public int unavailableLineColor = Color.rgb(0xE5, 0x39, 0x35);

    public boolean alphaOnScroll = true;
    public int scrollRange = 300;
    /**
     * Pixel height read from rental_detail_collapsed_height in onCreate, used for the folded
     * introduction.
     */
    public int collapsedMaxHeight;

    public View titleBar;
    public TextView siteNameView;
    public TextView dateView;
    public DateTimePicker datePicker;
    public TextView detailContentView;
    public View expandButton;
    public View expandLayout;
    public RoomTimeLayout roomTimeLayout;
    public View statusBackgroundView;
    public View statusLineLeft;
    public View statusLineRight;
    public ImageView statusPointView;
    public TextView timeRangeView;
    public View decreaseButton;
    public TextView timeView;
    public TextView priceView;
    public ReserveSubmitView submitButton;

    public static void actionActivity(Context context, Long rentalSiteId) {
        actionActivity(context, rentalSiteId, null);
    }

    public static void actionActivity(Context context, Long rentalSiteId, Byte rentalType) {
        Intent intent = new Intent(context, ResourceDetailActivity.class);
        // The site id is stored under the same key that onCreate reads it back with. The type is
        // stored under the fragment's KEY_RENTAL_TYPE. Both are boxed Serializable values, so a
        // null type passes through as null.
        intent.putExtra(StringFog.decrypt(""), rentalSiteId);
        intent.putExtra(ReserveHalfDailyFragment.KEY_RENTAL_TYPE, rentalType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_activity_resource_detail);
        rentalSiteId = (Long) getIntent().getSerializableExtra(StringFog.decrypt(""));
        rentalType = (Byte) getIntent().getSerializableExtra(ReserveHalfDailyFragment.KEY_RENTAL_TYPE);
        // getDayMinTimes moves the current time back to the day's start, so the slot offsets line
        // up with the bar.
        dayStart = DateUtils.getDayMinTimes(System.currentTimeMillis());
        ObservableScrollView scrollView = findViewById(R.id.scroll_view);
        titleBar = findViewById(R.id.title_bar);
        siteNameView = findViewById(R.id.tv_site_name);
        dateView = findViewById(R.id.tv_date);
        dateView.setText(DateFormat.format("yyyy-MM-dd", dayStart));
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is kept in a field and opens at the day now shown.
                datePicker = DateTimePickerUtil.showDatePicker(ResourceDetailActivity.this, dayStart, new DateTimePickerUtil.OnPickResultListener() {
                    @Override
                    public void onResult(DateTimePicker dateTimePicker, long time, String text) {
                        dateTimePicker.dismiss();
                        dayStart = DateUtils.getDayMinTimes(time);
                        dateView.setText(DateFormat.format("yyyy-MM-dd", dayStart));
                        // The old range belongs to the previous day, so it is cleared before the
                        // reload. Otherwise onRulesLoaded would select the same indexes again on
                        // the new day.
                        leftIndex = -1;
                        rightIndex = -1;
                        requestHandler.findRentalSiteDayRules(rentalSiteId, dayStart);
                    }
                });
            }
        });
        detailContentView = findViewById(R.id.tv_detail_content);
        expandButton = findViewById(R.id.tv_expand);
        expandLayout = findViewById(R.id.ll_expand);
        roomTimeLayout = findViewById(R.id.room_time_layout);
        statusBackgroundView = findViewById(R.id.ll_status);
        statusLineLeft = findViewById(R.id.status_line_left);
        statusLineRight = findViewById(R.id.status_line_right);
        statusPointView = findViewById(R.id.iv_status_point);
        timeRangeView = findViewById(R.id.tv_time_range);
        decreaseButton = findViewById(R.id.iv_minus_btn);
        timeView = findViewById(R.id.tv_time);
        priceView = findViewById(R.id.tv_price);
        submitButton = findViewById(R.id.btn_submit);
        // Read once here. It is the folded height for the introduction text.
        collapsedMaxHeight = getResources().getDimensionPixelSize(R.dimen.rental_detail_collapsed_height);

        // Scrolling, slot taps, range selection and the -/+ buttons are handled by separate
        // listener classes, each given this activity. The same count listener instance serves both
        // the minus and the plus button.
        scrollView.setOnScrollListener(new ResourceDetailScrollListener(this));
        roomTimeLayout.setOnItemClickListener(new ResourceDetailItemClick(this));
        roomTimeLayout.setOnSelectListener(new ResourceTimeSelectListener(this));
        ResourceDetailCountClick countClick = new ResourceDetailCountClick(this);
        decreaseButton.setOnClickListener(countClick);
        findViewById(R.id.iv_plus_btn).setOnClickListener(countClick);
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the height cap shows the whole introduction. The expand row is then
                // hidden because nothing is left to unfold.
                detailContentView.setMaxHeight(Integer.MAX_VALUE);
                expandLayout.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.tv_site_attachments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceDetailAttachmentActivity.actionActivity(ResourceDetailActivity.this, rentalSiteId);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a site booked by half day or by day is booked on its schedule
                RentalType type = RentalType.fromCode(rentalType);
                if (type == RentalType.DAY) {
                    FragmentLaunch.launch(ResourceDetailActivity.this, ReserveDailyFragment.class.getName(),
                            ReserveHalfDailyFragment.arguments(rentalSiteId, rentalType));
                } else if (type != null && type != RentalType.HOUR) {
                    FragmentLaunch.launch(ResourceDetailActivity.this, ReserveHalfDailyFragment.class.getName(),
                            ReserveHalfDailyFragment.arguments(rentalSiteId, rentalType));
                } else if (leftIndex >= 0) {
                    OrderConfirmActivity.actionActivity(ResourceDetailActivity.this, new AddRentalBillCommand(rentalSiteId,
                            (byte) 0, dayStart + leftIndex * HALF_HOUR, dayStart + rightIndex * HALF_HOUR));
                }
            }
        });
        // The progress view is attached over the scroll view inside root_container. It shows
        // loading until the first response, and onError sends failures to it.
        uiProgress = new UiProgress(this, null);
        uiProgress.attach((ViewGroup) findViewById(R.id.root_container), scrollView);
        uiProgress.loading();
        requestHandler = new DayRulesRequestHandler(this);
        requestHandler.findRentalSiteDayRules(rentalSiteId, dayStart);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // what was booked meanwhile is no longer free
        requestHandler.findRentalSiteDayRules(rentalSiteId, dayStart);
    }

    /** Lays the day's slots on the bar: each half hour carries the rule covering it; a taken or uncovered one is not free. */
    public void onRulesLoaded(FindRentalSiteDayRulesRestResponse.SiteDayRules site) {
        siteNameView.setText(site.getSiteName());
        detailContentView.setText(site.getIntroduction());
        // Only a chargeable value of exactly 1 counts as chargeable; null or any other value means
        // no charge.
        chargeable = site.getChargeable() != null && site.getChargeable() == 1;
        payOrderFlag = site.getPayOrderFlag();
        discountType = site.getDiscountType();
        // A missing full or cut amount becomes 0.
        fullMoney = site.getFullMoney() == null ? 0 : site.getFullMoney();
        cutMoney = site.getCutMoney() == null ? 0 : site.getCutMoney();
        // The whole slot list is rebuilt from the response rules. The reserved text is passed in
        // along with the day start.
        timeModels = ReserveUtils.getTimeModels(dayStart, site.getRules(), getString(R.string.reserve_reserved));
        roomTimeLayout.setTimeModels(timeModels);
        // After a same-day reload (onRestart) the indexes still hold, so the range is drawn again
        // and scrolled into view. After a date change they are -1 and nothing is selected.
        if (leftIndex >= 0) {
            roomTimeLayout.setSelectTimes(leftIndex, rightIndex);
            // the chosen range stays in sight
            roomTimeLayout.post(new HorizontalScrollRunnableAlt(roomTimeLayout, leftIndex, roomTimeLayout.getParent()));
        }
        // Posting to the main handler runs the success task after this callback returns. The flag
        // picks the first-load task once and the other task for every later load.
        handler.post(loaded ? new ResourceDetailLoadSuccessTaskAlt(this) : new ResourceDetailLoadSuccessTask(this));
        loaded = true;
    }

    /** One half hour more or less, never below the smallest length. */
    public void changeCount(boolean increase) {
        // With no chosen range there is nothing to resize.
        if (leftIndex < 0) {
            return;
        }
        // Growing adds a slot at the right end while rightIndex is below the slot count. With 10
        // slots, range 8..9 grows to 8..10, and after that it stays.
        if (increase && rightIndex < timeModels.size()) {
            rightIndex++;
        } else if (!increase && rightIndex - leftIndex > minLength) {
            rightIndex--;
        }
        // The bar is redrawn even when neither branch changed the range.
        roomTimeLayout.setSelectTimes(leftIndex, rightIndex);
    }

    /** The title bar shows as the page scrolls up. */
    public void updateAlpha(int alpha) {
        // mutate gives this view its own drawable state, so changing the alpha does not fade other
        // views that share the same background.
        titleBar.getBackground().mutate().setAlpha(alpha);
    }

    /** The requests of {@link ResourceDetailActivity}; once the site is shown, its text is folded if it is long. */
    public static class DayRulesRequestHandler extends RentalHandler {
        /**
         * The activity that requests run through and results go back to.
         */
        public final ResourceDetailActivity this$0;

        public DayRulesRequestHandler(ResourceDetailActivity activity) {
            super(activity);
            this$0 = activity;
        }

        @Override
        public void call(Request<?> request) {
            // Requests run on the activity through its executeRequest.
            this$0.executeRequest(request);
        }

        /**
         * Cancel, progress and result-forwarding hooks do nothing here; loading and error states
         * are shown through uiProgress instead.
         */
        @Override
        public void cancel(Request<?> request) {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Each completed response is cast to the day-rules response, so this handler must only
            // send findRentalSiteDayRules.
            this$0.onRulesLoaded(((FindRentalSiteDayRulesRestResponse) response).getResponse());
            // The height check is posted to the introduction view so that it runs after the new
            // text has been laid out.
            this$0.detailContentView.post(new ResourceDetailHeightCheck(this));
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // The error text is shown on the page through uiProgress.
            this$0.uiProgress.error(errorDescription);
            return true;
        }
    }
}
