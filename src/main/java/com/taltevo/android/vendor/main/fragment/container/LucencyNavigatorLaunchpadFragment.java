/*
 * Loads a launchpad layout by name from the server and hands it to
 * StandardLaunchPadLayoutViewHelper, which fills the groups container. The layout name comes from
 * the arguments in onCreate. The helper is built in onViewCreated, which then paints the
 * background and sends the first request. Community changes, launchpad refresh events and user
 * info changes each resend the same request while a view exists. A successful response binds the
 * layout and notifies an optional OpaqueLaunchpadCallback, so the hosting page can restyle its
 * bar.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRestResponse;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launchpad content without a title bar of its own: loads the named layout from the server and shows its groups
 * through {@link StandardLaunchPadLayoutViewHelper}. The opaque launchpad and the container page host it.
 */
public class LucencyNavigatorLaunchpadFragment extends BaseFragment implements LaunchpadInterface, RestCallback,
        CommunityHelper.OnCommunityChangedListener {

    /**
     * Null when there are no arguments or the key is missing; requestLayout sends it unchanged.
     */
    public String layoutName;
    /**
     * Built in onViewCreated and null before that; onRestComplete touches it only after checking
     * that a view exists.
     */
    public StandardLaunchPadLayoutViewHelper layoutViewHelper;
    /**
     * Optional; the host sets it through setCallback, and it is called after each layout is bound.
     */
    public OpaqueLaunchpadCallback callback;

    public StandardLaunchPadLayoutViewHelper getLaunchPadLayoutViewHelper() {
        return layoutViewHelper;
    }

    public void setCallback(OpaqueLaunchpadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            layoutName = getArguments().getString(OpaqueNavigatorLaunchpadFragment.EXTRA_LAYOUT_NAME);
        }
        // EventBus throws if a subscriber is registered twice, so the check keeps a repeated
        // registration harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Paired with the removal in onDestroy; onCommunityChanged ignores changes that arrive
        // before the view exists.
        CommunityHelper.addOnCommunityChangedListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lucency_navigator_launchpad, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout groupsLayout = view.findViewById(R.id.layout_groups);
        layoutViewHelper = new StandardLaunchPadLayoutViewHelper(this, groupsLayout);
        // getView() is already set during onViewCreated, so the background is applied at this
        // point.
        updateStatusBarAndBackground();
        requestLayout();
    }

    public final void requestLayout() {
        // The scene token is read on every call, so each refresh uses the scene current at that
        // moment.
        GetLaunchPadLayoutBySceneCommand cmd = new GetLaunchPadLayoutBySceneCommand();
        cmd.setName(layoutName);
        cmd.setSceneToken(SceneHelper.getToken());
        GetLastLaunchPadLayoutByVersionCodeRequest request = new GetLastLaunchPadLayoutByVersionCodeRequest(getContext(), cmd);
        request.setRestCallback(this);
        // onRestComplete acts only on responses that carry this id.
        request.setId(1);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The view check drops responses that arrive after the view is destroyed, when the
        // helper's container is gone.
        if (request.getId() == 1 && getView() != null) {
            // The cast relies on the response class this request declares. A null layout leaves
            // the groups already shown unchanged, and the callback is not told.
            LaunchPadLayoutDTO layout = ((GetLastLaunchPadLayoutByVersionCodeRestResponse) response).getResponse();
            if (layout != null) {
                layoutViewHelper.bindLayout(layout);
                if (callback != null) {
                    callback.onLayoutLoaded();
                }
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public void onCommunityChanged() {
        // Refreshes only while a view exists; before that, onViewCreated sends its own request.
        if (getView() != null) {
            requestLayout();
        }
    }

    /**
     * MAIN delivery keeps requestLayout, and the view work it leads to, on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigLaunchPadRefreshEvent(ConfigLaunchPadRefreshEvent event) {
        if (getView() != null) {
            requestLayout();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (getView() != null) {
            requestLayout();
        }
    }

    @Override
    public int getBackgroundColor() {
        // A fixed light tiled colour from Constant; requireContext throws if the fragment is
        // detached.
        return ContextCompat.getColor(requireContext(), Constant.LAUNCHPAD_BACKGROUND_COLOR_LIGHT_TILED);
    }

    @Override
    public int getDividerColor() {
        return ContextCompat.getColor(requireContext(), Constant.DIVIDER_COLOR_LIGHT);
    }

    @Override
    public void updateStatusBarAndBackground() {
        // Only the view background is set; this class does no status bar work.
        if (getView() != null) {
            getView().setBackgroundColor(getBackgroundColor());
        }
    }

    @Override
    public void onDestroy() {
        // onCreate always registered this instance, so this paired unregister stops event delivery
        // after destroy.
        EventBus.getDefault().unregister(this);
        CommunityHelper.removeOnCommunityChangedListener(this);
        super.onDestroy();
    }
}
