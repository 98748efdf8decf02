package com.taltevo.android.modual.standardlaunchpad.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.launchpad.StandardLaunchpadUpdateEvent;
import com.taltevo.android.modual.launchpad.view.Divider;
import com.taltevo.android.modual.launchpad.view.LoadingIndicatorView;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.events.UpdateLaunchPadAppearanceStyleEvent;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <ul>
 *  <li>所有widget的基类</li>
 *  <li>封装了title,footer,loading 等</li>
 *  <li>支持更改卡片背景</li>
 *  <li>支持设置数据加载完成/可见性监听</li>
 * </ul>
 */
public abstract class LaunchPadBaseView implements LoadingIndicatorView.OnRetryListener, LifecycleObserver {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int IDLE = 0;
        /** 加载中 */
        int LOADING = 1;
        /** 加载完成 */
        int LOAD_FINISHED = 2;
        /** 加载失败 */
        int LOAD_FAILED = 3;
        /** 数据为空 */
        int EMPTY = 4;
    }

    public String titleTag = StringFog.decrypt("");
    public String footerTag = StringFog.decrypt("");
    public Byte displayType;

    public FragmentActivity activity;
    public BaseFragment fragment;
    public LayoutInflater inflater;
    // the same three under the names the smart-card widget uses
    public FragmentActivity mActivity;
    public BaseFragment mFragment;
    public LayoutInflater mLayoutInflater;

    public LoadingIndicatorView loadingIndicator;
    public LaunchPadTitleViewController titleController;
    public Divider divider;

    public OnVisibilityChangedListener visibilityChangedListener;
    public OnDataLoadListener dataLoadListener;

    public int status;
    public int position;
    public Long layoutId;
    public int radius;

    public View itemView;
    public QMUILinearLayout contentLayout;
    public int contentTop = 0;
    public int contentBottom = 0;
    public LinearLayout rootLayout;
    public RequestHandler requestHandler;
    public Handler handler;

    public boolean exposed = false;
    /** 只在创建的时候生效 */
    public boolean hiddenInitially = false;
    public boolean hideWhenEmpty = true;

    public int appearanceStyle = 0;// bindData 时设置

    public boolean resumed;

    public ItemGroupDTO itemGroup;
    public String instanceConfigJson = "";
    public LaunchPadMoreAction moreAction;

    public LaunchPadBaseView(BaseFragment fragment, LayoutInflater layoutInflater, Handler handler, RequestHandler requestHandler) {
        inflater = layoutInflater;
        LaunchPadBaseView.this.fragment = fragment;
        activity = fragment.requireActivity();
        mActivity = activity;
        mFragment = fragment;
        mLayoutInflater = inflater;
        if (LaunchPadBaseView.this.fragment != null && LaunchPadBaseView.this.fragment.getView() != null) {
            LaunchPadBaseView.this.fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        }
        this.requestHandler = requestHandler;

        rootLayout = new LinearLayout(activity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout = new QMUILinearLayout(activity);
        contentLayout.setOuterNormalColor(Color.parseColor(StringFog.decrypt("")));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        if (TaltevoApp.getBaseConfig().getNamespace() == 999922) {
            contentLayout.setBackgroundColor(getColor2(R.color.bg_transparent));
        } else {
            contentLayout.setBackgroundColor(getColor2(R.color.sdk_color_white));
        }
        // add view
        rootLayout.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.handler = handler;
    }

    /** 是否是卡片式布局 */
    public boolean isCardStyle() {
        return false;
    }

    /**
     * 设置 title,footer
     * 子类自行调用
     * @param showTitle 是否显示title
     * @param showFooter 是否显示footer
     */
    public void setupTitleAndFooter(boolean showTitle, boolean showFooter, LaunchPadTitleViewController.OnClickListener clickListener) {
        titleController = new LaunchPadTitleViewController(itemGroup, inflater);
        titleController.setOnClickListener(clickListener);
        // 标题
        if (showTitle) {
            View titleView = titleController.getTitleView();
            if (titleView != null) {
                titleView.setTag(titleTag);
                View oldView = contentLayout.findViewWithTag(titleTag);
                contentLayout.removeView(oldView);
                contentLayout.addView(titleView, 0);
            }
        }
        if (showFooter) {
            View footerView = titleController.getFooterView();
            if (footerView != null) {
                footerView.setTag(footerTag);
                View oldFooterView = contentLayout.findViewWithTag(footerTag);
                contentLayout.removeView(oldFooterView);
                contentLayout.addView(footerView, contentLayout.getChildCount());
            }
        }
    }

    public final int getColor2(@ColorRes int colorInt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.getColor(colorInt);
        } else {
            return TaltevoApp.getResources().getColor(colorInt);
        }
    }

    /**
     * @param position
     * @param layoutId
     * @param itemGroup
     * @param appearanceStyle
     * @param radius 设置后变成卡片
     */
    public void bindData(int position, Long layoutId, ItemGroupDTO itemGroup, int radius, int appearanceStyle, Byte displayType) {
        this.position = position;
        this.layoutId = layoutId;
        this.itemGroup = itemGroup;
        this.radius = radius;

        this.appearanceStyle = appearanceStyle;
        this.displayType = displayType;

        int separatorFlag = 0;
        int separatorHeight = 0;
        if (itemGroup != null) {
            separatorFlag = this.itemGroup.getSeparatorFlag() == null ? 0 : this.itemGroup.getSeparatorFlag();
            separatorHeight = this.itemGroup.getSeparatorHeight() == null ? 0 : this.itemGroup.getSeparatorHeight();
            instanceConfigJson = this.itemGroup.getInstanceConfig() == null ? "" : GsonHelper.toJson(this.itemGroup.getInstanceConfig());
            if (separatorFlag == TrueOrFalseFlag.FALSE.getCode()) {
                separatorHeight = 0;
            }
        }

        if (divider == null) {
            divider = new Divider(activity, inflater, separatorHeight);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (divider.getView().getParent() == null) {
            rootLayout.addView(divider.getView(), params);
        }

        getView();// init
        bindView();
        // 设置卡片效果
        if (isCardStyle() && contentLayout != null) {
            LinearLayout.LayoutParams rootLayoutLP = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            if (this.radius > 0) {
                rootLayoutLP.leftMargin = DensityUtils.dp2px(activity, 12);
                rootLayoutLP.rightMargin = DensityUtils.dp2px(activity, 12);
                rootLayoutLP.topMargin = DensityUtils.dp2px(activity, 0.5f);// 添加间距
                rootLayoutLP.bottomMargin = DensityUtils.dp2px(activity, 0.5f);// 否则阴影会有被截断一半的即视感

                contentLayout.setRadiusAndShadow(this.radius, DensityUtils.dp2px(activity, 0.5f), 0.2f);
            } else {
                rootLayoutLP.leftMargin = 0;
                rootLayoutLP.rightMargin = 0;
                rootLayoutLP.topMargin = 0;
                rootLayoutLP.bottomMargin = 0;

                contentLayout.setRadiusAndShadow(0, 0, 0f);
            }
            contentLayout.setLayoutParams(rootLayoutLP);
        }
        updateDividerColor();
        if (loadingIndicator != null) {
            loadingIndicator.setAppearanceStyle(this.appearanceStyle);
        }
        onAppearanceStyleUpdate();
    }

    public final void updateDividerColor() {
        if (divider != null) {
            if (appearanceStyle == 2) {
                divider.setDividerColor(ContextCompat.getColor(activity, Constant.DIVIDER_COLOR_DARK));
            } else {
                divider.setDividerColor(ContextCompat.getColor(activity, Constant.DIVIDER_COLOR_LIGHT));
            }
        }
    }

    /** 内容显示/隐藏 */
    public final void setContentVisibility(int visibility) {
        if (contentLayout != null && contentLayout.getVisibility() != visibility) {
            contentLayout.setVisibility(visibility);
        }
    }

    public ItemGroupDTO getItemGroup() {
        return itemGroup;
    }

    /** 绑定数据 */
    public abstract void bindView();

    /** 需要动态配置时override */
    public void updateData() {}

    /** 取消请求 */
    public void cancelUpdateData() {}

    /**
     * @return 内容view
     */
    public abstract View newView();

    /**
     * @return 用户行为埋点事件
     */
    public abstract Integer getExposeEventNo();

    public OnDataLoadListener getOnDataLoadListener() {
        return dataLoadListener;
    }

    public OnVisibilityChangedListener getOnVisibilityChangedListener() {
        return visibilityChangedListener;
    }

    /**
     * 创建view,加入viewgroup
     */
    public View getView() {
        if (itemView == null) {
            itemView = newView();
            EventBus.clearCaches();
            EventBus.getDefault().register(LaunchPadBaseView.this);
            contentLayout.addView(itemView);

            if (hiddenInitially) {
                hide();
            } else {
                show();
            }
        }

        if (loadingIndicator == null) {
            loadingIndicator = new LoadingIndicatorView(activity, inflater);
            loadingIndicator.setOnRetryListener(this);
            rootLayout.addView(loadingIndicator.getView(), 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return rootLayout;
    }

    public void hide() {
        if (rootLayout != null) {
            if (rootLayout.getVisibility() != View.GONE) {
                rootLayout.setVisibility(View.GONE);
            }
            if (visibilityChangedListener != null) {
                visibilityChangedListener.onVisibilityChanged(false);
            }
        }
    }

    public boolean isHiddenInitial() {
        return hiddenInitially;
    }

    public boolean isShowed() {
        if (rootLayout != null && rootLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * 数据已经加载完成
     */
    public void notifyDataLoadFinished() {
        if (dataLoadListener != null) {
            dataLoadListener.onDataLoadFinished(LaunchPadBaseView.this);
        }
        contentTop = rootLayout.getTop();
        contentBottom = rootLayout.getBottom();
        StringBuilder sb = new StringBuilder();
        sb.append(LaunchPadBaseView.this);
        sb.append(StringFog.decrypt(""));
        sb.append(contentTop);
        sb.append("");
        sb.append(contentBottom);
        ELog.e(LaunchPadBaseView.class.getSimpleName(), sb.toString());
    }

    public void onDestroy() {
        if (fragment != null && fragment.getView() != null) {
            fragment.getViewLifecycleOwner().getLifecycle().removeObserver(this);
        }
        resumed = false;
        cancelUpdateData();
        EventBus.getDefault().unregister(LaunchPadBaseView.this);
        itemView = null;
    }

    public synchronized void onExpose() {
        if (rootLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (exposed) {
            return;
        }
        exposed = true;

        Integer eventNo = getExposeEventNo();
        if (eventNo == null) {
            return;
        }

        Long appId = null;
        if (instanceConfigJson != null) {
            JSONObject instanceConfigJO = null;
            try {
                instanceConfigJO = new JSONObject(instanceConfigJson);
                appId = instanceConfigJO.getLong(StringFog.decrypt(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LaunchPadTrackUtils.trackComponentExpose(itemGroup == null ? null : itemGroup.getTitle(), appId, eventNo, position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchpadUpdateEvent(StandardLaunchpadUpdateEvent event) {
        if (event != null && event.groupId != null) {
            if (itemGroup != null && itemGroup.getGroupId() != null
                    && event.groupId != null
                    && itemGroup.getGroupId().longValue() == event.groupId.longValue()) {
                updateData();
            }
        } else {
            updateData();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
    }

    @Override
    public void onRetry() {
        updateStatus(Status.LOADING);// Status.LOADING
        updateData();
    }

    public void onScrollOut() {
        exposed = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLaunchPadAppearanceStyleEvent(UpdateLaunchPadAppearanceStyleEvent event) {
        if (event == null || event.layoutId == null || layoutId == null) {
            return;
        }
        if (event.layoutId.longValue() != layoutId.longValue()) {
            return;
        }
        appearanceStyle = event.appearanceStyle;
        updateDividerColor();
        if (loadingIndicator != null) {
            loadingIndicator.setAppearanceStyle(appearanceStyle);
        }
        onAppearanceStyleUpdate();
    }

    /**
     * 主题更新后回调
     */
    public void onAppearanceStyleUpdate() {
        // override;
    }

    /**
     * @param appearanceStyle 主题样式
     */
    public void setAppearanceStyle(int appearanceStyle) {
        this.appearanceStyle = appearanceStyle;
        if (loadingIndicator != null) {
            loadingIndicator.setAppearanceStyle(this.appearanceStyle);
        }
        onAppearanceStyleUpdate();
    }

    public void setContentBackgroundColor(@ColorInt int color) {
        if (contentLayout != null) {
            contentLayout.setBackgroundColor(color);
        }
    }

    public void setContentBackgroundDrawable(Drawable drawable) {
        if (contentLayout != null) {
            contentLayout.setBackgroundDrawable(drawable);
        }
    }

    public void setOnDataLoadListener(OnDataLoadListener listener) {
        dataLoadListener = listener;
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityChangedListener = listener;
    }

    /** 设置数据加载监听，数据有更新后需要手动调用 */
    public interface OnDataLoadListener {
        void onDataLoadFinished(LaunchPadBaseView view);
    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visibility);
    }

    public void show() {
        if (rootLayout != null) {
            if (rootLayout.getVisibility() != View.VISIBLE) {
                rootLayout.setVisibility(View.VISIBLE);
            }
            if (visibilityChangedListener != null) {
                visibilityChangedListener.onVisibilityChanged(true);
            }
        }
    }

    public void updateStatus(@Status int status) {
        this.status = status;
        switch (status) {
            case Status.LOADING:
                show();
                setContentVisibility(View.GONE);
                if (loadingIndicator != null) {
                    loadingIndicator.showIndicator();
                }
                break;
            case Status.LOAD_FINISHED:
                show();
                setContentVisibility(View.VISIBLE);
                if (loadingIndicator != null) {
                    loadingIndicator.hide();
                }
                notifyDataLoadFinished();
                break;
            case Status.LOAD_FAILED:
                show();
                setContentVisibility(View.GONE);
                if (loadingIndicator != null) {
                    loadingIndicator.showMsg();
                }
                notifyDataLoadFinished();
                break;
            case Status.EMPTY:
                // 空布局：有的模块需要隐藏
                if (hideWhenEmpty) {
                    hide();
                } else {
                    show();
                    setContentVisibility(View.VISIBLE);
                    if (loadingIndicator != null) {
                        loadingIndicator.hide();
                    }
                }
                notifyDataLoadFinished();
                break;
            default:
                break;
        }
    }
}
