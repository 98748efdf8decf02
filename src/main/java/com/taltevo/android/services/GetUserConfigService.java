package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.user.GetUserConfigAfterStartupRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.user.GetUserConfigAfterStartupCommand;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.GetUserConfigAfterStartupRestResponse;
import com.taltevo.rest.user.SmartCardHandler;
import com.taltevo.rest.user.SmartCardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.apache.commons.collections4.CollectionUtils;

public class GetUserConfigService extends JobIntentServiceBase {

    public static final int JOB_ID = GetUserConfigService.class.hashCode();

    public static void startService(Context context) {
        if (context == null) {
            ELog.e(StringFog.decrypt(""), StringFog.decrypt(""));
            return;
        }

        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_CONFIG);
        intent.setPackage(StaticUtils.getPackageName());
        JobIntentService.enqueueWork(context, GetUserConfigService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (!LogonHelper.isLoggedIn()) {
            return;
        }

        if (!NetHelper.isNetworkConnected(getBaseContext())) {
            EventBus.getDefault().post(new UpdateUserConfigEvent());
            return;
        }

        RequestFuture<GetUserConfigAfterStartupRestResponse> future = RequestFuture.newFuture();
        GetUserConfigAfterStartupCommand cmd = new GetUserConfigAfterStartupCommand();
        GetUserConfigAfterStartupRequest request = new GetUserConfigAfterStartupRequest(getBaseContext(), cmd);
        executeRequest(new GsonRequest<>(request, future, future));

        try {
            GetUserConfigAfterStartupRestResponse response = future.get(15, TimeUnit.SECONDS);
            if (response != null && response.getErrorCode().intValue() == 200) {
                GetUserConfigAfterStartupResponse userConfig = response.getResponse();

                List<CardModel> newSmartCards = new ArrayList<>();
                CardModel cardModel;
                if (userConfig != null && userConfig.getSmartCardInfo() != null) {
                    // 智能名片
                    SmartCardInfo smartCardInfo = userConfig.getSmartCardInfo();
                    cardModel = new CardModel();
                    cardModel.setSmartCardId(smartCardInfo.getSmartCardId());
                    cardModel.setSmartCardKey(smartCardInfo.getSmartCardKey());
                    cardModel.setSmartCardHandlers(smartCardInfo.getSmartCardHandlers());
                    newSmartCards.add(cardModel);

                    // 外部模块二维码
                    if (CollectionUtils.isNotEmpty(smartCardInfo.getStandaloneHandlers())) {
                        for (SmartCardHandler handler : smartCardInfo.getStandaloneHandlers()) {
                            String qrCodeUrl = SmartCardUtils.getExtendQrCode(handler);
                            if (Utils.isNullString(qrCodeUrl)) {
                                continue;
                            }
                            cardModel = new CardModel();
                            cardModel.setStandaloneHandler(handler);
                            newSmartCards.add(cardModel);
                        }
                    }
                }

                List<CardModel> oldSmartCards = CardPreferences.getCardList();
                if (CollectionUtils.isNotEmpty(oldSmartCards)) {
                    // 移除本地已不在新数据中的模块卡片
                    Iterator<CardModel> oldIterator = oldSmartCards.iterator();
                    while (oldIterator.hasNext()) {
                        CardModel oldSmartCard = oldIterator.next();
                        if (oldSmartCard.getCardType() == 0) {
                            continue;
                        }
                        boolean contains = false;
                        for (CardModel newSmartCard : newSmartCards) {
                            if (oldSmartCard.getStandaloneHandler() != null && newSmartCard.getStandaloneHandler() != null
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getModuleId(), newSmartCard.getStandaloneHandler().getModuleId())
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getAppOriginId(), newSmartCard.getStandaloneHandler().getAppOriginId())
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getSmartCardType(), newSmartCard.getStandaloneHandler().getSmartCardType())
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getTitle(), newSmartCard.getStandaloneHandler().getTitle())) {
                                contains = true;
                                break;
                            }
                        }
                        if (!contains) {
                            oldIterator.remove();
                        }
                    }

                    // 用新数据替换本地对应的卡片, 其余新卡片追加到末尾
                    for (int i = 0, size = oldSmartCards.size(); i < size; i++) {
                        CardModel oldSmartCard = oldSmartCards.get(i);
                        Iterator<CardModel> iterator = newSmartCards.iterator();
                        while (iterator.hasNext()) {
                            CardModel newSmartCard = iterator.next();
                            if(oldSmartCard.getCardType() == 0
                                    && Objects.equals(oldSmartCard.getCardType(), newSmartCard.getCardType())) {
                                oldSmartCards.set(i, newSmartCard);
                                iterator.remove();
                                break;
                            }

                            if (oldSmartCard.getStandaloneHandler() != null && newSmartCard.getStandaloneHandler() != null
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getModuleId(), newSmartCard.getStandaloneHandler().getModuleId())
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getAppOriginId(), newSmartCard.getStandaloneHandler().getAppOriginId())
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getSmartCardType(), newSmartCard.getStandaloneHandler().getSmartCardType())
                                    && Objects.equals(oldSmartCard.getStandaloneHandler().getTitle(), newSmartCard.getStandaloneHandler().getTitle())) {
                                oldSmartCards.set(i, newSmartCard);
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    oldSmartCards.addAll(newSmartCards);
                    CardPreferences.saveCardList(oldSmartCards);
                } else {
                    CardPreferences.saveCardList(newSmartCards);
                }

                // 保存用户配置
                CardPreferences.saveUserConfig(userConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            EventBus.getDefault().post(new UpdateUserConfigEvent());
        }
    }
}
