package com.taltevo.android.events;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.vendor.module.rental.fragment.OrderRecordFragment;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.vipparking.VIPReserveFragment;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class RentalEventBusIndex implements SubscriberInfoIndex {

    public static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        SimpleSubscriberInfo subscriberInfo1 = new SimpleSubscriberInfo(
                OrderDetailActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo1.getSubscriberClass(), subscriberInfo1);

        SimpleSubscriberInfo subscriberInfo2 = new SimpleSubscriberInfo(
                OrderRecordFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), RecordUpdateEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo2.getSubscriberClass(), subscriberInfo2);

        SimpleSubscriberInfo subscriberInfo3 = new SimpleSubscriberInfo(
                OrderConfirmActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo(StringFog.decrypt(""), MeetingReservationDetailDTO.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo3.getSubscriberClass(), subscriberInfo3);

        SimpleSubscriberInfo subscriberInfo4 = new SimpleSubscriberInfo(
                VIPReserveFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), RefreshVIPOrderEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo4.getSubscriberClass(), subscriberInfo4);

        SimpleSubscriberInfo subscriberInfo5 = new SimpleSubscriberInfo(
                com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo5.getSubscriberClass(), subscriberInfo5);

        SimpleSubscriberInfo subscriberInfo6 = new SimpleSubscriberInfo(
                com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
                }
        );
        subscriberInfoMap.put(subscriberInfo6.getSubscriberClass(), subscriberInfo6);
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
