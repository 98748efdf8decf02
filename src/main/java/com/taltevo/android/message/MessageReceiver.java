package com.taltevo.android.message;

import android.content.ContentValues;
import android.util.Log;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.BaseMessageBuilder;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.RestConfigs;
import com.taltevo.android.sdk.message.core.BaseMessage;
import com.taltevo.android.sdk.message.core.IAppMessageListener;
import com.taltevo.android.sdk.message.core.IMessageReceiver;
import com.taltevo.android.sdk.message.support.Logger;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.message.rest.message.messaging.MessageFetchPastToRecentMessagesRestResponse;
import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.FetchPastToRecentMessageCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.collections4.CollectionUtils;

public class MessageReceiver implements IMessageReceiver {
    static {
        StringFog.decrypt("");
    }

    public static final String TAG = MessageReceiver.class.getSimpleName();
    public HashMap<Long, QueryHelper> queryHelpers;
    public Map<Long, List<IAppMessageListener>> listeners;
    public ScheduledExecutorService executor;

    public MessageReceiver() {
        queryHelpers = new HashMap<>();
        listeners = new HashMap<>();
        executor = Executors.newScheduledThreadPool(1);
    }

    @Override
    public void onRequireQueryMessage(Long appId) {
        Logger.addMessageLog(MessageReceiver.class.getSimpleName() + StringFog.decrypt("") + appId);

        QueryHelper queryHelper = queryHelpers.get(appId);
        if (queryHelper == null) {
            queryHelper = new QueryHelper();
            queryHelper.appId = appId;
            queryHelpers.put(appId, queryHelper);
        }

        if (null != queryHelper.request) {
            queryHelper.pending = true;
            ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
        } else {
            queryHelper.query(null);
            ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
        }
    }

    @Override
    public void onReceiveRealTimeMessage(Long appId, MessageDTO msg) {
        List<IAppMessageListener> list = listeners.get(appId);
        if (null == list) {
            return;
        }

        for (IAppMessageListener listener : list) {
            listener.onHandleRealTimeMessage(msg);
        }
    }

