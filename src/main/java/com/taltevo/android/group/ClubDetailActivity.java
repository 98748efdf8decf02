package com.taltevo.android.group;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.events.group.NewBroadcastEvent;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.adapter.PostAdapter;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.forum.ListForumServiceTypesRequest;
import com.taltevo.android.rest.forum.ListTopicsRequest;
import com.taltevo.android.rest.group.GetRequest;
import com.taltevo.android.rest.group.ListBroadcastsRequest;
import com.taltevo.android.rest.group.RequestToJoinRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionMenu;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.forum.ForumListForumServiceTypesRestResponse;
import com.taltevo.customsp.rest.forum.ForumServiceType;
import com.taltevo.customsp.rest.forum.ForumServiceTypeDTO;
import com.taltevo.customsp.rest.forum.ListForumServiceTypesCommand;
import com.taltevo.customsp.rest.forum.ListForumServiceTypesResponse;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.BroadcastOwnerType;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.DescriptionType;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListBroadcastsCommand;
import com.taltevo.rest.group.ListBroadcastsResponse;
import com.taltevo.rest.group.ListBroadcastsRestResponse;
import com.taltevo.rest.group.RequestToJoinGroupCommand;
import com.taltevo.rest.visibility.VisibilityScope;

import app.util.CommonHelper;
import app.share.menu.dialog.ShareItemListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubDetailActivity extends BaseFragmentActivity
        implements RestCallback, ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener, UiProgress.Callback {

    public static final String TAG = ClubDetailActivity.class.getSimpleName();
    public FloatingActionMenu floatingMenu;
    public ListView listView;
    public PostAdapter postAdapter;
    public LoadingFooter footer;
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyHint;
    public View headerView;
    public View descLayout;
    public View descUrlView;
    public View callView;
    public PostHandler postHandler;
    public RequestHandler.OnRequestForResultListener requestResultListener;
    public PlayVoice playVoice;
    public ChangeNotifier contentNotifier;
    public boolean scrolling;
    public Long groupId;
    public GroupDTO group;
    public List<ForumServiceTypeDTO> serviceTypes;
    public boolean canPost;

    public Long pageAnchor = null;
    public boolean hasMore = true;

    public UiProgress progressView;
    public ZlNavigationBar navigationBar;
    public FrameLayout container;
    public FrameLayout contentLayout;
    public NetworkImageView logoImage;
    public TextView nameView;
    public TextView descView;
    public TextView joinButton;
    public LinearLayout memberLayout;
    public TextView memberCountView;
    public TextView postCountView;
    public TextView broadcastCountView;
    public LinearLayout broadcastLayout;
    public View postLine;
    // 0: 非成员, 1: 普通成员, 2: 管理员, 3: 创建者
    public int memberState = 0;
    public ClubType clubType = ClubType.NORMAL;

    public static void actionActivity(Context context, Long groupId) {
        Intent intent = new Intent(context, ClubDetailActivity.class);
        intent.putExtra(StringFog.decrypt(""), groupId);
        context.startActivity(intent);
    }

    public MildClickListener fabClickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {

            //先判断用户是否有登录
            if (!AccessController.verify(ClubDetailActivity.this, Access.AUTH)) {
                return;
            }

            Object type = v.getTag(R.id.fab_tag);

            if (StringFog.decrypt("").equals(type)) {
                floatingMenu.toggle(true);
                return;
            }

            //使用枚举判断当前点击的是哪一个，增加提高可读性
            ForumServiceType forumServiceType = ForumServiceType.fromCode((String) type);
            if (forumServiceType == null) return;
            switch (forumServiceType) {
                case ACTIVITY:
                    AddActivityActivity.actionActivity(ClubDetailActivity.this, group.getOwningForumId() != null ? group.getOwningForumId() : 0L, ClubHelper.getClubForumModuleType(clubType).getCode());
                    if (floatingMenu.isOpened()) {
                        floatingMenu.close(true);
                    }
                    break;
                case TOPIC:
                    NewTopicActivity.actionActivity(ClubDetailActivity.this, PostCategory.GENERAL, group.getOwningForumId() != null ? group.getOwningForumId() : 0L, 0L, ClubHelper.getClubForumModuleType(clubType).getCode());
                    if (floatingMenu.isOpened()) {
                        floatingMenu.close(true);
                    }
                    break;
                case POLL:
                    PostEditorActivity.actionActivity(ClubDetailActivity.this, PostCategory.VOTE, group.getOwningForumId() != null ? group.getOwningForumId() : 0L, 0L, ClubHelper.getClubForumModuleType(clubType).getCode());
                    if (floatingMenu.isOpened()) {
                        floatingMenu.close(true);
                    }
                    break;
            }

        }

    };

    public MildClickListener actionClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {

            //先判断用户是否有登录
            if (!AccessController.verify(ClubDetailActivity.this, Access.AUTH)) {
                return;
            }

            if (v.getId() == R.id.tv_join) {

                if (ClubHelper.isNeedVerify(group)) {
                    ClubHelper.actionJoinClubRequestActivity(ClubDetailActivity.this, clubType, group.getId());
                } else {
                    requestToJoin(groupId);
                }
            } else if (v.getId() == R.id.layout_member) {
                if (ClubHelper.isJoined(group)) {
                    MemberActivity.actionActivity(ClubDetailActivity.this, groupId, group.getMemberRole(), false, clubType.getCode());
                }
            } else if (v.getId() == R.id.layout_broadcast) {
                boolean creatorFlag;
                if (!ClubHelper.getAdminBroadcastFlag(clubType)) {
                    creatorFlag = false;
                } else {
                    creatorFlag = ClubHelper.isJoined(group) && (ClubHelper.isCreator(group) || ClubHelper.isAdmin(group)) ? true : false;
                }
                BroadcastActivity.actionActivity(ClubDetailActivity.this, groupId, creatorFlag, GsonHelper.toJson(group));
            } else if (v.getId() == R.id.tv_desc_url) {
                UrlHandler.redirect(ClubDetailActivity.this, group.getDescriptionUrl());
            } else if (v.getId() == R.id.tv_call) {
                DeviceUtils.call(ClubDetailActivity.this, group.getPhoneNumber());
            }
        }

    };

    public DataSetObserver adapterObserver = new DataSetObserver() {
        public void onChanged() {
            updateListVisibility();
        }

        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    @Override
    public void addNavigationMenu(ZlNavigationBar navigationBar) {
        ImageView settingImageView = navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_setting_btn_normal);
        navigationBar.addIconMenuView(1, R.drawable.uikit_navigator_more_btn_normal);

        if (memberState == 0) {
            settingImageView.setVisibility(View.GONE);
        } else if (memberState == 1) {
            settingImageView.setVisibility(View.GONE);
        } else if (memberState == 2) {
            settingImageView.setVisibility(View.GONE);
        } else if (memberState == 3) {
            if (ClubHelper.isWaitForAudit(group)) {
                settingImageView.setVisibility(View.GONE);
            } else {
                settingImageView.setVisibility(View.VISIBLE);
            }
        } else {
            settingImageView.setVisibility(View.GONE);
        }
    }

    public final void updateListVisibility() {

        if (isFinishing()) {
            return;
        }

        if (footer.getState() == LoadingFooter.State.Loading) {
            return;
        }

        if (postAdapter.getCount() == 0) {
            listView.setAdapter(null);
            emptyLayout.setVisibility(View.VISIBLE);

            /** 列表为空时，内容列表可以滑动 */
            listView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    ClubDetailActivity.this.listView.getViewTreeObserver().removeOnPreDrawListener(this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ClubDetailActivity.this.listView.getLayoutParams();
                    layoutParams.height = ClubDetailActivity.this.headerView.getHeight();
                    ClubDetailActivity.this.listView.setLayoutParams(layoutParams);
                    return true;
                }
            });

        } else {
            emptyLayout.setVisibility(View.GONE);

            /** 列表不为空时，内容列表铺满父布局 */
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            listView.setLayoutParams(layoutParams);
        }
    }

    public final void requestGroupDetail(Long groupId) {

        GetGroupCommand cmd = new GetGroupCommand();
        cmd.setGroupId(groupId);

        GetRequest request = new GetRequest(this, cmd);
        request.setId(102);

        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void updateFabMenu() {

        if (!canPost) {
            floatingMenu.setVisibility(View.GONE);
            return;
        }

        //不需要显示底部fab，设置不可见处理即可
        if (CollectionUtils.isEmpty(serviceTypes)) {
            floatingMenu.setVisibility(View.GONE);
            return;
        }
        floatingMenu.setVisibility(View.VISIBLE);

        floatingMenu.removeAllMenuButtons();
        //只有一个fab类型时，单独处理，不需要子按钮
        if (serviceTypes.size() == 1) {
            floatingMenu.setMenuButtonTag(serviceTypes.get(0).getServiceType());
        } else {

            for (ForumServiceTypeDTO serviceType : serviceTypes) {
                FloatingActionButton floatingActionButton = new FloatingActionButton(this);
                floatingActionButton.setTag(R.id.fab_tag, serviceType.getServiceType());

                //使用枚举判断当前服务类型，增加提高可读性
                ForumServiceType forumServiceType = ForumServiceType.fromCode(serviceType.getServiceType());
                if (forumServiceType != null) {
                    switch (forumServiceType) {
                        case ACTIVITY:
                            floatingActionButton.setImageResource(R.drawable.ic_new_activity);
                            floatingActionButton.setLabelText(getString(R.string.menu_new_activity));
                            break;
                        case TOPIC:
                            floatingActionButton.setImageResource(R.drawable.ic_new_topic);
                            floatingActionButton.setLabelText(getString(R.string.menu_new_topic));
                            break;
                        case POLL:
                            floatingActionButton.setImageResource(R.drawable.ic_new_vote);
                            floatingActionButton.setLabelText(getString(R.string.menu_new_vote));
                            break;
                    }

                    floatingActionButton.setColorNormalResId(R.color.sdk_color_theme);
                    floatingActionButton.setColorPressedResId(R.color.sdk_color_theme_pressed);
                }

                floatingMenu.addMenuButton(floatingActionButton);
                floatingActionButton.setOnClickListener(fabClickListener);
            }
            floatingMenu.setMenuButtonTag(StringFog.decrypt(""));
        }

        //fab主按钮的点击事件
        floatingMenu.setOnMenuButtonClickListener(fabClickListener);
    }

    public final void loadData() {

        if (footer.getState() != LoadingFooter.State.Idle || group == null) {
            return;
        }

        ListTopicCommand cmd = new ListTopicCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setForumId(group.getOwningForumId());
        cmd.setVisibilityScope(VisibilityScope.ALL.getCode());
        cmd.setCommunityId(CommunityHelper.getCommunityId());

        ListTopicsRequest request = new ListTopicsRequest(this, cmd);
        request.setId(119);

        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void requestBroadcasts(Long ownerId, String ownerType, Long anchor, Integer pageSize) {

        ListBroadcastsCommand cmd = new ListBroadcastsCommand();
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        cmd.setPageAnchor(null);
        cmd.setPageSize(pageSize);

        ListBroadcastsRequest request = new ListBroadcastsRequest(this, cmd);
        request.setId(103);

        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void requestToJoin(Long groupId) {

        RequestToJoinGroupCommand cmd = new RequestToJoinGroupCommand();
        cmd.setGroupId(groupId);
        if (!Utils.isNullString("")) {
            cmd.setRequestText("");
        }

        RequestToJoinRequest request = new RequestToJoinRequest(this, cmd);
        request.setId(107);

        showProgress();
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestResultListener != null) {
            RequestHandler.OnRequestForResultListener l = requestResultListener;
            requestResultListener = null;
            l.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (uri == CacheProvider.CacheUri.CONTENT_POST && !isFinishing()) {
            if (getLoaderManager().getLoader(0) == null
                    || !getLoaderManager().getLoader(0).isStarted()) {
                getLoaderManager().restartLoader(0, null, this);
            } else {
                getLoaderManager().getLoader(0).forceLoad();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_club_detail);

        navigationBar = (ZlNavigationBar)findViewById(R.id.zl_navigation_bar);
        setNavigationBar(navigationBar);
        navigationBar.getTitleView().setVisibility(View.INVISIBLE);
        container = (FrameLayout)findViewById(R.id.container);
        contentLayout = (FrameLayout)findViewById(R.id.content);
        progressView = new UiProgress(this, this);
        progressView.attach(container, contentLayout);

        progressView.loading();

        floatingMenu = (FloatingActionMenu) findViewById(R.id.floating_actions_menu);
        floatingMenu.setClosedOnTouchOutside(true);
        listView = (ListView) findViewById(R.id.list_shots);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_empty);
        emptyImage = (ImageView)findViewById(R.id.img_empty_post);

        emptyHint = (TextView)findViewById(R.id.tv_hint);

        headerView = LayoutInflater.from(this).inflate(R.layout.layout_club_detail_list_header, null);
        logoImage = (NetworkImageView)headerView.findViewById(R.id.img_logo);
        CommonHelper.setNetworkConfig(1, logoImage);
        nameView = (TextView)headerView.findViewById(R.id.tv_name);
        descView = (TextView)headerView.findViewById(R.id.tv_desc);
        descUrlView = headerView.findViewById(R.id.tv_desc_url);
        callView = headerView.findViewById(R.id.tv_call);
        descLayout = headerView.findViewById(R.id.layout_desc);
        joinButton = (TextView)headerView.findViewById(R.id.tv_join);
        memberLayout = (LinearLayout)headerView.findViewById(R.id.layout_member);
        memberCountView = (TextView)headerView.findViewById(R.id.tv_member);
        postLine = headerView.findViewById(R.id.post_line);
        postCountView = (TextView)headerView.findViewById(R.id.tv_post_count);
        broadcastCountView = (TextView)headerView.findViewById(R.id.tv_broadcast);
        broadcastLayout = (LinearLayout)headerView.findViewById(R.id.layout_broadcast);

        playVoice = TaltevoApp.getPlayVoice();
        postHandler = new PostHandler(this) {

            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase result) {

            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String msg) {
                return false;
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void progressShow() {
                showProgress();
            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                requestResultListener = listener;
                startActivityForResult(intent, requestCode);
            }
        };
        postAdapter = new PostAdapter(this, postHandler, listView);
        footer = new LoadingFooter(this);
        listView.addFooterView(footer.getView());
        postAdapter.registerDataSetObserver(adapterObserver);
        postAdapter.noTargetDisplay(true);
        postAdapter.noDelete(false);
        listView.setAdapter(postAdapter);
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

        footer.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasMore = true;

        joinButton.setOnClickListener(actionClickListener);
        descUrlView.setOnClickListener(actionClickListener);
        callView.setOnClickListener(actionClickListener);

        listView.addHeaderView(headerView);

        memberLayout.setOnClickListener(actionClickListener);
        broadcastLayout.setOnClickListener(actionClickListener);

        groupId = (Long) getIntent().getSerializableExtra(StringFog.decrypt(""));
        requestGroupDetail(groupId);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        StringBuilder selectionBuilder = new StringBuilder().append(StringFog.decrypt(""));
        ListTopicCommand cmd = new ListTopicCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setForumId(group.getOwningForumId());
        cmd.setVisibilityScope(VisibilityScope.ALL.getCode());
        cmd.setCommunityId(CommunityHelper.getCommunityId());

        ListTopicsRequest request = new ListTopicsRequest(this, cmd);
        String selection = CommonHelper.appendDecryptedReturn("", selectionBuilder.append(request.getApiKey()));
        return new CursorLoader(this, CacheProvider.CacheUri.CONTENT_POST, PostCache.PROJECTION, selection, null, null);
    }

    @Override
    public void onDestroy() {
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }

        if (contentNotifier != null) {
            contentNotifier.unregister();
            contentNotifier = null;
        }

        if (postAdapter != null) {
            postAdapter.unregisterDataSetObserver(adapterObserver);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishClubEvent event) {
        if (event != null) {
            if (event.getType() == clubType) {
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = listView == null ? null : listView.getItemAtPosition(position);
        if (object != null) {
            ForumHelper.gotoDetail(this, ((Post) object).getPostDTO());
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (postAdapter != null) {
            postAdapter.changeCursor(null);
        }
    }

    @Override
    public boolean onMenuClick(int action) {

        //先判断用户是否有登录
        if (!AccessController.verify(ClubDetailActivity.this, Access.AUTH)) {
            return true;
        }

        if (action == 0) {
            ClubSettingActivity.actionActivity(this, GsonHelper.toJson(group), clubType.getCode());
        } else if (action == 1) {
            Item quitItem = new Item(2, R.drawable.selector_logo_quit, R.string.exit);
            Item reportItem = new Item(3, R.drawable.selector_logo_report, R.string.menu_report);
            final ShareHelper shareHelper = new ShareHelper();
            ArrayList<Column> itemGroups = new ArrayList<Column>();

            Column column = new Column();
            column.setItems(shareHelper.shareItems(false));

            if (memberState == 1) {
                itemGroups.add(column);
                column = new Column();
                ArrayList<Item> items = new ArrayList<>();
                items.add(quitItem);
                items.add(reportItem);
                column.setItems(items);
                itemGroups.add(column);
            } else if (memberState == 2) {
                itemGroups.add(column);
                column = new Column();
                ArrayList<Item> items = new ArrayList<>();
                items.add(quitItem);
                items.add(reportItem);
                column.setItems(items);
                itemGroups.add(column);
            } else if (memberState == 3) {
                itemGroups.add(column);
            } else {
                itemGroups.add(column);
                column = new Column();
                ArrayList<Item> items = new ArrayList<>();
                items.add(reportItem);
                column.setItems(items);
                itemGroups.add(column);
            }

            BottomGridDialog bottomGridDialog = new BottomGridDialog(this, itemGroups, new ShareItemListener(ClubDetailActivity.this, shareHelper));
            bottomGridDialog.show();
            return true;
        }
        return super.onMenuClick(action);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewBroadcastEvent(NewBroadcastEvent event) {
        requestBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode(), null, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        ListViewUtils.smoothScrollListViewToTop(listView);
        if (footer != null) {
            footer.setState(LoadingFooter.State.Idle);
        }
        pageAnchor = null;
        hasMore = true;
        if (listView != null && postAdapter != null) {
            listView.setAdapter(postAdapter);
        }

        loadData();
    }

    @Override
    public void onPause() {
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onPause();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        switch (request.getId()) {
            case 107:
                hideProgress();
                group.setMemberStatus(GroupMemberStatus.ACTIVE.getCode());
                canPost = ClubHelper.getMemberPostFlag(clubType);
                updateFabMenu();

                ToastManager.show(this, R.string.club_join_success);
                joinButton.setText(R.string.subscribed);
                joinButton.setEnabled(false);
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                if (ClubHelper.getJoinedCount(clubType) <= 0) {
                    ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) + 1);
                    finish();
                } else {
                    ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) + 1);
                }
                break;
            case 102:

                progressView.loadingSuccess();

                group = ((GetRestResponse)response).getResponse();

                clubType = group == null ? clubType : ClubType.fromCode(group.getClubType());

                if (group == null) {
                    memberState = 0;
                } else if (ClubHelper.isCreator(group)) {
                    memberState = 3;
                } else if (ClubHelper.isAdmin(group)) {
                    memberState = 2;
                } else if (ClubHelper.isUser(group)) {
                    memberState = 1;
                } else {
                    memberState = 0;
                }

                this.invalidateOptionsMenu();
                if (group == null) {
                    progressView.loadingSuccessButEmpty();
                    break;
                }

                ListForumServiceTypesCommand serviceTypesCommand = new ListForumServiceTypesCommand();
                serviceTypesCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                serviceTypesCommand.setModuleType(ClubHelper.getClubForumModuleType(clubType).getCode());
                serviceTypesCommand.setCategoryId(0L);

                ListForumServiceTypesRequest serviceTypesRequest = new ListForumServiceTypesRequest(this, serviceTypesCommand);
                serviceTypesRequest.setId(120);

                serviceTypesRequest.setRestCallback(this);
                executeRequest(serviceTypesRequest.call());

                RequestManager.applyPortrait(logoImage, group.getAvatarUrl());

                if (!TextUtils.isEmpty(group.getName())) {
                    nameView.setText(Html.fromHtml(group.getName()));
                }
                if (DescriptionType.fromCode(group.getDescriptionType()) == DescriptionType.RICH_TEXT) {
                    //富文本描述时，显示查看描述的入口
                    descUrlView.setVisibility(View.VISIBLE);
                    descLayout.setVisibility(View.GONE);
                } else {
                    descUrlView.setVisibility(View.GONE);
                    descLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(group.getDescription())) {
                        descView.setText(Html.fromHtml(group.getDescription()));
                    } else {
                        descLayout.setVisibility(View.GONE);
                    }
                }
                callView.setVisibility(TextUtils.isEmpty(group.getPhoneNumber()) ? View.GONE : View.VISIBLE);

                memberCountView.setText(group.getMemberCount() == null ? StringFog.decrypt("") : "" + group.getMemberCount());
                postCountView.setText(ClubHelper.getPostListTitle(clubType));
                if (!ClubHelper.isJoined(group) && !ClubHelper.isPublicTourist(group) || (ClubHelper.isCreator(group) && ClubHelper.isWaitForAudit(group))) {
                    footer.setState(LoadingFooter.State.TheEnd);
                    if (ClubHelper.isWaitForAudit(group)) {
                        findViewById(R.id.tv_waiting_for_approving).setVisibility(View.VISIBLE);

                        joinButton.setVisibility(View.GONE);
                        memberLayout.setClickable(false);
                        broadcastLayout.setClickable(false);
                        postCountView.setVisibility(View.GONE);
                        postLine.setVisibility(View.GONE);

                    } else {
                        memberLayout.setClickable(false);
                        broadcastLayout.setClickable(false);
                        postCountView.setVisibility(View.GONE);
                        postLine.setVisibility(View.VISIBLE);

                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.drawable.uikit_blankpage_only_inside_icon);
                        emptyHint.setText(R.string.club_content_private);

                        /** 列表为空时，内容列表可以滑动 */
                        headerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                headerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ClubDetailActivity.this.listView.getLayoutParams();
                                layoutParams.height = headerView.getHeight();
                                ClubDetailActivity.this.listView.setLayoutParams(layoutParams);
                                return true;
                            }
                        });
                    }
                } else {
                    emptyImage.setImageResource(R.drawable.uikit_blankpage_empty_icon);

                    emptyHint.setText(R.string.activity_club_text_0);
                    getLoaderManager().initLoader(0, null, this);
                    contentNotifier = new ChangeNotifier(this, new Uri[] {CacheProvider.CacheUri.CONTENT_POST}, this).register();
                    loadData();
                }

                requestBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode(), null, 1);
                if (ClubHelper.isJoined(group)) {
                    joinButton.setBackgroundResource(R.drawable.shape_rounded_rectangle_transparent_with_stroke);
                    joinButton.setTextColor(getResources().getColor(R.color.sdk_color_007));
                    joinButton.setText(R.string.club_joined);
                    joinButton.setEnabled(false);

                    ELog.d(TAG, StringFog.decrypt("") + (ClubHelper.isAdmin(group) || ClubHelper.isCreator(group)));
                    if (ClubHelper.isAdmin(group) || ClubHelper.isCreator(group)) {
                        if (ClubHelper.isWaitForAudit(group)) {
                            canPost = false;
                            updateFabMenu();

                            memberLayout.setClickable(false);
                            broadcastLayout.setClickable(false);
                            postLine.setVisibility(View.GONE);
                            postCountView.setVisibility(View.GONE);
                        } else {
                            canPost = true;
                            updateFabMenu();

                            memberLayout.setClickable(true);
                            broadcastLayout.setClickable(true);
                            postLine.setVisibility(View.VISIBLE);
                            postCountView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        memberLayout.setClickable(true);
                        broadcastLayout.setClickable(true);
                        postLine.setVisibility(View.VISIBLE);
                        postCountView.setVisibility(View.VISIBLE);
                        ELog.d(TAG, StringFog.decrypt("") + ClubHelper.getMemberPostFlag(clubType));
                        canPost = ClubHelper.getMemberPostFlag(clubType);
                        updateFabMenu();
                    }
                } else {
                    joinButton.setBackgroundResource(R.drawable.sdk_selector_circle_theme);
                    joinButton.setTextColor(getResources().getColor(R.color.text_color));
                    joinButton.setText(R.string.club_join);
                    joinButton.setEnabled(true);

                    canPost = false;
                    updateFabMenu();

                    memberLayout.setClickable(false);
                    broadcastLayout.setClickable(false);
                }
                break;
            case 103:
                ListBroadcastsResponse response0 = ((ListBroadcastsRestResponse)response).getResponse();
                broadcastCountView.setText(response0.getCount() == null ? StringFog.decrypt("") : "" + response0.getCount());
                break;

            case 104:
                hideProgress();
                ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) - 1);
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                break;
            case 105:
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                break;
            case 120:

                if (response == null) {
                    return false;
                }

                ListForumServiceTypesResponse serviceTypesResponse = ((ForumListForumServiceTypesRestResponse)response).getResponse();

                if (serviceTypesResponse != null) {

                    serviceTypes = serviceTypesResponse.getDtos();
                    updateFabMenu();
                }
                break;
            case 119:
                ListTopicsRequest listTopicRequest = (ListTopicsRequest) request;
                hasMore = listTopicRequest.isHasNext();
                pageAnchor = listTopicRequest.getNextAnchor();

                if (!hasMore) {
                    footer.setState(LoadingFooter.State.TheEnd);
                } else {
                    footer.setState(LoadingFooter.State.Idle);
                }

                if (listTopicRequest.isEmpty()) {
                    postAdapter.changeCursor(null);
                    updateListVisibility();
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request.getId() == 107 || request.getId() == 104) {
            hideProgress();
        }
        if (request.getId() == 119) {
            footer.setState(LoadingFooter.State.Error);
        }
        if (request.getId() == 102) {
            progressView.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (request.getId() == 119) {
            switch (state) {
                case RUNNING:
                    footer.setState(LoadingFooter.State.Loading);
                    break;
                case DONE:
                case QUIT:
                    footer.setState(LoadingFooter.State.Idle);
                    break;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        int[] location = new int[2];
        logoImage.getLocationInWindow(location);
        int logoitemTop = location[1];
        int logoItemBottom = logoitemTop + logoImage.getMeasuredHeight();
        //通过location[1]获取组件在窗口中的纵向位置
        if (logoItemBottom <= DensityUtils.getActionBarHeight(this) + DensityUtils.getStatusBarHeight(ClubDetailActivity.this)) {
            if (navigationBar.getTitleView().getVisibility() == View.INVISIBLE) {
                if (group != null) {
                    setTitle(group.getName());
                }
                navigationBar.getTitleView().setVisibility(View.VISIBLE);
                Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.club_title_fade_in);
                navigationBar.getTitleView().startAnimation(scaleAnimation);
                navigationBar.setShowDivider(true);
            }
        } else {
            if (navigationBar.getTitleView().getVisibility() == View.VISIBLE) {
                navigationBar.getTitleView().setVisibility(View.INVISIBLE);
                Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
                navigationBar.getTitleView().startAnimation(scaleAnimation);
                navigationBar.setShowDivider(false);
            }
        }

        if (!scrolling) {
            return;
        }

        floatingMenu.close(true);

        //zero items at all and adapter's items are also zero, don't call anything
        //when loading,don't call anything
        //when loading is end,don't call anything
        if (footer.getState() == LoadingFooter.State.Loading
                || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
            int lastItemIndex = totalItemCount - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
            if (lastItemIndex != 0 && postAdapter.getCount() > 0) { //totally return, when show empty view
                scrolling = false;
                loadData();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        pageAnchor = null;
        requestGroupDetail(groupId);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageAnchor = null;
        requestGroupDetail(groupId);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (postAdapter != null) {
            postAdapter.changeCursor(cursor);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshClubEvent event) {
        if (event != null) {
            if (event.getType() == clubType) {
                if (!isFinishing()) {
                    pageAnchor = null;
                    footer.setState(LoadingFooter.State.Idle);
                    requestGroupDetail(groupId);
                }
            }
        }
    }
}
