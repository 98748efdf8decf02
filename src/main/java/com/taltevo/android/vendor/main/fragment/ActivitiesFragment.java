package com.taltevo.android.vendor.main.fragment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.org.CheckOfficalPrivilegeBySceneRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.rest.user.ListNearbyActivitiesBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.adapter.ActivityAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.VideoSupportType;
import com.taltevo.customsp.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.ui.activity.ListNearbyActivitiesBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.rest.organization.CheckOfficalPrivilegeBySceneCommand;
import com.taltevo.rest.organization.CheckOfficalPrivilegeBySceneRestResponse;
import com.taltevo.rest.organization.CheckOfficalPrivilegeResponse;
import com.taltevo.rest.organization.OfficialFlag;
import com.taltevo.rest.ui.user.ActivityLocationScope;
import com.taltevo.rest.user.AddUserFavoriteCommand;
import com.taltevo.rest.user.CancelUserFavoriteCommand;
import com.taltevo.rest.user.UserFavoriteTargetType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitiesFragment extends BaseFragment implements RestCallback, ChangeNotifier.ContentListener,
        LoaderManager.LoaderCallbacks<Cursor>, ActivityAdapter.OnItemLongClickListener,
        ActivityAdapter.OnFavClickListener, ActivityAdapter.OnCancelFavClickListener, StandardMainFragment.OnMainPageListener,
        UiProgress.Callback, OnRefreshListener, OnRefreshLoadMoreListener {

    public static final String keyShowHeader = StringFog.decrypt("");
    public static final String keyScope = StringFog.decrypt("");
    public static final String keyCategoryId = StringFog.decrypt("");
    public static final String keyActionData = StringFog.decrypt("");

    public static final String keyCategoryDto = StringFog.decrypt("");

    public static final String keyListStyle = StringFog.decrypt("");

    public static final String keyPublishPrivilege = StringFog.decrypt("");
    public static final String keyLivePrivilege = StringFog.decrypt("");

    public static final String TAG = ActivitiesFragment.class.getSimpleName();

    public FrameLayout frameRoot;
    public SmartRefreshLayout refreshLayout;
    public UiProgress uiProgress;
    public RecyclerView recyclerView;
    public ActivityAdapter adapter;
    public GsonRequest currentRequest;
    public LinearLayoutManager layoutManager;
    public Long pageAnchor;

    public int scope = ActivityLocationScope.NEARBY.getCode();
    public Long categoryId = null;
    public ActivityCategoryDTO category;

    public Byte publishPrivilege;
    public Byte listStyle;

    public FloatingActionButton mFab;

    public boolean needStatusBarPadding = true;

    public ChangeNotifier changeNotifier;

    public Byte livePrivilege = VideoSupportType.VIDEO_BOTH.getCode();

    public static ActivitiesFragment newInstance(String actionData){
        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putBoolean(keyShowHeader, false);
        args.putString(keyActionData, actionData);
        fragment.setArguments(args);
        return fragment;
    }

    public static ActivitiesFragment newInstance(ActivityActionData actionData, ActivityCategoryDTO categoryDTO){
        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        args.putBoolean(keyShowHeader, false);
        if(actionData!=null){
            if(actionData.getScope() != null){
                args.putInt(keyScope, actionData.getScope());
            }

            if(actionData.getCategoryId() != null){
                args.putLong(keyCategoryId, actionData.getCategoryId());
            }

            if(actionData.getListStyle() != null){
                args.putByte(keyListStyle, actionData.getListStyle());
            }

            if(actionData.getPublishPrivilege() != null){
                args.putByte(keyPublishPrivilege, actionData.getPublishPrivilege());
            }

            if(actionData.getLivePrivilege() != null){
                args.putByte(keyLivePrivilege, actionData.getLivePrivilege());
            }
        }

        if(categoryDTO != null){
            args.putString(keyCategoryDto, GsonHelper.toJson(categoryDTO));
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static void actionActivity(Context context, String title, int scope, Long categoryId) {
        Bundle args = new Bundle();
        args.putString(StringFog.decrypt(""), title);
        args.putInt(keyScope, scope);
        if(categoryId != null){
            args.putLong(keyCategoryId, categoryId);
        }
        args.putBoolean(keyShowHeader, false);
        FragmentLaunch.launch(context, ActivitiesFragment.class.getName(), args);
    }

    public static void actionActivity(Context context, String title, ActivityActionData actionData) {
        Bundle args = new Bundle();
        args.putString(StringFog.decrypt(""), title);
        args.putBoolean(keyShowHeader, false);
        if(actionData != null){
            if(actionData.getPublishPrivilege() != null){
                args.putByte(keyPublishPrivilege, actionData.getPublishPrivilege());
            }

            if(actionData.getLivePrivilege() != null){
                args.putByte(keyLivePrivilege, actionData.getLivePrivilege());
            }

            if(actionData.getListStyle() != null){
                args.putByte(keyListStyle, actionData.getListStyle());
            }

            if(actionData.getScope() != null){
                args.putInt(keyScope, actionData.getScope());
            }

            if(actionData.getCategoryId() != null){
                args.putLong(keyCategoryId, actionData.getCategoryId());
            }
        }

        FragmentLaunch.launch(context, ActivitiesFragment.class.getName(), args);
    }

    @Override
    public void onCurrentPageSelected() {
    }

    @Override
    public void onCurrentPageClick() {
        boolean isLayoutOnTop = layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && layoutManager.findViewByPosition(0) != null;

        if(isLayoutOnTop){
            // refresh unless a load is already in progress
            if(uiProgress.getProgress() != 1){
                // refresh
                if(refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                loadActivities();
            }
        }else{
            // scroll to top
            if(layoutManager != null && layoutManager.getChildCount() > 0){
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public MildClickListener fabClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.fab && AccessController.verify(getActivity(), Access.AUTH)) {
                AddActivityActivity.actionActivity(getContext(), scope, false, categoryId, category, livePrivilege, ForumModuleType.ACTIVITY.getCode());
            }
        }
    };

    public final void loadActivities(){
        if(currentRequest != null){
            currentRequest.cancel();
        }

        ListNearbyActivitiesBySceneCommand cmd = new ListNearbyActivitiesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setPageAnchor(pageAnchor);
        cmd.setTag(null);
        cmd.setScope((byte)scope);

        if(categoryId != null && 0 != categoryId){
            cmd.setCategoryId(categoryId);
        }

        if(category != null && category.getId() != 0){
            cmd.setContentCategoryId(category.getId());
        }

        ListNearbyActivitiesBySceneRequest request = new ListNearbyActivitiesBySceneRequest(getActivity(), cmd);
        request.setId(999);
        request.setRestCallback(this);
        executeRequest(currentRequest = request.call());
    }

    public final void refreshActivities(){
        pageAnchor = null;
        loadActivities();
    }

    @Override
    public void onItemLongClick(int position, ActivityDTO activity) {
        ActivityDetailActivity.actionActivity(getContext(), GsonHelper.toJson(activity));
    }

    @Override
    public void onCancelFavClickListener(int position, ActivityDTO activity) {
        Long targetId = activity.getPostId();

        Context context = this.getContext();

        UserFavoriteTargetType type = UserFavoriteTargetType.ACTIVITY;

        //favorite command
        CancelUserFavoriteCommand cmd = new CancelUserFavoriteCommand();
        cmd.setTargetId(targetId);
        cmd.setTargetType(type.getCode());

        CancelFavoriteRequest request = new CancelFavoriteRequest(context, cmd, null);
        request.setId(1001);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onFavClickListener(int position, ActivityDTO activity) {
        Context context = this.getContext();

        AddUserFavoriteCommand cmd = new AddUserFavoriteCommand();
        cmd.setTargetId(activity.getPostId());
        cmd.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());

        AddUserFavoriteRequest request = new AddUserFavoriteRequest(context, cmd, activity);
        request.setId(1000);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        if(!isAdded()){
            return false;
        }

        if(refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if(adapter != null && adapter.getItemCount() <= 1){
            uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
            return true;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()){
            case 999: {
                if(refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
                ListNearbyActivitiesBySceneRequest adminRequest = (ListNearbyActivitiesBySceneRequest)request;
                if(adminRequest.isEmpty()){
                    adapter.changeCursor(null);
                    if(isAdded()) {
                        if (adapter.getItemCount() <= 1) {
                            uiProgress.loadingSuccessButEmpty();
                        } else {
                            uiProgress.loadingSuccess();
                        }
                    }
                }else{
                    uiProgress.loadingSuccess();
                }

                Long anchor = adminRequest.getNextAnchor();
                this.pageAnchor = anchor;
                if(refreshLayout != null){
                    if(anchor == null){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        refreshLayout.finishLoadMore();
                    }
                }
            }
            break;
            case 1000:
            case 1001: {
                getLoaderManager().initLoader(0, null, this);
                this.pageAnchor = null;
                loadActivities();
            }
            break;

            case 1002: {
                CheckOfficalPrivilegeBySceneRestResponse res = (CheckOfficalPrivilegeBySceneRestResponse)response;
                CheckOfficalPrivilegeResponse resp = res.getResponse();
                setFabVisible(resp!=null && resp.getOfficialFlag()!=null && OfficialFlag.YES.getCode() == resp.getOfficialFlag().byteValue());
            }
            break;
            default:break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if(request.getId() == 999){
            switch (state){
                case DONE:{
                    if(refreshLayout != null){
                        refreshLayout.finishRefresh();
                    }
                }break;
                case QUIT:{
                    if(adapter.getItemCount()<=1) {
                        uiProgress.networkblocked();
                    }else{
                        uiProgress.loadingSuccess();
                    }
                    if(refreshLayout != null){
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }break;
                default:break;
            }
        }
    }

    public final void setFabVisible(boolean visibility){
        if(visibility) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity()!=null && !getActivity().isFinishing()) {
                        mFab.show(true);
                        mFab.setShowAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.show_from_bottom));
                    }
                }
            }, 300);
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity()!=null && !getActivity().isFinishing()) {
                        mFab.hide(false);
                    }
                }
            }, 300);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        title = args.getString(StringFog.decrypt(""));
        if(!Utils.isNullString(title)){
            setTitle(title);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);

        if(getArguments() != null){
            needStatusBarPadding = getArguments().getBoolean(keyShowHeader, true);
            title = getArguments().getString(StringFog.decrypt(""), getString(R.string.combo_activities));
            categoryId = getArguments().getLong(keyCategoryId, 0);
            scope = getArguments().getInt(keyScope);
            publishPrivilege = getArguments().getByte(keyPublishPrivilege);
            listStyle = getArguments().getByte(keyListStyle);
            livePrivilege = getArguments().getByte(keyLivePrivilege, livePrivilege);

            String categoryStr = getArguments().getString(keyCategoryDto);
            if(!Utils.isNullString(categoryStr)){
                category = GsonHelper.fromJson(categoryStr, ActivityCategoryDTO.class);
            }

            String appJson = getArguments().getString(keyActionData, "");
            if (!TextUtils.isEmpty(appJson)) {
                ActivityActionData actionData = GsonHelper.fromJson(appJson, ActivityActionData.class);
                if (!StaticUtils.isDebuggable()) {
                    if (actionData != null) {
                        categoryId = actionData.getCategoryId();
                    }
                }else {
                    categoryId = actionData.getCategoryId();
                }
            }

        }

        if(needStatusBarPadding){
            int statusHeight = DensityUtils.getStatusBarHeight(getActivity());
            view.setPadding(0, statusHeight + getSupportActionBar().getHeight(), 0, 0);
        }

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(frameRoot, refreshLayout);
        uiProgress.loading();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        if(DensityUtils.displayWidth(getContext()) > DensityUtils.displayHeight(getContext())){
            layoutManager = new GridLayoutManager(getContext(), 3);
        }else {
            layoutManager = new LinearLayoutManager(getContext());
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // add fab
        mFab = (FloatingActionButton) findViewById(R.id.fab);
        mFab.hide(false);
        if (publishPrivilege==null || publishPrivilege == 0) {
            setFabVisible(true);
        }else {
            // ask the server whether the user may publish
            if (LogonHelper.isLoggedIn()) {
                CheckOfficalPrivilegeBySceneCommand cmd = new CheckOfficalPrivilegeBySceneCommand();
                cmd.setSceneToken(SceneHelper.getToken());
                if (categoryId != null && 0 != categoryId){
                    cmd.setCategoryId(categoryId);
                }
                CheckOfficalPrivilegeBySceneRequest request = new CheckOfficalPrivilegeBySceneRequest(getActivity(), cmd);
                request.setId(1002);
                request.setRestCallback(this);
                executeRequest(request.call());
            }
        }

        refreshLayout.setOnRefreshLoadMoreListener(this);

        mFab.setOnClickListener(this.fabClickListener);

        if (needStatusBarPadding && getActivity() instanceof MainActivity){
            MainActivity activity = (MainActivity)getActivity();
            StandardMainFragment mainFragment = activity.getMainFragment();
            if (mainFragment != null) {
                mainFragment.registerOnMainPageListener(this, this);
            }else {
                ELog.e(TAG, StringFog.decrypt(""));
            }
        }

        adapter = new ActivityAdapter(getActivity(), null);
        adapter.setListStyle(listStyle);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnFavClickListener(this);
        adapter.setOnCancelFavClickListener(this);
        adapter.registerAdapterDataObserver(adapterObserver);

        getLoaderManager().initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.ACTIVITY}, this).register();

        loadActivities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        // auto refresh
        if(refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        onRefresh(refreshLayout);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        refreshActivities();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        refreshActivities();
    }

    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            if(!ActivitiesFragment.this.isAdded()){
                return;
            }

            if(ActivitiesFragment.this.adapter.getItemCount() > 1){
                ActivitiesFragment.this.uiProgress.loadingSuccess();
            }
        }
    };

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshActivities();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadActivities();
    }

    @Override
    public void onDestroyView() {
        if(changeNotifier != null) {
            changeNotifier.unregister();
        }
        if(adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        EventBus.getDefault().unregister(this);
        getLoaderManager().destroyLoader(0);
        super.onDestroyView();
    }

    @Override
    public void onContentDirty(Uri uri) {
        if(uri == CacheProvider.CacheUri.ACTIVITY){
            if(isAdded()){
                if(getLoaderManager().getLoader(0)!=null && getLoaderManager().getLoader(0).isStarted()){
                    getLoaderManager().getLoader(0).forceLoad();
                }else {
                    getLoaderManager().restartLoader(0, null, this);
                }
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt(""));
        ListNearbyActivitiesBySceneCommand cmd = new ListNearbyActivitiesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setPageAnchor(pageAnchor);
        cmd.setTag(null);
        cmd.setScope((byte)scope);

        if(categoryId != null && 0 != categoryId){
            cmd.setCategoryId(categoryId);
        }

        if(category != null && category.getId() != 0){
            cmd.setContentCategoryId(category.getId());
        }

        ListNearbyActivitiesBySceneRequest request = new ListNearbyActivitiesBySceneRequest(getActivity(), cmd);
        String rawKey = request.getApiKey();
        builder.append(rawKey);
        builder.append(StringFog.decrypt(""));
        String selections = builder.toString();
        return new CursorLoader(getContext(), CacheProvider.CacheUri.ACTIVITY, ActivityCache.PROJECTION,
                selections , null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.changeCursor(null);
    }

}
