package com.taltevo.android.vendor.modual.associationindex;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventBigType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailEventType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailPageAccessType;
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType;

import app.util.CommonHelper;

/**
 * 埋点工具类
 */
public final class AssociationTrackUtils {
    public static final Companion Companion = new Companion();

    /**
     * 页面埋点
     * @param title     页面标题
     */
    public static final void trackPageViewEvent(String title) {
        Companion.trackPageViewEvent(title);
    }

    /**
     * 点击事件埋点
     * @param title 事件标题
     * */
    public static final void trackAssociationTabClickEvent(String title) {
        Companion.trackAssociationTabClickEvent(title);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void trackPageViewEvent(String title) {
            ZlTrackEvent pageEvent = new ZlTrackEvent();
            pageEvent.namespaceId = CommonHelper.getNamespaceId();

            pageEvent.title = title;

            pageEvent.eventNo = StringFog.decrypt("");
            pageEvent.eventName = StringFog.decrypt("");
            pageEvent.eventEnName = StringFog.decrypt("");
            pageEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.getCode();
            pageEvent.eventBigType = UserBehaviorDetailEventBigType.VIEW.getCode();
            pageEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.getCode();

            pageEvent.pageId = StringFog.decrypt("");
            pageEvent.pageAccessType = UserBehaviorDetailPageAccessType.NORMAL.getCode();

            pageEvent.sourcePageFlag = TrueOrFalseFlag.TRUE.getCode();

            ZlTrackSdk.Companion.get().track(pageEvent);
        }

        public final void trackAssociationTabClickEvent(String title) {
            ZlTrackEvent clickEvent = new ZlTrackEvent();
            clickEvent.namespaceId = CommonHelper.getNamespaceId();
            clickEvent.title = title;

            clickEvent.eventNo = StringFog.decrypt("");
            clickEvent.eventName = StringFog.decrypt("");
            clickEvent.eventEnName = StringFog.decrypt("");
            clickEvent.eventType = UserBehaviorDetailEventType.COMMON_EVENT.getCode();
            clickEvent.eventBigType = UserBehaviorDetailEventBigType.CLICK.getCode();
            clickEvent.productFormType = UserBehaviorDetailProductFormType.OTHER.getCode();

            clickEvent.pageObjId = StringFog.decrypt("");

            ZlTrackSdk.Companion.get().track(clickEvent);
        }

    }
}
