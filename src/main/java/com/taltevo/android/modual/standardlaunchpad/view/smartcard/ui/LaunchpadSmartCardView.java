package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.databinding.LayoutLaunchpadSmartCardViewBinding;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.smartcard.viewmodel.SmartCardViewModel;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.youth.banner.Banner;

import f.b.a.p.f_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchpadSmartCardView extends LaunchPadBaseView {
    public final LaunchpadSmartCardAdapter adapter;
    public SmartCardViewModel viewModel;
    public boolean initialized;
    public final Lazy binding$delegate = f_2.I0(new BindingInitializer());
    public final Lazy pageChangeListener$delegate = f_2.I0(new PageChangeListenerInitializer());

    private final class BindingInitializer extends Lambda<LayoutLaunchpadSmartCardViewBinding>
            implements Function0<LayoutLaunchpadSmartCardViewBinding> {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final LayoutLaunchpadSmartCardViewBinding invoke() {
            LayoutLaunchpadSmartCardViewBinding inflate = LayoutLaunchpadSmartCardViewBinding.inflate(mLayoutInflater);
            return inflate;
        }
    }

    private final class PageChangeListenerInitializer extends Lambda<PageChangeListener>
            implements Function0<PageChangeListener> {
        PageChangeListenerInitializer() {
            super(0);
        }

        @Override
        public final PageChangeListener invoke() {
            return new PageChangeListener(LaunchpadSmartCardView.this);
        }
    }

    public LaunchpadSmartCardView(BaseFragment baseFragment, LayoutInflater layoutInflater, Handler handler, RequestHandler requestHandler) {
        super(baseFragment, layoutInflater, handler, requestHandler);
        FragmentActivity hostContext = mActivity;
        this.adapter = new LaunchpadSmartCardAdapter(hostContext);
        if (this.viewModel == null) {
            ViewModel viewModel = new ViewModelProvider(mActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(ModuleApplication.getApplication())).get(SmartCardViewModel.class);
            this.viewModel = (SmartCardViewModel) viewModel;
            updateData();
            this.viewModel.startScreenShotListener();
        }
        this.viewModel.getScanSmartCardEventLiveData().observe(mFragment.getViewLifecycleOwner(), new ScanEventObserver(this));
        this.viewModel.getScreenshotLiveData().observe(mFragment.getViewLifecycleOwner(), new ScreenshotObserver(this));
        this.viewModel.getRefreshLiveData().observe(mFragment.getViewLifecycleOwner(), new RefreshObserver(this));
        this.initialized = true;
    }

    public final LayoutLaunchpadSmartCardViewBinding getBinding() {
        return (LayoutLaunchpadSmartCardViewBinding) binding$delegate.getValue();
    }

    public final void updateIndicators() {
        adapter.notifyDataSetChanged();
        getBinding().banner.setIndicatorPageChange();
        int realCount = adapter.getRealCount();
        if (2 <= realCount && realCount <= 9) {
            getBinding().indicator.setVisibility(View.VISIBLE);
            getBinding().numberIndicator.setVisibility(View.GONE);
        } else if (10 <= realCount && realCount <= Integer.MAX_VALUE) {
            getBinding().indicator.setVisibility(View.GONE);
            getBinding().numberIndicator.setVisibility(View.VISIBLE);
            getBinding().numberIndicator.setText((adapter.getRealPosition(getBinding().banner.getCurrentItem()) + 1) + "/" + realCount);
        } else {
            getBinding().indicator.setVisibility(View.GONE);
            getBinding().numberIndicator.setVisibility(View.GONE);
        }
        // Scroll by one pixel and back to refresh the visible pages
        View childAt = getBinding().banner.getViewPager2().getChildAt(0);
        childAt.scrollBy(1, 0);
        childAt.scrollBy(-1, 0);
    }

    @Override
    public void bindView() {
        adapter.setWidgetCornersRadius(radius);
        updateIndicators();
        if (radius > 0) {
            contentLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_transparent));
            contentLayout.setPadding(0, 0, 0, 0);
            return;
        }
        contentLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_white));
        contentLayout.setPadding(0, DensityUtils.dp2px(mActivity, (float) 12), 0, DensityUtils.dp2px(mActivity, (float) 12));
    }

    @Override
    public Integer getExposeEventNo() {
        return 8;
    }

    @Override
    public View newView() {
        adapter.setCallback(new LaunchpadSmartCardAdapter.Callback() {
            @Override
            public void closeScreenShotTip() {
                getBinding().banner.setUserInputEnabled(true);
                getBinding().indicator.setVisibility(View.VISIBLE);
                updateData();
            }

            @Override
            public void onClickMore(View view) {
                if (AccessController.verify(mActivity, Access.AUTH)) {
                    CardModel cardModel = adapter.getData(getBinding().banner.getCurrentItem());
                    FragmentActivity activity = mActivity;
                    BasePopupView asCustom = new XPopup.Builder(activity).hasShadowBg(Boolean.FALSE).popupPosition(PopupPosition.Bottom).atView(view).popupType(PopupType.AttachView).maxWidth(view.getWidth() - DensityUtils.dp2px(LaunchpadSmartCardView.this.mActivity, (float) 10)).offsetY(-DensityUtils.dp2px(LaunchpadSmartCardView.this.mActivity, (float) 8)).isDestroyOnDismiss(true).asCustom(new LaunchpadSmartCardSettingPopupView(mActivity, cardModel.getCardType() == 0));
                    asCustom.show();
                }
            }

            @Override
            public void onClickRefresh() {
                adapter.setNeedRefreshAnim(true);
                updateData();
            }
        });
        int dp1 = DensityUtils.dp2px(mActivity, (float) 1);
        int dp44 = DensityUtils.dp2px(mActivity, (float) 44);
        int dp90 = DensityUtils.dp2px(mActivity, (float) 90);
        int displayWidth = (DensityUtils.displayWidth(mActivity) - DensityUtils.dp2px(mActivity, (float) 174));
        int barHeight = (int) (displayWidth * 1.0f / 3);
        adapter.setBarHeight(barHeight);
        Banner banner = getBinding().banner;
        banner.getLayoutParams().height = dp1 + dp44 + dp90 + displayWidth + barHeight;
        banner.setAdapter(adapter, false);
        banner.setIndicator(getBinding().indicator, false);
        banner.setIndicatorSpace(DensityUtils.dp2px(mActivity, (float) 4));
        banner.setIndicatorSelectedWidth(DensityUtils.dp2px(mActivity, (float) 7));
        banner.setIndicatorNormalWidth(DensityUtils.dp2px(mActivity, (float) 7));
        banner.setIndicatorSelectedColor(Color.parseColor(StringFog.decrypt("")));
        banner.setIndicatorNormalColor(Color.parseColor(StringFog.decrypt("")));
        banner.setIndicatorRadius(DensityUtils.dp2px(mActivity, (float) 3));
        banner.setIndicatorHeight(DensityUtils.dp2px(mActivity, (float) 3));
        banner.isAutoLoop(false);
        banner.addOnPageChangeListener((PageChangeListener) pageChangeListener$delegate.getValue());
        banner.addPageTransformer(new MarginPageTransformer(DensityUtils.dp2px(mActivity, 12.5f)));
        View childAt = banner.getViewPager2().getChildAt(0);
        RecyclerView recyclerView = (RecyclerView) childAt;
        recyclerView.setPadding(DensityUtils.dp2px(mActivity, (float) 12), DensityUtils.dp2px(mActivity, 0.5f), DensityUtils.dp2px(mActivity, (float) 12), DensityUtils.dp2px(mActivity, 0.5f));
        recyclerView.setClipToPadding(false);
        banner.setIntercept(false);
        if (LogonHelper.isLoggedIn()) {
            updateStatus(1);
        } else {
            adapter.setDatas(kotlin.collections.CollectionsKt.mutableListOf(new CardModel[]{new CardModel()}));
            updateIndicators();
            updateStatus(2);
        }
        FrameLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmartCardViewModel smartCardViewModel = this.viewModel;
        if (smartCardViewModel != null) {
            smartCardViewModel.cancelTimer();
            this.viewModel.stopScreenShotListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SmartCardViewModel smartCardViewModel = this.viewModel;
        if (smartCardViewModel != null) {
            smartCardViewModel.cancelTimer();
            this.viewModel.stopScreenShotListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SmartCardViewModel smartCardViewModel = this.viewModel;
        if (smartCardViewModel != null) {
            smartCardViewModel.startTimer();
            this.viewModel.startScreenShotListener();
        }
    }

    @Override
    public void updateData() {
        super.updateData();
        if (!LogonHelper.isLoggedIn()) {
            updateStatus(2);
        }
        SmartCardViewModel smartCardViewModel = this.viewModel;
        if (smartCardViewModel != null) {
            smartCardViewModel.cancelTimer();
            this.viewModel.startTimer();
        }
    }
}
