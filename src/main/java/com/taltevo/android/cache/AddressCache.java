package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.aggregation.rest.UserAuthAddressDTO;
import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.ArrayList;
import java.util.List;

public class AddressCache {
    public static final String TABLE_NAME = StringFog.decrypt("");
    public static final String KEY_MAIN_ID = StringFog.decrypt("");
    public static final String KEY_ID = StringFog.decrypt("");
    public static final String KEY_AVATAR_URL = StringFog.decrypt("");
    public static final String KEY_NAME = StringFog.decrypt("");
    public static final String KEY_ALIAS_NAME = StringFog.decrypt("");
    public static final String KEY_TYPE = StringFog.decrypt("");
    public static final String KEY_MEMBER_STATUS = StringFog.decrypt("");
    public static final String KEY_MEMBER_COUNT = StringFog.decrypt("");
    public static final String KEY_WORK_PLATFORM_FLAG = StringFog.decrypt("");
    public static final String KEY_MANAGER_FLAG = StringFog.decrypt("");
    public static final String KEY_CAPITAL_PINYIN = StringFog.decrypt("");
    public static final String KEY_COLOR = StringFog.decrypt("");
    public static final String KEY_NAMESPACE_ID = StringFog.decrypt("");
    public static final String KEY_COMMUNITY_ID = StringFog.decrypt("");
    public static final String KEY_COMMUNITY_NAME = StringFog.decrypt("");
    public static final String KEY_COMMUNITY_ALIAS_NAME = StringFog.decrypt("");
    public static final String KEY_COMMUNITY_TYPE = StringFog.decrypt("");
    public static String SQL_CREATE_TABLE = StringFog.decrypt("");


    public final static String[] PROJECTION = new String[]{
            StringFog.decrypt(""),          //  0
            StringFog.decrypt(""),          //  1
            StringFog.decrypt(""),          //  2
            StringFog.decrypt(""),          //  3
            StringFog.decrypt(""),          //  4
            StringFog.decrypt(""),          //  5
            StringFog.decrypt(""),          //  6
            StringFog.decrypt(""),          //  7
            StringFog.decrypt(""),          //  8
            StringFog.decrypt(""),          //  9
            StringFog.decrypt(""),          //  10
            StringFog.decrypt(""),          //  11
            StringFog.decrypt(""),          //  12
            StringFog.decrypt(""),          //  13
            StringFog.decrypt(""),          //  14
            StringFog.decrypt(""),          //  15
            StringFog.decrypt(""),          //  16
    };

    public final static int _MAIN_ID = 0;
    public final static int _ID = 1;
    public final static int _AVATAR_URL = 2;
    public final static int _NAME = 3;
    public final static int _ALIAS_NAME = 4;
    public final static int _TYPE = 5;
    public final static int _MEMBER_STATUS = 6;
    public final static int _MEMBER_COUNT = 7;
    public final static int _WORK_PLATFORM_FLAG = 8;
    public final static int _MANAGER_FLAG = 9;
    public final static int _CAPITAL_PINYIN = 10;
    public final static int _COLOR = 11;
    public final static int _NAMESPACE_ID = 12;
    public final static int _COMMUNITY_ID = 13;
    public final static int _COMMUNITY_NAME = 14;
    public final static int _COMMUNITY_ALIAS_NAME = 15;
    public final static int _COMMUNITY_TYPE = 16;


    /**
     * 获取所有data
     */
    public static synchronized List<AddressModel> getAll(Context context) {
        List<AddressModel> organizations = new ArrayList<>();
        if (null == context)
            return organizations;

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, null,
                    null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel model = fromCursor(cursor);
                    organizations.add(model);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return organizations;
    }

