package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.ui.user.SceneType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactCache {
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_ID = StringFog.decrypt("");
    public static final String KEY_USER_ID = StringFog.decrypt("");
    public static final String KEY_DETAIL_ID = StringFog.decrypt("");
    public static final String KEY_API_KEY = StringFog.decrypt("");
    public static final String KEY_SECTION = StringFog.decrypt("");
    public static final String KEY_ORDER_KEY = StringFog.decrypt("");
    public static final String KEY_AVATAR = StringFog.decrypt("");
    public static final String KEY_DISPLAY_NAME = StringFog.decrypt("");
    public static final String KEY_SUBNAME = StringFog.decrypt("");
    public static final String KEY_DESCRIPTION = StringFog.decrypt("");
    public static final String KEY_PHONE = StringFog.decrypt("");
    public static final String KEY_JOB_POSITION = StringFog.decrypt("");
    public static final String KEY_VISIABLE_FLAG = StringFog.decrypt("");
    public static final String KEY_CONTACT_JSON = StringFog.decrypt("");

    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String SQL_CREATE_TABLE = StringFog.decrypt("");

    public static final String[] CONTACT_PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    public static final Uri CONTACT_URI = CacheProvider.CacheUri.CONTACT;

    public static Contact cursorToContact(Cursor cursor) {
        Contact contact = null;
        try {
            // 将Cursor中的数据转换为Contact对象
            contact = new Contact();
            contact.setId(cursor.getLong(1));
            contact.setUserId(cursor.getLong(2));
            contact.setDetailId(cursor.getLong(3));
            contact.setSection(cursor.getString(5));
            contact.setOrderKey(cursor.getString(6));
            contact.setAvatar(cursor.getString(7));
            contact.setDisplayName(cursor.getString(8));
            contact.setSubName(cursor.getString(9));
            contact.setDescription(cursor.getString(10));
            contact.setPhone(cursor.getString(11));
            contact.setJobPosition(cursor.getString(12));
            contact.setVisiableFlag((byte) cursor.getInt(13));
            contact.setContactJson(cursor.getString(14));
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        return contact;
    }

    public static ContentValues toContentValues(String apiKey, Contact contact) {

        if (contact == null) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(KEY_ID, contact.getId());
        values.put(KEY_USER_ID, contact.getUserId());
        values.put(KEY_DETAIL_ID, contact.getDetailId());
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_SECTION, contact.getSection());
        values.put(KEY_ORDER_KEY, contact.getOrderKey());
        values.put(KEY_AVATAR, contact.getAvatar());
        values.put(KEY_DISPLAY_NAME, contact.getDisplayName());
        values.put(KEY_SUBNAME, contact.getSubName());
        values.put(KEY_DESCRIPTION, contact.getDescription());
        values.put(KEY_PHONE, contact.getPhone());
        values.put(KEY_JOB_POSITION, contact.getJobPosition());
        values.put(KEY_VISIABLE_FLAG, contact.getVisiableFlag() == null ? (byte) 0 : contact.getVisiableFlag());
        values.put(KEY_CONTACT_JSON, contact.getContactJson());

        return values;
    }

    public static synchronized void saveContacts(Context context, String apiKey, ContentValues[] values) {
        if (context == null || values.length <= 0) {
            return;
        }
        final Uri uri = CONTACT_URI;
        final String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
        Bundle bundle = CacheUtil.toBundle(uri, where, null, values);
        final String method = StringFog.decrypt("");
        context.getContentResolver().call(uri, method, null, bundle);
    }

    public static List<Contact> getData(Context context, String apiKey) {
        final ContentResolver contentResolver = context.getContentResolver();

        // build sql where
        String where = "" + apiKey + "";

        List<Contact> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CONTACT_URI, CONTACT_PROJECTION, where, null, null);
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursorToContact(cursor));
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    /**
     * 查询所有的联系人数据
     */
    public static Map<String, List<Contact>> getDataMap(Context context, String apiKey) {
        long startTime = System.currentTimeMillis();

        Map<String, List<Contact>> mMap = new LinkedHashMap<>();
        if (context == null || Utils.isNullString(apiKey)) {
            return mMap;
        }
        Cursor cursor = null;
        try {
            final ContentResolver contentResolver = context.getContentResolver();

            final String where = StringFog.decrypt("") + apiKey + StringFog.decrypt("");
            cursor = contentResolver.query(CONTACT_URI, CONTACT_PROJECTION,
                    where, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Contact Contact = cursorToContact(cursor);
                    if (Contact == null) {
                        continue;
                    }
                    List<Contact> ContactList;
                    if (mMap.containsKey(Contact.getSection())) {
                        ContactList = mMap.get(Contact.getSection());
                    } else {
                        ContactList = new ArrayList<>();
                        mMap.put(Contact.getSection(), ContactList);
                    }
                    ContactList.add(Contact);
                }

                // 对每个列表都进行一次排序
                for (String key : mMap.keySet()) {
                    Collections.sort(mMap.get(key));
                }
            }
        } finally {
            Utils.close(cursor);
        }

        long endTime = System.currentTimeMillis();
        ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + apiKey + StringFog.decrypt(""));
        ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + (endTime - startTime) + StringFog.decrypt(""));

        return mMap;
    }


    /**
     * 查找所有符合条件的联系人
     */
    public static synchronized List<Contact> searchContact(Context context, String apiKey, String orgId) {


        List<Contact> searchResult = new ArrayList<>();
        if (context == null || Utils.isNullString(orgId)) {
            return searchResult;
        }

        StringBuffer whereBuffer = new StringBuffer(StringFog.decrypt(""));
        for (char keyWord : orgId.toCharArray()) {
            String key = String.valueOf(keyWord);
            if (StringFog.decrypt("").equals(key)) {
                whereBuffer.append(StringFog.decrypt(""));
            } else {
                whereBuffer.append(keyWord);
            }
            whereBuffer.append(StringFog.decrypt(""));
        }
        whereBuffer.append(StringFog.decrypt(""));

        StringBuffer where = new StringBuffer("");
        SceneType type = SceneType.fromCode(SceneHelper.getSceneType());
        boolean isEnterprise = false;
        if (type != null) {
            switch (type) {
                case PM_ADMIN:
                case ENTERPRISE:
                case ENTERPRISE_NOAUTH:
                case PARK_TOURIST:
                    isEnterprise = true;
                    break;
                default:
            }
        }

        if (isEnterprise) {
            where.append(StringFog.decrypt("")).append(KEY_DISPLAY_NAME).append(StringFog.decrypt("")).append(whereBuffer).append(StringFog.decrypt("")).append(KEY_ORDER_KEY).append(StringFog.decrypt("")).append(whereBuffer)
                    .append(StringFog.decrypt("")).append(KEY_PHONE).append(StringFog.decrypt(""));
            where.append(whereBuffer);
            where.append(StringFog.decrypt(""));
            where.append(KEY_API_KEY);
            where.append(StringFog.decrypt(""));
            where.append(apiKey);
            where.append(StringFog.decrypt(""));
        } else {
            where.append(StringFog.decrypt("")).append(KEY_DISPLAY_NAME).append(StringFog.decrypt("")).append(whereBuffer).append(StringFog.decrypt("")).append(KEY_ORDER_KEY).append(StringFog.decrypt(""));
            where.append(whereBuffer);
            where.append(StringFog.decrypt(""));
            where.append(KEY_API_KEY);
            where.append(StringFog.decrypt(""));
            where.append(apiKey);
            where.append(StringFog.decrypt(""));
        }

        if (Utils.isNullString(where.toString())) {
            return searchResult;
        }

        Cursor cursor = null;
        try {
            String selection = where.toString();  // 查询条件
            if (!Utils.isNullString(selection)) {
                final ContentResolver contentResolver = context.getContentResolver();

                cursor = contentResolver.query(CONTACT_URI,
                        CONTACT_PROJECTION, selection, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        searchResult.add(cursorToContact(cursor));
                    }
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return searchResult;
    }

    /**
     * 清空或者更新本地缓存
     */
    public static synchronized void updateContactData(Context context, String apiKey, List<Contact> list) {
        if (list == null || list.size() == 0) {
            context.getContentResolver().delete(CONTACT_URI, StringFog.decrypt("") + apiKey + StringFog.decrypt(""), null);
            return;
        }

        long startTime = System.currentTimeMillis();

        // 先把所有的存进去
        ContentValues[] contentValues = new ContentValues[list.size()];
        int i = 0;
        for (Contact contact : list) {
            contentValues[i] = toContentValues(apiKey, contact);
            i++;
        }

        saveContacts(context, apiKey, contentValues);

        long endTime = System.currentTimeMillis();
        ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + (endTime - startTime) + StringFog.decrypt(""));
    }
}
