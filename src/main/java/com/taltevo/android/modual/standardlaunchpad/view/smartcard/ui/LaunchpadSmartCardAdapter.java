package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.card.SmartCardBarCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardQrCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;
import com.taltevo.android.vendor.modual.card.module.SmartCardModuleController;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.SmartCardHandler;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.youth.banner.adapter.BannerAdapter;

import f.b.a.p.DateMath;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class LaunchpadSmartCardAdapter extends BannerAdapter<CardModel, LaunchpadSmartCardAdapter.ViewHolder> {

    public int currentIndex;
    public boolean needRefreshAnim;
    public boolean refreshingData;
    public boolean screenShot;
    public final int notifyBtnTag;
    public final Context context;
    public final Animation refreshAnimation;
    public int barHeight;
    public int widgetCornersRadius;
    public Callback callback;
    public boolean supportPay;
    public boolean supportAccess;
    public boolean supportCustom;

    public LaunchpadSmartCardAdapter(Context context) {
        super(null);
        this.context = context;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.smart_qr_fade_in);
        this.refreshAnimation = animation;
        this.notifyBtnTag = 100;
    }

    public final int getBarHeight() {
        return this.barHeight;
    }

    public final Callback getCallback() {
        return this.callback;
    }

    public final Context getContext() {
        return this.context;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final boolean getNeedRefreshAnim() {
        return this.needRefreshAnim;
    }

    public final int getNotifyBtnTag() {
        return this.notifyBtnTag;
    }

    public final int getWidgetCornersRadius() {
        return this.widgetCornersRadius;
    }

    public final boolean isRefreshingData() {
        return this.refreshingData;
    }

    public final boolean isScreenShot() {
        return this.screenShot;
    }

    @Override
    public void onBindView(final ViewHolder holder, final CardModel data, final int position, int size) {
        if (holder == null || data == null) {
            return;
        }

        // 设置背景
        if (this.widgetCornersRadius > 0) {
            ((QMUILinearLayout)(getViewHolder().getView(R.id.qmui_ll))).setRadiusAndShadow(widgetCornersRadius, DensityUtils.dp2px(context, 0.5f), 0.2f);
        } else {
            ((QMUILinearLayout)(getViewHolder().getView(R.id.qmui_ll))).setRadiusAndShadow(DensityUtils.dp2px(context, 8), 0,  0.0f);
        }

        // 判断卡种类型
        // 如果登录的情况下 支持一码通 并且 标准卡 的是 卡包条码
        // 其他情况下是 二维码

            this.supportPay = CardPreferences.isSupportPay();
            this.supportAccess = CardPreferences.isSupportAccess();
            this.supportCustom = CardPreferences.isSupportCustom();
            // 统一取卡名称
            final String smartCardName = SmartCardUtils.getSmartCardName();

            final ViewHoldType viewHoldType;
            if (!LogonHelper.isLoggedIn()) {
                viewHoldType = ViewHoldType.NotLoginType.INSTANCE;
            } else if (data.getCardType() == 0 && this.supportPay) {
                viewHoldType = ViewHoldType.BarQrType.INSTANCE;
            } else {
                viewHoldType = ViewHoldType.QrType.INSTANCE;
            }
            // 被包裹的是内容视图的父布局
            final FrameLayout layoutContent = (FrameLayout) holder.getView(R.id.layout_content);

            // 判断当前类型是否有变化
            if (!Intrinsics.areEqual(getViewHolder().getViewHoldType(), viewHoldType)) {
                // 设置当前的holder的view type
                getViewHolder().setViewHoldType(viewHoldType);
                // 移除所有子视图
                layoutContent.removeAllViews();
                if (Intrinsics.areEqual(viewHoldType, ViewHoldType.NotLoginType.INSTANCE)) {
                    // 添加内容主体
                    LayoutInflater.from(this.context).inflate(R.layout.layout_launchpad_smart_card_not_login, layoutContent, true);
                } else if (Intrinsics.areEqual(viewHoldType, ViewHoldType.BarQrType.INSTANCE)) {
                    // 添加内容主体
                    LayoutInflater.from(this.context).inflate(R.layout.item_launchpad_smart_card_bar_qr_content, layoutContent, true);
                } else if (Intrinsics.areEqual(viewHoldType, ViewHoldType.QrType.INSTANCE)) {
                    LayoutInflater.from(this.context).inflate(R.layout.item_launchpad_smart_card_qr_content, layoutContent, true);
                }
            }

            // 名称
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            // 刷新按钮
            final ImageView btnRefresh = (ImageView) holder.getView(R.id.btn_refresh);
            // 更多按钮
            View btnMore = holder.getView(R.id.btn_more);
            // 二维码提示
            TextView tvQrTip = (TextView) holder.getView(R.id.tv_smart_cart_func_tip);

            // 刷新按钮的交互
            btnRefresh.setVisibility(View.VISIBLE);
            btnRefresh.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    setRefreshingData(true);

                    if(null != callback) callback.onClickRefresh();

                    notifyItemChanged(position, notifyBtnTag);
                }
            });
            if (this.refreshingData) {
                btnRefresh.startAnimation(holder.getRefreshAnim());
                btnRefresh.setEnabled(false);
            } else {
                btnRefresh.clearAnimation();
                btnRefresh.setEnabled(true);
            }

            // 更多按钮的交互
            btnMore.setVisibility(View.VISIBLE);
            btnMore.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (callback != null) {
                        View layoutTitle = holder.getView(R.id.layout_title);
                        callback.onClickMore(layoutTitle);
                    }
                }
            });

            final ImageView imgBar = layoutContent.findViewById(R.id.img_bar); // 条形码 布局中可能不存在
            if (imgBar != null) {
                // 设置条形码高度
                imgBar.getLayoutParams().height = getBarHeight();
            }
            final Ref.ObjectRef<String> barCode = new Ref.ObjectRef<>(); // 条形码

            final ImageView imgQr = layoutContent.findViewById(R.id.img_qr);// 二维码 布局中可能不存在
            final Ref.ObjectRef<String> qrCode = new Ref.ObjectRef<>(); // 二维码

            final TextView tvSmartCardNotOpenHint = (TextView) holder.getView(R.id.tv_smart_card_not_open_hint);
            tvSmartCardNotOpenHint.setText(ModuleApplication.getContext().getString(R.string.layout_smart_card_header_text_0, smartCardName));
            tvSmartCardNotOpenHint.setVisibility(View.GONE);

            final View layoutScreenShotTip = holder.getView(R.id.layout_screen_shot_tip); // 截屏提示
            TextView tvScreenTipTitle = (TextView) holder.getView(R.id.tv_screen_tip_title);
            tvScreenTipTitle.setText(ModuleApplication.getContext().getString(R.string.smart_card_screenshot_tip_title, smartCardName)); // 截屏提示标题
            // 截屏提示按钮
            holder.getView(R.id.btn_know).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    setScreenShot(false);
                    if (callback != null) {
                        callback.closeScreenShotTip();
                    }
                    layoutScreenShotTip.setVisibility(View.GONE);
                    notifyItemChanged(currentIndex);
                }
            });
            layoutScreenShotTip.setVisibility(View.GONE);

            if (Intrinsics.areEqual(viewHoldType, ViewHoldType.NotLoginType.INSTANCE)) {
                // 绑定数据
                // 隐藏标题
                holder.getView(R.id.layout_title).setVisibility(View.GONE);
                // 隐藏分割线
                holder.getView(R.id.divider).setVisibility(View.GONE);
                // 登录点击
                holder.getView(R.id.btn_logon).setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        LogonActivity.fromTourist(getContext());
                    }
                });
                return;

            } else {
                holder.getView(R.id.layout_title).setVisibility(View.VISIBLE);
                holder.getView(R.id.divider).setVisibility(View.VISIBLE);
                // 显示或者隐藏截屏提示
                layoutScreenShotTip.setVisibility(this.currentIndex == position && this.screenShot ? View.VISIBLE : View.GONE);

                if (data.getCardType() == 0) {
                    tvName.setText(smartCardName);
                    // 获取条码
                    barCode.element = SmartCardUtils.getBarCode(data.getSmartCardKey());

                    // 获取二维码
                    qrCode.element = SmartCardUtils.getQrCode(data.getSmartCardKey(), data.getSmartCardHandlers());

                    if (!CardPreferences.isOpenECard() || Utils.isNullString(qrCode.element)) {
                        tvSmartCardNotOpenHint.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tvSmartCardNotOpenHint.setVisibility(View.GONE);
                    }

                    // 二维码
                    // 判断是否支持自定义业务
                    if (supportCustom || (this.supportPay && this.supportAccess)) {
                        if (tvQrTip != null) {
                            String textQrTip = ModuleApplication.getContext().getString(R.string.show_smart_card_to_pay_or_access, smartCardName);
                            tvQrTip.setText(textQrTip);
                        }
                    } else if (this.supportPay) {
                        if (tvQrTip != null) {
                            String textQrTip = ModuleApplication.getContext().getString(R.string.show_smart_card_to_pay, smartCardName);
                            tvQrTip.setText(textQrTip);
                        }
                    } else if (this.supportAccess) {
                        if (tvQrTip != null) {
                            String textQrTip = ModuleApplication.getContext().getString(R.string.show_smart_card_to_access, smartCardName);
                            tvQrTip.setText(textQrTip);
                        }
                    } else {
                        if (tvQrTip != null) {
                            String textQrTip = ModuleApplication.getContext().getString(R.string.show_the_qr_code);
                            tvQrTip.setText(textQrTip);
                        }
                    }
                } else {
                    tvName.setText(data.getStandaloneHandler().getTitle());
                    if (tvQrTip != null) {
                        String textQrTip = ModuleApplication.getContext().getString(R.string.show_the_qr_code);
                        tvQrTip.setText(textQrTip);
                    }

                    SmartCardHandler defaultBusinessHandler = SmartCardModuleController.getBusinessHandler(data.getStandaloneHandler(), false);
                    if (defaultBusinessHandler != null) {
                        data.setStandaloneHandler(defaultBusinessHandler);
                    }
                    // 获取二维码
                    qrCode.element = defaultBusinessHandler != null ? SmartCardUtils.getExtendQrCode(defaultBusinessHandler) : null;

                    if (Utils.isNullString(qrCode.element)) {
                        tvSmartCardNotOpenHint.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tvSmartCardNotOpenHint.setVisibility(View.GONE);
                    }
                }
            }

            layoutContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    layoutContent.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (imgBar != null && imgBar.getWidth() > 0 && imgBar.getHeight() > 0) {

                        Bitmap barBitmap = Encoder.createBarcode(barCode.element, imgBar.getWidth(), imgBar.getHeight(), false);
                        if (currentIndex == position && needRefreshAnim) {
                            imgBar.startAnimation(refreshAnimation);
                        }
                        imgBar.setImageBitmap(barBitmap);
                    }

                    if (imgQr != null) {
                        float qrSize = imgQr.getMeasuredWidth();
                        int padding = (int) ((1 - CardPreferences.getQrSizeRatio()) * qrSize / 2);
                        imgQr.setPadding(padding, padding, padding, padding);
                        Bitmap qrBitmap = Encoder.createQRCodeBitmap(qrCode.element, 400, 0, false, null, 0, false);
                        if (currentIndex == position && needRefreshAnim) {
                            imgQr.startAnimation(refreshAnimation);
                        }
                        imgQr.setImageBitmap(qrBitmap);
                    }

                    if (currentIndex == position && needRefreshAnim) {
                        needRefreshAnim = false;
                    }

                    if (imgBar != null) {
                        imgBar.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                // 条形码横屏
                                SmartCardBarCodeLandscapeActivity.actionActivity(getContext(), GsonHelper.toJson(data), barCode.element);
                            }
                        });
                    }

                    if (imgQr != null) {
                        imgQr.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                SmartCardQrCodeLandscapeActivity.actionActivity(getContext(), GsonHelper.toJson(data), qrCode.element, false);
                            }
                        });
                    }

                    return true;
                }
            });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        for (Object object : payloads) {
            if (object instanceof Integer && Intrinsics.areEqual(object, notifyBtnTag)) {
                ImageView btnRefresh = (ImageView) holder.getView(R.id.btn_refresh);
                btnRefresh.startAnimation(holder.getRefreshAnim());
                btnRefresh.setEnabled(false);
            }
        }
    }

    public final void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public final void setNeedRefreshAnim(boolean needRefreshAnim) {
        this.needRefreshAnim = needRefreshAnim;
    }

    public final void setRefreshingData(boolean refreshingData) {
        this.refreshingData = refreshingData;
    }

    public final void setScreenShot(boolean screenShot) {
        this.screenShot = screenShot;
        notifyItemChanged(this.currentIndex);
    }

    public final void setWidgetCornersRadius(int widgetCornersRadius) {
        this.widgetCornersRadius = widgetCornersRadius;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_launchpad_smart_card, parent, false);
        return new ViewHolder(view);
    }

    public static abstract class ViewHoldType {
        public ViewHoldType() {
        }

        public static final class NotLoginType extends ViewHoldType {
            public static final NotLoginType INSTANCE = new NotLoginType();
        }

        public static final class BarQrType extends ViewHoldType {
            public static final BarQrType INSTANCE = new BarQrType();
        }

        public static final class QrType extends ViewHoldType {
            public static final QrType INSTANCE = new QrType();
        }
    }

    public static final class ViewHolder extends SimpleRcvViewHolder {

        public final Lazy refreshAnimLazy;

        public ViewHoldType viewHoldType;

        public ViewHolder(View itemView) {
            super(itemView);
            this.refreshAnimLazy = DateMath.lazy(RefreshAnimationInitializer.INSTANCE);
        }

        public final RotateAnimation getRefreshAnim() {
            return (RotateAnimation) this.refreshAnimLazy.getValue();
        }

        public final ViewHoldType getViewHoldType() {
            return this.viewHoldType;
        }

        public final void setViewHoldType(ViewHoldType viewHoldType) {
            this.viewHoldType = viewHoldType;
        }
    }

    public interface Callback {
        void closeScreenShotTip();

        void onClickMore(View view);

        void onClickRefresh();
    }

    /** The initializer of a smart-card holder's refresh animation: the refresh button turning round and round. */
    static final class RefreshAnimationInitializer extends Lambda<RotateAnimation> implements Function0<RotateAnimation> {
        public static final RefreshAnimationInitializer INSTANCE = new RefreshAnimationInitializer();

        RefreshAnimationInitializer() {
            super(0);
        }

        @Override
        public final RotateAnimation invoke() {
            RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(800);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            return animation;
        }
    }

}