    public void addMessageListener(Long appId, IAppMessageListener listener) {
        List<IAppMessageListener> list = listeners.get(appId);
        if (null == list) {
            list = new ArrayList<>();
            listeners.put(appId, list);
        }

        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeMessageListener(Long appId, IAppMessageListener listener) {
        List<IAppMessageListener> list = listeners.get(appId);
        if (null == list) {
            return;
        }

        list.remove(listener);
    }

    public class QueryHelper implements RestCallback {
        public GsonRequest request;
        public Long appId;
        public boolean pending;

        public void query(Long anchor) {
            ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
            Logger.addMessageLog(TAG + StringFog.decrypt("") + anchor);

            FetchPastToRecentMessageCommand cmd = new FetchPastToRecentMessageCommand();
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setAppId(appId);
            cmd.setCount(50);
            cmd.setAnchor(anchor);
            cmd.setRemoveOld((byte)1);
            this.pending = false;

            this.request = RestConfigs.executeCommand(ModuleApplication.getContext(), cmd, this);
        }

        @Override
        public boolean onRestError(RestRequestBase request, int restCode, String restMsg) {
            ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
            this.request = null;
            ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
            return false;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, final RestResponseBase response) {
            ELog.d(Log.INFO, TAG, StringFog.decrypt(""));

            MessageReceiver.this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        QueryHelper.this.request = null;
                        ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
                        FetchMessageCommandResponse res = ((MessageFetchPastToRecentMessagesRestResponse) response).getResponse();
                        Long nextPageAnchor = processResponse(QueryHelper.this, res);
                        if (QueryHelper.this.pending) {
                            QueryHelper.this.query(nextPageAnchor);
                        }
                    } catch (Exception e) {
                        QueryHelper.this.request = null;
                        e.printStackTrace();
                    }
                }
            });

            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case RUNNING:
                    ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
                    break;
                case DONE:
                    ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
                    break;
                case QUIT:
                    ELog.d(Log.INFO, TAG, StringFog.decrypt(""));
                    break;
                default:
                    break;
            }
        }

        private MessageReceiver outerReceiver() {
            return MessageReceiver.this;
        }

        public static Long processResponse(QueryHelper queryHelper, FetchMessageCommandResponse res) {
            List<MessageDTO> list = res.getMessages();
            Long nextAnchor = res.getNextPageAnchor();

            queryHelper.pending = CollectionUtils.isNotEmpty(list);

            // 服务端未返回nextPageAnchor时，以最后一条消息的storeSequence作为锚点
            if (null == nextAnchor && CollectionUtils.isNotEmpty(list)) {
                MessageDTO msg = list.get(list.size() - 1);
                nextAnchor = msg.getStoreSequence();
            }

            queryHelper.outerReceiver().saveRecord(list);
            queryHelper.outerReceiver().updateLocalCache(list);

            queryHelper.outerReceiver().notifyMessages(queryHelper.appId, list);
            logMessage(list);
            return nextAnchor;
        }

        private static void logMessage(List<MessageDTO> list) {
            Logger.addMessageLog(StringFog.decrypt(""));
            if(CollectionUtils.isNotEmpty(list)) {
                for(MessageDTO msg : list) {
                    Logger.addMessageLog(StringFog.decrypt("") + (msg.getStoreSequence() == null ? 0L : msg.getStoreSequence()) + StringFog.decrypt("") + msg.getBody());
                }
            }
        }

    }

    private void notifyMessages(Long appId, List<MessageDTO> list) {
        List<IAppMessageListener> ls = listeners.get(appId);
        if (null != ls) {
            for (IAppMessageListener lst : ls) {
                lst.onMessage(list);
            }
        }
    }

    private void updateLocalCache(List<MessageDTO> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        final int size = list.size();
        boolean sync = true; //是否全部以sequence为基准同步dbcache
        long identityId = UserInfoCache.getUid();
        long localMinSeq = Long.MAX_VALUE;
        long localMaxSeq = Long.MIN_VALUE;
        long remoteMinSeq = Long.MAX_VALUE;
        long remoteMaxSeq = Long.MIN_VALUE;

        ContentValues[] valuesArr = new ContentValues[size];
        for (int i = 0; i < size; i++) {
            MessageDTO dto = list.get(i);

            BaseMessage msg = new BaseMessage();
            msg.appId = dto.getAppId();
            msg.storeSequence = dto.getStoreSequence();
            if (dto.getMessageSequence() != null) {
                msg.messageSequence = dto.getMessageSequence();
                localMinSeq = Math.min(localMinSeq, msg.messageSequence);
                localMaxSeq = Math.max(localMaxSeq, msg.messageSequence);
            } else {
                sync = false;
                remoteMinSeq = Math.min(remoteMinSeq, msg.storeSequence);
                remoteMaxSeq = Math.max(remoteMaxSeq, msg.storeSequence);

            }
            msg.json = dto.toJson();
            msg.loginAccount = identityId;

            ContentValues cv = BaseMessageBuilder.toContentValues(msg);
            valuesArr[i] = cv;
        }
        String where = null;
        if (sync) {
            where = StringFog.decrypt("") + localMinSeq + StringFog.decrypt("")
                    + StringFog.decrypt("") + StringFog.decrypt("") + localMaxSeq
                    + StringFog.decrypt("") + StringFog.decrypt("")
                    + StringFog.decrypt("") + identityId;
        } else {

            where = StringFog.decrypt("") + remoteMinSeq + StringFog.decrypt("")
                    + StringFog.decrypt("") + StringFog.decrypt("") + remoteMaxSeq
                    + StringFog.decrypt("") + StringFog.decrypt("")
                    + StringFog.decrypt("") + identityId;
        }
        // 删除与数据库重复的消息，不需要交给上层再插入: the messages whose sequence the cache held already
        List<Long> stored = storedSequences(where, sync);
        ModuleApplication.getContext().getContentResolver().delete(CacheProvider.CacheUri.BASE_MESSAGE, where, null);
        ModuleApplication.getContext().getContentResolver().bulkInsert(CacheProvider.CacheUri.BASE_MESSAGE, valuesArr);

        for (int i = list.size() - 1; i >= 0; i--) {
            MessageDTO dto = list.get(i);
            if (stored.contains(sync ? dto.getMessageSequence() : dto.getStoreSequence())) {
                list.remove(i);
            }
        }
    }

    /** The message (sync) or store sequences of the cached messages that the where selects. */
    private List<Long> storedSequences(String where, boolean sync) {
        List<Long> stored = new ArrayList<>();
        android.database.Cursor cursor = ModuleApplication.getContext().getContentResolver().query(CacheProvider.CacheUri.BASE_MESSAGE,
                new String[]{sync ? BaseMessageBuilder.KEY_MESSAGE_SEQUENCE : BaseMessageBuilder.KEY_STORE_SEQUENCE}, where, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                stored.add(cursor.getLong(0));
            }
            cursor.close();
        }
        return stored;
    }

    private void saveRecord(List<MessageDTO> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            //去掉自己发的消息
            List<MessageDTO> needRemove = new ArrayList<>();
            String uid = String.valueOf(UserInfoCache.getUid());
            for (MessageDTO messageDTO : list) {
                if (messageDTO != null) {
                    if (messageDTO.getSenderTag() != null
                            && messageDTO.getSenderTag().equals(uid)) {
                        needRemove.add(messageDTO);
                    }
                }
            }
            list.removeAll(needRemove);
        }
    }
}