    public static synchronized int getCount(Context context) {
        int count = 0;
        if (context == null)
            return count;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION,
                    null, null, null);
            if (cursor == null)
                return count;
            count = cursor.getCount();
        } finally {
            Utils.close(cursor);
        }
        return count;
    }

    public static ContentValues modelToContentValues(AddressModel addressModel) {
        ContentValues cv = new ContentValues();
        cv.put(AddressCache.KEY_ID, addressModel.getId());
        cv.put(AddressCache.KEY_AVATAR_URL, addressModel.getAvatarUrl());
        cv.put(AddressCache.KEY_NAME, addressModel.getName());
        cv.put(AddressCache.KEY_ALIAS_NAME, addressModel.getAliasName());
        cv.put(AddressCache.KEY_TYPE, addressModel.getType());
        cv.put(AddressCache.KEY_MEMBER_STATUS, addressModel.getStatus());
        cv.put(AddressCache.KEY_MEMBER_COUNT, addressModel.getMemberCount());
        cv.put(AddressCache.KEY_WORK_PLATFORM_FLAG, addressModel.getWorkPlatformStatus());
        cv.put(AddressCache.KEY_MANAGER_FLAG, addressModel.getManagerFlag());
        cv.put(AddressCache.KEY_CAPITAL_PINYIN, addressModel.getCapitalPinyin());
        cv.put(AddressCache.KEY_COLOR, addressModel.getColor());
        cv.put(AddressCache.KEY_NAMESPACE_ID, addressModel.getNamespaceId());
        cv.put(AddressCache.KEY_COMMUNITY_ID, addressModel.getCommunityId());
        cv.put(AddressCache.KEY_COMMUNITY_NAME, addressModel.getCommunityName());
        cv.put(AddressCache.KEY_COMMUNITY_ALIAS_NAME, addressModel.getCommunityAliasName());
        cv.put(AddressCache.KEY_COMMUNITY_TYPE, addressModel.getCommunityType());
        return cv;
    }

    public static ContentValues dtoToContentValues(UserAuthAddressDTO dto) {
        ContentValues cv = new ContentValues();
        if (dto == null)
            return cv;

        cv.put(AddressCache.KEY_ID, dto.getId() == null ? 0 : dto.getId());
        cv.put(AddressCache.KEY_AVATAR_URL, dto.getAvatarUrl());
        cv.put(AddressCache.KEY_NAME, dto.getName());
        cv.put(AddressCache.KEY_ALIAS_NAME, dto.getDisplayName());
        if (null != dto.getUserAuthAddressType())
            cv.put(AddressCache.KEY_TYPE, dto.getUserAuthAddressType());
        if (null != dto.getMemberStatus())
            cv.put(AddressCache.KEY_MEMBER_STATUS, dto.getMemberStatus());

        cv.put(AddressCache.KEY_MEMBER_COUNT, null == dto.getMemberNum() || dto.getMemberNum() < 0 ? 0 : dto.getMemberNum());

        if (null != dto.getWorkPlatformFlag())
            cv.put(AddressCache.KEY_WORK_PLATFORM_FLAG, dto.getWorkPlatformFlag());
        if (null != dto.getUserIsManage())
            cv.put(AddressCache.KEY_MANAGER_FLAG, dto.getUserIsManage());

        cv.put(AddressCache.KEY_CAPITAL_PINYIN, dto.getCapitalPinyin());
        if (dto.getOrganizationExtraInfo() != null) {
            cv.put(AddressCache.KEY_COLOR, dto.getOrganizationExtraInfo().getColor());
        }
        cv.put(AddressCache.KEY_NAMESPACE_ID, dto.getNamespaceId());

        cv.put(AddressCache.KEY_COMMUNITY_ID, dto.getCommunityId());
        cv.put(AddressCache.KEY_COMMUNITY_NAME, dto.getCommunityName());
        cv.put(AddressCache.KEY_COMMUNITY_ALIAS_NAME, dto.getCommunityAliasName());
        cv.put(AddressCache.KEY_COMMUNITY_TYPE, dto.getCommunityType());
        return cv;
    }

    public static AddressModel fromCursor(Cursor cursor) {
        AddressModel addressModel = new AddressModel();
        addressModel.setId(cursor.getLong(_ID));
        addressModel.setAvatarUrl(cursor.getString(_AVATAR_URL));
        addressModel.setName(cursor.getString(_NAME));
        addressModel.setAliasName(cursor.getString(_ALIAS_NAME));
        addressModel.setType((byte) cursor.getInt(_TYPE));
        addressModel.setStatus(cursor.getInt(_MEMBER_STATUS));
        addressModel.setMemberCount(cursor.getInt(_MEMBER_COUNT));
        addressModel.setWorkPlatformStatus((byte) cursor.getInt(_WORK_PLATFORM_FLAG));
        addressModel.setManagerFlag((byte) cursor.getInt(_MANAGER_FLAG));
        addressModel.setCapitalPinyin(cursor.getString(_CAPITAL_PINYIN));
        addressModel.setColor((byte) cursor.getInt(_COLOR));
        addressModel.setNamespaceId(cursor.getInt(_NAMESPACE_ID));

        addressModel.setCommunityId(cursor.getLong(_COMMUNITY_ID));
        addressModel.setCommunityName(cursor.getString(_COMMUNITY_NAME));
        addressModel.setCommunityAliasName(cursor.getString(_COMMUNITY_ALIAS_NAME));
        addressModel.setCommunityType((byte) cursor.getInt(_COMMUNITY_TYPE));

        return addressModel;
    }



    /**
     * 删除原数据，插入新数据
     */
    public static synchronized void deleteOldThenInsertNew(Context context, List<UserAuthAddressDTO> addresses) {
        if (null == context) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        if (null == addresses || 0 == addresses.size()) {
            resolver.delete(CacheProvider.CacheUri.ADDRESS, null, null);
            return;
        }

        ContentValues[] contentValues = new ContentValues[addresses.size()];
        for (int i = 0; i < addresses.size(); i++) {
            UserAuthAddressDTO dto = addresses.get(i);
            contentValues[i] = dtoToContentValues(dto);
        }
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.ADDRESS, null, null, contentValues);

        resolver.call(CacheProvider.CacheUri.ADDRESS, StringFog.decrypt(""), null, bundle);
    }

    public static synchronized List<AddressModel> getAddressListById(Context context, Long id){
        List<AddressModel> models = new ArrayList<>();
        if(null == context || null == id)
            return models;

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = StringFog.decrypt("") + id;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, selection,
                    null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel model = fromCursor(cursor);
                    models.add(model);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }


    /**
     * 根据id获取模型
     */
    public static synchronized AddressModel getAddressById(Context context, Long id) {
        if (null == context || null == id) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + id;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, null);
            if (null != cursor && cursor.moveToFirst()) {
                AddressModel model = fromCursor(cursor);
                return model;
            }
        } finally {
            Utils.close(cursor);
        }
        return null;
    }

    /**
     * 根据类型获取模型
     */
    public static synchronized ArrayList<AddressModel> getAddressByType(Context context, UserAuthAddressType type){
        ArrayList<AddressModel> models = new ArrayList<>();
        if(null == context || null == type)
            return models;

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + type.getCode();
        try{
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where, null, null);
            if (null != cursor){
                while(cursor.moveToNext()){
                    AddressModel model = fromCursor(cursor);
                    models.add(model);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * 根据状态查询所有的地址
     */
    public static synchronized ArrayList<AddressModel> getAddressesByStatus(Context context,
                                                                            byte status) {
        ArrayList<AddressModel> addressModels = new ArrayList<>();
        if (null == context)
            return addressModels;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + status;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel addressModel = fromCursor(cursor);
                    addressModels.add(addressModel);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return addressModels;
    }

    /**
     * 根据状态和关键字查询所有的地址
     */
    public static synchronized ArrayList<AddressModel> getAddressesByStatus(Context context, byte status, String key) {
        ArrayList<AddressModel> AddressModels = new ArrayList<>();
        if (null == context)
            return AddressModels;

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + status;
        if (!Utils.isNullString(key)) {
            StringBuffer buffer = new StringBuffer(StringFog.decrypt(""));
            for (char c : key.toCharArray()) {
                if (String.valueOf(c).equals(StringFog.decrypt(""))) {
                    buffer.append(StringFog.decrypt(""));
                } else {
                    buffer.append(c);
                }
            }
            buffer.append(StringFog.decrypt(""));
            where += StringFog.decrypt("") + buffer.toString();
        }
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel AddressModel = fromCursor(cursor);
                    AddressModels.add(AddressModel);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return AddressModels;
    }

    /**
     * 更新地址，不存在则插入
     */
    public static synchronized void update(Context context, AddressModel organization) {
        if (null == context || null == organization)
            return;
        ContentResolver contentResolver = context.getContentResolver();
        String where = StringFog.decrypt("") + organization.getId();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, null);
            if (null == cursor || !cursor.moveToNext()) {
                contentResolver.insert(CacheProvider.CacheUri.ADDRESS, modelToContentValues(organization));
            } else {
                contentResolver.update(CacheProvider.CacheUri.ADDRESS, modelToContentValues(organization), where, null);
            }
        } finally {
            Utils.close(cursor);
        }
    }

    /**
     * 根据Id删除模型
     */
    public static synchronized void deleteById(Context context, Long id) {
        if(null == context || null == id)
            return;

        ContentResolver resolver = context.getContentResolver();
        String where = StringFog.decrypt("") + id;
        resolver.delete(CacheProvider.CacheUri.ADDRESS, where, null);
    }


    public static synchronized List<AddressModel> getActiveByNamespaceId(Context context, Integer namespaceId) {
        List<AddressModel> addresses = new ArrayList<>();
        if (null == context)
            return addresses;

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + GroupMemberStatus.ACTIVE.getCode()
                + StringFog.decrypt("")
                + KEY_NAMESPACE_ID + StringFog.decrypt("") + namespaceId;

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel organization = fromCursor(cursor);
                    addresses.add(organization);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return addresses;
    }

    public static synchronized List<AddressModel> getOrganizationByCommunity(Long communityId) {
        List<AddressModel> addresses = new ArrayList<>();
        if(null == communityId)
            return addresses;
        ContentResolver contentResolver = ModuleApplication.getContext().getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + communityId +
                StringFog.decrypt("") + KEY_TYPE + StringFog.decrypt("") +
                UserAuthAddressType.ORGANIZATION.getCode() +
                StringFog.decrypt("") + KEY_MEMBER_STATUS +
                StringFog.decrypt("") + GroupMemberStatus.ACTIVE.getCode();
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel organization = fromCursor(cursor);
                    addresses.add(organization);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return addresses;
    }

    public static synchronized ArrayList<AddressModel> getActiveOrganization(Context context){
        ArrayList<AddressModel> organizations = new ArrayList<>();
        if(context == null)
            return organizations;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("") + KEY_MEMBER_STATUS + StringFog.decrypt("") + GroupMemberStatus.ACTIVE.getCode();
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, KEY_CAPITAL_PINYIN);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel organization = fromCursor(cursor);
                    organizations.add(organization);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return organizations;
    }

    public static synchronized List<AddressModel> getAllOrganizationByCommunityOrderByStatus(Long communityId) {
        List<AddressModel> addresses = new ArrayList<>();
        ContentResolver contentResolver = ModuleApplication.getContext().getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + communityId + StringFog.decrypt("") + KEY_TYPE + StringFog.decrypt("") + UserAuthAddressType.ORGANIZATION.getCode();
        String orderBy = StringFog.decrypt("");
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, orderBy);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel address = fromCursor(cursor);
                    addresses.add(address);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return addresses;
    }

    public static synchronized List<AddressModel> getAllOrganizationOrderByStatus(Context context) {
        List<AddressModel> addresses = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + UserAuthAddressType.ORGANIZATION.getCode();
        String orderBy = StringFog.decrypt("");
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, orderBy);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel address = fromCursor(cursor);
                    addresses.add(address);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return addresses;
    }

    public static synchronized List<AddressModel> getOrganizationOrderByCapitalPinyin(Context context, String key) {
        List<AddressModel> addresses = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("") + KEY_MEMBER_STATUS + StringFog.decrypt("") + GroupMemberStatus.ACTIVE.getCode();
        if (!Utils.isNullString(key)) {
            StringBuffer buffer = new StringBuffer(StringFog.decrypt(""));
            for (char c : key.toCharArray()) {
                String str = String.valueOf(c);
                if (StringFog.decrypt("").equals(str)) {
                    buffer.append(StringFog.decrypt(""));
                } else {
                    buffer.append(c);
                }
                buffer.append(StringFog.decrypt(""));
            }
            where = StringFog.decrypt("") + buffer + StringFog.decrypt("") +
                    KEY_NAME + StringFog.decrypt("") + buffer +
                    StringFog.decrypt("") + KEY_TYPE + StringFog.decrypt("") +
                    UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("") +
                    KEY_MEMBER_STATUS + StringFog.decrypt("") +
                    GroupMemberStatus.ACTIVE.getCode();
        }

        String orderBy = KEY_CAPITAL_PINYIN;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where,
                    null, orderBy);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel address = fromCursor(cursor);
                    addresses.add(address);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return addresses;
    }

    public static synchronized List<AddressModel> getAddressesByCommunity(Long communityId) {
        List<AddressModel> addresses = new ArrayList<>();
        if (null == communityId) {
            return addresses;
        }
        ContentResolver contentResolver = ModuleApplication.getContext().getContentResolver();
        Cursor cursor = null;
        String where = StringFog.decrypt("") + communityId;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ADDRESS,
                    PROJECTION, where, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    AddressModel organization = fromCursor(cursor);
                    addresses.add(organization);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return addresses;
    }

    public static synchronized int getAddressCount(Context context){
        int count = 0;
        if(null == context)
            return count;
        ContentResolver resolver = context.getContentResolver();
        if(null == resolver)
            return count;
        Cursor cursor = null;
        try{
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, new String[]{StringFog.decrypt("")}, null, null, null);
            if(null != cursor && cursor.moveToFirst()){
                count = cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }
        return count;
    }

    /**
     * 获取工作台可用地址数量
     */
    public static synchronized int getSupportWorkBenchValidAddressCount(Context context){
        // 获取进入工作台选址的列表数据
        int count = 0;
        if(null == context)
            return count;
        ContentResolver resolver = context.getContentResolver();
        if(null == resolver)
            return count;
        String selection = StringFog.decrypt("")
                + UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("")
                + KEY_WORK_PLATFORM_FLAG + StringFog.decrypt("")
                + TrueOrFalseFlag.TRUE.getCode() + StringFog.decrypt("")
                + KEY_MEMBER_STATUS + StringFog.decrypt("")
                + GroupMemberStatus.ACTIVE.getCode(); // 开启工作台功能 && 已加入的
        Cursor cursor = null;
        try{
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS,
                    new String[] { StringFog.decrypt("") },
                    selection, null, null);
            if(null != cursor && cursor.moveToFirst()){
                count = cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }
        return count;
    }

        /**
         * 获取工作台可用地址
         */
    public static synchronized List<AddressModel> getSupportWorkBenchValidAddresses(Context context){
        // 获取进入工作台选址的列表数据
        List<AddressModel> models = new ArrayList<>();
        if(null == context)
            return models;
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("")
                + KEY_WORK_PLATFORM_FLAG + StringFog.decrypt("")
                + TrueOrFalseFlag.TRUE.getCode() + StringFog.decrypt("")
                + KEY_MEMBER_STATUS + StringFog.decrypt("")
                + GroupMemberStatus.ACTIVE.getCode(); // 开启工作台功能 && 已加入的

        Cursor cursor = null;
        try{
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, selection, null, null);
            if(null != cursor){
                while (cursor.moveToNext()){
                    AddressModel model = fromCursor(cursor);
                    models.add(model);
                }
            }
        }finally {
            Utils.close(cursor);
        }
        return models;
    }

    public static synchronized int getSupportWorkBenchValidAddressCountByNamespace(Context context){
        // 获取进入工作台选址的列表数据
        int count = 0;
        if(null == context)
            return count;
        ContentResolver resolver = context.getContentResolver();
        if(null == resolver)
            return count;
        String selection = StringFog.decrypt("")
                + UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("")
                + KEY_WORK_PLATFORM_FLAG + StringFog.decrypt("")
                + TrueOrFalseFlag.TRUE.getCode() + StringFog.decrypt("")
                + KEY_MEMBER_STATUS + StringFog.decrypt("")
                + GroupMemberStatus.ACTIVE.getCode() + StringFog.decrypt("")
                + KEY_NAMESPACE_ID + StringFog.decrypt("")
                + TaltevoApp.getBaseConfig().getNamespace(); // 开启工作台功能 && 已加入的
        Cursor cursor = null;
        try{
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS,
                    new String[] { StringFog.decrypt("") },
                    selection, null, null);
            if(null != cursor && cursor.moveToFirst()){
                count = cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }
        return count;
    }

    public static synchronized List<AddressModel> getSupportWorkBenchValidAddressesByNamespaceId(Context context){
        List<AddressModel> models = new ArrayList<>();
        if(null == context)
            return models;
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("")
                + KEY_WORK_PLATFORM_FLAG + StringFog.decrypt("")
                + TrueOrFalseFlag.TRUE.getCode() + StringFog.decrypt("")
                + KEY_MEMBER_STATUS + StringFog.decrypt("")
                + GroupMemberStatus.ACTIVE.getCode() + StringFog.decrypt("")
                + KEY_NAMESPACE_ID + StringFog.decrypt("")
                + TaltevoApp.getBaseConfig().getNamespace(); // 开启工作台功能 && 已加入的

        Cursor cursor = null;
        try{
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, selection, null, null);
            if(null != cursor){
                while (cursor.moveToNext()){
                    AddressModel model = fromCursor(cursor);
                    models.add(model);
                }
            }
        }finally {
            Utils.close(cursor);
        }
        return models;
    }

    public static synchronized List<AddressModel> getSupportWorkBenchValidAddressesByCommunityId(Context context, Long communityId){
        List<AddressModel> models = new ArrayList<>();
        if(null == context)
            return models;
        ContentResolver resolver = context.getContentResolver();
        String selection = StringFog.decrypt("")
                + UserAuthAddressType.ORGANIZATION.getCode() + StringFog.decrypt("")
                + KEY_WORK_PLATFORM_FLAG + StringFog.decrypt("")
                + TrueOrFalseFlag.TRUE.getCode() + StringFog.decrypt("")
                + KEY_MEMBER_STATUS + StringFog.decrypt("")
                + GroupMemberStatus.ACTIVE.getCode() + StringFog.decrypt("")
                + KEY_COMMUNITY_ID + StringFog.decrypt("") + communityId;

        Cursor cursor = null;
        try{
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, selection, null, null);
            if(null != cursor){
                while (cursor.moveToNext()){
                    AddressModel model = fromCursor(cursor);
                    models.add(model);
                }
            }
        }finally {
            Utils.close(cursor);
        }
        return models;
    }

}
