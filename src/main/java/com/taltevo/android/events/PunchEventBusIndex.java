package com.taltevo.android.events;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.vendor.module.punch.activity.PunchOutDetailActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.vendor.module.punch.fragment.PunchOutFragment;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class PunchEventBusIndex implements SubscriberInfoIndex {

    public static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        SimpleSubscriberInfo subscriberInfo1 = new SimpleSubscriberInfo(
                PunchOutFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), GoOutPunchLogDTO.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo(StringFog.decrypt(""), DeleteImageEvent.class),
                }
        );
        subscriberInfoMap.put(subscriberInfo1.getSubscriberClass(), subscriberInfo1);

        SimpleSubscriberInfo subscriberInfo2 = new SimpleSubscriberInfo(
                PunchStatusMemberActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), ListPunchStatusMembersResponse.class),
                }
        );
        subscriberInfoMap.put(subscriberInfo2.getSubscriberClass(), subscriberInfo2);

        SimpleSubscriberInfo subscriberInfo3 = new SimpleSubscriberInfo(
                PunchOutDetailActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), GoOutPunchLogDTO.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo3.getSubscriberClass(), subscriberInfo3);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        }
        return null;
    }
}
