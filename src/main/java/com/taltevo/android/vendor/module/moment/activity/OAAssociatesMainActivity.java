/*
 * Shows an organisation's moments feed with a collapsing title, an unread-messages bar and moment
 * rows. One adapter puts the message bar at position 0 while unreadCount is positive and shifts
 * moment positions by one. Each row uses OAAssociatesMainHolder, which reports back through
 * onMomentChanged and onMomentDeleted. loadMoments posts API_LIST with the selected tag, and
 * onRestComplete refills moments and unreadCount and scrolls to the top. The filter and post
 * screens return through onActivityResult, and both end in a reload; the public fields are shared
 * with the listener and runnable classes built with this activity.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.AppBarLayoutHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMianMsgHolder;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentsRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentRequest;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import app.moment.associates.listeners.ExpandAppBarRunnable;
import app.moment.associates.listeners.ListScrollToTopRunnable;
import app.moment.associates.listeners.MsgItemClickListener;
import app.moment.associates.listeners.TitleClickListener;
import app.moment.associates.listeners.TitleOffsetListener;
import app.moment.associates.listeners.TitleRefreshRunnable;

/**
 * The enterprise moments feed of an organisation: a collapsing title (the tag filtered to, or the default), the
 * unread-messages bar, and the moments (all, or those of the picked tag) with their likes and comments.
 */
public class OAAssociatesMainActivity extends BaseFragmentActivity implements RestCallback,
        OperationBindView.OnMomentChangedListener {

    /**
     * Request codes matched in onActivityResult. REQUEST_FILTER returns a tag, while REQUEST_POST
     * needs only RESULT_OK.
     */
    public static final int REQUEST_FILTER = 10003;
    public static final int REQUEST_POST = 10004;
    /**
     * Id of the only menu item added. The menu click handler ignores the id and opens the editor
     * for any click.
     */
    private static final int MENU_POST = 1;
    static final String KEY_ORGANIZATION_ID = "organizationId";
    static final String KEY_APP_ID = "appId";

    public AppBarLayout appBarLayout;
    public RecyclerView recyclerView;
    public ZlNavigationBar navigationBar;
    public LinearLayout headerView;
    public TextView titleView;
    public FrameLayout titleContainer;
    /**
     * Passed to TitleClickListener when the title view is tapped.
     */
    public String title;
    public boolean isCollapsed;
    public MomentTagDTO selectedTag;
    public Long organizationId;
    public Long appId;
    /**
     * Decides whether the adapter shows the message bar. It is set from each feed response and
     * zeroed by openRecordMsg(true).
     */
    public int unreadCount;
    /**
     * Refilled in place from each response; onMomentDeleted removes from it directly.
     */
    public final List<MomentDTO> moments = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void actionActivity(Context context, Long organizationId, Long appId) {
        Intent intent = new Intent(context, OAAssociatesMainActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_APP_ID, appId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_associates_main);
        organizationId = (Long) getIntent().getSerializableExtra(KEY_ORGANIZATION_ID);
        appId = (Long) getIntent().getSerializableExtra(KEY_APP_ID);
        appBarLayout = findViewById(R.id.app_bar_layout);
        recyclerView = findViewById(R.id.recycler_view);
        navigationBar = findViewById(R.id.navigation_bar);
        headerView = findViewById(R.id.header_view);
        titleView = findViewById(R.id.tv_title);
        titleContainer = findViewById(R.id.title_container);
        TitleClickListener titleClickListener = new TitleClickListener(this);
        navigationBar.setOnTitleClickListener(titleClickListener);
        navigationBar.addTextMenuView(MENU_POST, R.string.oa_associates_new_moment);
        navigationBar.addOnMenuClickListener(id -> OAAssociatesEditDynamicActivity.actionActivityForResult(this,
                REQUEST_POST, organizationId, appId));
        // Tapping the title view reuses the navigation bar's title listener, passing the current
        // title and null.
        titleView.setOnClickListener(v -> titleClickListener.onTitleClick(title, null));
        // The helper gets 120 dp converted to pixels, e.g. 360 px at density 3.
        AppBarLayoutHelper.addOnOffsetChangedListener(appBarLayout,
                getResources().getDisplayMetrics().density * 120, new TitleOffsetListener(this));
        // One cache key per organisation, handed to every moment holder.
        String cacheKey = "oa_associates_" + organizationId;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Type 0 is the message bar, only at position 0 while unread messages exist; every
                // other row is type 1.
                return unreadCount > 0 && position == 0 ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 0) {
                    TextView bar = new TextView(parent.getContext());
                    bar.setPadding(24, 24, 24, 24);
                    return new OAAssociatesMianMsgHolder(bar, new MsgItemClickListener(OAAssociatesMainActivity.this));
                }
                return new OAAssociatesMainHolder(new LinearLayout(parent.getContext()), cacheKey, organizationId, appId,
                        OAAssociatesMainActivity.this);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof OAAssociatesMianMsgHolder) {
                    ((OAAssociatesMianMsgHolder) holder).bind(unreadCount);
                } else {
                    ((OAAssociatesMainHolder) holder).bind(moments.get(position - (unreadCount > 0 ? 1 : 0)));
                }
            }

            @Override
            public int getItemCount() {
                // Adds one row for the bar while unreadCount is positive.
                return moments.size() + (unreadCount > 0 ? 1 : 0);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The title refresh is posted to the view's queue rather than run now; it is posted again
        // each time a tag comes back.
        titleView.post(new TitleRefreshRunnable(this));
        // The first load runs with selectedTag still null, so it fetches the whole feed.
        loadMoments();
    }

    /** Loads the feed (of the picked tag, if any). */
    public void loadMoments() {
        MomentCommand command = new MomentCommand(organizationId, appId);
        // A null tag id asks for the whole feed.
        command.setTagId(selectedTag == null ? null : selectedTag.getId());
        MomentRequest request = new MomentRequest(this, command, MomentRequest.API_LIST, ListMomentsRestResponse.class);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /** Opens the messages (comments and likes on the user's moments); the unread bar goes away. */
    public void openRecordMsg(boolean clearUnread) {
        // Only with clearUnread does the bar disappear at once. Otherwise it stays until the next
        // feed response sets unreadCount.
        if (clearUnread) {
            unreadCount = 0;
            adapter.notifyDataSetChanged();
        }
        OAAssociatesRecordMsgActivity.actionActivity(this, organizationId, appId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {
            // The picked tag arrives as JSON in a string extra and is parsed into a MomentTagDTO.
            // The title is then refreshed, the app bar expanded and the feed reloaded for that
            // tag.
            selectedTag = GsonHelper.fromJson(data.getStringExtra(StringFog.decrypt("")), MomentTagDTO.class);
            titleView.post(new TitleRefreshRunnable(this));
            appBarLayout.post(new ExpandAppBarRunnable(this));
            loadMoments();
        } else if (requestCode == REQUEST_POST && resultCode == RESULT_OK) {
            loadMoments();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // page is used without a null check. A null moment list leaves the feed empty, and a null
        // unread count counts as 0.
        ListMomentsRestResponse.Page page = ((ListMomentsRestResponse) response).getResponse();
        moments.clear();
        if (page.getMoments() != null) {
            moments.addAll(page.getMoments());
        }
        unreadCount = page.getUnreadCount() == null ? 0 : page.getUnreadCount();
        adapter.notifyDataSetChanged();
        // Every completed load posts a scroll to the top through ListScrollToTopRunnable.
        recyclerView.post(new ListScrollToTopRunnable(this));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors get no handling here; the method only returns false.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public void onMomentChanged(MomentDTO moment) {
        // A holder changed the moment in place, so only a redraw is needed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMomentDeleted(MomentDTO moment) {
        // Removes the moment by equals on MomentDTO. Later positions shift, so the whole list is
        // redrawn.
        moments.remove(moment);
        adapter.notifyDataSetChanged();
    }
}
